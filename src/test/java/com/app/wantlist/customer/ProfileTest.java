/*
 * Checks the customer's profile screens against the test backend: the profile section in
 * MainActivity, editing the profile, changing the password, delivery addresses and bank details in
 * account settings, the static web pages and the support message. Tests sign in through the real
 * LoginActivity and often change data on the backend directly with post or upload. They then open
 * a screen and compare what it shows or saves with what the backend returns. openSettings reaches
 * AccountSettingsActivity by the same route the app uses, and row lays out a RecyclerView so its
 * rows can be clicked.
 */
package com.app.wantlist.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.EditText;

import com.app.wantlist.R;
import com.app.wantlist.activity.AccountSettingsActivity;
import com.app.wantlist.activity.AddDeliveryAddressActivity;
import com.app.wantlist.activity.ContactSupportActivity;
import com.app.wantlist.activity.EditProfileActivity;
import com.app.wantlist.activity.LoginActivity;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.activity.StaticPagesActivity;
import com.app.wantlist.fragment.ProfileFragment;
import com.app.wantlist.model.ProfileModel;
import com.app.wantlist.util.PrefsUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile's screens: edit profile, account settings, static pages and the support message. */
public class ProfileTest extends CustomerTestBase {

    /**
     * Application context for reading the prefs the screens write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void myProfileShowsWhatTheServerHoldsAndOpensItsEditScreen() throws Exception {
        int id = signedIn("buyer");
        // The contact number is set only on the backend, so seeing it in the profile section shows
        // that the section loads from the server rather than from the log-in.
        post("auth.editprofile", "user_id", "" + id, "contact_no", "55501234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Opens the profile section as a tap on the drawer entry would.
        nav.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        settle();

        Fragment section = main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(section instanceof ProfileFragment);
        View page = section.getView();
        assertEquals("Ann Lee", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(EMAIL, ((TextView) page.findViewById(R.id.tv_email)).getText().toString());
        assertEquals("55501234", ((TextView) page.findViewById(R.id.tv_contact_no)).getText().toString());

        assertShownWithSize(page.findViewById(R.id.ll_edit));
        assertShownWithSize(page.findViewById(R.id.tv_change_settings));
        page.findViewById(R.id.ll_edit).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the whole profile as a serialized ProfileModel extra; its email
        // is checked as a sample field.
        assertEquals(EMAIL, ((ProfileModel) edit.getSerializableExtra("profileModel")).getProfileDataItem().getEmail());
        // The settings link on the same page starts AccountSettingsActivity.
        page.findViewById(R.id.tv_change_settings).performClick();
        assertEquals(AccountSettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editMyProfileSavesItOnTheServerAndInThePrefs() throws Exception {
        int id = signedIn("buyer");
        // The ID document is on file already (age not yet verified, so the screen asks for one).
        upload("auth.update_user_identity_proof", id, "doc_file", new byte[]{1, 2, 3});
        // So is a profile picture, which the edit leaves alone.
        upload("auth.editprofile", id, "profile_image", new byte[]{4, 5, 6});

        // Built after both uploads, so the screen loads a profile that already has a document and
        // a picture; its first name field is prefilled from the account.
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        settle();
        assertEquals("Ann", ((EditText) edit.findViewById(R.id.et_first_name)).getText().toString());
        type(edit, R.id.et_first_name, "Annabel");
        type(edit, R.id.et_nick_name, "bel");
        type(edit, R.id.et_contact_number, "55598765");
        // The picture button, every edited field and the update button must be on screen with a
        // size, not just present in the layout.
        for (int shown : new int[]{R.id.iv_edit_pic, R.id.et_first_name, R.id.et_nick_name, R.id.et_contact_number, R.id.btn_update}) {
            assertShownWithSize(edit.findViewById(shown));
        }
        click(edit, R.id.btn_update);

        assertEquals("Annabel", PrefsUtil.with(context).readString("first_name"));
        assertEquals("55598765", PrefsUtil.with(context).readString("contact_no"));
        // The backend's profile JSON is read directly: the new names are stored and profile_image
        // is not empty, so the picture uploaded earlier survives the edit.
        String profile = post("auth.profile", "user_id", "" + id);
        assertTrue(profile.contains("\"first_name\":\"Annabel\""));
        assertTrue(profile.contains("\"nick_name\":\"bel\""));
        assertFalse(profile.contains("\"profile_image\":\"\""));
    }

    @Test
    public void changeMyPasswordThenLogInWithTheNewOne() {
        signedIn("buyer");
        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        settle();
        for (int id : new int[]{R.id.et_current_password, R.id.et_new_password, R.id.et_confirm_new_password, R.id.btn_update}) {
            assertShownWithSize(settings.findViewById(id));
        }
        type(settings, R.id.et_current_password, PASSWORD);
        type(settings, R.id.et_new_password, "newpass9");
        type(settings, R.id.et_confirm_new_password, "newpass9");
        click(settings, R.id.btn_update);
        // The toast and the screen finishing are the success signals for the change made on the
        // screen.
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());

        // A fresh LoginActivity with the new password must reach MainActivity, which proves the
        // backend accepted the change.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_email, EMAIL);
        type(login, R.id.et_password, "newpass9");
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMismatchedConfirmationIsRefusedOnTheScreen() throws Exception {
        int id = signedIn("buyer");
        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        settle();
        type(settings, R.id.et_current_password, PASSWORD);
        type(settings, R.id.et_new_password, "newpass9");
        type(settings, R.id.et_confirm_new_password, "newpass8");
        click(settings, R.id.btn_update);

        // The mismatch is reported on the confirmation field's layout, and the screen stays open.
        assertEquals(settings.getString(R.string.error_password_match), error(settings, R.id.til_confirm_new_password));
        assertFalse(settings.isFinishing());
        // The old password still logs in on the backend, so no change was sent.
        assertTrue(post("auth.login", "email", EMAIL, "password", PASSWORD).contains("\"status\":true"));
    }

    /** Account settings as the program opens them: the drawer's profile, then its settings link. */
    private static AccountSettingsActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        settle();
        // The settings link is found through the activity because the profile fragment's view sits
        // in its window.
        main.findViewById(R.id.tv_change_settings).performClick();
        // Settings is built from the intent MainActivity queued, so it gets whatever extras that
        // route passes.
        AccountSettingsActivity settings = Robolectric.buildActivity(AccountSettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        return settings;
    }

