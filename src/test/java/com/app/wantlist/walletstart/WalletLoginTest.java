/*
 * Exercises the wallet's log-in, forgotten-password, main and log-out screens under Robolectric,
 * against the server that BackendTestBase provides, calling settle after each action before
 * checking results. The helpers chain together: openLogIn builds the log-in screen, logIn fills it
 * in and clicks, logInToMain builds the main screen from the intent that log-in started, and
 * openForgotPassword follows the link. Each test seeds accounts with server.addUser. It then reads
 * outcomes from the started intents, the views, the toasts and dialogs Robolectric records, and
 * the values PrefsUtil holds.
 */
package com.app.wantlist.walletstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.app.wantlist.R;
import com.app.wantlist.activity.ForgotPasswordWalletActivity;
import com.app.wantlist.activity.LoginWalletActivity;
import com.app.wantlist.activity.WalletMainActivity;
import com.app.wantlist.fragment.WalletAccountSettingsFragment;
import com.app.wantlist.fragment.WalletExchangeFragment;
import com.app.wantlist.fragment.WalletExchangeFundsFragment;
import com.app.wantlist.fragment.WalletTransactionHistoryFragment;
import com.app.wantlist.support.BackendTestBase;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in to the wallet, a forgotten password, the main screen and logging out. */
public class WalletLoginTest extends BackendTestBase {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The log-in screen as SplashWalletActivity opens it, handing on "to". */
    private LoginWalletActivity openLogIn(String to) {
        // "to" is put on as given, so null, "" and "coin" each reach the activity unchanged. The
        // first log-in test expects it back on the WalletMainActivity intent.
        Intent intent = new Intent(context, LoginWalletActivity.class).putExtra("to", to);
        return Robolectric.buildActivity(LoginWalletActivity.class, intent).setup().get();
    }

    private static void logIn(LoginWalletActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // performClick fires the listener whether or not a view is visible. These checks make a
        // layout that hides or collapses a field or the button fail here instead of passing
        // silently.
        for (int shown : new int[]{R.id.et_email, R.id.et_password, R.id.btn_login}) {
            assertShownWithSize(login.findViewById(shown));
        }
        // The password field must mask its input before anything is typed into a click.
        assertMasked(login, R.id.et_password);
        login.findViewById(R.id.btn_login).performClick();
        settle();
    }

    @Test
    public void logInWithTheRightPasswordOpensTheMainScreen() {
        // The id that addUser returns is what the saved "userid" is compared against below.
        int id = server.addUser("ann@example.com", "secret1", "Ann", "Lee", "buyer");
        LoginWalletActivity login = openLogIn("coin");
        logIn(login, "ann@example.com", "secret1");

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WalletMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("coin", next.getStringExtra("to"));
        assertTrue(login.isFinishing());
        PrefsUtil prefs = PrefsUtil.with(context);
        assertTrue(prefs.readBoolean("isLogin"));
        assertEquals(id, prefs.readInt("userid"));
        assertEquals("Ann", prefs.readString("first_name"));
        assertEquals("Lee", prefs.readString("last_name"));
        assertEquals("ann@example.com", prefs.readString("email"));
        assertEquals("buyer", prefs.readString("user_type"));
        // The token is not a fixed value, so the test only checks that one was stored.
        assertFalse(prefs.readString("auth_token").isEmpty());
    }

    @Test
    public void logInWithAWrongPasswordShowsTheServersMessage() {
        server.addUser("ann@example.com", "secret1", "Ann", "Lee", "buyer");
        LoginWalletActivity login = openLogIn(null);
        logIn(login, "ann@example.com", "wrong-one");

        // The message appears in the Material snackbar's text view inside the coordinator layout.
        // Its text is the server's own failure message, the one AuthApi.login returns for a wrong
        // password.
        TextView snackbar = login.findViewById(R.id.coordinatorlayout).findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Invalid email or password", snackbar.getText().toString());
        // The request put up ApiCall's progress dialog, and its answer took it down.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No next screen and the default values false, 0 and "" show that a failed log-in writes
        // nothing to the preferences.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(PrefsUtil.with(context).readBoolean("isLogin"));
        assertEquals(0, PrefsUtil.with(context).readInt("userid"));
        assertEquals("", PrefsUtil.with(context).readString("auth_token"));
    }

    @Test
    public void logInWithNoEmailShowsTheFieldsErrorAndSendsNothing() {
        LoginWalletActivity login = openLogIn(null);
        logIn(login, "", "secret1");

        TextInputLayout tilEmail = login.findViewById(R.id.til_email);
        // getError returns a CharSequence, hence String.valueOf. A missing error would become
        // "null" and fail the comparison.
        assertEquals(context.getString(R.string.error_enter_email), String.valueOf(tilEmail.getError()));
        assertNull(((TextInputLayout) login.findViewById(R.id.til_password)).getError());
        // A request would have put up ApiCall's progress dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The forgotten-password screen, opened from the log-in screen's link. */
    private ForgotPasswordWalletActivity openForgotPassword() {
        LoginWalletActivity login = openLogIn(null);
        assertShownWithSize(login.findViewById(R.id.tv_forgot_password));
        // Robolectric records the start instead of running it, so the next screen is built from
        // the recorded intent by hand.
        login.findViewById(R.id.tv_forgot_password).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordWalletActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ForgotPasswordWalletActivity.class, next).setup().get();
    }

