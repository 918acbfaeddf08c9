/*
 * Drives FlavorActivity under Robolectric and checks that it finishes itself, starts
 * SplashWalletActivity, and passes on its "id" and "to" extras only in the cases shown. Each test
 * goes through launch, which already asserts the finish and the target, so the tests themselves
 * only check the extras on the returned intent.
 */
package com.app.wantlist.walletstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.app.wantlist.activity.FlavorActivity;
import com.app.wantlist.activity.SplashWalletActivity;
import com.app.wantlist.support.BackendTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The launcher: FlavorActivity starts the wallet's splash and leaves the back stack. */
public class FlavorStartTest extends BackendTestBase {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume, so by the time get() returns
     * FlavorActivity must already have called finish and recorded its start.
     * getNextStartedActivity gives back that recorded intent. If nothing was started it is null,
     * and the test fails on it.
     */
    private Intent launch(Intent intent) {
        FlavorActivity flavor = Robolectric.buildActivity(FlavorActivity.class, intent).setup().get();
        assertTrue(flavor.isFinishing());
        Intent next = shadowOf(flavor).getNextStartedActivity();
        assertEquals(SplashWalletActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theLauncherOpensTheWalletSplash() {
        Intent next = launch(new Intent(Intent.ACTION_MAIN).setClass(context, FlavorActivity.class)
                .addCategory(Intent.CATEGORY_LAUNCHER));
        assertFalse(next.hasExtra("id"));
        assertFalse(next.hasExtra("to"));
    }

    @Test
    public void anotherAppsUserAndTargetAreHandedOnOnlyWithAnId() {
        // As Util.openApp sends them from the other apps of the family.
        Intent next = launch(new Intent(context, FlavorActivity.class).putExtra("id", 7).putExtra("to", "coin"));
        assertEquals(7, next.getIntExtra("id", 0));
        assertEquals("coin", next.getStringExtra("to"));

        // This is the same "to" but with no "id", and the splash then gets no "to" at all. Passing
        // "to" on therefore depends on an id being present.
        next = launch(new Intent(context, FlavorActivity.class).putExtra("to", "coin"));
        assertFalse(next.hasExtra("to"));
    }
}
