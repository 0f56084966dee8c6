/*
 * Runs a vehicle registration form whose owner is either found on the server by EPIC number or
 * typed in along with another ID document. A registration-type spinner decides which path is
 * shown. A successful EPIC lookup fills in and locks the owner, district, AC, area and
 * polling-station fields, and resetData unlocks them again. Choosing a district loads its ACs from
 * the local database, choosing rural or urban fetches polling stations from the server, and
 * answering yes to the PWD question fetches voters for the chosen district, AC and station.
 * funRegisterVehicle checks these choices in a fixed order before VehicleOwnnerRegistration posts
 * them, and fields such as checkAc, epicID, RadioWantselectPWDVoter and Base64String carry state
 * between the callbacks.
 */
package com.synorix.action.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synorix.action.AppConstants.MyConstant;
import com.synorix.action.EntityDataModel.MasterAC;
import com.synorix.action.EntityDataModel.MasterDistrict;
import com.synorix.action.EntityDataModel.PollingStation;
import com.synorix.action.Model.ResponceModel;
import com.synorix.action.Model.SelectPWDVoter;
import com.synorix.action.Model.VechileType;
import com.synorix.action.Model.VoterDetailsbyEpicID;
import com.synorix.action.R;
import com.synorix.action.Rest.ApiClient;
import com.synorix.action.Rest.ApiInterface;
import com.synorix.action.Utils.ValidationUtility;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnClickListener so that taps on the RelativeLayout wrappers around the area, gender
 * and PWD radio buttons reach onClick, which checks and unchecks the buttons itself.
 */
public class VehicleRegistrationActivity extends BaseActivity implements View.OnClickListener{
    LinearLayout LinearlayoutSearchEpic,linear1,linearlayout2,linearlayoutDriver,llTypeOfID;
    ScrollView scrollview1;
    EditText txtPinCode,txtFatherHusband,txtVehicleNo,txtIDNumber,txtVehicleOwnerName,txtVehicleOwnerMobile,txtOwnerEmail
            ,txtOwnerAddress,txtOwnerDOB,txtSearchEpicId,txtEpicId,txtOwnerProfession,txtVehicleModelYear,txtDriverName
            ,txtDriverAddress,txtDriverPinCode,txtDriverMobileNo,txtDriverEmailId, txtDriverVoterId,txtDriverAge;
    Spinner SpinDist, SpinAC, SpinCity, SpinPanchyat, SpinVillage, SpinPollingStation, SpinVechicleType, SpinVehicleType,
            SpinModelYear, SpinVehicleCompany, SpinPWDVoter,SpintypeofID;
    RadioGroup RuralUrban;
    RadioGroup radioMaleFemale;

    RadioGroup radioDrivers;
    RadioGroup radioDriverOwn;
    RadioButton radioRural, radioUrban,radioDriverMale,radioDriverFemale;
    CheckBox checkOwnerDriverYes;
    RelativeLayout layoutRadioRural, layoutRadioUrban, layoutRadioOwnerFemale, layoutRadioOwnerMale,layoutRadioYesDoYouWantselectPWDVoter,layoutRadioNoDoYouWantselectPWDVoter;
    RadioButton radioOwnerMale, radioOwnerFemale,RadioYesDoYouWantselectPWDVoter,RadioNoDoYouWantselectPWDVoter;
    ImageView ImgBtn,ImgDriverPhoto,ImgVoterImage;
    Button SearchEpicID,btnDriverSearchEpicID,RegisterBtn;
    /**
     * 0 while the user picks the district and AC; 1 after an EPIC record has filled them, which
     * makes LoadAC and the AC listener leave the record's AC list, area and stations alone.
     * resetData sets it back to 0.
     */
    int checkAc = 0;
    MasterDistrict district;

    List<MasterDistrict> districtList;
    List<String> listSpinVehicleRegistrationType;
    List<String> listSpintypeofID;
    List<VechileType> vechileTypeList;

    @BindView(R.id.m_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.spinner_id_Reference)
    Spinner spinner_id_Reference;

    ArrayAdapter<PollingStation> PSAdapter;

    /**
     * Voter record from the last successful EPIC search, or null. When it is set,
     * setSpinPollingStationAdapter preselects and locks the voter's station, registration can fall
     * back to its image, and the type-1 check in funRegisterVehicle passes.
     */
    VoterDetailsbyEpicID epicID = null;
    String DriverGender = "";

