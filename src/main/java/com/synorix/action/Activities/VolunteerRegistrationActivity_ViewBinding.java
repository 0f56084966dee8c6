/*
 * Binds VolunteerRegistrationActivity's fields in the same way: cbDeclaration,
 * spinner_id_Reference and mToolbar are looked up by id and cast to CheckBox, Spinner and Toolbar.
 * The single-argument constructor searches the window decor view, so the layout must already be
 * set. Each lookup throws an exception naming the field when the view is missing or has another
 * type. unbind nulls the three fields and the target, and a repeated call throws.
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

public class VolunteerRegistrationActivity_ViewBinding implements Unbinder {
  private VolunteerRegistrationActivity target;

  @UiThread
  public VolunteerRegistrationActivity_ViewBinding(VolunteerRegistrationActivity target) {
    // The decor view is the root of the window, so any id in the activity's content layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerRegistrationActivity_ViewBinding(VolunteerRegistrationActivity target, View source) {
    this.target = target;

    target.cbDeclaration = Utils.findRequiredViewAsType(source, R.id.cb_declaration, "field 'cbDeclaration'", CheckBox.class);
    target.spinner_id_Reference = Utils.findRequiredViewAsType(source, R.id.spinner_id_Reference, "field 'spinner_id_Reference'", Spinner.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerRegistrationActivity target = this.target;
    // Guards against unbinding twice; the reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbDeclaration = null;
    target.spinner_id_Reference = null;
    target.mToolbar = null;
  }
}
