/*
 * Checks the NGO registration screen, opened from two dashboard cards. It covers a filled form
 * that registers once and is refused on a repeat, district choice that limits the AC list, and
 * validation messages that block sending. fill sets district, AC, year and every text field; the
 * nodal officer mobile is a parameter so one test can pass a number the screen rejects. Sent
 * requests are read from the stub's "PWDRegistration" list, the same name the PWD voter screen
 * posts under.
 */
package com.synorix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.synorix.action.Activities.NgoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** NGO registration, its district and AC choice, and its checks. */
public class NgoTest extends AppTestCase {

    @Test
    public void filledFormRegistersAndARepeatIsAlreadyRegistered() {
        NgoActivity ngo = open(R.id.ngoCard, NgoActivity.class);
        fill(ngo, "9826012345");
        click(ngo, R.id.RegisterBtn);
        waitFor("the registration popup", () -> popupMessage() != null);

        // The NGO registration number typed in fill is the value sent as Name; district 1 and AC
        // 152 come from positions 1 and 2.
        Map<String, String> kept = stub.kept("PWDRegistration").get(0);
        assertEquals(ngo.getString(R.string.register_mess) + kept.get("RegisterNo"), popupMessage());
        assertEquals("1", kept.get("district_id"));
        assertEquals("152", kept.get("ac_id"));
        assertEquals("NGO/77", kept.get("Name"));

        // The first popup is dismissed so popupMessage is null again and the wait below sees only
        // the repeat's answer.
        ShadowDialog.getLatestDialog().dismiss();
        click(ngo, R.id.RegisterBtn);
        waitFor("the repeat popup", () -> popupMessage() != null);
        // The repeat shows the already-registered text, a space and the earlier number, and the
        // stub keeps no second record.
        assertEquals(ngo.getString(R.string.user_already_register) + " " + kept.get("RegisterNo"), popupMessage());
        assertEquals(1, stub.kept("PWDRegistration").size());
    }

    @Test
    public void choosingADistrictOffersExactlyItsACs() {
        // Opening from the ngoMaterialCard card leads to the same screen with the same
        // district-to-AC filtering.
        NgoActivity ngo = open(R.id.ngoMaterialCard, NgoActivity.class);
        Spinner ac = ngo.findViewById(R.id.spinAC);
        choose(ngo, R.id.spinDist, 1);
        // Index 0 is the prompt; Bhopal offers three ACs, and Bhopal Uttar at position 2 is the
        // one fill picks.
        assertEquals(Arrays.asList("Select AC", "Berasia", "Bhopal Uttar", "Narela"), shown(ac));
        choose(ngo, R.id.spinDist, 2);
        assertEquals(Arrays.asList("Select AC", "Depalpur", "Indore-1"), shown(ac));
    }

    @Test
    public void missingDistrictOrLowMobileShowsItsMessageAndSendsNothing() {
        NgoActivity ngo = open(R.id.ngoCard, NgoActivity.class);
        click(ngo, R.id.RegisterBtn);
        // With nothing chosen, the district check runs first and reports by snackbar.
        assertEquals(ngo.getString(R.string.Selectdistrict), snackbar(ngo));

        // 5999999999 has ten digits yet fails the mobile check, so a correct length alone is not
        // enough.
        fill(ngo, "5999999999");
        click(ngo, R.id.RegisterBtn);
        assertEquals(ngo.getString(R.string.Enter_name_ngo_mobileNo), snackbar(ngo));
        assertTrue(stub.kept("PWDRegistration").isEmpty());
    }

    /** Bhopal, Bhopal Uttar, 2019 and the NGO's details, with the given nodal officer mobile. */
    private static void fill(NgoActivity ngo, String mobile) {
        choose(ngo, R.id.spinDist, 1);
        choose(ngo, R.id.spinAC, 2);
        choose(ngo, R.id.spinYearofReg, 15);
        type(ngo, R.id.txtNGORegistrationNumber1, "NGO/77");
        type(ngo, R.id.txtNameoftheNGO1, "Helping Hands");
        type(ngo, R.id.txtNGOOfficeAddress1, "5 MP Nagar, Bhopal");
        type(ngo, R.id.txtNGOOfficeContactNumber1, "07552555555");
        type(ngo, R.id.txtEmail1, "office@hh.org");
        type(ngo, R.id.txtNameOfTheNGONodalOfficer, "Nodal Officer");
        type(ngo, R.id.txtNGONodalOfficerMobileNumber, mobile);
        type(ngo, R.id.txtNGONodalOfficerEmailId, "no@hh.org");
    }

    private static List<String> shown(Spinner spinner) {
        List<String> items = new ArrayList<>();
        // String.valueOf gives each item's toString, so the list holds what the adapter shows,
        // prompt included.
        for (int i = 0; i < spinner.getCount(); i++) items.add(String.valueOf(spinner.getItemAtPosition(i)));
        return items;
    }

}
