/*
 * Supplies what the partner tests share on top of BackendTestBase: a fixed partner account, view
 * helpers for screens built by Robolectric, a full log-in through the app, direct form posts to
 * the backend, and a scripted image pick and crop. Screens hand control on through the intents
 * they start. next and logInThroughApp take the intent a screen started, build the following
 * screen from it, then settle. post builds a form-encoded body, sends it to the address in the
 * backend system property and parses the JSON reply, which profile and the tests read. putOnRide
 * and rows reach directly into objects to set or read what no screen exposes.
 */
package com.app.wantlist.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.app.wantlist.R;
import com.app.wantlist.activity.LoginPartnerActivity;
import com.app.wantlist.activity.MainPartnerActivity;
import com.app.wantlist.asynctask.PostAPIAsync;
import com.app.wantlist.support.BackendTestBase;
import com.app.wantlist.util.PrefsUtil;
import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** What the partner tests share: a partner account, log-in through the app, and the outside programs' parts. */
abstract class PartnerTestBase extends BackendTestBase {

    /**
     * Every log-in helper uses this account, and addPartner creates it on the backend with these
     * values.
     */
    static final String EMAIL = "pat@drive.test";
    static final String PASSWORD = "secret1";

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    int addPartner() {
        // Returns the id that the backend gives the new account; tests compare it with the stored
        // userid and pass it to post and profile.
        return server.addUser(EMAIL, PASSWORD, "Pat", "Driver", "partner");
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // performClick runs the view's listener on the calling thread, and tests call settle after
        // any click that reaches the backend.
        a.findViewById(id).performClick();
    }

    /** Logs in on LoginPartnerActivity and opens the main screen that it starts. */
    MainPartnerActivity logInThroughApp() {
        return logInThroughApp(PASSWORD);
    }

    /**
     * Takes the password as a parameter so a test can log in after changing it.
     */
    MainPartnerActivity logInThroughApp(String password) {
        LoginPartnerActivity login = Robolectric.buildActivity(LoginPartnerActivity.class).setup().get();
        type(login, R.id.et_email, EMAIL);
        type(login, R.id.et_password, password);
        // The fields and the button must be shown with a size before use, and the password field
        // must be masked.
        for (int shown : new int[]{R.id.et_email, R.id.et_password, R.id.btn_login}) {
            assertShownWithSize(login.findViewById(shown));
        }
        assertMasked(login, R.id.et_password);
        click(login, R.id.btn_login);
        settle();
        // Log-in must have started the main screen, which is then built from that exact intent so
        // it gets whatever the intent carries.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainPartnerActivity.class.getName(), next.getComponent().getClassName());
        MainPartnerActivity main = Robolectric.buildActivity(MainPartnerActivity.class, next).setup().get();
        settle();
        return main;
    }

    /** The partner picks an entry of the main screen's drawer. */
    static void drawer(MainPartnerActivity main, int itemId) {
        com.google.android.material.navigation.NavigationView nav = main.findViewById(R.id.nav_view);
        // Triggers the entry by its id, as a tap on it would, without opening the drawer.
        nav.getMenu().performIdentifierAction(itemId, 0);
        settle();
    }

