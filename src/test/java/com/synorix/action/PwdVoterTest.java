/*
 * Tests the PWD voter registration screen opened from its dashboard card. An EPIC lookup fills and
 * locks the voter's details and selects their polling station; fillRest then answers the remaining
 * questions before Register. lookUp waits on the station spinner because lookup and station list
 * arrive asynchronously, casting the selected item to PollingStation and matching its PSID.
 * fillRest can leave out the volunteer answer so a test can reach that check. Sent requests are
 * read from the stub's "PWDRegistration" list, where an empty list shows a check stopped the
 * submit.
 */
package com.synorix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.synorix.action.Activities.PWDVoterRegistrationActivity;
import com.synorix.action.EntityDataModel.PollingStation;

import java.util.Map;

import org.junit.Test;

/** PWD voter registration from the dashboard card. */
public class PwdVoterTest extends AppTestCase {

    private PWDVoterRegistrationActivity screen() {
        return open(R.id.pwdCard, PWDVoterRegistrationActivity.class);
    }

    /** Looks a voter up and waits until the form holds them and their polling station. */
    private static void lookUp(PWDVoterRegistrationActivity a, String epic, String psid) {
        type(a, R.id.txtSearchEpicId, epic);
        click(a, R.id.btnSearchEpicID);
        Spinner station = a.findViewById(R.id.SpinPollingStation);
        // Matching the PSID rather than any selection makes the wait end only once this voter's
        // own station is chosen, which matters when a second EPIC is looked up on the same screen.
        waitFor("the voter's polling station", () -> station.getSelectedItem() != null
                && psid.equals(((PollingStation) station.getSelectedItem()).getPSID()));
    }

    /** Answers everything the code checks after the lookup, except what is left out. */
    private static void fillRest(PWDVoterRegistrationActivity a, boolean volunteer) {
        type(a, R.id.txtMobile, "9826012345");
        type(a, R.id.txtAddress, "9 Budhwara, Bhopal");
        // Position 2 in both spinners is sent as "2" for PWD_Type and Material_Requirement.
        choose(a, R.id.SpinTypePwd, 2);
        choose(a, R.id.SpinMaterialRequired, 2);
        if (volunteer) click(a, R.id.RadioYesVolunteerRequire);
        // Vehicle is always answered no, which is sent as Is_Vehicle_Requirement "2".
        click(a, R.id.RadioNoVehicle_Requirement);
        // Reference position 2 is sent as GetRefrance "2".
        choose(a, R.id.spinner_id_Reference, 2);
    }

    @Test
    public void registersLookedUpVoterWithFieldsUnderTheirKeys() {
        PWDVoterRegistrationActivity a = screen();
        lookUp(a, "MPX1000004", "11");
        EditText name = a.findViewById(R.id.txtName);
        assertEquals("Mohan Singh", name.getText().toString());
        // The name comes from the record and the field is disabled, so it cannot be edited before
        // sending.
        assertFalse(name.isEnabled());
        fillRest(a, true);
        click(a, R.id.RegisterBtn);
        waitFor("the registration popup", () -> popupMessage() != null);

        Map<String, String> sent = stub.kept("PWDRegistration").get(0);
        assertEquals(a.getString(R.string.register_mess) + sent.get("RegisterNo"), popupMessage());
        assertEquals("2", sent.get("GetRefrance"));
        // No district, AC or area is chosen in this test; district 1, AC 152, rural_urban "2" and
        // station 11 all come from the voter's record.
        assertEquals("1", sent.get("district_id"));
        assertEquals("152", sent.get("ac_id"));
        assertEquals("2", sent.get("rural_urban"));
        assertEquals("11", sent.get("polling_station_id"));
        assertEquals("Mohan Singh", sent.get("Name"));
        assertEquals("Hari Singh", sent.get("Father_Name"));
        assertEquals("9826012345", sent.get("mobile_no"));
        // DOB carries "41" taken from the record, not a formatted date.
        assertEquals("41", sent.get("DOB"));
        assertEquals("1", sent.get("gender"));
        assertEquals("MPX1000004", sent.get("voter_card_no"));
        assertEquals("2", sent.get("PWD_Type"));
        assertEquals("2", sent.get("Material_Requirement"));
        assertEquals("1", sent.get("IS_Volunteer_Requirement"));
        assertEquals("2", sent.get("Is_Vehicle_Requirement"));
    }

