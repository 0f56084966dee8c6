/*
 * Runs a volunteer registration form that the volunteer-type spinner switches between two paths:
 * an EPIC search whose result fills and locks the name, age, area and place fields, or a path
 * where an ID type and number and a captured photo stand in. Districts and ACs come from the local
 * database, while polling stations, PWD voters, EPIC lookup and the final registration are
 * Retrofit calls whose callbacks rebuild spinners. Each spinner list gets a placeholder at index 0
 * with ID "0", so spinner positions index straight into the backing lists. funRegisterVehicle
 * checks the form in a fixed order before VolunteerOwnnerRegistration sends it, and onDestroy
 * cancels every pending call.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synorix.action.AppConstants.MyConstant;
import com.synorix.action.EntityDataModel.MasterAC;
import com.synorix.action.EntityDataModel.MasterDistrict;
import com.synorix.action.EntityDataModel.PollingStation;
import com.synorix.action.Model.ResponceModel;
import com.synorix.action.Model.SelectPWDVoter;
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
 * Registers itself as the click listener for the six radio-row layouts, and uses helpers such as
 * showProgBar, customToast and showTost that are not defined in this class.
 */
public class VolunteerRegistrationActivity extends BaseActivity implements View.OnClickListener{
    ArrayAdapter<PollingStation> PSAdapter;
    Spinner SpinCity,SpinPollingStation,Spinpwdvoter,Spinrelationwithpwd,SpintypeofID;
    LinearLayout linearlayout13, linearlayout2, llTypeOfID,linearlayoutsearchepic,linearlayoutepicDetailHide;
    Spinner SpinPanchyat,SpinVillage;
    RadioButton radioRural, radioUrban,radioOwnerMale, radioOwnerFemale,RadioYesVehicle_Requirement,RadioNoVehicle_Requirement;
    RelativeLayout layoutRadioYesVehicle_Requirement,layoutRadioUrban,layoutRadioRural,layoutRadioNoVehicle_Requirement,layoutRadioOwnerMale,layoutRadioOwnerFemale;
    Button SearchEpicID;
    ImageView ImgBtn,ImgVoterImage;
    EditText txtname,txtmobile,txtage,txtaddress,txtpincode,txtemail,txtFatherName,txtIDnumber,txtSearchEpicId;
    Spinner SpinDist,SpinAC,SpinState,SpinVolunteertype;
    /**
     * Empty until a yes/no row is tapped, then "1" for yes or "2" for no; it is sent as
     * Vehicle_Requirement, and while empty the form cannot be submitted.
     */
    String RadioVolunteer_Requirement="";
    /**
     * Filled by ButterKnife.bind in onCreate; the box must be ticked before registration is sent.
     */
    @BindView(R.id.cb_declaration) CheckBox cbDeclaration;
    /**
     * Gets its five entries, placeholder first, from setReferenceAdapter.
     */
    @BindView(R.id.spinner_id_Reference) Spinner spinner_id_Reference;

    MasterDistrict district;
    /**
     * Index 0 holds the placeholder district with ID "0", so SpinDist's selected position indexes
     * this list directly.
     */
    List<MasterDistrict> districtList;
    /**
     * Holds either the database ACs for the chosen district with a placeholder first, or, after an
     * EPIC search, only the rows for the EPIC's AC with no placeholder.
     */
    List<MasterAC> acList;
    MasterAC ac ;
    List<String> listrelationwithpwd,listSpinVolunteertype,listSpintypeofID;
    /**
     * checkAc is 1 while the AC spinner shows EPIC data; LoadAC and the AC listener then leave the
     * spinner and area alone, and resetData sets it back to 0.
     */
    int checkAc = 0,checkPS = 0;
    /**
     * Rebuilt by setSpinPollingStationAdapter with the placeholder at index 0; null is replaced by
     * an empty list first.
     */
    List<PollingStation> pollingStationList;
    List<SelectPWDVoter> listSelectPWDVoter;
    /**
     * Null unless an EPIC search succeeded; when set, it drives station preselection, lets the
     * photo check pass and supplies the photo that is sent.
     */
    VoterDetailsbyEpicID epicID = null;
    ApiInterface apiService;
    /**
     * The four calls are kept so onDestroy can cancel them and each onFailure can see that it was
     * cancelled.
     */
    Call<List<ResponceModel>> callVolunteerReg;
    Call <List<PollingStation>> callPollingStation;
    Call<List<SelectPWDVoter>> callPwdVoterForVolunteer;
    Call<List<VoterDetailsbyEpicID>> callSearchVoterDetails;
    /**
     * Empty until the camera returns a photo; submission needs it unless an EPIC record is loaded.
     */
    String Base64String4="";
    @BindView(R.id.m_toolbar) Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Must run before setReferenceAdapter and setSupportActionBar, which use the bound spinner
        // and toolbar.
        ButterKnife.bind(this);

