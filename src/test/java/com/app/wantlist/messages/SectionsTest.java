/*
 * Checks another user's profile and the sections of the main screen against the backend, as Ann.
 * Setup adds Ann and Bob and writes Ann's log-in prefs. openSection builds MainActivity, runs a
 * drawer menu item and calls settle(); confirm presses the positive button of the newest dialog.
 * review writes reviews into the server's private store by reflection, because the tests need
 * reviews but no screen here creates them.
 */
package com.app.wantlist.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.wantlist.R;
import com.app.wantlist.activity.ChatActivity;
import com.app.wantlist.activity.InboxActivity;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.activity.NotificationActivity;
import com.app.wantlist.activity.OtherProfileActivity;
import com.app.wantlist.backend.BackendServer;
import com.app.wantlist.support.BackendTestBase;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** Another user's profile, and the sections of the main screen: blocked users, my reviews, transactions. */
public class SectionsTest extends BackendTestBase {

    private int ann, bob;

    @Before
    public void users() {
        ann = server.addUser("ann@x.io", "secret1", "Ann", "Lee", null);
        bob = server.addUser("bob@x.io", "secret1", "Bob", "Stone", null);
        Ui.logIn(ann);
    }

    /**
     * performIdentifierAction runs the item's action the way a tap in the drawer would, with flags
     * 0.
     */
    private MainActivity openSection(int navId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
        settle();
        return main;
    }

    /**
     * Must follow an action that has just shown an AlertDialog, because the latest dialog is cast
     * to one. It calls settle() so the confirmed request finishes before the test goes on.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void seeAProfileBlockThemThenUnblockThemInTheBlockedList() throws Exception {
        Intent intent = new Intent().setClassName("com.app.wantlist", OtherProfileActivity.class.getName())
                .putExtra("user_id", "" + bob).putExtra("user_name", "Bob Stone");
        OtherProfileActivity profile = Robolectric.buildActivity(OtherProfileActivity.class, intent).setup().get();
        settle();
        assertEquals("Bob Stone", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(7, ((RecyclerView) profile.findViewById(R.id.rv_schedule)).getAdapter().getItemCount());

        // Blocking needs confirmation; after that, the backend refuses Bob's message to Ann with
        // status false.
        shadowOf(profile).clickMenuItem(R.id.action_block);
        confirm();
        assertEquals("Bob Stone blocked successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(Ui.post("user.sendmessage", "user_id", bob, "to_user_id", ann, "message", "Hi").get("status").getAsBoolean());

        MainActivity main = openSection(R.id.nav_blocked_users);
        RecyclerView rv = main.findViewById(R.id.rv_block);
        // R.id.btn_unblock marks the rows of blocked users.
        List<String> rows = Ui.rowTexts(rv, R.id.btn_unblock);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).contains("Bob Stone"));
        assertShownWithSize(Ui.row(rv, 0).findViewById(R.id.btn_unblock));
        Ui.row(rv, 0).findViewById(R.id.btn_unblock).performClick();
        confirm();
        // After the unblock is confirmed, the list is empty and tv_no_data shows
        // message_no_blocked_user_found; the backend's empty-list message is checked as well.
        assertEquals(main.getString(R.string.message_no_blocked_user_found),
                ((TextView) main.findViewById(R.id.tv_no_data)).getText().toString());
        assertEquals("No blocked user found", Ui.post("user.blockUserList", "user_id", ann).get("message").getAsString());
    }

    @Test
    public void messageAUserFromTheirProfile() {
        Intent intent = new Intent().setClassName("com.app.wantlist", OtherProfileActivity.class.getName())
                .putExtra("user_id", "" + bob).putExtra("user_name", "Bob Stone");
        OtherProfileActivity profile = Robolectric.buildActivity(OtherProfileActivity.class, intent).setup().get();
        settle();
        shadowOf(profile).clickMenuItem(R.id.action_message);
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("" + bob, next.getStringExtra("user_id"));
    }

    /** A review of one user's service by another, as the service review endpoint records it. */
    private void review(int about, int by, String rating, String text) throws Exception {
        // Reads the server's private "store" field and calls the static MessageApi.addReview with
        // it. The null receiver is there because the method is static, and the argument order is
        // the subject of the review, then its author, rating and text.
        Field f = BackendServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Class<?> storeClass = Class.forName("com.app.wantlist.backend.Store");
        Method add = Class.forName("com.app.wantlist.backend.MessageApi")
                .getDeclaredMethod("addReview", storeClass, int.class, int.class, String.class, String.class);
        add.setAccessible(true);
        add.invoke(null, f.get(server), about, by, rating, text);
    }