    /** The screen that the activity started last, built with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // The intent is peeked first, so a wrong screen fails with the class names compared. It is
        // then consumed, so a later call sees the following start.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        shadowOf(from).getNextStartedActivity();
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    /** A request of the partner's app (or another app) to the backend stand-in. */
    static JsonObject post(String endpoint, Object... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        // Fields alternate name and value, and only values are URL-encoded, after String.valueOf.
        // For example, ("user_id", 5, "coins", "4") becomes user_id=5&coins=4. An odd count of
        // fields throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(fields[i]).append('=').append(URLEncoder.encode(String.valueOf(fields[i + 1]), "UTF-8"));
        }
        // The endpoint name, such as partner.partnerProfile, is appended to the backend base
        // address and the fixed web service path.
        URL url = new URL(System.getProperty(PostAPIAsync.BACKEND_PROPERTY) + "/web/ws/v1.0/" + endpoint);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // getInputStream throws on an HTTP error status, so such a reply fails the test instead of
        // being parsed.
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        // The reply must be a JSON object, otherwise getAsJsonObject throws.
        return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
    }

    static JsonObject profile(int id) throws Exception {
        // Returns the profile reply's data member, or null when the reply has none.
        return post("partner.partnerProfile", "user_id", id).getAsJsonObject("data");
    }

    /**
     * Puts the partner on a ride, as starting a ride ({@code service.driverStartRide}) does on the
     * server.
     */
    void putOnRide(int id) throws Exception {
        // Sets isOnRide to "y" on the user stored under this id, found through the server's
        // private store field and its users map. The int id is boxed to Integer for the lookup, so
        // an unknown id gives a NullPointerException, and a renamed field gives
        // NoSuchFieldException.
        Field f = server.getClass().getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        Field users = store.getClass().getDeclaredField("users");
        users.setAccessible(true);
        Object user = ((Map<?, ?>) users.get(store)).get(id);
        Field onRide = user.getClass().getDeclaredField("isOnRide");
        onRide.setAccessible(true);
        onRide.set(user, "y");
    }

    /** A photo on the device, as the image picker returns it. */
    static Uri pickedImage(int width, int height) throws Exception {
        // Writes an all-black PNG of the given size into the app's cache directory using desktop
        // ImageIO, which runs because these tests run on the JVM.
        File file = File.createTempFile("picked", ".png", ctx().getCacheDir());
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /**
     * Plays the picker's and the crop screen's parts after the screen opened the picker: the
     * image is picked, the crop screen (the cropper stand-in) crops it and its answer goes back.
     */
    static void pickAndCrop(Activity screen) throws Exception {
        // The screen must have started a GET_CONTENT chooser for a result; it is answered with a
        // 400 by 300 image. The screen must then start the crop screen under the cropper's request
        // code.
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(pickedImage(400, 300)));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, crop.requestCode);
        // The crop screen is really built, and its button labelled Crop is found by its text and
        // pressed. Its result code and intent then go back to the screen against the crop intent.
        // If no such button exists, the click throws NullPointerException.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        button(cropper.getWindow().getDecorView(), "Crop").performClick();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    static Button button(View view, String text) {
        // Searches the view tree depth first for the first Button whose text equals the given text
        // exactly, case included, and returns null when none matches.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = button(((ViewGroup) view).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** The text of the snackbar shown in the screen, or null. */
    static String snackbar(Activity a) {
        // Looks through the window's decor view for the view carrying the material library's
        // snackbar text id.
        TextView tv = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return tv == null ? null : tv.getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static CharSequence error(Activity a, int tilId) {
        // Returns the error shown on the TextInputLayout, or null when none is set; tests compare
        // its toString with the expected string.
        return ((com.google.android.material.textfield.TextInputLayout) a.findViewById(tilId)).getError();
    }

    /**
     * Each row of a list as its adapter shows it (bound into a fresh row view: the placeholder rows
     * are as tall as the list), keeping those that hold a view with this id (a footer loader has
     * none).
     */
    @SuppressWarnings("unchecked")
    static List<View> rows(RecyclerView rv, int id) {
        // Each position is bound into a newly created holder, so all rows are counted even if
        // layout has not placed them. Positions given to rowText count only the kept rows: with
        // two items and a footer, index 1 is the second item.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (holder.itemView.findViewById(id) != null) {
                rows.add(holder.itemView);
            }
        }
        return rows;
    }

    static String rowText(RecyclerView rv, int position, int id) {
        // Rebinds every row on each call, so a test reading several rows repeats that work.
        return text(rows(rv, id).get(position), id);
    }

    static PrefsUtil prefs() {
        // The preferences are read through PrefsUtil on the application context; tests read
        // isLogin, userid and first_name from them.
        return PrefsUtil.with(ctx());
    }
}
