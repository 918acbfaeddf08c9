/*
 * Checks account rules across the customer screens: field checks before any request, a refused
 * profile at start, two-factor saved at the server, seller-only profile parts and the header
 * refresh after editing the profile. Each test seeds the test server or the preferences, drives
 * the screens, then reads the started intents, toasts, preferences and view states.
 */
package com.app.wantlist.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ToggleButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.wantlist.R;
import com.app.wantlist.activity.AccountSettingsActivity;
import com.app.wantlist.activity.EditProfileActivity;
import com.app.wantlist.activity.LoginActivity;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.activity.OTPActivity;
import com.app.wantlist.activity.SplashActivity;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the customer's account jobs rest on. */
public class CustomerRulesTest extends CustomerTestBase {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void logInChecksTheFieldsBeforeAnyRequest() {
        server.addUser(EMAIL, PASSWORD, "Ann", "Lee", "buyer");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An address without '@' and an empty password, so one click must set both field errors.
        type(login, R.id.et_email, "ann-at-example");
        click(login, R.id.btn_login);

        assertEquals(login.getString(R.string.error_enter_valid_email), error(login, R.id.til_email));
        assertEquals(login.getString(R.string.error_enter_password), error(login, R.id.til_password));
        assertNull(shadowOf(login).getNextStartedActivity());
        // No started screen and no stored userid show that the click stopped at the field checks.
        assertEquals(0, PrefsUtil.with(context).readInt("userid"));
    }

    @Test
    public void aSplashWhoseProfileIsRefusedShowsTheServersMessageAndOpensTheLogIn() {
        // The stored preferences mark a session for userid 99, which the server was never given,
        // so the profile request is refused.
        PrefsUtil.with(context).write("isLogin", true);
        PrefsUtil.with(context).write("userid", 99);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // settle lets the splash's profile request and its reply run before the toast is read.
        settle();

        assertEquals("User not found", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoFactorSwitchedOnInTheSettingsMakesTheNextLogInAskForTheCode() {
        signedIn("buyer");
        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        settle();
        assertShownWithSize(settings.findViewById(R.id.tb_two_factor));
        ((ToggleButton) settings.findViewById(R.id.tb_two_factor)).performClick();
        settle();
        assertEquals("y", PrefsUtil.with(context).readString("is_two_factor"));

        // Clearing the preferences removes the local y, so the code screen that follows can only
        // come from the server's setting.
        PrefsUtil.with(context).clearPrefs();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_email, EMAIL);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        assertEquals(OTPActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theProfileShowsTheSellerPartsOnlyToASeller() {
        signedIn("buyer");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        settle();
        View profile = main.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView();
        assertEquals(View.GONE, profile.findViewById(R.id.ll_my_product_service).getVisibility());

        NavigationView nav = main.findViewById(R.id.nav_view);
        // The header's user-type toggle switches the account to seller; the profile is then
        // reopened so its views are rebuilt for the new type.
        nav.getHeaderView(0).findViewById(R.id.tb_user_type).performClick();
        settle();
        nav.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        settle();
        profile = main.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_my_product_service).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_upload_product).getVisibility());
    }

    @Test
    public void theDrawersEditButtonOpensEditProfileAndItsSaveRefreshesTheHeader() {
        signedIn("buyer");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        NavigationView nav = main.findViewById(R.id.nav_view);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        assertShownWithSize(nav.getHeaderView(0).findViewById(R.id.btn_edit_profile));
        nav.getHeaderView(0).findViewById(R.id.btn_edit_profile).performClick();
        // The edit screen is started for a result, so the main screen can react when it returns.
        Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());

        // The new first name is written before the OK result, so the header, rebuilt from
        // preferences on that result, reads Annabel Lee.
        PrefsUtil.with(context).write("first_name", "Annabel");
        shadowOf(main).receiveResult(edit, android.app.Activity.RESULT_OK, null);
        assertEquals("Annabel Lee", ((android.widget.TextView) nav.getHeaderView(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
