package com.app.wantlist.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.wantlist.R;
import com.app.wantlist.activity.ContactSupportActivity;
import com.app.wantlist.activity.LoginActivity;
import com.app.wantlist.activity.MainActivity;
import com.app.wantlist.activity.StaticPagesActivity;
import com.app.wantlist.fragment.HomeFragment;
import com.app.wantlist.fragment.ProfileFragment;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The customer's main screen: the drawer's header and entries, the buyer/seller switch, log-out. */
public class MainScreenTest extends CustomerTestBase {

    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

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
        String[][] pages = {{"faq", "" + R.id.nav_faq}, {"terms", "" + R.id.nav_terms}, {"privacy", "" + R.id.nav_privacy}};
        for (String[] page : pages) {
            Intent intent = choose(main, Integer.parseInt(page[1]));
            assertEquals(StaticPagesActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(page[0], intent.getStringExtra("from"));
            assertEquals(nav.getMenu().findItem(Integer.parseInt(page[1])).getTitle().toString(), intent.getStringExtra("title"));
        }
    }

    @Test
    public void theSwitchTogglesBetweenBuyerAndSeller() {
        signedIn("buyer");
        MainActivity main = main();
        ToggleButton toggle = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.tb_user_type);
        assertFalse(toggle.isChecked());
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        assertShownWithSize(toggle);

        toggle.performClick();
        assertEquals("seller", PrefsUtil.with(context).readString("user_type"));
        toggle.performClick();
        assertEquals("buyer", PrefsUtil.with(context).readString("user_type"));
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToTheLogIn() throws Exception {
        int id = signedIn("buyer");
        MainActivity main = main();

        choose(main, R.id.nav_logout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PrefsUtil.with(context).readBoolean("isLogin"));
        assertEquals(0, PrefsUtil.with(context).readInt("userid"));
        assertTrue(PrefsUtil.with(context).readBoolean("isFirstTime"));
        // The server ended the session: the account's token is gone.
        assertTrue(post("auth.profile", "user_id", "" + id).contains("\"auth_token\":\"\""));
    }
}
