/*
 * Checks where the splash screen sends the customer. With no session it starts LoginActivity once
 * three seconds of virtual time pass on the main looper. After signedIn it starts MainActivity,
 * and the prefs then hold the profile as the backend now has it. Pressing back and then destroying
 * the splash leaves nothing started. Each test builds SplashActivity afresh and reads the intent
 * it queued through its shadow.
 */
package com.app.wantlist.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.app.wantlist.activity.LoginActivity;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.activity.SplashActivity;
import com.app.wantlist.util.PrefsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The customer flavour's start: SplashActivity routes to log-in or, refreshing the profile, to the main screen. */
public class CustomerStartTest extends CustomerTestBase {

    @Test
    public void loggedOutTheSplashOpensTheLogInAfterItsPause() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper by three seconds so the splash's timed start can run;
        // without this no intent would be queued yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggedInTheSplashRefreshesTheProfileAndOpensTheMainScreen() throws Exception {
        int id = signedIn("buyer");
        // The profile is changed on the backend after the log-in, so the prefs can only hold the
        // new first name and number if the splash fetched the profile again.
        post("auth.editprofile", "user_id", "" + id, "first_name", "Annie", "contact_no", "55501234");
        Context context = RuntimeEnvironment.getApplication();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Annie", PrefsUtil.with(context).readString("first_name"));
        assertEquals("55501234", PrefsUtil.with(context).readString("contact_no"));
    }

    @Test
    public void backDuringTheSplashOpensNoLogInLater() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        splash.onBackPressed();
        // The activity is torn down before the looper is idled, so a start still pending from the
        // pause would show up here as a queued intent.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
