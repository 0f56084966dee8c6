/*
 * Runs a form that registers a woman of the type chosen in a spinner, starting from a voter looked
 * up by EPIC ID. funSearchEcpicID clears the form and queries the server. A match goes through
 * LoadDetailbyEpicId, which fills and locks district, AC, rural/urban, name, age, father's name
 * and photo, and then starts an asynchronous polling-station fetch that preselects the record's
 * station. funRegisterPregnant checks the fields in a fixed order and hands off to
 * submitPragnantWomenOnServer. The lists districtList, acList and pollingStationList back the
 * spinners, so a spinner position is used directly as an index into them. epicID and checkAc are
 * shared state that change how the district listener and validation behave.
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
import android.widget.RadioGroup;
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

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The progress bar, toasts, popups, showTost and TakePictureApporach used below are inherited from
 * BaseActivity or its ancestors.
 */
public class PragnantWomenActivity extends BaseActivity {

    @BindView(R.id.SpinDist)
    Spinner SpinDist;
    @BindView(R.id.SpinAC)
    Spinner SpinAC;
    @BindView(R.id.radioRural)
    RadioButton radioRural;
    @BindView(R.id.radioUrban)
    RadioButton radioUrban;
    @BindView(R.id.radio_grp_RuralUrban)
    RadioGroup radio_grp_RuralUrban;
    @BindView(R.id.SpinPollingStation)
    Spinner SpinPollingStation;
    @BindView(R.id.txtAddress)
    EditText txtAddress;
    @BindView(R.id.txtpincode)
    EditText txtpincode;
    @BindView(R.id.txtname)
    EditText txtname;
    @BindView(R.id.txtage)
    EditText txtage;
    @BindView(R.id.txtFathername)
    EditText txtFathername;
    @BindView(R.id.txtmobile)
    EditText txtmobile;
    @BindView(R.id.txtemail)
    EditText txtemail;
    @BindView(R.id.cb_declaration)
    CheckBox cbDeclaration;
    @BindView(R.id.txtSearchEpicId)
    EditText txtSearchEpicId;
    @BindView(R.id.btnSearchEpicID)
    Button btnSearchEpicID;
    @BindView(R.id.ImgBtn)
    ImageView ImgBtn;
    @BindView(R.id.ImgVoterImage)
    ImageView ImgVoterImage;
    @BindView(R.id.linearlayout2)
    LinearLayout linearlayout2;
    @BindView(R.id.linearlayoutepicDetailHide)
    LinearLayout linearlayoutepicDetailHide;
    @BindView(R.id.linearlayoutsearchepic)
    LinearLayout linearlayoutsearchepic;
    /**
     * Created in initView, so any network call made before onCreate finishes would find it null.
     */
    ApiInterface apiService;
    List<MasterDistrict> districtList;
    List<MasterAC> acList;
    List<PollingStation> pollingStationList;
    ArrayAdapter<PollingStation> PSAdapter;
    /**
     * The pending calls are kept in fields so that onDestroy can cancel them and each onFailure
     * can tell a cancel apart from a real failure.
     */
    Call<List<VoterDetailsbyEpicID>> callSearchVoterDetails;
    Call<List<PollingStation>> callPollingStation;
    @BindView(R.id.SpinreqHelp)
    Spinner SpinreqHelp;
    MasterDistrict district;
    MasterAC ac;
    /**
     * When 0, LoadAC rebuilds the AC list for whichever district is picked. LoadDetailbyEpicId
     * sets it to 1 so that the district listener does not replace the single AC taken from the
     * record. resetData puts it back to 0.
     */
    int checkAc = 0;
    @BindView(R.id.Spintypeoffemale)
    Spinner Spintypeoffemale;
    /**
     * Null means there has been no successful search since the last reset. Submission is refused
     * while it is null, and setSpinPollingStationAdapter uses it to preselect and lock the
     * record's polling station.
     */
    VoterDetailsbyEpicID epicID = null;
    /**
     * Empty means no camera photo has been taken. In that case submission sends the matched
     * record's own image instead.
     */
    String Base64String4 = "";
    @BindView(R.id.m_toolbar)
    Toolbar mToolbar;

