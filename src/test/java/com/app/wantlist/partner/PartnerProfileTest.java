/*
 * Covers the partner's profile data as the app shows and changes it: the profile section of the
 * main screen, its edit screen with a new cropped photo, the availability toggle, and the account
 * settings screen for the password and bank details. Each test checks the screen and then the
 * backend, reading stored values back through profile and post. Changes made straight on the
 * backend, such as the profile edit or putOnRide, come before a log-in through the app, and the
 * availability test logs in a second time after putOnRide. openAccountSettings starts from a fresh
 * log-in on every call.
 */
package com.app.wantlist.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.app.wantlist.R;
import com.app.wantlist.activity.AccountSettingsPartnerActivity;
import com.app.wantlist.activity.EditProfilePartnerActivity;
import com.app.wantlist.activity.MainPartnerActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The profile section, its edit screen, availability, and the account settings screen. */
public class PartnerProfileTest extends PartnerTestBase {

    @Test
    public void seeAndEditMyProfileWithANewPhoto() throws Exception {
        int id = addPartner();
        // Sets known profile values on the backend before log-in, so the profile section has a
        // contact number and names to show.
        post("partner.editPartnerProfile", "user_id", id, "email_id", EMAIL, "first_name", "Pat",
                "last_name", "Driver", "nick_name", "P", "contact_no", "55500011", "user_name", "patd");
        MainPartnerActivity main = logInThroughApp();
        assertEquals("Pat Driver", text(main, R.id.tv_name));
        assertEquals(EMAIL, text(main, R.id.tv_email));
        assertEquals("55500011", text(main, R.id.tv_contact_no));

        assertShownWithSize(main.findViewById(R.id.ll_edit));
        click(main, R.id.ll_edit);
        // The intent is kept before next consumes it, because the edit screen's result is later
        // delivered back against this same intent.
        Intent editing = shadowOf(main).peekNextStartedActivity();
        EditProfilePartnerActivity edit = next(main, EditProfilePartnerActivity.class);
        assertEquals("Pat", text(edit, R.id.et_first_name));
        // The user name is shown but cannot be edited.
        assertFalse(edit.findViewById(R.id.et_user_name).isEnabled());
        type(edit, R.id.et_first_name, "Patricia");
        // The permissions are granted before the photo click, so the picker can be expected to
        // open next.
        shadowOf((Application) ctx()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        for (int shown : new int[]{R.id.et_first_name, R.id.iv_edit_pic, R.id.btn_update}) {
            assertShownWithSize(edit.findViewById(shown));
        }
        click(edit, R.id.iv_edit_pic);
        pickAndCrop(edit);
        // The cropped photo shows (Picasso loads it on its own threads, then on the main one).
        ImageView photo = edit.findViewById(R.id.iv_user);
        // Polls for at most 200 rounds of 50 ms, about 10 seconds of sleep in all. Each round both
        // idles the main looper and sleeps the test thread: the loading threads run in real time,
        // and their result lands on the main looper.
        for (int i = 0; i < 200 && !(photo.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertShownWithSize(photo);
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);
        click(edit, R.id.btn_update);
        settle();
        // Runs another 300 ms of main looper time before the screen's finished state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonObject saved = profile(id);
        assertEquals("Patricia", saved.get("first_name").getAsString());
        // The stored image must be an uploaded file's URL containing /files/, and the new first
        // name must also reach the preferences.
        assertTrue(saved.get("profile_image").getAsString().contains("/files/"));
        assertEquals("Patricia", prefs().readString("first_name"));
        // The two screens were built separately, so the edit screen's result is handed to the main
        // screen by hand. The drawer header must then show the new first name.
        shadowOf(main).receiveResult(editing, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        settle();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        assertEquals("Patricia Driver", text(drawer.getHeaderView(0), R.id.tv_name));
    }

    @Test
    public void switchAvailabilityAndTryWhileOnARide() throws Exception {
        int id = addPartner();
        MainPartnerActivity main = logInThroughApp();
        ToggleButton available = main.findViewById(R.id.tb_available);
        // A new partner starts out available.
        assertTrue(available.isChecked());

        assertShownWithSize(available);
        available.performClick();
        settle();
        assertFalse(available.isChecked());
        // Turning availability off is stored as n.
        assertEquals("n", profile(id).get("is_available").getAsString());

        // The ride is set directly in the backend's data, and a second log-in builds a new main
        // screen. There, trying to turn availability on must leave the toggle off, toast the
        // on-ride error and keep is_available at n.
        putOnRide(id);
        MainPartnerActivity again = logInThroughApp();
        ToggleButton toggle = again.findViewById(R.id.tb_available);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        settle();
        assertFalse(toggle.isChecked());
        assertEquals(again.getString(R.string.error_enter_you_are_on_ride), ShadowToast.getTextOfLatestToast());
        assertEquals("n", profile(id).get("is_available").getAsString());
    }

    /**
     * Each call logs in afresh and opens account settings through the main screen's link. This
     * lets the bank details test get a second screen that shows what was just saved.
     */
    private AccountSettingsPartnerActivity openAccountSettings() {
        MainPartnerActivity main = logInThroughApp();
        assertShownWithSize(main.findViewById(R.id.tv_change_settings));
        click(main, R.id.tv_change_settings);
        return next(main, AccountSettingsPartnerActivity.class);
    }

    @Test
    public void changeMyPassword() throws Exception {
        addPartner();
        AccountSettingsPartnerActivity settings = openAccountSettings();
        type(settings, R.id.et_current_password, PASSWORD);
        type(settings, R.id.et_new_password, "better1");
        type(settings, R.id.et_confirm_new_password, "better1");
        for (int shown : new int[]{R.id.et_current_password, R.id.et_new_password, R.id.et_confirm_new_password, R.id.btn_update}) {
            assertShownWithSize(settings.findViewById(shown));
        }
        click(settings, R.id.btn_update);
        settle();

        // Success closes the screen; after that only the new password logs in and the old one is
        // refused.
        assertTrue(settings.isFinishing());
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(post("partner.loginPartner", "email", EMAIL, "password", "better1").get("status").getAsBoolean());
        assertFalse(post("partner.loginPartner", "email", EMAIL, "password", PASSWORD).get("status").getAsBoolean());
    }

    @Test
    public void saveMyBankDetailsAfterAnEmptyFieldsError() throws Exception {
        int id = addPartner();
        AccountSettingsPartnerActivity settings = openAccountSettings();
        type(settings, R.id.et_institution_code, "003");
        type(settings, R.id.et_transit_no, "12345");
        for (int shown : new int[]{R.id.et_institution_code, R.id.et_account_number, R.id.et_transit_no, R.id.btn_update_account_details}) {
            assertShownWithSize(settings.findViewById(shown));
        }
        click(settings, R.id.btn_update_account_details);
        settle();
        // With the account number empty, the update stops with that field's error and nothing is
        // saved, so getbankdetails answers with status false.
        assertEquals(settings.getString(R.string.error_enter_account_no), error(settings, R.id.til_account_number).toString());
        assertFalse(post("user.getbankdetails", "user_id", id).get("status").getAsBoolean());

        type(settings, R.id.et_account_number, "9876543");
        click(settings, R.id.btn_update_account_details);
        settle();
        assertTrue(settings.isFinishing());
        JsonObject bank = post("user.getbankdetails", "user_id", id).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("9876543", bank.get("account_number").getAsString());
        // The account name was never typed in this test, yet it must be saved as the partner's
        // full name.
        assertEquals("Pat Driver", bank.get("account_name").getAsString());

        // Once details exist, reopening the screen shows them and disables their update button.
        AccountSettingsPartnerActivity reopened = openAccountSettings();
        assertEquals("9876543", text(reopened, R.id.et_account_number));
        assertFalse(reopened.findViewById(R.id.btn_update_account_details).isEnabled());
    }

    @Test
    public void aPasswordConfirmationThatDiffersIsNotSent() throws Exception {
        addPartner();
        AccountSettingsPartnerActivity settings = openAccountSettings();
        type(settings, R.id.et_current_password, PASSWORD);
        type(settings, R.id.et_new_password, "better1");
        type(settings, R.id.et_confirm_new_password, "better2");
        click(settings, R.id.btn_update);
        settle();

        // The mismatch is caught on the screen: the error sits on the confirm field, the screen
        // stays open, no toast appears, and the old password still logs in.
        assertEquals(settings.getString(R.string.error_password_match), error(settings, R.id.til_confirm_new_password).toString());
        assertFalse(settings.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(post("partner.loginPartner", "email", EMAIL, "password", PASSWORD).get("status").getAsBoolean());
    }
}
