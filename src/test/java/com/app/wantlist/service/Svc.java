/*
 * Does for the service tests what other users' apps and the log-in screen do. post and
 * postWithImage send form requests straight to the backend, at the address BackendTestBase puts in
 * a system property. The sign-up, service and booking helpers build on them to create state. logIn
 * writes the log-in prefs, and section opens a main screen at one drawer entry. rows, texts,
 * layOut and scrollToEnd lay lists out so their rows exist as children to read.
 */
package com.app.wantlist.service;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.wantlist.R;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.asynctask.PostAPIAsync;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What the services tests share: other users' requests, the log-in prefs, hosts and lists. */
final class Svc {

    /**
     * Only static helpers, so no instances are made.
     */
    private Svc() {
    }

    /** Writes the prefs that the log-in screen writes for this user. */
    static Context logIn(int userId, String userType) {
        // Each write goes to the application context's prefs, so every screen built afterwards
        // sees this user.
        Context ctx = ApplicationProvider.getApplicationContext();
        PrefsUtil.with(ctx).write("isLogin", true);
        PrefsUtil.with(ctx).write("userid", userId);
        PrefsUtil.with(ctx).write("user_type", userType);
        // The position written matches the first place in DeviceHost's map, where the device is.
        PrefsUtil.with(ctx).write("latitude", "45.5017");
        PrefsUtil.with(ctx).write("longitude", "-73.5673");
        return ctx;
    }

