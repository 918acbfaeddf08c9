/*
 * Drives the partner's account screens under Robolectric and checks the outcome both on screen and
 * on the backend, which post reaches over HTTP. Each test creates its account through addPartner
 * or the sign-up form, acts through the inherited type and click helpers, and calls settle before
 * reading anything back. Results are read from the intent the screen started, from the shared
 * preferences, and from direct post calls. fillSignUp is shared by both sign-up tests and has to
 * run first in them, because it builds the log-in screen that opens the sign-up one.
 */
package com.app.wantlist.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.wantlist.R;
import com.app.wantlist.activity.ForgotPasswordPartnerActivity;
import com.app.wantlist.activity.LoginPartnerActivity;
import com.app.wantlist.activity.MainPartnerActivity;
import com.app.wantlist.activity.SignUpPartnerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Partner sign-up, log-in, forgotten password and log-out, through the partner's screens. */
public class PartnerAccountTest extends PartnerTestBase {

    /**
     * Reaches the sign-up screen the way a user does, through the log-in screen's link, and fills
     * every field with valid values and matching passwords. It leaves the identity document empty
     * and does not press sign up, so each caller decides both.
     */
    private SignUpPartnerActivity fillSignUp() {
        LoginPartnerActivity login = Robolectric.buildActivity(LoginPartnerActivity.class).setup().get();
        assertShownWithSize(login.findViewById(R.id.tv_sign_up));
        click(login, R.id.tv_sign_up);
        SignUpPartnerActivity signUp = next(login, SignUpPartnerActivity.class);
        type(signUp, R.id.et_first_name, "Sam");
        type(signUp, R.id.et_last_name, "Rider");
        type(signUp, R.id.et_nick_name, "Sammy");
        type(signUp, R.id.et_user_name, "samrider");
        type(signUp, R.id.et_email, "sam@drive.test");
        type(signUp, R.id.et_contact_number, "55512345");
        type(signUp, R.id.et_password, "secret1");
        type(signUp, R.id.et_confirm_password, "secret1");
        // Both password fields are checked to hide what is typed.
        assertMasked(signUp, R.id.et_password, R.id.et_confirm_password);
        return signUp;
    }

    @Test
    public void signUpWithIdentityDocumentLogsThePartnerIn() throws Exception {
        // Once the crop result comes back, the document field shows the picked file's name; only
        // its .jpg ending is checked.
        SignUpPartnerActivity signUp = fillSignUp();
        assertShownWithSize(signUp.findViewById(R.id.et_upload_doc));
        click(signUp, R.id.et_upload_doc);
        pickAndCrop(signUp);
        assertTrue(text(signUp, R.id.et_upload_doc).endsWith(".jpg"));

        assertShownWithSize(signUp.findViewById(R.id.btn_sign_up));
        click(signUp, R.id.btn_sign_up);
        settle();

        // A successful sign-up must start the main screen and mark the user as logged in. The
        // profile, fetched with the id saved in the preferences, must be of type partner and keep
        // the URL of the uploaded document.
        Intent main = shadowOf(signUp).getNextStartedActivity();
        assertEquals(MainPartnerActivity.class.getName(), main.getComponent().getClassName());
        int id = prefs().readInt("userid");
        assertTrue(prefs().readBoolean("isLogin"));
        JsonObject saved = profile(id);
        assertEquals("sam@drive.test", saved.get("email").getAsString());
        assertEquals("partner", saved.get("type").getAsString());
        assertTrue(saved.get("doc_file_url").getAsString().endsWith(".jpg"));
    }

    @Test
    public void signUpWithoutIdentityDocumentIsStopped() throws Exception {
        SignUpPartnerActivity signUp = fillSignUp();
        click(signUp, R.id.btn_sign_up);
        settle();

        // Without a document the form stops with the error on the upload field and starts nothing.
        // The backend has no such account either, so a log-in with the filled email and password
        // fails.
        assertEquals(signUp.getString(R.string.error_upload_doc), error(signUp, R.id.til_upload_doc).toString());
        assertNull(shadowOf(signUp).getNextStartedActivity());
        assertFalse(post("partner.loginPartner", "email", "sam@drive.test", "password", "secret1").get("status").getAsBoolean());
    }

