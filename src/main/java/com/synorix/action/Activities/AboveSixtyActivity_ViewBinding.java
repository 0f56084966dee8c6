/*
 * Binds AboveSixtyActivity's declaration checkbox, reference spinner and toolbar fields to views
 * looked up by id, and sets them back to null on unbind. The one-argument constructor passes the
 * window's decor view to the two-argument one as the root to search from. Unbind may run only once
 * per binding.
 */
package com.synorix.action.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synorix.action.R;

public class AboveSixtyActivity_ViewBinding implements Unbinder {
  private AboveSixtyActivity target;

  @UiThread
  public AboveSixtyActivity_ViewBinding(AboveSixtyActivity target) {
    // The decor view holds the whole window, so the activity's content must already be set; each
    // required lookup below throws when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboveSixtyActivity_ViewBinding(AboveSixtyActivity target, View source) {
    this.target = target;

    target.cbDeclaration = Utils.findRequiredViewAsType(source, R.id.cb_declaration, "field 'cbDeclaration'", CheckBox.class);
    target.spinner_id_Reference = Utils.findRequiredViewAsType(source, R.id.spinner_id_Reference, "field 'spinner_id_Reference'", Spinner.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboveSixtyActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbDeclaration = null;
    target.spinner_id_Reference = null;
    target.mToolbar = null;
  }
}
