/*
 * Binds NgoActivity's annotated view fields to its layout and clears them again. The one-argument
 * constructor searches the whole window through its decor view, and the two-argument one looks up
 * each view by ID, checks its type and assigns it to the matching field. unbind drops the target
 * and sets the same fields to null, so a second call throws IllegalStateException. The two
 * spinners NgoActivity finds itself are not handled here.
 */
package com.synorix.action.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synorix.action.R;

public class NgoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null marks bindings that are already cleared.
   */
  private NgoActivity target;

  @UiThread
  public NgoActivity_ViewBinding(NgoActivity target) {
    // Uses the decor view as the search root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NgoActivity_ViewBinding(NgoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the ID is not found
    // under source or the view has another type. The description string is used only for that
    // message.
    target.cbDeclaration = Utils.findRequiredViewAsType(source, R.id.cb_declaration, "field 'cbDeclaration'", CheckBox.class);
    target.txtNameOfTheNGONodalOfficer = Utils.findRequiredViewAsType(source, R.id.txtNameOfTheNGONodalOfficer, "field 'txtNameOfTheNGONodalOfficer'", EditText.class);
    target.txtEmail1 = Utils.findRequiredViewAsType(source, R.id.txtEmail1, "field 'txtEmail1'", EditText.class);
    target.txtNGOOfficeContactNumber1 = Utils.findRequiredViewAsType(source, R.id.txtNGOOfficeContactNumber1, "field 'txtNGOOfficeContactNumber1'", EditText.class);
    target.txtNGOOfficeAddress1 = Utils.findRequiredViewAsType(source, R.id.txtNGOOfficeAddress1, "field 'txtNGOOfficeAddress1'", EditText.class);
    target.txtNameoftheNGO1 = Utils.findRequiredViewAsType(source, R.id.txtNameoftheNGO1, "field 'txtNameoftheNGO1'", EditText.class);
    target.txtNGORegistrationNumber1 = Utils.findRequiredViewAsType(source, R.id.txtNGORegistrationNumber1, "field 'txtNGORegistrationNumber1'", EditText.class);
    // The layout ID spinYearofReg differs from the field name. The description string names the
    // field.
    target.spinYearofRegistration = Utils.findRequiredViewAsType(source, R.id.spinYearofReg, "field 'spinYearofRegistration'", Spinner.class);
    target.txtNGONodalOfficerMobileNumber = Utils.findRequiredViewAsType(source, R.id.txtNGONodalOfficerMobileNumber, "field 'txtNGONodalOfficerMobileNumber'", EditText.class);
    target.txtNGONodalOfficerEmailId = Utils.findRequiredViewAsType(source, R.id.txtNGONodalOfficerEmailId, "field 'txtNGONodalOfficerEmailId'", EditText.class);
    target.txtNGONodalOfficerAddress = Utils.findRequiredViewAsType(source, R.id.txtNGONodalOfficerAddress, "field 'txtNGONodalOfficerAddress'", EditText.class);
    target.txtVoterCardNoNodalOfficers = Utils.findRequiredViewAsType(source, R.id.txtVoterCardNoNodalOfficers, "field 'txtVoterCardNoNodalOfficers'", EditText.class);
    target.txtWheelchair = Utils.findRequiredViewAsType(source, R.id.txtWheelchair, "field 'txtWheelchair'", EditText.class);
    target.txtTricycle = Utils.findRequiredViewAsType(source, R.id.txtTricycle, "field 'txtTricycle'", EditText.class);
    target.txtVolunteer = Utils.findRequiredViewAsType(source, R.id.txtVolunteer, "field 'txtVolunteer'", EditText.class);
    target.txtVehicle = Utils.findRequiredViewAsType(source, R.id.txtVehicle, "field 'txtVehicle'", EditText.class);
    target.RegisterBtn = Utils.findRequiredViewAsType(source, R.id.RegisterBtn, "field 'RegisterBtn'", Button.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NgoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // Setting each field to null stops the activity from holding its views after unbinding.
    target.cbDeclaration = null;
    target.txtNameOfTheNGONodalOfficer = null;
    target.txtEmail1 = null;
    target.txtNGOOfficeContactNumber1 = null;
    target.txtNGOOfficeAddress1 = null;
    target.txtNameoftheNGO1 = null;
    target.txtNGORegistrationNumber1 = null;
    target.spinYearofRegistration = null;
    target.txtNGONodalOfficerMobileNumber = null;
    target.txtNGONodalOfficerEmailId = null;
    target.txtNGONodalOfficerAddress = null;
    target.txtVoterCardNoNodalOfficers = null;
    target.txtWheelchair = null;
    target.txtTricycle = null;
    target.txtVolunteer = null;
    target.txtVehicle = null;
    target.RegisterBtn = null;
    target.mToolbar = null;
  }
}