    @Test
    public void forgotPasswordSendsANewOneThatLogsIn() {
        server.addUser("ann@example.com", "secret1", "Ann", "Lee", "buyer");
        ForgotPasswordWalletActivity forgot = openForgotPassword();
        ((EditText) forgot.findViewById(R.id.et_email)).setText("ann@example.com");
        assertShownWithSize(forgot.findViewById(R.id.et_email));
        assertShownWithSize(forgot.findViewById(R.id.btn_submit));
        forgot.findViewById(R.id.btn_submit).performClick();
        settle();

        // This is the success message of AuthApi.forgotPassword, shown as a toast before the
        // screen closes.
        assertEquals("A new password has been sent to ann@example.com", ShadowToast.getTextOfLatestToast());
        assertTrue(forgot.isFinishing());
        String mail = server.lastMessageTo("ann@example.com");
        // AuthApi.forgotPassword mails "Your new password is: " followed by the password. Taking
        // everything after the last ": " (the +2 skips the colon and the space) extracts it.
        String newPassword = mail.substring(mail.lastIndexOf(": ") + 2);
        LoginWalletActivity login = openLogIn(null);
        // Logging in with the mailed password proves the server really replaced the old one.
        logIn(login, "ann@example.com", newPassword);
        assertTrue(PrefsUtil.with(context).readBoolean("isLogin"));
    }

    @Test
    public void forgotPasswordWithNoEmailShowsTheFieldsError() {
        ForgotPasswordWalletActivity forgot = openForgotPassword();
        // The email field is left empty, so the click must be stopped by the field check.
        forgot.findViewById(R.id.btn_submit).performClick();
        settle();

        TextInputLayout tilEmail = forgot.findViewById(R.id.til_email);
        assertEquals(context.getString(R.string.error_enter_email), String.valueOf(tilEmail.getError()));
        assertNull(ShadowDialog.getLatestDialog());
        // After a failed check the screen stays open for a retry.
        assertFalse(forgot.isFinishing());
    }

    /** Logs in through the app and opens the main screen it starts. */
    private WalletMainActivity logInToMain(String email, String password) {
        // "" stands for arriving with no target, which is what the splash hands on in that case.
        LoginWalletActivity login = openLogIn("");
        logIn(login, email, password);
        WalletMainActivity main = Robolectric.buildActivity(WalletMainActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // This second settle lets the requests the main screen makes on start be answered before
        // its views are read.
        settle();
        return main;
    }

    @Test
    public void mainScreenShowsTheBalanceAndOpensEachSection() {
        int id = server.addUser("ann@example.com", "secret1", "Ann", "Lee", "buyer");
        // The server holds "25", while the screen and the preferences show "25.00", so the app
        // formats the balance to two decimals.
        server.setBalance(id, "25");
        WalletMainActivity main = logInToMain("ann@example.com", "secret1");

        assertEquals("25.00", ((TextView) main.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("25.00", PrefsUtil.with(context).readString("balance"));
        // With nothing chosen in the drawer, the main screen opens on the exchange section.
        assertTrue(section(main) instanceof WalletExchangeFragment);

        NavigationView nav = main.findViewById(R.id.nav_view);
        // items and sections are parallel arrays read by the same index. The last pair returns to
        // the exchange, so switching back to the first section is covered too.
        int[] items = {R.id.nav_wallet_exchange_funds, R.id.nav_wallet_transaction_history,
                R.id.nav_wallet_account_settings, R.id.nav_wallet_exchange};
        Class<?>[] sections = {WalletExchangeFundsFragment.class, WalletTransactionHistoryFragment.class,
                WalletAccountSettingsFragment.class, WalletExchangeFragment.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction with flag 0 selects the item as a tap would, running the
            // drawer's navigation listener.
            nav.getMenu().performIdentifierAction(items[i], 0);
            settle();
            assertEquals(sections[i], section(main).getClass());
            // The title bar must show the title of the menu item that was chosen.
            assertEquals(nav.getMenu().findItem(items[i]).getTitle().toString(),
                    ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        }
    }

    private static Fragment section(WalletMainActivity main) {
        // The current section is whatever fragment occupies fl_container.
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void logOutClearsTheLogInAndGoesBackToTheLogInScreen() {
        server.addUser("ann@example.com", "secret1", "Ann", "Lee", "buyer");
        WalletMainActivity main = logInToMain("ann@example.com", "secret1");
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_wallet_logout, 0);
        settle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginWalletActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set so that Back cannot return to the logged-out main
        // screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        // Log-out resets these to the same defaults a user who never logged in would have.
        assertFalse(PrefsUtil.with(context).readBoolean("isLogin"));
        assertEquals(0, PrefsUtil.with(context).readInt("userid"));
        assertEquals("", PrefsUtil.with(context).readString("auth_token"));
    }
}
