package com.synorix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.synorix.action.Activities.DashBoardActivity;
import com.synorix.action.Activities.VehicleRegistrationActivity;
import com.synorix.action.Model.SelectPWDVoter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J9 vehicle registration, from the dashboard's vehicle card. */
public class VehicleTest extends AppTestCase {

    private static final String METHOD = "VehicleOwnnerRegistration";

    @Test
    public void registersOwnersWithAndWithoutEpicForARegisteredPwdVoter() throws IOException {
        String pwd = registerPwdVoter("Kamla Devi");
        DashBoardActivity dashboard = dashboard();
        click(dashboard, R.id.VehicleCardView);
        VehicleRegistrationActivity screen = started(dashboard, VehicleRegistrationActivity.class);
        click(screen, R.id.RegisterBtn);
        assertEquals(screen.getString(R.string.spinVehicleRegType), toastText());

        // Owner with an EPIC: the lookup fills the owner, district, AC, area and station.
        choose(screen, R.id.SpinVechicleType, 1);
        type(screen, R.id.txtSearchEpicId, "MPX1000004");
        click(screen, R.id.SearchEpicID);
        waitFor("the owner's station", () -> !screen.findViewById(R.id.SpinPollingStation).isEnabled());
        assertEquals("Mohan Singh", text(screen, R.id.txtVehicleOwnerName));
        assertFalse(screen.findViewById(R.id.txtVehicleOwnerName).isEnabled());
        fillVehicle(screen, "9826000004", "MP04AB1234", pwd);
        Map<String, String> sent = registered(screen, 1);
        assertEquals(pwd, sent.get("PWD_RegisterNo"));
        assertEquals("11", sent.get("polling_station_id"));
        assertEquals("MPX1000004", sent.get("vehicle_driver_voter_id_no"));

        // Owner without an EPIC, on a fresh screen.
        click(dashboard, R.id.VehicleCardView);
        VehicleRegistrationActivity manual = started(dashboard, VehicleRegistrationActivity.class);
        choose(manual, R.id.SpinVechicleType, 2);
        click(manual, R.id.RegisterBtn);
        assertEquals("the first failed check only", manual.getString(R.string.Selectdistrict), snackbar(manual));
        choose(manual, R.id.SpinDist, "Bhopal");
        choose(manual, R.id.SpinAC, "Bhopal Uttar");
        click(manual, R.id.layout_radioUrban);
        waitFor("the urban stations", () -> spinner(manual, R.id.SpinPollingStation).getCount() > 1);
        choose(manual, R.id.SpinPollingStation, "Govt. School Jahangirabad");
        type(manual, R.id.txtVehicleOwnerName, "Seema Khan");
        type(manual, R.id.txtOwnerDOB, "38");
        click(manual, R.id.layout_radioOwnerFemale);
        choose(manual, R.id.SpintypeofID, 1);
        type(manual, R.id.txtIDNumber, "123412341234");
        click(manual, R.id.ImgBtn);
        Intent capture = shadowOf(manual).getNextStartedActivityForResult().intent;
        shadowOf(manual).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888)));
        fillVehicle(manual, "9826000099", "MP04CD5678", pwd);
        sent = registered(manual, 2);
        assertEquals(pwd, sent.get("PWD_RegisterNo"));
        assertEquals("1", sent.get("ID_Type"));
        assertEquals("123412341234", sent.get("IDPRof"));

        // The same vehicle again is refused.
        click(manual, R.id.RegisterBtn);
        waitFor("the refusal", () -> manual.getString(R.string.user_already_register).equals(popupMessage()));
        assertEquals(2, stub.kept(METHOD).size());
    }

    @Test
    public void unknownEpicIsNotFoundAndYesNeedsTheStationFirst() {
        DashBoardActivity dashboard = dashboard();
        click(dashboard, R.id.VehicleCardView);
        VehicleRegistrationActivity screen = started(dashboard, VehicleRegistrationActivity.class);
        choose(screen, R.id.SpinVechicleType, 1);
        type(screen, R.id.txtSearchEpicId, "MPX9999999");
        click(screen, R.id.SearchEpicID);
        waitFor("the lookup's answer", () -> screen.getString(R.string.Record_not_found).equals(toastText()));

        choose(screen, R.id.SpinVechicleType, 2);
        choose(screen, R.id.SpinDist, "Bhopal");
        choose(screen, R.id.SpinAC, "Bhopal Uttar");
        click(screen, R.id.layout_RadioYesDoYouWantselectPWDVoter);
        assertEquals(screen.getString(R.string.Please_select_Rural_urban), snackbar(screen));
        assertFalse(((RadioButton) screen.findViewById(R.id.RadioYesDoYouWantselectPWDVoter)).isChecked());
    }

    /** Owner's mobile and address, the vehicle, Yes with the given PWD voter, the declaration; then Register. */
    private static void fillVehicle(Activity screen, String mobile, String vehicleNo, String pwdRegisterNo) {
        type(screen, R.id.txtVehicleOwnerMobile, mobile);
        type(screen, R.id.txtOwnerAddress, "12 Budhwara, Bhopal");
        type(screen, R.id.txtVehicleNo, vehicleNo);
        choose(screen, R.id.SpinVehicleType, 3);
        click(screen, R.id.layout_RadioYesDoYouWantselectPWDVoter);
        waitFor("the station's PWD voters", () -> spinner(screen, R.id.SpinPWDVoter).getCount() > 1);
        ((CheckBox) screen.findViewById(R.id.cb_declaration)).setChecked(true);
        click(screen, R.id.RegisterBtn);
        assertEquals(screen.getString(R.string.PleaseselectWDVoterfromlist), snackbar(screen));
        Spinner voters = spinner(screen, R.id.SpinPWDVoter);
        for (int i = 0; i < voters.getCount(); i++) {
            if (pwdRegisterNo.equals(((SelectPWDVoter) voters.getItemAtPosition(i)).getRegisterNo())) {
                choose(screen, R.id.SpinPWDVoter, i);
            }
        }
        click(screen, R.id.RegisterBtn);
    }

    /** The n-th registration the stub kept, once the screen shows its number; the popup is then closed. */
    private Map<String, String> registered(Activity screen, int n) {
        waitFor("registration " + n, () -> stub.kept(METHOD).size() == n && popupMessage() != null);
        Map<String, String> sent = stub.kept(METHOD).get(n - 1);
        assertEquals(screen.getString(R.string.register_mess) + sent.get("RegisterNo"), popupMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        return sent;
    }

    /** Registers a PWD voter at Bhopal Uttar's station 11 through the stub's PWDRegistration; returns its number. */
    private String registerPwdVoter(String name) throws IOException {
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("synorix.base.url")
                + "Webservices/Login.asmx/PWDRegistration").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(("district_id=1&ac_id=152&polling_station_id=11&voter_card_no=MPX1000002&Name="
                + name.replace(' ', '+')).getBytes(StandardCharsets.UTF_8));
        String answer = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return answer.replaceAll(".*\"RegisterNo\":\"([^\"]+)\".*", "$1");
    }

    /** The text of the snackbar on show, which is then let run out. */
    private static String snackbar(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        TextView text = content.getChildAt(content.getChildCount() - 1).findViewById(R.id.snackbar_text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return text == null ? null : text.getText().toString();
    }

    private static Spinner spinner(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static void choose(Activity screen, int id, int position) {
        spinner(screen, id).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void choose(Activity screen, int id, String item) {
        Spinner spinner = spinner(screen, id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                choose(screen, id, i);
                return;
            }
        }
        throw new AssertionError("no " + item + " to choose");
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
