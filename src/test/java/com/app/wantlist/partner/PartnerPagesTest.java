/*
 * Opens each page that the partner's drawer leads to, after a real log-in through the app, and
 * checks what the page shows or sends. Drawer entries that start an activity are followed with
 * next, which builds the started screen from its intent. The service request entry instead swaps a
 * fragment into the main screen. The notifications test first has the backend produce
 * notifications by posting account changes to it directly.
 */
package com.app.wantlist.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.ContactSupportPartnerActivity;
import com.app.wantlist.activity.MainPartnerActivity;
import com.app.wantlist.activity.NotificationPartnerActivity;
import com.app.wantlist.activity.StaticPagesPartnerActivity;
import com.app.wantlist.fragment.MyServiceRequestPartnerFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The screens that the partner's drawer opens: support, static pages, notifications, the sections. */
public class PartnerPagesTest extends PartnerTestBase {

    @Test
    public void sendASupportMessage() {
        addPartner();
        MainPartnerActivity main = logInThroughApp();
        drawer(main, R.id.nav_partner_contact_support);
        ContactSupportPartnerActivity support = next(main, ContactSupportPartnerActivity.class);
        type(support, R.id.et_subject, "Fare question");
        type(support, R.id.et_message, "Why was my last fare lower?");
        for (int shown : new int[]{R.id.et_subject, R.id.et_message, R.id.btn_submit}) {
            assertShownWithSize(support.findViewById(shown));
        }
        click(support, R.id.btn_submit);
        settle();

        // Sending closes the screen, and the toast must match the backend's confirmation text
        // exactly.
        assertTrue(support.isFinishing());
        assertEquals("Thank you, your message has been received (ticket #1)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readAStaticPage() {
        addPartner();
        MainPartnerActivity main = logInThroughApp();
        drawer(main, R.id.nav_partner_terms);
        StaticPagesPartnerActivity page = next(main, StaticPagesPartnerActivity.class);

        // The page takes its title from the menu's string. Its web view must have loaded the terms
        // path under the address held in the wantlist.backend system property.
        assertEquals(main.getString(R.string.menu_terms), text(page, R.id.tv_title));
        WebView web = page.findViewById(R.id.webview);
        assertEquals(System.getProperty("wantlist.backend") + "/pages/terms", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void listMyNotifications() throws Exception {
        int id = addPartner();
        // These direct requests set up the state before log-in: a password change, bank details, a
        // balance of 20, and a redeem of 4 coins. The two notifications checked below come from
        // the password change and the redeem request.
        post("partner.changePasswordPartner", "user_id", id, "current_password", PASSWORD,
                "new_password", "better1", "confirm_password", "better1");
        post("user.addbankdetails", "user_id", id, "instituation_code", "003", "transit_number", "12345",
                "account_number", "9876543", "account_name", "Pat Driver");
        server.setBalance(id, "20");
        post("redeem.redeemRequestPartner", "user_id", id, "coins", "4", "amount", "16.00", "admin_commission", "0.16");
        // The password was changed above, so log-in has to use the new one.
        MainPartnerActivity main = logInThroughApp("better1");
        // The toolbar's badges: the unread notifications and the wallet balance.
        assertEquals("2", text(main.findViewById(R.id.layout_notification_badge), R.id.tv_notification_badge));
        // After redeeming 4 coins from a balance of 20, the wallet badge must read 16.00.
        assertEquals("16.00", text(main, R.id.tv_wallet_badge));
        drawer(main, R.id.nav_partner_notification);
        NotificationPartnerActivity list = next(main, NotificationPartnerActivity.class);

        RecyclerView rv = list.findViewById(R.id.rv_notification);
        // The redeem request was posted last and sits at row 0, so the newest notification comes
        // first.
        assertEquals(2, rows(rv, R.id.tv_notification).size());
        assertEquals("Your redeem request for 4 coins has been received", rowText(rv, 0, R.id.tv_notification));
        assertEquals("Your password was changed", rowText(rv, 1, R.id.tv_notification));
    }

    @Test
    public void theServiceRequestSectionOpensFromTheDrawer() {
        addPartner();
        MainPartnerActivity main = logInThroughApp();
        drawer(main, R.id.nav_partner_service_request);

        // This entry starts no activity. It replaces the fragment in the main screen's container,
        // and that fragment's own view carries the section's title.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof MyServiceRequestPartnerFragment);
        assertEquals(main.getString(R.string.title_my_service_request),
                text(main.getSupportFragmentManager().findFragmentById(R.id.fl_container).getView(), R.id.tv_title));
    }
}
