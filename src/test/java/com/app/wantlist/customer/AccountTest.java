/*
 * Drives the customer account screens under Robolectric against the test server. Each test builds
 * an activity, types into fields and clicks, then reads the activity it started, the stored
 * preferences and the mail the server sent. Sign-up, log-in and the one-time code screen are
 * chained by passing the started intent to the next built activity. Codes and new passwords are
 * read from the last mail sent to the address.
 */
package com.app.wantlist.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.app.wantlist.R;
import com.app.wantlist.activity.ForgotPasswordActivity;
import com.app.wantlist.activity.LoginActivity;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.activity.OTPActivity;
import com.app.wantlist.activity.SignUpActivity;
import com.app.wantlist.util.PrefsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign-up, log-in (with and without two-factor) and a forgotten password, through the customer's screens. */
public class AccountTest extends CustomerTestBase {

    /**
     * The application context, through which PrefsUtil reads the values the screens stored.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh log-in screen and fills both fields. It checks that the fields and the button
     * are shown with a size and that the password is masked, then clicks; the caller reads what
     * followed.
     */
    private LoginActivity typedLogIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, password);
        for (int shown : new int[]{R.id.et_email, R.id.et_password, R.id.btn_login}) {
            assertShownWithSize(login.findViewById(shown));
        }
        assertMasked(login, R.id.et_password);
        click(login, R.id.btn_login);
        return login;
    }

    /**
     * Returns a sign-up screen with every field filled and a location chosen but not yet
     * submitted, so tests can change a field before clicking.
     */
    private SignUpActivity filledSignUp() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        settle();
        type(signUp, R.id.et_first_name, "Bob");
        type(signUp, R.id.et_last_name, "Ray");
        type(signUp, R.id.et_nick_name, "bobby");
        type(signUp, R.id.et_user_name, "bobray");
        type(signUp, R.id.et_email, "bob@example.com");
        type(signUp, R.id.et_password, "secret1");
        type(signUp, R.id.et_confirm_password, "secret1");
        assertMasked(signUp, R.id.et_password, R.id.et_confirm_password);
        type(signUp, R.id.et_contact_number, "55512345");
        // The location field opens the Places picker; the test plays the picker's answer.
        assertShownWithSize(signUp.findViewById(R.id.et_location));
        signUp.findViewById(R.id.et_location).performClick();
        // The picker's request intent is kept so that receiveResult answers that exact request.
        Intent picker = shadowOf(signUp).getNextStartedActivityForResult().intent;
        Intent place = new Intent()
                .putExtra("com.google.android.libraries.places.ADDRESS", "1 Main St, Toronto")
                .putExtra("com.google.android.libraries.places.LATITUDE", 43.65)
                .putExtra("com.google.android.libraries.places.LONGITUDE", -79.38);
        shadowOf(signUp).receiveResult(picker, Activity.RESULT_OK, place);
        // Discards the pending start, so the tests' next getNextStartedActivity sees only what the
        // sign-up button starts.
        shadowOf(signUp).getNextStartedActivity();
        return signUp;
    }

    @Test
    public void signUpCreatesTheAccountAndTheEmailedCodeCompletesIt() {
        SignUpActivity signUp = filledSignUp();
        assertShownWithSize(signUp.findViewById(R.id.btn_sign_up));
        click(signUp, R.id.btn_sign_up);

        // The code screen gets the typed email as its email extra.
        Intent otp = shadowOf(signUp).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("bob@example.com", otp.getStringExtra("email"));
        // The country code is expected as +1, though filledSignUp types none.
        assertEquals("Bob", PrefsUtil.with(context).readString("first_name"));
        assertEquals("+1", PrefsUtil.with(context).readString("country_code"));

        OTPActivity otpScreen = Robolectric.buildActivity(OTPActivity.class, otp).setup().get();
        String message = server.lastMessageTo("bob@example.com");
        // The code is the text after the mail's last ': ', so a message ending ': 4821' gives
        // 4821.
        type(otpScreen, R.id.et_otp, message.substring(message.lastIndexOf(": ") + 2));
        assertShownWithSize(otpScreen.findViewById(R.id.et_otp));
        assertShownWithSize(otpScreen.findViewById(R.id.btn_submit));
        click(otpScreen, R.id.btn_submit);
        // Only the accepted code opens the main screen and marks the session as logged in.
        assertEquals(MainActivity.class.getName(), shadowOf(otpScreen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PrefsUtil.with(context).readBoolean("isLogin"));
    }

    @Test
    public void signUpWithoutAFirstNameShowsTheFieldErrorAndSendsNothing() {
        SignUpActivity signUp = filledSignUp();
        type(signUp, R.id.et_first_name, "");
        click(signUp, R.id.btn_sign_up);

        assertEquals(signUp.getString(R.string.error_enter_first_name), error(signUp, R.id.til_first_name));
        // Neither a started screen nor a mail, which shows the empty name stopped sign-up before
        // anything was sent.
        assertNull(shadowOf(signUp).getNextStartedActivity());
        assertNull(server.lastMessageTo("bob@example.com"));
    }

    @Test
    public void deletingTheFirstDigitOfTheContactNumberLeavesNoLeadingZero() {
        SignUpActivity signUp = filledSignUp();
        type(signUp, R.id.et_contact_number, "105");
        EditText contact = signUp.findViewById(R.id.et_contact_number);
        // Deleting the 1 of 105 leaves 05 in the field; the assertion requires the screen to drop
        // that leading zero.
        contact.getText().delete(0, 1);

        String shown = contact.getText().toString();
        assertFalse("contact number shows " + shown, shown.startsWith("0"));
    }

    @Test
    public void logInWithTheRightPasswordStoresTheAccountAndOpensTheMainScreen() {
        // A seller account, so that user_type can be checked as stored.
        int id = server.addUser(EMAIL, PASSWORD, "Ann", "Lee", "seller");
        LoginActivity login = typedLogIn(EMAIL, PASSWORD);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        PrefsUtil prefs = PrefsUtil.with(context);
        assertTrue(prefs.readBoolean("isLogin"));
        // The id that addUser returned must be the one stored as userid.
        assertEquals(id, prefs.readInt("userid"));
        assertEquals("Ann", prefs.readString("first_name"));
        assertEquals(EMAIL, prefs.readString("email"));
        assertEquals("seller", prefs.readString("user_type"));
        // is_two_factor reads n because this user never turned it on.
        assertEquals("n", prefs.readString("is_two_factor"));
        assertFalse(prefs.readString("auth_token").isEmpty());
    }

    @Test
    public void logInWithAWrongPasswordShowsTheServersMessageAndStoresNothing() {
        server.addUser(EMAIL, PASSWORD, "Ann", "Lee", "buyer");
        LoginActivity login = typedLogIn(EMAIL, "wrong-one");

        assertEquals("Invalid email or password", snackbar(login));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(PrefsUtil.with(context).readBoolean("isLogin"));
        // The test takes 0 to mean that no userid was stored.
        assertEquals(0, PrefsUtil.with(context).readInt("userid"));
    }

    @Test
    public void twoFactorLogInAsksForTheEmailedCodeAndRefusesAWrongOne() throws Exception {
        int id = server.addUser(EMAIL, PASSWORD, "Ann", "Lee", "buyer");
        // Two-factor is switched on at the server before logging in, so the log-in stops at the
        // code screen.
        post("auth.twoFactorAuthentication", "user_id", "" + id, "enable", "y");
        LoginActivity login = typedLogIn(EMAIL, PASSWORD);

        Intent otp = shadowOf(login).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals(EMAIL, otp.getStringExtra("email"));
        // The session is not marked logged in while the code is pending.
        assertFalse(PrefsUtil.with(context).readBoolean("isLogin"));

        OTPActivity otpScreen = Robolectric.buildActivity(OTPActivity.class, otp).setup().get();
        String message = server.lastMessageTo(EMAIL);
        String code = message.substring(message.lastIndexOf(": ") + 2);
        // Picks a code that is sure to differ: 1111 if the real one is 0000, otherwise 0000.
        type(otpScreen, R.id.et_otp, code.equals("0000") ? "1111" : "0000");
        click(otpScreen, R.id.btn_submit);
        assertEquals("Invalid verification code", snackbar(otpScreen));
        assertFalse(PrefsUtil.with(context).readBoolean("isLogin"));

        // The same screen accepts the right code after refusing a wrong one.
        type(otpScreen, R.id.et_otp, code);
        click(otpScreen, R.id.btn_submit);
        assertEquals(MainActivity.class.getName(), shadowOf(otpScreen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PrefsUtil.with(context).readBoolean("isLogin"));
    }

    @Test
    public void forgotPasswordFromTheLogInMailsANewPasswordThatLogsIn() {
        server.addUser(EMAIL, PASSWORD, "Ann", "Lee", "buyer");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertShownWithSize(login.findViewById(R.id.tv_forgot_password));
        click(login, R.id.tv_forgot_password);
        Intent forgot = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());

        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).setup().get();
        type(screen, R.id.et_email, EMAIL);
        assertShownWithSize(screen.findViewById(R.id.et_email));
        assertShownWithSize(screen.findViewById(R.id.btn_submit));
        click(screen, R.id.btn_submit);
        // On success the screen shows a toast and finishes.
        assertEquals("A new password has been sent to " + EMAIL, ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        String message = server.lastMessageTo(EMAIL);
        // The mailed new password, read the same way as the codes, must log in, which shows the
        // reset changed the password.
        LoginActivity again = typedLogIn(EMAIL, message.substring(message.lastIndexOf(": ") + 2));
        // Only that some screen starts is checked here; isLogin confirms the log-in.
        assertNotNull(shadowOf(again).getNextStartedActivity());
        assertTrue(PrefsUtil.with(context).readBoolean("isLogin"));
    }

    @Test
    public void theSignUpLinkOpensSignUp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertShownWithSize(login.findViewById(R.id.tv_sign_up));
        click(login, R.id.tv_sign_up);
        assertEquals(SignUpActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
