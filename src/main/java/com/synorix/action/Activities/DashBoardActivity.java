/*
 * Shows the main dashboard, which applies the saved language, inflates the card layout and opens a
 * registration screen when a card is tapped, passing an "v" extra with a MyConstant value. On
 * first use, when the local district table is empty and the device is online, it downloads the
 * district list and then the AC list into the local database through ApplicationSynorix.dbClass.
 * The toolbar menu opens a language dialog that stores the choice, switches the locale and
 * recreates the activity, so onCreate runs again with the new language.
 */
package com.synorix.action.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.synorix.action.AppConstants.MyConstant;
import com.synorix.action.EntityDataModel.MasterAC;
import com.synorix.action.EntityDataModel.MasterDistrict;
import com.synorix.action.Model.UserLogin;
import com.synorix.action.R;
import com.synorix.action.Rest.ApiClient;
import com.synorix.action.Rest.ApiInterface;
import com.synorix.action.Utils.UserPreferences;
import com.synorix.action.Utils.ValidationUtility;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashBoardActivity extends BaseActivity {
    CardView VehicleCardView;
    CardView viewPWDIntegrated;
    /**
     * Filled with the rows read back from the district table after a download stores them.
     */
    List<MasterDistrict> districtList;
    UserPreferences userPreferences;
    CardView QueuelessCardView, VolunteerCardView, PWDCardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language is applied before the layout is inflated, so the cards and the
        // strings read later in this method come from the chosen locale.
        loadLocale();
        setContentView(R.layout.activity_dash_board);
        InitView();

        Toolbar toolbar = findViewById(R.id.toolbar);

        // Created after loadLocale has already run, because loadLocale and setLocale use the
        // static UserPreferences methods rather than this instance; the instance is only needed
        // later by the language dialog.
        userPreferences = new UserPreferences(getApplicationContext());

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
    }

    private void InitView() {
        VehicleCardView = findViewById(R.id.VehicleCardView);
        viewPWDIntegrated = findViewById(R.id.view_pwd_integrated);
        try {
            // The download runs only while the district table has no rows, so after one successful
            // store later launches skip the network. Any exception from the database or the
            // network check is only logged, and the dashboard still shows.
            if (ApplicationSynorix.dbClass.districtDao().getDistrict().isEmpty()) {
                if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
                    customToast(getResources().getString(R.string.internet_connection_error));
                }
                else
                {
                    getMasterDistrict();
                }
            }
        } catch (Exception e) {
            Log.d("getMasterDistrict",e.getMessage());
        }
    }

    /**
     * Each card handler takes a View and starts a registration screen with the extra "v"; the
     * public void (View) signature matches what a layout onClick attribute requires.
     */
    public void funVolunteerCardView(View view)
    {
        startActivity(new Intent(this, VolunteerRegistrationActivity.class).putExtra("v", MyConstant.LoginVolunteer));
    }
//ngo
    public void funNgoMaterialCardView(View view)
    {
        startActivity(new Intent(this, NgoActivity.class).putExtra("v", MyConstant.LoginVolunteer));
    }
//Login
    public void funLoginCardView(View view)
    {
        Toast.makeText(this,"Coming Soon",Toast.LENGTH_SHORT).show();
    }
    //Senior Citizen Above 60
    public void funsixtyplusCardView(View view)
    {
        startActivity(new Intent(this, AboveSixtyActivity.class).putExtra("v", MyConstant.LoginBlo));
    }
    //Pragnent Women
    public void funpragnantCardView(View view)
    {
        startActivity(new Intent(this, PragnantWomenActivity.class).putExtra("v", MyConstant.LoginPragnent));
    }
//Vehicle
    public void funVehicleCardView(View view)
    {
        startActivity(new Intent(this, VehicleRegistrationActivity.class).putExtra("v", MyConstant.LoginVehicle));
    }
//PWD
    public void MovePWDActivity(View view)
    {
        startActivity(new Intent(this, PWDVoterRegistrationActivity.class).putExtra("v", MyConstant.LoginPWD));
    }
