/*
 * Tests order handling end to end, from the app's screens against the backend. Each test first has
 * the buyer pay through direct requests. It then switches the logged-in user between seller and
 * buyer, opens the order detail, purchase history or notification screens, taps their controls,
 * and checks both the screen and what the server then reports. Status steps that a test doesn't
 * exercise on screen are posted straight to the server, so the order reaches the stage under test
 * quickly.
 */
package com.app.wantlist.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.wantlist.R;
import com.app.wantlist.activity.NotificationActivity;
import com.app.wantlist.activity.OrderDetailActivity;
import com.app.wantlist.databinding.ActivityOrderDetailBinding;
import com.app.wantlist.databinding.FragmentMyPurchaseHistoryBinding;
import com.app.wantlist.fragment.MyPurchaseHistoryFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What seller and buyer do with an order: accept, cancel, dispute, track. */
public class OrderTest extends ProductTestBase {

    /**
     * Set afresh before each test, so every test starts from its own seller, buyer and pick-up
     * address.
     */
    private int sellerId, buyerId, addressId;

    @Before
    public void setUpUsers() throws Exception {
        sellerId = addUser("sam@example.com", "Sam", "Seller");
        buyerId = addUser("bea@example.com", "Bea", "Buyer");
        addressId = addProductAddress(sellerId);
        addDeliveryAddress(buyerId);
        // The buyer's funds. Each buy pays the price plus 5.00 shipping, so the wallet figures
        // asserted later derive from this 500.
        server.setBalance(buyerId, "500");
    }

    /** The buyer pays for one product; returns the new order's id. */
    private String buy(String name, String price, int stock) throws Exception {
        int id = addProduct(sellerId, addressId, name, price, stock);
        post("cart.addToCart", "user_id", buyerId, "product_id", id);
        // The bracketed keys name the product id: one unit of it, with 5.00 shipping.
        JsonObject paid = post("product.placeorder", "user_id", buyerId, "products[" + id + "]", 1,
                "shipping_amount[" + id + "]", "5.00");
        assertTrue(paid.get("message").getAsString(), paid.get("status").getAsBoolean());
        // The server lists orders newest first, so element 0 is the order just placed.
        return orders(buyerId, "buyer").getAsJsonArray("data").get(0).getAsJsonObject().get("order_id").getAsString();
    }

    private static Intent openOrder(String orderId, String status) {
        return new Intent().putExtra("order_id", orderId).putExtra("order_status", status);
    }

