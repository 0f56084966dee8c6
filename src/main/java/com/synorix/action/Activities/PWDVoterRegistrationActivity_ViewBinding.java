/*
 * Binds PWDVoterRegistrationActivity's mToolbar field to the m_toolbar view and clears it again.
 * By default the whole window is searched through its decor view. A lookup that fails, or finds a
 * view of another type, throws. unbind sets the field and target to null, and a second call throws
 * IllegalStateException.
 */
package com.synorix.action.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synorix.action.R;

public class PWDVoterRegistrationActivity_ViewBinding implements Unbinder {
  private PWDVoterRegistrationActivity target;

  @UiThread
  public PWDVoterRegistrationActivity_ViewBinding(PWDVoterRegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PWDVoterRegistrationActivity_ViewBinding(PWDVoterRegistrationActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PWDVoterRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
