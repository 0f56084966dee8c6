/*
 * Drives the volunteer registration screen from the dashboard and checks what it posts under
 * METHOD. The first test registers a volunteer found by EPIC and one typed in, both tied to a PWD
 * voter registered first, then sends a repeat and expects it refused. The second test covers an
 * unknown EPIC, the order in which the typed-in path asks for the station, ID type and ID number,
 * and the reset when another AC is chosen. fillVolunteer holds the shared tail, where Register
 * must fail first on the PWD voter and then on the relation before it sends; waitFor is used
 * wherever the screen must first get an answer from the service.
 */
package com.synorix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.synorix.action.Activities.DashBoardActivity;
import com.synorix.action.Activities.VolunteerRegistrationActivity;
import com.synorix.action.Model.SelectPWDVoter;

import java.io.IOException;
import java.util.Map;

import org.junit.Test;

/** Volunteer registration, from the dashboard's volunteer card. */
public class VolunteerTest extends AppTestCase {

    /**
     * Web method name, spelled exactly as the app posts it; sent forms and the count of kept
     * registrations are looked up by it.
     */
    private static final String METHOD = "VolunteirRegistration";

    @Test
    public void registersVolunteersWithAndWithoutEpicForARegisteredPwdVoter() throws IOException {
        String pwd = registerPwdVoter("Kamla Devi");
        DashBoardActivity dashboard = dashboard();
        click(dashboard, R.id.volunteerCard);
        VolunteerRegistrationActivity screen = started(dashboard, VolunteerRegistrationActivity.class);
        // Register with no registration type chosen is refused by a toast with
        // spinVolunteerRegType, before any other check.
        click(screen, R.id.RegisterBtn);
        assertEquals(screen.getString(R.string.spinVolunteerRegType), toastText());

        // A photo taken on the typed-in path is dropped when the EPIC path is chosen instead.
        choose(screen, R.id.SpinVolunteertype, 2);
        // The photo is taken while type 2, the typed-in path, is chosen; the assert after
        // registering shows it is not what the EPIC path sends.
        Bitmap photo = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        click(screen, R.id.ImgBtn);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", photo));

        // Volunteer with an EPIC: the lookup fills name, age, gender, district, AC, area and station.
        choose(screen, R.id.SpinVolunteertype, 1);
        type(screen, R.id.txtSearchEpicId, "MPX1000004");
        click(screen, R.id.SearchEpicID);
        // The wait ends when the station spinner turns disabled, which the screen does once it has
        // applied a lookup.
        waitFor("the volunteer's station", () -> !screen.findViewById(R.id.SpinPollingStation).isEnabled());
        assertEquals("Mohan Singh", text(screen, R.id.txtname));
        // On the EPIC path the photo button is gone, so no new photo can be taken there.
        assertEquals(View.GONE, screen.findViewById(R.id.ImgBtn).getVisibility());
        fillVolunteer(screen, "9826000004", pwd);
        Map<String, String> sent = registered(screen, METHOD, 1);
        // PWD_Register_No here, against PWD_RegisterNo on the vehicle form.
        assertEquals(pwd, sent.get("PWD_Register_No"));
        assertEquals("11", sent.get("polling_station_id"));
        assertEquals("MPX1000004", sent.get("voter_card_no"));
        // The sent photo must differ from GetBase64ByBitmap of the earlier bitmap, so switching
        // the type dropped that photo.
        assertNotEquals(screen.GetBase64ByBitmap(photo), sent.get("photo"));

        // Volunteer without an EPIC, on a fresh screen.
        click(dashboard, R.id.volunteerCard);
        // A fresh screen from the same dashboard, so nothing from the EPIC screen carries over.
        VolunteerRegistrationActivity manual = started(dashboard, VolunteerRegistrationActivity.class);
        choose(manual, R.id.SpinVolunteertype, 2);
        choose(manual, R.id.SpinDist, "Bhopal");
        choose(manual, R.id.SpinAC, "Bhopal Uttar");
        click(manual, R.id.layout_radioUrban);
        // Picking urban sends the station request; a count above 1 means stations were added to
        // the placeholder row.
        waitFor("the urban stations", () -> ((Spinner) manual.findViewById(R.id.SpinPollingStation)).getCount() > 1);
        choose(manual, R.id.SpinPollingStation, "Govt. School Jahangirabad");
        type(manual, R.id.txtname, "Seema Khan");
        type(manual, R.id.txtage, "38");
        click(manual, R.id.layout_radioOwnerFemale);
        choose(manual, R.id.SpintypeofID, 1);
        // The ID type at position 1 comes back as ID_Type "1" and this number as vol_id_prof.
        type(manual, R.id.txtIDnumber, "123412341234");
        click(manual, R.id.ImgBtn);
        // Robolectric launches no camera, so the pending intent is answered with RESULT_OK and an
        // 80×80 bitmap in the data extra.
        Intent capture = shadowOf(manual).getNextStartedActivityForResult().intent;
        shadowOf(manual).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888)));
        fillVolunteer(manual, "9826000099", pwd);
        Map<String, String> typedIn = registered(manual, METHOD, 2);
        assertEquals(pwd, typedIn.get("PWD_Register_No"));
        assertEquals("1", typedIn.get("ID_Type"));
        assertEquals("123412341234", typedIn.get("vol_id_prof"));

        // The same volunteer again is refused with the earlier number.
        click(manual, R.id.RegisterBtn);
        // typedIn is never reassigned, so the lambda can read its RegisterNo directly; the popup
        // must be user_already_register, a space and the number the typed-in registration got.
        waitFor("the refusal", () -> (manual.getString(R.string.user_already_register) + " "
                + typedIn.get("RegisterNo")).equals(popupMessage()));
        // Still two kept: the refused repeat was not stored.
        assertEquals(2, stub.kept(METHOD).size());
    }

    @Test
    public void unknownEpicIsNotFoundAndTheTypedInPathNeedsStationAndIdAndStartsOverOnAnotherAc() {
        VolunteerRegistrationActivity screen = open(R.id.volunteerCard, VolunteerRegistrationActivity.class);
        choose(screen, R.id.SpinVolunteertype, 1);
        type(screen, R.id.txtSearchEpicId, "MPX9999999");
        click(screen, R.id.SearchEpicID);
        // The toast is matched against literal text, so this check holds only while the app shows
        // that exact wording.
        waitFor("the lookup's answer", () -> "Record not found.".equals(toastText()));
        // When the lookup finds nothing, the part with id linearlayout2 stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.linearlayout2).getVisibility());

        choose(screen, R.id.SpinVolunteertype, 2);
        choose(screen, R.id.SpinDist, "Bhopal");
        choose(screen, R.id.SpinAC, "Bhopal Uttar");
        click(screen, R.id.layout_radioUrban);
        waitFor("the urban stations", () -> ((Spinner) screen.findViewById(R.id.SpinPollingStation)).getCount() > 1);
        // Even with the area chosen and the stations loaded, Yes is refused until a station itself
        // is picked: a SelectPollingStation snackbar, and the radio stays unchecked.
        click(screen, R.id.layout_RadioYesVehicle_Requirement);
        assertEquals(screen.getString(R.string.SelectPollingStation), snackbar(screen));
        assertFalse(((RadioButton) screen.findViewById(R.id.RadioYesVehicle_Requirement)).isChecked());

        // No ID type or number: Register asks for them rather than sending the EPIC searched before.
        choose(screen, R.id.SpinPollingStation, "Govt. School Jahangirabad");
        // Everything but the ID is filled in, so Register stops first at the ID type and then,
        // once a type is chosen, at the ID number.
        type(screen, R.id.txtname, "Seema Khan");
        type(screen, R.id.txtage, "38");
        type(screen, R.id.txtmobile, "9826000099");
        type(screen, R.id.txtAddress, "12 Budhwara, Bhopal");
        click(screen, R.id.layout_radioOwnerFemale);
        click(screen, R.id.RegisterBtn);
        assertEquals(screen.getString(R.string.PleaseselecttypeofID), snackbar(screen));
        choose(screen, R.id.SpintypeofID, 1);
        click(screen, R.id.RegisterBtn);
        // The missing number is shown as an error on the txtIDnumber field, not in a snackbar like
        // the other checks here.
        assertEquals(screen.getString(R.string.PleaseEnterIDnumber), String.valueOf(((TextView) screen.findViewById(R.id.txtIDnumber)).getError()));

        // Another AC drops the area and the stations of the earlier one.
        choose(screen, R.id.SpinAC, "Narela");
        // Checked with no wait, so the reset happens as Narela is chosen; the station list falls
        // back to the placeholder row alone.
        assertFalse(((RadioButton) screen.findViewById(R.id.radioUrban)).isChecked());
        assertEquals(1, ((Spinner) screen.findViewById(R.id.SpinPollingStation)).getCount());
    }

    /**
     * Mobile and address, Yes, the declaration; Register must then ask for the PWD voter and the
     * relation in turn; with the given PWD voter as son, Register.
     */
    private static void fillVolunteer(Activity screen, String mobile, String pwdRegisterNo) {
        type(screen, R.id.txtmobile, mobile);
        type(screen, R.id.txtAddress, "12 Budhwara, Bhopal");
        // Yes loads the station's PWD voters; a count above 1 means at least one voter besides the
        // placeholder.
        click(screen, R.id.layout_RadioYesVehicle_Requirement);
        waitFor("the station's PWD voters", () -> ((Spinner) screen.findViewById(R.id.Spinpwdvoter)).getCount() > 1);
        ((CheckBox) screen.findViewById(R.id.cb_declaration)).setChecked(true);
        // Declaration ticked and no voter picked: the voter message comes first, matched here as
        // literal text.
        click(screen, R.id.RegisterBtn);
        assertEquals("Please select PWD Voter from list", snackbar(screen));
        Spinner voters = screen.findViewById(R.id.Spinpwdvoter);
        // Picks the row whose register number equals pwdRegisterNo. With no break the last match
        // wins, and if nothing matches the list is left unpicked and the next Register stops at
        // the voter again.
        for (int i = 0; i < voters.getCount(); i++) {
            if (pwdRegisterNo.equals(((SelectPWDVoter) voters.getItemAtPosition(i)).getRegisterNo())) {
                choose(screen, R.id.Spinpwdvoter, i);
            }
        }
        // With the voter picked, the next missing item is the relation, which is checked only
        // after the voter.
        click(screen, R.id.RegisterBtn);
        assertEquals("Please Select Relation with PWD", snackbar(screen));
        // Son is chosen by its string resource, so the label matches whatever the resources give
        // the screen.
        choose(screen, R.id.Spinrelationwithpwd, screen.getString(R.string.Son));
        // The caller reads what this click sent, through registered.
        click(screen, R.id.RegisterBtn);
    }

}
