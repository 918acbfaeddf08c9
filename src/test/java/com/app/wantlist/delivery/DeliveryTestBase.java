/*
 * Shared steps for the delivery tests. They store a logged-in account in preferences, play the
 * user's part in the place picker, walk and read view trees and list rows, follow started screens,
 * and post form requests as another device would. Each new screen is built from the intent the
 * previous one recorded, so a test's steps keep to the app's own navigation order.
 */
package com.app.wantlist.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.asynctask.PostAPIAsync;
import com.app.wantlist.support.BackendTestBase;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What the delivery tests share: signed-in accounts, the place picker's part, and reading the screens. */
abstract class DeliveryTestBase extends BackendTestBase {

    /**
     * The Robolectric application is the context for preferences, system services and the intents
     * built in tests.
     */
    static android.app.Application ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates an account and stores what the log-in screen stores for it. */
    int signIn(String email, String first, String last, String type) {
        // Creates the account with password secret1, then writes its id, names, email and a true
        // isLogin flag. Call this before building any screen that reads the stored log-in.
        int id = server.addUser(email, "secret1", first, last, type);
        PrefsUtil prefs = PrefsUtil.with(ctx());
        prefs.write("userid", id);
        prefs.write("first_name", first);
        prefs.write("last_name", last);
        prefs.write("email", email);
        prefs.write("isLogin", true);
        return id;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Plays the user's part in the place picker that the screen started: address, coordinates, OK. */
    static void pickPlace(Activity screen, String address, String latitude, String longitude) {
        // Takes the intent the screen last started for a result, so this must come right after the
        // tap that opened the picker. The first three EditTexts in tree order get address,
        // latitude and longitude. The picker's result code and data are then handed back under
        // that same intent.
        Intent pickerIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        AutocompleteActivity picker = Robolectric.buildActivity(AutocompleteActivity.class, pickerIntent).setup().get();
        String[] values = {address, latitude, longitude};
        int field = 0;
        for (View v : all(picker.findViewById(android.R.id.content))) {
            if (v instanceof EditText && field < 3) {
                ((EditText) v).setText(values[field++]);
            }
        }
        button(picker.findViewById(android.R.id.content), "OK").performClick();
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /**
     * Depth-first, each root before its children and children in index order; a plain view gives a
     * list of one.
     */
    static List<View> all(View root) {
        List<View> list = new ArrayList<>();
        list.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                list.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return list;
    }

    /**
     * Returns the first button in that order whose text equals the label exactly, or null when
     * none does.
     */
    static Button button(View root, String label) {
        for (View v : all(root)) {
            if (v instanceof Button && label.contentEquals(((Button) v).getText())) {
                return (Button) v;
            }
        }
        return null;
    }

    /** Each row of a list as its adapter shows it, keeping those that hold a view with this id. */
    @SuppressWarnings("unchecked")
    static List<View> rows(RecyclerView rv, int id) {
        // Each position gets a fresh holder for its view type, bound by the adapter, so rows are
        // read without the list being laid out. The list must have an adapter.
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

    /** The screen that the activity started last, built with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Fails if nothing was started or if the started class differs, before building the screen
        // through setup.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    /** A request to the backend stand-in, as another device (another user's app) sends it. */
    static JsonObject post(String endpoint, Object... fields) throws Exception {
        // Fields are name and value pairs, so an odd count throws on the missing value. Only
        // values are URL-encoded, in UTF-8 after String.valueOf, so ints pass as they are and
        // names must need no encoding.
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(fields[i]).append('=').append(URLEncoder.encode(String.valueOf(fields[i + 1]), "UTF-8"));
        }
        URL url = new URL(System.getProperty(PostAPIAsync.BACKEND_PROPERTY) + "/web/ws/v1.0/" + endpoint);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // An HTTP error status makes getInputStream throw and fails the test; otherwise the whole
        // body is read and parsed as a JSON object.
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
    }
}