        // initView has to come first because it creates listrelationwithpwd, which
        // Loadrelationwithpwd clears before filling.
        initView();
        Loadrelationwithpwd();
        LoadSpinVolunteertype();
        LoadSpintypeofID();
        setReferenceAdapter();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.volunteer_registration));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    private void initView() {
        // Every network call in this activity goes through this one ApiInterface instance.
        apiService = ApiClient.getClient().create(ApiInterface.class);
        SpinDist = findViewById(R.id.SpinDist);
        SpinAC = findViewById(R.id.SpinAC);
        SpinCity = findViewById(R.id.SpinCity);
        SpinPanchyat = findViewById(R.id.SpinPanchyat);
        SpinVillage = findViewById(R.id.SpinVillage);
        SpinPollingStation = findViewById(R.id.SpinPollingStation);
        SpinState = findViewById(R.id.SpinState);
        SpintypeofID = findViewById(R.id.SpintypeofID);
        txtaddress = findViewById(R.id.txtAddress);
        txtpincode = findViewById(R.id.txtpincode);
        txtname = findViewById(R.id.txtname);
        txtmobile = findViewById(R.id.txtmobile);
        txtage = findViewById(R.id.txtage);
        txtIDnumber = findViewById(R.id.txtIDnumber);
        txtFatherName = findViewById(R.id.txtFathername);
        txtSearchEpicId = findViewById(R.id.txtSearchEpicId);
        SearchEpicID = findViewById(R.id.SearchEpicID);
        txtemail = findViewById(R.id.txtemail);
        radioRural = findViewById(R.id.radioRural);
        radioUrban = findViewById(R.id.radioUrban);
        radioOwnerMale = findViewById(R.id.radioMale);
        radioOwnerFemale = findViewById(R.id.radioFemale);
        RadioYesVehicle_Requirement = findViewById(R.id.RadioYesVehicle_Requirement);
        RadioNoVehicle_Requirement = findViewById(R.id.RadioNoVehicle_Requirement);

        layoutRadioRural = findViewById(R.id.layout_radioRural);
        layoutRadioUrban = findViewById(R.id.layout_radioUrban);
        layoutRadioYesVehicle_Requirement = findViewById(R.id.layout_RadioYesVehicle_Requirement);
        layoutRadioNoVehicle_Requirement = findViewById(R.id.layout_RadioNoVehicle_Requirement);
        layoutRadioOwnerMale = findViewById(R.id.layout_radioOwnerMale);
        layoutRadioOwnerFemale = findViewById(R.id.layout_radioOwnerFemale);

        ImgVoterImage = findViewById(R.id.ImgVoterImage);
        ImgBtn = findViewById(R.id.ImgBtn);
        Spinpwdvoter = findViewById(R.id.Spinpwdvoter);
        Spinrelationwithpwd = findViewById(R.id.Spinrelationwithpwd);
        SpinVolunteertype = findViewById(R.id.SpinVolunteertype);
        linearlayout13 = findViewById(R.id.linearlayout13);
        linearlayout2 = findViewById(R.id.linearlayout2);
        llTypeOfID = findViewById(R.id.llTypeOfID);
        linearlayoutsearchepic = findViewById(R.id.linearlayoutsearchepic);
        linearlayoutepicDetailHide = findViewById(R.id.linearlayoutepicDetailHide);
        // Created here so the clear in Loadrelationwithpwd and in the yes/no handlers has a list
        // to work on.
        listSelectPWDVoter = new ArrayList<>();
        listrelationwithpwd = new ArrayList<>();

        // Runs after SpinDist is looked up, since it sets that spinner's adapter and listener.
        LoadDistrictDB();

        // The taps land on the surrounding rows, not the radio buttons; onClick decides whether a
        // button may be checked.
        layoutRadioRural.setOnClickListener(this);
        layoutRadioUrban.setOnClickListener(this);
        layoutRadioYesVehicle_Requirement.setOnClickListener(this);
        layoutRadioNoVehicle_Requirement.setOnClickListener(this);
        layoutRadioOwnerMale.setOnClickListener(this);
        layoutRadioOwnerFemale.setOnClickListener(this);

    }

    /**
     * The placeholder sits at position 0 like every other spinner in the form.
     */
    private void setReferenceAdapter() {
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.SelectReference));
        list.add(getResources().getString(R.string.Ngo));
        list.add(getResources().getString(R.string.Blo));
        list.add(getResources().getString(R.string.BAG));
        list.add(getResources().getString(R.string.PrintElectronicMedia));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list);
        spinner_id_Reference.setAdapter(adapter);
    }

    /**
     * The selected position, not the text, is sent as relationwithpwd, so reordering these entries
     * changes what is sent; position 0 is rejected when PWD is "yes".
     */
    private void Loadrelationwithpwd() {
        listrelationwithpwd.clear();
        listrelationwithpwd.add(getResources().getString(R.string.Select_Relation));
        listrelationwithpwd.add(getResources().getString(R.string.Father));
        listrelationwithpwd.add(getResources().getString(R.string.Mother));
        listrelationwithpwd.add(getResources().getString(R.string.Brother));
        listrelationwithpwd.add(getResources().getString(R.string.Sister));
        listrelationwithpwd.add(getResources().getString(R.string.Wife));
        listrelationwithpwd.add(getResources().getString(R.string.Husband));
        listrelationwithpwd.add(getResources().getString(R.string.Uncle));
        listrelationwithpwd.add(getResources().getString(R.string.Aunty));
        listrelationwithpwd.add(getResources().getString(R.string.Son));
        listrelationwithpwd.add(getResources().getString(R.string.Daughter));
        listrelationwithpwd.add(getResources().getString(R.string.Social_Worker));
        // The adapter uses listrelationwithpwd itself, so the spinner reflects this list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listrelationwithpwd);
        Spinrelationwithpwd.setAdapter(adapter);
    }
    /**
     * As with relations, the position is sent as typeofId; position 0 is rejected on the no-EPIC
     * path.
     */
    private void LoadSpintypeofID() {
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

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listSpintypeofID);
        SpintypeofID.setAdapter(adapter);
    }

    /**
     * Positions 1 and 2 are the EPIC path and the no-EPIC path; the listener and
     * funRegisterVehicle both test these numbers.
     */
    private void LoadSpinVolunteertype() {
        listSpinVolunteertype = new ArrayList<>();
        listSpinVolunteertype.add(getResources().getString(R.string.SelectregType));
        listSpinVolunteertype.add(getResources().getString(R.string.Wanttoregister));
        listSpinVolunteertype.add(getResources().getString(R.string.VolunteerdoesntVoterId));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listSpinVolunteertype);
        SpinVolunteertype.setAdapter(adapter);

        // Choosing either path calls resetData, so switching between them starts from a blank
        // form.
        SpinVolunteertype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // EPIC path: the search row shows, and the detail section in linearlayout2 stays
                // hidden until a search succeeds.
                if(position==1){
                    resetData();
                    linearlayoutepicDetailHide.setVisibility(View.VISIBLE);
                    linearlayoutsearchepic.setVisibility(View.VISIBLE);
                    linearlayout2.setVisibility(View.GONE);
                    llTypeOfID.setVisibility(View.GONE);
                }else if(position == 2){
                    resetData();
                    linearlayoutepicDetailHide.setVisibility(View.VISIBLE);
                    linearlayoutsearchepic.setVisibility(View.GONE);
                    linearlayout2.setVisibility(View.VISIBLE);
                    llTypeOfID.setVisibility(View.VISIBLE);
                    ImgBtn.setVisibility(View.VISIBLE);
                }else{
                    linearlayoutepicDetailHide.setVisibility(View.GONE);
                    linearlayoutsearchepic.setVisibility(View.GONE);
                    linearlayout2.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Looks up the voter for the typed EPIC ID and, on success, fills and locks the form through
     * LoadDetailbyEpicId.
     */
    public void funSearchEcpicID(View view) {
        // resetData does not touch txtSearchEpicId, so the typed ID survives while earlier search
        // results are cleared.
        resetData();
       String epicNo = txtSearchEpicId.getText().toString();
       if(TextUtils.isEmpty(epicNo)){
           customToast(getResources().getString(R.string.please_enter_epic_id));
           return;
       }if(!ValidationUtility.isNetworkConnected(getApplicationContext())){
           customToast(getResources().getString(R.string.internet_connection_error));
           return;
       }

        // The progress bar is dismissed in both callbacks.
        showProgBar(VolunteerRegistrationActivity.this);
        callSearchVoterDetails = apiService.getVoterDetailsbyEpicID(epicNo);
        callSearchVoterDetails.enqueue(new Callback<List<VoterDetailsbyEpicID>>() {
            @Override
            public void onResponse(Call<List<VoterDetailsbyEpicID>> call, Response<List<VoterDetailsbyEpicID>> response) {
                // resp decides the finally branch, so an empty list, a failed status or an
                // exception all end in "Record not found." with the details hidden.
                boolean resp = false;
                try {
                    if((response!=null && response.body()!=null && !response.body().equals(""))){
                        List<VoterDetailsbyEpicID> list = response.body();
                            // Only the first element is read; it must report success and status
                            // "1".
                            if(list!=null && list.size()>0 && list.get(0).isSuccess() && list.get(0).getStatusResult().equals("1")){
                                ImgBtn.setVisibility(View.GONE);
                                // LoadDetailbyEpicId dismisses the progress bar itself, and the
                                // finally block dismisses it again.
                                LoadDetailbyEpicId(list.get(0));
                                linearlayout2.setVisibility(View.VISIBLE);
                                resp = true;
                            }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (resp){
                        dismissProgBar();
                    }else{
                        customToast("Record not found.");
                        linearlayout2.setVisibility(View.GONE);
                        ImgBtn.setVisibility(View.GONE);
                        dismissProgBar();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<VoterDetailsbyEpicID>> call, Throwable t) {
                // A call cancelled in onDestroy returns here before any view is touched.
                if (callSearchVoterDetails.isCanceled()) {
                    return;
                }
                // Checks connectivity again to tell an offline device from any other failure.
                if(!ValidationUtility.isNetworkConnected(getApplicationContext())){
                    customToast(getResources().getString(R.string.internet_connection_error));
                }else{
                    SuccessPopup(VolunteerRegistrationActivity.this, "", getResources().getString(R.string.technical_problem));
                }
                linearlayout2.setVisibility(View.GONE);
                dismissProgBar();
            }
        });

    }
    /**
     * Stores the record, selects and locks its district, puts its AC into the AC spinner, sets
     * area and gender, fetches its stations, shows its photo and locks the name, age and
     * father-name fields.
     */
    private void LoadDetailbyEpicId(VoterDetailsbyEpicID detailsbyEpicID){
        epicID = detailsbyEpicID;
        // The first district whose ID matches case-insensitively is selected; with no match the
        // current selection stays.
        for (int i = 0; i < districtList.size(); i++) {
            if (districtList.get(i).getDistID().equalsIgnoreCase(epicID.getDistrictID())) {
                SpinDist.setSelection(i);
                break;
            }
        }
        // Locked so the EPIC's district cannot be changed; resetData unlocks it.
        SpinDist.setEnabled(false);
        // No placeholder is added, so position 0 is the EPIC's AC and passes the "0" check at
        // submit.
        acList = ApplicationSynorix.dbClass.acDao().getAc_ID(epicID.getAcID());
        ArrayAdapter<MasterAC> adapter = new ArrayAdapter<MasterAC>(this, android.R.layout.simple_list_item_1, acList);
        SpinAC.setAdapter(adapter);
        // The district listener fires after setSelection and then finds checkAc at 1, so LoadAC
        // leaves this AC list in place and the AC listener does not clear area or stations.
        checkAc = 1;
        // Area and stations are set only when the record gives a rural/urban value; otherwise the
        // station spinner keeps only its placeholder.
        if(epicID.getRuralUrban()!=null){
            if(epicID.getRuralUrban().equals(MyConstant.Rural)){
                radioRural.setChecked(true);
            }else if(epicID.getRuralUrban().equals(MyConstant.Urban)){
                radioUrban.setChecked(true);
            }
            // When this fetch returns, setSpinPollingStationAdapter uses epicID to select and lock
            // the record's station.
            getPollingStation(epicID.getDistrictID(),epicID.getAcID(),epicID.getRuralUrban());
        }
        txtname.setText(epicID.getName());
        txtage.setText(epicID.getAge());
        txtFatherName.setText(epicID.getFHName());
        ImgVoterImage.setVisibility(View.VISIBLE);
        // The record's Base64 photo is decoded for display; the same string is sent on
        // registration when no photo was taken.
        byte[] imageAsBytes = Base64.decode(epicID.getImg(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
          ImgVoterImage.setImageBitmap(bitmap);

          // "1" checks male, any other non-null value checks female, and null leaves both
          // unchecked.
          if(epicID.getGender()!=null){
              if(epicID.getGender().equalsIgnoreCase("1")){
                  radioOwnerMale.setChecked(true);
              }else{
                  radioOwnerFemale.setChecked(true);
              }
          }
          // Locks the area and gender choices to the record's values until resetData frees them.
          radioRural.setClickable(false);
          radioUrban.setClickable(false);
          layoutRadioUrban.setClickable(false);
          layoutRadioRural.setClickable(false);
          layoutRadioOwnerMale.setClickable(false);
          layoutRadioOwnerFemale.setClickable(false);
          txtname.setEnabled(false);
          txtage.setEnabled(false);
          txtFatherName.setEnabled(false);
          dismissProgBar();
    }
    /**
     * Loads districts from the local database and puts a placeholder with ID "0" first in both
     * branches.
     */
    private void LoadDistrictDB() {
        districtList = ApplicationSynorix.dbClass.districtDao().getDistrict();
        if (districtList != null && districtList.size() > 0) {
            MasterDistrict mDist = new MasterDistrict();
            mDist.setDistrictname(getResources().getString(R.string.Selectdistrict));
            mDist.setDistID("0");
            // The placeholder makes spinner positions one more than database order, e.g. the third
            // database district sits at position 3.
            districtList.add(0, mDist);
            final ArrayAdapter<MasterDistrict> adapter = new ArrayAdapter<MasterDistrict>(this, R.layout.spinner_layout, districtList);
            SpinDist.setAdapter(adapter);

            // Only attached when the database returned districts, so only then does picking one
            // load ACs.
            SpinDist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Runs for every selection, the placeholder included, so the AC list is
                    // rebuilt for whatever district is shown.
                    district = (MasterDistrict) adapterView.getItemAtPosition(i);
                    LoadAC(district.getDistID());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            // Reached when the database returns an empty list; only the placeholder is shown, so
            // submission stops at the district check.
            MasterDistrict mDist = new MasterDistrict();
            mDist.setDistrictname(getResources().getString(R.string.Selectdistrict));
            mDist.setDistID("0");
            districtList.add(0, mDist);
            final ArrayAdapter<MasterDistrict> adapter = new ArrayAdapter<MasterDistrict>(this, android.R.layout.simple_list_item_1, districtList);
            SpinDist.setAdapter(adapter);
        }
    }

    /**
     * Fetches the PWD voters of one district, AC and station and rebuilds the PWD spinner,
     * whatever the outcome.
     */
    private void funGetPWDVoterforVolunteer(String dist,String AcID,String PollingStationID) {
        showProgBar(VolunteerRegistrationActivity.this);
        callPwdVoterForVolunteer = apiService.SelectPWDVoterForVolunteer(dist,AcID,PollingStationID);
        callPwdVoterForVolunteer.enqueue(new Callback<List<SelectPWDVoter>>() {
            @Override
            public void onResponse(Call<List<SelectPWDVoter>> call, Response<List<SelectPWDVoter>> response) {
                try {
                    // Only a non-empty body replaces the list; otherwise it keeps what the caller
                    // left, which the "yes" handler has cleared.
                    if((response!=null && response.body()!=null && response.body().size()>0)){
                        listSelectPWDVoter = response.body();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // In finally, so even an exception still gives the spinner its placeholder.
                    setPwdVolunteerAdapter();
                    dismissProgBar();
                }
            }

            @Override
            public void onFailure(Call<List<SelectPWDVoter>> call, Throwable t) {
                // After cancellation nothing is rebuilt.
                if (callPwdVoterForVolunteer.isCanceled()) {
                    return;
                }
                setPwdVolunteerAdapter();
                dismissProgBar();
            }
        });
    }

    /**
     * The placeholder's RegisterNo "0" is what funRegisterVehicle rejects when PWD is "yes".
     */
    private void setPwdVolunteerAdapter(){
        if(listSelectPWDVoter == null){
            listSelectPWDVoter = new ArrayList<>();
        }
        SelectPWDVoter sel = new SelectPWDVoter();
        sel.setPWDName("Select PWD Voter");
        sel.setRegisterNo("0");
        // After a fetch of three voters the list holds four entries; with none fetched it holds
        // one, which funRegisterVehicle treats as no voter being available.
        listSelectPWDVoter.add(0, sel);
            final ArrayAdapter<SelectPWDVoter> adapter = new ArrayAdapter<SelectPWDVoter>(this, R.layout.spinner_layout, listSelectPWDVoter);
            Spinpwdvoter.setAdapter(adapter);

    }
    /**
     * Fills the AC spinner from the database for the given district, unless EPIC data owns the
     * spinner.
     */
    private void LoadAC(String dist) {

        // With checkAc at 1 the EPIC's single AC stays in the spinner.
        if (checkAc == 0) {
            acList = ApplicationSynorix.dbClass.acDao().getAcByDistrictID(dist);
            // The placeholder with ID "0" goes first, as for districts, so SpinAC positions index
            // acList.
            if (acList!=null&&acList.size() > 0) {
                MasterAC mac = new MasterAC();
                mac.setACName(getResources().getString(R.string.SelectaC));
                mac.setACID("0");
                acList.add(0, mac);
                final ArrayAdapter<MasterAC> adapter = new ArrayAdapter<MasterAC>(this, android.R.layout.simple_list_item_1, acList);
                SpinAC.setAdapter(adapter);
                SpinAC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        ac = (MasterAC) adapterView.getItemAtPosition(i);
                        // A new AC, or the AC list of a new district, drops the area and the
                        // stations fetched for the earlier one, unless they come from an EPIC
                        // record.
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
            } else {
                // An empty database result gives a spinner with only the placeholder, which blocks
                // the area, "yes" and submit steps.
                MasterAC mac = new MasterAC();
                mac.setACName(getResources().getString(R.string.SelectaC));
                mac.setACID("0");
                acList.add(0, mac);
                final ArrayAdapter<MasterAC> adapter = new ArrayAdapter<MasterAC>(this, android.R.layout.simple_list_item_1, acList);
                SpinAC.setAdapter(adapter);
            }
        }
    }
    /**
     * Fetches stations for a district, AC and area; every caller shown passes the rural or urban
     * constant as the third argument.
     */
    public void getPollingStation(String distID,String ACID,String CityID){
        callPollingStation = apiService.getMasterPollingStation(distID,ACID,CityID);
        callPollingStation.enqueue(new Callback<List<PollingStation>>() {
            @Override
            public void onResponse(Call<List<PollingStation>> call, Response<List<PollingStation>> response) {
                try {
                    // Without a body no station is kept, so only the placeholder is offered.
                    pollingStationList = null;
                    // On success the response list becomes the new station list; the finally block
                    // then adds the placeholder.
                    if((response!=null && response.body()!=null
                            && !response.body().equals(""))){
                        pollingStationList = response.body();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    setSpinPollingStationAdapter();
                }
            }

            @Override
            public void onFailure(Call<List<PollingStation>> call, Throwable t) {
                if (callPollingStation.isCanceled()) {
                    return;
                }
                // A failure still rebuilds the spinner, leaving only the placeholder.
                pollingStationList = null;
                setSpinPollingStationAdapter();
            }
        });
    }
    /**
     * Inserts the placeholder into the current list, so spinner positions index
     * pollingStationList, and with an EPIC record loaded selects and locks its station.
     */
    private void setSpinPollingStationAdapter() {
        if(pollingStationList==null){
            pollingStationList = new ArrayList<>();
        }
        PollingStation sel = new PollingStation();
        sel.setPSName(getResources().getString(R.string.SelectPollingStation));
        sel.setPSID("0");
        // The list is changed in place; with stations with IDs 12 and 15 it becomes placeholder,
        // 12, 15.
        pollingStationList.add(0, sel);
            PSAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, pollingStationList);
            SpinPollingStation.setAdapter(PSAdapter);

            // resetData clears epicID before calling this, so no preselection runs on a blank
            // form.
            if(epicID!=null){
                for (int i = 0; i < pollingStationList.size(); i++) {
                    // For EPIC station "15" in the list above, position 2 is selected and the
                    // spinner locked; with no match the selection stays on the placeholder.
                    if (epicID.getPSID().equals(pollingStationList.get(i).getPSID())) {
                        SpinPollingStation.setSelection(i);
                        SpinPollingStation.setEnabled(false);
                    }
                }
            }
    }
    /**
     * Checks the form in a fixed order, showing the message of the first failing check and
     * returning, and sends the registration only when all pass.
     */
    public void funRegisterVehicle(View view) {
        // Only a lower bound is checked: "9876543210" passes, "5123456789" fails.
        double miniMobileNumber=6000000000l;
        // The type is checked first, since later checks depend on which path was chosen.
        if(SpinVolunteertype.getSelectedItemPosition()==0){
            customToast(getResources().getString(R.string.spinVolunteerRegType));
            return;
        }else if(SpinVolunteertype.getSelectedItemPosition()==1 && epicID == null){
            txtSearchEpicId.setError(getResources().getString(R.string.epicid));
            txtSearchEpicId.requestFocus();
            return;
        }
        // The district, AC and station checks compare the selected item's ID with the
        // placeholder's "0".
        if (districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equals("0")) {
            showTost(view, getResources().getString(R.string.Selectdistrict));
            return;
        } else if (acList.get(SpinAC.getSelectedItemPosition()).getACID().equals("0")) {
            showTost(view, getResources().getString(R.string.SelectaC));
            return;
        }else if(radioUrban.isChecked()==false && radioRural.isChecked()==false){
            showTost(view,getResources().getString(R.string.Please_select_Rural_urban));
            return;
        }
        else if (pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID().equals("0")) {
            showTost(view, getResources().getString(R.string.Please_select_polling));
            return;
        }
        else if (TextUtils.isEmpty(txtaddress.getText().toString().trim())) {
            txtaddress.requestFocus();
            txtaddress.setError(getResources().getString(R.string.Pleaseenteryouraddress));
            return;
        } else if (TextUtils.isEmpty(txtname.getText().toString())) {
            txtname.requestFocus();
            txtname.setError(getResources().getString(R.string.Please_Enter_Name));
            return;
        } else if (TextUtils.isEmpty(txtage.getText().toString())) {
            txtage.requestFocus();
            txtage.setError(getResources().getString(R.string.Please_Enter_Age));
            return;
        } else if (TextUtils.isEmpty(txtmobile.getText().toString())) {
            txtmobile.requestFocus();
            txtmobile.setError(getResources().getString(R.string.PleaseEnterMobileNumber));
            return;
        } else if (Double.parseDouble(txtmobile.getText().toString()) < miniMobileNumber) {
            txtmobile.requestFocus();
            txtmobile.setError(getResources().getString(R.string.PleaseEnterMobileNumber));
            return;
        }
        else if(radioOwnerFemale.isChecked()==false && radioOwnerMale.isChecked()==false){
          showTost(view,getResources().getString(R.string.pleasegender));
            return;
        }
        // Without an EPIC the ID type and number stand for it, so both are needed.
        else if(SpinVolunteertype.getSelectedItemPosition()==2 && SpintypeofID.getSelectedItemPosition()==0){
            showTost(view,getResources().getString(R.string.PleaseselecttypeofID));
            return;
        }else if(SpinVolunteertype.getSelectedItemPosition()==2 && TextUtils.isEmpty(txtIDnumber.getText().toString().trim())){
            txtIDnumber.requestFocus();
            txtIDnumber.setError(getResources().getString(R.string.PleaseEnterIDnumber));
            return;
        }
        else if(RadioVolunteer_Requirement.equals("")){
            showTost(view,getResources().getString(R.string.Do_you_want_select_PWD_Voter));
            return;
        }else if(Base64String4.equals("") && epicID == null){
            showTost(view,getResources().getString(R.string.please_select_photo));
            return;
        }else if(cbDeclaration.isChecked()==false){
            customToast(getResources().getString(R.string.Please_accept_that_you_have_no_relation_with_any_political_party));
            return;
        } else if (RadioVolunteer_Requirement.equals("1")) {
            // With only the placeholder in the list, the user is told to pick a voter if one is
            // available and nothing is sent.
            if(listSelectPWDVoter.size()>1){
                if(listSelectPWDVoter.get(Spinpwdvoter.getSelectedItemPosition()).getRegisterNo().equals("0")){
                    // These branches show a message and end the method, as none of them falls
                    // through to registration.
                    showTost(view,"Please select PWD Voter from list");
                }else if (Spinrelationwithpwd.getSelectedItemPosition() == 0) {
                    showTost(view, "Please Select Relation with PWD");
                } else {
                    VolunteerOwnnerRegistration();
                }
            }else {
                showTost(view, "Please select pwd voter if available");
            }


        }else{
            VolunteerOwnnerRegistration();
        }
    }

    /**
     * Reads the checked form into request fields by spinner position and sends it, showing a popup
     * for the server's status.
     */
    public void VolunteerOwnnerRegistration() {
        if(!ValidationUtility.isNetworkConnected(getApplicationContext())){
            customToast(getResources().getString(R.string.internet_connection_error));
            return;
        }
        showProgBar(VolunteerRegistrationActivity.this);
        // The spinner positions index the lists directly because each list and its spinner hold
        // the same entries.
        String distID = districtList.get(SpinDist.getSelectedItemPosition()).getDistID();
        String acID = acList.get(SpinAC.getSelectedItemPosition()).getACID();
        // Validation has made sure one area is checked, so unchecked rural means urban.
        String cityType = radioRural.isChecked()==true? MyConstant.Rural:MyConstant.Urban;
        String pStationID = pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID();
        String name = txtname.getText().toString();
        String phoneNo = txtmobile.getText().toString();
        String age = txtage.getText().toString();
        // "2" for female and "1" for male, the same "1" the EPIC record uses for male.
        String gender = radioOwnerFemale.isChecked()==true? "2":"1";
        String address = txtaddress.getText().toString();
        String pincode = txtpincode.getText().toString();
        String email = txtemail.getText().toString();
        String idnumber = txtIDnumber.getText().toString();
        // Positions are sent, so an untouched relation spinner sends "0".
        String relationwithpwd = String.valueOf(Spinrelationwithpwd.getSelectedItemPosition());
        String Vehicle_Requirement = RadioVolunteer_Requirement;
        String typeofId = String.valueOf(SpintypeofID.getSelectedItemPosition());

        // Without a captured photo, the EPIC record's photo is sent
        String PictureAttach;
        if(Base64String4.equals("")){
            // Validation allows an empty photo only with an EPIC record, so epicID is set here.
            PictureAttach = epicID.getImg();
        }else{
            PictureAttach = Base64String4;
        }
        // After "no" the list has been cleared, so "0" is sent; after "yes" the selected voter's
        // number is sent.
        String PWDRegisterNo = "0";
        if(listSelectPWDVoter!=null && listSelectPWDVoter.size()>0){
         PWDRegisterNo =     listSelectPWDVoter.get(Spinpwdvoter.getSelectedItemPosition()).getRegisterNo();
        }

        // On the EPIC path the ID number field is blank, so the searched EPIC ID is sent in its
        // place.
        if(txtIDnumber.getText().toString().equals("")) {
            idnumber = txtSearchEpicId.getText().toString();
        }
        // Arguments are positional, and idnumber is passed twice, in two places of the argument
        // list.
        callVolunteerReg = apiService.getVolunteirRegistration("1",distID, acID, cityType, "", "", "", pStationID, name, phoneNo, age, gender,
                address, pincode, email, idnumber,PictureAttach, PWDRegisterNo,
                relationwithpwd, Vehicle_Requirement, typeofId, idnumber);

        callVolunteerReg.enqueue(new Callback<List<ResponceModel>>() {
            @Override
            public void onResponse(Call<List<ResponceModel>> call, Response<List<ResponceModel>> response) {
                try {
                    if((response!=null && response.body()!=null
                            && !response.body().equals(""))){
                        ResponceModel model = response.body().get(0);
                        // Status "3" with a "False" flag means already registered, and the
                        // existing register number is shown; success with status "1" shows the new
                        // number; anything else shows the failure popup.
                        if (model.getIsSuccess().equalsIgnoreCase("False")&&model.getStatusResult().equalsIgnoreCase("3")) {

                            showPopUpNoAssistanceRequire(VolunteerRegistrationActivity.this,getResources().getString(R.string.synorix),getResources().getString(R.string.user_already_register )+ " " +model.getRegisterNo());
                        } else if (model.getIsSuccess().equalsIgnoreCase(MyConstant.Success)&& model.getStatusResult().equalsIgnoreCase("1")) {
                            showPopUpNoAssistanceRequire(VolunteerRegistrationActivity.this,getResources().getString(R.string.synorixSuccess), getResources().getString(R.string.register_mess) + model.getRegisterNo());

                        }else{
                            showPopUpNoAssistanceRequire(VolunteerRegistrationActivity.this,getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));

                        }
                    }else{
                        showPopUpNoAssistanceRequire(VolunteerRegistrationActivity.this,getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, such as an empty response list, ends in the same failure
                    // popup.
                    showPopUpNoAssistanceRequire(VolunteerRegistrationActivity.this,getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));
                } finally {
                    dismissProgBar();
                }
            }

            @Override
            public void onFailure(Call<List<ResponceModel>> call, Throwable t) {
                // Cancellation returns before any popup is shown.
                if (callVolunteerReg.isCanceled()) {
                    return;
                }
                if(!ValidationUtility.isNetworkConnected(getApplicationContext())){
                    customToast(getResources().getString(R.string.internet_connection_error));
                }else{
                    SuccessPopup(VolunteerRegistrationActivity.this, getResources().getString(R.string.registration_fail),getResources().getString(R.string.registration_fail_mess));
                }
                dismissProgBar();
            }
        });
    }


    /**
     * Request code 5 is the one onActivityResult handles.
     */
    public void funClickImage(View view) {
        TakePictureApporach(5);
    }

    /**
     * For code 5, shows a 50 by 50 preview of the returned photo and keeps the full-size bitmap as
     * Base64 for submission.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5:

                try {
                    // Reads a Bitmap from the "data" extra; if data or its extras are null, the
                    // exception is swallowed and the previous photo stays.
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    // The scaled copy is only for the preview; the string sent is built from the
                    // full-size bitmap.
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(photo, 50, 50, true);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    ImgVoterImage.setVisibility(View.VISIBLE);
                    ImgVoterImage.setImageBitmap(resizedBitmap);

                    // Setting this lets the photo check in funRegisterVehicle pass.
                    Base64String4 = GetBase64ByBitmap(photo);

                } catch (Exception e) {

                }
        }
    }

    /**
     * Each call is cancelled only if it was created; their onFailure callbacks then return early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(callPollingStation!=null){
            callPollingStation.cancel();
        }
        if(callPwdVoterForVolunteer!=null){
           callPwdVoterForVolunteer.cancel();
        }
        if(callSearchVoterDetails!=null){
            callSearchVoterDetails.cancel();
        }
        if(callVolunteerReg!=null){
            callVolunteerReg.cancel();
        }




    }
    /**
     * Returns the form to a blank state, with no captured photo. epicID is cleared before the
     * polling-station adapter is rebuilt so no EPIC preselection runs. That leaves the station list
     * with only the placeholder.
     */
    private void resetData() {
        // With checkAc back at 0, the next district selection loads ACs from the database again.
        checkAc = 0;
        epicID = null;
        Base64String4 = "";
        // An empty list makes the rebuilt station spinner hold only the placeholder.
        pollingStationList = new ArrayList<>();
        setSpinPollingStationAdapter();

        SpinPollingStation.setEnabled(true);
        // Selecting the placeholder district makes the district listener rebuild the AC list for
        // ID "0".
        SpinDist.setSelection(0);
        SpinDist.setEnabled(true);
        Spinrelationwithpwd.setSelection(0);
        SpintypeofID.setSelection(0);
        RadioNoVehicle_Requirement.setChecked(false);
        RadioYesVehicle_Requirement.setChecked(false);
        // Emptied in place, so the PWD choice starts over.
        if(listSelectPWDVoter!=null){
            listSelectPWDVoter.clear();
        }
        RadioVolunteer_Requirement = "";
        // The PWD section stays hidden until "yes" is chosen again.
        linearlayout13.setVisibility(View.GONE);
        ImgVoterImage.setVisibility(View.GONE);
        radioUrban.setChecked(false);
        radioRural.setChecked(false);
        radioOwnerMale.setChecked(false);
        radioOwnerFemale.setChecked(false);
        // The rural/urban buttons stay untappable, so the rows and their checks in onClick are the
        // only way to change them.
        radioRural.setClickable(false);
        radioUrban.setClickable(false);
        // Frees the rows that LoadDetailbyEpicId locked.
        layoutRadioOwnerMale.setClickable(true);
        layoutRadioOwnerFemale.setClickable(true);
        layoutRadioUrban.setClickable(true);
        layoutRadioRural.setClickable(true);
        txtname.setText("");
        txtage.setText("");
        txtFatherName.setText("");
        txtaddress.setText("");
        txtpincode.setText("");
        txtmobile.setText("");
        txtage.setText("");
        txtemail.setText("");
        txtIDnumber.setText("");
        txtname.setEnabled(true);
        txtage.setEnabled(true);
        txtFatherName.setEnabled(true);
    }

    /**
     * Each case acts only when its button is unchecked, so tapping a chosen option does nothing
     * and fetches nothing again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_radioOwnerMale:
                // The gender rows behave as a pair: checking one unchecks the other.
                if(radioOwnerMale.isChecked()==false) {
                    radioOwnerFemale.setChecked(false);
                    radioOwnerMale.setChecked(true);
                }
                break;
            case R.id.layout_radioOwnerFemale:
                if(radioOwnerFemale.isChecked()==false) {
                    radioOwnerFemale.setChecked(true);
                    radioOwnerMale.setChecked(false);
                }
                break;
            case R.id.layout_RadioNoVehicle_Requirement:
                // "No" drops any fetched PWD voters and the relation, hides the PWD section and
                // sets "2".
                if(RadioNoVehicle_Requirement.isChecked()==false) {
                    RadioYesVehicle_Requirement.setChecked(false);
                    RadioNoVehicle_Requirement.setChecked(true);
                    listSelectPWDVoter.clear();
                    RadioVolunteer_Requirement = "2";
                    Spinrelationwithpwd.setSelection(0);
                    linearlayout13.setVisibility(View.GONE);
                }
                break;
            case R.id.layout_RadioYesVehicle_Requirement:
                // "Yes" is allowed only once district, AC, area and station are chosen, since the
                // PWD fetch needs all of them.
                if(RadioYesVehicle_Requirement.isChecked()==false) {
                    // Each failed check shows its message and leaves the button unchecked.
                    if(districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equalsIgnoreCase("0")){
                        showTost(v,getResources().getString(R.string.Selectdistrict));
                        RadioYesVehicle_Requirement.setChecked(false);
                    }else if(acList.get(SpinAC.getSelectedItemPosition()).getACID().equalsIgnoreCase("0")){
                        showTost(v,getResources().getString(R.string.SelectAC));
                        RadioYesVehicle_Requirement.setChecked(false);
                    }else if(radioUrban.isChecked()==false && radioRural.isChecked()==false){
                        showTost(v,getResources().getString(R.string.Please_select_Rural_urban));
                        RadioYesVehicle_Requirement.setChecked(false);
                    }else if(pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID().equalsIgnoreCase("0")){
                        showTost(v,getResources().getString(R.string.SelectPollingStation));
                        RadioYesVehicle_Requirement.setChecked(false);
                    }else{
                        RadioYesVehicle_Requirement.setChecked(true);
                        RadioNoVehicle_Requirement.setChecked(false);
                        // The list is cleared before the fetch, so a failed or empty fetch leaves
                        // only the placeholder.
                        listSelectPWDVoter.clear();
                        RadioVolunteer_Requirement = "1";
                        linearlayout13.setVisibility(View.VISIBLE);
                        // The IDs of the current selections are sent as the fetch arguments.
                        funGetPWDVoterforVolunteer(districtList.get(SpinDist.getSelectedItemPosition()).getDistID(),acList.get(SpinAC.getSelectedItemPosition()).getACID(),pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID());
                    }
                }
                break;
            case R.id.layout_radioUrban:
                // Urban, and rural below, need a district and AC, then check the area and fetch
                // its stations, replacing the station list.
                if(radioUrban.isChecked()==false) {
                    if(districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equalsIgnoreCase("0")){
                        showTost(v,getResources().getString(R.string.Selectdistrict));
                        radioUrban.setChecked(false);
                    }else if(acList.get(SpinAC.getSelectedItemPosition()).getACID().equalsIgnoreCase("0")){
                        showTost(v,getResources().getString(R.string.SelectAC));
                        radioUrban.setChecked(false);
                    }else{
                        radioRural.setChecked(false);
                        radioUrban.setChecked(true);
                        getPollingStation(districtList.get(SpinDist.getSelectedItemPosition()).getDistID(),acList.get(SpinAC.getSelectedItemPosition()).getACID(), MyConstant.Urban);
                    }
                }
                break;
            case R.id.layout_radioRural:
                if(radioRural.isChecked()==false) {
                    if(districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equalsIgnoreCase("0")){
                        showTost(v,getResources().getString(R.string.Selectdistrict));
                        radioRural.setChecked(false);
                    }else if(acList.get(SpinAC.getSelectedItemPosition()).getACID().equalsIgnoreCase("0")){
                        showTost(v,getResources().getString(R.string.SelectAC));
                        radioRural.setChecked(false);
                    }else{                      radioRural.setChecked(true);
                        radioUrban.setChecked(false);
                        getPollingStation(districtList.get(SpinDist.getSelectedItemPosition()).getDistID(),acList.get(SpinAC.getSelectedItemPosition()).getACID(), MyConstant.Rural);
                    }
                }
                break;
        }
    }

    /**
     * Home goes back to DashBoardActivity, clearing activities above it, and finishes this one.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                Intent intent = new Intent(VolunteerRegistrationActivity.this, DashBoardActivity.class);
                // CLEAR_TOP reuses an existing DashBoardActivity in the task rather than stacking
                // another on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
