/*
 * Gives the customer tests shared steps on top of BackendTestBase: setting text, clicking views,
 * reading a field's error or the snackbar text, logging in through the real LoginActivity, and
 * calling the backend over HTTP without any screen. signedIn creates the account on the test
 * server before the screen logs in with the shared credentials, so each test starts with a session
 * made by the app itself. post and upload both go through call, which builds the URL from a system
 * property.
 */
package com.app.wantlist.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.wantlist.R;
import com.app.wantlist.activity.LoginActivity;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.asynctask.PostAPIAsync;
import com.app.wantlist.support.BackendTestBase;

import org.robolectric.Robolectric;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Drives the customer screens: typing, clicking, logging in through LoginActivity, and reading what a screen shows. */
abstract class CustomerTestBase extends BackendTestBase {

    /**
     * Credentials used by signedIn and by tests that log in again or compare the email a screen
     * shows.
     */
    static final String EMAIL = "ann@example.com";
    static final String PASSWORD = "secret1";

    /**
     * Sets the text directly, with no key events and no settling.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Settles after the click, so callers can assert on the screen's reaction at once.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /**
     * Reads a TextInputLayout's error as a String, or null when none is set.
     */
    static String error(Activity activity, int tilId) {
        CharSequence error = ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(tilId)).getError();
        return error == null ? null : error.toString();
    }

    /** The text of the snackbar shown on the screen, or null. */
    static String snackbar(Activity activity) {
        return snackbarText(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search: the view itself is checked before its children, and the first TextView
     * carrying the snackbar text id wins; the result is null when the tree has none.
     */
    private static String snackbarText(View view) {
        if (view instanceof TextView && view.getId() == com.google.android.material.R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = snackbarText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Creates the account and logs in with it on LoginActivity, as the user would; returns its id. */
    int signedIn(String userType) {
        int id = server.addUser(EMAIL, PASSWORD, "Ann", "Lee", userType);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_email, EMAIL);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.btn_login);
        Intent next = shadowOf(login).getNextStartedActivity();
        // Fails here rather than later when the log-in does not reach the main screen.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return id;
    }

    /** Calls an endpoint of the backend directly (what another device or the admin would do). */
    static String post(String endpoint, String... keysAndValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments are read in key/value pairs, so ("user_id", "7", "message", "Hi") gives two
        // fields. An odd count throws ArrayIndexOutOfBoundsException on the last key, and no
        // arguments send an empty form.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        return call(endpoint, form.build());
    }

    /** Uploads a file to an endpoint of the backend directly, with the user's id. */
    static String upload(String endpoint, int userId, String field, byte[] bytes) throws IOException {
        // The file part is always named id.jpg and typed image/jpeg, whatever the bytes are.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("user_id", String.valueOf(userId))
                .addFormDataPart(field, "id.jpg", RequestBody.create(MediaType.parse("image/jpeg"), bytes))
                .build();
        return call(endpoint, body);
    }

    private static String call(String endpoint, RequestBody body) throws IOException {
        // The base URL comes from the property named by PostAPIAsync.BACKEND_PROPERTY. If that
        // property is unset, the URL starts with "null" and OkHttp rejects it.
        String url = System.getProperty(PostAPIAsync.BACKEND_PROPERTY) + "/app_web/ws/v1.0/" + endpoint;
        // try-with-resources closes the response after its body has been read as a string.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return response.body().string();
        }
    }
}
