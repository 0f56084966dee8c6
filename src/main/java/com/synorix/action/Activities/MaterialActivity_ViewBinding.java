/*
 * Binds MaterialActivity's declaration checkbox and toolbar: the constructor finds each required
 * view by ID in the source view, or in the window's decor view by default, and assigns the
 * activity's fields. unbind clears both fields and throws if called a second time.
 */
package com.synorix.action.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synorix.action.R;

public class MaterialActivity_ViewBinding implements Unbinder {
  private MaterialActivity target;

  @UiThread
  public MaterialActivity_ViewBinding(MaterialActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialActivity_ViewBinding(MaterialActivity target, View source) {
    this.target = target;

    target.cbDeclaration = Utils.findRequiredViewAsType(source, R.id.cb_declaration, "field 'cbDeclaration'", CheckBox.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialActivity target = this.target;
    // target is cleared before the fields, so a second unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbDeclaration = null;
    target.mToolbar = null;
  }
}
