/*
 * Drives the above-sixty and pregnant-women registration screens end to end, each opened through
 * its dashboard card against the web-service stub that AppTestCase starts. Each test types an EPIC
 * id and presses search, then polls the main looper until the stub's answer has filled the form.
 * Success tests check which fields are filled and locked, fake a camera photo, submit, and compare
 * the number in the popup with the RegisterNo the stub kept under that screen's method name. A
 * second submit of the same voter must be refused, and stub.kept must still hold exactly one
 * record.
 */
package com.synorix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.synorix.action.Activities.AboveSixtyActivity;
import com.synorix.action.Activities.BaseActivity;
import com.synorix.action.Activities.DashBoardActivity;
import com.synorix.action.Activities.PragnantWomenActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Above-sixty and pregnant-women registration, from their dashboard cards. */
public class AboveSixtyPregnantTest extends AppTestCase {

    /**
     * Method names under which the stub keeps what each screen posts; kept(...) is looked up with
     * exactly these strings, so they must match the stub's names letter for letter.
     */
    private static final String SIXTY = "Sixteeplushregistration";
    private static final String PREGNANT = "Pagnatwomanregistration";

    @Test
    public void aboveSixtyVoterIsLookedUpRegisteredAndRefusedTheSecondTime() {
        AboveSixtyActivity screen = open(R.id.sixtyplusCard, AboveSixtyActivity.class);
        // A different voter is looked up first, so the waits below only pass once the second
        // answer has replaced the first voter's station rather than leaving it in place.
        search(screen, "MPX1000005");
        waitFor("a rural woman's station", () -> "Panchayat Bhawan Bairagarh".equals(selected(screen, R.id.SpinPollingStation)));
        search(screen, "MPX1000001");
        waitFor("the voter's station", () -> "Govt. School Jahangirabad".equals(selected(screen, R.id.SpinPollingStation)));

        EditText name = screen.findViewById(R.id.txtName);
        assertEquals("Ramesh Kumar", name.getText().toString());
        assertFalse(name.isEnabled());
        // The field named for a date of birth holds the voter's age here.
        assertEquals("67", text(screen, R.id.txtDOB));
        assertLocked(screen, R.id.SpinDist, "Bhopal");
        assertEquals("Bhopal Uttar", selected(screen, R.id.SpinAC));
        assertLocked(screen, R.id.SpinPollingStation, "Govt. School Jahangirabad");
        assertTrue(((RadioButton) screen.findViewById(R.id.radioUrban)).isChecked());
        assertFalse(((RadioButton) screen.findViewById(R.id.radioRural)).isChecked());
        assertTrue(((RadioButton) screen.findViewById(R.id.radioMale)).isChecked());

        Bitmap photo = takePhoto(screen, R.id.ImgBtn);
        type(screen, R.id.txtMobile, "9826000001");
        type(screen, R.id.txtAddress, "12 Jahangirabad, Bhopal");
        choose(screen, R.id.Spinhelp, 1);
        click(screen, R.id.RegisterBtn);
        // Without the declaration ticked, Register only toasts, and nothing reaches the stub.
        assertEquals(screen.getString(R.string.Please_accept_that_you_have_no_relation_with_any_political_party), toastText());
        assertTrue(stub.kept(SIXTY).isEmpty());

        ((CheckBox) screen.findViewById(R.id.cb_declaration)).setChecked(true);
        click(screen, R.id.RegisterBtn);
        // Returns the text after the success prefix, which must equal the RegisterNo the stub kept
        // for this post.
        String number = popupAfterSubmit(screen.getString(R.string.register_mess));
        Map<String, String> kept = stub.kept(SIXTY).get(0);
        assertEquals(kept.get("RegisterNo"), number);
        assertEquals("1", kept.get("state_id"));
        // The urban radio was checked above, yet rural_urban is sent as "2", so urban is coded 2.
        assertEquals("2", kept.get("rural_urban"));
        assertEquals("11", kept.get("polling_station_id"));
        assertEquals("MPX1000001", kept.get("voter_card_no"));
        assertEquals(screen.GetBase64ByBitmap(photo), kept.get("Photo"));

        pressOk();
        // Closing the success popup leaves this screen open, so Register can be pressed again on
        // the same data.
        assertFalse(screen.isFinishing());
        click(screen, R.id.RegisterBtn);
        waitFor("the already-registered popup",
                () -> screen.getString(R.string.user_already_registers).equals(popupMessage()));
        // The refused second submit must not add a record to the stub.
        assertEquals(1, stub.kept(SIXTY).size());
    }