    @Test
    public void logInWithTheRightPasswordOpensTheMainScreen() {
        // The id returned by addPartner must be the userid saved at log-in. The main screen joins
        // first and last name, and the profile section is the one shown first.
        int id = addPartner();
        MainPartnerActivity main = logInThroughApp();

        assertEquals(id, prefs().readInt("userid"));
        assertEquals("Pat", prefs().readString("first_name"));
        assertEquals("Pat Driver", text(main, R.id.tv_name));
        assertEquals(main.getString(R.string.menu_profile), text(main, R.id.tv_title));
    }

    @Test
    public void logInWithAWrongPasswordOrAsACustomerShowsTheServersMessage() {
        // Two failures on one log-in screen: a wrong password for the partner, then the right
        // password for an account of type buyer. Each must show the backend's own message in a
        // snackbar.
        addPartner();
        server.addUser("buyer@shop.test", PASSWORD, "Bea", "Buyer", "buyer");
        LoginPartnerActivity login = Robolectric.buildActivity(LoginPartnerActivity.class).setup().get();
        type(login, R.id.et_email, EMAIL);
        type(login, R.id.et_password, "wrong-password");
        click(login, R.id.btn_login);
        settle();
        assertEquals("Invalid email or password", snackbar(login));

        type(login, R.id.et_email, "buyer@shop.test");
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        settle();
        assertEquals("This account is not registered as a partner", snackbar(login));
        // Neither attempt may start a screen or mark the user as logged in.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(prefs().readBoolean("isLogin"));
    }

    @Test
    public void forgotPasswordSendsANewOneThatLogsIn() throws Exception {
        addPartner();
        LoginPartnerActivity login = Robolectric.buildActivity(LoginPartnerActivity.class).setup().get();
        assertShownWithSize(login.findViewById(R.id.tv_forgot_password));
        click(login, R.id.tv_forgot_password);
        ForgotPasswordPartnerActivity forgot = next(login, ForgotPasswordPartnerActivity.class);
        type(forgot, R.id.et_email, EMAIL);
        assertShownWithSize(forgot.findViewById(R.id.et_email));
        assertShownWithSize(forgot.findViewById(R.id.btn_submit));
        click(forgot, R.id.btn_submit);
        settle();

        // On success the screen closes itself and toasts the address. The backend's last message
        // to that address ends with ": " and the new password, so the text after the last such
        // separator is cut out (+2 skips the colon and the space) and must log in.
        assertTrue(forgot.isFinishing());
        assertEquals("A new password has been sent to " + EMAIL, ShadowToast.getTextOfLatestToast());
        String mail = server.lastMessageTo(EMAIL);
        String newPassword = mail.substring(mail.lastIndexOf(": ") + 2);
        assertTrue(post("partner.loginPartner", "email", EMAIL, "password", newPassword).get("status").getAsBoolean());
    }

    @Test
    public void logOutClearsThePrefsAndReturnsToLogIn() {
        addPartner();
        MainPartnerActivity main = logInThroughApp();
        // Starts the main screen made earlier are dropped, so the intent read after log-out is the
        // one that log-out started.
        shadowOf(main).clearNextStartedActivities();

        drawer(main, R.id.nav_partner_logout);
        settle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginPartnerActivity.class.getName(), next.getComponent().getClassName());
        // The log-in screen must come with FLAG_ACTIVITY_CLEAR_TASK, so back cannot return to the
        // main screen, and the preferences must be reset, with userid back to 0.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(prefs().readBoolean("isLogin"));
        assertEquals(0, prefs().readInt("userid"));
    }
}
