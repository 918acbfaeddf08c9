package com.app.wantlist.messages;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.wantlist.asynctask.PostAPIAsync;
import com.app.wantlist.util.PrefsUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What the tests of this area share: another user's requests, the log-in prefs, and reading lists. */
abstract class Ui {

    private Ui() {
    }

    /** Writes the prefs that the log-in screen writes for this user. */
    static Context logIn(int userId) {
        Context ctx = ApplicationProvider.getApplicationContext();
        PrefsUtil.with(ctx).write("isLogin", true);
        PrefsUtil.with(ctx).write("userid", userId);
        return ctx;
    }

    /** A request of another user's app to the backend stand-in: endpoint and field pairs. */
    static JsonObject post(String endpoint, Object... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(fields[i]).append('=').append(URLEncoder.encode(String.valueOf(fields[i + 1]), "UTF-8"));
        }
        URL url = new URL(System.getProperty(PostAPIAsync.BACKEND_PROPERTY) + "/app_web/ws/v1.0/" + endpoint);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
    }

    /** Lays the list out at a phone's size. */
    static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** The list scrolled to a position, and the row shown there. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        layOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAdapterPosition(rv.getChildAt(i)) == position) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** The rows of the list that hold a view with this id (the footer loader has none), in order. */
    static List<View> rows(RecyclerView rv, int rowViewId) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (row != null && row.findViewById(rowViewId) != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The number of rows of the list that hold a view with this id. */
    static int count(RecyclerView rv, int rowViewId) {
        return rows(rv, rowViewId).size();
    }

    /** The texts of each row of the list, in order. */
    static List<String> rowTexts(RecyclerView rv, int rowViewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (row != null && row.findViewById(rowViewId) != null) {
                texts.add(texts(row));
            }
        }
        return texts;
    }

    /** Every text shown inside the view, joined by " | ". */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) view;
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                View row = row(rv, i);
                if (row != null) {
                    collect(row, sb);
                }
            }
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** The user picks an entry of a spinner (its listener hears of it on the next layout). */
    static void select(android.widget.Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        spinner.layout(0, 0, 1080, 200);
    }

    /** The text of the snackbar shown inside the view, or null. */
    static String snackbar(View view) {
        if (view instanceof TextView && view.getId() == com.google.android.material.R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = snackbar(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The user scrolls the list down to its end (what its scroll listener sees). */
    static void scrollToEnd(RecyclerView rv) throws Exception {
        row(rv, rv.getAdapter().getItemCount() - 1);
        Method m = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        m.setAccessible(true);
        m.invoke(rv, 0, 10);
    }
}