    @Test
    public void anotherUsersProfileShowsTheirRatingAndLeavesMySessionMine() throws Exception {
        // Ann logs in through the backend and her token is saved in prefs. Bob then logs in as
        // well, so the test shows that opening his profile keeps Ann's token in prefs.
        String mine = Ui.post("auth.login", "email", "ann@x.io", "password", "secret1").get("auth_token").getAsString();
        PrefsUtil.with(ApplicationProvider.getApplicationContext()).write("auth_token", mine);
        Ui.post("auth.login", "email", "bob@x.io", "password", "secret1");
        review(bob, ann, "4.0", "On time");
        review(bob, ann, "5.0", "Very kind");
        Intent intent = new Intent().setClassName("com.app.wantlist", OtherProfileActivity.class.getName())
                .putExtra("user_id", "" + bob).putExtra("user_name", "Bob Stone");
        OtherProfileActivity profile = Robolectric.buildActivity(OtherProfileActivity.class, intent).setup().get();
        settle();
        // Ratings 4.0 and 5.0 average 4.5 over 2 reviews, shown as "4.5 (2)".
        assertEquals("4.5 (2)", ((TextView) profile.findViewById(R.id.tv_rating)).getText().toString());
        assertEquals(mine, PrefsUtil.with(profile).readString("auth_token"));
    }

    @Test
    public void seeMyReviews() throws Exception {
        review(ann, bob, "4.0", "Quick and friendly");
        review(ann, bob, "5.0", "Great seller");
        MainActivity main = openSection(R.id.nav_my_review);
        List<String> rows = Ui.rowTexts(main.findViewById(R.id.rv_review), R.id.tv_review);
        assertEquals(2, rows.size());
        // Row 0 is the later review, "Great seller", so reviews come newest first, and each row
        // names its author.
        assertTrue(rows.get(0).contains("Great seller"));
        assertTrue(rows.get(0).contains("Bob Stone"));
    }

    @Test
    public void seeMyTransactions() throws Exception {
        // The deposit counts only after settleDeposit, and the redemption of 15 is a second kind
        // of transaction for the filter to separate.
        Ui.post("deposit.depositFund", "user_id", ann, "amount", "40", "transaction_id", "DEP1", "currency_type", "USD");
        server.settleDeposit("DEP1");
        Ui.post("redeem.redeemRequest", "user_id", ann, "amount", "15");
        MainActivity main = openSection(R.id.nav_transaction_history);
        RecyclerView rv = main.findViewById(R.id.rv_history);
        assertTrue(Ui.texts(rv).contains("DEP1"));
        assertEquals("40", ((TextView) Ui.row(rv, 0).findViewById(R.id.tv_amount)).getText().toString());

        // Ui.select lays the spinner out so that its listener runs. The entry at position 2 hides
        // the deposit and keeps the redemption.
        Ui.select((Spinner) main.findViewById(R.id.spinner_transaction_type), 2);
        settle();
        String shown = Ui.texts(rv);
        assertFalse(shown.contains("DEP1"));
        assertTrue(shown.contains("15"));
    }

    @Test
    public void theToolbarBadgesOpenNotificationsAndMessages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertShownWithSize(main.findViewById(R.id.fl_notification));
        main.findViewById(R.id.fl_notification).performClick();
        // getNextStartedActivity removes the start it returns, so the second check sees only the
        // inbox.
        assertEquals(NotificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertShownWithSize(main.findViewById(R.id.fl_message));
        main.findViewById(R.id.fl_message).performClick();
        assertEquals(InboxActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
