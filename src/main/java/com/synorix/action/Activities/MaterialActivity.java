/*
 * Collects an equipment request for a voter and sends it to the server as a registration. District
 * choices come from the local database, and picking a district loads that district's assembly
 * constituencies. Toggling rural or urban then fetches polling stations from the server for the
 * chosen district, constituency and area type. districtList, acList and pollingStationList back
 * their spinners position for position, and each holds a placeholder with ID "0" at index 0.
 * funRegisterVehicle reads the selected positions back from those lists, checks the form in a
 * fixed order, and hands the values to VolunteerOwnnerRegistration, which posts them and shows the
 * outcome in a popup.
 */
package com.synorix.action.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also listens for rural/urban radio changes through onCheckedChanged; onClick only shows a short
 * "ok" toast.
 */
public class MaterialActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.cb_declaration)
    CheckBox cbDeclaration;
    @BindView(R.id.m_toolbar)
    Toolbar mToolbar;
    EditText txtSearchEpicId;
    Button SearchEpicID;
    EditText txtname;
    EditText txtemail;
    EditText txtage;
    EditText txtmobile;
    EditText txtaddress;
    EditText txtpincode,txtIDnumber,txtFatherName;
    RelativeLayout layoutRadioUrban;
    RelativeLayout layoutRadioRural,layoutRadioOwnerMale,layoutRadioOwnerFemale,
            layoutRadioYesVehicle_Requirement,layoutRadioNoVehicle_Requirement;
    RadioButton radioUrban, radioRural,radioOwnerMale,radioOwnerFemale,RadioYesVehicle_Requirement,RadioNoVehicle_Requirement;
    RadioGroup RuralUrban;
    Spinner SpinState, SpinDist, SpinCity, SpinVillage,  SpinPanchyat, spinRegistration, SpintypeofID, SpinAC, SpinPollingStation;
    TextView txtSelf;
    /**
     * Last constituency chosen in SpinAC, read by onCheckedChanged to request polling stations.
     */
    MasterAC ac;
    /**
     * Spinner positions index straight into these lists, so each list must be the same object its
     * adapter was built from, with the "0" placeholder kept at index 0. pollingStationList is
     * null while the stations for a new area are awaited.
     */
    List<MasterAC> acList;
    List<PollingStation> pollingStationList;
    /**
     * Last district chosen in SpinDist, read by onCheckedChanged alongside ac.
     */
    MasterDistrict district;
    List<MasterDistrict> districtList;
    /**
     * LoadAC does any work only while this is 0; nothing in this class changes it.
     */
    int checkAc = 0;
    LinearLayout linearlayoutepicDetailHide,llTypeOfID;
    LinearLayout linearInstitution,linearSelf,linear2;
    ArrayAdapter<PollingStation> PSAdapter;
    Call<List<ResponceModel>> callVolunteerReg;
    Call<List<SelectPWDVoter>> callPwdVoterForVolunteer;
    Call<List<VoterDetailsbyEpicID>> callSearchVoterDetails;
    Call<List<PollingStation>> callPollingStation;
    Spinner Spinpwdvoter,Spinrelationwithpwd;
    List<SelectPWDVoter> listSelectPWDVoter;
    ApiInterface apiService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material);
        // Binding must come first because mToolbar, handed to setSupportActionBar next, is only
        // assigned by ButterKnife.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.equipments));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // initView must run before setTypesRegistrationAdapter, whose listener shows and hides
        // linearSelf, linear2 and txtSelf, which are assigned in initView.
        initView();
        spinRegistration = (Spinner) findViewById(R.id.spinRegistrations);
        setTypesRegistrationAdapter();
    }

    private void initView() {
        txtSelf = (TextView)findViewById(R.id.txtSelf);
        // The Retrofit service is created here, before any listener below can trigger a network
        // request.
        apiService = ApiClient.getClient().create(ApiInterface.class);
        RuralUrban = (RadioGroup) findViewById(R.id.RuralUrban);
        SpinDist = (Spinner) findViewById(R.id.SpinDist);
        SpinAC = (Spinner) findViewById(R.id.SpinAC);
        SpinCity = (Spinner) findViewById(R.id.SpinCity);
        SpinPanchyat = (Spinner) findViewById(R.id.SpinPanchyat);
        SpinVillage = (Spinner) findViewById(R.id.SpinVillage);
        SpinPollingStation = (Spinner) findViewById(R.id.SpinPollingStation);
        radioRural = (RadioButton)findViewById(R.id.radioRural);
        radioUrban = (RadioButton)findViewById(R.id.radioUrban);
        SpintypeofID = (Spinner) findViewById(R.id.SpintypeofID);
        txtSearchEpicId = (EditText) findViewById(R.id.txtSearchEpicId);
        txtname = (EditText) findViewById(R.id.txtname);
        txtemail = (EditText) findViewById(R.id.txtemail);
        txtage = (EditText) findViewById(R.id.txtage);
        txtmobile = (EditText) findViewById(R.id.txtmobile);
        txtaddress = (EditText) findViewById(R.id.txtaddress);
        txtpincode = (EditText) findViewById(R.id.txtpincode);
        txtIDnumber = (EditText) findViewById(R.id.txtIDnumber);
        radioOwnerMale = (RadioButton) findViewById(R.id.radioOwnerMale);
        radioOwnerFemale = (RadioButton) findViewById(R.id.radioOwnerFemale);
        Spinrelationwithpwd = (Spinner) findViewById(R.id.Spinrelationwithpwd);
        // Runs after SpinDist is found, since it sets that spinner's adapter and listener.
        LoadDistrictDB();
        linearSelf = (LinearLayout) findViewById(R.id.linearSelf);
        linear2 = (LinearLayout) findViewById(R.id.linear2);
        // Both radio buttons share one handler, so a change on either one starts a polling-station
        // request.
        radioRural.setOnCheckedChangeListener(this);
        radioUrban.setOnCheckedChangeListener(this);
    }

    private void LoadDistrictDB() {
        districtList = ApplicationSynorix.dbClass.districtDao().getDistrict();
        // Both branches put the "Select district" placeholder with ID "0" at index 0, so position
        // 0 always means nothing chosen.
        if (districtList != null && districtList.size() > 0) {
            MasterDistrict district = new MasterDistrict();
            district.setDistrictname(getResources().getString(R.string.Selectdistrict));
            district.setDistID("0");
            districtList.add(0, district);


            ArrayAdapter<MasterDistrict> adapter = new ArrayAdapter<MasterDistrict>(this, R.layout.spinner_layout, districtList);
            SpinDist.setAdapter(adapter);
            SpinDist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    // Stores the chosen district and reloads constituencies for its ID; picking
                    // the placeholder passes "0".
                    MaterialActivity.this.district = (MasterDistrict) adapterView.getItemAtPosition(pos);
                    LoadAC(MaterialActivity.this.district.getDistID());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            MasterDistrict district = new MasterDistrict();
            district.setDistrictname(getResources().getString(R.string.Selectdistrict));
            district.setDistID("0");
            districtList.add(0, district);
            ArrayAdapter<MasterDistrict> adapter = new ArrayAdapter<MasterDistrict>(this, android.R.layout.simple_list_item_1, districtList);
            SpinDist.setAdapter(adapter);
        }
    }

    /**
     * Replaces acList with the rows the database returns for the district ID, prepends the "Select
     * AC" placeholder, and builds a new adapter, so the constituency choice starts over on every
     * district change.
     */
    private void LoadAC(String disitid) {
        if (checkAc == 0) {
            acList = ApplicationSynorix.dbClass.acDao().getAcByDistrictID(disitid);
            if (acList != null && acList.size() > 0) {
                MasterAC ac = new MasterAC();
                ac.setACName(getResources().getString(R.string.SelectaC));
                ac.setACID("0");
                acList.add(0, ac);
                ArrayAdapter<MasterAC> adapter = new ArrayAdapter<MasterAC>(this, android.R.layout.simple_list_item_1, acList);
                SpinAC.setAdapter(adapter);
                SpinAC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

                        // Records the choice and drops the area and the stations fetched for the
                        // earlier one; polling stations are fetched when the rural/urban option
                        // changes.
                        MaterialActivity.this.ac = (MasterAC) adapterView.getItemAtPosition(pos);
                        RuralUrban.clearCheck();
                        pollingStationList = null;
                        setSpinPollingStationAdapter();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else {
                MasterAC ac = new MasterAC();
                ac.setACName(getResources().getString(R.string.SelectaC));
                ac.setACID("0");
                acList.add(0, ac);
                ArrayAdapter<MasterAC> adapter = new ArrayAdapter<MasterAC>(this, android.R.layout.simple_list_item_1, acList);
                SpinAC.setAdapter(adapter);
                // No listener is set here, so the placeholder is recorded as the choice directly.
                this.ac = ac;
            }


        }
    }


    /**
     * Asks the server for polling stations by district ID, constituency ID and area code ("1"
     * rural, "2" urban), then rebuilds SpinPollingStation from the answer.
     */
    public void getPollingStation(String distId, String acId, String areaId) {
        // The stations of the earlier choice are dropped at once, so a failed or empty answer
        // leaves only the placeholder and none of them can be sent while the answer is awaited.
        pollingStationList = null;
        callPollingStation = apiService.getMasterPollingStation(distId, acId, areaId);
        callPollingStation.enqueue(new Callback<List<PollingStation>>() {
            @Override
            public void onResponse(Call<List<PollingStation>> call, Response<List<PollingStation>> response) {
                try {
                    // A null body leaves pollingStationList null, so only the placeholder is offered.
                    if (response != null && response.body() != null && !response.body().equals("")) {
                        pollingStationList = response.body();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs in finally, so the spinner is rebuilt even if reading the response
                    // throws.
                    setSpinPollingStationAdapter();
                }
            }

            @Override
            public void onFailure(Call<List<PollingStation>> call, Throwable t) {
                // A cancelled call returns without touching the spinner; any other failure
                // rebuilds it with the placeholder alone.
                if (callPollingStation.isCanceled()) {
                    return;
                }
                setSpinPollingStationAdapter();
            }
        });
    }

    /**
     * Prepends the "Select Polling Station" placeholder with ID "0" and sets a fresh adapter; a
     * null list becomes an empty one, so the spinner then holds only the placeholder.
     */
    private void setSpinPollingStationAdapter() {
        if (pollingStationList == null) {
            pollingStationList = new ArrayList<>();
        }
        PollingStation obj = new PollingStation();
        obj.setPSName("Select Polling Station");
        obj.setPSID("0");
        pollingStationList.add(0, obj);
        ArrayAdapter<PollingStation> adapter = new ArrayAdapter<PollingStation>(this, R.layout.spinner_item, pollingStationList);
        SpinPollingStation.setAdapter(adapter);
        // The selection stays on the placeholder, so a station has to be chosen before
        // funRegisterVehicle accepts the form.
        SpinPollingStation.setSelection(0);
    }

    /**
     * The checks run in order and the first one that fails shows its message and stops, so a
     * missing district is reported before a missing constituency, address, name and so on. A
     * selected ID of "0" means the placeholder is still chosen; no station list means the stations
     * for the chosen area have not arrived yet.
     */
    public void funRegisterVehicle(View view) {
        if (districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equals("0")) {
            showTost(view, getResources().getString(R.string.Selectdistrict));
        } else if (acList.get(SpinAC.getSelectedItemPosition()).getACID().equals("0")) {
            showTost(view, getResources().getString(R.string.SelectaC));
        } else if (!radioUrban.isChecked() && !radioRural.isChecked()) {
            showTost(view, getResources().getString(R.string.Please_select_Rural_urban));
        } else if (pollingStationList == null || pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID().equals("0")) {
            showTost(view, getResources().getString(R.string.Please_select_polling));
        }
        else if (TextUtils.isEmpty(txtaddress.getText().toString().trim())) {
            showTost(view, getResources().getString(R.string.Pleaseenteryouraddress));
        } else if (TextUtils.isEmpty(txtname.getText().toString())) {
            showTost(view, getResources().getString(R.string.Please_Enter_Name));
        } else if (TextUtils.isEmpty(txtage.getText().toString())) {
            showTost(view, getResources().getString(R.string.Please_Enter_Age));
        } else if (TextUtils.isEmpty(txtmobile.getText().toString())) {
            showTost(view, getResources().getString(R.string.Please_enter_mobile_no));
        } else if (!radioOwnerFemale.isChecked() && !radioOwnerMale.isChecked()) {
            showTost(view, getResources().getString(R.string.Please_enter_gender));
        } else if (!cbDeclaration.isChecked()) {
            customToast(getResources().getString(R.string.Please_accept_that_you_have_no_relation_with_any_political_party));
        } else {
            // Every check passed, so each spinner's selected position points at a real row in its
            // list.
            String distId = districtList.get(SpinDist.getSelectedItemPosition()).getDistID();
            String acId = acList.get(SpinAC.getSelectedItemPosition()).getACID();
            String psId = pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID();
            String name = txtname.getText().toString();
            String mobileNumber = txtmobile.getText().toString();
            String age = txtage.getText().toString();
            String address = txtaddress.getText().toString();
            String pincode = txtpincode.getText().toString();
            String email=txtemail.getText().toString();
            // The typed ID number is used when given; if it is empty the text from the EPIC search
            // field is sent in its place.
            String idnumber = txtIDnumber.getText().toString().equals("") ? txtSearchEpicId.getText().toString() : txtIDnumber.getText().toString();
            // With no PWD voter list loaded, "0" is sent as the register number.
            String registerNo = listSelectPWDVoter != null && listSelectPWDVoter.size() > 0 ? listSelectPWDVoter.get(Spinpwdvoter.getSelectedItemPosition()).getRegisterNo():"0";
            // Relation and ID type are sent as spinner positions, so position 2 is sent as "2",
            // not as the text shown.
            String relation = String.valueOf(Spinrelationwithpwd.getSelectedItemPosition());
            String typeofid = String.valueOf(SpintypeofID.getSelectedItemPosition());
            VolunteerOwnnerRegistration(view, "1", distId, acId, "", "",  "", psId, name, mobileNumber, age, address, pincode, email, idnumber, "", registerNo, relation, "", typeofid, idnumber);
        }
    }



    /**
     * Shows a connection error and sends nothing when offline. Otherwise it shows a progress bar
     * and posts the request, and the callbacks decide which popup to show.
     */
    public void VolunteerOwnnerRegistration(final View view, String stateId, String dist, String ac, String cityName, String panchayatName, String villageName, String psBooth, String name, String mobile, String age, String address, String pincode, String email, String idnumber, String photo,String registerNo,String Relation,String isWantPwdVoter,String typeofid,String idProof) {
        if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
            customToast(getResources().getString(R.string.internet_connection_error));
        } else {
            showProgBar(this);
            // The area type and gender are read from the radio buttons here rather than passed in:
            // rural sends "1" and urban "2"; female sends "2" and anything else "1".
            callVolunteerReg = apiService.getVolunteirRegistration(stateId, dist, ac, radioRural.isChecked()?MyConstant.Rural:MyConstant.Urban, cityName, panchayatName, villageName, psBooth, name, mobile, age, radioOwnerFemale.isChecked()?"2":"1", address, pincode, email, idnumber, photo, registerNo,Relation,isWantPwdVoter,typeofid,idProof);
            callVolunteerReg.enqueue(new Callback<List<ResponceModel>>() {
                @Override
                public void onResponse(Call<List<ResponceModel>> call, final Response<List<ResponceModel>> response) {
                    try {
                        List<ResponceModel> res;
                        if (response != null && response.body() != null && !response.body().equals("")) {
                            res = response.body();
                            // Only the first element of the response list is read.
                            ResponceModel resModel = res.get(0);
                            // IsSuccess "False" with status "3" means already registered, and the
                            // register number on file is appended. A success flag with status "1"
                            // means registered, with the new number appended. Any other pair shows
                            // the failure message.
                            if (resModel.getIsSuccess().equalsIgnoreCase("False") && resModel.getStatusResult().equalsIgnoreCase("3")) {
                                showPopUpNoAssistanceRequire(MaterialActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.user_already_register)+" "+resModel.getRegisterNo());
                            } else if (resModel.getIsSuccess().equalsIgnoreCase(MyConstant.Success) && resModel.getStatusResult().equalsIgnoreCase("1")) {
                                showPopUpNoAssistanceRequire(MaterialActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.register_mess)+resModel.getRegisterNo()); } else {
                                showPopUpNoAssistanceRequire(MaterialActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));
                            }
                        } else {
                            showPopUpNoAssistanceRequire(MaterialActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showPopUpNoAssistanceRequire(MaterialActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));
                    } finally {
                        // In finally, so the progress bar is dismissed even when reading the
                        // response throws.
                        dismissProgBar();
                    }
                }

                @Override
                public void onFailure(Call<List<ResponceModel>> call, Throwable t) {
                    // A cancelled call leaves at once. Otherwise the message depends on the
                    // network: with no connection a connection error is shown, and with one a
                    // registration-failure popup.
                    if (callVolunteerReg.isCanceled()) {
                        return;
                    }
                    if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
                        customToast(getResources().getString(R.string.internet_connection_error));
                    } else {
                        SuccessPopup(MaterialActivity.this, getResources().getString(R.string.registration_fail), getResources().getString(R.string.registration_fail_mess));
                    }
                    dismissProgBar();
                }
            });
        }
    }

    /**
     * Position 0 is the "Select registration type" prompt, 1 self and 2 institutional.
     */
    private void setTypesRegistrationAdapter() {

        List<String> TypesRegistration = new ArrayList<>();
        TypesRegistration.add(getResources().getString(R.string.SelectRegistrationType));
        TypesRegistration.add(getResources().getString(R.string.selfRegistration));
        TypesRegistration.add(getResources().getString(R.string.institutional_Registration));
        ArrayAdapter<String> deptAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, TypesRegistration);
        spinRegistration.setAdapter(deptAdapter);
        spinRegistration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
               // Self shows linearSelf and hides linear2, and institutional does the reverse;
               // position 0 leaves visibility as it was.
               if (spinRegistration.getSelectedItemPosition() == 1) {
                    linear2.setVisibility(View.GONE);
                    linearSelf.setVisibility(View.VISIBLE);
                    txtSelf.setVisibility(View.VISIBLE);
                } else if (spinRegistration.getSelectedItemPosition() == 2) {
                    linearSelf.setVisibility(View.GONE);
                    linear2.setVisibility(View.VISIBLE);
                    txtSelf.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(MaterialActivity.this, DashBoardActivity.class);
                // CLEAR_TOP with NEW_TASK sends the user to the dashboard and clears the screens
                // above it in the task, and finish closes this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View view) {
        Toast.makeText(this, "ok", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uses the district and constituency last chosen in their spinners. Only the radio being
        // checked asks, with its own area code, "1" for rural and "2" for urban: when urban is
        // checked, rural is still checked until the group unchecks it just after.
        if (isChecked) {
            getPollingStation(district.getDistID(), ac.getACID(), buttonView == radioRural?MyConstant.Rural:MyConstant.Urban);
        }
    }
}
