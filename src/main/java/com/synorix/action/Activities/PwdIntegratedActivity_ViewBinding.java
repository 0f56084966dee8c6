/*
 * Binds 69 fields of PwdIntegratedActivity to views in its layout and clears them again. The
 * constructor finds each view by resource id below a root view, checks it against the expected
 * class and writes it directly into an activity field. The activity must therefore expose these
 * fields to this package, and its layout must contain every listed id. Binding happens once, in a
 * constructor. unbind then nulls the same 69 fields and the stored activity, and a second unbind
 * throws.
 */
package com.synorix.action.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synorix.action.R;

public class PwdIntegratedActivity_ViewBinding implements Unbinder {
  /**
   * Held between construction and unbind. Null means the binding has already been released.
   */
  private PwdIntegratedActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   * Otherwise the first lookup, the toolbar, throws.
   */
  @UiThread
  public PwdIntegratedActivity_ViewBinding(PwdIntegratedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All 69 lookups are required. Each throws IllegalStateException when its id is missing under
   * source or the view found is not the stated class. Fields assigned before the failing lookup
   * keep their values.
   */
  @UiThread
  public PwdIntegratedActivity_ViewBinding(PwdIntegratedActivity target, View source) {
    this.target = target;

    // The expected class is the support-library Toolbar. A platform android.widget.Toolbar in the
    // layout is not that class, so the type check would fail.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", Toolbar.class);
    target.img_Voter = Utils.findRequiredViewAsType(source, R.id.img_Voter, "field 'img_Voter'", ImageView.class);
    // Several field names differ from their ids, as with image_volunteer here or btn_submit for
    // btnRegister. The lookup goes only by id, and the quoted field name appears only in the error
    // text.
    target.imageViewVolunteerProfile = Utils.findRequiredViewAsType(source, R.id.image_volunteer, "field 'imageViewVolunteerProfile'", ImageView.class);
    target.imageViewVehicleProfile = Utils.findRequiredViewAsType(source, R.id.image_vehicle_owner, "field 'imageViewVehicleProfile'", ImageView.class);
    target.etEpicId = Utils.findRequiredViewAsType(source, R.id.et_epic_id, "field 'etEpicId'", EditText.class);
    target.linearLayoutFields = Utils.findRequiredViewAsType(source, R.id.layout_fields, "field 'linearLayoutFields'", LinearLayout.class);
    target.lineartypPwd = Utils.findRequiredViewAsType(source, R.id.lineartypPwd, "field 'lineartypPwd'", LinearLayout.class);
    target.spinnerDistrict = Utils.findRequiredViewAsType(source, R.id.spinner_district, "field 'spinnerDistrict'", Spinner.class);
    target.spinnerAc = Utils.findRequiredViewAsType(source, R.id.spinner_ac, "field 'spinnerAc'", Spinner.class);
    // Rural and urban are bound as separate RadioButton fields, and no group view is bound for
    // them in this class.
    target.radioButtonRural = Utils.findRequiredViewAsType(source, R.id.rb_rural, "field 'radioButtonRural'", RadioButton.class);
    target.radioButtonUrban = Utils.findRequiredViewAsType(source, R.id.rb_urban, "field 'radioButtonUrban'", RadioButton.class);
    target.spinnerPs = Utils.findRequiredViewAsType(source, R.id.spinner_ps, "field 'spinnerPs'", Spinner.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPinCode = Utils.findRequiredViewAsType(source, R.id.et_pin_code, "field 'etPinCode'", EditText.class);
    target.etPwdName = Utils.findRequiredViewAsType(source, R.id.et_pwd_name, "field 'etPwdName'", EditText.class);
    target.etFatherHusbandName = Utils.findRequiredViewAsType(source, R.id.et_father_husband_name, "field 'etFatherHusbandName'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // Applicant gender is also bound as two separate buttons, rb_male and rb_female.
    target.radioButtonMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'radioButtonMale'", RadioButton.class);
    target.radioButtonFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'radioButtonFemale'", RadioButton.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.spinnerPwdType = Utils.findRequiredViewAsType(source, R.id.spinner_pwd_type, "field 'spinnerPwdType'", Spinner.class);
    target.spinnerMaterial = Utils.findRequiredViewAsType(source, R.id.spinner_material, "field 'spinnerMaterial'", Spinner.class);
    // The volunteer and vehicle yes/no choices are likewise bound as pairs of independent buttons.
    target.radioButtonVolunteerYes = Utils.findRequiredViewAsType(source, R.id.rb_volunteer_yes, "field 'radioButtonVolunteerYes'", RadioButton.class);
    target.radioButtonVolunteerNo = Utils.findRequiredViewAsType(source, R.id.rb_volunteer_no, "field 'radioButtonVolunteerNo'", RadioButton.class);
    target.radioButtonVehicleYes = Utils.findRequiredViewAsType(source, R.id.rb_vehicle_yes, "field 'radioButtonVehicleYes'", RadioButton.class);
    target.radioButtonVehicleNo = Utils.findRequiredViewAsType(source, R.id.rb_vehicle_no, "field 'radioButtonVehicleNo'", RadioButton.class);
    // Each no-voter-card checkbox is bound next to its card-number field and the LinearLayout that
    // contains it, for the volunteer here and for the vehicle owner below.
    target.checkBoxDoesVolunteerHaveNoVoterCard = Utils.findRequiredViewAsType(source, R.id.cb_volunteer_have_no_voter_card, "field 'checkBoxDoesVolunteerHaveNoVoterCard'", CheckBox.class);
    target.etVolunteerVoterCardNo = Utils.findRequiredViewAsType(source, R.id.et_volunteer_voter_card_no, "field 'etVolunteerVoterCardNo'", EditText.class);
    target.layoutVolunteerVoterId = Utils.findRequiredViewAsType(source, R.id.layout_volunteer_voter_id, "field 'layoutVolunteerVoterId'", LinearLayout.class);
    target.checkBoxVehicleOwnerHaveNoVoterCard = Utils.findRequiredViewAsType(source, R.id.cb_vehicle_owner_have_no_voter_card, "field 'checkBoxVehicleOwnerHaveNoVoterCard'", CheckBox.class);
    target.etVehicleOwnerVoterCard = Utils.findRequiredViewAsType(source, R.id.et_vehicle_voter_card_no, "field 'etVehicleOwnerVoterCard'", EditText.class);
    target.layoutVehicleOwnerVoterId = Utils.findRequiredViewAsType(source, R.id.layout_vehicle_owner_voter_id, "field 'layoutVehicleOwnerVoterId'", LinearLayout.class);
    target.etVolunteerName = Utils.findRequiredViewAsType(source, R.id.et_volunteer_name, "field 'etVolunteerName'", EditText.class);
    target.etVolunteerMobile = Utils.findRequiredViewAsType(source, R.id.et_volunteer_mobile, "field 'etVolunteerMobile'", EditText.class);
    target.etVolunteerAge = Utils.findRequiredViewAsType(source, R.id.et_volunteer_age, "field 'etVolunteerAge'", EditText.class);
    target.radioButtonVolunteerMale = Utils.findRequiredViewAsType(source, R.id.rb_volunteer_male, "field 'radioButtonVolunteerMale'", RadioButton.class);
    target.radioButtonVolunteerFemale = Utils.findRequiredViewAsType(source, R.id.rb_volunteer_female, "field 'radioButtonVolunteerFemale'", RadioButton.class);
    target.etVolunteerAddress = Utils.findRequiredViewAsType(source, R.id.et_volunteer_address, "field 'etVolunteerAddress'", EditText.class);
    target.etVolunteerPinCode = Utils.findRequiredViewAsType(source, R.id.et_volunteer_pin_code, "field 'etVolunteerPinCode'", EditText.class);
    // The ID type is a Spinner and the ID value a separate EditText, bound as two fields.
    target.spinnerVolunteerIdType = Utils.findRequiredViewAsType(source, R.id.spinner_id_type_volunteer, "field 'spinnerVolunteerIdType'", Spinner.class);
    target.etEnterVolunteerId = Utils.findRequiredViewAsType(source, R.id.et_enter_id_volunteer, "field 'etEnterVolunteerId'", EditText.class);
    target.etVehicleOwnerName = Utils.findRequiredViewAsType(source, R.id.et_vehicle_owner_name, "field 'etVehicleOwnerName'", EditText.class);
    target.etVehicleOwnerMobile = Utils.findRequiredViewAsType(source, R.id.et_vehicle_owner_mobile, "field 'etVehicleOwnerMobile'", EditText.class);
    target.etVehicleOwnerAge = Utils.findRequiredViewAsType(source, R.id.et_vehicle_owner_age, "field 'etVehicleOwnerAge'", EditText.class);
    target.radioButtonVehicleOwnerMale = Utils.findRequiredViewAsType(source, R.id.rb_vehicle_owner_male, "field 'radioButtonVehicleOwnerMale'", RadioButton.class);
    target.radioButtonVehicleOwnerFemale = Utils.findRequiredViewAsType(source, R.id.rb_vehicle_owner_female, "field 'radioButtonVehicleOwnerFemale'", RadioButton.class);
    target.etVehicleOwnerAddress = Utils.findRequiredViewAsType(source, R.id.et_vehicle_owner_address, "field 'etVehicleOwnerAddress'", EditText.class);
    target.etVehicleOwnerPinCode = Utils.findRequiredViewAsType(source, R.id.et_vehicle_owner_pin_code, "field 'etVehicleOwnerPinCode'", EditText.class);
    target.spinnerVehicleOwnerIdType = Utils.findRequiredViewAsType(source, R.id.spinner_id_type_vehicle_owner, "field 'spinnerVehicleOwnerIdType'", Spinner.class);
    target.etVehicleOwnerId = Utils.findRequiredViewAsType(source, R.id.et_enter_id_vehicle_owner, "field 'etVehicleOwnerId'", EditText.class);
    target.etVehicleNumber = Utils.findRequiredViewAsType(source, R.id.et_enter_vehicle_number, "field 'etVehicleNumber'", EditText.class);
    target.spinnerVehicleType = Utils.findRequiredViewAsType(source, R.id.spinner_vehicle_type, "field 'spinnerVehicleType'", Spinner.class);
    // The type check accepts the declared class or any subclass. A layout may therefore use a
    // LinearLayout subclass for these ids, but not a different kind of container.
    target.layoutVehicleOwnerReg = Utils.findRequiredViewAsType(source, R.id.layout_vehicle_owner_reg, "field 'layoutVehicleOwnerReg'", LinearLayout.class);
    target.layoutVolunteerReg = Utils.findRequiredViewAsType(source, R.id.layout_volunteer_reg, "field 'layoutVolunteerReg'", LinearLayout.class);
    target.layoutAssistance = Utils.findRequiredViewAsType(source, R.id.layout_assistance, "field 'layoutAssistance'", LinearLayout.class);
    target.layoutVolunteerReq = Utils.findRequiredViewAsType(source, R.id.layout_volunteer_requirement, "field 'layoutVolunteerReq'", LinearLayout.class);
    target.layoutVehicleReq = Utils.findRequiredViewAsType(source, R.id.layout_vehicle_requirement, "field 'layoutVehicleReq'", LinearLayout.class);
    target.btnViewVehicleOwnerDetails = Utils.findRequiredViewAsType(source, R.id.btn_view_vehicle_owner_details, "field 'btnViewVehicleOwnerDetails'", Button.class);
    target.btnViewVolunteerDetails = Utils.findRequiredViewAsType(source, R.id.btn_view_volunteer_details, "field 'btnViewVolunteerDetails'", Button.class);
    target.layoutVehicleIdType = Utils.findRequiredViewAsType(source, R.id.layout_vehicle_id_type, "field 'layoutVehicleIdType'", LinearLayout.class);
    target.layoutVolunteerIdType = Utils.findRequiredViewAsType(source, R.id.layout_volunteer_id_type, "field 'layoutVolunteerIdType'", LinearLayout.class);
    // These wrappers are expected to be RelativeLayout, not LinearLayout. Changing the wrapper
    // class in the layout without changing it here makes the lookup throw.
    target.layoutRbVolunteerFemale = Utils.findRequiredViewAsType(source, R.id.layout_rb_volunteer_female, "field 'layoutRbVolunteerFemale'", RelativeLayout.class);
    target.layoutRbVolunteerMale = Utils.findRequiredViewAsType(source, R.id.layout_rb_volunteer_male, "field 'layoutRbVolunteerMale'", RelativeLayout.class);
    target.layoutRbVehicleOwnerMale = Utils.findRequiredViewAsType(source, R.id.layout_rb_vehicle_owner_male, "field 'layoutRbVehicleOwnerMale'", RelativeLayout.class);
    target.layoutRbVehicleOwnerFemale = Utils.findRequiredViewAsType(source, R.id.layout_rb_vehicle_owner_female, "field 'layoutRbVehicleOwnerFemale'", RelativeLayout.class);
    // The cb_declaration id also appears in the pregnant-women binding. Each lookup searches only
    // its own source view, so the two layouts do not interfere.
    target.cbDeclaration = Utils.findRequiredViewAsType(source, R.id.cb_declaration, "field 'cbDeclaration'", CheckBox.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnRegister'", Button.class);
    // This is the last lookup, so a failure at any earlier id leaves this field unset.
    target.txtOther = Utils.findRequiredViewAsType(source, R.id.txtOther, "field 'txtOther'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdIntegratedActivity target = this.target;
    // Fails fast on a second unbind, using the null written by the first call as the marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so the binding no longer points at the activity. The
    // local copy is still used for the nulling below.
    this.target = null;

    // Nulls the fields in bind order. Keep this list in step with the constructor, since a field
    // left out here would keep its view after unbind.
    target.mToolbar = null;
    target.img_Voter = null;
    target.imageViewVolunteerProfile = null;
    target.imageViewVehicleProfile = null;
    target.etEpicId = null;
    target.linearLayoutFields = null;
    target.lineartypPwd = null;
    target.spinnerDistrict = null;
    target.spinnerAc = null;
    target.radioButtonRural = null;
    target.radioButtonUrban = null;
    target.spinnerPs = null;
    target.etAddress = null;
    target.etPinCode = null;
    target.etPwdName = null;
    target.etFatherHusbandName = null;
    target.etAge = null;
    target.etMobile = null;
    target.radioButtonMale = null;
    target.radioButtonFemale = null;
    target.etEmail = null;
    target.spinnerPwdType = null;
    target.spinnerMaterial = null;
    target.radioButtonVolunteerYes = null;
    target.radioButtonVolunteerNo = null;
    target.radioButtonVehicleYes = null;
    target.radioButtonVehicleNo = null;
    target.checkBoxDoesVolunteerHaveNoVoterCard = null;
    target.etVolunteerVoterCardNo = null;
    target.layoutVolunteerVoterId = null;
    target.checkBoxVehicleOwnerHaveNoVoterCard = null;
    target.etVehicleOwnerVoterCard = null;
    target.layoutVehicleOwnerVoterId = null;
    target.etVolunteerName = null;
    target.etVolunteerMobile = null;
    target.etVolunteerAge = null;
    target.radioButtonVolunteerMale = null;
    target.radioButtonVolunteerFemale = null;
    target.etVolunteerAddress = null;
    target.etVolunteerPinCode = null;
    target.spinnerVolunteerIdType = null;
    target.etEnterVolunteerId = null;
    target.etVehicleOwnerName = null;
    target.etVehicleOwnerMobile = null;
    target.etVehicleOwnerAge = null;
    target.radioButtonVehicleOwnerMale = null;
    target.radioButtonVehicleOwnerFemale = null;
    target.etVehicleOwnerAddress = null;
    target.etVehicleOwnerPinCode = null;
    target.spinnerVehicleOwnerIdType = null;
    target.etVehicleOwnerId = null;
    target.etVehicleNumber = null;
    target.spinnerVehicleType = null;
    target.layoutVehicleOwnerReg = null;
    target.layoutVolunteerReg = null;
    target.layoutAssistance = null;
    target.layoutVolunteerReq = null;
    target.layoutVehicleReq = null;
    target.btnViewVehicleOwnerDetails = null;
    target.btnViewVolunteerDetails = null;
    target.layoutVehicleIdType = null;
    target.layoutVolunteerIdType = null;
    target.layoutRbVolunteerFemale = null;
    target.layoutRbVolunteerMale = null;
    target.layoutRbVehicleOwnerMale = null;
    target.layoutRbVehicleOwnerFemale = null;
    target.cbDeclaration = null;
    target.btnRegister = null;
    // After this line the activity's bound fields no longer hold any of the views.
    target.txtOther = null;
  }
}
