/*
 * Runs a single-screen registration form for a voter with a disability. The user types an EPIC id,
 * and funSearchEcpicID fetches that voter's details from the REST service. LoadDetailbyEpicId then
 * fills the district and AC spinners from the local database, sets the rural/urban and gender
 * radios, shows the photo, locks those fields and asks getPollingStation for the stations of that
 * area. setPollingStationAdapter preselects the voter's own station when it is in the list.
 * funRegisterVehicle checks the form in a fixed order and hands off to PWDRegistration, which
 * posts the data and shows a popup for each outcome; onDestroy cancels the three network calls.
 */
package com.synorix.action.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synorix.action.AppConstants.MyConstant;
import com.synorix.action.EntityDataModel.MasterAC;
import com.synorix.action.EntityDataModel.MasterDistrict;
import com.synorix.action.EntityDataModel.PollingStation;
import com.synorix.action.Model.ResponceModel;
import com.synorix.action.Model.VoterDetailsbyEpicID;
import com.synorix.action.R;
import com.synorix.action.Rest.ApiClient;
import com.synorix.action.Rest.ApiInterface;
import com.synorix.action.Utils.ValidationUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PWDVoterRegistrationActivity extends BaseActivity {

    @BindView(R.id.m_toolbar)
    Toolbar mToolbar;

    /**
     * lineartypPwd is shown only while the PWD type spinner is on position 4, and linearlayout2 is
     * shown only after an EPIC lookup succeeds.
     */
    LinearLayout lineartypPwd,linearlayout2,linearlayout12;

    Spinner SpinPollingStation, SpinDist, spinneridReference, SpinTypePwd, SpinMaterialRequired,SpinAC;
    EditText txtName, txtFatherName, txtMobile
            ,txtPinCode,txtAddress,txtEmail,txtAge,txtSearchEpicId;

    /**
     * Rebuilt on every polling-station result, so it always wraps the current pollingStationList.
     */
    ArrayAdapter<PollingStation> PSAdapter;


    Button RegisterBtn,btnSearchEpicID;
    /**
     * The three Call objects are kept in fields so that onDestroy can cancel them and each
     * callback can check isCanceled before touching the views.
     */
    Call<List<PollingStation>> callPollingStation;
    Call<List<VoterDetailsbyEpicID>> callSearchDetails;

    ApiInterface apiService;
    Call<List<ResponceModel>> callVoterReg;
    /**
     * After loading, index 0 of each of these lists holds a placeholder whose ID is "0".
     * Validation and submission read them by spinner position, so each list must stay the same
     * object its adapter was built on.
     */
    List<PollingStation> pollingStationList;
    List<MasterDistrict> districtList;
    List<MasterAC> acList;
    /**
     * Set by the spinner listeners. RuralUrban reads their IDs to request polling stations, so it
     * relies on both listeners having fired at least once.
     */
    MasterDistrict district;
    MasterAC ac;

    /**
     * Holds the trimmed search text from the last search, and this is the value submitted, not the
     * current text of txtSearchEpicId.
     */
    String txtEpicIDD = "";
    /**
     * LoadDetailbyEpicId sets this to 1 and nothing here sets it back. From then on LoadAC does
     * nothing, so a district selection cannot replace the AC list built from the lookup.
     */
    int checkAc = 0;
    int checkPS = 0;
    /**
     * Non-null only after a successful lookup. funRegisterVehicle refuses to submit while it is
     * null, and setPollingStationAdapter uses it to preselect and lock the voter's station.
     */
    VoterDetailsbyEpicID epicID = null;
    /**
     * These four strings stay empty until a choice is made, and funRegisterVehicle treats an empty
     * value as "not chosen". MaleFemale and the two requirement fields use "1" and "2"; UrbanRural
     * holds MyConstant.Rural or MyConstant.Urban.
     */
    public String UrbanRural = "";
    public String MaleFemale = "";
    String RadioVolunteerRequire = "";
    String RadioVehicle_Requirement = "";

    List<String> listPWDType;
    List<String> listEquipmentType;
    EditText txtAny_Other_Requirement;
    EditText txtOther;
    RadioButton radioFemale,radioMale;
    RadioButton radioRural,radioUrban;
    RadioButton RadioYesVolunteerRequire,RadioYesVehicle_Requirement;
    RadioButton RadioNoVolunteerRequire,RadioNoVehicle_Requirement;
    ImageView ImgVoterImage;
    ImageView ImgBtn;

    /**
     * ButterKnife.bind must run before setSupportActionBar, because it is what fills mToolbar.
     * getSupportActionBar is only non-null after setSupportActionBar. InitView runs before
     * setReferenceAdapter because it is what looks up spinneridReference.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwdvoter_registration);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.pwd_voter_registration));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        InitView();
        setReferenceAdapter();
    }

    /**
     * Finds every view first, then fills the spinners, because the loaders set adapters on these
     * views. The service client is also created here, before any button can start a request.
     */
    private void InitView() {


        linearlayout12 = findViewById(R.id.linearlayout12);
        linearlayout2 = findViewById(R.id.linearlayout2);
        lineartypPwd = findViewById(R.id.lineartypPwd);
        SpinDist = findViewById(R.id.SpinDist);
        SpinAC = findViewById(R.id.SpinAC);
        spinneridReference = findViewById(R.id.spinner_id_Reference);
        SpinPollingStation = findViewById(R.id.SpinPollingStation);
        SpinTypePwd = findViewById(R.id.SpinTypePwd);
        SpinMaterialRequired = findViewById(R.id.SpinMaterialRequired);
        txtOther = findViewById(R.id.txtOther);
        txtName = findViewById(R.id.txtName);
        txtFatherName = findViewById(R.id.txtFatherName);
        txtMobile = findViewById(R.id.txtMobile);
        txtAddress = findViewById(R.id.txtAddress);
        txtEmail = findViewById(R.id.txtEmail);
        txtAge = findViewById(R.id.txtAge);
        txtSearchEpicId = findViewById(R.id.txtSearchEpicId);
        txtPinCode = findViewById(R.id.txtPinCode);

        // Every network call in this class goes through this one ApiInterface instance.
        apiService = ApiClient.getClient().create(ApiInterface.class);
        txtAny_Other_Requirement = findViewById(R.id.txtAny_Other_Requirement);


        btnSearchEpicID = findViewById(R.id.btnSearchEpicID);
        radioRural = findViewById(R.id.radioRural);
        radioUrban = findViewById(R.id.radioUrban);
        radioMale = findViewById(R.id.radioMale);
        radioFemale = findViewById(R.id.radioFemale);
        RadioYesVolunteerRequire=findViewById(R.id.RadioYesVolunteerRequire);
        RadioNoVolunteerRequire=findViewById(R.id.RadioNoVolunteerRequire);
        RadioYesVehicle_Requirement=findViewById(R.id.RadioYesVehicle_Requirement);
        RadioNoVehicle_Requirement=findViewById(R.id.RadioNoVehicle_Requirement);
        txtPinCode = findViewById(R.id.txtPinCode);
        ImgVoterImage = findViewById(R.id.ImgVoterImage);
        RegisterBtn = findViewById(R.id.RegisterBtn);

        // The district list comes from the local database, not the network. Its selection listener
        // drives LoadAC, so the AC spinner stays empty until the district spinner reports a
        // selection.
        LoadDistrictDB();
        LoadPWDType();
        LoadMaterialRequired();
        TypEquipments();
    }
    private void TypEquipments() {

    }
    /**
     * Five fixed entries with the prompt at position 0. PWDRegistration sends the selected
     * position as a string, so a reference of 0 to 4 goes to the server, and it is sent as-is, 0
     * included.
     */
    public void  setReferenceAdapter()
    {
        List<String> list = new ArrayList<String>();
        list.add(getResources().getString(R.string.SelectReference));
        list.add(getResources().getString(R.string.Ngo));
        list.add(getResources().getString(R.string.Blo));
        list.add(getResources().getString(R.string.BAG));
        list.add(getResources().getString(R.string.PrintElectronicMedia));
        ArrayAdapter<String> ReferenceAdapter=new ArrayAdapter<String>(PWDVoterRegistrationActivity.this,android.R.layout.simple_list_item_1,list);
        spinneridReference.setAdapter(ReferenceAdapter);

    }



    /**
     * Seven entries with the prompt at position 0. funRegisterVehicle rejects position 0, and
     * PWDRegistration sends the selected position (1 to 6) as the material code.
     */
    private void LoadMaterialRequired() {
        listEquipmentType = new ArrayList<>();
        listEquipmentType.add(getResources().getString(R.string.SelectMaterialRequired));
        listEquipmentType.add(getResources().getString(R.string.only_pass));
        listEquipmentType.add(getResources().getString(R.string.Wheelchairs));
        listEquipmentType.add(getResources().getString(R.string.Brailleballot));
        listEquipmentType.add(getResources().getString(R.string.SignLanguageSupport));
        listEquipmentType.add(getResources().getString(R.string.Bigfontballot));
        listEquipmentType.add(getResources().getString(R.string.is_not_needed));

        final ArrayAdapter<String> EquipmentAdapter = new ArrayAdapter<String>(PWDVoterRegistrationActivity.this, android.R.layout.simple_list_item_1, listEquipmentType);
        SpinMaterialRequired.setAdapter(EquipmentAdapter);
    }

    /**
     * Five entries with the prompt at position 0. The selected position (1 to 4) is sent as the
     * PWD type code.
     */
    private void LoadPWDType() {
        listPWDType = new ArrayList<>();
        listPWDType.add(getResources().getString(R.string.SelectTypeofPWD));
        listPWDType.add(getResources().getString(R.string.VisionDisability));
        listPWDType.add(getResources().getString(R.string.LocomotiveDisability));
        listPWDType.add(getResources().getString(R.string.HearingDisability));
        listPWDType.add(getResources().getString(R.string.Other));
        final ArrayAdapter<String> PWDTypeAdapter = new ArrayAdapter<String>(PWDVoterRegistrationActivity.this, android.R.layout.simple_list_item_1, listPWDType);
        SpinTypePwd.setAdapter(PWDTypeAdapter);
        SpinTypePwd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 4 is the fifth entry added above, the Other string, so choosing it
                // shows lineartypPwd and any other choice hides it.
                if (SpinTypePwd.getSelectedItemPosition() == 4) {
                    lineartypPwd.setVisibility(View.VISIBLE);
                } else {
                    lineartypPwd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Runs before each new search so that data from an earlier voter cannot be submitted for the
     * new EPIC id. Setting epicID to null blocks registration until a new lookup succeeds.
     */
    private void resetData(){
        epicID = null;
        if (districtList!=null){
            districtList.clear();
        }
        // The adapters are detached right after their lists are cleared, so the spinners stop
        // showing the old data. funRegisterVehicle already stops at its first check while epicID
        // is null, so these empty spinners are not read by the position checks.
        SpinDist.setAdapter(null);
        SpinPollingStation.setAdapter(null);
        SpinAC.setAdapter(null);
        if (acList!=null){
            acList.clear();
        }
        radioRural.setChecked(false);
        radioUrban.setChecked(false);
        if (pollingStationList!=null){
            pollingStationList.clear();
        }
        txtAddress.setText("");
        txtPinCode.setText("");
        txtName.setText("");
        txtFatherName.setText("");
        txtAge.setText("");
        txtMobile.setText("");
        radioFemale.setChecked(false);
        radioMale.setChecked(false);
        SpinTypePwd.setSelection(0);
        ImgVoterImage.setVisibility(View.GONE);
    }

    /**
     * Only the empty-text case is checked here; any non-empty id is sent. The progress bar shown
     * before the request is dismissed in every path of onResponse and onFailure except a cancelled
     * call.
     */
    public void funSearchEcpicID(View view) {
        txtEpicIDD = txtSearchEpicId.getText().toString().trim();
        if (TextUtils.isEmpty(txtEpicIDD)){
            customToast(getResources().getString(R.string.please_enter_epic_id));
        }else {
            if (ValidationUtility.isNetworkConnected(getApplicationContext())) {
                // The form is cleared before the request starts, so a failed or empty lookup
                // leaves the form blank.
                resetData();
                showProgBar(PWDVoterRegistrationActivity.this);
                callSearchDetails = apiService.getVoterDetailsbyEpicID(txtEpicIDD);
                callSearchDetails.enqueue(new retrofit2.Callback<List<VoterDetailsbyEpicID>>() {
                    @Override
                    public void onResponse(Call<List<VoterDetailsbyEpicID>> call, Response<List<VoterDetailsbyEpicID>> response) {
                        boolean check=false;
                        try {
                            if (response != null && response.body() != null && !response.body().equals("")) {
                                List<VoterDetailsbyEpicID> voterDetailsbyEpicIDList = response.body();
                                // A lookup counts as a match only when the list is non-empty and
                                // its first element reports isSuccess() with status "1". Any other
                                // reply falls through to the not-found toast.
                                if (voterDetailsbyEpicIDList != null && voterDetailsbyEpicIDList.size()>0 && voterDetailsbyEpicIDList.get(0).isSuccess() && voterDetailsbyEpicIDList.get(0).getStatusResult().equals("1")) {
                                    LoadDetailbyEpicId(voterDetailsbyEpicIDList.get(0));
                                    linearlayout2.setVisibility(View.VISIBLE);
                                    check=true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            // check is set only after LoadDetailbyEpicId returns. If filling the
                            // form throws partway, the exception is printed and the user still
                            // gets the not-found toast with the details panel hidden.
                            if (check==false){
                                customToast(getResources().getString(R.string.Record_not_found));
                                linearlayout2.setVisibility(View.GONE);
                                dismissProgBar();
                            }else {
                                dismissProgBar();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<VoterDetailsbyEpicID>> call, Throwable t) {
                        // A cancelled call comes only from onDestroy. It returns before hiding the
                        // panel or dismissing the progress bar, because the screen is being torn
                        // down.
                        if (callSearchDetails.isCanceled()) {
                            return;
                        } else {
                            // Connectivity is checked again to tell the two failure cases apart.
                            // If the network is up, the failure is reported as a technical
                            // problem; otherwise the connection error toast is shown.
                            if (ValidationUtility.isNetworkConnected(getApplicationContext())) {

                                SuccessPopup(PWDVoterRegistrationActivity.this, "", getResources().getString(R.string.technical_problem));
                            } else {
                                customToast(getResources().getString(R.string.internet_connection_error));
                            }
                        }
                        linearlayout2.setVisibility(View.GONE);
                        dismissProgBar();
                    }
                });
            } else {
                customToast(getResources().getString(R.string.internet_connection_error));
            }
        }
    }

    /**
     * Builds one-entry district and AC lists from the IDs in the reply. These lists have no "0"
     * placeholder, so position 0 is a real entry and the ID checks in funRegisterVehicle pass for
     * it.
     */
    private void LoadDetailbyEpicId(VoterDetailsbyEpicID voterDetailsbyEpicID) {
        epicID = voterDetailsbyEpicID;
        districtList = ApplicationSynorix.dbClass.districtDao().getDis_ID(voterDetailsbyEpicID.getDistrictID());
        final ArrayAdapter<MasterDistrict> DistrictAdapter = new ArrayAdapter<MasterDistrict>(PWDVoterRegistrationActivity.this, android.R.layout.simple_list_item_1, districtList);
        SpinDist.setAdapter(DistrictAdapter);

        acList = ApplicationSynorix.dbClass.acDao().getAc_ID(voterDetailsbyEpicID.getAcID());
        final ArrayAdapter<MasterAC> acAdapter = new ArrayAdapter<MasterAC>(PWDVoterRegistrationActivity.this, android.R.layout.simple_list_item_1, acList);
        SpinAC.setAdapter(acAdapter);
        // Set after both adapters are in place. LoadAC checks it and does nothing while it is 1,
        // so a district selection callback fired by the new district adapter does not replace the
        // AC list built above.
        checkAc =1;

        // The rural/urban and gender radios are made non-clickable, so the user cannot change the
        // values taken from the record. This also keeps RuralUrban from being triggered by a click
        // on them.
        radioRural.setClickable(false);
        radioUrban.setClickable(false);
        radioMale.setClickable(false);
        radioFemale.setClickable(false);

        // Only "1" (rural) and "2" (urban) are handled. Either one starts the polling-station
        // fetch for this voter's district and AC; any other code leaves UrbanRural as it was and
        // fetches nothing.
        switch (voterDetailsbyEpicID.getRuralUrban()){
            case "1":{
                radioRural.setChecked(true);
                getPollingStation(voterDetailsbyEpicID.getDistrictID(),voterDetailsbyEpicID.getAcID(),MyConstant.Rural);
                UrbanRural=MyConstant.Rural;
                break;
            }
            case "2":{
                radioUrban.setChecked(true);
                getPollingStation(voterDetailsbyEpicID.getDistrictID(),voterDetailsbyEpicID.getAcID(),MyConstant.Urban);
                UrbanRural=MyConstant.Urban;
                break;
            }
        }

        txtName.setText(voterDetailsbyEpicID.getName());
        txtFatherName.setText(voterDetailsbyEpicID.getFHName());
        txtAge.setText(voterDetailsbyEpicID.getAge());
        txtSearchEpicId.setText(voterDetailsbyEpicID.getVoterId());

        ImgVoterImage.setVisibility(View.VISIBLE);
        // The image comes as a Base64 string. It is decoded to bytes, and BitmapFactory turns
        // those bytes into the bitmap shown here.
        byte[] decodedString = Base64.decode(voterDetailsbyEpicID.getImg(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        ImgVoterImage.setImageBitmap(decodedByte);

        txtName.setEnabled(false);
        txtFatherName.setEnabled(false);
        txtAge.setEnabled(false);

        // Gender code "1" selects male and "2" female, matching the codes set by
        // funradioMaleFemale. Any other code leaves MaleFemale as it was.
        switch (voterDetailsbyEpicID.getGender()){
            case "1":{
                radioMale.setChecked(true);
                MaleFemale ="1";
                break;
            }
            case "2":{
                radioFemale.setChecked(true);
                MaleFemale="2";
                break;
            }
        }

        txtName.setEnabled(false);
        txtFatherName.setEnabled(false);
    }

    /**
     * A placeholder with ID "0" is put at index 0. Only the branch for a non-empty list attaches
     * the listener, so with no stored districts the spinner shows the prompt alone and never calls
     * LoadAC.
     */
    private void LoadDistrictDB() {
        districtList = ApplicationSynorix.dbClass.districtDao().getDistrict();
        if (districtList != null && districtList.size() > 0) {
            MasterDistrict dist = new MasterDistrict();
            dist.setDistrictname(getResources().getString(R.string.SelectDistrict));
            dist.setDistID("0");
            districtList.add(0,dist);
            final ArrayAdapter<MasterDistrict> DistrictAdapter = new ArrayAdapter<MasterDistrict>(PWDVoterRegistrationActivity.this, android.R.layout.simple_list_item_1, districtList);
            SpinDist.setAdapter(DistrictAdapter);
            SpinDist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The listener runs for the placeholder too, so LoadAC is called with "0"
                    // whenever the prompt is selected.
                    district = (MasterDistrict) parent.getItemAtPosition(position);
                    LoadAC(district.getDistID());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        } else {
            MasterDistrict dist = new MasterDistrict();
            dist.setDistrictname(getResources().getString(R.string.SelectDistrict));
            dist.setDistID("0");
            districtList.add(0,dist);
            final ArrayAdapter<MasterDistrict> DistrictAdapter = new ArrayAdapter<MasterDistrict>(PWDVoterRegistrationActivity.this, android.R.layout.simple_list_item_1, districtList);
            SpinDist.setAdapter(DistrictAdapter);
        }
    }
    /**
     * Rebuilds the AC list for the chosen district, again with a "0" placeholder at index 0. The
     * listener that records the chosen AC is attached only when the query returns rows.
     */
    private void LoadAC(String districtID) {
        if (checkAc==0) {

            acList = ApplicationSynorix.dbClass.acDao().getAcByDistrictID(districtID);
            if (acList != null && acList.size() > 0) {
                MasterAC ac = new MasterAC();
                ac.setACName(getResources().getString(R.string.SelectAC));
                ac.setACID("0");
                acList.add(0, ac);
                final ArrayAdapter<MasterAC> acAdapter = new ArrayAdapter<MasterAC>(PWDVoterRegistrationActivity.this, android.R.layout.simple_list_item_1, acList);
                SpinAC.setAdapter(acAdapter);
                SpinAC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // The qualified this is needed because the local variable ac above shadows
                        // the field. Without it, the choice would not reach RuralUrban or the
                        // registration code.
                        PWDVoterRegistrationActivity.this.ac = (MasterAC) parent.getItemAtPosition(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

            } else {
                MasterAC ac = new MasterAC();
                ac.setACName(getResources().getString(R.string.SelectAC));
                ac.setACID("0");
                acList.add(0, ac);
                final ArrayAdapter<MasterAC> acAdapter = new ArrayAdapter<MasterAC>(PWDVoterRegistrationActivity.this, android.R.layout.simple_list_item_1, acList);
                SpinAC.setAdapter(acAdapter);
            }
        }
    }

    /**
     * This does nothing unless checkPS is 0; nothing in this class changes checkPS, so the
     * rural/urban handler always runs. A polling-station fetch only starts once both a district
     * and an AC are chosen.
     */
    public void RuralUrban(View view) {
        // The district spinner is checked before the AC spinner, so with neither chosen only the
        // district prompt is shown. Once both are past position 0, the area type is stored right
        // after the fetch starts.
        if (checkPS==0) {
            switch (view.getId()) {
                case R.id.radioRural: {
                    if (SpinDist.getSelectedItemPosition() == 0) {
                        showTost(view, getResources().getString(R.string.SelectDistrict));
                    } else if (SpinAC.getSelectedItemPosition() == 0) {
                        showTost(view, getResources().getString(R.string.SelectAC));
                    } else {
                        getPollingStation(district.getDistID(), ac.getACID(), MyConstant.Rural);
                        UrbanRural = MyConstant.Rural;
                    }
                    break;
                }
                case R.id.radioUrban: {
                    if (SpinDist.getSelectedItemPosition() == 0) {
                        showTost(view, getResources().getString(R.string.SelectDistrict));
                    } else if (SpinAC.getSelectedItemPosition() == 0) {
                        showTost(view, getResources().getString(R.string.SelectAC));
                    } else {
                        getPollingStation(district.getDistID(), ac.getACID(), MyConstant.Urban);
                        UrbanRural = MyConstant.Urban;
                    }
                    break;
                }
            }
        }
    }
    /**
     * Male is stored as "1" and female as "2"; these are the gender codes sent with the
     * registration.
     */
    public void funradioMaleFemale(View view) {
        switch (view.getId()){
            case R.id.radioFemale:{
                radioFemale.setChecked(true);
                MaleFemale ="2";
                break;
            }
            case R.id.radioMale:{
                radioMale.setChecked(true);
                MaleFemale ="1";
                break;
            }
        }

    }

    /**
     * "1" means yes and "2" means no, and the value is sent as-is. funRegisterVehicle refuses to
     * submit while neither has been picked.
     */
    public void funRadioVolunteerRequire(View view) {
        switch (view.getId()){
            case R.id.RadioNoVolunteerRequire:{
                RadioNoVolunteerRequire.setChecked(true);
                RadioVolunteerRequire = "2";
                break;
            }
            case R.id.RadioYesVolunteerRequire:{
                RadioYesVolunteerRequire.setChecked(true);
                RadioVolunteerRequire = "1";
                break;
            }
        }

    }

    /**
     * Same "1" for yes and "2" for no scheme as the volunteer field, with the same empty-value
     * check before submit.
     */
    public void funRadioVehicle_Requirement(View view) {
        switch (view.getId()){
            case R.id.RadioNoVehicle_Requirement:{
                RadioNoVehicle_Requirement.setChecked(true);
                RadioVehicle_Requirement = "2";
                break;
            }
            case R.id.RadioYesVehicle_Requirement:{
                RadioYesVehicle_Requirement.setChecked(true);
                RadioVehicle_Requirement = "1";
                break;
            }
        }

    }

    /**
     * The result arrives asynchronously and replaces pollingStationList. No progress bar is shown
     * for it, so none is dismissed.
     */
    public void getPollingStation(String districtCode, String ACCode,String ruralUrban) {
        // Each call replaces the previous Call in the field, so onDestroy cancels only the latest
        // polling-station request.
        callPollingStation = apiService.getMasterPollingStation(districtCode, ACCode,ruralUrban);
        callPollingStation.enqueue(new retrofit2.Callback<List<PollingStation>>() {
            @Override
            public void onResponse(Call<List<PollingStation>> call, Response<List<PollingStation>> response) {
                try {
                    // Comparing a List to "" is always unequal, so in practice this condition only
                    // checks for a non-null body. If the body is null, the spinner gets the
                    // placeholder alone, not the previous area's stations.
                    pollingStationList = null;
                    if (response != null && response.body() != null && !response.body().equals("")) {
                        pollingStationList = response.body();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    setPollingStationAdapter();
                }
            }

            @Override
            public void onFailure(Call<List<PollingStation>> call, Throwable t) {
                // A cancelled request leaves the spinner untouched. Any other failure rebuilds it
                // with just the placeholder, so the user can see there are no stations to pick.
                if (callPollingStation.isCanceled()) {

                } else {
                    pollingStationList = null;
                    setPollingStationAdapter();
                }
            }
        });
    }

    /**
     * Runs on every result and every non-cancelled failure, so the spinner is always rebuilt with
     * the placeholder first.
     */
    private void setPollingStationAdapter() {
        if (pollingStationList == null) {
            pollingStationList = new ArrayList<>();
        }
        PollingStation ps = new PollingStation();
        ps.setPSName(getResources().getString(R.string.SelectPollingStation));
        ps.setPSID("0");
        // The placeholder is inserted at index 0 of the list just fetched, or of a new empty one
        // when the fetch failed or returned no body.
        pollingStationList.add(0,ps);
        PSAdapter = new ArrayAdapter<PollingStation>(PWDVoterRegistrationActivity.this, R.layout.spinner_item, pollingStationList);
        SpinPollingStation.setAdapter(PSAdapter);
        SpinPollingStation.setEnabled(true);
        // After a lookup, this scans for the voter's PSID. For example, with [placeholder "0", A
        // "101", B "205"] and PSID "205", position 2 is selected and the spinner is locked. With
        // no match it stays enabled on the placeholder, and if two entries match, the last one
        // wins.
        if (epicID!=null){
            for(int i=0;i<pollingStationList.size();i++){
                if (epicID.getPSID().equals(pollingStationList.get(i).getPSID())){
                    SpinPollingStation.setSelection(i);
                    SpinPollingStation.setEnabled(false);
                }
            }
        }
    }

    /**
     * The checks run in a fixed order and only the first failing one is reported. EPIC lookup
     * comes first; then district, AC, area, station, address, name, age, mobile, gender, EPIC
     * text, PWD type, material, volunteer and vehicle. Only when all pass does PWDRegistration
     * run.
     */
    public void funRegisterVehicle(View view) {
        if (epicID==null){
            txtSearchEpicId.requestFocus();
            txtSearchEpicId.setError(getResources().getString(R.string.Please_enter_epicIds));
        }else if (districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equals("0")) {
            showTost(view, getResources().getString(R.string.Selectdistrict));
        }else if (acList.get(SpinAC.getSelectedItemPosition()).getACID().equals("0")) {
            showTost(view, getResources().getString(R.string.SelectaC));
        }else if (UrbanRural.equals("")) {
            showTost(view, getResources().getString(R.string.Pleaseselectruralurban));
        } else if (pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID().equals("0")) {
            showTost(view, getResources().getString(R.string.Pleaseselectthepollingstation));
        } else if (TextUtils.isEmpty(txtAddress.getText().toString().trim())) {
            txtAddress.requestFocus();
            txtAddress.setError(getResources().getString(R.string.Pleaseenteryouraddress));
        } else if (TextUtils.isEmpty(txtName.getText().toString())) {
            txtName.requestFocus();
            txtName.setError(getResources().getString(R.string.PleaseenteryourName));
        } else if (TextUtils.isEmpty(txtAge.getText().toString())) {
            showTost(view, getResources().getString(R.string.Pleaseenteryourage));
        } else if (TextUtils.isEmpty(txtMobile.getText().toString())) {
            txtMobile.requestFocus();
            txtMobile.setError(getResources().getString(R.string.PleaseEnterMobileNumber));
        // numbers below 6000000000 are rejected as invalid mobile numbers
        }else if (Double.parseDouble(txtMobile.getText().toString())<Double.parseDouble("6000000000")){
            txtMobile.requestFocus();
            txtMobile.setError(getResources().getString(R.string.PleaseEnterMobileNumber));
        } else if (MaleFemale.equals("")) {
            showTost(view, getResources().getString(R.string.Pleaseselectmalefemale));
        } else if (TextUtils.isEmpty(txtSearchEpicId.getText().toString())) {
            showTost(view, getResources().getString(R.string.PleaseentervoterID));
        } else if (SpinTypePwd.getSelectedItemPosition()==0){
            showTost(view, getResources().getString(R.string.PleaseselectPWDtype));
        }else if (SpinMaterialRequired.getSelectedItemPosition()==0){
            showTost(view, getResources().getString(R.string.PleaseselectMaterialRequired));
        } else if (RadioVolunteerRequire.equals("")){
            showTost(view, getResources().getString(R.string.PleaseselectVolunteerRequire));
        } else if (RadioVehicle_Requirement.equals("")){
            showTost(view, getResources().getString(R.string.PleaseselectVehicleRequirement));
        }else {
            PWDRegistration(view);
        }
    }

    /**
     * Reads the spinner positions again at send time. The PWD type, material and reference values
     * go out as positions, not labels, and the photo sent is the Base64 string from the lookup
     * reply.
     */
    public void PWDRegistration(final View view) {
        if (ValidationUtility.isNetworkConnected(getApplicationContext())) {
            showProgBar(PWDVoterRegistrationActivity.this);
            // The several literal "" arguments are sent as empty strings in their positions.
            // txtEpicIDD is the EPIC id captured at search time.
            callVoterReg = apiService.getPWDRegistration(String.valueOf(spinneridReference.getSelectedItemPosition()),"",districtList.get(SpinDist.getSelectedItemPosition()).getDistID(),acList.get(SpinAC.getSelectedItemPosition()).getACID(),
                    UrbanRural,"","","",pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID(),txtName.getText().toString(),txtFatherName.getText().toString(),
                    txtMobile.getText().toString(),txtAge.getText().toString(), MaleFemale,txtAddress.getText().toString(),txtPinCode.getText().toString(),txtEmail.getText().toString(),txtEpicIDD,epicID.getImg(),
                    SpinTypePwd.getSelectedItemPosition()+"","",SpinMaterialRequired.getSelectedItemPosition()+"",RadioVolunteerRequire,RadioVehicle_Requirement,
                    txtAny_Other_Requirement.getText().toString());

            callVoterReg.enqueue(new retrofit2.Callback<List<ResponceModel>>() {
                @Override
                public void onResponse(Call<List<ResponceModel>> call, Response<List<ResponceModel>> response) {
                    try {
                        if (response != null && response.body() != null && !response.body().equals("")) {
                            List<ResponceModel> responceModelList = response.body();
                            // get(0) throws on an empty list. The catch then shows the failure
                            // popup, and finally dismisses the progress bar.
                            ResponceModel responceModel = responceModelList.get(0);
                            // A false success flag with status "3" means the voter is already
                            // registered, and the popup shows the existing registration number.
                            // Success with status "1" shows the new number. Every other
                            // combination shows the failure message.
                            if (responceModel.getIsSuccess().equalsIgnoreCase("False")&&responceModel.getStatusResult().equalsIgnoreCase("3")){
                                SuccessPopup(PWDVoterRegistrationActivity.this,getResources().getString(R.string.synorixSuccess),getResources().getString(R.string.user_already_register)+" "+responceModel.getRegisterNo());
                            }else if (responceModel.getIsSuccess().equalsIgnoreCase(MyConstant.Success)&&responceModel.getStatusResult().equalsIgnoreCase("1")){
                                showPopUpNoAssistanceRequire(PWDVoterRegistrationActivity.this, getResources().getString(R.string.synorixSuccess)
                                        , getResources().getString(R.string.register_mess)+responceModel.getRegisterNo());
                            }else {
                                showPopUpNoAssistanceRequire(PWDVoterRegistrationActivity.this, getResources().getString(R.string.synorix)
                                        , getResources().getString(R.string.registration_fail_mess));
                            }
                        }else {
                            showPopUpNoAssistanceRequire(PWDVoterRegistrationActivity.this, getResources().getString(R.string.synorix)
                                    , getResources().getString(R.string.registration_fail_mess));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showPopUpNoAssistanceRequire(PWDVoterRegistrationActivity.this, getResources().getString(R.string.synorix)
                                , getResources().getString(R.string.registration_fail_mess));
                    } finally {
                        dismissProgBar();
                    }
                }

                @Override
                public void onFailure(Call<List<ResponceModel>> call, Throwable t) {

                    // As with the other calls, a cancelled request returns before dismissing the
                    // progress bar, because only onDestroy cancels it.
                    if (callVoterReg.isCanceled()) {
                        return;
                    } else {
                        if (ValidationUtility.isNetworkConnected(getApplicationContext())) {
                            SuccessPopup(PWDVoterRegistrationActivity.this, getResources().getString(R.string.registration_fail), getResources().getString(R.string.registration_fail_mess));
                        } else {
                            customToast(getResources().getString(R.string.internet_connection_error));
                        }

                    }
                    dismissProgBar();
                }
            });
        } else {
            customToast(getResources().getString(R.string.internet_connection_error));
        }
    }

    /**
     * Cancelling all three requests makes their callbacks take the isCanceled branch, so no popup
     * or view update is attempted on a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callVoterReg != null) {
            callVoterReg.cancel();
        }
        if (callPollingStation != null) {
            callPollingStation.cancel();
        }
        if(callSearchDetails!=null){
            callSearchDetails.cancel();
        }
    }
    /**
     * The up arrow goes back to the dashboard. CLEAR_TOP removes the activities above an existing
     * dashboard instance, and finish closes this form so that back does not return to it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent dashBoard = new Intent(PWDVoterRegistrationActivity.this, DashBoardActivity.class);
                dashBoard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(dashBoard);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

}