    @Test
    public void emptyEpicAndUnknownEpicShowTheirMessages() {
        PWDVoterRegistrationActivity a = screen();
        // An empty EPIC is refused by toast before any lookup runs.
        click(a, R.id.btnSearchEpicID);
        assertEquals(a.getString(R.string.please_enter_epic_id), toastText());

        lookUp(a, "MPX1000008", "21");
        View form = a.findViewById(R.id.linearlayout2);
        type(a, R.id.txtSearchEpicId, "MPX9999999");
        click(a, R.id.btnSearchEpicID);
        // Looking up an unknown EPIC after a known one hides the form and empties the earlier
        // voter's name.
        waitFor("the form to hide", () -> form.getVisibility() == View.GONE);
        assertEquals(a.getString(R.string.Record_not_found), toastText());
        assertEquals("", ((EditText) a.findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void repeatRegistrationShowsEarlierNumber() {
        PWDVoterRegistrationActivity a = screen();
        lookUp(a, "MPX1000008", "21");
        fillRest(a, true);
        click(a, R.id.RegisterBtn);
        waitFor("the first registration", () -> popupMessage() != null);
        // The number is read from the stub, so the repeat message is checked against whatever was
        // issued.
        String number = stub.kept("PWDRegistration").get(0).get("RegisterNo");

        click(a, R.id.RegisterBtn);
        // The first popup is still set, so the wait also requires the already-registered prefix to
        // be sure it sees the repeat's answer.
        waitFor("the repeat answer", () -> popupMessage() != null
                && popupMessage().startsWith(a.getString(R.string.user_already_register)));
        assertEquals(a.getString(R.string.user_already_register) + " " + number, popupMessage());
        assertEquals(1, stub.kept("PWDRegistration").size());
    }

    @Test
    public void missingOrWrongAnswersBlockSubmit() {
        PWDVoterRegistrationActivity a = screen();
        choose(a, R.id.SpinDist, "Bhopal");
        choose(a, R.id.SpinAC, "Bhopal Uttar");
        click(a, R.id.radioRural);
        Spinner station = a.findViewById(R.id.SpinPollingStation);
        // Rural in Bhopal Uttar gives the prompt plus one station.
        waitFor("the rural stations", () -> station.getCount() == 2);
        assertEquals("Panchayat Bhawan Bairagarh", String.valueOf(station.getItemAtPosition(1)));
        click(a, R.id.RegisterBtn);
        // Without a lookup, Register puts an error on the EPIC search field rather than showing a
        // snackbar.
        assertEquals(a.getString(R.string.Please_enter_epicIds),
                ((EditText) a.findViewById(R.id.txtSearchEpicId)).getError().toString());

        lookUp(a, "MPX1000004", "11");
        fillRest(a, false);
        click(a, R.id.RegisterBtn);
        // fillRest(a, false) leaves only the volunteer question open, so its snackbar is the one
        // shown.
        assertEquals(a.getString(R.string.PleaseselectVolunteerRequire), snackbar(a));

        click(a, R.id.RadioYesVolunteerRequire);
        // A ten-digit number starting with 5 fails the mobile check, reported as an error on the
        // field.
        type(a, R.id.txtMobile, "5999999999");
        click(a, R.id.RegisterBtn);
        assertEquals(a.getString(R.string.PleaseEnterMobileNumber),
                ((EditText) a.findViewById(R.id.txtMobile)).getError().toString());

        // Position 4 of PWD type shows the lineartypPwd block, and position 1 hides it again;
        // nothing is sent through all these failures.
        choose(a, R.id.SpinTypePwd, 4);
        assertEquals(View.VISIBLE, a.findViewById(R.id.lineartypPwd).getVisibility());
        choose(a, R.id.SpinTypePwd, 1);
        assertEquals(View.GONE, a.findViewById(R.id.lineartypPwd).getVisibility());
        assertTrue(stub.kept("PWDRegistration").isEmpty());
    }
}
