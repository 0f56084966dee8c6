/*
 * Registers a person with disability, starting from a voter ID lookup and ending in one
 * registration request. A voter search fetches the record, fills and locks the personal fields,
 * fills the district and AC spinners from the local database and requests polling stations for
 * that area. Only then are the form fields and submit button made visible. The optional volunteer
 * and vehicle sections work the same way: either look the helper up by voter ID, which fills and
 * locks their details, or tick the no-voter-card box and enter details, an ID type and a camera
 * photo by hand. Submitting checks the fields in a fixed order, stops at the first failure, then
 * sends every value as strings or spinner positions and shows the server's answer.
 */
package com.synorix.action.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.synorix.action.AppConstants.MyConstant;
import com.synorix.action.EntityDataModel.MasterAC;
import com.synorix.action.EntityDataModel.MasterDistrict;
import com.synorix.action.EntityDataModel.PollingStation;
import com.synorix.action.Model.VoterDetailsbyEpicID;
import com.synorix.action.R;
import com.synorix.action.Rest.ApiClient;
import com.synorix.action.Rest.ApiInterface;
import com.synorix.action.Utils.ValidationUtility;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener only for the submit button, which onCreate registers. The search
 * and camera handlers are separate public methods that take a View.
 */
public class PwdIntegratedActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Voter ID of the person being registered. The search reads it, and submit reads it again as
     * typed, so editing it after a search changes the submitted ID but not the details already
     * fetched.
     */
    @BindView(R.id.et_epic_id)
    EditText etEpicId;


    /**
     * Made visible by a successful voter search. Its click goes through onClick to
     * registerPwdIntegratedFromWs.
     */
    @BindView(R.id.btn_submit)
    Button btnRegister;

    @BindView(R.id.btn_view_vehicle_owner_details)
    Button btnViewVehicleOwnerDetails;

    @BindView(R.id.btn_view_volunteer_details)
    Button btnViewVolunteerDetails;

    /**
     * Made visible when a voter search succeeds and hidden again when one fails.
     */
    @BindView(R.id.layout_fields)
    LinearLayout linearLayoutFields;

    @BindView(R.id.m_toolbar)
    Toolbar mToolbar;

    /**
     * Filled only after a successful voter search. Position 0 is the prompt and blocks submit; any
     * other position is sent as the material code.
     */
    @BindView(R.id.spinner_material)
    Spinner spinnerMaterial;


    /**
     * Filled only after a successful voter search. Position 0 blocks submit, and position 4
     * reveals lineartypPwd for the free-text type in txtOther.
     */
    @BindView(R.id.spinner_pwd_type)
    Spinner spinnerPwdType;
    @BindView(R.id.et_pwd_name)
    EditText etPwdName;

    @BindView(R.id.et_father_husband_name)
    EditText etFatherHusbandName;


    @BindView(R.id.et_mobile)
    EditText etMobile;

    /**
     * Shows the photo decoded from the fetched voter record's Base64 image.
     */
    @BindView(R.id.img_Voter)
    ImageView img_Voter;

    @BindView(R.id.et_age)
    EditText etAge;

    /**
     * Set from the record's gender and made unclickable. Submit sends "1" when male is checked and
     * "2" otherwise.
     */
    @BindView(R.id.rb_male)
    RadioButton radioButtonMale;

    @BindView(R.id.rb_female)
    RadioButton radioButtonFemale;

    @BindView(R.id.et_address)
    EditText etAddress;

    @BindView(R.id.et_pin_code)
    EditText etPinCode;

    @BindView(R.id.et_email)
    EditText etEmail;


    /**
     * Set from the record's RuralUrban value and made unclickable. Submit sends "1" when rural is
     * checked and "2" otherwise.
     */
    @BindView(R.id.rb_urban)
    RadioButton radioButtonUrban;

    @BindView(R.id.rb_rural)
    RadioButton radioButtonRural;


    /**
     * Holds only the rows the local database returns for the voter's district ID and is disabled
     * after the search. Submit casts its selected item to MasterDistrict.
     */
    @BindView(R.id.spinner_district)
    Spinner spinnerDistrict;


    @BindView(R.id.spinner_ac)
    Spinner spinnerAc;


    /**
     * Filled by setSpinPollingStationAdapter with a prompt row at index 0. It is preselected and
     * disabled when the voter's PSID is in the list.
     */
    @BindView(R.id.spinner_ps)
    Spinner spinnerPs;

    long numberValidate = Long.parseLong("6000000000");


    @BindView(R.id.layout_assistance)
    LinearLayout layoutAssistance;

    RadioButton radioButtonAssistanceNo;

    RadioButton radioButtonAssistanceYes;


    /**
     * One of the volunteer Yes/No pair must be checked before submit. Submit sends "1" for Yes and
     * "2" otherwise.
     */
    @BindView(R.id.rb_volunteer_no)
    RadioButton radioButtonVolunteerNo;

    @BindView(R.id.rb_volunteer_yes)
    RadioButton radioButtonVolunteerYes;


    @BindView(R.id.rb_vehicle_no)
    RadioButton radioButtonVehicleNo;

    @BindView(R.id.rb_vehicle_yes)
    RadioButton radioButtonVehicleYes;


    /**
     * Shown when volunteer Yes is checked and hidden when No is checked.
     */
    @BindView(R.id.layout_volunteer_requirement)
    LinearLayout layoutVolunteerReq;

    @BindView(R.id.layout_vehicle_requirement)
    LinearLayout layoutVehicleReq;

    @BindView(R.id.cb_declaration)
    CheckBox cbDeclaration;

    /**
     * Hidden while a fetched volunteer record is shown; resetVolunteerDetails shows it again.
     */
    @BindView(R.id.layout_volunteer_id_type)
    LinearLayout layoutVolunteerIdType;

    @BindView(R.id.layout_vehicle_id_type)
    LinearLayout layoutVehicleIdType;

    /**
     * Uses the same adapter instance as spinnerVehicleOwnerIdType. Its position is sent as the ID
     * type only when the volunteer's no-voter-card box is ticked.
     */
    @BindView(R.id.spinner_id_type_volunteer)
    Spinner spinnerVolunteerIdType;

    @BindView(R.id.spinner_id_type_vehicle_owner)
    Spinner spinnerVehicleOwnerIdType;

    @BindView(R.id.layout_volunteer_voter_id)
    LinearLayout layoutVolunteerVoterId;

    @BindView(R.id.layout_vehicle_owner_voter_id)
    LinearLayout layoutVehicleOwnerVoterId;

    @BindView(R.id.layout_volunteer_reg)
    LinearLayout layoutVolunteerReg;

    @BindView(R.id.layout_vehicle_owner_reg)
    LinearLayout layoutVehicleOwnerReg;


    /**
     * Switches the volunteer section between a voter ID lookup and manual entry with an ID type
     * and a camera photo.
     */
    @BindView(R.id.cb_volunteer_have_no_voter_card)
    CheckBox checkBoxDoesVolunteerHaveNoVoterCard;

    @BindView(R.id.cb_vehicle_owner_have_no_voter_card)
    CheckBox checkBoxVehicleOwnerHaveNoVoterCard;

    @BindView(R.id.spinner_vehicle_type)
    Spinner spinnerVehicleType;

    @BindView(R.id.et_volunteer_name)
    EditText etVolunteerName;

    @BindView(R.id.et_volunteer_mobile)
    EditText etVolunteerMobile;

    @BindView(R.id.et_volunteer_age)
    EditText etVolunteerAge;

    @BindView(R.id.et_volunteer_address)
    EditText etVolunteerAddress;

    @BindView(R.id.et_volunteer_pin_code)
    EditText etVolunteerPinCode;

    /**
     * Searched by onClickSearchVolunteerDetailsByEpicId and sent at submit whether or not a lookup
     * succeeded.
     */
    @BindView(R.id.et_volunteer_voter_card_no)
    EditText etVolunteerVoterCardNo;

    @BindView(R.id.et_enter_id_volunteer)
    EditText etEnterVolunteerId;


    @BindView(R.id.et_vehicle_owner_name)
    EditText etVehicleOwnerName;
    @BindView(R.id.et_vehicle_owner_mobile)
    EditText etVehicleOwnerMobile;
    @BindView(R.id.et_vehicle_owner_age)
    EditText etVehicleOwnerAge;
    @BindView(R.id.et_vehicle_owner_address)
    EditText etVehicleOwnerAddress;
    @BindView(R.id.et_vehicle_owner_pin_code)
    EditText etVehicleOwnerPinCode;
    @BindView(R.id.et_vehicle_voter_card_no)
    EditText etVehicleOwnerVoterCard;
    @BindView(R.id.et_enter_id_vehicle_owner)
    EditText etVehicleOwnerId;

    /**
     * Required at submit only when vehicle Yes is checked, but always sent.
     */
    @BindView(R.id.et_enter_vehicle_number)
    EditText etVehicleNumber;


    @BindView(R.id.rb_volunteer_male)
    RadioButton radioButtonVolunteerMale;
    @BindView(R.id.rb_volunteer_female)
    RadioButton radioButtonVolunteerFemale;


    /**
     * Tappable rows around the volunteer gender buttons. Their listeners keep one button of the
     * pair checked, and setVolunteerDetails makes them unclickable while fetched details are
     * locked.
     */
    @BindView(R.id.layout_rb_volunteer_male)
    RelativeLayout layoutRbVolunteerMale;

    @BindView(R.id.layout_rb_volunteer_female)
    RelativeLayout layoutRbVolunteerFemale;


    @BindView(R.id.rb_vehicle_owner_male)
    RadioButton radioButtonVehicleOwnerMale;
    @BindView(R.id.rb_vehicle_owner_female)
    RadioButton radioButtonVehicleOwnerFemale;


    @BindView(R.id.layout_rb_vehicle_owner_male)
    RelativeLayout layoutRbVehicleOwnerMale;

    @BindView(R.id.layout_rb_vehicle_owner_female)
    RelativeLayout layoutRbVehicleOwnerFemale;


    /**
     * Shows either the fetched voter photo or a 50 by 50 camera preview. The reset methods put
     * back the avtar_image drawable.
     */
    @BindView(R.id.image_volunteer)
    ImageView imageViewVolunteerProfile;

    @BindView(R.id.image_vehicle_owner)
    ImageView imageViewVehicleProfile;

    @BindView(R.id.lineartypPwd)
    LinearLayout lineartypPwd;
    /**
     * Not bound by ButterKnife; onCreate assigns it with findViewById.
     */
    Spinner spinnerReference;


    /*API Integration */
    ApiInterface apiInterface;
    /**
     * Each call is kept in a field so that onDestroy can cancel it and its onFailure can return
     * early when isCanceled is true.
     */
    Call<List<PollingStation>> callPollingStation;
    Call<JsonArray> callPwdIntegrated;
    Call<List<VoterDetailsbyEpicID>> callSearchVehicleDetails;
    Call<List<VoterDetailsbyEpicID>> callSearchVolunteerDetails;
    Call<List<VoterDetailsbyEpicID>> callSearchVoterDetails;

    /**
     * Set by setVoterDetails. It supplies the PSID used to preselect the polling station and the
     * image sent as the PwD photo at submit.
     */
    VoterDetailsbyEpicID voterDetailsbyEpicID;
    /**
     * Cleared by setVoterDetails and replaced by each successful polling-station response.
     * setSpinPollingStationAdapter creates it when it is null and puts a prompt row at the front.
     */
    List<PollingStation> pollingStationList;

    /**
     * Empty until a volunteer camera photo is taken, and again after each reset. Submit requires
     * it to be non-empty when the volunteer has no voter card, and sends it only when no volunteer
     * record was fetched.
     */
    String base64VolunteerImageString = "";

    /**
     * Vehicle owner counterpart of base64VolunteerImageString, with the same rules.
     */
    String base64StringVehicleImageString = "";
    /**
     * Non-null while a fetched volunteer record is shown. While set, camera taps are ignored and
     * its image is sent in place of a captured one; resetVolunteerDetails clears it.
     */
    VoterDetailsbyEpicID volunteerDetailsByEpicId;
    /**
     * Vehicle owner counterpart of volunteerDetailsByEpicId, cleared by resetVehicleDetails.
     */
    VoterDetailsbyEpicID vehicleDetailsByEpicId;

    /**
     * Free-text PwD type. It is visible only for position 4 of spinnerPwdType but is sent with
     * every submit.
     */
    @BindView(R.id.txtOther)
    EditText txtOther;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_integrated);
        // Must be assigned before setReferenceAdapter runs below, because it has no @BindView.
        spinnerReference = findViewById(R.id.spinneridReferences);
        // Binding must come before any bound field is used, starting with mToolbar on the next
        // line.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.pwd_integrated));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Created before any handler can start a request, since every search and the submit call
        // go through it.
        apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The vehicle type and ID type spinners are filled here. The PwD type and material
        // spinners are filled only after a voter search succeeds.
        setVehicleTypeAdapter();
        setTypeOfTypeAdapter();
        setReferenceAdapter();

        // Reacts only when the button becomes checked, so the unchecking that comes with choosing
        // No does nothing here.
        radioButtonVolunteerYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    layoutVolunteerReq.setVisibility(View.VISIBLE);
                }
            }
        });


        // Choosing No clears every volunteer field and unchecks the no-card box. Unchecking the
        // box fires its own listener, which resets again and shows the voter ID row. Hiding
        // layoutVolunteerReg here also covers the case where the box was already unchecked and its
        // listener does not fire.
        radioButtonVolunteerNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    resetVolunteerDetails();
                    layoutVolunteerReq.setVisibility(View.GONE);
                    checkBoxDoesVolunteerHaveNoVoterCard.setChecked(false);
                    layoutVolunteerReg.setVisibility(View.GONE);
                    // Cleared here as well, because the checkbox listener does not run when the
                    // box was already unchecked.
                    etVolunteerVoterCardNo.setText("");
                }
            }
        });

        radioButtonVehicleYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    layoutVehicleReq.setVisibility(View.VISIBLE);
                }
            }
        });
        // Mirrors the volunteer No listener for the vehicle section: reset, hide, untick the
        // no-card box and clear the owner's voter ID.
        radioButtonVehicleNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    resetVehicleDetails();
                    layoutVehicleReq.setVisibility(View.GONE);
                    checkBoxVehicleOwnerHaveNoVoterCard.setChecked(false);
                    layoutVehicleOwnerReg.setVisibility(View.GONE);
                    etVehicleOwnerVoterCard.setText("");
                }
            }
        });


        // The reset runs on both changes. Details locked from a fetched record never carry into
        // manual entry, and typed details are not left beside a lookup.
        checkBoxDoesVolunteerHaveNoVoterCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                resetVolunteerDetails();
                // Checked means manual entry: the registration fields show and the voter ID lookup
                // row hides and is emptied.
                if (isChecked) {
                    layoutVolunteerReg.setVisibility(View.VISIBLE);
                    layoutVolunteerVoterId.setVisibility(View.GONE);
                    etVolunteerVoterCardNo.setText("");
                } else {
                    layoutVolunteerReg.setVisibility(View.GONE);
                    layoutVolunteerVoterId.setVisibility(View.VISIBLE);
                    etVolunteerVoterCardNo.setText("");
                }
            }
        });


        // Same switch as the volunteer box, applied to the vehicle owner section.
        checkBoxVehicleOwnerHaveNoVoterCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                resetVehicleDetails();
                if (isChecked) {
                    layoutVehicleOwnerReg.setVisibility(View.VISIBLE);
                    layoutVehicleOwnerVoterId.setVisibility(View.GONE);
                    etVehicleOwnerVoterCard.setText("");
                } else {
                    layoutVehicleOwnerReg.setVisibility(View.GONE);
                    layoutVehicleOwnerVoterId.setVisibility(View.VISIBLE);
                    etVehicleOwnerVoterCard.setText("");
                }
            }
        });

        // A tap on the female row checks female and unchecks male. Nothing changes if female is
        // already checked.
        layoutRbVolunteerFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!radioButtonVolunteerFemale.isChecked()) {
                    radioButtonVolunteerFemale.setChecked(true);
                    radioButtonVolunteerMale.setChecked(false);
                }
            }
        });

        // Mirror of the female row: checks male and unchecks female.
        layoutRbVolunteerMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!radioButtonVolunteerMale.isChecked()) {
                    radioButtonVolunteerFemale.setChecked(false);
                    radioButtonVolunteerMale.setChecked(true);
                }
            }
        });


        // Same exclusive pairing for the vehicle owner's gender rows.
        layoutRbVehicleOwnerFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!radioButtonVehicleOwnerFemale.isChecked()) {
                    radioButtonVehicleOwnerFemale.setChecked(true);
                    radioButtonVehicleOwnerMale.setChecked(false);
                }
            }
        });

        layoutRbVehicleOwnerMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!radioButtonVehicleOwnerMale.isChecked()) {
                    radioButtonVehicleOwnerFemale.setChecked(false);
                    radioButtonVehicleOwnerMale.setChecked(true);
                }
            }
        });

        // Only the submit button is routed through this activity's onClick.
        btnRegister.setOnClickListener(this);
    }

    /**
     * Looks up the PwD voter by the trimmed voter ID. Empty input or no network stops before any
     * request. Success needs the first record of the list to have isSuccess true and statusResult
     * "1"; then the form and submit button appear and the record fills the fields. Any other
     * outcome, including an exception while filling, hides the form and shows the not-found
     * message.
     */
    public void onClickSearchVoterByEpicId(View view) {

        final String strEpicId = etEpicId.getText().toString().trim();

        if (TextUtils.isEmpty(strEpicId)) {
            etEpicId.requestFocus();
            etEpicId.setError(getResources().getString(R.string.Please_enter_your_Voter_ID));
            return;
        }

        if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
            customToast(getResources().getString(R.string.internet_connection_error));
            return;
        }
        showProgBar(this);
        // Kept in the field so that onFailure and onDestroy refer to this same call.
        callSearchVoterDetails = apiInterface.getVoterDetailsbyEpicID(strEpicId);
        callSearchVoterDetails.enqueue(new Callback<List<VoterDetailsbyEpicID>>() {
            @Override
            public void onResponse(Call<List<VoterDetailsbyEpicID>> call, Response<List<VoterDetailsbyEpicID>> response) {
                boolean success = false;
                try {
                    if (response != null && response.body() != null && !response.body().equals("")) {
                        List<VoterDetailsbyEpicID> voterDetailsbyEpicIDList = response.body();
                        if (voterDetailsbyEpicIDList != null && voterDetailsbyEpicIDList.size() > 0) {
                            // Only the first record of the list is examined; any later records are
                            // ignored.
                            if (voterDetailsbyEpicIDList.get(0).isSuccess() && voterDetailsbyEpicIDList.get(0).getStatusResult().equals("1")) {
                                linearLayoutFields.setVisibility(View.VISIBLE);
                                btnRegister.setVisibility(View.VISIBLE);
                                setVoterDetails(voterDetailsbyEpicIDList.get(0));

                                // District and AC come from the voter record, so both spinners are
                                // locked.
                                spinnerAc.setEnabled(false);

                                spinnerDistrict.setEnabled(false);
                                success = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The outcome is decided here from success. An exception thrown by
                    // setVoterDetails after the form was made visible still hides it again.
                    if (!success) {
                        linearLayoutFields.setVisibility(View.GONE);

                        customToast(getResources().getString(R.string.Recordnotfound));

                        dismissProgBar();
                    } else {
                        dismissProgBar();
                    }
                }

            }

            @Override
            public void onFailure(Call<List<VoterDetailsbyEpicID>> call, Throwable t) {
                // A call cancelled by onDestroy ends here without touching the UI.
                if (callSearchVoterDetails.isCanceled()) return;
                // The network is checked again to tell a lost connection from a server problem.
                if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
                    customToast(getResources().getString(R.string.internet_connection_error));
                } else {
                    SuccessPopup(PwdIntegratedActivity.this, "", getResources().getString(R.string.technical_problem));
                }
                dismissProgBar();
            }
        });


    }


    /**
     * Copies the fetched voter into the PwD section and locks what came from the record. The
     * record is stored first so the polling-station response, which arrives later, can preselect
     * its PSID. RuralUrban "1" checks rural and "2" checks urban. Polling stations are requested
     * only when RuralUrban is non-null; otherwise the station spinner holds only its prompt.
     * Gender "1" checks male and "2" checks female; other values leave both buttons as they were.
     * The PwD type and material spinners are filled last.
     */
    private void setVoterDetails(VoterDetailsbyEpicID vDetails) {
        voterDetailsbyEpicID = vDetails;
        pollingStationList = null;
        setDistrictAdapter(vDetails.getDistrictID());
        setAcAdapter(vDetails.getAcID());
        if (vDetails.getRuralUrban() != null) {
            if (vDetails.getRuralUrban().equals(MyConstant.Rural)) {
                radioButtonRural.setChecked(true);
            } else if (vDetails.getRuralUrban().equals(MyConstant.Urban)) {
                radioButtonUrban.setChecked(true);
            }
            getPollingStation(vDetails.getDistrictID(), vDetails.getAcID(), vDetails.getRuralUrban());
        } else {
            setSpinPollingStationAdapter();
        }
        etPwdName.setText(vDetails.getName());
        etAge.setText(vDetails.getAge());
        etFatherHusbandName.setText(vDetails.getFHName());
        etAge.setEnabled(false);
        etFatherHusbandName.setEnabled(false);

        // BitmapFactory returns null for bytes that are not an image, which leaves the view empty.
        byte[] decodedString = Base64.decode(vDetails.getImg(), Base64.DEFAULT);
        Bitmap b_map = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        img_Voter.setVisibility(View.VISIBLE);
        img_Voter.setImageBitmap(b_map);
        if (vDetails.getGender() != null) {
            if (vDetails.getGender().equals("1")) {
                radioButtonMale.setChecked(true);
            } else if (vDetails.getGender().equals("2")) {
                radioButtonFemale.setChecked(true);
            }
        }
        // The radio buttons are locked together with the text fields so the record's values cannot
        // be changed.
        radioButtonRural.setClickable(false);
        radioButtonUrban.setClickable(false);
        radioButtonMale.setClickable(false);
        radioButtonFemale.setClickable(false);
        etPwdName.setEnabled(false);


        setPwdTypeReg();
        setMaterialAdapter();
    }


    /**
     * Fills the district spinner with the rows the local database returns for the given ID, so the
     * spinner offers only those rows.
     */
    private void setDistrictAdapter(String DistID) {
        List<MasterDistrict> masterDistrictList = ApplicationSynorix.dbClass.districtDao().getDis_ID(DistID);
        ArrayAdapter<MasterDistrict> adapter = new ArrayAdapter<MasterDistrict>(this, R.layout.spinner_item, masterDistrictList);
        spinnerDistrict.setAdapter(adapter);

    }

    /**
     * Fills the AC spinner the same way, from the rows returned for the ID passed in.
     */
    private void setAcAdapter(String acId) {

        List<MasterAC> masterAcList = ApplicationSynorix.dbClass.acDao().getAc_ID(acId);
        ArrayAdapter<MasterAC> adapter = new ArrayAdapter<MasterAC>(this, R.layout.spinner_item, masterAcList);
        spinnerAc.setAdapter(adapter);
    }


    /**
     * Index 0 is the prompt. At submit, a position above 0 is sent as its number, so the third
     * entry sends "2"; position 0 sends an empty string.
     */
    public void setReferenceAdapter() {
        ArrayList<String> referenceList = new ArrayList<>();
        referenceList.add(getResources().getString(R.string.SelectReference));
        referenceList.add(getResources().getString(R.string.Ngo));
        referenceList.add(getResources().getString(R.string.Blo));
        referenceList.add(getResources().getString(R.string.BAG));
        referenceList.add(getResources().getString(R.string.PrintElectronicMedia));
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_list_item_1, referenceList);
        spinnerReference.setAdapter(aa);
    }

    /**
     * Position 0 is the prompt and blocks submit. The position itself is sent, so the wheelchair
     * entry at index 2 sends "2".
     */
    private void setMaterialAdapter() {
        List<String> materialRequired = new ArrayList<>();
        materialRequired.add(getResources().getString(R.string.SelectMaterialRequired));
        materialRequired.add(getResources().getString(R.string.only_pass));
        materialRequired.add(getResources().getString(R.string.Wheelchairs));
        materialRequired.add(getResources().getString(R.string.SignLanguageSupport));
        materialRequired.add(getResources().getString(R.string.Bigfontballot));
        ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, materialRequired);
        spinnerMaterial.setAdapter(aa);
    }


    /**
     * Requests polling stations for a district, AC and rural/urban code. Both callbacks end by
     * building the spinner, so a failed or empty response still leaves a selectable prompt row.
     * Both also dismiss the progress bar, which the voter search callback may already have
     * dismissed.
     */
    public void getPollingStation(String DistID, String AcID, final String RulUrb) {
        callPollingStation = apiInterface.getMasterPollingStation(DistID, AcID, RulUrb);

        callPollingStation.enqueue(new Callback<List<PollingStation>>() {
            @Override
            public void onResponse(Call<List<PollingStation>> call, Response<List<PollingStation>> response) {
                try {
                    if (response != null && response.body() != null && !response.body().equals("")) {
                        // A non-null body replaces the list; otherwise it stays as setVoterDetails
                        // cleared it.
                        pollingStationList = response.body();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    setSpinPollingStationAdapter();
                    dismissProgBar();
                }
            }

            @Override
            public void onFailure(Call<List<PollingStation>> call, Throwable t) {
                if (callPollingStation.isCanceled()) return;
                setSpinPollingStationAdapter();
                dismissProgBar();
            }
        });

    }

    /**
     * Puts a prompt entry with PSID "0" at the front of the list, so index 0 is never a real
     * station. When a voter record is loaded, it walks the list and selects and disables the entry
     * whose PSID equals the voter's. For example, if the voter's PSID "17" sits at index 3 after
     * the prompt, index 3 is selected. If nothing matches, the prompt stays selected and the
     * spinner is left enabled.
     */
    private void setSpinPollingStationAdapter() {

        if (pollingStationList == null) {
            pollingStationList = new ArrayList<>();
        }

        PollingStation pollingStation = new PollingStation();
        pollingStation.setPSName(getResources().getString(R.string.SelectPollingStation));
        pollingStation.setPSID("0");
        pollingStationList.add(0, pollingStation);

        // The adapter wraps pollingStationList itself, so the prompt row just inserted is what the
        // spinner shows first.
        ArrayAdapter<PollingStation> adapter = new ArrayAdapter<PollingStation>(this, R.layout.spinner_item, pollingStationList);

        spinnerPs.setAdapter(adapter);
        spinnerPs.setEnabled(true);

        if (voterDetailsbyEpicID != null) {
            String psId = voterDetailsbyEpicID.getPSID();
            // preselect and lock the voter's own polling station
            for (int i = 0; i < pollingStationList.size(); i++) {
                if (TextUtils.equals(psId, pollingStationList.get(i).getPSID())) {
                    spinnerPs.setSelection(i);
                    spinnerPs.setEnabled(false);
                }
            }

        }
    }

    /**
     * Fills the PwD type spinner. Its listener shows the free-text row only while position 4, the
     * fifth entry, is selected. The position is sent at submit, so the hearing entry at index 3
     * sends "3".
     */
    private void setPwdTypeReg() {
        List<String> pwdType = new ArrayList<>();
        pwdType.add(getResources().getString(R.string.SelectTypeofPWD));
        pwdType.add(getResources().getString(R.string.VisionDisability));
        pwdType.add(getResources().getString(R.string.LocomotiveDisability));
        pwdType.add(getResources().getString(R.string.HearingDisability));
        pwdType.add(getResources().getString(R.string.Other));
        ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, pwdType);
        spinnerPwdType.setAdapter(aa);
        spinnerPwdType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the spinner's own position rather than the callback argument i; both give
                // the same index here.
                if (spinnerPwdType.getSelectedItemPosition() == 4) {
                    lineartypPwd.setVisibility(View.VISIBLE);
                } else {
                    lineartypPwd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Same flow as the PwD voter search, but for the vehicle owner. Success shows
     * layoutVehicleOwnerReg filled by setVehicleDetails. A failed lookup, an exception or a
     * network failure hides that section; the first two show the not-found message.
     */
    public void onClickSearchVehicleOwnerDetailsByEpicId(View view) {

        final String strEpicId = etVehicleOwnerVoterCard.getText().toString().trim();
        if (TextUtils.isEmpty(strEpicId)) {
            etVehicleOwnerVoterCard.requestFocus();
            etVehicleOwnerVoterCard.setError("Please enter your Voter ID");
            return;
        }
        if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
            customToast(getResources().getString(R.string.internet_connection_error));
            return;
        }
        showProgBar(this);
        callSearchVehicleDetails = apiInterface.getVoterDetailsbyEpicID(strEpicId);
        callSearchVehicleDetails.enqueue(new Callback<List<VoterDetailsbyEpicID>>() {
            @Override
            public void onResponse(Call<List<VoterDetailsbyEpicID>> call, Response<List<VoterDetailsbyEpicID>> response) {
                boolean success = false;
                try {
                    if (response != null && response.body() != null && !response.body().equals("")) {
                        List<VoterDetailsbyEpicID> voterDetailsbyEpicIDList = response.body();
                        if (voterDetailsbyEpicIDList != null && voterDetailsbyEpicIDList.size() > 0) {
                            // The same success rule as the PwD search: first record, isSuccess
                            // true and statusResult "1".
                            if (voterDetailsbyEpicIDList.get(0).isSuccess() && voterDetailsbyEpicIDList.get(0).getStatusResult().equals("1")) {
                                layoutVehicleOwnerReg.setVisibility(View.VISIBLE);
                                setVehicleDetails(voterDetailsbyEpicIDList.get(0));
                                success = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (!success) {
                        layoutVehicleOwnerReg.setVisibility(View.GONE);
                        customToast(getResources().getString(R.string.Record_not_found));
                        dismissProgBar();
                    } else {
                        dismissProgBar();
                    }
                }

            }

            @Override
            public void onFailure(Call<List<VoterDetailsbyEpicID>> call, Throwable t) {
                // A call cancelled by onDestroy returns before any UI work.
                if (callSearchVehicleDetails.isCanceled()) return;
                if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
                    customToast(getResources().getString(R.string.internet_connection_error));
                } else {
                    SuccessPopup(PwdIntegratedActivity.this, "", getResources().getString(R.string.technical_problem));
                }
                layoutVehicleOwnerReg.setVisibility(View.GONE);
                dismissProgBar();
            }
        });


    }

    /**
     * Stores the record, hides the ID-type row because the voter record identifies the owner,
     * fills name and age and locks them. Gender "1" checks male and any other value checks female.
     * Storing the record also makes onClickVehicleOwnerImage ignore taps and makes submit send the
     * record's image instead of a camera photo.
     */
    private void setVehicleDetails(VoterDetailsbyEpicID vDetails) {
        vehicleDetailsByEpicId = vDetails;

        layoutVehicleIdType.setVisibility(View.GONE);
        etVehicleOwnerName.setText(vDetails.getName());
        etVehicleOwnerAge.setText(vDetails.getAge());
        if (vDetails.getGender().equalsIgnoreCase("1")) {
            radioButtonVehicleOwnerMale.setChecked(true);
        } else {
            radioButtonVehicleOwnerFemale.setChecked(true);
        }
        // Decoded the same way as the PwD photo: DEFAULT flags, and no image is shown if the bytes
        // do not decode.
        byte[] decodedString = Base64.decode(vDetails.getImg(), Base64.DEFAULT);
        Bitmap b_map = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        imageViewVehicleProfile.setVisibility(View.VISIBLE);
        imageViewVehicleProfile.setImageBitmap(b_map);

        // details come from the voter record, so lock them
        layoutRbVehicleOwnerMale.setClickable(false);
        layoutRbVehicleOwnerFemale.setClickable(false);
        etVehicleOwnerName.setEnabled(false);
        etVehicleOwnerAge.setEnabled(false);
    }


    /**
     * Returns the vehicle owner section to empty manual entry. It clears the stored record so the
     * camera works again, shows the ID-type row, empties the text fields and unchecks both gender
     * buttons. It then restores the placeholder image, unlocks the fields and moves both spinners
     * to their prompts and drops any captured photo. The owner's voter ID field is not cleared
     * here; the voter ID is cleared by the callers that need it.
     */
    private void resetVehicleDetails() {
        vehicleDetailsByEpicId = null;
        base64StringVehicleImageString = "";
        layoutVehicleIdType.setVisibility(View.VISIBLE);
        etVehicleOwnerName.setText("");
        etVehicleOwnerAge.setText("");
        etVehicleOwnerMobile.setText("");
        etVehicleOwnerAddress.setText("");
        etVehicleOwnerPinCode.setText("");
        etVehicleNumber.setText("");
        etVehicleOwnerId.setText("");
        // Each button is unchecked only if it is checked, so only an actual change is applied.
        if (radioButtonVehicleOwnerMale.isChecked()) {
            radioButtonVehicleOwnerMale.setChecked(false);
        }
        if (radioButtonVehicleOwnerFemale.isChecked()) {
            radioButtonVehicleOwnerFemale.setChecked(false);
        }

        imageViewVehicleProfile.setImageResource(R.drawable.avtar_image);
        layoutRbVehicleOwnerMale.setClickable(true);
        layoutRbVehicleOwnerFemale.setClickable(true);
        etVehicleOwnerName.setEnabled(true);
        etVehicleOwnerAge.setEnabled(true);

        // Both spinners go back to their prompt row at index 0, which submit treats as nothing
        // selected.
        spinnerVehicleOwnerIdType.setSelection(0);
        spinnerVehicleType.setSelection(0);


    }


    /**
     * Volunteer version of the voter ID search. Success shows layoutVolunteerReg filled by
     * setVolunteerDetails. A failed lookup or an exception hides it with the not-found message,
     * and a network failure hides it too.
     */
    public void onClickSearchVolunteerDetailsByEpicId(View view) {

        final String epicId = etVolunteerVoterCardNo.getText().toString().trim();
        if (TextUtils.isEmpty(epicId)) {
            etVolunteerVoterCardNo.requestFocus();
            etVolunteerVoterCardNo.setError("Please enter your Voter ID");
            return;
        }
        if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
            customToast(getResources().getString(R.string.internet_connection_error));
            return;
        }
        showProgBar(this);
        callSearchVolunteerDetails = apiInterface.getVoterDetailsbyEpicID(epicId);
        callSearchVolunteerDetails.enqueue(new Callback<List<VoterDetailsbyEpicID>>() {
            @Override
            public void onResponse(Call<List<VoterDetailsbyEpicID>> call, Response<List<VoterDetailsbyEpicID>> response) {
                boolean success = false;
                try {
                    if (response != null && response.body() != null && !response.body().equals("")) {
                        List<VoterDetailsbyEpicID> voterDetailsbyEpicIDList = response.body();
                        if (voterDetailsbyEpicIDList != null && voterDetailsbyEpicIDList.size() > 0) {
                            // The same first-record rule as the other searches: isSuccess true and
                            // statusResult "1".
                            if (voterDetailsbyEpicIDList.get(0).isSuccess() && voterDetailsbyEpicIDList.get(0).getStatusResult().equals("1")) {
                                layoutVolunteerReg.setVisibility(View.VISIBLE);
                                setVolunteerDetails(voterDetailsbyEpicIDList.get(0));
                                success = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (!success) {
                        layoutVolunteerReg.setVisibility(View.GONE);
                        customToast(getResources().getString(R.string.Record_not_found));
                        dismissProgBar();
                    } else {
                        dismissProgBar();
                    }
                }

            }

            @Override
            public void onFailure(Call<List<VoterDetailsbyEpicID>> call, Throwable t) {
                // A call cancelled by onDestroy returns before any UI work.
                if (callSearchVolunteerDetails.isCanceled()) return;
                if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
                    customToast(getResources().getString(R.string.internet_connection_error));
                } else {
                    SuccessPopup(PwdIntegratedActivity.this, "", getResources().getString(R.string.technical_problem));
                }
                layoutVolunteerReg.setVisibility(View.GONE);
                dismissProgBar();
            }
        });

    }

    /**
     * Fills and locks the volunteer section from a fetched record and hides the ID-type row.
     * Gender "1" checks male and any other value checks female. While the record is stored,
     * onVolunteerImageClick does nothing and submit sends the record's image.
     */
    private void setVolunteerDetails(VoterDetailsbyEpicID vDetails) {
        volunteerDetailsByEpicId = vDetails;

        etVolunteerName.setText(vDetails.getName());
        etVolunteerAge.setText(vDetails.getAge());
        layoutVolunteerIdType.setVisibility(View.GONE);
        if (vDetails.getGender().equalsIgnoreCase("1")) {
            radioButtonVolunteerMale.setChecked(true);
        } else {
            radioButtonVolunteerFemale.setChecked(true);
        }
        // The Base64 image uses DEFAULT flags; bytes that do not decode leave the view empty.
        byte[] decodedString = Base64.decode(vDetails.getImg(), Base64.DEFAULT);
        Bitmap b_map = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        imageViewVolunteerProfile.setVisibility(View.VISIBLE);
        imageViewVolunteerProfile.setImageBitmap(b_map);

        // details come from the voter record, so lock them
        layoutRbVolunteerFemale.setClickable(false);
        layoutRbVolunteerMale.setClickable(false);
        etVolunteerName.setEnabled(false);
        etVolunteerAge.setEnabled(false);

    }

    /**
     * Returns the volunteer section to empty manual entry: clears the record, shows the ID-type
     * row, empties the fields, unchecks both genders, restores the placeholder image, unlocks the
     * fields, puts the ID spinner back on its prompt and drops any captured photo.
     */
    private void resetVolunteerDetails() {
        volunteerDetailsByEpicId = null;
        base64VolunteerImageString = "";

        layoutVolunteerIdType.setVisibility(View.VISIBLE);
        etVolunteerName.setText("");
        etVolunteerAge.setText("");
        etVolunteerMobile.setText("");
        if (radioButtonVolunteerFemale.isChecked()) {
            radioButtonVolunteerFemale.setChecked(false);
        }
        if (radioButtonVolunteerMale.isChecked()) {
            radioButtonVolunteerMale.setChecked(false);
        }

        imageViewVolunteerProfile.setImageResource(R.drawable.avtar_image);
        etVolunteerAddress.setText("");
        etVolunteerPinCode.setText("");
        etEnterVolunteerId.setText("");
        layoutRbVolunteerMale.setClickable(true);
        layoutRbVolunteerFemale.setClickable(true);
        etVolunteerName.setEnabled(true);
        etVolunteerAge.setEnabled(true);

        spinnerVolunteerIdType.setSelection(0);
    }


    /**
     * Index 0 is the prompt and blocks submit when a vehicle is required. The position is sent, so
     * the four-wheeler entry at index 3 sends "3". Without a vehicle requirement the current
     * position is still sent, which is 0 after a reset.
     */
    private void setVehicleTypeAdapter() {
        List<String> vehicleType = new ArrayList<>();
        vehicleType.add(getResources().getString(R.string.spinVehicleType));
        vehicleType.add(getResources().getString(R.string.TwoWheeler));
        vehicleType.add(getResources().getString(R.string.ThreeWheeler));
        vehicleType.add(getResources().getString(R.string.FourWheeler));
        ArrayAdapter<String> aa = new ArrayAdapter<String>(this, R.layout.spinner_item, vehicleType);
        spinnerVehicleType.setAdapter(aa);
    }

    /**
     * Holds the ID document types. One adapter instance serves both ID-type spinners. The position
     * is the code sent, so the passport entry at index 5 sends "5".
     */
    private void setTypeOfTypeAdapter() {
        List<String> idTypeList = new ArrayList<>();
        idTypeList.add(getResources().getString(R.string.SelectID));
        idTypeList.add(getResources().getString(R.string.AadharCardNumber));
        idTypeList.add(getResources().getString(R.string.PanCard));
        idTypeList.add(getResources().getString(R.string.drivinglicense));
        idTypeList.add(getResources().getString(R.string.ManregaJobCard));
        idTypeList.add(getResources().getString(R.string.Passport));
        idTypeList.add(getResources().getString(R.string.Voterslipwithcertifiedphotoissuedelectionmachinery));
        idTypeList.add(getResources().getString(R.string.PhotoIdentityCarStateGovernmentPublicLimited));
        idTypeList.add(getResources().getString(R.string.bankPostofficepassbook));
        idTypeList.add(getResources().getString(R.string.SmartcardissuedbyRGIunderNPR));
        idTypeList.add(getResources().getString(R.string.LabourHealthInsuranceSmartCardMinistry));
        idTypeList.add(getResources().getString(R.string.Pensionletterwithphoto));
        idTypeList.add(getResources().getString(R.string.SamagraID));


        ArrayAdapter<String> aa = new ArrayAdapter<String>(this, R.layout.spinner_item, idTypeList);
        spinnerVehicleOwnerIdType.setAdapter(aa);
        spinnerVolunteerIdType.setAdapter(aa);
    }


    /**
     * Opens the camera with request code 121, which onActivityResult maps to the volunteer. It
     * does this only while no volunteer record is loaded, because a fetched record supplies the
     * photo.
     */
    public void onVolunteerImageClick(View view) {
        if (volunteerDetailsByEpicId == null) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(takePictureIntent, 121);
        }

    }

    /**
     * Same as the volunteer handler, with request code 122 for the vehicle owner.
     */
    public void onClickVehicleOwnerImage(View view) {
        if (vehicleDetailsByEpicId == null) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(takePictureIntent, 122);
        }

    }

    /**
     * Handles both camera results by request code. The bitmap in the result's "data" extra is
     * scaled to 50 by 50 for the on-screen preview. The string kept for submit comes from
     * GetBase64ByBitmap applied to the unscaled photo. Any exception, for example from a null data
     * Intent, is caught and logged, and the stored image string stays as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 121) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                Bitmap resizedBitmap3 = Bitmap.createScaledBitmap(photo, 50, 50, true);
                ByteArrayOutputStream outstudentstreamProfile = new ByteArrayOutputStream();
                resizedBitmap3.compress(Bitmap.CompressFormat.JPEG, 100, outstudentstreamProfile);

                outstudentstreamProfile.toByteArray();

                imageViewVolunteerProfile.setImageBitmap(resizedBitmap3);

                // Assigned last, so a failure earlier in this branch leaves the string unchanged.
                base64VolunteerImageString = GetBase64ByBitmap(photo);

            } else if (requestCode == 122) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                Bitmap resizedBitmap3 = Bitmap.createScaledBitmap(photo, 50, 50, true);
                ByteArrayOutputStream outstudentstreamProfile = new ByteArrayOutputStream();
                resizedBitmap3.compress(Bitmap.CompressFormat.JPEG, 100, outstudentstreamProfile);

                outstudentstreamProfile.toByteArray();

                imageViewVehicleProfile.setImageBitmap(resizedBitmap3);

                // Same ordering as the volunteer branch: the string changes only after every
                // earlier step has succeeded.
                base64StringVehicleImageString = GetBase64ByBitmap(photo);

            }
        } catch (Exception e) {
            Log.e("Excep", e.getMessage());

        }

    }


    /**
     * Dispatches by view ID; only btn_submit is handled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                registerPwdIntegratedFromWs(v);
                break;

        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure, either marking the field
     * with an error or showing a toast. The order is: network, PwD address and mobile, PwD type
     * and material, volunteer choice and details, vehicle choice, volunteer photo, vehicle
     * details, vehicle owner photo, then the declaration. Only after all pass does it show
     * progress and send one request built from the form.
     */
    private void registerPwdIntegratedFromWs(View view) {

        if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
            customToast(getResources().getString(R.string.internet_connection_error));
            return;
        }

        if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            etAddress.requestFocus();
            etAddress.setError(getResources().getString(R.string.Please_enter_address));
            return;
        }

        if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
            etMobile.requestFocus();
            etMobile.setError(getResources().getString(R.string.Please_enter_mobile_no));
            return;
        }

        // Length is checked on the untrimmed text, so 9 digits fails here before the numeric
        // check.
        if (etMobile.getText().toString().length() < 10) {
            etMobile.requestFocus();
            etMobile.setError(getResources().getString(R.string.Please_enter_valid_mobile_no));
            return;
        }
        // A mobile number passes only if its value is at least 6000000000. For example,
        // "5999999999" is rejected and "9876543210" passes. The same bound is reused below for the
        // volunteer and vehicle owner numbers.
        double mob = 6000000000d;
        if (Double.parseDouble(etMobile.getText().toString()) < mob) {
            etMobile.requestFocus();
            etMobile.setError(getResources().getString(R.string.Please_enter_valid_mobile_no));
            return;
        }
        // Position 0 is the prompt entry in each of these spinners.
        if (spinnerPwdType.getSelectedItemPosition() == 0) {
            showTost(view, getResources().getString(R.string.Please_select_PWD_Type));
            return;
        }
        if (spinnerMaterial.getSelectedItemPosition() == 0) {
            showTost(view, getResources().getString(R.string.Please_select_Material_Type));
            return;
        }

        if (!radioButtonVolunteerYes.isChecked() && !radioButtonVolunteerNo.isChecked()) {
            showTost(view, getResources().getString(R.string.Do_you_have_volunteer_requirement));
            return;
        }
        // Volunteer checks apply only with Yes. Without the no-card box, some voter ID text must
        // be present, but a successful lookup is not itself checked.
        if (radioButtonVolunteerYes.isChecked()) {
            if (!checkBoxDoesVolunteerHaveNoVoterCard.isChecked()) {
                if (TextUtils.isEmpty(etVolunteerVoterCardNo.getText().toString().trim())) {
                    etVolunteerVoterCardNo.setError(getResources().getString(R.string.Please_enter_epicId));
                    etVolunteerVoterCardNo.requestFocus();
                    return;
                }
            }

            if (TextUtils.isEmpty(etVolunteerName.getText().toString().trim())) {
                etVolunteerName.requestFocus();
                etVolunteerName.setError(getResources().getString(R.string.Please_enter_volunteer_name));
                return;
            }

            if (TextUtils.isEmpty(etVolunteerMobile.getText().toString())) {
                etVolunteerMobile.requestFocus();
                etVolunteerMobile.setError(getResources().getString(R.string.Please_enter_volunteer_Mobile_number));
                return;
            }

            if (Double.parseDouble(etVolunteerMobile.getText().toString()) < mob) {
                etVolunteerMobile.requestFocus();
                etVolunteerMobile.setError(getResources().getString(R.string.Please_enter_valid_mobile_no));
                return;
            }

            if (TextUtils.isEmpty(etVolunteerAge.getText().toString().trim())) {
                etVolunteerAge.requestFocus();
                etVolunteerAge.setError(getResources().getString(R.string.Please_enter_age));
                return;
            }

            // Either gender button counts, whether it was set by a lookup or tapped.
            if (!(radioButtonVolunteerFemale.isChecked() || radioButtonVolunteerMale.isChecked())) {
                showTost(view, getResources().getString(R.string.Please_enter_gender));
                return;
            }


            if (TextUtils.isEmpty(etVolunteerAddress.getText().toString().trim())) {
                etVolunteerAddress.requestFocus();
                etVolunteerAddress.setError(getResources().getString(R.string.Please_volunteer_address));
                return;
            }

            // ID type and ID number are required only for a volunteer entered by hand.
            if (checkBoxDoesVolunteerHaveNoVoterCard.isChecked()) {
                if (spinnerVolunteerIdType.getSelectedItemPosition() == 0) {
                    showTost(view, getResources().getString(R.string.Please_select_ID_Type));
                    return;
                }

                if (TextUtils.isEmpty(etEnterVolunteerId.getText().toString().trim())) {
                    etEnterVolunteerId.setError(getResources().getString(R.string.Please_enter_id));
                    return;
                }
            }
        }

        // The vehicle choice is required whatever was chosen for the volunteer.
        if (!radioButtonVehicleYes.isChecked() && !radioButtonVehicleNo.isChecked()) {
            showTost(view, getResources().getString(R.string.Do_you_have_vehicle_requirement));
            return;
        }


        // This check sits outside the Yes branch, but choosing No unticks this box, so it only
        // bites with Yes. Manual volunteer entry requires a camera photo.
        if (checkBoxDoesVolunteerHaveNoVoterCard.isChecked()) {
            if (base64VolunteerImageString.equalsIgnoreCase("")) {
                showTost(view, getResources().getString(R.string.Please_select_volunteer_image));
                return;
            }
        }


        // Vehicle owner checks mirror the volunteer checks and add the vehicle number and vehicle
        // type.
        if (radioButtonVehicleYes.isChecked()) {
            if (!checkBoxVehicleOwnerHaveNoVoterCard.isChecked()) {
                if (TextUtils.isEmpty(etVehicleOwnerVoterCard.getText().toString().trim())) {
                    etVehicleOwnerVoterCard.requestFocus();
                    etVehicleOwnerVoterCard.setError(getResources().getString(R.string.Please_enter_epic_id_to_search_or_register_vehicle_owner));
                    return;
                }
            }

            if (TextUtils.isEmpty(etVehicleOwnerName.getText().toString().trim())) {
                etVehicleOwnerName.requestFocus();
                etVehicleOwnerName.setError(getResources().getString(R.string.Please_enter_vehicle_owner_driver_name));
                return;
            }

            if (TextUtils.isEmpty(etVehicleOwnerMobile.getText().toString().trim())) {
                etVehicleOwnerMobile.requestFocus();
                etVehicleOwnerMobile.setError(getResources().getString(R.string.Please_enter_vehicle_owner_Mobile_number));
                return;
            }

            if (Double.parseDouble(etVehicleOwnerMobile.getText().toString()) < mob) {
                etVehicleOwnerMobile.requestFocus();
                etVehicleOwnerMobile.setError(getResources().getString(R.string.Please_enter_vehicle_owner_driver_Mobile_number));
                return;
            }

            if (TextUtils.isEmpty(etVehicleOwnerAge.getText().toString().trim())) {
                etVehicleOwnerAge.requestFocus();
                etVehicleOwnerAge.setError(getResources().getString(R.string.Please_enter_age));
                return;

            }
            if (!(radioButtonVehicleOwnerMale.isChecked() || radioButtonVehicleOwnerFemale.isChecked())) {
                showTost(view, getResources().getString(R.string.Please_enter_gender));
                return;
            }

            if (TextUtils.isEmpty(etVehicleOwnerAddress.getText().toString().trim())) {
                etVehicleOwnerAddress.requestFocus();
                etVehicleOwnerAddress.setError(getResources().getString(R.string.Please_enter_vehicle_owner_driver_address));
                return;
            }


            // ID type and ID number are required only for a vehicle owner entered by hand.
            if (checkBoxVehicleOwnerHaveNoVoterCard.isChecked()) {
                if (spinnerVehicleOwnerIdType.getSelectedItemPosition() == 0) {
                    showTost(view, getResources().getString(R.string.Please_select_ID_Type));
                    return;
                }


                if (TextUtils.isEmpty(etVehicleOwnerId.getText().toString().trim())) {

                    etVehicleOwnerId.setError(getResources().getString(R.string.Please_enter_id));
                    return;
                }
            }


            if (TextUtils.isEmpty(etVehicleNumber.getText().toString().trim())) {
                etVehicleNumber.requestFocus();
                etVehicleNumber.setError(getResources().getString(R.string.Please_enter_vehicle_no));
                return;

            }
            if (spinnerVehicleType.getSelectedItemPosition() == 0) {
                showTost(view, getResources().getString(R.string.Please_select_vehicle_type));
                return;
            }
        }

        // Manual vehicle owner entry requires a camera photo.
        if (checkBoxVehicleOwnerHaveNoVoterCard.isChecked()) {
            if (base64StringVehicleImageString.equalsIgnoreCase("")) {
                showTost(view, getResources().getString(R.string.Please_select_vehicle_owner_images));
                return;
            }
        }

        // The declaration must be ticked before anything is sent.
        if (!cbDeclaration.isChecked()) {
            customToast(getResources().getString(R.string.Please_accept_that_you_have_no_relation_with_any_political_party));
            return;
        }

        showProgBar(this);

        // Selected items are cast to their model types. District and AC come from the locked
        // spinners. If no polling station matched, the selected item is the prompt row and its
        // PSID "0" is what gets sent.
        MasterDistrict mDistrict = (MasterDistrict) spinnerDistrict.getSelectedItem();
        MasterAC masterAC = (MasterAC) spinnerAc.getSelectedItem();
        PollingStation pollingStation = (PollingStation) spinnerPs.getSelectedItem();


        // Arguments are positional strings. Checked choices become "1" and unchecked ones "2", and
        // spinner choices become their positions. Helper fields are sent even when that helper is
        // not required, but a helper's gender is "" when that helper is not required. ID type and
        // ID go only with a ticked no-card box. Each helper's image comes from the fetched record
        // when one is loaded, otherwise from the camera string.
        callPwdIntegrated = apiInterface.pwdIntegratedRegistration(
                "1",
                mDistrict.DistID,
                masterAC.ACID,
                radioButtonRural.isChecked() ? MyConstant.Rural : MyConstant.Urban,
                "",
                "",
                "",
                pollingStation.getPSID(),
                etPwdName.getText().toString().trim(),
                etFatherHusbandName.getText().toString().trim(),
                etMobile.getText().toString().trim(),
                etAge.getText().toString().trim(),
                radioButtonMale.isChecked() ? "1" : "2",
                etAddress.getText().toString().trim(),
                etPinCode.getText().toString().trim(),
                etEmail.getText().toString(),

                etEpicId.getText().toString(),
                voterDetailsbyEpicID.getImg(),
                String.valueOf(spinnerPwdType.getSelectedItemPosition()),
                txtOther.getText().toString(),
                "0",
                String.valueOf(spinnerMaterial.getSelectedItemPosition()),
                radioButtonVolunteerYes.isChecked() ? "1" : "2",
                radioButtonVehicleYes.isChecked() ? "1" : "2",
                etVolunteerVoterCardNo.getText().toString(),

                checkBoxDoesVolunteerHaveNoVoterCard.isChecked() ? String.valueOf(spinnerVolunteerIdType.getSelectedItemPosition()) : "",
                checkBoxDoesVolunteerHaveNoVoterCard.isChecked() ? etEnterVolunteerId.getText().toString() : "",
                etVolunteerName.getText().toString(),
                etVolunteerMobile.getText().toString(),
                etVolunteerAge.getText().toString(),
                radioButtonVolunteerYes.isChecked() ? radioButtonVolunteerMale.isChecked() ? "1" : "2" : "",
                etVolunteerAddress.getText().toString(),
                etVolunteerPinCode.getText().toString(),
                volunteerDetailsByEpicId != null ? volunteerDetailsByEpicId.getImg() : base64VolunteerImageString,
                etVehicleOwnerVoterCard.getText().toString(),

                checkBoxVehicleOwnerHaveNoVoterCard.isChecked() ? String.valueOf(spinnerVehicleOwnerIdType.getSelectedItemPosition()) : "",
                checkBoxVehicleOwnerHaveNoVoterCard.isChecked() ? etVehicleOwnerId.getText().toString() : "",
                etVehicleOwnerName.getText().toString(),
                etVehicleOwnerMobile.getText().toString(),
                etVehicleOwnerAge.getText().toString(),
                radioButtonVehicleYes.isChecked() ? radioButtonVehicleOwnerMale.isChecked() ? "1" : "2" : "",
                etVehicleOwnerAddress.getText().toString(),
                etVehicleOwnerPinCode.getText().toString(),
                vehicleDetailsByEpicId != null ? vehicleDetailsByEpicId.getImg() : base64StringVehicleImageString,


                String.valueOf(spinnerVehicleType.getSelectedItemPosition()),
                etVehicleNumber.getText().toString(),
                spinnerReference.getSelectedItemPosition() > 0 ? String.valueOf(spinnerReference.getSelectedItemPosition()) : ""
        );
        // The Gson array is parsed again as org.json to read its first object. IsSuccess true with
        // statusResult "1" reports the new RegisterNo, and statusResult "3" reports an existing
        // registration with its RegisterNo. Any other value, or a null body, shows the failure
        // popup. A missing key throws JSONException, which is caught, so no popup appears; the
        // progress bar is dismissed in finally either way.
        callPwdIntegrated.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                try {
                    if (response != null && response.body() != null) {
                        JsonArray jsonArray = response.body();
                        JSONArray jArray = new JSONArray(jsonArray.toString());
                        JSONObject jsonObject = jArray.getJSONObject(0);
                        if (jsonObject.getBoolean("IsSuccess") && jsonObject.getString("statusResult").equalsIgnoreCase("1")) {
                            showPopUpNoAssistanceRequire(PwdIntegratedActivity.this, getResources().getString(R.string.synorixSuccess), getResources().getString(R.string.register_mess) + jsonObject.getString("RegisterNo"));
                        } else if (jsonObject.getString("statusResult").equalsIgnoreCase("3")) {
                            showPopUpNoAssistanceRequire(PwdIntegratedActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.user_already_register) + " " + jsonObject.getString("RegisterNo"));
                        } else {
                            SuccessPopup(PwdIntegratedActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));

                        }

                    } else {
                        SuccessPopup(PwdIntegratedActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    dismissProgBar();
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // A call cancelled by onDestroy returns before the progress bar or any message is
                // touched.
                if (callPwdIntegrated.isCanceled()) return;
                dismissProgBar();
                // Tells a lost connection apart from a failure reported while connected.
                if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
                    customToast(getResources().getString(R.string.internet_connection_error));
                } else {
                    SuccessPopup(PwdIntegratedActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));

                }

            }
        });

    }

    /**
     * Cancels every request that was started. Retrofit then reports each request still in flight
     * through onFailure, where the isCanceled check returns early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callPollingStation != null) callPollingStation.cancel();
        if (callPwdIntegrated != null) callPwdIntegrated.cancel();
        if (callSearchVehicleDetails != null) callSearchVehicleDetails.cancel();
        if (callSearchVolunteerDetails != null) callSearchVolunteerDetails.cancel();
        if (callSearchVoterDetails != null) callSearchVoterDetails.cancel();
    }

    /**
     * The up arrow opens DashBoardActivity with CLEAR_TOP and NEW_TASK and finishes this screen,
     * so the form is discarded rather than kept.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent i = new Intent(this, DashBoardActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
