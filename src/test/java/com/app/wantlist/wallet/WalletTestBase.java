package com.app.wantlist.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.WalletMainActivity;
import com.app.wantlist.asynctask.PostAPIAsync;
import com.app.wantlist.support.BackendTestBase;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The wallet's screens as a logged-in user reaches them, from WalletMainActivity. */
abstract class WalletTestBase extends BackendTestBase {

    int userId;
    ActivityController<WalletMainActivity> mainController;

    /** A new account with this coin balance, logged in as LoginWalletActivity leaves the prefs. */
    void logIn(String balance) {
        userId = server.addUser("ann@wallet.test", "secret1", "Ann", "Lee", "buyer");
        server.setBalance(userId, balance);
        PrefsUtil prefs = PrefsUtil.with(RuntimeEnvironment.getApplication());
        prefs.write("isLogin", true);
        prefs.write("userid", userId);
        prefs.write("first_name", "Ann");
        prefs.write("last_name", "Lee");
        prefs.write("email", "ann@wallet.test");
        prefs.write("user_type", "buyer");
    }

    WalletMainActivity startMain() {
        mainController = Robolectric.buildActivity(WalletMainActivity.class).setup();
        settle();
        return mainController.get();
    }

    /** Picks the drawer entry that shows a section of this type, as a tap on it does. */
    @SuppressWarnings("unchecked")
    <F extends Fragment> F openSection(WalletMainActivity main, Class<F> type) {
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        List<MenuItem> items = new ArrayList<>();
        collect(menu, items);
        for (MenuItem item : items) {
            if (item.getItemId() == R.id.nav_wallet_logout) {
                continue;
            }
            menu.performIdentifierAction(item.getItemId(), 0);
            settle();
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            if (type.isInstance(shown)) {
                return (F) shown;
            }
        }
        throw new AssertionError("no drawer entry opens " + type.getSimpleName());
    }

    private static void collect(Menu menu, List<MenuItem> out) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.hasSubMenu()) {
                collect(item.getSubMenu(), out);
            } else {
                out.add(item);
            }
        }
    }

    /** Starts the screen that `from` asked for, with its Intent, as the system would. */
    <A extends Activity> ActivityController<A> follow(Activity from, Class<A> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<A> c = Robolectric.buildActivity(type, next).setup();
        settle();
        return c;
    }

    /** Runs the main looper until the condition holds (for work that leaves the looper busy). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * The text of one view of each row of the list, as its adapter binds them for display (the
     * rows are read this way because the placeholder row layouts each take the list's full height,
     * so that only one of them is on screen at a time).
     */
    static List<String> rows(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView tv = row(rv, i).findViewById(id);
            if (tv != null) {
                out.add(tv.getText().toString());
            }
        }
        return out;
    }

    /** Row i of the list as its adapter shows it (with its click listeners). */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView rv, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The text of the snackbar shown on the screen, or null. */
    static String snackbar(Activity a) {
        return snackbarText(a.getWindow().getDecorView());
    }

    private static String snackbarText(View view) {
        if (view instanceof TextView && view.getId() == com.google.android.material.R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = snackbarText(((ViewGroup) view).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** One request to the backend stand-in, as another client of it would send. */
    static JsonObject post(String endpoint, String... keyValues) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], StandardCharsets.UTF_8));
        }
        URL url = new URL(System.getProperty(PostAPIAsync.BACKEND_PROPERTY) + "/ws/v1.0/" + endpoint);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    String addBank(String account, String transit, String institution) throws Exception {
        post("user.addbankdetails", "user_id", "" + userId, "account_number", account, "transit_number", transit,
                "instituation_code", institution, "account_name", "Ann Lee");
        JsonObject banks = post("user.getbankdetails", "user_id", "" + userId);
        return banks.getAsJsonArray("data").get(banks.getAsJsonArray("data").size() - 1)
                .getAsJsonObject().get("id").getAsString();
    }

    String balanceOnServer() throws Exception {
        return post("wallet.myWallet", "user_id", "" + userId).getAsJsonObject("data").get("balance").getAsString();
    }
}
