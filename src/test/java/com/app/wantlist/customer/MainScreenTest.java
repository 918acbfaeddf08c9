/*
 * Checks the customer's MainActivity after a real log-in: the drawer header and the screens its
 * entries start, the other-apps dialog, the buyer/seller toggle writing user_type, the message,
 * notification and wallet badges, log-out clearing the session prefs, and the home banner pager.
 * Tests drive the drawer through choose, read started activities from the activity's shadow, and
 * then assert on views and PrefsUtil. The badge test keeps the ActivityController so it can stop
 * MainActivity while other screens run and then bring it back, which is when its message badge is
 * seen to clear.
 */
package com.app.wantlist.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.wantlist.R;
import com.app.wantlist.activity.ChatActivity;
import com.app.wantlist.activity.ContactSupportActivity;
import com.app.wantlist.activity.InboxActivity;
import com.app.wantlist.activity.LoginActivity;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.activity.NotificationActivity;
import com.app.wantlist.activity.StaticPagesActivity;
import com.app.wantlist.fragment.HomeFragment;
import com.app.wantlist.fragment.ProfileFragment;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The customer's main screen: the drawer's header and entries, the buyer/seller switch, the toolbar's badges, log-out. */
public class MainScreenTest extends CustomerTestBase {

    /**
     * Application context for reading the prefs the screens write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Settles after setup so tests see the screen after its start-up work.
        settle();
        return main;
    }

    /**
     * Fires the menu item as a tap on the drawer would, then takes the next queued intent. That
     * read removes the intent from the queue, and it is null when the item starts no activity.
     */
    private static Intent choose(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        settle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theDrawerShowsTheUserAndOpensEachEntry() {
        signedIn("buyer");
        MainActivity main = main();
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals("Ann Lee", ((TextView) nav.getHeaderView(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(EMAIL, ((TextView) nav.getHeaderView(0).findViewById(R.id.tv_email)).getText().toString());
        // The first section opens at start.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HomeFragment);

        assertEquals(ContactSupportActivity.class.getName(), choose(main, R.id.nav_contact_support).getComponent().getClassName());
        // Each row pairs the expected "from" extra with the menu id as a string; the expected
        // title is read back from the menu item itself.
        String[][] pages = {{"faq", "" + R.id.nav_faq}, {"terms", "" + R.id.nav_terms}, {"privacy", "" + R.id.nav_privacy}};
        for (String[] page : pages) {
            Intent intent = choose(main, Integer.parseInt(page[1]));
            assertEquals(StaticPagesActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(page[0], intent.getStringExtra("from"));
            assertEquals(nav.getMenu().findItem(Integer.parseInt(page[1])).getTitle().toString(), intent.getStringExtra("title"));
        }
    }

    @Test
    public void otherAppsListsTheWalletAndOpensItsStorePage() {
        signedIn("buyer");
        MainActivity main = main();
        choose(main, R.id.nav_other_apps);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView apps = dialog.findViewById(R.id.rv_other_apps);
        // One child means exactly one row is laid out in the dialog's list.
        assertEquals(1, apps.getChildCount());
        assertEquals("Wantlist wallet", ((TextView) apps.getChildAt(0).findViewById(R.id.tv_app_name)).getText().toString());

        assertShownWithSize(apps.getChildAt(0).findViewById(R.id.tv_app_name));
        assertShownWithSize(apps.getChildAt(0).findViewById(R.id.ll_other_apps));
        apps.getChildAt(0).findViewById(R.id.ll_other_apps).performClick();
        // The wallet is not installed, so its store page opens.
        assertEquals("market://details?id=com.app.wantlistwallet", shadowOf(main).getNextStartedActivity().getDataString());
        // Choosing the app also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSwitchTogglesBetweenBuyerAndSeller() {
        signedIn("buyer");
        MainActivity main = main();
        ToggleButton toggle = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.tb_user_type);
        // A buyer account starts unchecked.
        assertFalse(toggle.isChecked());
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The drawer was opened without animation just before this, so the header's toggle is
        // already laid out when checked here.
        assertShownWithSize(toggle);

        // Each click flips the toggle and writes the other user type to the prefs.
        toggle.performClick();
        assertEquals("seller", PrefsUtil.with(context).readString("user_type"));
        toggle.performClick();
        assertEquals("buyer", PrefsUtil.with(context).readString("user_type"));
    }

    @Test
    public void theBadgesShowTheUnreadCountsAndTheBalanceUntilRead() throws Exception {
        // The sender is created before the log-in. The balance and the message are set on the
        // server before MainActivity is built, so its first load sees one unread message, one
        // notification and a balance of 12.50.
        int bob = server.addUser("bob@example.com", PASSWORD, "Bob", "Stone", "buyer");
        int ann = signedIn("buyer");
        server.setBalance(ann, "12.50");
        post("user.sendmessage", "user_id", "" + bob, "to_user_id", "" + ann, "message", "Hi Ann");
        // The controller is kept so this same MainActivity can be stopped and later restarted.
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity main = shown.get();
        TextView messages = main.findViewById(R.id.tv_message_badge);
        TextView notifications = main.findViewById(R.id.tv_notification_badge);
        assertEquals("1", messages.getText().toString());
        assertShownWithSize(messages);
        assertEquals("1", notifications.getText().toString());
        assertShownWithSize(notifications);
        assertEquals("12.50", ((TextView) main.findViewById(R.id.tv_wallet_badge)).getText().toString());

        // The notification list shows it (so it is read) and tells the main screen.
        main.findViewById(R.id.fl_notification).performClick();
        // The notification screen is built from the intent MainActivity started for a result;
        // after it runs, only the notification badge is gone.
        Robolectric.buildActivity(NotificationActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup();
        settle();
        assertEquals(View.GONE, notifications.getVisibility());
        assertEquals(View.VISIBLE, messages.getVisibility());

        // The message is read in its conversation; the main screen shows again.
        main.findViewById(R.id.fl_message).performClick();
        // MainActivity is stopped as it would be under the inbox, so the badge change checked
        // below can only come from its restart.
        shown.pause().stop();
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView conversations = inbox.findViewById(R.id.rv_inbox);
        // Opens the first conversation row.
        conversations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_container).performClick();
        ChatActivity conversation = Robolectric.buildActivity(ChatActivity.class, shadowOf(inbox).getNextStartedActivity()).setup().get();
        settle();
        // The message badge still shows while MainActivity is stopped; it clears only after
        // restart, start and resume.
        assertEquals(View.VISIBLE, messages.getVisibility());
        conversation.finish();
        inbox.finish();
        shown.restart().start().resume();
        settle();
        assertEquals(View.GONE, messages.getVisibility());
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToTheLogIn() throws Exception {
        signedIn("buyer");
        MainActivity main = main();

        choose(main, R.id.nav_logout);
        // Idles 200 ms of virtual time so that work the log-out posts to the main looper has run
        // before the intent and prefs are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The session prefs are reset: not logged in, user id 0, the first-time flag back on and
        // an empty auth token.
        assertFalse(PrefsUtil.with(context).readBoolean("isLogin"));
        assertEquals(0, PrefsUtil.with(context).readInt("userid"));
        assertTrue(PrefsUtil.with(context).readBoolean("isFirstTime"));
        assertEquals("", PrefsUtil.with(context).readString("auth_token"));
    }

    @Test
    public void theHomeBannerPagerShowsTheAdminsBanners() {
        signedIn("buyer");
        MainActivity main = main();
        ViewPager banners = main.findViewById(R.id.vp_top_product);
        // The pager must hold exactly three banners and be laid out on screen.
        assertEquals(3, banners.getAdapter().getCount());
        assertShownWithSize(banners);
    }
}
