/*
 * A JUnit entry point that starts the whole app under Robolectric rather than testing it. It
 * resolves the launcher activity from the package manager, builds it, and advances the main
 * looper's clock so the splash can start its next screen, whether by startActivity or for a
 * result. That next screen is built, and the run waits until the master data has reached Room,
 * then prints each district with its ACs. Every screen shown is printed as its visible texts,
 * fields and spinner choices. Setting the start.activity property builds one more activity, named
 * simply and looked up under the Activities package.
 */
package com.synorix.action;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.synorix.action.Activities.ApplicationSynorix;
import com.synorix.action.EntityDataModel.MasterDistrict;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command, not a test: starts the app under Robolectric from the manifest's
 * launcher against the web-service stub, follows it from the splash to the dashboard and prints
 * what each screen shows. -Dstart.activity=Name then starts that declared activity, as the
 * Android host would.
 */
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        // AppTestCase.startStub has already set this property to the stub's address before this
        // method runs.
        System.out.println("web service stub at " + System.getProperty("synorix.base.url"));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = show(launcher);
        // The main looper's clock is moved three seconds forward, so that posts the splash delayed
        // become due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("the splash to open the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null
                || shadowOf(splash).peekNextStartedActivityForResult() != null);
        // Peeking leaves the intent queued, so only the branch that exists is then consumed with
        // get.
        Intent next = shadowOf(splash).peekNextStartedActivity() != null
                ? shadowOf(splash).getNextStartedActivity() : shadowOf(splash).getNextStartedActivityForResult().intent;
        Activity dashboard = show(next);
        // AC 152 being present is taken as the sign that the master download has finished.
        waitFor("the master data", () -> !ApplicationSynorix.dbClass.acDao().getAc_ID("152").isEmpty());
        for (MasterDistrict district : ApplicationSynorix.dbClass.districtDao().getDistrict()) {
            System.out.println("Room: district " + district + ", ACs "
                    + ApplicationSynorix.dbClass.acDao().getAcByDistrictID(district.getDistID()));
        }
        String other = System.getProperty("start.activity", "");
        if (!other.isEmpty()) {
            // The simple name is prefixed with the Activities package, so only activities declared
            // there can be started this way.
            show(new Intent().setClassName(dashboard, "com.synorix.action.Activities." + other));
        }
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // asSubclass fails with ClassCastException if the intent names a class that is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + type.getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    /** Prints each visible text, field and spinner choice of a screen, one line each. */
    private static void print(View view) {
        // An invisible view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // A spinner with nothing selected falls through to the ViewGroup branch, and its child
        // views are printed instead.
        if (view instanceof Spinner && ((Spinner) view).getSelectedItem() != null) {
            System.out.println("  [" + ((Spinner) view).getSelectedItem() + " v]");
        } else if (view instanceof EditText) {
            // A field prints as its text, then its hint, each followed by an underscore.
            System.out.println("  [" + ((EditText) view).getText() + "_" + ((EditText) view).getHint() + "_]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
