/*
 * Runs a registration screen for voters aged 60 or more. The user looks up a voter by EPIC ID, the
 * server record fills and locks most of the form, and the finished form is sent to the server. A
 * lookup is accepted only when the first returned record reports success with status "1" and an
 * age of at least 60. It then stores the voter in epicID and sets checkAc so that district changes
 * no longer rebuild the AC list, and it fetches polling stations so that the voter's own station
 * can be preselected. District and AC lists come from the local database and polling stations from
 * the API; the district list, the AC list built by LoadAC and the polling-station list each start
 * with a placeholder whose id is "0", and the checks read that as no choice. Spinner positions
 * index these lists directly, and a camera photo, if taken, replaces the looked-up image on
 * submit.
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

public class AboveSixtyActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.m_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.cb_declaration)
    CheckBox cbDeclaration;

    @BindView(R.id.spinner_id_Reference)
    Spinner spinner_id_Reference;
    EditText txtVehicleNo, txtName, txtAddress, txtDOB, txtEmail, txtMobile, txtPinCode, txtFatherHusband, txtIDNumber, txtSearchEpicId;
    RadioButton radioOwnerMale, radioOwnerFemale, radioUrban, radioRural, RadioNoDoYouWantselectPWDVoter, RadioYesDoYouWantselectPWDVoter;
    Button SearchEpicID, RegisterBtn;
    Spinner SpintypeofID, Spinhelp;
    LinearLayout llTypeOfID, LinearlayoutSearchEpic, layout_fields, linearlayout2;
    ScrollView scrollview1;
    RadioGroup RuralUrban, radioMaleFemale;
    ApiInterface apiService;

    Spinner SpinDist, SpinAC, SpinPollingStation, SpinVechicleType;
    MasterDistrict district;
    List<MasterDistrict> districtList;

    /**
     * Backs SpinPollingStation, so a spinner position is also an index here.
     * setSpinPollingStationAdapter always inserts a placeholder with PSID "0" at index 0, which
     * the register check treats as no station chosen.
     */
    List<PollingStation> pollingStationList;
    ArrayAdapter<PollingStation> PSAdapter;
    /**
     * Mode flag: 0 while the user picks district and AC freely, 1 once voter details are loaded.
     * LoadAC checks it so that the district listener cannot replace the voter's AC list with the
     * full list for the district.
     */
    int checkAc = 0;

    /**
     * Backs SpinAC and is indexed by its selected position. After LoadAC it starts with a
     * placeholder whose ACID is "0"; after a lookup it holds only what getAc_ID returned, with no
     * placeholder.
     */
    List<MasterAC> acList;
    ImageView ImgBtn, ImgVoterImage;
    RelativeLayout layoutRadioRural, layoutRadioUrban, layoutRadioOwnerMale, layoutRadioOwnerFemale;
    /**
     * Voter from the last lookup that passed the age check, or null. Register refuses to go on
     * while it is null, the polling-station adapter uses its PSID to preselect a station, and
     * submit falls back to its image.
     */
    VoterDetailsbyEpicID epicID = null;
    /**
     * Empty means no camera photo has been taken for the current voter, and submit then sends the
     * looked-up image instead.
     */
    String Base64String = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_above_sixty);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.abovesixtys));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // InitView must run before setHelpAdapter, because that method uses Spinhelp, which
        // InitView looks up; spinner_id_Reference is already bound by ButterKnife.
        InitView();
        setReferenceAdapter();
        setHelpAdapter();

    }

    private void InitView() {
        // This shared client serves the polling-station and registration calls.
        apiService = ApiClient.getClient().create(ApiInterface.class);

        SpinDist = (Spinner) findViewById(R.id.SpinDist);
        SpinAC = (Spinner) findViewById(R.id.SpinAC);
        SpinPollingStation = (Spinner) findViewById(R.id.SpinPollingStation);
        Spinhelp = (Spinner) findViewById(R.id.Spinhelp);
        LinearlayoutSearchEpic = (LinearLayout) findViewById(R.id.LinearlayoutSearchEpic);
        layout_fields = (LinearLayout) findViewById(R.id.layout_fields);
        scrollview1 = (ScrollView) findViewById(R.id.scrollview1);
        txtPinCode = (EditText) findViewById(R.id.txtPinCode);
        txtFatherHusband = (EditText) findViewById(R.id.txtFatherHusband);
        txtName = (EditText) findViewById(R.id.txtName);
        txtMobile = (EditText) findViewById(R.id.txtMobile);
        txtAddress = (EditText) findViewById(R.id.txtAddress);
        txtEmail = (EditText) findViewById(R.id.txtEmail);
        txtSearchEpicId = (EditText) findViewById(R.id.txtSearchEpicId);
        txtDOB = (EditText) findViewById(R.id.txtDOB);
        SearchEpicID = (Button) findViewById(R.id.btnSearchEpicID);
        ImgBtn = (ImageView) findViewById(R.id.ImgBtn);
        ImgVoterImage = (ImageView) findViewById(R.id.ImgVoterImage);
        RuralUrban = (RadioGroup) findViewById(R.id.RuralUrban);
        radioRural = (RadioButton) findViewById(R.id.radioRural);
        radioUrban = (RadioButton) findViewById(R.id.radioUrban);
        radioMaleFemale = (RadioGroup) findViewById(R.id.radioMaleFemale);
        radioOwnerMale = (RadioButton) findViewById(R.id.radioMale);
        radioOwnerFemale = (RadioButton) findViewById(R.id.radioFemale);
        linearlayout2 = (LinearLayout) findViewById(R.id.linearlayout2);
        llTypeOfID = (LinearLayout) findViewById(R.id.llTypeOfID);
        RegisterBtn = (Button) findViewById(R.id.RegisterBtn);
        layoutRadioRural = (RelativeLayout) findViewById(R.id.layout_radioRural);
        layoutRadioUrban = (RelativeLayout) findViewById(R.id.layout_radioUrban);
        // Runs after SpinDist has been looked up, because it sets the adapter and listener on that
        // spinner.
        LoadDistrictDB();

        radioOwnerMale.setOnClickListener(this);
        radioOwnerFemale.setOnClickListener(this);
    }

    private void setHelpAdapter() {
        // Position 0 is a placeholder that register rejects. The position itself is sent on
        // submit, so picking the second entry sends "1".
        List<String> array_help_spinner = new ArrayList<>();

        array_help_spinner.add(getResources().getString(R.string.Select_Help));
        array_help_spinner.add(getResources().getString(R.string.only_passs));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, array_help_spinner);
        Spinhelp.setAdapter(adapter);
    }

    private void setReferenceAdapter() {
        // Position 0 is a prompt, but register does not check it. The position is sent as text on
        // submit; for example, the third entry sends "2".
        List<String> array_reference = new ArrayList<>();

        array_reference.add(getResources().getString(R.string.SelectReference));
        array_reference.add(getResources().getString(R.string.Ngo));
        array_reference.add(getResources().getString(R.string.Blo));
        array_reference.add(getResources().getString(R.string.BAG));
        array_reference.add(getResources().getString(R.string.PrintElectronicMedia));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, array_reference);
        spinner_id_Reference.setAdapter(adapter);
    }

    /**
     * Looks up a voter by the typed EPIC ID and, on success, fills the form through
     * LoadDetailbyEpicId. An empty ID hides the form and makes no call.
     */
    public void funSearchEcpicID(View view) {
        String epic_Id = txtSearchEpicId.getText().toString();
        if (TextUtils.isEmpty(epic_Id)) {
            customToast(getResources().getString(R.string.please_enter_epic_id));
            layout_fields.setVisibility(View.GONE);
            return;
        }
        // The fields are shown before the network check, so an offline attempt leaves them visible
        // while only the error toast appears.
        layout_fields.setVisibility(View.VISIBLE);
        if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
            customToast(getResources().getString(R.string.internet_connection_error));
            return;
        }
        showProgBar(AboveSixtyActivity.this);

        ApiInterface supportApiService = ApiClient.getClient().create(ApiInterface.class);
        // The call is asynchronous; the progress bar shown above is dismissed in each outcome of
        // the callback.
        Call<List<VoterDetailsbyEpicID>> call = supportApiService.getVoterDetailsbyEpicID(epic_Id);
        call.enqueue(new Callback<List<VoterDetailsbyEpicID>>() {
            @Override
            public void onResponse(Call<List<VoterDetailsbyEpicID>> call, Response<List<VoterDetailsbyEpicID>> response) {

                // Becomes true once the server record is accepted, whether it is loaded or
                // rejected for age. The finally block reads it to decide between a plain dismissal
                // and the not-found path.
                boolean flag = false;
                try {
                    if (response != null && response.body() != null) {
                        List<VoterDetailsbyEpicID> detailsbyEpicIDList = response.body();
                        if (detailsbyEpicIDList != null && detailsbyEpicIDList.size() > 0) {
                            // Only the first record of the list is examined, and it needs both
                            // isSuccess and a status of "1".
                            if (detailsbyEpicIDList.get(0).isSuccess() && detailsbyEpicIDList.get(0).getStatusResult().equals("1")) {

                                scrollview1.setVisibility(View.VISIBLE);
                                // Age arrives as text. For "72", 72 >= 60 and the details load;
                                // for "45", the popup says the registration is only for people
                                // above sixty, and epicID stays unset.
                                if (Long.parseLong(detailsbyEpicIDList.get(0).getAge()) >= 60) {
                                    LoadDetailbyEpicId(detailsbyEpicIDList.get(0));
                                } else {
                                    showPopUpNoAssistanceRequire(AboveSixtyActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.this_registration_only_for_above_sixty));

                                }
                                // Set after both branches, so an underage voter gets the age popup
                                // without the "Record not found" toast.
                                flag = true;

                            }
                        }

                    }
                } catch (Exception e) {
                    // Any exception here, such as a non-numeric age failing Long.parseLong, leaves
                    // flag false, and the finally block then treats the lookup as not found.
                    e.printStackTrace();
                } finally {
                    // Runs on every path out of the try block: a body that is null, empty or not
                    // successful, an exception, or success.
                    if (!flag) {
                        scrollview1.setVisibility(View.INVISIBLE);
                        customToast(getResources().getString(R.string.Record_not_found));
                        dismissProgBar();
                    } else {
                        dismissProgBar();
                    }

                }

            }

            @Override
            public void onFailure(Call<List<VoterDetailsbyEpicID>> call, Throwable t) {
                scrollview1.setVisibility(View.INVISIBLE);
                // Connectivity is checked again to pick the message: a lost connection gets the
                // internet toast, anything else gets the technical-problem popup.
                if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
                    customToast(getResources().getString(R.string.internet_connection_error));
                } else {
                    SuccessPopup(AboveSixtyActivity.this, "", getResources().getString(R.string.technical_problem));
                }

                dismissProgBar();

            }
        });
    }

    /**
     * Copies the looked-up voter into the form and disables the fields that come from the record.
     * The order of the first steps matters because selecting a district fires the listener set in
     * LoadDistrictDB.
     */
    private void LoadDetailbyEpicId(VoterDetailsbyEpicID voterDetailsbyEpicID) {
        epicID = voterDetailsbyEpicID;
        // Set before the district is selected, because that selection makes the listener call
        // LoadAC, which must then keep the voter's AC list below.
        checkAc = 1;
        // Matches the voter's district id case-insensitively against the loaded districts. If none
        // matches, the selection stays where it was.
        for (int i = 0; i < districtList.size(); i++) {
            if (districtList.get(i).getDistID().equalsIgnoreCase(voterDetailsbyEpicID.getDistrictID())) {
                SpinDist.setSelection(i);
                break;
            }
        }
        SpinDist.setEnabled(false);

        // No placeholder is added here, so the voter's AC sits at position 0, and the register
        // check for ACID "0" passes unless the stored row itself has that id.
        acList = ApplicationSynorix.dbClass.acDao().getAc_ID(voterDetailsbyEpicID.getAcID());
        ArrayAdapter<MasterAC> ACadapter = new ArrayAdapter<MasterAC>(this,
                android.R.layout.simple_list_item_1, acList);

        SpinAC.setAdapter(ACadapter);

        // A null area type sets neither radio and fetches no stations, so register later stops at
        // the rural/urban check.
        if (voterDetailsbyEpicID.getRuralUrban() != null) {
            if (voterDetailsbyEpicID.getRuralUrban().equals(MyConstant.Rural)) {

                radioRural.setChecked(true);
                radioUrban.setChecked(false);
            } else if (voterDetailsbyEpicID.getRuralUrban().equals(MyConstant.Urban)) {

                radioRural.setChecked(false);
                radioUrban.setChecked(true);
            }
            // epicID is already set, so when the stations arrive, setSpinPollingStationAdapter can
            // preselect the voter's station.
            getPollingStation(voterDetailsbyEpicID.getDistrictID(), voterDetailsbyEpicID.getAcID(), voterDetailsbyEpicID.getRuralUrban());
        }
        txtName.setText(voterDetailsbyEpicID.getName());
        txtFatherHusband.setText(voterDetailsbyEpicID.getFHName());
        // The server age goes into the DOB field, and the register check for an empty age reads
        // this field.
        txtDOB.setText(voterDetailsbyEpicID.getAge());
        ImgVoterImage.setVisibility(View.VISIBLE);
        // A photo taken for an earlier voter is not sent for this one.
        Base64String = "";


        // If the bytes are not an image, decodeByteArray gives null and the image view stays blank.
        byte[] bytes = Base64.decode(voterDetailsbyEpicID.getImg(), Base64.DEFAULT);
        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        ImgVoterImage.setImageBitmap(bmp);

        // "1" checks male and "2" checks female. Any other code leaves both unchecked, so register
        // asks for a gender.
        switch (voterDetailsbyEpicID.getGender()) {
            case "1":
                radioOwnerMale.setChecked(true);
                break;
            case "2":
                radioOwnerFemale.setChecked(true);
                break;
        }

        // Name, relative name and age stay as the record gave them; only the remaining fields can
        // be edited.
        txtName.setEnabled(false);
        txtFatherHusband.setEnabled(false);

        txtDOB.setEnabled(false);
        radioRural.setClickable(false);
        radioUrban.setClickable(false);
        layoutRadioUrban.setClickable(false);

        layoutRadioRural.setClickable(false);

    }

    /**
     * Fills SpinDist from the local district table, with a placeholder whose id is "0" at index 0.
     * The list object returned by the DAO is changed in place.
     */
    private void LoadDistrictDB() {
        districtList = ApplicationSynorix.dbClass.districtDao().getDistrict();
        if (districtList != null && districtList.size() > 0) {
            MasterDistrict masterDistrict = new MasterDistrict();
            masterDistrict.setDistrictname(getResources().getString(R.string.Selectdistrict));
            masterDistrict.setDistID("0");
            // Register and onClick compare the selected district's id with "0" to detect that no
            // district was chosen.
            districtList.add(0, masterDistrict);
            ArrayAdapter<MasterDistrict> adapter = new ArrayAdapter<MasterDistrict>(this, R.layout.spinner_layout,
                    districtList);
            SpinDist.setAdapter(adapter);
            // Each district selection reloads the AC list through LoadAC, which does nothing while
            // checkAc is 1.
            SpinDist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The item comes from the adapter, which was built from districtList, so it is
                    // the same object as districtList.get(position).
                    district = (MasterDistrict) parent.getItemAtPosition(position);
                    LoadAC(district.getDistID());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });


        } else {
            // When the table is empty, the spinner holds only the placeholder and gets no
            // listener, so no AC list is ever built from here.
            MasterDistrict masterDistrict = new MasterDistrict();
            masterDistrict.setDistrictname(getResources().getString(R.string.Selectdistrict));
            masterDistrict.setDistID("0");
            districtList.add(0, masterDistrict);
            ArrayAdapter<MasterDistrict> adapter = new ArrayAdapter<MasterDistrict>(this, android.R.layout.simple_list_item_1,
                    districtList);
            SpinDist.setAdapter(adapter);

        }
    }

    /**
     * Rebuilds SpinAC from the local AC rows for the given district, with a placeholder whose ACID
     * is "0" at index 0. A null result from the DAO becomes an empty list, leaving only the
     * placeholder.
     */
    private void LoadAC(String distid) {

        // The AC list is fixed while voter details loaded by EPIC ID are shown
        if (checkAc == 0) {
            acList = ApplicationSynorix.dbClass.acDao().getAcByDistrictID(distid);
            if (acList == null) {
                acList = new ArrayList<>();
            }
            // The placeholder is always added, so the adapter never gets an empty list in this
            // mode.
            MasterAC masterAC = new MasterAC();
            masterAC.setACName(getResources().getString(R.string.SelectaC));
            masterAC.setACID("0");
            acList.add(0, masterAC);
            ArrayAdapter<MasterAC> adapter = new ArrayAdapter<MasterAC>(this, android.R.layout.simple_list_item_1,
                    acList);
            SpinAC.setAdapter(adapter);


        }

    }

    /**
     * The stations of the earlier area are dropped first, so an empty or failed answer leaves only
     * the placeholder. In every case the adapter is rebuilt.
     */
    public void getPollingStation(String districtID, String ACID, final String rural_urban) {

        // Fetches the stations for a district, AC and area type. Both callbacks end in
        // setSpinPollingStationAdapter, so the spinner is rebuilt whatever the outcome.
        Call<List<PollingStation>> ca = apiService.getMasterPollingStation(districtID, ACID, rural_urban);
        ca.enqueue(new Callback<List<PollingStation>>() {
            @Override
            public void onResponse(Call<List<PollingStation>> call, Response<List<PollingStation>> response) {
                pollingStationList = null;
                try {
                    if (response != null && response.body() != null) {
                        // An empty body is treated like a missing one: the list stays null and
                        // gets only the placeholder.
                        if (response.body().size() > 0) {
                            pollingStationList = response.body();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // Placed in finally, so even an exception while reading the body still
                    // rebuilds the spinner.
                    setSpinPollingStationAdapter();
                }
            }

            @Override
            public void onFailure(Call<List<PollingStation>> call, Throwable t) {
                pollingStationList = null;
                setSpinPollingStationAdapter();
            }
        });
    }

    /**
     * Puts a placeholder whose PSID is "0" at the front of pollingStationList and makes it the
     * spinner's adapter. If a voter is loaded, it then selects that voter's station.
     */
    private void setSpinPollingStationAdapter() {
        if (pollingStationList == null) {
            // A null list, left by a failed or empty fetch, becomes a new list that holds just the
            // placeholder.
            pollingStationList = new ArrayList<>();

        }
        PollingStation m = new PollingStation();
        m.setPSName(getResources().getString(R.string.SelectPollingStation));
        m.setPSID("0");
        // The placeholder is added to the same list that may have come from the response body, so
        // that list is changed in place.
        pollingStationList.add(0, m);

        ArrayAdapter<PollingStation> adapter = new ArrayAdapter<PollingStation>(this,
                R.layout.spinner_item, pollingStationList);

        SpinPollingStation.setAdapter(adapter);
        // Enabled first, so the spinner is locked only when a station matching the voter is found
        // below.
        SpinPollingStation.setEnabled(true);
        if (epicID != null) {
            // For example, if the voter's PSID equals the PSID at index 3, index 3 is selected and
            // the spinner is locked. With no match, the placeholder stays selected and the spinner
            // stays open for a manual choice.
            for (int i = 0; i < pollingStationList.size(); i++) {
                if (epicID.getPSID().equals(pollingStationList.get(i).getPSID())) {
                    SpinPollingStation.setSelection(i);
                    SpinPollingStation.setEnabled(false);
                    break;
                }
            }

        }

    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast or a field
     * error; only a form that passes every check reaches submit.
     */
    public void funRegisterVehicle(View view) {

        if (epicID == null) {
            txtSearchEpicId.setError(getResources().getString(R.string.Please_enter_epic_id));
            txtSearchEpicId.requestFocus();

            return;
        }
        else if (districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equals("0")) {
            showTost(view, getResources().getString(R.string.Selectdistrict));
            return;
        } else if (acList.get(SpinAC.getSelectedItemPosition()).getACID().equals("0")) {
            showTost(view, getResources().getString(R.string.SelectaC));
            return;
        } else if (!(radioUrban.isChecked() || radioRural.isChecked())) {
            showTost(view, getResources().getString(R.string.Please_select_Rural_urban));
            return;
        } else if (pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID().equals("0")) {
            showTost(view, getResources().getString(R.string.Please_select_polling));
            return;
        } else if (TextUtils.isEmpty(txtName.getText().toString())) {
            txtName.requestFocus();
            txtName.setError(getResources().getString(R.string.Please_Enter_Name));
            return;
        }  else if (TextUtils.isEmpty(txtMobile.getText().toString())) {
            txtMobile.requestFocus();
            txtMobile.setError(getResources().getString(R.string.PleaseEnterMobileNumber));
            return;
        }else if (TextUtils.isEmpty(txtDOB.getText().toString())) {
            txtDOB.requestFocus();
            txtDOB.setError(getResources().getString(R.string.Please_Enter_Age));
            return;
        } else if (TextUtils.isEmpty(txtAddress.getText().toString())) {
            txtAddress.requestFocus();
            txtAddress.setError(getResources().getString(R.string.Pleaseenteryouraddress));
            return;
        }else if (!(radioOwnerFemale.isChecked() || radioOwnerMale.isChecked())) {
                showTost(view, getResources().getString(R.string.Please_enter_gender));
                return;
        }
        else if (Base64String.equals("") && epicID == null) {
            showTost(view, getResources().getString(R.string.Please_select_images));
            return;
        }

        else if (String.valueOf(Spinhelp.getSelectedItemPosition()).equals("0")) {
            showTost(view, getResources().getString(R.string.Please_select_help));
            return;
        }
        else if (!cbDeclaration.isChecked()) {
            // An unticked declaration shows this toast and nothing is submitted.
            customToast(getResources().getString(R.string.Please_accept_that_you_have_no_relation_with_any_political_party));

        } else {
            submitAboveSixtyOnServer();
        }
    }

    /**
     * Sends the form to the server and reports the outcome in a popup; the progress bar is
     * dismissed on every path.
     */
    private void submitAboveSixtyOnServer() {
        showProgBar(AboveSixtyActivity.this);
        // Area type is sent as Rural when that radio is checked, otherwise Urban; gender as "2"
        // for female, otherwise "1"; the image as the camera photo if one exists, otherwise the
        // image from the lookup.
        Call<List<ResponceModel>> call = apiService.getSixtyPlusRegistration("1", districtList.get(SpinDist.getSelectedItemPosition()).getDistID(), acList.get(SpinAC.getSelectedItemPosition()).getACID(),
                radioRural.isChecked() ? MyConstant.Rural : MyConstant.Urban, "", "", "", pollingStationList.get(SpinPollingStation.getSelectedItemPosition()).getPSID(), txtName.getText().toString().trim(), txtFatherHusband.getText().toString().trim(), txtMobile.getText().toString().trim(), txtDOB.getText().toString().trim(),
                radioOwnerFemale.isChecked() ? "2" : "1", txtAddress.getText().toString().trim(), txtPinCode.getText().toString().trim(), txtEmail.getText().toString().trim(),
                txtSearchEpicId.getText().toString(), Base64String.equals("") ? epicID.getImg() : Base64String, "1", String.valueOf(Spinhelp.getSelectedItemPosition()), String.valueOf(spinner_id_Reference.getSelectedItemPosition()));

        call.enqueue(new Callback<List<ResponceModel>>() {
            @Override
            public void onResponse(Call<List<ResponceModel>> call, Response<List<ResponceModel>> response) {
                try {
                    // Only the first element of the response is read; a missing or empty body is
                    // treated as a failed registration.
                    if (response != null && response.body() != null && !response.body().isEmpty()) {
                        ResponceModel responce = response.body().get(0);
                        // IsSuccess is compared case-insensitively, so "false" and "FALSE" also
                        // match. Together with status "3", this shows the already-registered
                        // message.
                        if (responce.getIsSuccess().equalsIgnoreCase("False") && responce.getStatusResult().equals("3")) {
                            // user already registers
                            SuccessPopup(AboveSixtyActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.user_already_registers));
                        } else if (responce.getIsSuccess().equalsIgnoreCase(MyConstant.Success) && responce.getStatusResult().equals("1")) {
                            // Registers Successfully
                            showPopUpNoAssistanceRequire(AboveSixtyActivity.this, getResources().getString(R.string.synorixSuccess), getResources().getString(R.string.register_mess) + responce.getRegisterNo());
                        } else {
                            showPopUpNoAssistanceRequire(AboveSixtyActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));
                        }

                    } else {
                        // Error Occurred
                        showPopUpNoAssistanceRequire(AboveSixtyActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while reading the reply, such as a null IsSuccess, still ends
                    // in the failure popup rather than silence.
                    showPopUpNoAssistanceRequire(AboveSixtyActivity.this, getResources().getString(R.string.synorix), getResources().getString(R.string.registration_fail_mess));
                } finally {
                    // Placed in finally, so the progress bar is dismissed after every kind of
                    // reply.
                    dismissProgBar();
                }
            }

            @Override
            public void onFailure(Call<List<ResponceModel>> call, Throwable t) {
                // A call that fails without any reply gets its own popup title, separate from the
                // failure message for a server reply.
                SuccessPopup(AboveSixtyActivity.this, getResources().getString(R.string.registration_fail), getResources().getString(R.string.registration_fail_mess));
                dismissProgBar();

            }
        });
    }

    public void funClickImage(View view) {
        // The request code 1 passed here is the one onActivityResult checks for.
        TakePictureApporach(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the camera request is handled; the result code is not checked, so the try block
        // must cope with a missing intent.
        if (requestCode == 1) {
            // 1 camera
            try {

                // Reads the "data" extra, the bitmap returned in the intent. A cancelled capture
                // can leave the intent null, which throws here and goes to the catch.
                Bitmap photo = (Bitmap) intent.getExtras().get("data");
                // The 50x50 copy is used only for the on-screen preview and the unused byte array.
                Bitmap compress = Bitmap.createScaledBitmap(photo, 50, 50, true);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                compress.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte imageInByte[] = stream.toByteArray();
                ImgVoterImage.setVisibility(View.VISIBLE);
                ImgVoterImage.setImageBitmap(compress);

                // The photo as returned in the intent, not the 50x50 copy, is encoded and later
                // sent in place of the looked-up image.
                Base64String = GetBase64ByBitmap(photo);


            } catch (Exception e) {
                // If any step above fails, Base64String keeps its previous value.
                Log.e("Excep", e.getMessage());
            }

        }

    }

    /**
     * Returns the screen to free entry: it clears the loaded voter, rebuilds the station list,
     * unlocks the spinners and fields, and empties the text inputs.
     */
    private void resetData() {
        // Both flags are cleared first. Without epicID the station adapter does not preselect the
        // old station, and with checkAc at 0 the district reset lets LoadAC rebuild the AC list.
        checkAc = 0;
        epicID = null;
        pollingStationList = new ArrayList<>();
        // Starts from a new empty list, so the rebuilt spinner holds only the placeholder.
        setSpinPollingStationAdapter();
        SpinPollingStation.setEnabled(true);
        // Selecting the placeholder fires the district listener, which, with checkAc now 0,
        // reloads the AC list for id "0".
        SpinDist.setSelection(0);
        SpinDist.setEnabled(true);


        linearlayout2.setVisibility(View.GONE);
        ImgVoterImage.setVisibility(View.GONE);
        radioUrban.setChecked(false);
        radioRural.setChecked(false);
        radioOwnerMale.setChecked(false);
        radioOwnerFemale.setChecked(false);

        radioRural.setClickable(false);
        radioUrban.setClickable(false);
        layoutRadioOwnerMale.setClickable(true);
        layoutRadioOwnerFemale.setClickable(true);


        // Unlocks the fields that LoadDetailbyEpicId disabled.
        txtName.setEnabled(true);
        txtFatherHusband.setEnabled(true);

        txtDOB.setEnabled(true);

        txtName.setText("");
        txtAddress.setText("");
        txtFatherHusband.setText("");
        txtDOB.setText("");
        txtMobile.setText("");
        txtEmail.setText("");
        txtPinCode.setText("");
        txtVehicleNo.setText("");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_radioUrban: {
                // A click on an option that is already checked does nothing, so the same stations
                // are not fetched again.
                if (!radioUrban.isChecked()) {
                    if (districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equalsIgnoreCase("0")) {
                        showTost(view, getResources().getString(R.string.Selectdistrict));
                        radioUrban.setChecked(false);

                        return;
                    } else if (acList.get(SpinAC.getSelectedItemPosition()).getACID().equalsIgnoreCase("0")) {
                        showTost(view, getResources().getString(R.string.SelectAC));
                        radioUrban.setChecked(false);

                        return;
                    }
                    // The pair is set by hand so that exactly one of rural and urban is checked
                    // before the fetch.
                    radioRural.setChecked(false);
                    radioUrban.setChecked(true);
                    // The station list is fetched for the chosen area, and its callback rebuilds
                    // the spinner with a fresh placeholder.
                    getPollingStation(districtList.get(SpinDist.getSelectedItemPosition()).getDistID(),
                            acList.get(SpinAC.getSelectedItemPosition()).getACID(), MyConstant.Urban);

                }
            }
            break;
            case R.id.layout_radioRural: {
                if (!radioRural.isChecked()) {
                    // Same district and AC checks as the urban case, with the same toast messages.
                    if (districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equalsIgnoreCase("0")) {
                        showTost(view, getResources().getString(R.string.Selectdistrict));
                        radioRural.setChecked(false);

                        return;
                    }
                   else if (acList.get(SpinAC.getSelectedItemPosition()).getACID().equalsIgnoreCase("0")) {
                        showTost(view, getResources().getString(R.string.SelectAC));
                        radioRural.setChecked(false);


                        return;
                    }
                    radioRural.setChecked(true);
                    radioUrban.setChecked(false);
                    getPollingStation(districtList.get(SpinDist.getSelectedItemPosition()).getDistID(),
                            acList.get(SpinAC.getSelectedItemPosition()).getACID(), MyConstant.Rural);
                }
            }
            break;


            case R.id.layout_radioOwnerFemale: {
                // The two gender radios are set as a pair so that exactly one stays checked.
                if (!radioOwnerFemale.isChecked()) {
                    radioOwnerFemale.setChecked(true);
                    radioOwnerMale.setChecked(false);
                }
            }
            break;
            case R.id.layout_radioOwnerMale: {
                if (!radioOwnerMale.isChecked()) {
                    radioOwnerFemale.setChecked(false);
                    radioOwnerMale.setChecked(true);
                }
            }
            break;

            // Opening the PWD section needs a district, an AC, an area type and a real station
            // first; each missing choice shows its toast and keeps the Yes option unchecked.
            case R.id.layout_RadioYesDoYouWantselectPWDVoter: {
                if (!RadioYesDoYouWantselectPWDVoter.isChecked()) {

                    if (districtList.get(SpinDist.getSelectedItemPosition()).getDistID().equalsIgnoreCase("0")) {
                        showTost(view, getResources().getString(R.string.Selectdistrict));
                        RadioYesDoYouWantselectPWDVoter.setChecked(false);

                        return;
                    } else if (acList.get(SpinAC.getSelectedItemPosition()).getACID().equalsIgnoreCase("0")) {
                        showTost(view, getResources().getString(R.string.SelectAC));
                        RadioYesDoYouWantselectPWDVoter.setChecked(false);

                        return;
                    } else if (!(radioRural.isChecked() || radioUrban.isChecked())) {
                        showTost(view, getResources().getString(R.string.Please_select_Rural_urban));
                        RadioYesDoYouWantselectPWDVoter.setChecked(false);

                        return;
                    } else if (SpinPollingStation.getSelectedItemPosition() == 0) {
                        showTost(view, getResources().getString(R.string.SelectPollingStation));
                        RadioYesDoYouWantselectPWDVoter.setChecked(false);

                        return;
                    }


                    RadioNoDoYouWantselectPWDVoter.setChecked(false);
                    RadioYesDoYouWantselectPWDVoter.setChecked(true);
                    // Reveals the extra section; choosing No hides it again.
                    linearlayout2.setVisibility(View.VISIBLE);
                }
            }
            break;
            case R.id.layout_RadioNoDoYouWantselectPWDVoter: {
                if (!RadioNoDoYouWantselectPWDVoter.isChecked()) {
                    RadioNoDoYouWantselectPWDVoter.setChecked(true);
                    RadioYesDoYouWantselectPWDVoter.setChecked(false);
                    linearlayout2.setVisibility(View.GONE);
                }
            }
            break;
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation opens the dashboard, clearing any activities stacked above it, and
            // finishes this screen so that Back does not return to the form.
            case android.R.id.home: {
                Intent intent = new Intent(this, DashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
