package com.synorix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.synorix.action.Activities.ApplicationSynorix;
import com.synorix.action.Activities.DashBoardActivity;
import com.synorix.action.Activities.SplashActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The dashboard's language chooser. Under Robolectric an activity's resources are the
 * application's, so the app's Resources.updateConfiguration changes the whole process, as the
 * shared resources do on a device; recreate() is run by the ActivityController it posts to.
 */
public class LanguageTest extends AppTestCase {

    private static final String ENGLISH =
            "Synorix Action | Above 60 Registration | Pregnant Women Registration | Vehicle registration | Login";
    private static final String HINDI =
            "सिनोरिक्स एक्शन | 60 वर्ष से अधिक आयु पंजीकरण | गर्भवती महिला पंजीकरण | वाहन पंजीकरण | लॉगिन";

    /** What the dashboard shows: the toolbar title, then the labels of four cards. */
    private static String texts(Activity dashboard) {
        return ((Toolbar) dashboard.findViewById(R.id.toolbar)).getTitle() + " | " + label(dashboard, R.id.sixtyplusCard)
                + " | " + label(dashboard, R.id.pragnantCard) + " | " + label(dashboard, R.id.VehicleCardView)
                + " | " + label(dashboard, R.id.loginCard);
    }

    private static String label(Activity activity, int card) {
        return ((TextView) ((ViewGroup) activity.findViewById(card)).getChildAt(0)).getText().toString();
    }

    /** Opens the menu item, picks a row of the chooser (titled as given) and lets recreate() run. */
    private static String choose(ActivityController<DashBoardActivity> dashboard, String title, int row) {
        DashBoardActivity before = dashboard.get();
        assertTrue(shadowOf(before).clickMenuItem(R.id.action_favorite));
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(chooser).getTitle().toString());
        ListView list = chooser.getListView();
        assertEquals("English", list.getAdapter().getItem(0));
        assertEquals("हिन्दी", list.getAdapter().getItem(1));
        list.performItemClick(list.getChildAt(row), row, row);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame("the dashboard was not rebuilt", before, dashboard.get());
        return texts(dashboard.get());
    }

    @Test
    public void hindiChosenOnDashboardShowsHindiKeptAtNextStartAndEnglishReturns() {
        Application app = RuntimeEnvironment.getApplication();
        Configuration processStart = new Configuration(app.getResources().getConfiguration());
        Locale processLocale = Locale.getDefault();
        ActivityController<DashBoardActivity> dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup();
        waitFor("the master data", () -> !ApplicationSynorix.dbClass.acDao().getAc_ID("152").isEmpty());
        assertEquals(ENGLISH, texts(dashboard.get()));

        assertEquals(HINDI, choose(dashboard, "Choose language", 1));

        // A new start: a fresh process has the device's configuration again, only the saved choice.
        Runnable freshProcess = () -> {
            Locale.setDefault(processLocale);
            app.getResources().updateConfiguration(processStart, app.getResources().getDisplayMetrics());
            assertEquals("Login", app.getString(R.string.Login));
        };
        freshProcess.run();
        // Android may restore the dashboard itself after the process was ended, without the splash.
        assertEquals(HINDI, texts(Robolectric.buildActivity(DashBoardActivity.class).setup().get()));
        freshProcess.run();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup splashLayout = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("सिनोरिक्स एक्शन", ((TextView) splashLayout.getChildAt(0)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("the splash to move on", splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<DashBoardActivity> again = Robolectric.buildActivity(DashBoardActivity.class, next).setup();
        assertEquals(HINDI, texts(again.get()));

        assertEquals(ENGLISH, choose(again, "भाषा चुनें", 0));
    }
}
