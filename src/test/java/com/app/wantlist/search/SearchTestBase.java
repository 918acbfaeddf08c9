package com.app.wantlist.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.activity.SearchResultActivity;
import com.app.wantlist.asynctask.PostAPIAsync;
import com.app.wantlist.model.FilterAccommodationModel;
import com.app.wantlist.model.FilterProductModel;
import com.app.wantlist.model.FilterProviderModel;
import com.app.wantlist.model.FilterServiceModel;
import com.app.wantlist.support.BackendTestBase;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the search tests share: other users' requests to the backend stand-in (sellers, products,
 * providers, services, reviews), the log-in prefs, the search screen opened from the home
 * screen's search box, and reading its lists.
 */
public abstract class SearchTestBase extends BackendTestBase {

    /** The filters are process-wide models; each test starts as a fresh app would. */
    @Before
    public void freshFilters() {
        FilterProductModel.getInstance().reset();
        FilterProviderModel.getInstance().reset();
        FilterServiceModel.getInstance().reset();
        FilterAccommodationModel.getInstance().reset();
    }

    /** Posts form fields (key, value, ...) to an endpoint and returns its JSON reply. */
    static JsonObject post(String endpoint, Object... keyValues) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(String.valueOf(keyValues[i]), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(keyValues[i + 1]), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(PostAPIAsync.BACKEND_PROPERTY)
                + "/app_web/ws/v1.0/" + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
        }
    }

    /** The same as a multipart form with one photo in fileField. */
    static JsonObject postWithPhoto(String endpoint, String fileField, Object... keyValues) throws Exception {
        okhttp3.MultipartBody.Builder body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        for (int i = 0; i < keyValues.length; i += 2) {
            body.addFormDataPart(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
        }
        body.addFormDataPart(fileField, "front.jpg", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"),
                new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2}));
        String url = System.getProperty(PostAPIAsync.BACKEND_PROPERTY) + "/app_web/ws/v1.0/" + endpoint;
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(
                new okhttp3.Request.Builder().url(url).post(body.build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** A host's whole place at this nightly price, in Toronto. */
    static void addProperty(int hostId, String name, String nightly) throws Exception {
        JsonObject r = postWithPhoto("property.addProperty", "property_image[0]", "user_id", hostId, "property_name", name,
                "no_of_occupants", 4, "no_of_bedrooms", 2, "no_of_bathroom", 1, "amenities", "1",
                "direction", "Second door on the left", "description", "A quiet place", "caption", name,
                "property_type", 1, "room_type", 1, "nightly_price", nightly, "weekly_price", "", "monthly_price", "",
                "location", "12 King St, Toronto", "latitude", "43.65", "longitude", "-79.38");
        assertTrue(r.toString(), r.get("status").getAsBoolean());
    }

    /** As the log-in screen leaves it, with the device's position (Montreal). */
    static void logIn(int userId) {
        PrefsUtil prefs = PrefsUtil.with(RuntimeEnvironment.getApplication());
        prefs.write("isLogin", true);
        prefs.write("userid", userId);
        prefs.write("user_type", "buyer");
        prefs.write("latitude", "45.5017");
        prefs.write("longitude", "-73.5673");
    }

    /** Signs a user up at a place and returns their id. */
    static int signUp(String email, String first, String latitude, String longitude) throws Exception {
        JsonObject r = post("auth.signup", "email", email, "password", "secret1", "first_name", first,
                "last_name", "Test", "latitude", latitude, "longitude", longitude);
        return r.getAsJsonObject("data").get("user_id").getAsInt();
    }

    /** A seller's pick-up address; returns its id. */
    static int addAddress(int sellerId) throws Exception {
        post("product.addAddress", "user_id", sellerId, "address_line1", "1 King St W", "location", "1 King St W, Toronto",
                "city", "Toronto", "latitude", "43.6487", "longitude", "-79.3774");
        JsonObject list = post("product.getAddress", "user_id", sellerId);
        return list.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** A mobile phone (category 1, subcategory 1) with its brand, condition and warranty answered. */
    static void addPhone(int sellerId, int addressId, String name, String price, String condition, String warranty) throws Exception {
        JsonObject r = post("product.addNewProduct", "user_id", sellerId, "product_name", name, "category_id", 1,
                "subcategory_id", 1, "actual_price", price, "quantity", 5, "address_id", addressId,
                "description", "A phone", "dynamic_data[1]", "Acme", "dynamic_data[2]", condition, "dynamic_data[3]", warranty);
        assertTrue(r.toString(), r.get("status").getAsBoolean());
    }

    /** A laptop (category 1, subcategory 2). */
    static void addLaptop(int sellerId, int addressId, String name, String price) throws Exception {
        JsonObject r = post("product.addNewProduct", "user_id", sellerId, "product_name", name, "category_id", 1,
                "subcategory_id", 2, "actual_price", price, "quantity", 5, "address_id", addressId,
                "description", "A laptop", "dynamic_data[4]", "Fast chip");
        assertTrue(r.toString(), r.get("status").getAsBoolean());
    }

    /** A house-cleaning service at fixed rates (one hour at this price); returns its id. */
    static int fixedService(int provider, String name, String price) throws Exception {
        JsonObject r = post("service.addService", "user_id", provider, "service_name", name, "category_id", 1,
                "subcategory_id", 1, "fix_price", price, "interval", "1:00", "description", name + " at your home",
                "service_is_fixed", "y", "service_type", "in", "fixed_rate[1:00]", price);
        assertTrue(r.toString(), r.get("status").getAsBoolean());
        return r.getAsJsonObject("data").get("service_id").getAsInt();
    }

    /** A music-lesson service priced by the hour; returns its id. */
    static int hourlyService(int provider, String name, String perHour) throws Exception {
        JsonObject r = post("service.addService", "user_id", provider, "service_name", name, "category_id", 2,
                "subcategory_id", 3, "description", name + " lessons", "service_is_fixed", "n", "service_type", "out",
                "per_hour_price", perHour);
        assertTrue(r.toString(), r.get("status").getAsBoolean());
        return r.getAsJsonObject("data").get("service_id").getAsInt();
    }

    /** A customer books the service and rates it. */
    static void rate(int customer, int service, int rating) throws Exception {
        post("service.bookService", "user_id", customer, "service_id", service, "service_hours", "1",
                "service_price", "10", "fare_estimate", "0", "estimated_service_date", "2024-01-01 10:00:00",
                "coupon_id", "", "service_is_fixed", "n", "service_delivery_type", "in");
        JsonObject r = post("service.addServiceReview", "user_id", customer, "service_id", service,
                "rating", rating, "review", "Rated " + rating);
        assertTrue(r.toString(), r.get("status").getAsBoolean());
    }

    /** Opens the search screen as the home screen's search box does, and waits for its first list. */
    static SearchResultActivity search(String keyword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        settle();
        return activity;
    }

    /** A private field of a screen, e.g. its data binding or one of its tabs. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object screen, String name) throws Exception {
        Class<?> c = screen.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(screen);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The user picks a tab of the search screen. */
    static void selectTab(SearchResultActivity activity, int position) throws Exception {
        com.app.wantlist.databinding.ActivitySearchProductBinding b = field(activity, "binding");
        b.tabLayout.getTabAt(position).select();
        settle();
    }

    /** The user types a keyword in the search box and taps the search icon. */
    static void searchFor(SearchResultActivity activity, String keyword) throws Exception {
        com.app.wantlist.databinding.ActivitySearchProductBinding b = field(activity, "binding");
        b.etSearch.setText(keyword);
        assertShownWithSize(b.ivSearch);
        b.ivSearch.performClick();
        settle();
    }

    static String result(SearchResultActivity activity) throws Exception {
        com.app.wantlist.databinding.ActivitySearchProductBinding b = field(activity, "binding");
        return b.tvResult.getText().toString();
    }

    /** The texts of the view with this id in each row of the list, top first, as each row shows it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> texts(RecyclerView list, int textId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView tv = holder.itemView.findViewById(textId);
            if (tv != null) {
                texts.add(tv.getText().toString());
            }
        }
        return texts;
    }

    /** The user taps the view with this id in a row of the list. */
    static void tap(RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        settle();
    }

    /** The user scrolls the list down to its end. */
    static void scrollToEnd(RecyclerView list) throws Exception {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        list.scrollBy(0, 100000);
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
    }

    private static Intent lastRequest;

    /** Starts the screen that the search screen asked for (a filter), as the system would. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        lastRequest = next;
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(type.getName()));
        T screen = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return screen;
    }

    /** Hands a finished filter screen's result back to the screen that started it. */
    static void handBack(Activity from, Activity filter) {
        shadowOf(from).receiveResult(lastRequest, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        settle();
    }

    /** Plays the user's part in the place picker that a filter screen opened. */
    static void pickPlace(Activity screen, String address, String latitude, String longitude) {
        Intent pickerIntent = shadowOf(screen).getNextStartedActivity();
        AutocompleteActivity picker = Robolectric.buildActivity(AutocompleteActivity.class, pickerIntent).setup().get();
        String[] values = {address, latitude, longitude};
        int n = 0;
        Button ok = null;
        for (View v : all(picker.findViewById(android.R.id.content))) {
            if (v instanceof EditText && n < 3) {
                ((EditText) v).setText(values[n++]);
            } else if (v instanceof Button && ((Button) v).getText().toString().equals("OK")) {
                ok = (Button) v;
            }
        }
        ok.performClick();
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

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
}