    /**
     * Empty until the PWD question is answered, then "1" for yes and "2" for no; sent as the
     * register-through-PWD status.
     */
    String RadioWantselectPWDVoter = "";
    /**
     * Base64 text of the captured photo, or empty when no photo was taken; when empty,
     * registration sends the EPIC image instead.
     */
    String Base64String= "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_registration);
        // Binding must come before setSupportActionBar, because mToolbar and the other @BindView
        // fields stay null until ButterKnife.bind fills them.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.Registration_Vehicle_Voter));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        InitView();
        setReferenceAdapter();
    }

    private void InitView() {

        // The service used for the station, PWD-voter and registration calls is created here, so
        // InitView must run before any of those calls.
        apiService = ApiClient.getClient().create(ApiInterface.class);
        SpinDist = (Spinner) findViewById(R.id.SpinDist);
        SpinAC = (Spinner) findViewById(R.id.SpinAC);
        SpinCity = (Spinner) findViewById(R.id.SpinCity);
        SpinPanchyat = (Spinner) findViewById(R.id.SpinPanchyat);
        SpinVillage = (Spinner) findViewById(R.id.SpinVillage);
        SpinPollingStation = (Spinner) findViewById(R.id.SpinPollingStation);
        SpinVehicleType = (Spinner) findViewById(R.id.SpinVehicleType);
        SpintypeofID = (Spinner) findViewById(R.id.SpintypeofID);



        LinearlayoutSearchEpic = (LinearLayout) findViewById(R.id.LinearlayoutSearchEpic);
        SpinVechicleType = (Spinner) findViewById(R.id.SpinVechicleType);
        SpinPWDVoter = (Spinner) findViewById(R.id.SpinPWDVoter);
        scrollview1 = (ScrollView) findViewById(R.id.scrollview1);
        txtVehicleNo = (EditText) findViewById(R.id.txtVehicleNo);
        txtPinCode = (EditText) findViewById(R.id.txtPinCode);
        txtFatherHusband = (EditText) findViewById(R.id.txtFatherHusband);
        txtIDNumber = (EditText) findViewById(R.id.txtIDNumber);
        txtVehicleOwnerName = (EditText) findViewById(R.id.txtVehicleOwnerName);
        txtVehicleOwnerMobile = (EditText) findViewById(R.id.txtVehicleOwnerMobile);
        txtOwnerAddress = (EditText) findViewById(R.id.txtOwnerAddress);
        txtOwnerEmail = (EditText) findViewById(R.id.txtOwnerEmail);
        txtSearchEpicId = (EditText) findViewById(R.id.txtSearchEpicId);
        txtOwnerDOB = (EditText) findViewById(R.id.txtOwnerDOB);
        SearchEpicID = (Button) findViewById(R.id.SearchEpicID);
        RuralUrban = (RadioGroup) findViewById(R.id.RuralUrban);
        radioMaleFemale = (RadioGroup) findViewById(R.id.radioMaleFemale);
        ImgBtn = (ImageView) findViewById(R.id.ImgBtn);
        ImgVoterImage = (ImageView) findViewById(R.id.ImgVoterImage);
        radioRural = (RadioButton) findViewById(R.id.radioRural);
        radioUrban = (RadioButton) findViewById(R.id.radioUrban);

        layoutRadioRural = (RelativeLayout) findViewById(R.id.layout_radioRural);
        layoutRadioUrban = (RelativeLayout) findViewById(R.id.layout_radioUrban);
        radioOwnerMale = (RadioButton) findViewById(R.id.radioOwnerMale);
        radioOwnerFemale = (RadioButton) findViewById(R.id.radioOwnerFemale);


        layoutRadioOwnerMale = (RelativeLayout) findViewById(R.id.layout_radioOwnerMale);
        layoutRadioOwnerFemale = (RelativeLayout) findViewById(R.id.layout_radioOwnerFemale);

        RadioYesDoYouWantselectPWDVoter = (RadioButton) findViewById(R.id.RadioYesDoYouWantselectPWDVoter);
        RadioNoDoYouWantselectPWDVoter = (RadioButton) findViewById(R.id.RadioNoDoYouWantselectPWDVoter);
        layoutRadioYesDoYouWantselectPWDVoter = (RelativeLayout) findViewById(R.id.layout_RadioYesDoYouWantselectPWDVoter);
        layoutRadioNoDoYouWantselectPWDVoter = (RelativeLayout) findViewById(R.id.layout_RadioNoDoYouWantselectPWDVoter);


        linearlayout2 = (LinearLayout) findViewById(R.id.linearlayout2);
        llTypeOfID = (LinearLayout) findViewById(R.id.llTypeOfID);
        RegisterBtn = (Button) findViewById(R.id.RegisterBtn);
        // Created before the PWD click handlers are attached, because both PWD branches of onClick
        // call clear on it.
        listSelectPWDVoter = new ArrayList<>();
        // The lists load only after every view lookup, because their adapters and listeners write
        // directly into these spinners and layouts.
        LoadDistrictDB();
        LoadVehicleTypeList();
        LoadVehicleRegistrationType();
        LoadSpintypeofID();
        layoutRadioYesDoYouWantselectPWDVoter.setOnClickListener(this);
        layoutRadioNoDoYouWantselectPWDVoter.setOnClickListener(this);

        layoutRadioRural.setOnClickListener(this);
        layoutRadioUrban.setOnClickListener(this);
        layoutRadioOwnerMale.setOnClickListener(this);
        layoutRadioOwnerFemale.setOnClickListener(this);






    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Up navigation returns to DashBoardActivity; CLEAR_TOP removes any activities stacked
            // above an existing dashboard, and finish closes this form.
            case android.R.id.home:
                Intent intent = new Intent(this, DashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setReferenceAdapter()
    {
        // Index 0 holds the prompt text, and the reference options follow in this fixed order.
        List<String> lstReference=new ArrayList<String>();

        lstReference.add(getResources().getString(R.string.SelectReference));
        lstReference.add(getResources().getString(R.string.Ngo));
        lstReference.add(getResources().getString(R.string.Blo));
        lstReference.add(getResources().getString(R.string.BAG));
        lstReference.add(getResources().getString(R.string.PrintElectronicMedia));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, lstReference);

        // attaching data adapter to spinner
        spinner_id_Reference.setAdapter(dataAdapter);
    }
    private void LoadSpintypeofID() {
        // The spinner position is the type-of-ID code, because funRegisterVehicle sends
        // String.valueOf(position). Position 0 is the prompt and the order of these adds fixes the
        // codes; for example, the passport at position 5 is sent as "5".
        listSpintypeofID = new ArrayList<>();
        listSpintypeofID.add(getResources().getString(R.string.SelectID));
        listSpintypeofID.add(getResources().getString(R.string.AadharCardNumber));
        listSpintypeofID.add(getResources().getString(R.string.PanCard));
        listSpintypeofID.add(getResources().getString(R.string.drivinglicense));
        listSpintypeofID.add(getResources().getString(R.string.ManregaJobCard));
        listSpintypeofID.add(getResources().getString(R.string.Passport));
        listSpintypeofID.add(getResources().getString(R.string.Voterslipwithcertifiedphotoissuedelectionmachinery));
        listSpintypeofID.add(getResources().getString(R.string.PhotoIdentityCarStateGovernmentPublicLimited));
        listSpintypeofID.add(getResources().getString(R.string.bankPostofficepassbook));
        listSpintypeofID.add(getResources().getString(R.string.SmartcardissuedbyRGIunderNPR));
        listSpintypeofID.add(getResources().getString(R.string.LabourHealthInsuranceSmartCardMinistry));
        listSpintypeofID.add(getResources().getString(R.string.Pensionletterwithphoto));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, listSpintypeofID);
        // attaching data adapter to spinner
        SpintypeofID.setAdapter(dataAdapter);
    }

    private void LoadVehicleRegistrationType() {
        listSpinVehicleRegistrationType = new ArrayList<>();
        // Position 0 is the prompt, 1 registers an owner found by EPIC search and 2 registers an
        // owner who has another ID; the listener below and funRegisterVehicle test these positions
        // directly.
        listSpinVehicleRegistrationType.add(getResources().getString(R.string.spinVehicleRegType));
        listSpinVehicleRegistrationType.add(getResources().getString(R.string.Want_to_register_vehicle));
        listSpinVehicleRegistrationType.add(getResources().getString(R.string.owner_does_not_have_mp_VoterId));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1, listSpinVehicleRegistrationType);
        // attaching data adapter to spinner
        SpinVechicleType.setAdapter(dataAdapter);
        SpinVechicleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 1 clears earlier input and shows only the EPIC search bar; the form
                // stays hidden until a search succeeds.
                if (i == 1){
                    resetData();
                    scrollview1.setVisibility(View.GONE);
                    LinearlayoutSearchEpic.setVisibility(View.VISIBLE);
                    llTypeOfID.setVisibility(View.GONE);
                }else if (i == 0){
                    scrollview1.setVisibility(View.GONE);
                    LinearlayoutSearchEpic.setVisibility(View.GONE);
                    llTypeOfID.setVisibility(View.GONE);
                }else if (i == 2){
                    resetData();
                    scrollview1.setVisibility(View.VISIBLE);
                    LinearlayoutSearchEpic.setVisibility(View.GONE);
                    llTypeOfID.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void LoadVehicleTypeList() {
        // Each VechileType's ID equals its list position (the prompt is "0", then "1" to "3").
        // This lets funRegisterVehicle send the spinner position as the vehicle type ID, and test
        // for ID "0" to detect the prompt.
        vechileTypeList = new ArrayList<VechileType>();
        vechileTypeList.add(new VechileType(getResources().getString(R.string.spinVehicleType), "0"));
        vechileTypeList.add(new VechileType(getResources().getString(R.string.TwoWheeler), "1"));
        vechileTypeList.add(new VechileType(getResources().getString(R.string.ThreeWheeler), "2"));
        vechileTypeList.add(new VechileType(getResources().getString(R.string.FourWheeler), "3"));
        ArrayAdapter<VechileType> dataAdapter = new ArrayAdapter< >(this,android.R.layout.simple_list_item_1, vechileTypeList);
        SpinVehicleType.setAdapter(dataAdapter);
    }

    /**
     * Called from the layout's search button. It needs a typed EPIC number and a network before
     * asking the server, and every outcome below dismisses the progress bar it shows.
     */
    public void funSearchEcpicID(View view) {
        String epicNumber=txtSearchEpicId.getText().toString();
        if (TextUtils.isEmpty(epicNumber)){
            customToast(getResources().getString(R.string.please_enter_epic_id));
        }else if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
            customToast(getResources().getString(R.string.internet_connection_error));
        }else {
            showProgBar(VehicleRegistrationActivity.this);
            Call<List<VoterDetailsbyEpicID>> call = ApiClient.getClient().create(ApiInterface.class)
                    .getVoterDetailsbyEpicID(epicNumber);
            call.enqueue(new Callback<List<VoterDetailsbyEpicID>>() {
                @Override
                public void onResponse(Call<List<VoterDetailsbyEpicID>> call, Response<List<VoterDetailsbyEpicID>> response) {
                    // flag becomes true only when the first record reports success with status "1"
                    // and the form fills without an exception. Every other outcome, including an
                    // exception thrown inside LoadDetailbyEpicId, falls through to the not-found
                    // branch in finally.
                    boolean flag=false;
                    try {
                        if (response!=null&&response.body()!=null){
                            List<VoterDetailsbyEpicID> mlist=response.body();
                            if (mlist!=null&&mlist.size()>0&&mlist.get(0).isSuccess()&&mlist.get(0).getStatusResult().equals("1")){
                                scrollview1.setVisibility(View.VISIBLE);
                                LoadDetailbyEpicId(mlist.get(0));
                                flag=true;
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }finally {
                    if (!flag){
                        // Hides the form again even if the success branch had already made it
                        // visible before an exception.
                        scrollview1.setVisibility(View.INVISIBLE);
                        customToast(getResources().getString(R.string.Record_not_found));
                        dismissProgBar();
                    }else {
                        dismissProgBar();
                    }
                    }

                }

                @Override
                public void onFailure(Call<List<VoterDetailsbyEpicID>> call, Throwable e) {
                    scrollview1.setVisibility(View.INVISIBLE);
                    // Connectivity is checked again, so a dropped connection gets the network
                    // message and any other failure gets the technical-problem popup.
                    if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
                        customToast(getResources().getString(R.string.internet_connection_error));
                    } else {
                        SuccessPopup(VehicleRegistrationActivity.this, "", getResources().getString(R.string.technical_problem));
                    }
                    dismissProgBar();
                }

            });
        }
    }



    /**
     * Copies the found voter into the form and locks the fields the record decides. checkAc is set
     * to 1 before the district selection changes, so the district listener's LoadAC call and the
     * AC listener keep the record's AC list, area and stations whenever they fire.
     */
    private void LoadDetailbyEpicId(VoterDetailsbyEpicID epicID) {
        this.epicID=epicID;
        checkAc=1;
        // Selects the district whose ID matches the record, ignoring case. If none matches, the
        // selection stays as it was, but the spinner is still disabled below.
        for (int i=0;i<districtList.size();i++){
            if (districtList.get(i).getDistID().equalsIgnoreCase(epicID.getDistrictID())){
                SpinDist.setSelection(i);
                break;
            }
        }
        SpinDist.setEnabled(false);

        // This AC list is built from the record's AC ID and gets no prompt entry, so index 0 is
        // the record's AC itself.
        acList = ApplicationSynorix.dbClass.acDao().getAc_ID(epicID.getAcID());
        ArrayAdapter<MasterAC> ACadapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, acList);
        SpinAC.setAdapter(ACadapter);
        // Stations are fetched only when the record names an area; once the response arrives,
        // setSpinPollingStationAdapter selects and locks the record's station.
        if (epicID.getRuralUrban()!=null){
            if (epicID.getRuralUrban().equals(MyConstant.Rural)){
                radioRural.setChecked(true);
                radioUrban.setChecked(false);
            }else if (epicID.getRuralUrban().equals(MyConstant.Urban)){
                radioRural.setChecked(false);
                radioUrban.setChecked(true);
            }
            // getPollingStation
            getPollingStation(epicID.getDistrictID(),epicID.getAcID(),epicID.getRuralUrban());
        }
        txtVehicleOwnerName.setText(epicID.getName());
        txtFatherHusband.setText(epicID.getFHName());
        // The record's age goes into the DOB field, which funRegisterVehicle later sends as age.
        txtOwnerDOB.setText(epicID.getAge());


        ImgVoterImage.setVisibility(View.VISIBLE);
        // The record's photo arrives as Base64 text. The same text is the fallback image sent at
        // registration when no photo was taken.
        byte[] decodedString = Base64.decode(epicID.getImg(), Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        ImgVoterImage.setImageBitmap(decodedByte);

        // Gender code "1" checks male and "2" checks female; any other code leaves the gender
        // buttons as they were.
        switch (epicID.getGender()){
            case  "1":
                radioOwnerFemale.setChecked(false);
                radioOwnerMale.setChecked(true);
                break;
            case  "2":
                radioOwnerFemale.setChecked(true);
                radioOwnerMale.setChecked(false);
                break;
            default:
                break;
        }

        txtVehicleOwnerName.setEnabled(false);
        txtFatherHusband.setEnabled(false);
        txtOwnerDOB.setEnabled(false);

        // Making the wrappers unclickable stops onClick from changing the area or gender that the
        // record fixed.
        radioRural.setClickable(false);
        radioUrban.setClickable(false);
        layoutRadioUrban.setClickable(false);
        layoutRadioRural.setClickable(false);
        layoutRadioOwnerFemale.setClickable(false);
        layoutRadioOwnerMale.setClickable(false);
    }

    /**
     * A prompt district with ID "0" is inserted at index 0, so list positions match spinner
     * positions and funRegisterVehicle can reject an unchosen district.
     */
    private void LoadDistrictDB() {
        districtList = ApplicationSynorix.dbClass.districtDao().getDistrict();
        if (districtList != null && districtList.size() > 0) {
            MasterDistrict dis = new MasterDistrict();
            dis.setDistrictname(getResources().getString(R.string.Selectdistrict));
            dis.setDistID("0");
            districtList.add(0, dis);

            ArrayAdapter<MasterDistrict> dataAdapter = new ArrayAdapter< >(this,R.layout.spinner_layout, districtList);
            SpinDist.setAdapter(dataAdapter);
            // Every district selection, including the prompt reported when the spinner is first
            // laid out, reloads the AC list through LoadAC.
            SpinDist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The item at the selected position is the MasterDistrict itself, so the
                    // prompt yields district ID "0".
                    district = (MasterDistrict) adapterView.getItemAtPosition(i);
                    LoadAC(district.getDistID());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }else {
            MasterDistrict dis = new MasterDistrict();
            dis.setDistrictname(getResources().getString(R.string.Selectdistrict));
            dis.setDistID("0");
            districtList.add(0, dis);

            ArrayAdapter<MasterDistrict> dataAdapter = new ArrayAdapter< >(this,android.R.layout.simple_list_item_1, districtList);
            SpinDist.setAdapter(dataAdapter);
        }
    }
    /**
     * Builds the AC list for a district only while checkAc is 0. During an EPIC fill it does
     * nothing and keeps the list that LoadDetailbyEpicId set. For the prompt district "0", the
     * query result still gets the "Select AC" entry at index 0.
     */
    private void LoadAC(String districtId) {
        if (checkAc==0){
            acList = ApplicationSynorix.dbClass.acDao().getAcByDistrictID(districtId);

            // A null query result becomes an empty list, so the prompt can still be inserted.
            if (acList==null){
                acList=new ArrayList<>();
            }
            MasterAC acmMasterAC=new MasterAC();
            acmMasterAC.setACName(getResources().getString(R.string.SelectaC));
            acmMasterAC.setACID("0");
            acList.add(0, acmMasterAC);

            ArrayAdapter<MasterAC> ACadapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_list_item_1, acList);
            SpinAC.setAdapter(ACadapter);
            SpinAC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // A new AC, or the AC list of a new district, drops the area and the stations
                    // fetched for the earlier one, unless they come from an EPIC record.
                    if (checkAc == 0) {
                        radioRural.setChecked(false);
                        radioUrban.setChecked(false);
                        pollingStationList = new ArrayList<>();
                        setSpinPollingStationAdapter();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /**
     * Requests the stations for one district, AC and area, and rebuilds the station spinner on
     * every outcome. A failed request therefore still leaves a list that holds only the prompt.
     */
    public void getPollingStation(String DistID, String ACID, String RuralUrban) {
        Call<List<PollingStation>> call = apiService.getMasterPollingStation(DistID, ACID, RuralUrban);
        call.enqueue(new Callback<List<PollingStation>>() {
            @Override
            public void onResponse(Call<List<PollingStation>> call, Response<List<PollingStation>> response) {
                try {
                    // An empty or null body leaves only the placeholder, so no station of the
                    // previous area stays selectable.
                    pollingStationList = null;
                    if (response != null && response.body() != null && response.body().size() > 0) {
                        pollingStationList = response.body();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // finally rebuilds the spinner even when reading the body throws.
                    setSpinPollingStationAdapter();
                }
            }

            @Override
            public void onFailure(Call<List<PollingStation>> call, Throwable t) {
                // A failure also clears the list, the same as an empty response.
                pollingStationList = null;
                setSpinPollingStationAdapter();
            }

        });
    }
    /**
     * Prepends a "Select polling station" entry with ID "0" to pollingStationList and shows the
     * list. Every caller sets the list to null or to a fresh list first, because a second call on
     * the same list would prepend a second prompt. With an EPIC record, the station whose PSID
     * matches the record is selected and the spinner is disabled; without a match it stays enabled
     * on the prompt.
     */
    private void setSpinPollingStationAdapter() {

        if (pollingStationList == null) {
            pollingStationList = new ArrayList<>();
        }
        PollingStation selectPolling=new PollingStation();
        selectPolling.setPSName(getResources().getString(R.string.SelectPollingStation));
        selectPolling.setPSID("0");
        pollingStationList.add(0, selectPolling);
        ArrayAdapter<PollingStation> PSadapter =
                new ArrayAdapter<>(this, R.layout.spinner_item, pollingStationList);
        SpinPollingStation.setAdapter(PSadapter);
        // Re-enabled on every call, so a station locked by an earlier EPIC record becomes
        // selectable again.
        SpinPollingStation.setEnabled(true);
        if (epicID!=null){
            for (int i=0;i<pollingStationList.size();i++){
                if (epicID.getPSID().equals(pollingStationList.get(i).getPSID())){
                    SpinPollingStation.setSelection(i);
                    SpinPollingStation.setEnabled(false);
                    break;
                }
            }
        }

    }





    /*****************PWD voter ***********************************************/

    List<MasterAC> acList;

    ApiInterface apiService;

    List<PollingStation> pollingStationList;

    List<SelectPWDVoter> listSelectPWDVoter;

    /**
     * Fetches PWD voters for the selected district, AC and station, reading each ID by spinner
     * position; the entry at index 0 of each list keeps positions and indexes aligned. onClick
     * calls this only after all three and the area are chosen. An empty or failed response leaves
     * listSelectPWDVoter as onClick cleared it, so the spinner shows only the prompt.
     */
    private void funGetPDWVoterForVehicle() {

        Call<List<SelectPWDVoter>> call = apiService.SelectPWDVoterFor(districtList.get(SpinDist.getSelectedItemPosition()).getDistID(),
                acList.get(SpinAC.getSelectedItemPosition()).getACID(), pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID());
        showProgBar(VehicleRegistrationActivity.this);
        call.enqueue(new Callback<List<SelectPWDVoter>>() {
            @Override
            public void onResponse(Call<List<SelectPWDVoter>> call, Response<List<SelectPWDVoter>> response) {
                try {
                    if (response != null && response.body() != null && response.body().size() > 0) {
                        listSelectPWDVoter = response.body();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // finally shows the list and closes the progress bar on every response path.
                    setPwdVoterAdapter();
                    dismissProgBar();
                }
            }

            @Override
            public void onFailure(Call<List<SelectPWDVoter>> call, Throwable t) {
                setPwdVoterAdapter();
                dismissProgBar();
            }
        });
    }
    /**
     * Prepends a "Select PWD voter" entry with register number "0". A list that holds only this
     * entry has size 1, which funRegisterVehicle reads as no PWD voters available.
     */
    private void setPwdVoterAdapter() {


        if (listSelectPWDVoter == null) {
            listSelectPWDVoter = new ArrayList<>();
        }
        SelectPWDVoter selectPWDVoter=new SelectPWDVoter();
        selectPWDVoter.setPWDName(getResources().getString(R.string.Select_PWD_Voter));
        selectPWDVoter.setRegisterNo("0");
        listSelectPWDVoter.add(0,selectPWDVoter);
        ArrayAdapter<SelectPWDVoter> pwdVoterAdapter =
                new ArrayAdapter<>(this, R.layout.spinner_item, listSelectPWDVoter);
        SpinPWDVoter.setAdapter(pwdVoterAdapter);
    }

    /*****************PWD voter ***********************************************/







    public void funRegisterVehicle(View view) {


        // Validation runs as one else-if chain: the first failing check shows its message and
        // nothing is sent. minMobileNumber is the lowest owner mobile value accepted, so
        // "5999999999" is rejected and "6000000000" passes.
        double minMobileNumber= Double.parseDouble("6000000000");
        Long.parseLong("6000000000");
        // Type 1 also needs a successful EPIC search, since only LoadDetailbyEpicId sets epicID.
        if (SpinVechicleType.getSelectedItemPosition()==0){
            customToast(getResources().getString(R.string.spinVehicleRegType));
            return;
        }else if (SpinVechicleType.getSelectedItemPosition()==1&&epicID==null){
            txtSearchEpicId.setError(getResources().getString(R.string.please_enter_epic_id));
            txtSearchEpicId.requestFocus();
            return;
        }else if(districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equals("0")) {
            //             Check Spinner Distrcit Selected
            showTost(view, getResources().getString(R.string.Selectdistrict));
        } 
        else if(acList.get(SpinAC.getSelectedItemPosition()).getACID().equals("0")) {
//                Check Spinner AC Select
                showTost(view, getResources().getString(R.string.SelectaC));
            }
        else if (!radioUrban.isChecked() && !radioRural.isChecked()){
                // Station position 0 is the prompt, so an unchosen station reads PSID "0".
                showTost(view, getResources().getString(R.string.Please_select_Rural_urban));
            }else if (pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID().equals("0")){
                showTost(view, getResources().getString(R.string.Please_select_polling));
            }
            else if (TextUtils.isEmpty(txtVehicleOwnerName.getText().toString())) {
//                Check empty owner name
                showTost(view, getResources().getString(R.string.PleaseEnterOwnerName));
                txtVehicleOwnerName.requestFocus();
            }
            else if (TextUtils.isEmpty(txtVehicleOwnerMobile.getText().toString())) {
//                Check empty owner mobile name
                txtVehicleOwnerMobile.setError(getResources().getString(R.string.PleaseEnterMobileNumber));
                txtVehicleOwnerMobile.requestFocus();
            }
            else if (Double.parseDouble(txtVehicleOwnerMobile.getText().toString())<minMobileNumber) {
//                Check owner mobile number range
                txtVehicleOwnerMobile.setError(getResources().getString(R.string.PleaseEnterMobileNumber));
                txtVehicleOwnerMobile.requestFocus();

            }
            else if(TextUtils.isEmpty(txtOwnerDOB.getText().toString())){
                txtOwnerDOB.requestFocus();
                txtOwnerDOB.setError(getResources().getString(R.string.PleaseEnterOwnerAge));
            }
            else if (TextUtils.isEmpty(txtOwnerAddress.getText().toString())) {
//                Check empty owner address
                txtOwnerAddress.requestFocus();
                txtOwnerAddress.setError(getResources().getString(R.string.PleaseEnterOwnerAddress));

            }
            else if (!radioOwnerFemale.isChecked() && !radioOwnerMale.isChecked()) {
                //                Check Owner Gender
                showTost(view, getResources().getString(R.string.PleaseSelectOwnergender));
            }
            else if (SpinVechicleType.getSelectedItemPosition()==2&&SpintypeofID.getSelectedItemPosition() == 0) {
                //                Check Select Type Of ID
                showTost(view, getResources().getString(R.string.PleaseselecttypeofID));
            }
            else if (SpinVechicleType.getSelectedItemPosition()==2&&TextUtils.isEmpty(txtIDNumber.getText().toString().trim())) {
//                Check empty owner ID number
                txtIDNumber.requestFocus();
                // Type of ID and ID number are required only on the type 2 path, where llTypeOfID
                // is visible; type 1 sends the EPIC number in their place.
                showTost(view,getResources().getString(R.string.PleaseEnterIDnumber));
            }

            else if (TextUtils.isEmpty(txtVehicleNo.getText().toString())) {
//                Check empty vehicle no
                txtVehicleNo.requestFocus();
                txtVehicleNo.setError(getResources().getString(R.string.PleaseEnterVehiclenumber));
            }
            else if (vechileTypeList.get(SpinVehicleType.getSelectedItemPosition()).getVechileTypID().equals("0")) {
//                Check empty vehicle Type
                showTost(view,getResources().getString(R.string.PleaseselectVehicleType));
                // The vehicle-type prompt carries ID "0", checked through vechileTypeList at the
                // spinner position.
                SpinVehicleType.requestFocus();
            }
            else if (RadioWantselectPWDVoter.equals("")){
//                Check empty Radio Register PWD Voter
                showTost(view,getResources().getString(R.string.DoyouwantPWDVoter));
            }
            else if (Base64String.equals("") && epicID==null) {
                // A photo is required only when there is no EPIC record; otherwise the record's
                // image is sent.
                showTost(view, "Please select photo.");
            }
            else if (!cbDeclaration.isChecked()) {
                // The declaration checkbox is the last check before sending.
                customToast(getResources().getString(R.string.Pleaseacceptthatyouavenorelationwithanypoliticalparty));
            }
            else {
                // For a PWD "yes", a size greater than 1 means the list holds at least one real
                // voter besides the prompt, and a real voter must then be chosen. For "no",
                // onClick has already cleared the list.
                if (RadioWantselectPWDVoter.equals("1")){
                    // if selected yes PWD voter
                    if (listSelectPWDVoter.size()>1){
                        if (listSelectPWDVoter.get(SpinPWDVoter.getSelectedItemPosition()).getRegisterNo().equals("0")){
                            showTost(view,getResources().getString(R.string.PleaseselectWDVoterfromlist));
                        }else {

                            // Voter ID, EPIC part and EPIC number go as empty strings.
                            // VehicleOwnnerRegistration reads the area, gender and ID number from
                            // the views. The vehicle type ID is the spinner position, which equals
                            // the VechileType ID by construction.
                            VehicleOwnnerRegistration(
                                    "1",
                                    districtList.get(SpinDist.getSelectedItemPosition()).getDistID(),
                                    acList.get(SpinAC.getSelectedItemPosition()).getACID(),
                                    "",
                                    "",
                                    "",
                                    pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID(),
                                    String.valueOf(SpinVehicleType.getSelectedItemPosition()),
                                    txtVehicleNo.getText().toString(),
                                    txtVehicleOwnerName.getText().toString(),
                                    txtVehicleOwnerMobile.getText().toString(),
                                    txtOwnerAddress.getText().toString(),
                                    txtOwnerDOB.getText().toString(),
                                    txtIDNumber.getText().toString(),
                                    txtOwnerEmail.getText().toString(),
                                    Base64String.equals("") ?epicID.getImg():Base64String  ,
                                    txtPinCode.getText().toString(),
                                    listSelectPWDVoter.get(SpinPWDVoter.getSelectedItemPosition()).getRegisterNo(),
                                    RadioWantselectPWDVoter,String.valueOf(SpintypeofID.getSelectedItemPosition()),
                                    txtIDNumber.getText().toString());



                        }
                    }else {
                        showTost(view,"Please select Pwd Voter if available");
                    }
                }else {

                    // With no PWD voter chosen, register number "0" is sent, because the "no"
                    // answer emptied the list; if the list still holds entries, the selected
                    // entry's number is used.
                    VehicleOwnnerRegistration(
                            "1",
                            districtList.get(SpinDist.getSelectedItemPosition()).getDistID(),
                            acList.get(SpinAC.getSelectedItemPosition()).getACID(),
                            "",
                            "",
                            "",
                            pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID(),
                            String.valueOf(SpinVehicleType.getSelectedItemPosition()),
                            txtVehicleNo.getText().toString(),
                            txtVehicleOwnerName.getText().toString(),
                            txtVehicleOwnerMobile.getText().toString(),
                            txtOwnerAddress.getText().toString(),
                            txtOwnerDOB.getText().toString(),
                            txtIDNumber.getText().toString(),
                            txtOwnerEmail.getText().toString(),
                            Base64String.equals("") ?epicID.getImg():Base64String,
                            txtPinCode.getText().toString(),
                            listSelectPWDVoter!=null&&listSelectPWDVoter.size()>0 ?listSelectPWDVoter.get(SpinPWDVoter.getSelectedItemPosition()).getRegisterNo():"0",
                            RadioWantselectPWDVoter,String.valueOf(SpintypeofID.getSelectedItemPosition()),
                            txtIDNumber.getText().toString());
                }
            }
    }



    /**
     * Posts the registration and reports the outcome in a popup. Area, gender and ID number are
     * read from the views at send time: rural is sent when radioRural is checked and urban
     * otherwise; female is sent as "2" and anything else as "1". Both ID slots get txtSearchEpicId
     * for type 1 and txtIDNumber for type 2.
     */
    public void VehicleOwnnerRegistration(
             String RegistrationFlag,
             String DistrictID,
             String ACID,
             String VoterID,
             String EpicPart,
             String EpicNo,
             String PSID,
             String VechicleTypeID,
             String VehicleNo,
             String VehicleOwnerName,
             String VehicleOwnerMobile,
             String VehicleOwnerAddress,
             String age,
             String VoterIDNo,
             String VehicleOwnerEmail,
              String image,
             String pincode,
              String PWDVoterId,
              String RegisterThroughPwdStatus,
              String TypeOfId,
              String TypeOfIdNumber) {
        showProgBar(VehicleRegistrationActivity.this);
            Call<List<ResponceModel>> call = apiService.getVehicleRegistrationDetails(RegistrationFlag, DistrictID, ACID,radioRural.isChecked()?MyConstant.Rural:MyConstant.Urban , VoterID, EpicPart, EpicNo,
                    PSID, VechicleTypeID, VehicleNo, VehicleOwnerName, VehicleOwnerMobile, VehicleOwnerAddress, age,
                    radioOwnerFemale.isChecked()?"2":"1", (SpinVechicleType.getSelectedItemPosition()==1 ? txtSearchEpicId :txtIDNumber).getText().toString()
                    , VehicleOwnerEmail,  image, pincode, PWDVoterId, RegisterThroughPwdStatus, TypeOfId,
                    (SpinVechicleType.getSelectedItemPosition()==1 ? txtSearchEpicId :txtIDNumber).getText().toString()  );

            call.enqueue(new Callback<List<ResponceModel>>() {
                @Override
                public void onResponse(Call<List<ResponceModel>> call, Response<List<ResponceModel>> response) {

                    try {
                        if (response != null && response.body() != null && !response.body().equals("")) {
                            ResponceModel model = response.body().get(0);
                            // Only the first result counts. IsSuccess "False" with status "3"
                            // means the owner is already registered, and the existing register
                            // number is shown. Success with status "1" shows the new number. Any
                            // other combination, a missing body or an exception gives the failure
                            // popup.
                            if (model.getIsSuccess().equalsIgnoreCase("False")&&model.getStatusResult().equals("3")) {
                                SuccessPopup(VehicleRegistrationActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.user_already_register)+" "+model.getRegisterNo());
                            } else if (model.getIsSuccess().equalsIgnoreCase(MyConstant.Success)&& model.getStatusResult().equals("1")) {
                                showPopUpNoAssistanceRequire(VehicleRegistrationActivity.this,getResources().getString(R.string.synorixSuccess),getResources().getString(R.string.register_mess)+model.getRegisterNo());
                            } else {
//                                Some thing went wrong on registration
                                showPopUpNoAssistanceRequire(VehicleRegistrationActivity.this,getResources().getString(R.string.synorix),getResources().getString(R.string.registration_fail_mess));
                            }
                        } else {
//                            Some thing went wrong on registration database not update
                            showPopUpNoAssistanceRequire(VehicleRegistrationActivity.this,getResources().getString(R.string.synorix),getResources().getString(R.string.registration_fail_mess));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showPopUpNoAssistanceRequire(VehicleRegistrationActivity.this,getResources().getString(R.string.synorix),getResources().getString(R.string.registration_fail_mess));
                    } finally {
                        // The progress bar shown when the request starts is dismissed on every
                        // response path.
                        dismissProgBar();
                    }


                }

                @Override
                public void onFailure(Call<List<ResponceModel>> call, Throwable t) {
                    // A network failure uses the registration-failed title, unlike the response
                    // paths.
                    SuccessPopup(VehicleRegistrationActivity.this,
                        getResources().getString(R.string.registration_fail), getResources().getString(R.string.registration_fail_mess));
                    dismissProgBar();
                }
            });

    }

    /**
     * cb_declaration must be ticked before funRegisterVehicle sends anything.
     */
    @BindView(R.id.cb_declaration)
    CheckBox cbDeclaration;

    /**
     * Called from the layout; request code 1 is the code onActivityResult matches for the captured
     * image.
     */
    public void funClickImage(View view) {
        TakePictureApporach(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera result's "data" extra is read as a Bitmap. A missing intent or extra throws
        // inside the try and is only logged, leaving Base64String unchanged.
        if (requestCode == 1) {
            Bitmap bitmap = null;
            try {
                bitmap = (Bitmap) data.getExtras().get("data");
                Bitmap immagex = bitmap;
                // The preview is scaled to 50 by 50 pixels, but Base64String is built from the
                // unscaled bitmap, so the image sent keeps the size the camera returned.
                Bitmap b = Bitmap.createScaledBitmap(immagex, 50, 50, true);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.toByteArray();


                ImgVoterImage.setVisibility(View.VISIBLE);
                ImgVoterImage.setImageBitmap(b);
                Base64String=GetBase64ByBitmap(bitmap);
            } catch (Exception excep) {
                Log.e("Excep", excep.getMessage());
            }
        }
    }

    /********************** reset Method call  if changes Spinner*****************************/

    private void resetData() {
        // Returns the form to an empty, editable state when the registration type changes to 1 or
        // 2. checkAc and epicID are cleared first, so the district reset below reloads ACs by
        // district and the station list is no longer matched to a record.
        checkAc=0;
        epicID=null;
        // A fresh list, so the prompt is prepended only once.
        pollingStationList=new ArrayList<>();
        setSpinPollingStationAdapter();
        SpinPollingStation.setEnabled(true);
        SpinDist.setSelection(0);
        SpinDist.setEnabled(true);
        // Position 0 of the vehicle-type list is the prompt with ID "0".
        SpinVehicleType.setSelection(0);
        linearlayout2.setVisibility(View.GONE);
        ImgVoterImage.setVisibility(View.GONE);
        radioUrban.setChecked(false);
        radioRural.setChecked(false);
        radioOwnerMale.setChecked(false);
        radioOwnerFemale.setChecked(false);

        // The buttons themselves stay unclickable, so area taps reach the wrapper layouts and
        // onClick, which checks the district and AC before fetching stations.
        radioRural.setClickable(false);
        radioUrban.setClickable(false);
        layoutRadioUrban.setClickable(true);
        layoutRadioRural.setClickable(true);
        layoutRadioOwnerMale.setClickable(true);
        layoutRadioOwnerFemale.setClickable(true);

        txtVehicleOwnerName.setEnabled(true);
        txtFatherHusband.setEnabled(true);
        txtOwnerDOB.setEnabled(true);

        txtVehicleOwnerName.setText("");
        txtOwnerAddress.setText("");
        txtFatherHusband.setText("");
        txtOwnerDOB.setText("");
        txtVehicleOwnerMobile.setText("");
        txtOwnerEmail.setText("");
        txtPinCode.setText("");
        txtVehicleNo.setText("");
        // Clearing the PWD answer makes funRegisterVehicle ask for it again.
        RadioWantselectPWDVoter="";
        RadioYesDoYouWantselectPWDVoter.setChecked(false);
        RadioNoDoYouWantselectPWDVoter.setChecked(false);
        Base64String="";
        SpintypeofID.setSelection(0);
        txtIDNumber.setText("");
    }


    @Override
    public void onClick(View v) {
        // Each wrapper acts only when its button is not yet checked, so a repeated tap neither
        // refetches nor clears anything. Buttons are checked by hand here, and the partner button
        // is unchecked each time.
        switch (v.getId()){
            // Yes requires district, AC, area and station first, because funGetPDWVoterForVehicle
            // sends all three IDs. The list is cleared before the fetch, so an empty response
            // leaves only the prompt.
            case R.id.layout_RadioYesDoYouWantselectPWDVoter:{
                if (!RadioYesDoYouWantselectPWDVoter.isChecked()){
                    if (districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equalsIgnoreCase("0")){
                        showTost(v,getResources().getString(R.string.Selectdistrict));
                        RadioYesDoYouWantselectPWDVoter.setChecked(false);
                    }else if (acList.get(SpinAC.getSelectedItemPosition()).getACID().equalsIgnoreCase("0")){
                        showTost(v,getResources().getString(R.string.SelectAC));
                        RadioYesDoYouWantselectPWDVoter.setChecked(false);
                    }else if (!radioRural.isChecked()&&!radioUrban.isChecked()){
                        showTost(v,getResources().getString(R.string.Please_select_Rural_urban));
                        RadioYesDoYouWantselectPWDVoter.setChecked(false);
                    }else if (SpinPollingStation.getSelectedItemPosition()==0){
                        showTost(v,getResources().getString(R.string.Please_select_polling));
                        RadioYesDoYouWantselectPWDVoter.setChecked(false);
                    }else {
                        RadioNoDoYouWantselectPWDVoter.setChecked(false);
                        RadioYesDoYouWantselectPWDVoter.setChecked(true);
                        listSelectPWDVoter.clear();
                        linearlayout2.setVisibility(View.VISIBLE);
                        RadioWantselectPWDVoter="1";
                        funGetPDWVoterForVehicle();
                    }
                }

                break;
            }
            // No clears any fetched PWD voters, so registration sends register number "0", and
            // hides their spinner row.
            case R.id.layout_RadioNoDoYouWantselectPWDVoter:{
                if (!RadioNoDoYouWantselectPWDVoter.isChecked()){
                    listSelectPWDVoter.clear();
                    RadioNoDoYouWantselectPWDVoter.setChecked(true);
                    RadioYesDoYouWantselectPWDVoter.setChecked(false);
                    RadioWantselectPWDVoter="2";
                    linearlayout2.setVisibility(View.GONE);
                }

                break;
            }
            // Rural and urban need a district and an AC, because the station request sends both
            // IDs along with the chosen area; each switch refetches the stations for the new area.
            case R.id.layout_radioRural:{
                if (!radioRural.isChecked()){
                    if (districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equalsIgnoreCase("0")){
                        showTost(v,getResources().getString(R.string.Selectdistrict));
                        radioRural.setChecked(false);
                    }else if (acList.get(SpinAC.getSelectedItemPosition()).getACID().equalsIgnoreCase("0")){
                        showTost(v,getResources().getString(R.string.SelectAC));
                        radioRural.setChecked(false);
                    }else {
                        radioRural.setChecked(true);
                        radioUrban.setChecked(false);
                        getPollingStation(districtList.get(SpinDist.getSelectedItemPosition()).getDistID(), acList.get(SpinAC.getSelectedItemPosition()).getACID(), MyConstant.Rural);
                    }
                }
                break;
            }

            case R.id.layout_radioUrban:{
                if (!radioUrban.isChecked()){
                    if (districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equalsIgnoreCase("0")){
                        showTost(v,getResources().getString(R.string.Selectdistrict));
                        radioUrban.setChecked(false);
                    }else if (acList.get(SpinAC.getSelectedItemPosition()).getACID().equalsIgnoreCase("0")){
                        showTost(v,getResources().getString(R.string.SelectAC));
                        radioUrban.setChecked(false);
                    }else {
                        radioRural.setChecked(false);
                        radioUrban.setChecked(true);
                        getPollingStation(districtList.get(SpinDist.getSelectedItemPosition()).getDistID(), acList.get(SpinAC.getSelectedItemPosition()).getACID(), MyConstant.Urban);
                    }
                }

                break;
            }
            // Owner gender only toggles the two buttons; VehicleOwnnerRegistration reads them when
            // sending.
            case R.id.layout_radioOwnerMale:{
                if (!radioOwnerMale.isChecked()){
                    radioOwnerFemale.setChecked(false);
                    radioOwnerMale.setChecked(true);
                }


                break;
            }
            case R.id.layout_radioOwnerFemale:{
                if (!radioOwnerFemale.isChecked()){
                    radioOwnerFemale.setChecked(true);
                    radioOwnerMale.setChecked(false);
                }

                break;
            }

        }
    }
}
