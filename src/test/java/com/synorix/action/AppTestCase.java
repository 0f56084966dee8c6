package com.synorix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.synorix.action.Activities.ApplicationSynorix;
import com.synorix.action.Activities.DashBoardActivity;
import com.synorix.stub.WebServiceStub;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs each test against a fresh web-service stub on a free port, with the app's base address
 * pointed at it, and gives the tests what a person sees: toasts, popups and started screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected WebServiceStub stub;

    @Before
    public void startStub() throws Exception {
        stub = new WebServiceStub();
        System.setProperty("synorix.base.url", stub.start(0));
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /** Runs the main looper until the condition holds, as web-service answers arrive on it. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(15).toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The dashboard as the splash opens it, with districts and ACs downloaded into Room. */
    protected static DashBoardActivity dashboard() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitFor("the AC master data", () -> !ApplicationSynorix.dbClass.districtDao().getDistrict().isEmpty()
                && !ApplicationSynorix.dbClass.acDao().getAc_ID("152").isEmpty());
        return dashboard;
    }

    /** The screen that a dashboard card opens, as the dashboard starts it. */
    protected static <T extends Activity> T open(int card, Class<T> type) {
        DashBoardActivity dashboard = dashboard();
        click(dashboard, card);
        return started(dashboard, type);
    }

    /** Clicks a card or button whose handler the layout names with android:onClick. */
    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the given one started last, created and resumed as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getLocalClassName() + " started nothing", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the last toast, plain or the app's custom one. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(R.id.tv_toast_msg)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message of the last popup the app showed (BaseActivity's successfull_popup). */
    protected static String popupMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(R.id.tvmessage);
        return message == null ? null : message.getText().toString();
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Selects a spinner item and lets the screen's onItemSelected run. */
    protected static void choose(Activity screen, int id, int position) {
        ((Spinner) screen.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void choose(Activity screen, int id, String item) {
        Spinner spinner = screen.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                choose(screen, id, i);
                return;
            }
        }
        throw new AssertionError("no " + item + " to choose");
    }

    /** The text of the snackbar on show (BaseActivity.showTost), if any, which is then let run out. */
    protected static String snackbar(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = screen.findViewById(android.R.id.content);
        TextView text = content.getChildAt(content.getChildCount() - 1).findViewById(R.id.snackbar_text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return text == null ? null : text.getText().toString();
    }

    /** The n-th registration the stub kept for a method, once the screen shows its number; the popup is then closed. */
    protected Map<String, String> registered(Activity screen, String method, int n) {
        waitFor("registration " + n, () -> stub.kept(method).size() == n && popupMessage() != null);
        Map<String, String> sent = stub.kept(method).get(n - 1);
        assertEquals(screen.getString(R.string.register_mess) + sent.get("RegisterNo"), popupMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        return sent;
    }

    /** Registers a PWD voter at Bhopal Uttar's station 11 through the stub's PWDRegistration; returns its number. */
    protected static String registerPwdVoter(String name) throws IOException {
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("synorix.base.url")
                + "Webservices/Login.asmx/PWDRegistration").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("district_id=1&ac_id=152&polling_station_id=11&voter_card_no=MPX1000002&Name="
                + name.replace(' ', '+')).getBytes(StandardCharsets.UTF_8));
        String answer = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return answer.replaceAll(".*\"RegisterNo\":\"([^\"]+)\".*", "$1");
    }
}
