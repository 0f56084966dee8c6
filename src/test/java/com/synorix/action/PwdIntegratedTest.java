/*
 * Drives the PWD integrated screen, which registers a PWD voter found by EPIC together with an
 * optional volunteer and an optional vehicle owner. Each helper can be looked up by EPIC or typed
 * in by hand after ticking a no-voter-card box. screenWithPwdVoter is the common start: it looks
 * the voter up, waits for the form and the voter's station, and fills mobile, address, PWD type
 * and material. Photos come from a faked camera result, and submit ticks the declaration and waits
 * for the popup. The sent request is read from the stub's "IntegratedInsert" list, where an empty
 * list means a check stopped the submit.
 */
package com.synorix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.synorix.action.Activities.PwdIntegratedActivity;

import java.util.Map;

import org.junit.Test;

/** PWD integrated registration with an optional volunteer and vehicle owner. */
public class PwdIntegratedTest extends AppTestCase {

    /** The screen from the dashboard card, with the PWD voter looked up and the PWD part filled. */
    private PwdIntegratedActivity screenWithPwdVoter() {
        PwdIntegratedActivity a = open(R.id.view_pwd_integrated, PwdIntegratedActivity.class);
        type(a, R.id.et_epic_id, "MPX1000004");
        click(a, R.id.btn_search_pwd_voter);
        Spinner stations = a.findViewById(R.id.spinner_ps);
        // The submit button turning visible shows the voter has loaded, and a station position
        // above 0 shows the voter's station, not the prompt, is selected; both must hold before
        // the form is filled.
        waitFor("the voter and the stations", () -> a.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE
                && stations.getSelectedItemPosition() > 0);
        assertEquals("Mohan Singh", text(a, R.id.et_pwd_name));
        // A station taken from the voter's record locks the spinner; a voter with no area on
        // record leaves it enabled, as the fourth test shows.
        assertFalse(stations.isEnabled());
        fillPwdPart(a);
        return a;
    }

    private static void fillPwdPart(PwdIntegratedActivity a) {
        type(a, R.id.et_mobile, "9826000004");
        type(a, R.id.et_address, "9 Budhwara, Bhopal");
        // Position 2 in each spinner is sent as "2" for PWD_Type and Material_Requirement.
        choose(a, R.id.spinner_pwd_type, 2);
        choose(a, R.id.spinner_material, 2);
    }

    private static void takePhoto(PwdIntegratedActivity a, int image) {
        click(a, image);
        // The image click must start an IMAGE_CAPTURE intent for result; if none was started,
        // reading .intent throws and the test fails there.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // A 120 by 160 bitmap under the "data" extra stands in for the thumbnail a camera app
        // returns for IMAGE_CAPTURE.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)));
    }

    private static void lookUpVolunteer(PwdIntegratedActivity a) {
        click(a, R.id.rb_volunteer_yes);
        // Answering yes reveals the volunteer block; the MPX1000001 lookup fills the name with
        // Ramesh Kumar.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_volunteer_requirement).getVisibility());
        type(a, R.id.et_volunteer_voter_card_no, "MPX1000001");
        click(a, R.id.btn_view_volunteer_details);
        waitFor("the volunteer", () -> "Ramesh Kumar".equals(text(a, R.id.et_volunteer_name)));
    }

    private static String submit(PwdIntegratedActivity a) {
        click(a, R.id.cb_declaration);
        click(a, R.id.btn_submit);
        waitFor("the answer", () -> popupMessage() != null);
        return popupMessage();
    }