    @Test
    public void sellerAcceptsOneOrderBuyerCancelsAnother() throws Exception {
        String first = buy("Pocket phone", "100.00", 2);
        String second = buy("Phone case", "20.00", 2);

        logIn(sellerId, "seller");
        // Opened with status "p" as a pending order, the case in which the seller gets accept and
        // reject but no cancel.
        ActivityOrderDetailBinding sb = binding(start(OrderDetailActivity.class, openOrder(first, "p")));
        assertShownWithSize(sb.btnAccept);
        assertShownWithSize(sb.btnReject);
        assertFalse(sb.btnCancel.isShown());
        sb.btnAccept.performClick();
        settle();
        assertEquals("Accepted", sb.tvStatus.getText().toString());
        // Read back from the server, which stores the short code "a" where the screen shows
        // "Accepted".
        assertEquals("a", order(buyerId, first).get("order_status").getAsString());

        logIn(buyerId, "buyer");
        MyPurchaseHistoryFragment purchases = section(R.id.nav_my_purchase_history);
        FragmentMyPurchaseHistoryBinding pb = binding(purchases);
        // Row 0 is the newest order, the phone case, which is still pending and so offers cancel.
        View row = row(pb.rvHistory, 0);
        assertEquals("Phone case", ((TextView) row.findViewById(R.id.tv_product_name)).getText().toString());
        assertShownWithSize(row.findViewById(R.id.btn_cancel));
        row.findViewById(R.id.btn_cancel).performClick();
        settle();
        // The row is fetched again after settle, so the check reads the list as it is after the
        // cancel reply.
        assertEquals("CANCELLED", ((TextView) row(pb.rvHistory, 0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("c", order(buyerId, second).get("order_status").getAsString());
        // The seller's newest upload is the phone case, stocked at 2. Reading 2 again means the
        // cancelled unit went back to stock.
        assertEquals("2", post("product.productDetails", "product_id",
                post("product.myUploadedProducts", "to_user_id", sellerId).getAsJsonArray("data").get(0)
                        .getAsJsonObject().get("id").getAsInt()).getAsJsonObject("data").get("quantity").getAsString());
        // The wallet balance works out as 500 − (100 + 5) − (20 + 5) = 370 after both purchases.
        // Reading 395 means the cancelled order's 25 came back.
        assertEquals("395.00", post("wallet.myWallet", "user_id", buyerId).getAsJsonObject("data").get("balance").getAsString());
    }

    /** The newest notification's row, on the notification screen of the user logged in. */
    private static View newestNotification() {
        NotificationActivity screen = start(NotificationActivity.class, new Intent());
        return row(screen.findViewById(R.id.rv_history), 0);
    }

    @Test
    public void aPlacedOrderNotifiesTheSellerAndItsAcceptanceTheBuyer() throws Exception {
        String id = buy("Pocket phone", "100.00", 2);
        logIn(sellerId, "seller");
        View placed = newestNotification();
        assertEquals("Bea Buyer ordered 1 x Pocket phone", ((TextView) placed.findViewById(R.id.tv_notification)).getText().toString());
        placed.findViewById(R.id.fl_container).performClick();
        // The notification tap's start request is taken from the application's record of started
        // activities and then reused below. This way the detail screen opens with exactly the
        // extras the tap sent.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getStringExtra("order_id"));
        ActivityOrderDetailBinding sb = binding(start(OrderDetailActivity.class, open));
        sb.btnAccept.performClick();
        settle();

        logIn(buyerId, "buyer");
        assertEquals("Your order of Pocket phone was accepted",
                ((TextView) newestNotification().findViewById(R.id.tv_notification)).getText().toString());
    }

    @Test
    public void raiseADisputeOnADeliveredOrder() throws Exception {
        String id = buy("Pocket phone", "100.00", 2);
        // Moves the order through accepted, shipped and delivered on the server, in that order,
        // since the dispute form is only offered once the order is delivered.
        for (String status : new String[]{"a", "s", "dl"}) {
            post("product.handleOrderRequest", "order_id", id, "order_status", status);
        }
        logIn(buyerId, "buyer");
        ActivityOrderDetailBinding b = binding(start(OrderDetailActivity.class, openOrder(id, "dl")));
        assertEquals("Delivered", b.tvStatus.getText().toString());
        assertShownWithSize(b.etDisputeReason);
        assertShownWithSize(b.btnSubmit);
        text(b.etDisputeReason, "The screen is cracked");
        b.btnSubmit.performClick();
        settle();

        assertEquals("Disputed", b.tvStatus.getText().toString());
        // After a successful submit, the dispute section is hidden so that no second dispute can
        // be raised.
        assertEquals(View.GONE, b.llRaiseDispute.getVisibility());
        JsonObject saved = order(buyerId, id);
        assertEquals("dp", saved.get("order_status").getAsString());
        // The server records the dispute twice: as the status "dp" and as a separate flag.
        assertEquals("y", saved.get("is_dispute_raised").getAsString());
    }

    @Test
    public void trackAShippedOrder() throws Exception {
        String id = buy("Pocket phone", "100.00", 2);
        post("product.handleOrderRequest", "order_id", id, "order_status", "a");
        post("product.handleOrderRequest", "order_id", id, "order_status", "s");
        // The carrier reports the package half way, in Burlington.
        post("product.driverlocationupdate", "order_id", id, "latitude", "43.3255", "longitude", "-79.7990");
        logIn(buyerId, "buyer");
        ActivityOrderDetailBinding b = binding(start(OrderDetailActivity.class, openOrder(id, "s")));
        assertEquals("Shipped", b.tvStatus.getText().toString());
        assertShownWithSize(b.btnTrackOrder);
        b.btnTrackOrder.performClick();
        settle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(id, ((TextView) sheet.findViewById(R.id.tv_order_id)).getText().toString());
        // The expected distance is read from the server's own order rather than fixed here, so the
        // sheet must show what the server computed.
        assertEquals(order(buyerId, id).get("total_distance").getAsString(),
                ((TextView) sheet.findViewById(R.id.tv_total_km)).getText().toString());
        assertEquals("Your package is 9.7 away.", ((TextView) sheet.findViewById(R.id.tv_message)).getText().toString());
        sheet.dismiss();
    }
}