    private static void addDeliveryAddress(int id, String line1) throws Exception {
        // Posts a complete address, as the add-address screen would; only the first line differs
        // between calls.
        post("product.addDeliveryAddress", "user_id", "" + id, "first_name", "Ann", "last_name", "Lee",
                "address_line1", line1, "address_line2", "Apt 4", "city", "Hamilton");
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080 by 400 pixels first. A position with no laid-out row gives a null holder and
        // a NullPointerException here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addMyDeliveryAddressesPickTheDefaultAndDeleteOne() throws Exception {
        int id = signedIn("buyer");
        addDeliveryAddress(id, "1 Home St");
        AccountSettingsActivity settings = openSettings();
        RecyclerView list = settings.findViewById(R.id.rv_address);
        // One address, added before the screen opened.
        assertEquals(1, list.getAdapter().getItemCount());

        assertShownWithSize(settings.findViewById(R.id.tv_add_address));
        click(settings, R.id.tv_add_address);
        // The add link starts AddDeliveryAddressActivity for a result; that screen itself is not
        // run here.
        ShadowActivity.IntentForResult add = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(AddDeliveryAddressActivity.class.getName(), add.intent.getComponent().getClassName());
        // What that screen saves before it answers OK.
        addDeliveryAddress(id, "2 Work St");
        // Delivering RESULT_OK makes the settings screen reload, and it then lists two addresses.
        shadowOf(settings).receiveResult(add.intent, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(2, list.getAdapter().getItemCount());

        // Tapping the first row makes it the default on the backend.
        row(list, 0).findViewById(R.id.ll_data).performClick();
        settle();
        assertTrue(post("user.get_default_address", "user_id", "" + id).contains("1 Home St"));
        // Removing the second row asks for confirmation; the positive button deletes it both on
        // screen and on the backend.
        row(list, 1).findViewById(R.id.iv_remove).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(post("product.getDeliveryAddress", "user_id", "" + id).contains("2 Work St"));
    }

    @Test
    public void saveMyBankDetailsThenSeeThemReadOnly() throws Exception {
        int id = signedIn("buyer");
        AccountSettingsActivity settings = openSettings();
        // The details are typed on the settings screen, reached the way the app reaches it.
        type(settings, R.id.et_holder_name, "Ann Lee");
        type(settings, R.id.et_account_number, "12345678");
        type(settings, R.id.et_peer_to_peer, EMAIL);
        assertShownWithSize(settings.findViewById(R.id.btn_update_account_details));
        click(settings, R.id.btn_update_account_details);
        // Saving finishes the screen, and the backend then holds the account name and the
        // peer-to-peer value.
        assertTrue(settings.isFinishing());
        String banks = post("user.getbankdetails", "user_id", "" + id);
        assertTrue(banks, banks.contains("\"account_name\":\"Ann Lee\"") && banks.contains("\"peer_to_peer\":\"" + EMAIL + "\""));

        // A second opening loads the saved number and disables the save button, so the details are
        // shown read-only.
        settings = openSettings();
        assertEquals("12345678", ((EditText) settings.findViewById(R.id.et_account_number)).getText().toString());
        assertFalse(settings.findViewById(R.id.btn_update_account_details).isEnabled());
    }

    @Test
    public void eachStaticPageLoadsItsPage() {
        // No sign-in happens here. Each page key goes into the intent as both title and "from",
        // and the web view's last URL must end in /pages/ followed by that key, as in /pages/faq.
        String[] pages = {"faq", "terms", "privacy"};
        for (String page : pages) {
            Intent intent = new Intent(context, StaticPagesActivity.class).putExtra("title", page).putExtra("from", page);
            StaticPagesActivity screen = Robolectric.buildActivity(StaticPagesActivity.class, intent).setup().get();
            settle();
            WebView webView = screen.findViewById(R.id.webview);
            assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().endsWith("/pages/" + page));
        }
    }

