/*
 * Fills UpdateAppActivity's three TextView fields by id from a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root. Each lookup
 * throws an exception naming the field when the id is absent or the view is not a TextView.
 * Calling unbind a second time throws, because the first call drops the target reference.
 */
package com.synorix.action.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synorix.action.R;

public class UpdateAppActivity_ViewBinding implements Unbinder {
  private UpdateAppActivity target;

  @UiThread
  public UpdateAppActivity_ViewBinding(UpdateAppActivity target) {
    // The decor view holds the whole window content, so every id set by setContentView can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAppActivity_ViewBinding(UpdateAppActivity target, View source) {
    this.target = target;

    target.btnLater = Utils.findRequiredViewAsType(source, R.id.btn_later, "field 'btnLater'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAppActivity target = this.target;
    // The first unbind nulls target, so a repeated call fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLater = null;
    target.btnUpdate = null;
    target.tvMsg = null;
  }
}
