/*
 * Drives the vehicle owner registration screen, opened from the dashboard, and checks both what it
 * shows and the form it posts under METHOD. The first test registers an owner found by EPIC and
 * one typed in, both linked to a PWD voter registered first, then sends a repeat and expects it
 * refused. The other tests cover an unknown EPIC, the guard on Yes, and how the polling-station
 * list follows the AC, the rural/urban choice and a failed request. Screen work goes through
 * AppTestCase helpers, with waitFor wherever the screen must first get an answer from the service;
 * fillVehicle holds the steps both owner types share.
 */
package com.synorix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.synorix.action.Activities.DashBoardActivity;
import com.synorix.action.Activities.VehicleRegistrationActivity;
import com.synorix.action.Model.SelectPWDVoter;

import java.io.IOException;
import java.util.Map;

import org.junit.Test;

/** Vehicle registration, from the dashboard's vehicle card. */
public class VehicleTest extends AppTestCase {

    /**
     * Web method name, spelled exactly as the app posts it; sent forms and the count of kept
     * registrations are both looked up by it.
     */
    private static final String METHOD = "VehicleOwnnerRegistration";

    @Test
    public void registersOwnersWithAndWithoutEpicForARegisteredPwdVoter() throws IOException {
        String pwd = registerPwdVoter("Kamla Devi");
        DashBoardActivity dashboard = dashboard();
        click(dashboard, R.id.VehicleCardView);
        VehicleRegistrationActivity screen = started(dashboard, VehicleRegistrationActivity.class);
        // Register with no registration type chosen is refused by a toast with spinVehicleRegType,
        // before any other check runs.
        click(screen, R.id.RegisterBtn);
        assertEquals(screen.getString(R.string.spinVehicleRegType), toastText());

        // Owner with an EPIC: the lookup fills the owner, district, AC, area and station.
        choose(screen, R.id.SpinVechicleType, 1);
        // Looking up MPX1000005 first puts a rural station on the screen, so the lookup of
        // MPX1000004 must replace it; waiting for each exact station name shows that each answer
        // was applied and is not left over from the one before.
        Spinner station = screen.findViewById(R.id.SpinPollingStation);
        type(screen, R.id.txtSearchEpicId, "MPX1000005");
        click(screen, R.id.SearchEpicID);
        waitFor("a rural woman's station", () -> "Panchayat Bhawan Bairagarh".equals(String.valueOf(station.getSelectedItem())));
        type(screen, R.id.txtSearchEpicId, "MPX1000004");
        click(screen, R.id.SearchEpicID);
        waitFor("the owner's station", () -> "Govt. School Jahangirabad".equals(String.valueOf(station.getSelectedItem())));
        // After a lookup the station spinner and the owner name field are disabled, so the values
        // from the voter record can't be edited before they are sent.
        assertFalse(station.isEnabled());
        assertEquals("Mohan Singh", text(screen, R.id.txtVehicleOwnerName));
        assertFalse(screen.findViewById(R.id.txtVehicleOwnerName).isEnabled());
        fillVehicle(screen, "9826000004", "MP04AB1234", pwd);
        // No district, station, area or gender was picked on this path, so the ids asserted below
        // can only have come from MPX1000004's record through the lookup.
        Map<String, String> sent = registered(screen, METHOD, 1);
        // Vehicle registrations carry the picked PWD voter under PWD_RegisterNo; the volunteer
        // form uses PWD_Register_No instead.
        assertEquals(pwd, sent.get("PWD_RegisterNo"));
        assertEquals("11", sent.get("polling_station_id"));
        assertEquals("2", sent.get("rural_urban"));
        assertEquals("1", sent.get("vehicle_driver_gender_id"));
        assertEquals("MPX1000004", sent.get("vehicle_driver_voter_id_no"));

        // Owner without an EPIC, on a fresh screen.
        click(dashboard, R.id.VehicleCardView);
        // A second screen is started from the same dashboard, so nothing filled in on the EPIC
        // screen carries over.
        VehicleRegistrationActivity manual = started(dashboard, VehicleRegistrationActivity.class);
        choose(manual, R.id.SpinVechicleType, 2);
        // With only type 2 chosen, Register shows just the district message in a snackbar, not one
        // message per empty field.
        click(manual, R.id.RegisterBtn);
        assertEquals("the first failed check only", manual.getString(R.string.Selectdistrict), snackbar(manual));
        choose(manual, R.id.SpinDist, "Bhopal");
        choose(manual, R.id.SpinAC, "Bhopal Uttar");
        // Picking urban sends the station request; a count above 1 means the answer added stations
        // to the lone placeholder row.
        click(manual, R.id.layout_radioUrban);
        waitFor("the urban stations", () -> ((Spinner) manual.findViewById(R.id.SpinPollingStation)).getCount() > 1);
        choose(manual, R.id.SpinPollingStation, "Govt. School Jahangirabad");
        type(manual, R.id.txtVehicleOwnerName, "Seema Khan");
        type(manual, R.id.txtOwnerDOB, "38");
        click(manual, R.id.layout_radioOwnerFemale);
        // ID type at position 1 with a 12-digit number; both come back in the sent form, as
        // ID_Type "1" and as IDPRof.
        choose(manual, R.id.SpintypeofID, 1);
        type(manual, R.id.txtIDNumber, "123412341234");
        click(manual, R.id.ImgBtn);
        // Robolectric launches no real activity, so the test takes the pending capture intent and
        // answers it with RESULT_OK and an 80×80 bitmap in the data extra, which the screen takes
        // as the owner's photo.
        Intent capture = shadowOf(manual).getNextStartedActivityForResult().intent;
        shadowOf(manual).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888)));
        fillVehicle(manual, "9826000099", "MP04CD5678", pwd);
        sent = registered(manual, METHOD, 2);
        assertEquals(pwd, sent.get("PWD_RegisterNo"));
        assertEquals("1", sent.get("ID_Type"));
        assertEquals("123412341234", sent.get("IDPRof"));

        // The same vehicle again is refused.
        click(manual, R.id.RegisterBtn);
        // sent is reassigned above, so it is not effectively final and the lambda can't read it;
        // number holds the RegisterNo that the typed-in registration got.
        String number = sent.get("RegisterNo");
        // The repeat sends MP04CD5678 again and must end in a popup made of user_already_register,
        // a space and that earlier number.
        waitFor("the refusal", () -> (manual.getString(R.string.user_already_register) + " " + number).equals(popupMessage()));
        // Still two kept: the refused repeat was not stored as a third registration.
        assertEquals(2, stub.kept(METHOD).size());
    }

    @Test
    public void unknownEpicIsNotFoundAndYesNeedsTheStationFirst() {
        VehicleRegistrationActivity screen = open(R.id.VehicleCardView, VehicleRegistrationActivity.class);
        choose(screen, R.id.SpinVechicleType, 1);
        type(screen, R.id.txtSearchEpicId, "MPX9999999");
        click(screen, R.id.SearchEpicID);
        waitFor("the lookup's answer", () -> screen.getString(R.string.Record_not_found).equals(toastText()));

        choose(screen, R.id.SpinVechicleType, 2);
        choose(screen, R.id.SpinDist, "Bhopal");
        choose(screen, R.id.SpinAC, "Bhopal Uttar");
        // Yes needs the station's PWD voters, so with only district and AC set and neither rural
        // nor urban picked, it is refused by a snackbar and the radio stays unchecked.
        click(screen, R.id.layout_RadioYesDoYouWantselectPWDVoter);
        assertEquals(screen.getString(R.string.Please_select_Rural_urban), snackbar(screen));
        assertFalse(((RadioButton) screen.findViewById(R.id.RadioYesDoYouWantselectPWDVoter)).isChecked());
    }

    @Test
    public void stationsFollowTheAreaChosenAndAFailedRequestLeavesOnlyThePlaceholder() {
        VehicleRegistrationActivity screen = open(R.id.VehicleCardView, VehicleRegistrationActivity.class);
        choose(screen, R.id.SpinVechicleType, 2);
        choose(screen, R.id.SpinDist, "Bhopal");
        choose(screen, R.id.SpinAC, "Berasia");
        Spinner station = screen.findViewById(R.id.SpinPollingStation);
        click(screen, R.id.layout_radioRural);
        // Two rows are the placeholder plus Berasia's single rural station.
        waitFor("the rural station", () -> station.getCount() == 2);
        click(screen, R.id.layout_radioUrban);
        // The wait is for any change away from two rows, so that the assert below, and not a
        // timeout, reports what the urban answer held.
        waitFor("the urban answer", () -> station.getCount() != 2);
        assertEquals("Berasia has no urban station", 1, station.getCount());
        click(screen, R.id.layout_radioRural);
        waitFor("the rural station again", () -> station.getCount() == 2);
        // Another AC drops the area and the stations of the earlier one.
        choose(screen, R.id.SpinAC, "Bhopal Uttar");
        // Checked with no wait: the area and station reset happens as the AC is chosen, not when
        // some later answer arrives.
        assertFalse(((RadioButton) screen.findViewById(R.id.radioRural)).isChecked());
        assertEquals(1, station.getCount());

        // With the service stopped the request fails. The count is already 1 at this point, so the
        // wait is on a new adapter instead, which shows that the failure path rebuilt the list
        // with only the placeholder.
        stub.stop();
        SpinnerAdapter before = station.getAdapter();
        click(screen, R.id.layout_radioRural);
        waitFor("the failed request", () -> station.getAdapter() != before);
        assertEquals(1, station.getCount());
    }

    /** Owner's mobile and address, the vehicle, Yes with the given PWD voter, the declaration; then Register. */
    private static void fillVehicle(Activity screen, String mobile, String vehicleNo, String pwdRegisterNo) {
        type(screen, R.id.txtVehicleOwnerMobile, mobile);
        type(screen, R.id.txtOwnerAddress, "12 Budhwara, Bhopal");
        type(screen, R.id.txtVehicleNo, vehicleNo);
        // Position 3 of SpinVehicleType, a different spinner from SpinVechicleType used above for
        // the registration type.
        choose(screen, R.id.SpinVehicleType, 3);
        // Yes asks for the chosen station's PWD voters; more than one row means at least one voter
        // besides the placeholder, which needs the caller's PWD voter to be registered at this
        // station.
        click(screen, R.id.layout_RadioYesDoYouWantselectPWDVoter);
        waitFor("the station's PWD voters", () -> ((Spinner) screen.findViewById(R.id.SpinPWDVoter)).getCount() > 1);
        ((CheckBox) screen.findViewById(R.id.cb_declaration)).setChecked(true);
        // The declaration is ticked but no voter is picked, so Register must be refused with
        // PleaseselectWDVoterfromlist, showing that the voter check runs.
        click(screen, R.id.RegisterBtn);
        assertEquals(screen.getString(R.string.PleaseselectWDVoterfromlist), snackbar(screen));
        Spinner voters = screen.findViewById(R.id.SpinPWDVoter);
        // Picks the row whose register number equals pwdRegisterNo, casting every row, the
        // placeholder too, to SelectPWDVoter. equals is called on pwdRegisterNo, so a row with a
        // null number simply doesn't match. If nothing matches, nothing is picked and the Register
        // below meets the same refusal. With no break, the last matching row wins.
        for (int i = 0; i < voters.getCount(); i++) {
            if (pwdRegisterNo.equals(((SelectPWDVoter) voters.getItemAtPosition(i)).getRegisterNo())) {
                choose(screen, R.id.SpinPWDVoter, i);
            }
        }
        // The caller reads what this click sent, through registered.
        click(screen, R.id.RegisterBtn);
    }

}
