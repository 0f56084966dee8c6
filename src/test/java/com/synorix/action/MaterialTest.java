/*
 * Drives the registration chooser and the material registration form under Robolectric, checking
 * which screen each chooser entry starts and what the material form sends. Each form test reaches
 * the screen through materialFromChooser, which loads master data through the dashboard before the
 * chooser opens the form. fill then chooses district, AC, area and station and types the personal
 * fields. Sent requests are read back from the stub's kept list for "VolunteirRegistration", so an
 * empty list shows that a check stopped the submit. The station spinner fills asynchronously, so
 * every area change is followed by a wait for the expected item count.
 */
package com.synorix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.synorix.action.Activities.IntegratedNgo_Material_Vehicle;
import com.synorix.action.Activities.MaterialActivity;
import com.synorix.action.Activities.NgoActivity;
import com.synorix.action.Activities.VehicleRegistrationActivity;
import com.synorix.action.Activities.VolunteerRegistrationActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Registration chooser, material registration. */
public class MaterialTest extends AppTestCase {

    @Test
    public void chooserOpensEachScreenAndNothingForThePrompt() {
        IntegratedNgo_Material_Vehicle chooser = Robolectric.buildActivity(IntegratedNgo_Material_Vehicle.class).setup().get();
        // With the spinner still on position 0, the prompt, submitting must start no activity.
        click(chooser, R.id.btnSubmitIntegratedNgo);
        assertNull(shadowOf(chooser).getNextStartedActivity());
        // The array order matches spinner positions 1 to 4, so position i+1 must open screens[i];
        // reordering the chooser's entries means reordering this array.
        Class<?>[] screens = {MaterialActivity.class, NgoActivity.class, VehicleRegistrationActivity.class,
                VolunteerRegistrationActivity.class};
        for (int i = 0; i < screens.length; i++) {
            choose(chooser, R.id.spinRegistration, i + 1);
            click(chooser, R.id.btnSubmitIntegratedNgo);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity started by its own click.
            assertEquals(screens[i].getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void selfRegistrationSendsEachValueUnderItsOwnKey() {
        MaterialActivity material = materialFromChooser();
        // Position 1 picks self registration, which shows the self block and hides linear2; the
        // second test checks the opposite for position 2.
        choose(material, R.id.spinRegistrations, 1);
        assertEquals(View.VISIBLE, material.findViewById(R.id.linearSelf).getVisibility());
        assertEquals(View.GONE, material.findViewById(R.id.linear2).getVisibility());
        type(material, R.id.txtSearchEpicId, "MPX1000009");
        fill(material);
        click(material, R.id.radioOwnerFemale);
        click(material, R.id.cb_declaration);
        click(material, R.id.btnRegisterMaterial);
        // The answer arrives asynchronously, so the popup is polled for rather than read straight
        // after the click.
        waitFor("the registration popup", () -> popupMessage() != null);

        Map<String, String> kept = stub.kept("VolunteirRegistration").get(0);
        // The expected popup is the register message followed by the RegisterNo the stub recorded,
        // so the test does not depend on which number the stub hands out.
        assertEquals(material.getString(R.string.register_mess) + kept.get("RegisterNo"), popupMessage());
        assertEquals("1", kept.get("state_id"));
        assertEquals("1", kept.get("district_id"));
        // AC 152 is Bhopal Uttar, chosen at position 2 in fill; rural_urban "2" comes from the
        // urban radio, and gender "2" from the female radio.
        assertEquals("152", kept.get("ac_id"));
        assertEquals("2", kept.get("rural_urban"));
        assertEquals("12", kept.get("polling_station_id"));
        assertEquals("Lata Joshi", kept.get("volunteer_name"));
        assertEquals("58", kept.get("age"));
        assertEquals("9826077777", kept.get("mobile_no"));
        assertEquals("7 Shahjahanabad, Bhopal", kept.get("address"));
        assertEquals("2", kept.get("gender"));
        // In self mode the EPIC typed in the search box is sent twice, as voter_card_no and as
        // vol_id_prof.
        assertEquals("MPX1000009", kept.get("voter_card_no"));
        assertEquals("MPX1000009", kept.get("vol_id_prof"));
    }

    @Test
    public void missingGenderOrDeclarationStopsAndAnIdNumberIsSentOverTheEpic() {
        MaterialActivity material = materialFromChooser();
        choose(material, R.id.spinRegistrations, 2);
        assertEquals(View.GONE, material.findViewById(R.id.linearSelf).getVisibility());
        assertEquals(View.VISIBLE, material.findViewById(R.id.linear2).getVisibility());
        choose(material, R.id.SpintypeofID, material.getString(R.string.PanCard));
        type(material, R.id.txtIDnumber, "INST-42");
        fill(material);
        click(material, R.id.btnRegisterMaterial);
        // With no gender ticked, the first submit stops at the gender snackbar before the
        // declaration is looked at.
        assertEquals(material.getString(R.string.Please_enter_gender), snackbar(material));

        click(material, R.id.radioOwnerMale);
        click(material, R.id.btnRegisterMaterial);
        // The declaration check comes next and reports by toast, not snackbar, and still nothing
        // has been sent.
        assertEquals(material.getString(R.string.Please_accept_that_you_have_no_relation_with_any_political_party), toastText());
        assertTrue(stub.kept("VolunteirRegistration").isEmpty());

        click(material, R.id.cb_declaration);
        click(material, R.id.btnRegisterMaterial);
        waitFor("the registration", () -> !stub.kept("VolunteirRegistration").isEmpty());
        Map<String, String> kept = stub.kept("VolunteirRegistration").get(0);
        // With no EPIC in this mode, the typed ID number fills voter_card_no, and the PAN card
        // choice is sent as ID_Type "2"; the male radio gives gender "1".
        assertEquals("INST-42", kept.get("voter_card_no"));
        assertEquals("2", kept.get("ID_Type"));
        assertEquals("1", kept.get("gender"));
    }

    @Test
    public void areaBeforeAnAcListsNoStationRegisterAsksForTheStationAndAnotherAcStartsOver() {
        MaterialActivity material = materialFromChooser();
        Spinner stations = material.findViewById(R.id.SpinPollingStation);
        click(material, R.id.radioRural);
        // Choosing rural before any AC yields only the prompt entry, a count of 1.
        waitFor("the stations of no AC", () -> stations.getCount() == 1);
        choose(material, R.id.SpinDist, 1);
        choose(material, R.id.SpinAC, 2);
        // Register right after urban, before the answer can arrive on the main looper.
        material.findViewById(R.id.radioUrban).performClick();
        click(material, R.id.btnRegisterMaterial);
        // Only the prompt is selectable at this point, so the polling station check fails although
        // district and AC are set.
        assertEquals(material.getString(R.string.Please_select_polling), snackbar(material));

        // Another AC drops the area and the stations of the earlier one.
        waitFor("the urban stations", () -> stations.getCount() == 3);
        // Position 3 is another AC; choosing it must uncheck urban and reset the stations to the
        // prompt alone, although three urban entries had loaded.
        choose(material, R.id.SpinAC, 3);
        assertFalse(((RadioButton) material.findViewById(R.id.radioUrban)).isChecked());
        assertEquals(1, stations.getCount());
    }

    /** The material screen as the chooser opens it, with the master data in Room. */
    private MaterialActivity materialFromChooser() {
        // The form's spinners read the master data that the dashboard start loads, so this call
        // must come before the chooser opens the form.
        dashboard();
        IntegratedNgo_Material_Vehicle chooser = Robolectric.buildActivity(IntegratedNgo_Material_Vehicle.class).setup().get();
        choose(chooser, R.id.spinRegistration, 1);
        click(chooser, R.id.btnSubmitIntegratedNgo);
        return started(chooser, MaterialActivity.class);
    }

    /** Bhopal, Bhopal Uttar, urban, its station Community Hall Shahjahanabad, name, age, mobile, address. */
    private static void fill(MaterialActivity material) {
        choose(material, R.id.SpinDist, 1);
        choose(material, R.id.SpinAC, 2);
        Spinner stations = material.findViewById(R.id.SpinPollingStation);
        // Urban is clicked only after the AC is set, so the station query uses AC 152; a count of
        // 3 is the prompt plus two stations.
        click(material, R.id.radioUrban);
        waitFor("the polling stations", () -> stations.getCount() == 3);
        // Loading the list leaves the prompt selected, so the station has to be chosen explicitly
        // by name.
        assertEquals(0, stations.getSelectedItemPosition());
        choose(material, R.id.SpinPollingStation, "Community Hall Shahjahanabad");
        type(material, R.id.txtname, "Lata Joshi");
        type(material, R.id.txtage, "58");
        type(material, R.id.txtmobile, "9826077777");
        type(material, R.id.txtaddress, "7 Shahjahanabad, Bhopal");
    }

}
