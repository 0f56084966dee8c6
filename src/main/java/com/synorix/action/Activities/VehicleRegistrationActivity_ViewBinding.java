/*
 * Binds VehicleRegistrationActivity's declaration checkbox, reference spinner and toolbar by id
 * from a root view, and nulls them again on unbind. With only the activity given, the root is its
 * window decor view, so setContentView must run before binding. A missing id or wrong view type
 * makes the lookup throw with the field's name in the message. unbind works once; a second call
 * throws IllegalStateException.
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

public class VehicleRegistrationActivity_ViewBinding implements Unbinder {
  private VehicleRegistrationActivity target;

  @UiThread
  public VehicleRegistrationActivity_ViewBinding(VehicleRegistrationActivity target) {
    // Delegates with the decor view so the layout set on the activity is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleRegistrationActivity_ViewBinding(VehicleRegistrationActivity target, View source) {
    this.target = target;

    target.cbDeclaration = Utils.findRequiredViewAsType(source, R.id.cb_declaration, "field 'cbDeclaration'", CheckBox.class);
    target.spinner_id_Reference = Utils.findRequiredViewAsType(source, R.id.spinner_id_Reference, "field 'spinner_id_Reference'", Spinner.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleRegistrationActivity target = this.target;
    // target is cleared below, so this guard catches a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbDeclaration = null;
    target.spinner_id_Reference = null;
    target.mToolbar = null;
  }
}
