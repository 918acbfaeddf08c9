/*
 * Runs SplashWalletActivity under Robolectric with different saved log-in states in PrefsUtil and
 * checks which screen it starts next. When logged out, it waits on the main looper's clock and
 * then opens the log-in screen. When logged in, it asks the server about the saved user and either
 * refreshes the stored profile and opens the main screen, or falls back to log-in. An "id" extra
 * that differs from the saved id logs the user out.
 */
package com.app.wantlist.walletstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.app.wantlist.activity.LoginWalletActivity;
import com.app.wantlist.activity.SplashWalletActivity;
import com.app.wantlist.activity.WalletMainActivity;
import com.app.wantlist.support.BackendTestBase;
import com.app.wantlist.util.PrefsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The wallet's start: SplashWalletActivity, started as FlavorActivity starts it. */
public class WalletStartTest extends BackendTestBase {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loggedOutGoesToLogInAfterTheSplash() {
        SplashWalletActivity splash = Robolectric.buildActivity(SplashWalletActivity.class,
                new Intent(context, SplashWalletActivity.class)).setup().get();
        // idleFor advances the main looper's clock. Nothing has started at 2900 ms, but something
        // has by 3000 ms, so the splash delay lies in that last 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginWalletActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInRefreshesTheProfileAndOpensTheMainScreen() {
        int id = server.addUser("ann@example.com", "secret1", "Ann", "Lee", "buyer");
        PrefsUtil.with(context).write("isLogin", true);
        PrefsUtil.with(context).write("userid", id);
        // A stale first name is stored so that the refreshed "Ann" proves the profile was re-read
        // from the server.
        PrefsUtil.with(context).write("first_name", "Old name");

        SplashWalletActivity splash = Robolectric.buildActivity(SplashWalletActivity.class,
                new Intent(context, SplashWalletActivity.class)).setup().get();
        // settle lets the profile request be answered before the next screen is checked.
        settle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WalletMainActivity.class.getName(), next.getComponent().getClassName());
        // With no "to" extra on the splash intent, the main screen receives "" rather than a
        // missing extra.
        assertEquals("", next.getStringExtra("to"));
        assertEquals("Ann", PrefsUtil.with(context).readString("first_name"));
        assertEquals("Lee", PrefsUtil.with(context).readString("last_name"));
        assertEquals("ann@example.com", PrefsUtil.with(context).readString("email"));
    }

    @Test
    public void aSavedLogInThatTheServerNoLongerKnowsOpensTheLogIn() {
        int id = server.addUser("ann@example.com", "secret1", "Ann", "Lee", "buyer");
        PrefsUtil.with(context).write("isLogin", true);
        // id + 1000 is chosen so that no added account has it, standing in for an account the
        // server no longer knows.
        PrefsUtil.with(context).write("userid", id + 1000);

        SplashWalletActivity splash = Robolectric.buildActivity(SplashWalletActivity.class,
                new Intent(context, SplashWalletActivity.class)).setup().get();
        settle();

        assertEquals(LoginWalletActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherUsersIdFromTheFamilyLogsOut() {
        int id = server.addUser("ann@example.com", "secret1", "Ann", "Lee", "buyer");
        PrefsUtil.with(context).write("isLogin", true);
        PrefsUtil.with(context).write("userid", id);

        // As FlavorActivity forwards them when another app of the family opens the wallet.
        Intent intent = new Intent(context, SplashWalletActivity.class).putExtra("id", id + 1).putExtra("to", "coin");
        SplashWalletActivity splash = Robolectric.buildActivity(SplashWalletActivity.class, intent).setup().get();
        settle();
        // The clock is also advanced 200 ms, so a start posted after a short delay on this path is
        // still counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginWalletActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(false, PrefsUtil.with(context).readBoolean("isLogin"));
        assertEquals(0, PrefsUtil.with(context).readInt("userid"));
        // Log-out here also sets "isFirstTime" back to true.
        assertTrue(PrefsUtil.with(context).readBoolean("isFirstTime"));
    }
}
