/*
 * Connects PragnantWomenActivity to views in its layout and later disconnects them. A constructor
 * finds each view by resource id under a root view, checks its class and writes it straight into
 * an activity field, so those fields must be reachable from this package. unbind sets the same
 * fields back to null and drops the stored activity. It can succeed only once per binding, and
 * each field added to the bind list needs a matching line in the unbind list.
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
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synorix.action.R;

public class PragnantWomenActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is kept from construction until unbind, which sets it
   * to null and later uses that null to detect a repeat call.
   */
  private PragnantWomenActivity target;

  /**
   * Searches the activity's whole window through its decor view. The layout must already be set on
   * the activity, or the first required lookup finds nothing and the constructor throws.
   */
  @UiThread
  public PragnantWomenActivity_ViewBinding(PragnantWomenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. Each throws IllegalStateException if the id is absent under
   * source or the view is not of the stated class, and fields assigned before a failure stay set.
   */
  @UiThread
  public PragnantWomenActivity_ViewBinding(PragnantWomenActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the failure message; the lookup itself uses the R.id
    // value alone.
    target.cbDeclaration = Utils.findRequiredViewAsType(source, R.id.cb_declaration, "field 'cbDeclaration'", CheckBox.class);
    // The id spinner_id_References and the field spinner_id_Reference are spelled differently, so
    // renaming either one has to be matched here by hand.
    target.spinner_id_Reference = Utils.findRequiredViewAsType(source, R.id.spinner_id_References, "field 'spinner_id_Reference'", Spinner.class);
    target.txtSearchEpicId = Utils.findRequiredViewAsType(source, R.id.txtSearchEpicId, "field 'txtSearchEpicId'", EditText.class);
    target.btnSearchEpicID = Utils.findRequiredViewAsType(source, R.id.btnSearchEpicID, "field 'btnSearchEpicID'", Button.class);
    target.SpinDist = Utils.findRequiredViewAsType(source, R.id.SpinDist, "field 'SpinDist'", Spinner.class);
    target.SpinAC = Utils.findRequiredViewAsType(source, R.id.SpinAC, "field 'SpinAC'", Spinner.class);
    // The rural/urban group and its two buttons are bound as three separate fields.
    target.radio_grp_RuralUrban = Utils.findRequiredViewAsType(source, R.id.radio_grp_RuralUrban, "field 'radio_grp_RuralUrban'", RadioGroup.class);
    target.radioRural = Utils.findRequiredViewAsType(source, R.id.radioRural, "field 'radioRural'", RadioButton.class);
    target.radioUrban = Utils.findRequiredViewAsType(source, R.id.radioUrban, "field 'radioUrban'", RadioButton.class);
    target.SpinPollingStation = Utils.findRequiredViewAsType(source, R.id.SpinPollingStation, "field 'SpinPollingStation'", Spinner.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", EditText.class);
    target.txtpincode = Utils.findRequiredViewAsType(source, R.id.txtpincode, "field 'txtpincode'", EditText.class);
    target.ImgBtn = Utils.findRequiredViewAsType(source, R.id.ImgBtn, "field 'ImgBtn'", ImageView.class);
    target.ImgVoterImage = Utils.findRequiredViewAsType(source, R.id.ImgVoterImage, "field 'ImgVoterImage'", ImageView.class);
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", EditText.class);
    target.txtFathername = Utils.findRequiredViewAsType(source, R.id.txtFathername, "field 'txtFathername'", EditText.class);
    target.txtmobile = Utils.findRequiredViewAsType(source, R.id.txtmobile, "field 'txtmobile'", EditText.class);
    target.txtage = Utils.findRequiredViewAsType(source, R.id.txtage, "field 'txtage'", EditText.class);
    target.txtemail = Utils.findRequiredViewAsType(source, R.id.txtemail, "field 'txtemail'", EditText.class);
    target.SpinreqHelp = Utils.findRequiredViewAsType(source, R.id.SpinreqHelp, "field 'SpinreqHelp'", Spinner.class);
    target.Spintypeoffemale = Utils.findRequiredViewAsType(source, R.id.Spintypeoffemale, "field 'Spintypeoffemale'", Spinner.class);
    target.linearlayout2 = Utils.findRequiredViewAsType(source, R.id.linearlayout2, "field 'linearlayout2'", LinearLayout.class);
    target.llTypeOfID = Utils.findRequiredViewAsType(source, R.id.llTypeOfID, "field 'llTypeOfID'", LinearLayout.class);
    target.linearlayoutsearchepic = Utils.findRequiredViewAsType(source, R.id.linearlayoutsearchepic, "field 'linearlayoutsearchepic'", LinearLayout.class);
    target.linearlayoutepicDetailHide = Utils.findRequiredViewAsType(source, R.id.linearlayoutepicDetailHide, "field 'linearlayoutepicDetailHide'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.m_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PragnantWomenActivity target = this.target;
    // A second call on the same binding ends here, because the first call cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields in the same order they were set.
    target.cbDeclaration = null;
    target.spinner_id_Reference = null;
    target.txtSearchEpicId = null;
    target.btnSearchEpicID = null;
    target.SpinDist = null;
    target.SpinAC = null;
    target.radio_grp_RuralUrban = null;
    target.radioRural = null;
    target.radioUrban = null;
    target.SpinPollingStation = null;
    target.txtAddress = null;
    target.txtpincode = null;
    target.ImgBtn = null;
    target.ImgVoterImage = null;
    target.txtname = null;
    target.txtFathername = null;
    target.txtmobile = null;
    target.txtage = null;
    target.txtemail = null;
    target.SpinreqHelp = null;
    target.Spintypeoffemale = null;
    target.linearlayout2 = null;
    target.llTypeOfID = null;
    target.linearlayoutsearchepic = null;
    target.linearlayoutepicDetailHide = null;
    target.mToolbar = null;
  }
}
