/*
 * Runs a two-step phone login. First, a press sends the mobile number to request an OTP, stores
 * the returned record in Room and reveals the OTP field. A later press compares the typed OTP with
 * the stored record, then calls the login service. On success it saves the login details,
 * downloads and stores the voter list for the returned number, acno and psno, and opens
 * BLODashBoardActivity in a fresh task. The button's text decides which step a press performs; the
 * checkbox and the OTP text watcher switch that text between Send OTP, Resend OTP and Login.
 */
package com.synorix.action.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.synorix.action.Model.LoginDetails;
import com.synorix.action.Model.OTPForLogin;
import com.synorix.action.Model.UserLogin;
import com.synorix.action.Model.UserOTPLogin;
import com.synorix.action.Model.VoterList;
import com.synorix.action.R;
import com.synorix.action.Rest.ApiClient;
import com.synorix.action.Rest.ApiInterface;
import com.synorix.action.Utils.ValidationUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Blo_Login extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static String loginType;

    EditText txtUserName, txtOTP;
    CheckBox checkResendOTP;
    Button btnLogin;
    LinearLayout linearOTP;
    RelativeLayout relativelayout2;

    /**
     * Retrofit service used by every network helper below; it must exist before any click reaches
     * sendOTPFun or loginFun.
     */
    ApiInterface apiService;
    Call<List<OTPForLogin>> callSentOtp;
    Call<List<UserLogin>> callLoginWithOtp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blo__login);

        initView();

        adjustPanSize();
        apiService = ApiClient.getClient().create(ApiInterface.class);
    }


    private void initView() {
        txtUserName = findViewById(R.id.txtUserName);
        txtOTP = findViewById(R.id.txtOTP);
        checkResendOTP = findViewById(R.id.checkResendOTP);
        btnLogin = findViewById(R.id.btnLogin);
        linearOTP = findViewById(R.id.linearOTP);
        relativelayout2 = findViewById(R.id.relativelayout2);
        //********listener****//
        btnLogin.setOnClickListener(this);
        checkResendOTP.setOnCheckedChangeListener(this);

        txtOTP.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Once exactly four characters are typed, the button switches to Login, so the
                // next press checks the OTP instead of requesting one.
                if (editable.length() == 4) {
                    btnLogin.setText(getResources().getString(R.string.Login));
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the login button is registered with this listener, so every press ends up in
        // validLogin.
        switch (view.getId()) {
            case R.id.btnLogin:
                validLogin();
                break;
        }
    }

    /**
     * Checks the number first, for emptiness and then format. It then picks the step by the button
     * text, ignoring case: Send OTP or Resend OTP requests a code, and Login checks it against the
     * OTP record stored locally.
     */
    public void validLogin() {
        if (txtUserName.getText().toString().equalsIgnoreCase("")) {
            customToast(getResources().getString(R.string.Please_enter_mobile_number));
        } else if (!ValidationUtility.isValidMobile(txtUserName.getText().toString())) {
            customToast(getResources().getString(R.string.Please_enter_valid_mobile_number));
        } else if (btnLogin.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Send_OTP))||
                btnLogin.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Resend_OTP))) {
            sendOTPFun(txtUserName.getText().toString());
        } else if (btnLogin.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Login))) {

            // The record saved by sendOTPFun on a successful request; null means no OTP has been
            // stored yet.
            UserOTPLogin userOTPLogin = ApplicationSynorix.dbClass.daoUserOTPLogin().getOtpLogin();
            if (userOTPLogin != null) {
                // An empty field is rejected before comparing, and the comparison ignores case. On
                // a match, the number and OTP are sent to the server, which performs the login.
                if (!txtOTP.getText().toString().equalsIgnoreCase("") && userOTPLogin.getOTP().equalsIgnoreCase(txtOTP.getText().toString())) {

                    loginFun(txtUserName.getText().toString(), txtOTP.getText().toString());


                }else {
                    // SuccessPopup only closes on OK, so the user stays on this screen to retry.
                    SuccessPopup(Blo_Login.this, getResources().getString(R.string.synorix), getResources().getString(R.string.Please_enter_valid_OTP));
                }
            }
            else
            {
                SuccessPopup(Blo_Login.this, getResources().getString(R.string.synorix), getResources().getString(R.string.Your_are_not_the_right_person_to_login));
            }
        }
    }


    /**
     * Requests an OTP for mobileNo. On a True result it stores the first record, shows the OTP
     * field, relabels the checkbox as Resend OTP and sets the button to Login.
     */
    private void sendOTPFun(String mobileNo) {
        showProgBar(this);
        apiService.LoginWebservices(mobileNo, "6").enqueue(new Callback<List<UserOTPLogin>>() {
            @Override
            public void onResponse(@NonNull Call<List<UserOTPLogin>> call, @NonNull Response<List<UserOTPLogin>> response) {
                try {
                    // Any HTTP reason phrase other than OK counts as a server problem; only the
                    // first list element is inspected.
                    if (response != null && response.message().equalsIgnoreCase("OK")) {
                        List<UserOTPLogin> list = response.body();
                        if (list.get(0).getIsSuccess().equalsIgnoreCase("True")) {
                            ApplicationSynorix.dbClass.daoUserOTPLogin().addOTPLogin(list.get(0));

                            Toast.makeText(Blo_Login.this, "OTP", Toast.LENGTH_SHORT).show();
                            linearOTP.setVisibility(View.VISIBLE);
                            checkResendOTP.setText(Blo_Login.this.getResources().getString(R.string.Resend_OTP));
                            btnLogin.setText(Blo_Login.this.getResources().getString(R.string.Login));
                            // Unchecking fires onCheckedChanged while the label now reads Resend
                            // OTP, and that handler sets the button to Login again.
                            if (checkResendOTP.isChecked())
                                checkResendOTP.setChecked(false);
                        } else if (list.get(0).getIsSuccess().equalsIgnoreCase("False")) {
                            // A result other than True or False leaves the screen unchanged and
                            // shows no message.
                            Blo_Login.this.customToast("Invalid User...");
                        }
                    } else {
                        Blo_Login.this.customToast("Technical issue resolve soon...");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Blo_Login.this.customToast(e.getMessage());
                } finally {
                    // Runs on every path of onResponse, exceptions included, so the progress
                    // dialog never stays open after a reply.
                    dismissProgBar();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<UserOTPLogin>> call, @NonNull Throwable t) {
                // On network failure the button keeps its text, so pressing it again retries the
                // same step.
                Toast.makeText(Blo_Login.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                dismissProgBar();
            }
        });
    }

    /**
     * Set by loginFun's callback and read when the voter-list request ends, to decide whether to
     * open the dashboard.
     */
    private boolean isLoginSuccess = false;

    /**
     * Sends the number and OTP. On True it saves the login details and chains into the voter-list
     * download, leaving the progress dialog open for that request to close; every other outcome
     * closes the dialog here.
     */
    private void loginFun(String mobileNo, String otp) {
        showProgBar(this);
        apiService.LoginDetailss(mobileNo, otp).enqueue(new Callback<List<LoginDetails>>() {
            @Override
            public void onResponse(@NonNull Call<List<LoginDetails>> call, @NonNull Response<List<LoginDetails>> response) {
                try {
                    if (response != null && response.message().equalsIgnoreCase("OK")) {
                        List<LoginDetails> list = response.body();
                        if (list.get(0).getIsSuccess().equalsIgnoreCase("True")) {
                            ApplicationSynorix.dbClass.daoLoginDetail().addLoginDetails(list.get(0));
                            isLoginSuccess=true;
                            // dismissProgBar is skipped on this path. funLoadPollingVoterList
                            // opens no dialog of its own and closes this same one when its request
                            // ends.
                            funLoadPollingVoterList(list.get(0));
                        } else if (list.get(0).getIsSuccess().equalsIgnoreCase("False")) {
                            Blo_Login.this.customToast("Invalid User...");
                            isLoginSuccess=false;
                            dismissProgBar();
                        }
                    } else {
                        Blo_Login.this.customToast("Technical issue resolve soon...");
                        isLoginSuccess=false;
                        dismissProgBar();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgBar();
                    isLoginSuccess=false;
                    Blo_Login.this.customToast(e.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<LoginDetails>> call, @NonNull Throwable t) {
                Toast.makeText(Blo_Login.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                dismissProgBar();
                isLoginSuccess=false;
            }
        });
    }

    /**
     * Downloads the voter list for the logged-in number, acno and psno, and stores it only when it
     * is non-empty.
     */
    private void funLoadPollingVoterList(LoginDetails loginDetails) {
        apiService.VoterDetailsPollWiseForBLO(loginDetails.getUser_mobile_no(), loginDetails.getAcno(), loginDetails.getPsno()).enqueue(new Callback<List<VoterList>>() {
            @Override
            public void onResponse(@NonNull Call<List<VoterList>> call, @NonNull Response<List<VoterList>> response) {
                try {
                    if (response != null && response.message().equalsIgnoreCase("OK")) {
                        List<VoterList> list = response.body();
                        if (list.size() > 0)
                            ApplicationSynorix.dbClass.daoVoterList().addVoterList(list);
                    } else {
                        Blo_Login.this.customToast("Technical issue resolve soon...");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finally {
                    // The finally block runs after success, a non-OK reply or an exception, so the
                    // dashboard opens whenever login succeeded, even if the list was not saved.
                    // CLEAR_TASK together with NEW_TASK removes this login screen from the back
                    // stack.
                    dismissProgBar();
                    if (isLoginSuccess)
                    {
                        Intent i = new Intent(Blo_Login.this, BLODashBoardActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<VoterList>> call, @NonNull Throwable t) {
                Toast.makeText(Blo_Login.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                dismissProgBar();
                // The login itself is stored, so the BLO dashboard opens without a fresh voter list.
                if (isLoginSuccess)
                    startActivity(new Intent(Blo_Login.this, BLODashBoardActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }


    /**
     * The checkbox label shows which mode the screen is in. Before any OTP is sent, checking while
     * the label reads Already have OTP shows the OTP field and sets the button to Login for a code
     * received earlier. Unchecking with any label other than Resend OTP clears and hides the field
     * and restores Send OTP. After an OTP is sent, checking clears the field so the next press
     * requests a new code, and unchecking sets the button back to Login.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
        switch (compoundButton.getId()) {
            case R.id.checkResendOTP:
                if (ischeck) {
                    if (checkResendOTP.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Already_have_OTP))) {
                        linearOTP.setVisibility(View.VISIBLE);
                        btnLogin.setText(getResources().getString(R.string.Login));
                    } else if (checkResendOTP.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Resend_OTP))) {
                        txtOTP.getText().clear();
                        btnLogin.setText(getResources().getString(R.string.Resend_OTP));
                    }
                } else {
                    if (checkResendOTP.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Resend_OTP))) {
                        btnLogin.setText(getResources().getString(R.string.Login));
                    } else {
                        txtOTP.getText().clear();
                        linearOTP.setVisibility(View.GONE);
                        btnLogin.setText(getResources().getString(R.string.Send_OTP));
                    }
                }
                break;
        }
    }
}
