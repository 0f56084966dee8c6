/*
 * Shows a splash screen in the saved language, waits, then asks the server whether a newer build
 * of this package exists. InitView fills versionCode from the package manager before the delayed
 * check, so the server's number is compared against the installed code. A higher server number
 * opens UpdateAppActivity for result 111. No newer build, an unreadable reply or a failed call all
 * lead to the dashboard. The update screen returning anything but RESULT_OK also leads there, and
 * onDestroy clears any pending delayed work.
 */
package com.synorix.action.Activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import com.google.gson.JsonObject;
import com.synorix.action.Model.UserLogin;
import com.synorix.action.R;
import com.synorix.action.Rest.ApiClient;
import com.synorix.action.Rest.ApiInterface;
import com.synorix.action.Utils.UserPreferences;
import com.synorix.action.Utils.ValidationUtility;

import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    /**
     * Assigned in InitView before the delayed callback can call versionUpdate, so it is set by the
     * time it is used.
     */
    ApiInterface apiInterface;
    /**
     * Starts at 1 and stays 1 if the package lookup fails; it is the installed build number
     * checked against the server's VersionName.
     */
    int versionCode = 1;
    /**
     * Created with the activity on the main thread, so the delayed check posted to it runs on the
     * UI thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so the delayed check cannot
        // start a screen after this activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the splash layout is inflated in the saved language.
        loadLocale();
        setContentView(R.layout.activity_splash);
        InitView();
    }

    private void InitView() {
        apiInterface = ApiClient.getClient2().create(ApiInterface.class);
        // Must run before the delayed check so versionCode holds the installed build, not the
        // default 1, when the reply arrives.
        getVersionInfo();
        // The 3000 ms delay keeps the splash visible. Without a network the activity closes
        // instead of continuing. Leaving the splash first drops the wait in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ValidationUtility.isNetworkConnected(getApplicationContext())) {
                    customToast(getResources().getString(R.string.internet_connection_error));
                    finish();
                } else {
                    versionUpdate();
                }
            }
        }, 3000);

    }

    /**
     * Changes the process default locale and the base context's resource configuration, then
     * writes the language back to preferences through a new UserLogin holding only that value.
     */
    private void setLocale(String language) {
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        UserLogin userLogin = new UserLogin();
        userLogin.setLangu(language);
        UserPreferences.setLanguage(this, userLogin);
    }

    public void loadLocale() {

        UserLogin pref = UserPreferences.getLanguage(this);
        // Each launch reapplies the stored language and, through setLocale, saves it again
        // unchanged.
        setLocale(pref.getLangu());
    }


    private void versionUpdate() {
        // The package name tells the server which app to report on; Retrofit delivers both
        // callbacks on the main thread, so they can start activities directly.
        apiInterface.versionUpdate(getApplicationContext().getPackageName()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Set once the update screen is to be shown; it then decides where to go next
                boolean updateShown = false;
                boolean isMandatory = false;
                String msg = "";
                // Holds a whole build number from the server. If installed versionCode is 5, a
                // reply of 6 opens the update screen, while 5 or 4 goes straight to the dashboard.
                int versionName = 1;
                if (response != null) {
                    try {
                        if (response.body() != null) {
                            JsonObject result = response.body();
                            // getInt and getString throw JSONException when a key is missing or
                            // not numeric; the catch below leaves updateShown false, so a
                            // malformed reply still reaches the dashboard.
                            JSONObject object = new JSONObject(result.toString());
                            versionName = object.getInt("VersionName");
                            // Any non-zero IsMandatory counts as mandatory, which hides the later
                            // button on the update screen.
                            isMandatory = object.getInt("IsMandatory") != 0;
                            msg = object.getString("Msg");
                            if (versionName > versionCode) {
                                updateShown = true;
                                Intent i = new Intent(SplashActivity.this, UpdateAppActivity.class);
                                i.putExtra("MSG", msg);
                                i.putExtra("IsMandatory", isMandatory);
                                // Request code 111 is the one onActivityResult checks; the splash
                                // stays open underneath while the update screen shows.
                                startActivityForResult(i, 111);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached for a null response, a null body, a parse failure or no newer build.
                if (!updateShown) {
                    redirectToNext();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network or conversion failure does not hold the user on the splash.
                redirectToNext();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The later button returns RESULT_CANCELED, which is also the default when the update
        // screen finishes without setting a result; a mandatory prompt has no later button, so the
        // splash keeps waiting.
        if (requestCode == 111 && resultCode != RESULT_OK) {
            redirectToNext();
        }
    }

    private void redirectToNext() {
        // finish removes the splash, so pressing back on the dashboard does not return here.
        startActivity(new Intent(this, DashBoardActivity.class));
        finish();
    }


    private void getVersionInfo() {
        PackageInfo packageInfo;

        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Looks up this app's own package; on NameNotFoundException versionCode keeps its
            // default of 1.
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