    /**
     * Index 0 is a prompt. Submission sends the selected position, so positions 1 and 2 are the
     * codes the server receives.
     */
    List<String> listSpintypeofID;
    @BindView(R.id.llTypeOfID)
    LinearLayout llTypeOfID;
    @BindView(R.id.spinner_id_References)
    Spinner spinner_id_Reference;

    /**
     * Kept so onDestroy can cancel it and so that onFailure can return early when it was
     * cancelled.
     */
    Call<List<ResponceModel>> callPragReg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pragnant_women);
        // The bind must come before initView, because LoadDistrictDB sets an adapter and a
        // listener on SpinDist.
        ButterKnife.bind(this);

        initView();
        LoadSpintypeofID();
        setHelppAdapter();
        setReferenceAdapter();

        //setup toolbar
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar installed on the line above, so these calls
        // depend on that order.
        getSupportActionBar().setTitle(getResources().getString(R.string.PregnantWomen));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initView() {
        apiService = ApiClient.getClient().create(ApiInterface.class);
        LoadDistrictDB();
    }

    /**
     * Position 0 is the prompt and validation rejects it. With only one real option, 1 is the only
     * help code that can be submitted.
     */
    private void setHelppAdapter() {
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.Select_Help));
        list.add(getResources().getString(R.string.Only_Pass));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list);
        SpinreqHelp.setAdapter(adapter);
    }

    /**
     * The selected position, from 0 to 4, is sent unvalidated, so the prompt position 0 can reach
     * the server.
     */
    private void setReferenceAdapter() {
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.SelectReference));
        list.add(getResources().getString(R.string.Ngo));
        list.add(getResources().getString(R.string.Blo));
        list.add(getResources().getString(R.string.BAG));
        list.add(getResources().getString(R.string.PrintElectronicMedia));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list);
        spinner_id_Reference.setAdapter(adapter);
    }

    private void LoadSpintypeofID() {
        listSpintypeofID = new ArrayList<>();
        listSpintypeofID.add(getResources().getString(R.string.Selecttypewomen));
        listSpintypeofID.add(getResources().getString(R.string.pregnantwomen));
        listSpintypeofID.add(getResources().getString(R.string.dhatreeWomen));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listSpintypeofID);
        Spintypeoffemale.setAdapter(adapter);
    }

    /**
     * resetData runs before the empty check, so even a blank or failed search leaves the form
     * cleared and unlocked, with no voter record held.
     */
    public void funSearchEcpicID(View view) {
        resetData();
        String epicId = txtSearchEpicId.getText().toString();
        if (TextUtils.isEmpty(epicId)) {
            txtSearchEpicId.requestFocus();
            txtSearchEpicId.setError(getResources().getString(R.string.please_enter_epic_id));
            return;
        }
        // if network not connected
        if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
            customToast(getResources().getString(R.string.internet_connection_error));
            return;
        }
        showProgBar(this);
        callSearchVoterDetails = apiService.getVoterDetailsbyEpicID(epicId);
        callSearchVoterDetails.enqueue(new Callback<List<VoterDetailsbyEpicID>>() {
            @Override
            public void onResponse(Call<List<VoterDetailsbyEpicID>> call, Response<List<VoterDetailsbyEpicID>> response) {
                // Stays false unless the record is loaded. The finally block then shows "not
                // found" on every other path, including an exception thrown inside
                // LoadDetailbyEpicId, and dismisses the progress bar in both cases.
                boolean checkRec = false;
                try {
                    if (response != null && response.body() != null && !response.body().equals("")) {
                        List<VoterDetailsbyEpicID> list = response.body();
                        if (list != null && list.size() > 0) {
                            // Only the first element is read. It counts as a match only when its
                            // success flag is true and its status is "1".
                            if (list.get(0).isSuccess() && list.get(0).getStatusResult().equals("1")) {
                                ImgBtn.setVisibility(View.GONE);
                                LoadDetailbyEpicId(list.get(0));    // load record details by search
                                linearlayout2.setVisibility(View.VISIBLE);
                                checkRec = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (!checkRec) {
                        customToast(getResources().getString(R.string.Record_not_found));
                        linearlayout2.setVisibility(View.GONE);
                        ImgBtn.setVisibility(View.GONE);
                        dismissProgBar();
                    } else {
                        dismissProgBar();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<VoterDetailsbyEpicID>> call, Throwable throwable) {
                // A call cancelled by onDestroy still reports through onFailure. Returning here
                // keeps the callback from touching the views of a destroyed activity.
                if (callSearchVoterDetails.isCanceled()) return;
                // Connectivity is checked again at failure time, to choose between an offline
                // toast and a technical-problem popup.
                if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
                    customToast(getResources().getString(R.string.internet_connection_error));
                } else {
                    SuccessPopup(PragnantWomenActivity.this, "", getResources().getString(R.string.technical_problem));
                }
                linearlayout2.setVisibility(View.GONE);
                dismissProgBar();
            }
        });
    }

    /**
     * If no district ID matches, ignoring case, the district spinner stays at the placeholder that
     * resetData selected, and validation later stops at the district check.
     */
    private void LoadDetailbyEpicId(VoterDetailsbyEpicID epicID) {

        this.epicID = epicID;
        for (int i = 0; i < districtList.size(); i++) {
            if (districtList.get(i).getDistID().equalsIgnoreCase(epicID.getDistrictID())) {
                SpinDist.setSelection(i);
                break;
            }
        }
        // The district is locked so the user cannot pick another one. Picking another would make
        // the district listener rebuild the AC list under the record.
        SpinDist.setEnabled(false);

        // The list is filtered by the record's AC ID and has no "0" placeholder. Position 0 is
        // therefore the real AC, and the AC check in funRegisterPregnant passes.
        acList = ApplicationSynorix.dbClass.acDao().getAc_ID(epicID.getAcID());
        ArrayAdapter<MasterAC> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, acList);
        SpinAC.setAdapter(adapter);
        // Set right after the AC adapter so that LoadAC, called by the district listener after the
        // setSelection above, leaves this list alone.
        checkAc = 1;

        // A null value checks no radio and fetches no polling stations. Validation then stops at
        // the rural/urban check, and the polling list keeps only the placeholder that resetData
        // added.
        if (epicID.getRuralUrban() != null) {
            if (epicID.getRuralUrban().equals(MyConstant.Rural)) {
                radioRural.setChecked(true);
            } else if (epicID.getRuralUrban().equals(MyConstant.Urban)) {
                radioUrban.setChecked(true);
            }
            // The fetch is asynchronous. Its result reaches setSpinPollingStationAdapter later,
            // where epicID is already set and can drive the preselection.
            getPollingStation(epicID.getDistrictID(), epicID.getAcID(), epicID.getRuralUrban());
        }


        txtname.setText(epicID.getName());
        txtage.setText(epicID.getAge());
        txtFathername.setText(epicID.getFHName());
        ImgVoterImage.setVisibility(View.VISIBLE);

        byte[] image = Base64.decode(epicID.getImg(), Base64.DEFAULT);
        // decodeByteArray returns null for bytes it cannot decode, which leaves the image view
        // blank while the rest of the record still loads.
        Bitmap bitMap = BitmapFactory.decodeByteArray(image, 0, image.length);

        ImgVoterImage.setImageBitmap(bitMap);
        // The radios are made unclickable rather than disabled. The three text fields are
        // disabled, so they are submitted exactly as the record supplied them.
        radioRural.setClickable(false);
        radioUrban.setClickable(false);
        txtname.setEnabled(false);
        txtage.setEnabled(false);
        txtFathername.setEnabled(false);

        dismissProgBar();
    }

    /**
     * Reads the districts synchronously from the application's local database and puts a "0"
     * placeholder first. The selection listener that drives LoadAC is only attached when the
     * database returned rows.
     */
    private void LoadDistrictDB() {
        districtList = ApplicationSynorix.dbClass.districtDao().getDistrict();
        if (districtList != null && districtList.size() > 0) {
            MasterDistrict d = new MasterDistrict();
            d.setDistrictname(getResources().getString(R.string.Selectdistrict));
            d.setDistID("0");
            districtList.add(0, d);
            ArrayAdapter<MasterDistrict> adapter = new ArrayAdapter<>(this, R.layout.spinner_layout, districtList);
            SpinDist.setAdapter(adapter);
            SpinDist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // This fires for every selection, including the placeholder, so LoadAC is also
                    // asked to load ACs for district ID "0".
                    district = (MasterDistrict) parent.getItemAtPosition(position);
                    LoadAC(district.getDistID());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            MasterDistrict d = new MasterDistrict();
            d.setDistrictname(getResources().getString(R.string.Selectdistrict));
            d.setDistID("0");
            districtList.add(0, d);
            ArrayAdapter<MasterDistrict> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, districtList);
            SpinDist.setAdapter(adapter);
        }
    }

    /**
     * Does nothing while checkAc is 1. Otherwise it replaces acList and the AC adapter, putting a
     * "0" placeholder at position 0.
     */
    private void LoadAC(String D_Id) {
        if (checkAc == 0) {
            acList = ApplicationSynorix.dbClass.acDao().getAcByDistrictID(D_Id);
            if (acList != null && acList.size() > 0) {
                MasterAC ac = new MasterAC();
                ac.setACName(getResources().getString(R.string.SelectaC));
                ac.setACID("0");
                acList.add(0, ac);
                ArrayAdapter<MasterAC> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, acList);
                SpinAC.setAdapter(adapter);
                SpinAC.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Stores the chosen AC in the field, but submission reads the AC from
                        // acList by the spinner position instead.
                        PragnantWomenActivity.this.ac = (MasterAC) parent.getItemAtPosition(position);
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
                ArrayAdapter<MasterAC> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, acList);
                SpinAC.setAdapter(adapter);
            }
        }
    }

    /**
     * The rural/urban value is passed to the server exactly as the record holds it.
     */
    public void getPollingStation(String distID, String ACID, String ruralUrban) {
        callPollingStation = apiService.getMasterPollingStation(distID, ACID, ruralUrban);
        callPollingStation.enqueue(new Callback<List<PollingStation>>() {
            @Override
            public void onResponse(Call<List<PollingStation>> call, Response<List<PollingStation>> response) {
                // Cleared first so that a null or unreadable body ends up as an empty list. The
                // finally block then always rebuilds the spinner with just the placeholder.
                pollingStationList = null;
                try {

                    if (response != null && response.body() != null && !response.body().equals("")) {
                        pollingStationList = response.body();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    setSpinPollingStationAdapter();
                }
            }

            @Override
            public void onFailure(Call<List<PollingStation>> call, Throwable throwable) {
                // A cancelled call has nothing left to update.
                if (callPollingStation.isCanceled()) return;
                pollingStationList = null;
                setSpinPollingStationAdapter();
            }
        });
    }

    private void setSpinPollingStationAdapter() {
        if (pollingStationList == null) {
            pollingStationList = new ArrayList<>();
        }
        // Every call inserts a placeholder with PSID "0" at index 0, and funRegisterPregnant
        // treats "0" as "nothing chosen". Callers replace or drop pollingStationList before
        // calling (see resetData and getPollingStation), so the list doesn't collect more than one
        // placeholder.
        PollingStation pollingStation = new PollingStation();
        pollingStation.setPSName(getResources().getString(R.string.Please_select_polling));
        pollingStation.setPSID("0");
        pollingStationList.add(0, pollingStation);
        PSAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, pollingStationList);
        SpinPollingStation.setAdapter(PSAdapter);

        // The placeholder shifts every position by one. For example, if the server returns PSIDs
        // 12 and 15, the list becomes [0, 12, 15], and a record PSID of 15 selects index 2 and
        // locks the spinner. Without a match the spinner stays enabled on the placeholder.
        if (epicID != null) {
            for (int i = 0; i < pollingStationList.size(); i++) {
                if (epicID.getPSID().equals(pollingStationList.get(i).getPSID())) {
                    SpinPollingStation.setSelection(i);
                    SpinPollingStation.setEnabled(false);
                }
            }
        }
    }

    public void funRegisterPregnant(View view) {
        // Only a lower bound is applied. "5999999999" is rejected, while "6000000000" and any
        // larger number, of any length, pass.
        Long inputMinimumMobileNo = Long.parseLong("6000000000");
        // The checks run in order and only the first failure is reported. Each spinner position is
        // used as an index into its backing list, so those lists must still be the ones held by
        // the spinners' adapters.
        if (epicID == null) {
            txtSearchEpicId.requestFocus();
            txtSearchEpicId.setError(getResources().getString(R.string.Please_enter_epic_id));
        } else if (districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equals("0")) {
            SpinDist.requestFocus();
            showTost(view, getResources().getString(R.string.Selectdistrict));
        } else if (acList.get(SpinAC.getSelectedItemPosition()).getACID().equals("0")) {
            SpinAC.requestFocus();
            showTost(view, getResources().getString(R.string.SelectaC));
        } else if (!radioUrban.isChecked() && !radioRural.isChecked()) {
            showTost(view, getResources().getString(R.string.Please_select_Rural_urban));
        } else if (pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID().equals("0")) {
            SpinPollingStation.requestFocus();
            showTost(view, getResources().getString(R.string.Please_select_polling));
        } else if (TextUtils.isEmpty(txtAddress.getText().toString().trim())) {
            txtAddress.requestFocus();
            txtAddress.setError(getResources().getString(R.string.Pleaseenteryouraddress));
        } else if (TextUtils.isEmpty(txtname.getText().toString())) {
            txtname.requestFocus();
            txtname.setError(getResources().getString(R.string.Please_Enter_Name));
        } else if (TextUtils.isEmpty(txtage.getText().toString())) {
            txtage.requestFocus();
            txtage.setError(getResources().getString(R.string.Please_Enter_Age));
        } else if (TextUtils.isEmpty(txtmobile.getText().toString().trim())) {
            txtmobile.requestFocus();
            txtmobile.setError(getResources().getString(R.string.PleaseEnterMobileNumber));
        } else if (Long.parseLong(txtmobile.getText().toString()) < inputMinimumMobileNo) {
            txtmobile.requestFocus();
            txtmobile.setError(getResources().getString(R.string.PleaseEnterMobileNumber));
        } else if (String.valueOf(Spintypeoffemale.getSelectedItemPosition()).equals("0")) {
            showTost(view, getResources().getString(R.string.Please_select_female_type));
        } else if (String.valueOf(SpinreqHelp.getSelectedItemPosition()).equals("0")) {
            showTost(view, getResources().getString(R.string.Please_select_help));
        } else if (Base64String4.equals("") && epicID == null) {
            showTost(view, getResources().getString(R.string.Pleaseselectphoto));
        } else if (!cbDeclaration.isChecked()) {
            customToast(getResources().getString(R.string.Pleaseacceptthatyouavenorelationwithanypoliticalparty));
        } else {
            submitPragnantWomenOnServer();
        }
    }

    /**
     * Every value is passed by position, so the order of the arguments must match the parameters
     * of getPragnentRegistration. The three spinner values are sent as their selected positions.
     */
    private void submitPragnantWomenOnServer() {
        // The EPIC value sent is the search field's current text, not the ID held in epicID, so an
        // edit made after the search is what reaches the server.
        callPragReg = apiService.getPragnentRegistration("1",
                districtList.get(SpinDist.getSelectedItemPosition()).getDistID(),
                acList.get(SpinAC.getSelectedItemPosition()).getACID(),
                (radioRural.isChecked() ? MyConstant.Rural : MyConstant.Urban),
                "",
                "",
                "",
                pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID(),
                txtname.getText().toString().trim(),
                txtFathername.getText().toString().trim(),
                txtmobile.getText().toString().trim(),
                txtage.getText().toString().trim(),
                "2",
                txtAddress.getText().toString().trim(),
                txtpincode.getText().toString().trim(),
                txtemail.getText().toString().trim(),
                txtSearchEpicId.getText().toString(),
                (Base64String4.equals("") ? epicID.getImg() : Base64String4),
                String.valueOf(Spintypeoffemale.getSelectedItemPosition()),
                String.valueOf(SpinreqHelp.getSelectedItemPosition()),
                String.valueOf(spinner_id_Reference.getSelectedItemPosition())
        );
        callPragReg.enqueue(new Callback<List<ResponceModel>>() {
            @Override
            public void onResponse(Call<List<ResponceModel>> call, Response<List<ResponceModel>> response) {
                try {
                    if (response != null && response.body() != null && !response.body().isEmpty()) {
                        ResponceModel responceResult = response.body().get(0);
                        // A result of "False" with status "3" means the woman is already
                        // registered, and her register number is shown. Success needs
                        // MyConstant.Success together with status "1". Every other combination is
                        // reported as a failure.
                        if (responceResult.getIsSuccess().equalsIgnoreCase("False") && responceResult.getStatusResult().equalsIgnoreCase("3")) {
                            showPopUpNoAssistanceRequire(PragnantWomenActivity.this,
                                    getResources().getString(R.string.synorix),
                                    getResources().getString(R.string.user_already_register) + " " + responceResult.getRegisterNo()
                            );
                        } else if (responceResult.getIsSuccess().equalsIgnoreCase(MyConstant.Success) && responceResult.getStatusResult().equalsIgnoreCase("1")) {
                            showPopUpNoAssistanceRequire(PragnantWomenActivity.this,
                                    getResources().getString(R.string.synorixSuccess),
                                    getResources().getString(R.string.register_mess) + responceResult.getRegisterNo()
                            );
                        } else {
                            showPopUpNoAssistanceRequire(PragnantWomenActivity.this,
                                    getResources().getString(R.string.synorix),
                                    getResources().getString(R.string.registration_fail_mess)
                            );
                        }
                    } else {
                        showPopUpNoAssistanceRequire(PragnantWomenActivity.this,
                                getResources().getString(R.string.synorix),
                                getResources().getString(R.string.registration_fail_mess)
                        );
                    }
                } catch (Exception e) {
                    // Any exception while reading the result, such as a null flag or status, falls
                    // back to the same failure popup.
                    e.printStackTrace();
                    showPopUpNoAssistanceRequire(PragnantWomenActivity.this,
                            getResources().getString(R.string.synorix),
                            getResources().getString(R.string.registration_fail_mess)
                    );
                } finally {
                    // Runs on every path, so the progress bar is dismissed after each outcome.
                    dismissProgBar();
                }
            }

            @Override
            public void onFailure(Call<List<ResponceModel>> call, Throwable throwable) {
                // onDestroy cancels this call, and the cancel must not show an error.
                if (callPragReg.isCanceled()) return;
                if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
                    customToast(getResources().getString(R.string.internet_connection_error));
                } else {
                    SuccessPopup(PragnantWomenActivity.this, getResources().getString(R.string.registration_fail), getResources().getString(R.string.registration_fail_mess));
                }
                dismissProgBar();
            }
        });
    }

    public void funClickImage(View view) {
        // Request code 5 must match the check in onActivityResult, or the photo is never read.
        TakePictureApporach(5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. A capture that returns without data or extras throws inside
        // the try and is ignored, which keeps the previous photo and Base64String4 unchanged.
        if (requestCode == 5) {
            try {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                // The 50x50 copy is used only for the preview. The Base64 value sent to the server
                // is built from the unscaled photo.
                Bitmap resized = Bitmap.createScaledBitmap(photo, 50, 50, true);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                resized.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                bytes.toByteArray();

                ImgVoterImage.setVisibility(View.VISIBLE);
                ImgVoterImage.setImageBitmap(resized);

                Base64String4 = GetBase64ByBitmap(photo);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Cancelling makes each pending call's onFailure return early, so no callback updates views
     * after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callPollingStation != null) {
            callPollingStation.cancel();
        }
        if (callSearchVoterDetails != null) {
            callSearchVoterDetails.cancel();
        }
        if (callPragReg != null) {
            callPragReg.cancel();
        }
    }

    /**
     * Clears epicID and checkAc, so the district reset below can rebuild the AC list through
     * LoadAC. It also leaves the polling spinner with only its placeholder. The reference spinner,
     * the EPIC field and the declaration checkbox are left as they were.
     */
    private void resetData() {
        checkAc = 0;
        epicID = null;
        pollingStationList = new ArrayList<>();
        // epicID is already null at this point, so the adapter rebuild performs no preselection.
        setSpinPollingStationAdapter();
        SpinPollingStation.setEnabled(true);
        SpinDist.setSelection(0);
        SpinDist.setEnabled(true);
        SpinreqHelp.setSelection(0);
        Spintypeoffemale.setSelection(0);
        ImgVoterImage.setVisibility(View.GONE);
        Base64String4 = "";
        radioUrban.setChecked(false);
        radioRural.setChecked(false);
        txtname.setText("");
        txtage.setText("");
        txtFathername.setText("");
        txtAddress.setText("");
        txtpincode.setText("");
        txtmobile.setText("");
        txtage.setText("");
        txtemail.setText("");
        txtname.setEnabled(true);
        txtage.setEnabled(true);
        txtFathername.setEnabled(true);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up button goes back to the dashboard. CLEAR_TOP removes any activities above
                // an existing dashboard, and finish closes this form.
                Intent intent = new Intent(PragnantWomenActivity.this, DashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
