package com.app.wantlist.property;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.asynctask.PostAPIAsync;
import com.app.wantlist.model.AddPropertyModel;
import com.app.wantlist.model.FilterAccommodationModel;
import com.app.wantlist.model.PropertyDetailModel;
import com.app.wantlist.support.BackendTestBase;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the accommodation tests share: hosts' properties set up straight through the backend (as
 * another user's phone would), the log-in state that the log-in screen leaves in PrefsUtil, the
 * main screen's sections opened from its drawer, and small view helpers.
 */
public abstract class PropertyTestBase extends BackendTestBase {

    /** The screens keep their forms in shared models; each test starts as a fresh app would. */
    @Before
    public void freshModels() {
        AddPropertyModel.clear();
        PropertyDetailModel.clear();
        FilterAccommodationModel.getInstance().reset();
    }

    /** Posts fields (key, value, ...) to an endpoint, as multipart with one photo when asked. */
    static JsonObject post(String endpoint, Object... keyValues) throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < keyValues.length; i += 2) {
            body.addFormDataPart(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
        }
        if (endpoint.equals("property.addProperty")) {
            body.addFormDataPart("property_image[0]", "front.jpg",
                    RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2}));
        }
        String url = System.getProperty(PostAPIAsync.BACKEND_PROPERTY) + "/app_web/ws/v1.0/" + endpoint;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(body.build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * A host's property: room type 1..3 (entire place, private room, shared room), its nightly and
     * weekly prices, amenity ids ("1,2") and up to 4 guests; returns its id.
     */
    static int addProperty(int hostId, String name, int roomType, String nightly, String weekly, String amenities) throws Exception {
        JsonObject reply = post("property.addProperty", "user_id", hostId, "property_name", name,
                "no_of_occupants", 4, "no_of_bedrooms", 2, "no_of_bathroom", 1, "amenities", amenities,
                "direction", "Second door on the left", "description", "A quiet " + name.toLowerCase(),
                "caption", name, "property_type", 1, "room_type", roomType, "nightly_price", nightly,
                "weekly_price", weekly, "monthly_price", "", "location", "12 Lake Rd, Toronto",
                "latitude", "43.65", "longitude", "-79.38");
        assertTrue(reply.toString(), reply.get("status").getAsBoolean());
        JsonObject mine = post("property.myPropertyListing", "user_id", hostId, "limit", 100);
        return mine.getAsJsonArray("data").get(0).getAsJsonObject().get("property_id").getAsInt();
    }

    int addUser(String email, String first) {
        return server.addUser(email, "secret1", first, "Lee", "buyer");
    }

    /** As the log-in screen leaves it. */
    static void logIn(int userId) {
        PrefsUtil prefs = PrefsUtil.with(RuntimeEnvironment.getApplication());
        prefs.write("isLogin", true);
        prefs.write("userid", userId);
        prefs.write("user_type", "buyer");
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the main screen, as log-in does, and from its drawer the section of this entry. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F section(int navItemId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navItemId, 0);
        settle();
        return (F) main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** A private field of a screen, e.g. its data binding. */
    @SuppressWarnings("unchecked")
    static <B> B field(Object screen, String name) throws Exception {
        Class<?> c = screen.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (B) f.get(screen);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }

    static <B> B binding(Object screen) throws Exception {
        return field(screen, "binding");
    }

    /** Lays the list out and returns the row at a position. */
    static View row(RecyclerView list, int position) {
        layOut(list);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
            layOut(list);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** The user scrolls the list down to its end. */
    static void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Method m = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        m.setAccessible(true);
        m.invoke(list, 0, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
    }

    /** Every view under root (itself included) of the type. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (type.isInstance(root)) {
            list.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                list.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return list;
    }

    static Button button(View root, String label) {
        for (Button b : views(root, Button.class)) {
            if (b.getText().toString().equals(label)) {
                return b;
            }
        }
        return null;
    }
}
