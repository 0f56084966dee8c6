/*
 * Exercises the BLO login by mobile and OTP against the stub, then the voter list that a
 * successful login opens. The stub's otps map holds the latest OTP issued for each mobile, and the
 * login button's label, which cycles through Send OTP, Resend OTP and Login, shows which step the
 * screen is in. The taller screen qualifier lets the RecyclerView lay out every voter of the
 * station, because rows reads only child views that were laid out.
 */
package com.synorix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SearchView;
import android.widget.TextView;

import com.synorix.action.Activities.ApplicationSynorix;
import com.synorix.action.Activities.BLODashBoardActivity;
import com.synorix.action.Activities.Blo_Login;
import com.synorix.action.Model.VoterList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** BLO login with OTP, BLO voter list (on a screen tall enough to show a station's voters). */
@Config(qualifiers = "h1200dp")
public class BloTest extends AppTestCase {

    /**
     * A mobile the stub knows as a BLO, while 9425000009 and 9425000002 are refused.
     */
    private static final String BLO = "9425000001";

    private static Blo_Login loginScreen() {
        return Robolectric.buildActivity(Blo_Login.class).setup().get();
    }

    private static String button(Blo_Login login) {
        return ((TextView) login.findViewById(R.id.btnLogin)).getText().toString();
    }

    /** Sends the OTP for the mobile typed in and waits until the stub's answer is shown. */
    private void sendOtp(Blo_Login login, String mobile) {
        // The stub's OTP for this mobile before the request; the wait ends only once that value
        // has been replaced and the button reads Login again.
        String before = stub.otps.get(mobile);
        click(login, R.id.btnLogin);
        waitFor("the OTP", () -> stub.otps.get(mobile) != before
                && login.getString(R.string.Login).equals(button(login)));
    }

    /** The names on the rows the voter list shows. */
    private static List<String> rows(RecyclerView list) {
        // Idling first lets a filter result or click reach the adapter before the children are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.lblName)).getText().toString());
        }
        return names;
    }

    @Test
    public void bloLogsInWithOtpSearchesAndMarksVoterVoted() {
        Blo_Login login = loginScreen();
        assertEquals(View.GONE, login.findViewById(R.id.linearOTP).getVisibility());
        type(login, R.id.txtUserName, BLO);
        sendOtp(login, BLO);
        assertEquals(View.VISIBLE, login.findViewById(R.id.linearOTP).getVisibility());
        assertEquals(login.getString(R.string.Resend_OTP), ((CheckBox) login.findViewById(R.id.checkResendOTP)).getText().toString());

        type(login, R.id.txtOTP, stub.otps.get(BLO));
        click(login, R.id.btnLogin);
        waitFor("the BLO dashboard", () -> shadowOf(login).peekNextStartedActivity() != null);
        BLODashBoardActivity blo = started(login, BLODashBoardActivity.class);

        RecyclerView list = blo.findViewById(R.id.recyclerVoterList);
        // All four voters of the station, in the order the stub lists them.
        assertEquals(List.of("Name : Ramesh Kumar", "Name : Kamla Devi", "Name : Sunita Verma", "Name : Mohan Singh"), rows(list));
        SearchView search = blo.findViewById(R.id.search);
        // A lower-case EPIC id still finds the voter, so the id search ignores case.
        search.setQuery("mpx1000002", false);
        assertEquals(List.of("Name : Kamla Devi"), rows(list));

        // Switching to name search clears the query, which brings back all four rows.
        blo.findViewById(R.id.radioName).performClick();
        assertEquals("", search.getQuery().toString());
        assertEquals(4, rows(list).size());
        // An upper-case query still matches "Mohan Singh".
        search.setQuery("SINGH", false);
        assertEquals(List.of("Name : Mohan Singh"), rows(list));

        // The tapped row is the fourth voter of the whole list, the first of the filtered one.
        View row = list.getChildAt(0);
        row.performClick();
        rows(list);
        // The tapped row is redrawn with the green background.
        assertEquals(blo.getResources().getColor(R.color.green), ((ColorDrawable) list.getChildAt(0).getBackground()).getColor());
        for (VoterList voter : ApplicationSynorix.dbClass.daoVoterList().getVoterList()) {
            // Only MPX1000004 may be marked voted in Room, which proves the tap used the filtered
            // row's voter, not the fourth position of the full list. The voter id is the assertion
            // message.
            assertEquals(voter.getVoter_id(), voter.getVoter_id().equals("MPX1000004") ? "1" : "0", voter.getIs_Voted());
        }
    }

    @Test
    public void mobileIsCheckedAndUnknownNumberRefused() {
        Blo_Login login = loginScreen();
        // An empty mobile is refused with a toast, before any request.
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.Please_enter_mobile_number), toastText());
        type(login, R.id.txtUserName, "5425000001");
        click(login, R.id.btnLogin);
        // A number starting with 5 is refused locally, so the stub never issues an OTP for it.
        assertEquals(login.getString(R.string.Please_enter_valid_mobile_number), toastText());
        assertNull(stub.otps.get("5425000001"));

        type(login, R.id.txtUserName, "9425000009");
        click(login, R.id.btnLogin);
        // A well-formed but unknown number reaches the stub, is refused, and the button returns to
        // Send OTP.
        waitFor("the refusal", () -> "Invalid User...".equals(toastText()));
        assertEquals(login.getString(R.string.Send_OTP), button(login));
    }

    @Test
    public void onlyTheLatestOtpLogsIn() {
        Blo_Login login = loginScreen();
        // "Already have OTP" before any was sent: nothing stored to check against.
        ((CheckBox) login.findViewById(R.id.checkResendOTP)).setChecked(true);
        // Ticking the box shows the OTP field without sending anything.
        assertEquals(View.VISIBLE, login.findViewById(R.id.linearOTP).getVisibility());
        type(login, R.id.txtUserName, BLO);
        type(login, R.id.txtOTP, "1234");
        click(login, R.id.btnLogin);
        // With no OTP stored, any entered OTP draws this popup.
        assertEquals(login.getString(R.string.Your_are_not_the_right_person_to_login), popupMessage());
        ((CheckBox) login.findViewById(R.id.checkResendOTP)).setChecked(false);
        // Unticking hides the OTP field again and restores the send label.
        assertEquals(View.GONE, login.findViewById(R.id.linearOTP).getVisibility());
        assertEquals(login.getString(R.string.Send_OTP), button(login));

        sendOtp(login, BLO);
        String first = stub.otps.get(BLO);
        CheckBox resend = login.findViewById(R.id.checkResendOTP);
        // A resend may repeat the same digits, so resending continues until the stub issues a
        // different OTP.
        do {
            resend.setChecked(true);
            assertEquals(login.getString(R.string.Resend_OTP), button(login));
            sendOtp(login, BLO);
        } while (stub.otps.get(BLO).equals(first));
        // Each send unticks the resend box.
        assertFalse(resend.isChecked());

        type(login, R.id.txtOTP, first);
        click(login, R.id.btnLogin);
        // The earlier OTP is rejected once a newer one exists, and nothing is started.
        assertEquals(login.getString(R.string.Please_enter_valid_OTP), popupMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void serverRefusalLeavesLoginUsable() {
        Blo_Login login = loginScreen();
        type(login, R.id.txtUserName, BLO);
        sendOtp(login, BLO);
        // The OTP on the phone matches, but it was issued to another number than the one now typed.
        type(login, R.id.txtUserName, "9425000002");
        type(login, R.id.txtOTP, stub.otps.get(BLO));
        click(login, R.id.btnLogin);
        // The stub refuses the number now typed, even though the OTP matches the one issued
        // earlier.
        waitFor("the refusal", () -> "Invalid User...".equals(toastText()));
        // The latest dialog is the progress dialog, which must be closed after a refusal so that
        // the login screen can still be used.
        assertFalse("progress still showing", ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
