package com.app.wantlist.product;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.asynctask.PostAPIAsync;
import com.app.wantlist.support.BackendTestBase;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * What the product tests share: requests straight to the backend stand-in (to set up sellers,
 * products, carts and orders as other users and other programs would), the log-in state that
 * the log-in screen leaves in PrefsUtil, the main screen's sections opened from its drawer, and
 * the user's part in the place picker.
 */
public abstract class ProductTestBase extends BackendTestBase {

    /** Posts form fields (key, value, key, value...) to an endpoint and returns its JSON reply. */
    protected static JsonObject post(String endpoint, Object... keyValues) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(String.valueOf(keyValues[i]), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(keyValues[i + 1]), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(PostAPIAsync.BACKEND_PROPERTY)
                + "/ws/v1.0/" + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Not kept alive, so the app's own requests never pick up a connection of the test's.
        c.setRequestProperty("Connection", "close");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        }
    }

    /** As the log-in screen leaves it: this user, buyer or seller side. */
    protected static void logIn(int userId, String userType) {
        PrefsUtil prefs = PrefsUtil.with(RuntimeEnvironment.getApplication());
        prefs.write("isLogin", true);
        prefs.write("userid", userId);
        prefs.write("user_type", userType);
    }

    protected int addUser(String email, String first, String last) {
        return server.addUser(email, "secret1", first, last, "buyer");
    }

    /** A pick-up address of the seller (near Toronto), and its id. */
    protected static int addProductAddress(int sellerId) throws Exception {
        post("product.addAddress", "user_id", sellerId, "first_name", "Sam", "last_name", "Seller",
                "nick_name", "shop", "street_name", "King St", "address_line1", "1 King St W", "address_line2", "Unit 2",
                "location", "1 King St W, Toronto", "city", "Toronto", "town", "Downtown", "zip_code", "M5H 1A1",
                "latitude", "43.6487", "longitude", "-79.3774");
        JsonObject list = post("product.getAddress", "user_id", sellerId);
        return list.getAsJsonArray("data").get(list.getAsJsonArray("data").size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    /** A mobile phone of the seller's, with its one mandatory extra field answered; returns its id. */
    protected static int addProduct(int sellerId, int addressId, String name, String price, int stock) throws Exception {
        assertTrue(post("product.addNewProduct", "user_id", sellerId, "product_name", name, "category_id", 1,
                "subcategory_id", 1, "actual_price", price, "quantity", stock, "address_id", addressId,
                "description", "A good " + name, "weight", "1", "weight_unit", "kg", "dimension", "1,2,3",
                "dimension_unit", "cm", "dynamic_data[1]", "Acme").get("status").getAsBoolean());
        JsonObject mine = post("product.myUploadedProducts", "user_id", sellerId, "to_user_id", sellerId, "limit", 100);
        return mine.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** The buyer's delivery address (near Hamilton). */
    protected static void addDeliveryAddress(int buyerId) throws Exception {
        post("product.addDeliveryAddress", "user_id", buyerId, "first_name", "Bea", "last_name", "Buyer",
                "nick_name", "home", "street_name", "Main St", "address_line1", "10 Main St", "address_line2", "Apt 4",
                "city", "Hamilton", "town", "Centre", "zip_code", "L8P 4R5", "country", "Canada",
                "latitude", "43.2557", "longitude", "-79.8711");
    }

    /** The buyer's orders as the server lists them, newest first. */
    protected static JsonObject orders(int userId, String userType) throws Exception {
        return post("product.myProductHistory", "user_id", userId, "user_type", userType, "limit", 100);
    }

    protected static JsonObject order(int userId, String orderId) throws Exception {
        return post("product.orderDetail", "user_id", userId, "order_id", orderId).getAsJsonObject("data");
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the main screen, as log-in does, and from its drawer the section of this entry. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F section(int navItemId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navItemId, 0);
        settle();
        return (F) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** The screen's (or section's) private data binding. */
    @SuppressWarnings("unchecked")
    protected static <B> B binding(Object screen) throws Exception {
        Field f = screen.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        return (B) f.get(screen);
    }

    /** Picks a spinner item as a tap would, and waits for what the choice sets off. */
    protected static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
    }

    /** Lays the list out and returns the row at a position. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The user scrolls the list down to its end. */
    protected static void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Method m = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        m.setAccessible(true);
        m.invoke(list, 0, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
    }

    protected static void text(TextView view, String value) {
        view.setText(value);
    }

    /** The first view under root (itself included) that is a button showing this text. */
    protected static Button button(View root, String label) {
        if (root instanceof Button && ((Button) root).getText().toString().equals(label)) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), label);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Plays the user's part in the place picker that the screen started: types the address and
     * coordinates and presses OK; the picker's answer goes back to the screen.
     */
    protected static void pickPlace(Activity screen, String address, String latitude, String longitude) {
        Intent pickerIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        AutocompleteActivity picker = Robolectric.buildActivity(AutocompleteActivity.class, pickerIntent).setup().get();
        ViewGroup root = (ViewGroup) picker.findViewById(android.R.id.content);
        int field = 0;
        String[] values = {address, latitude, longitude};
        for (View v : all(root)) {
            if (v instanceof EditText && field < 3) {
                ((EditText) v).setText(values[field++]);
            }
        }
        button(root, "OK").performClick();
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static java.util.List<View> all(View root) {
        java.util.List<View> list = new java.util.ArrayList<>();
        list.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                list.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return list;
    }
}