    @Test
    public void sendASupportMessage() {
        signedIn("buyer");
        ContactSupportActivity support = Robolectric.buildActivity(ContactSupportActivity.class).setup().get();
        type(support, R.id.et_subject, "Late parcel");
        type(support, R.id.et_message, "My order has not come yet.");
        for (int shown : new int[]{R.id.et_subject, R.id.et_message, R.id.btn_submit}) {
            assertShownWithSize(support.findViewById(shown));
        }
        click(support, R.id.btn_submit);

        // With both subject and message typed, submitting shows the backend's confirmation as a
        // toast and closes the screen.
        assertEquals("Thank you, your message has been received (ticket #1)", ShadowToast.getTextOfLatestToast());
        assertTrue(support.isFinishing());
    }

    @Test
    public void aSupportMessageWithoutASubjectIsNotSent() {
        signedIn("buyer");
        ContactSupportActivity support = Robolectric.buildActivity(ContactSupportActivity.class).setup().get();
        // Only the message is typed, so the subject stays empty.
        type(support, R.id.et_message, "My order has not come yet.");
        click(support, R.id.btn_submit);

        // The missing subject is reported on its field, the screen stays open, and no toast
        // appears at all in this test, not even from the log-in.
        assertEquals(support.getString(R.string.error_enter_subject), error(support, R.id.til_subject));
        assertFalse(support.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