    /** A request of some user's app to the backend stand-in: endpoint and field pairs. */
    static JsonObject post(String endpoint, Object... fields) throws Exception {
        // Fields are name, value pairs, both passed through String.valueOf and URL-encoded, so ids
        // may be ints and a null becomes "null". An odd count fails with
        // ArrayIndexOutOfBoundsException at the missing value.
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            // Example: ("user_id", 7, "user_type", "buyer") gives user_id=7&user_type=buyer, with
            // no "&" before the first pair.
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(String.valueOf(fields[i]), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(fields[i + 1]), "UTF-8"));
        }
        HttpURLConnection c = open(endpoint, "application/x-www-form-urlencoded");
        // The body is written and its stream closed before the response is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    /** The same with one image file, as a multipart form. */
    static JsonObject postWithImage(String endpoint, String fileField, Object... fields) throws Exception {
        // A fixed boundary separates the parts; field values are written as they are, without
        // encoding.
        String b = "svcboundary";
        HttpURLConnection c = open(endpoint, "multipart/form-data; boundary=" + b);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            sb.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"").append(fields[i])
                    .append("\"\r\n\r\n").append(fields[i + 1]).append("\r\n");
        }
        // The file part comes last, under the name in fileField, always as photo.png with an
        // image/png type.
        sb.append("--").append(b).append("\r\nContent-Disposition: form-data; name=\"").append(fileField)
                .append("\"; filename=\"photo.png\"\r\nContent-Type: image/png\r\n\r\n");
        try (OutputStream out = c.getOutputStream()) {
            out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            // These four bytes are the whole file content.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            // The closing boundary adds "--" after the boundary string to end the form.
            out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    private static HttpURLConnection open(String endpoint, String type) throws Exception {
        // The base address comes from the property BackendTestBase sets before each test. If that
        // property is unset, the address begins "null/" and new URL throws MalformedURLException.
        URL url = new URL(System.getProperty(PostAPIAsync.BACKEND_PROPERTY) + "/app_web/ws/v1.0/" + endpoint);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        // setDoOutput allows getOutputStream for the body; method and headers must be set before
        // getOutputStream opens the connection.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        return c;
    }

    /**
     * Reads the whole response as UTF-8 and parses it as one JSON object. HttpURLConnection's
     * getInputStream throws IOException on an error status such as 404 or 500, so a failed request
     * ends the caller with that exception.
     */
    private static JsonObject read(HttpURLConnection c) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
    }

    /** Signs a user up, at a place, and returns their id. */
    static int signUp(String email, String first, String latitude, String longitude) throws Exception {
        // Every user gets the same password and last name; the reply's data.user_id is the id the
        // other helpers take.
        JsonObject r = post("auth.signup", "email", email, "password", "secret1", "first_name", first,
                "last_name", "Test", "latitude", latitude, "longitude", longitude);
        return r.getAsJsonObject("data").get("user_id").getAsInt();
    }

    /** A house-cleaning service with fixed-rate slots (duration, price pairs) and a photo. */
    static int fixedService(int provider, String name, String... slots) throws Exception {
        // fix_price is the first slot's price, slots[1]; with fewer than two slot values this
        // throws.
        List<Object> f = new ArrayList<>(List.of("user_id", provider, "service_name", name, "category_id", 1,
                "subcategory_id", 1, "fix_price", slots[1], "interval", "1:00", "description", name + " at your home",
                "service_is_fixed", "y", "service_type", "in", "number_of_passenger", 1));
        // Each duration, price pair becomes one field, so "60", "40" sends fixed_rate[60]=40.
        for (int i = 0; i < slots.length; i += 2) {
            f.add("fixed_rate[" + slots[i] + "]");
            f.add(slots[i + 1]);
        }
        // The photo goes under service_image[0], and the new id is read from data.service_id.
        return postWithImage("service.addService", "service_image[0]", f.toArray())
                .getAsJsonObject("data").get("service_id").getAsInt();
    }

    /** A music-lesson service priced by the hour. */
    static int hourlyService(int provider, String name, String perHour) throws Exception {
        // Sends no fixed_rate fields: the price is per_hour_price alone, with service_is_fixed
        // "n".
        return post("service.addService", "user_id", provider, "service_name", name, "category_id", 2,
                "subcategory_id", 3, "description", name + " lessons", "service_is_fixed", "n", "service_type", "out",
                "per_hour_price", perHour, "number_of_passenger", 1).getAsJsonObject("data").get("service_id").getAsInt();
    }

    /** A plumbing service priced either way (one slot: 60 minutes at 50, or 30 an hour), at either place. */
    static int fixedOrHourlyService(int provider) throws Exception {
        // Sends "both" for pricing and place, with one slot, fixed_rate[60]=50, beside
        // per_hour_price 30.
        return post("service.addService", "user_id", provider, "service_name", "Plumbing", "category_id", 1,
                "subcategory_id", 2, "description", "Pipes and taps", "service_is_fixed", "both", "service_type", "both",
                "fix_price", "50", "interval", "1:00", "fixed_rate[60]", "50", "per_hour_price", "30",
                "number_of_passenger", 1).getAsJsonObject("data").get("service_id").getAsInt();
    }

    /** Books a service for a past time today, and returns the booking id. */
    static String book(int customer, int service, String hours, String price, String isFixed) throws Exception {
        // The reply to the booking is not read, and coupon_id is sent empty.
        post("service.bookService", "user_id", customer, "service_id", service, "service_hours", hours,
                "service_price", price, "fare_estimate", "3.00", "estimated_service_date", "2024-01-01 10:00:00",
                "coupon_id", "", "service_is_fixed", isFixed, "service_delivery_type", "in");
        // The booking id is taken from the first entry of the customer's usages, which is this
        // booking only while it is listed first.
        return post("service.myserviceusages", "user_id", customer, "user_type", "buyer")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("booking_id").getAsString();
    }

    /** Opens the customer's main screen and, from its drawer, one section. */
    static AppCompatActivity section(int navItemId) {
        // A new main screen on each call, so it is built with whatever prefs logIn last wrote.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(navItemId, 0);
        // Running the main looper lets the section the drawer action opens appear before the
        // caller looks for its views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Lays the list out tall enough for every row. */
    static void layOut(RecyclerView rv) {
        // At 200000 pixels high, the list lays out a row for every item that fits in that height;
        // rows beyond it are not children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 200000);
    }

    /** Scrolls a screen-high list to its end, as a user does to load the next page. */
    static void scrollToEnd(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1000);
        // The scroll goes far past any list here, so it stops at the end and the list's scroll
        // listeners see the end reached.
        rv.scrollBy(0, 100000);
    }

    /** The rows on screen that hold a view with this id, top first. */
    static List<View> rows(RecyclerView rv, int rowViewId) {
        // The list is laid out first, so its rows exist as children to search.
        layOut(rv);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Children without the view, such as rows of another kind, are left out.
            if (rv.getChildAt(i).findViewById(rowViewId) != null) {
                rows.add(rv.getChildAt(i));
            }
        }
        // Sorted by top edge so index 0 is the row highest on screen, whatever the child order.
        rows.sort((a, b) -> Integer.compare(a.getTop(), b.getTop()));
        return rows;
    }

    /** Every visible text inside the view, joined by " | ". */
    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        // The result ends with " | " after the last text, and is empty when no text is visible.
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            // Nested lists are laid out before their children are visited, so their rows are there
            // to read.
            layOut((RecyclerView) view);
        }
        // Buttons and edit fields are TextViews too, so their text is included.
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
