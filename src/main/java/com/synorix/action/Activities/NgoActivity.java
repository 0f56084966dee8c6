/*
 * Collects an NGO's registration details on one screen, checks them field by field and sends them
 * to a remote registration call. The district and AC spinners are filled from the local database,
 * each with a placeholder entry at position 0 whose ID is "0". Choosing a district reloads the AC
 * spinner for that district. funRegisterNgo runs the checks in a fixed order and calls
 * PWDRegistration only when every check passes. PWDRegistration shows a progress bar, enqueues a
 * Retrofit call, and shows a popup chosen from the first element of the response.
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
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synorix.action.AppConstants.MyConstant;
import com.synorix.action.EntityDataModel.MasterAC;
import com.synorix.action.EntityDataModel.MasterDistrict;
import com.synorix.action.Model.ResponceModel;
import com.synorix.action.Model.SelectPWDVoter;
import com.synorix.action.R;
import com.synorix.action.Rest.ApiClient;
import com.synorix.action.Rest.ApiInterface;
import com.synorix.action.Utils.ValidationUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NgoActivity extends BaseActivity {
    @BindView(R.id.m_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.cb_declaration)
    CheckBox cbDeclaration;
    @BindView(R.id.txtNameOfTheNGONodalOfficer)
    EditText txtNameOfTheNGONodalOfficer;
    @BindView(R.id.txtEmail1)
    EditText txtEmail1;
    @BindView(R.id.txtNGOOfficeContactNumber1)
    EditText txtNGOOfficeContactNumber1;
    @BindView(R.id.txtNGOOfficeAddress1)
    EditText txtNGOOfficeAddress1;
    @BindView(R.id.txtNameoftheNGO1)
    EditText txtNameoftheNGO1;
    @BindView(R.id.txtNGORegistrationNumber1)
    EditText txtNGORegistrationNumber1;
    @BindView(R.id.spinYearofReg)
    Spinner spinYearofRegistration;
    @BindView(R.id.txtNGONodalOfficerMobileNumber)
    EditText txtNGONodalOfficerMobileNumber;
    @BindView(R.id.txtNGONodalOfficerEmailId)
    EditText txtNGONodalOfficerEmailId;
    @BindView(R.id.txtNGONodalOfficerAddress)
    EditText txtNGONodalOfficerAddress;
    @BindView(R.id.txtVoterCardNoNodalOfficers)
    EditText txtVoterCardNoNodalOfficers;
    @BindView(R.id.txtWheelchair)
    EditText txtWheelchair;
    @BindView(R.id.txtTricycle)
    EditText txtTricycle;
    @BindView(R.id.txtVolunteer)
    EditText txtVolunteer;
    @BindView(R.id.txtVehicle)
    EditText txtVehicle;
    @BindView(R.id.RegisterBtn)
    Button RegisterBtn;

    /**
     * Unlike the annotated fields, these two spinners are not set by ButterKnife; initView looks
     * them up with findViewById.
     */
    Spinner SpinDist;
    Spinner SpinAC;

    /**
     * Each holds the last item picked in its spinner, placeholder included. Submission reads the
     * lists at the spinners' current positions instead.
     */
    MasterDistrict district;
    MasterAC ac;

    List<SelectPWDVoter> listSelectPWDVoter;

    /**
     * Each list backs its spinner's adapter, so a list index equals a spinner position.
     * funRegisterNgo and PWDRegistration rely on this to read the selected IDs.
     */
    List<MasterDistrict> districtList;
    List<MasterAC> acList;

    ApiInterface apiService;
    /**
     * Kept in a field so that onFailure can ask whether this call was cancelled.
     */
    Call<List<ResponceModel>> callVoterReg;

    /**
     * LoadAC does its work only while this is 0.
     */
    int checkAc = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ngo);
        // Binding must happen before initView, because setRegistrationYearAdapter uses the bound
        // spinYearofRegistration.
        ButterKnife.bind(this);
        initView();

        // getSupportActionBar returns this toolbar only after it has been set here, so the title
        // and up-button calls must follow.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.NGORegistration));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initView() {
        // Built once per screen and reused by every PWDRegistration call.
        apiService = ApiClient.getClient().create(ApiInterface.class);

        // SpinAC must be found before LoadDistrictDB runs, because the district listener passes
        // the selection to LoadAC, which sets SpinAC's adapter.
        SpinDist = (Spinner)findViewById(R.id.spinDist);
        SpinAC = (Spinner)findViewById(R.id.spinAC);
        LoadDistrictDB();
        setRegistrationYearAdapter();
    }

    /**
     * Fills the year spinner with a placeholder at position 0, then 2005 through 2019. That gives
     * 16 entries, and a year sits at position year minus 2004. For example, 2005 is at position 1
     * and 2019 at position 15.
     */
    private void setRegistrationYearAdapter() {
        List<String> listYear = new ArrayList<String>();
        // funRegisterNgo treats position 0 as "no year chosen", so this placeholder must stay
        // first.
        listYear.add(0,getResources().getString(R.string.SelectYearReg));
        for (int i=2005;i<=2019;i++)
        {
            System.out.println(i);
            listYear.add(String.valueOf(i));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(NgoActivity.this,android.R.layout.simple_list_item_1, listYear);
        spinYearofRegistration.setAdapter(adapter);
    }

    /**
     * Reads all districts from the local DAO and puts a placeholder with ID "0" in front of them.
     * The selection listener, and so the AC loading, is attached only when the DAO returned at
     * least one district. Otherwise the spinner shows the placeholder alone.
     */
    private void LoadDistrictDB() {
        districtList = ApplicationSynorix.dbClass.districtDao().getDistrict();
        if(districtList!=null && districtList.size()>0)
        {
            MasterDistrict d =new MasterDistrict();
            d.setDistrictname(getResources().getString(R.string.Selectdistrict));
            d.setDistID("0");
            // Inserting at index 0 moves each real district up by one position. The placeholder is
            // what the spinner shows first, so the district check fails until the user picks a
            // district.
            districtList.add(0,d);
            ArrayAdapter<MasterDistrict> adapter = new ArrayAdapter<MasterDistrict>(NgoActivity.this,R.layout.spinner_layout, districtList);
            SpinDist.setAdapter(adapter);

            SpinDist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The placeholder also reaches here, so LoadAC is then called with "0".
                    district = (MasterDistrict)parent.getItemAtPosition(position);
                    LoadAC(district.getDistID());                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });
        }
        else {
            MasterDistrict d =new MasterDistrict();
            d.setDistrictname(getResources().getString(R.string.Selectdistrict));
            d.setDistID("0");
            districtList.add(0,d);
            ArrayAdapter<MasterDistrict> adapter = new ArrayAdapter<MasterDistrict>(NgoActivity.this,android.R.layout.simple_list_item_1, districtList);
            SpinDist.setAdapter(adapter);
        }
    }

    /**
     * Queries the ACs of the given district and prepends a placeholder with ID "0". Each district
     * change replaces the AC adapter. An empty result leaves only the placeholder, so the AC check
     * in funRegisterNgo fails for that district.
     */
    private void LoadAC(String distID) {
        if (checkAc==0) {
            acList = ApplicationSynorix.dbClass.acDao().getAcByDistrictID(distID);
            if (acList != null && acList.size() > 0) {
                // This local variable hides the field of the same name, which is why the listener
                // below writes through NgoActivity.this.ac.
                MasterAC ac = new MasterAC();
                ac.setACName(getResources().getString(R.string.SelectaC));
                ac.setACID("0");
                acList.add(0, ac);
                ArrayAdapter<MasterAC> adapter = new ArrayAdapter<MasterAC>(NgoActivity.this, android.R.layout.simple_list_item_1, acList);
                SpinAC.setAdapter(adapter);

                SpinAC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        NgoActivity.this.ac = (MasterAC) parent.getItemAtPosition(position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                MasterAC ac = new MasterAC();
                ac.setACName(getResources().getString(R.string.SelectaC));
                ac.setACID("0");
                acList.add(0, ac);
                ArrayAdapter<MasterAC> adapter = new ArrayAdapter<MasterAC>(NgoActivity.this, android.R.layout.simple_list_item_1, acList);
                SpinAC.setAdapter(adapter);
            }
        }
    }

    /**
     * Stops at the first failing check and shows its message. The checks run in this order:
     * district, AC, registration number, year, NGO name, office address, contact number, email,
     * nodal officer name, mobile, mobile threshold, nodal officer email. Only the office address
     * is trimmed, so an address of only spaces counts as empty while other fields do not.
     */
    public void funRegisterNgo(View view) {
        Long.parseLong("6000000000");
        // The mobile number is parsed as a double and compared against this threshold. For
        // example, "9876543210" gives 9.87e9, which passes, while "5999999999" fails.
        double minumim_digit= Double.parseDouble("6000000000");
       if (districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equals("0"))
        {
            showTost(view,getResources().getString(R.string.Selectdistrict));
        }
        else if (acList.get(SpinAC.getSelectedItemPosition()).getACID().equals("0"))
        {
            showTost(view,getResources().getString(R.string.SelectaC));
        }
        else if (TextUtils.isEmpty(txtNGORegistrationNumber1.getText().toString())) {
            showTost(view, getResources().getString(R.string.please_enter_Registration_No));
        }
        else if (spinYearofRegistration.getSelectedItemPosition() ==0) {
            showTost(view, getResources().getString(R.string.Select_year_Registration));
        }
        else if (TextUtils.isEmpty(txtNameoftheNGO1.getText().toString())) {
            showTost(view, getResources().getString(R.string.PleaseenteryourName));
        }
        else if (TextUtils.isEmpty(txtNGOOfficeAddress1.getText().toString().trim())) {
            showTost(view, getResources().getString(R.string.Pleaseenteryouraddress));
        }
        else if (TextUtils.isEmpty(txtNGOOfficeContactNumber1.getText().toString())) {
            showTost(view, getResources().getString(R.string.Please_enter_contactNumber));
        }
        else if (TextUtils.isEmpty(txtEmail1.getText().toString())) {
            showTost(view, getResources().getString(R.string.Enter_EmailId));
        }
        else if (TextUtils.isEmpty(txtNameOfTheNGONodalOfficer.getText().toString())) {
            showTost(view, getResources().getString(R.string.Enter_name_ngo_nodalOfficers));
        }
        else if (TextUtils.isEmpty(txtNGONodalOfficerMobileNumber.getText().toString())) {
            showTost(view, getResources().getString(R.string.Enter_name_ngo_mobileNo));
            // Only the two mobile checks move focus back to the field.
            txtNGONodalOfficerMobileNumber.requestFocus();
            return;
        }else if(Double.parseDouble(txtNGONodalOfficerMobileNumber.getText().toString()) < minumim_digit){
            // mobile numbers below 6000000000 are rejected
            showTost(view, getResources().getString(R.string.Enter_name_ngo_mobileNo));
            txtNGONodalOfficerMobileNumber.requestFocus();
            return;
        }
        else if (TextUtils.isEmpty(txtNGONodalOfficerEmailId.getText().toString())) {
            showTost(view, getResources().getString(R.string.Pleas_enter_emailId));
        }
        else PWDRegistration(view);

    }

    /**
     * Without a network, only a toast is shown and no request is made. Otherwise the progress bar
     * stays up until the callback dismisses it.
     */
    public void PWDRegistration(View v) {
        if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
            customToast(getResources().getString(R.string.internet_connection_error));

        } else {
            showProgBar(NgoActivity.this);
            // Arguments are positional, and the unused slots are sent as empty strings. The
            // district and AC IDs are read from the lists at the spinners' positions. The year is
            // sent as its spinner position, not its label: picking 2005 (position 1) sends "1".
            callVoterReg = apiService.getPWDRegistration("", "", districtList.get(SpinDist.getSelectedItemPosition()).getDistID(), acList.get(SpinAC.getSelectedItemPosition()).getACID(), "", "", "", "", "", txtNGORegistrationNumber1.getText().toString(), String.valueOf(spinYearofRegistration.getSelectedItemPosition()), txtNameoftheNGO1.getText().toString(), txtNGOOfficeAddress1.getText().toString(), "", txtNGOOfficeContactNumber1.getText().toString(), txtNameOfTheNGONodalOfficer.getText().toString(), txtNGONodalOfficerMobileNumber.getText().toString(), txtNGONodalOfficerEmailId.getText().toString(), "",
                     "", "", "", "", "", "");
            callVoterReg.enqueue(new Callback<List<ResponceModel>>() {

                @Override
                public void onResponse(Call<List<ResponceModel>> call, Response<List<ResponceModel>> response) {
                    try {
                        // A null or empty body is treated as a failed registration.
                        if (response != null && response.body() != null && !response.body().isEmpty()) {
                            List<ResponceModel> registerList = response.body();
                            // Only the first element of the body is read.
                            ResponceModel model = registerList.get(0);
                            // The comparisons ignore case. IsSuccess "False" with StatusResult "3"
                            // shows the already-registered popup with the returned RegisterNo. A
                            // success value with StatusResult "1" shows the new registration
                            // number. Any other pair falls through to the failure popup.
                            if (model.getIsSuccess().equalsIgnoreCase("False") && model.getStatusResult().equalsIgnoreCase("3")) {
                                SuccessPopup(NgoActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.user_already_register) + " " + model.getRegisterNo());
                            } else if (model.getIsSuccess().equalsIgnoreCase(MyConstant.Success) && model.getStatusResult().equalsIgnoreCase("1")) {
                                showPopUpNoAssistanceRequire(NgoActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.register_mess) + model.getRegisterNo());
                            } else {
                                showPopUpNoAssistanceRequire(NgoActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));
                            }
                        } else {
                            showPopUpNoAssistanceRequire(NgoActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));
                        }

                    } catch (Exception e) {
                        // Any exception here, such as a null IsSuccess reaching equalsIgnoreCase,
                        // shows the failure popup instead of escaping the callback.
                        e.printStackTrace();
                        showPopUpNoAssistanceRequire(NgoActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));
                    } finally {
                        // The finally block dismisses the progress bar on every path through
                        // onResponse.
                        dismissProgBar();
                    }
                }

                @Override
                public void onFailure(Call<List<ResponceModel>> call, Throwable t) {
                    // A cancelled call shows nothing.
                    if (callVoterReg.isCanceled()) {
                        return;
                    } else {
                        // The network is checked again so that a lost connection gets the
                        // connection toast, while other failures get the failure popup.
                        if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
                            customToast(getResources().getString(R.string.internet_connection_error));

                        } else {
                            SuccessPopup(NgoActivity.this, getResources().getString(R.string.registration_fail), getResources().getString(R.string.registration_fail_mess));
                        }
                    }
                    dismissProgBar();
                }
            });

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button goes to the dashboard. CLEAR_TOP removes the activities above an
            // existing dashboard in the task, and finish closes this screen.
            case android.R.id.home:
                Intent intent = new Intent(NgoActivity.this, DashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return true;
            default:
                break;
        }
        // Any other menu item is handled by the superclass.
        return super.onOptionsItemSelected(item);
    }
}
