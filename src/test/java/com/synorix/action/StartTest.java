/*
 * Covers app start: the splash waits, checks the network and the server version, then opens the
 * dashboard or the update prompt. Further tests cover the update prompt on its own and the
 * dashboard's first load of master data. splashAfterWait advances the main looper by three seconds
 * so the splash's waiting step runs. Each test steers the path through the stub's versionName and
 * versionMsg, by stopping the stub, or by removing the active network.
 */
package com.synorix.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.synorix.action.Activities.AboveSixtyActivity;
import com.synorix.action.Activities.ApplicationSynorix;
import com.synorix.action.Activities.DashBoardActivity;
import com.synorix.action.Activities.SplashActivity;
import com.synorix.action.Activities.UpdateAppActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** App start, update prompt, dashboard. */
public class StartTest extends AppTestCase {

    private SplashActivity splashAfterWait() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper for three seconds of clock time runs everything the splash queued
        // for that span in one step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return splash;
    }

    @Test
    public void serverVersionNotAboveInstalledOpensDashboard() {
        // With versionName 1 the splash goes straight on to the dashboard, while 2 in a later test
        // brings up the update prompt.
        stub.versionName = 1;
        SplashActivity splash = splashAfterWait();
        waitFor("the splash to move on", splash::isFinishing);
        started(splash, DashBoardActivity.class);
    }

    @Test
    public void leavingSplashBeforeItsWaitOpensNothing() throws InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Backing out before the wait ends finishes the splash; after it is destroyed, the queued
        // step must start nothing.
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        // The looper is advanced past the wait, the thread sleeps so background work can end, and
        // the looper is drained again so a late start would still be caught.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void noNetworkShowsToastAndClosesSplash() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash shows the connection toast and closes without starting
        // anything.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = splashAfterWait();
        assertEquals(splash.getString(R.string.internet_connection_error), toastText());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void newerVersionPromptsAndLaterOpensDashboard() {
        stub.versionName = 2;
        stub.versionMsg = "Version 2 is out";
        SplashActivity splash = splashAfterWait();
        // The prompt is started for result; peek leaves it queued, so the wait does not consume it
        // before it is taken below.
        waitFor("the update prompt", () -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        Intent prompt = shadowOf(splash).getNextStartedActivityForResult().intent;
        ActivityController<UpdateAppActivity> update = Robolectric.buildActivity(UpdateAppActivity.class, prompt).setup();
        assertEquals("Version 2 is out", ((TextView) update.get().findViewById(R.id.tv_msg)).getText().toString());
        View later = update.get().findViewById(R.id.btn_later);
        assertEquals(View.VISIBLE, later.getVisibility());
        // Back is ignored on the prompt, so only Later closes it.
        update.get().onBackPressed();
        assertFalse(update.get().isFinishing());

        later.performClick();
        assertTrue(update.get().isFinishing());
        // Robolectric does not hand results between activities itself, so the prompt's result code
        // is passed back to the splash here, after which the splash opens the dashboard.
        shadowOf(splash).receiveResult(prompt, shadowOf(update.get()).getResultCode(), null);
        started(splash, DashBoardActivity.class);
    }

    @Test
    public void mandatoryUpdateHidesLaterAndUpdateOpensStore() {
        // Only the mandatory flag is passed, with no message extra, so the default update text
        // shows and Later is hidden.
        Intent prompt = new Intent(RuntimeEnvironment.getApplication(), UpdateAppActivity.class)
                .putExtra("IsMandatory", true);
        UpdateAppActivity update = Robolectric.buildActivity(UpdateAppActivity.class, prompt).setup().get();
        assertEquals(View.GONE, update.findViewById(R.id.btn_later).getVisibility());
        assertEquals(update.getString(R.string.update_msg), ((TextView) update.findViewById(R.id.tv_msg)).getText().toString());
        update.findViewById(R.id.btn_update).performClick();
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent is an ACTION_VIEW whose data ends with the app's package id.
        assertTrue(store.getDataString().endsWith("id=com.synorix.action"));
    }

    @Test
    public void firstStartFillsMasterDataAndCardsOpenScreens() {
        DashBoardActivity dashboard = dashboard();
        // The first start loads three districts into Room, and AC 152 resolves to Bhopal Uttar.
        assertEquals(3, ApplicationSynorix.dbClass.districtDao().getDistrict().size());
        assertEquals("Bhopal Uttar", ApplicationSynorix.dbClass.acDao().getAc_ID("152").get(0).getACName());

        click(dashboard, R.id.sixtyplusCard);
        started(dashboard, AboveSixtyActivity.class);
        click(dashboard, R.id.loginCard);
        // The login card only shows a placeholder toast and starts no screen.
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void masterDataServerFaultShowsPopup() {
        // With the stub stopped, the master-data request fails, a technical problem popup shows,
        // and Room stays empty.
        stub.stop();
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitFor("the fault popup", () -> popupMessage() != null);
        assertEquals(dashboard.getString(R.string.technical_problem), popupMessage());
        assertTrue(ApplicationSynorix.dbClass.districtDao().getDistrict().isEmpty());
    }
}