//PWD Integrated
    public void onClickPWDIntegrated(View view)
    {
        startActivity(new Intent(this, PwdIntegratedActivity.class).putExtra("v", MyConstant.LoginPWD));
    }

    /**
     * Sends the district request asynchronously with Retrofit; the callbacks run on the main
     * thread, where the result is written to the local table.
     */
    public void getMasterDistrict() {
        ApiClient.getClient2()
                .create(ApiInterface.class)
                .getMasterDistrict()
                .enqueue(new Callback<List<MasterDistrict>>() {
                    @Override
                    public void onResponse(Call<List<MasterDistrict>> call, Response<List<MasterDistrict>> response) {
                        List<MasterDistrict> objList = response.body();
                        // A non-success HTTP response leaves body() null, so nothing is stored; an
                        // empty list is also skipped.
                        if (objList != null) {
                            if (objList.size() > 0) {
                                try {
                                    ApplicationSynorix.dbClass.districtDao().addDistrict(objList);
                                    districtList = ApplicationSynorix.dbClass.districtDao().getDistrict();
                                    Log.d("sddddd", String.valueOf(districtList.size()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The AC request is chained here so that it starts only after the district
                        // call gets an HTTP response, whether or not any rows were stored; a
                        // network failure in onFailure does not start it.
                        getMasterAc();

                    }

                    @Override
                    public void onFailure(Call<List<MasterDistrict>> call, Throwable t) {
                        // A failure while offline shows the connection toast; any other failure
                        // shows the technical problem popup.
                        if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
                            customToast(getResources().getString(R.string.internet_connection_error));
                        } else {
                            SuccessPopup(DashBoardActivity.this,"",getResources().getString(R.string.technical_problem));
                        }
                    }
                });
    }

    public void getMasterAc() {
        ApiClient.getClient2()
                .create(ApiInterface.class)
                .getMasterAc()
                .enqueue(new Callback<List<MasterAC>>() {
                    @Override
                    public void onResponse(Call<List<MasterAC>> call, Response<List<MasterAC>> response) {
                        List<MasterAC> objList = response.body();
                        if (objList != null) {
                            if (objList.size() > 0) {
                                    // AC rows are stored only for a non-null, non-empty body,
                                    // under the same rule as districts.
                                    ApplicationSynorix.dbClass.acDao().addAC(objList);
                                    districtList = ApplicationSynorix.dbClass.districtDao().getDistrict();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<MasterAC>> call, Throwable t) {
                        Toast.makeText(DashBoardActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

// Change Language Dialog
    private void ShowChangeLanguageDialog() {
        final String[] listItems = {"English", "हिन्दी"};
        int checkedItem = 0;
        // Any saved code other than "en" marks the second row; for example "hi" gives checkedItem
        // 1, and "en" gives 0.
        if (!userPreferences.getLanguage().equals("en")) {
            checkedItem = 1;
        } else {
            checkedItem = 0;
        }
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(DashBoardActivity.this);
        mBuilder.setTitle(getResources().getString(R.string.choose_language));
        mBuilder.setSingleChoiceItems(listItems, checkedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // Row 0 maps to "en" and row 1 to "hi", in the order of listItems. The code is
                // saved in the instance preferences and passed to setLocale, which also persists
                // it for loadLocale.
                if (i == 0) {
                    userPreferences.setLanguage("en");
                    setLocale("en");
                    // recreate rebuilds the activity, and its onCreate calls loadLocale, which
                    // reads back the code setLocale just stored.
                    recreate();
                } else if (i == 1) {
                    userPreferences.setLanguage("hi");
                    setLocale("hi");
                    recreate();
                }
                //dismiss alert dialog when language selected
                dialog.dismiss();
            }
        });

        AlertDialog mDialog = mBuilder.create();
//show alert dialog
        mDialog.show();
    }

    /**
     * Sets the process default locale, updates the base context's resource configuration so later
     * string lookups use that language, and stores the code through the static UserPreferences
     * method that loadLocale reads.
     */
    private void setLocale(String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        UserLogin userLogin = new UserLogin();
        userLogin.setLangu(lang);
        UserPreferences.setLanguage(DashBoardActivity.this, userLogin);
    }

    // load the saved language
    public void loadLocale() {
        // Reads the stored language code and reapplies it through setLocale, which also writes the
        // same value back.
        UserLogin userLogin = UserPreferences.getLanguage(this);
        String language = userLogin.getLangu();
        setLocale(language);

    }

    /*Toolbar*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the action_favorite item is handled here, by opening the language dialog; every
        // other item goes to the superclass.
        if (id == R.id.action_favorite) {
            ShowChangeLanguageDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void funNgoCardView(View view) {
        // Opens the same NGO screen as funNgoMaterialCardView, but with LoginPWD as the "v" extra
        // instead of LoginVolunteer.
        startActivity(new Intent(this, NgoActivity.class).putExtra("v", MyConstant.LoginPWD));
    }
}