    @Test
    public void registersPwdVoterWithVolunteerByEpicAndVehicleOwnerByHand() {
        PwdIntegratedActivity a = screenWithPwdVoter();
        lookUpVolunteer(a);
        // The lookup also sets the gender radio from the record, male here, which goes out as
        // vol_gender "1".
        assertTrue(((RadioButton) a.findViewById(R.id.rb_volunteer_male)).isChecked());
        type(a, R.id.et_volunteer_mobile, "9826000001");
        type(a, R.id.et_volunteer_address, "12 Jahangirabad, Bhopal");

        // An owner looked up first and then typed in by hand sends no voter ID.
        click(a, R.id.rb_vehicle_yes);
        type(a, R.id.et_vehicle_voter_card_no, "MPX1000002");
        click(a, R.id.btn_view_vehicle_owner_details);
        waitFor("the owner", () -> "Kamla Devi".equals(text(a, R.id.et_vehicle_owner_name)));
        // Ticked after a lookup, the box swaps the voter-ID row for the hand-entry block, and the
        // owner's EPIC must then not be sent, as the empty vehc_voter_id below confirms.
        click(a, R.id.cb_vehicle_owner_have_no_voter_card);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_vehicle_owner_reg).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layout_vehicle_owner_voter_id).getVisibility());
        type(a, R.id.et_vehicle_owner_name, "Suresh Patel");
        type(a, R.id.et_vehicle_owner_mobile, "9300000009");
        type(a, R.id.et_vehicle_owner_age, "45");
        click(a, R.id.layout_rb_vehicle_owner_male);
        type(a, R.id.et_vehicle_owner_address, "Karond, Bhopal");
        // ID type position 3 is sent as vehicle_ID_Type "3", and vehicle type position 3 as
        // vehicle_type "3".
        choose(a, R.id.spinner_id_type_vehicle_owner, 3);
        type(a, R.id.et_enter_id_vehicle_owner, "DL-0420110012345");
        type(a, R.id.et_enter_vehicle_number, "MP04 AB 1234");
        choose(a, R.id.spinner_vehicle_type, 3);
        // Only the owner gets a photo from the camera; vol_photo is still expected non-empty, so
        // for a looked-up volunteer it comes without the camera.
        takePhoto(a, R.id.image_vehicle_owner);

        // REG1001 is the number the stub answers with for this registration; the repeat check in
        // the next test expects it too.
        assertEquals(a.getString(R.string.register_mess) + "REG1001", submit(a));

        Map<String, String> kept = stub.kept("IntegratedInsert").get(0);
        assertEquals("MPX1000004", kept.get("voter_card_no"));
        assertEquals("Mohan Singh", kept.get("Name"));
        // Station 11 comes from the voter's record, the same station PwdVoterTest finds for
        // MPX1000004.
        assertEquals("11", kept.get("polling_station_id"));
        assertEquals("2", kept.get("PWD_Type"));
        assertEquals("2", kept.get("Material_Requirement"));
        // Yes is sent as "1" for both requirement flags, and no as "2".
        assertEquals("1", kept.get("IS_Volunteer_Requirement"));
        assertEquals("MPX1000001", kept.get("vol_voter_id"));
        assertEquals("Ramesh Kumar", kept.get("vol_name"));
        assertEquals("1", kept.get("vol_gender"));
        assertFalse(kept.get("vol_photo").isEmpty());
        assertEquals("1", kept.get("Is_Vehicle_Requirement"));
        assertEquals("", kept.get("vehc_voter_id"));
        assertEquals("Suresh Patel", kept.get("vech_name"));
        assertEquals("1", kept.get("vech_gender"));
        assertEquals("3", kept.get("vehicle_ID_Type"));
        assertEquals("DL-0420110012345", kept.get("vehc_id"));
        assertEquals("MP04 AB 1234", kept.get("vehicle_no"));
        assertEquals("3", kept.get("vehicle_type"));
        assertFalse(kept.get("vehc_photo").isEmpty());
    }

    @Test
    public void volunteerQuestionMustBeAnsweredAndNoClearsTheLookedUpVolunteer() {
        PwdIntegratedActivity a = screenWithPwdVoter();
        // With neither question answered, the volunteer question is checked first and nothing is
        // sent.
        click(a, R.id.btn_submit);
        assertEquals(a.getString(R.string.Do_you_have_volunteer_requirement), snackbar(a));
        assertTrue(stub.kept("IntegratedInsert").isEmpty());

        lookUpVolunteer(a);
        // Switching to no hides the block and drops the looked-up volunteer, so voter ID, name and
        // photo go out empty.
        click(a, R.id.rb_volunteer_no);
        assertEquals(View.GONE, a.findViewById(R.id.layout_volunteer_requirement).getVisibility());
        click(a, R.id.rb_vehicle_no);
        assertEquals(a.getString(R.string.register_mess) + "REG1001", submit(a));
        Map<String, String> kept = stub.kept("IntegratedInsert").get(0);
        assertEquals("2", kept.get("IS_Volunteer_Requirement"));
        assertEquals("", kept.get("vol_voter_id"));
        assertEquals("", kept.get("vol_name"));
        assertEquals("", kept.get("vol_photo"));

        // The same voter again: the stub's "3" answer shows the earlier number.
        click(a, R.id.btn_submit);
        // The repeat popup is the already-registered text, a space and the earlier number.
        String repeat = a.getString(R.string.user_already_register) + " REG1001";
        waitFor("the repeat answer", () -> repeat.equals(popupMessage()));
        // The repeat adds no second record to the stub.
        assertEquals(1, stub.kept("IntegratedInsert").size());
    }

    @Test
    public void volunteerTypedInByHandNeedsAPhotoOfTheirOwn() {
        PwdIntegratedActivity a = screenWithPwdVoter();
        click(a, R.id.rb_volunteer_yes);
        click(a, R.id.cb_volunteer_have_no_voter_card);
        assertEquals(View.GONE, a.findViewById(R.id.layout_volunteer_voter_id).getVisibility());
        // A photo taken for an earlier helper goes when the box is unticked and ticked again.
        takePhoto(a, R.id.image_volunteer);
        click(a, R.id.cb_volunteer_have_no_voter_card);
        click(a, R.id.cb_volunteer_have_no_voter_card);
        type(a, R.id.et_volunteer_name, "Asha Rai");
        type(a, R.id.et_volunteer_mobile, "9300000010");
        type(a, R.id.et_volunteer_age, "30");
        click(a, R.id.layout_rb_volunteer_female);
        type(a, R.id.et_volunteer_address, "Kolar, Bhopal");
        choose(a, R.id.spinner_id_type_volunteer, 1);
        type(a, R.id.et_enter_id_volunteer, "1234 5678 9012");
        click(a, R.id.rb_vehicle_no);
        click(a, R.id.btn_submit);
        // Every other volunteer field is filled, so the only gap is the photo, and the snackbar
        // names it.
        assertEquals(a.getString(R.string.Please_select_volunteer_image), snackbar(a));
        assertTrue(stub.kept("IntegratedInsert").isEmpty());
    }

    @Test
    public void voterWithNoAreaOnRecordIsRegisteredWithTheStationPromptOnly() {
        PwdIntegratedActivity a = open(R.id.view_pwd_integrated, PwdIntegratedActivity.class);
        type(a, R.id.et_epic_id, "MPX1000010");
        click(a, R.id.btn_search_pwd_voter);
        waitFor("the voter", () -> "Leela Bai".equals(text(a, R.id.et_pwd_name)));
        Spinner stations = a.findViewById(R.id.spinner_ps);
        // With no area on record, the station spinner holds only the prompt and stays enabled,
        // unlike the voter in screenWithPwdVoter.
        assertEquals(1, stations.getCount());
        assertTrue(stations.isEnabled());
        fillPwdPart(a);
        click(a, R.id.rb_volunteer_no);
        click(a, R.id.rb_vehicle_no);
        assertEquals(a.getString(R.string.register_mess) + "REG1001", submit(a));
        // Registration still succeeds, and the prompt is sent as polling_station_id "0".
        assertEquals("0", stub.kept("IntegratedInsert").get(0).get("polling_station_id"));
    }

    @Test
    public void unknownVoterShowsRecordNotFoundAndNoForm() {
        PwdIntegratedActivity a = open(R.id.view_pwd_integrated, PwdIntegratedActivity.class);
        type(a, R.id.et_epic_id, "MPX9999999");
        click(a, R.id.btn_search_pwd_voter);
        // The not-found result arrives as a toast, and the fields layout stays hidden.
        waitFor("the not-found toast", () -> a.getString(R.string.Recordnotfound).equals(toastText()));
        assertEquals(View.GONE, a.findViewById(R.id.layout_fields).getVisibility());
    }
}