    @Test
    public void aboveSixtySearchRefusesEmptyUnknownAndUnderSixty() {
        AboveSixtyActivity screen = open(R.id.sixtyplusCard, AboveSixtyActivity.class);
        // An empty id is stopped before any request: only a toast appears, and the fields block
        // stays GONE.
        search(screen, "");
        assertEquals(screen.getString(R.string.please_enter_epic_id), toastText());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_fields).getVisibility());

        search(screen, "MPX9999999");
        waitFor("the not-found toast", () -> screen.getString(R.string.Record_not_found).equals(toastText()));
        // After a not-found answer the form's scroll view is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.scrollview1).getVisibility());

        // This voter is the 27-year-old from the pregnant-women test, so the above-sixty screen
        // refuses her and leaves the name empty.
        search(screen, "MPX1000003");
        waitFor("the above-sixty-only popup",
                () -> screen.getString(R.string.this_registration_only_for_above_sixty).equals(popupMessage()));
        assertEquals("", text(screen, R.id.txtName));
        pressOk();
        // Pressing OK on that refusal finishes the screen and starts the dashboard.
        assertTrue(screen.isFinishing());
        assertEquals(DashBoardActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pregnantWomanIsLookedUpRegisteredAndRefusedTheSecondTime() {
        PragnantWomenActivity screen = open(R.id.pragnantCard, PragnantWomenActivity.class);
        search(screen, "MPX1000003");
        Spinner station = screen.findViewById(R.id.SpinPollingStation);
        // This waits on the station index rather than a name, since position 0 is the spinner's
        // unselected entry.
        waitFor("the voter's station", () -> station.getSelectedItemPosition() > 0);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearlayout2).getVisibility());
        EditText name = screen.findViewById(R.id.txtname);
        assertEquals("Sunita Verma", name.getText().toString());
        assertFalse(name.isEnabled());
        assertEquals("27", text(screen, R.id.txtage));
        assertLocked(screen, R.id.SpinDist, "Bhopal");
        assertLocked(screen, R.id.SpinPollingStation, "Govt. School Jahangirabad");
        assertTrue(((RadioButton) screen.findViewById(R.id.radioUrban)).isChecked());

        Bitmap photo = takePhoto(screen, R.id.ImgVoterImage);
        type(screen, R.id.txtAddress, "4 Peer Gate, Bhopal");
        // The number starts with 5, so it fails a first digit of 6 to 9. The error is set on the
        // field itself, and nothing is kept.
        type(screen, R.id.txtmobile, "5999999999");
        choose(screen, R.id.Spintypeoffemale, 1);
        choose(screen, R.id.SpinreqHelp, 1);
        ((CheckBox) screen.findViewById(R.id.cb_declaration)).setChecked(true);
        click(screen, R.id.btnRegisterPregnant);
        EditText mobile = screen.findViewById(R.id.txtmobile);
        assertEquals(screen.getString(R.string.PleaseEnterMobileNumber), String.valueOf(mobile.getError()));
        assertTrue(stub.kept(PREGNANT).isEmpty());

        type(screen, R.id.txtmobile, "9826000003");
        click(screen, R.id.btnRegisterPregnant);
        String number = popupAfterSubmit(screen.getString(R.string.register_mess));
        Map<String, String> kept = stub.kept(PREGNANT).get(0);
        assertEquals(kept.get("RegisterNo"), number);
        assertEquals("1", kept.get("state_id"));
        // Gender is not chosen in this test, but the screen sends "2" for every pregnant woman.
        assertEquals("2", kept.get("gender"));
        // women_Type is the spinner position chosen above, 1.
        assertEquals("1", kept.get("women_Type"));
        assertEquals(screen.GetBase64ByBitmap(photo), kept.get("Photo"));

        pressOk();
        click(screen, R.id.btnRegisterPregnant);
        // Unlike the above-sixty refusal, this message ends with a space and the earlier
        // registration number.
        String again = screen.getString(R.string.user_already_register) + " " + number;
        waitFor("the already-registered popup", () -> again.equals(popupMessage()));
        pressOk();
        // Here OK on the refusal finishes the screen, which the above-sixty screen does not do
        // after success.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pregnantSearchRefusesEmptyAndForgetsTheEarlierVoterWhenNotFound() {
        PragnantWomenActivity screen = open(R.id.pragnantCard, PragnantWomenActivity.class);
        search(screen, "");
        EditText epic = screen.findViewById(R.id.txtSearchEpicId);
        // On this screen an empty id puts the error on the search field, not in a toast.
        assertEquals(screen.getString(R.string.please_enter_epic_id), String.valueOf(epic.getError()));

        search(screen, "MPX1000003");
        waitFor("the voter", () -> text(screen, R.id.txtname).equals("Sunita Verma"));
        // A not-found lookup after a found one must clear what the earlier voter filled in: the
        // details are hidden, the name is emptied and the district spinner is editable again.
        search(screen, "MPX9999999");
        waitFor("the not-found toast", () -> screen.getString(R.string.Record_not_found).equals(toastText()));
        assertEquals(View.GONE, screen.findViewById(R.id.linearlayout2).getVisibility());
        assertEquals("", text(screen, R.id.txtname));
        assertTrue(screen.findViewById(R.id.SpinDist).isEnabled());
    }

    private static void search(Activity screen, String epic) {
        type(screen, R.id.txtSearchEpicId, epic);
        click(screen, R.id.btnSearchEpicID);
    }

    private static String selected(Activity screen, int id) {
        // String.valueOf turns an empty selection into "null", so a comparison with a station name
        // fails instead of throwing.
        return String.valueOf(((Spinner) screen.findViewById(id)).getSelectedItem());
    }

    private static void assertLocked(Activity screen, int id, String item) {
        assertEquals(item, selected(screen, id));
        assertFalse(screen.findViewById(id).isEnabled());
    }

    /** Taps the view, answers the camera with a photo and checks the preview shows it. */
    private static Bitmap takePhoto(BaseActivity screen, int id) {
        // The tap must start the camera for a result; the shadow records that intent instead of
        // launching anything.
        click(screen, id);
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 120 by 90 solid-colour bitmap, distinct enough to compare as Base64 with what the stub
        // kept.
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        // Delivered as the "data" extra, where a capture intent without an output file returns its
        // thumbnail.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The preview is always ImgVoterImage, even when the tapped view was ImgBtn.
        ImageView preview = screen.findViewById(R.id.ImgVoterImage);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // The screen scales the photo to 50 pixels wide for the preview, while the returned
        // original is what the kept Base64 is compared against.
        assertEquals(50, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
        return photo;
    }

    /** Waits for the popup that starts with the given text and returns the rest (the number). */
    private static String popupAfterSubmit(String prefix) {
        // popupMessage is null while no dialog is showing, hence the guard before startsWith.
        waitFor("the registration popup", () -> popupMessage() != null && popupMessage().startsWith(prefix));
        // For a popup reading the prefix followed by a registration number, only the number is
        // left.
        String number = popupMessage().substring(prefix.length());
        assertFalse(number.isEmpty());
        return number;
    }

    private static void pressOk() {
        // The OK button is found on whatever dialog was shown last; the idle then lets its click
        // handler finish or start screens before the next assertion.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
