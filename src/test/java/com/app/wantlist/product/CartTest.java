/*
 * Covers the buyer's cart end to end. Before each test a seller and a buyer are created, the
 * seller gets a product address, and the buyer is logged in. Products and cart lines are mostly
 * seeded on the test server; then the cart screen is started, its rows and totals are checked, and
 * changes are made by tapping row buttons and confirming dialogs. Paying is also checked on the
 * server: stock, wallet balance, and the purchase and sales histories of both users.
 */
package com.app.wantlist.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.wantlist.R;
import com.app.wantlist.activity.AddDeliveryAddressActivity;
import com.app.wantlist.activity.CartActivity;
import com.app.wantlist.activity.ProductDetailActivity;
import com.app.wantlist.activity.PurchaseSuccessActivity;
import com.app.wantlist.databinding.ActivityAddDeliveryAddressBinding;
import com.app.wantlist.databinding.ActivityCartBinding;
import com.app.wantlist.databinding.ActivityProductDetailBinding;
import com.app.wantlist.databinding.FragmentMyPurchaseHistoryBinding;
import com.app.wantlist.databinding.FragmentMySalesHistoryBinding;
import com.app.wantlist.fragment.MyPurchaseHistoryFragment;
import com.app.wantlist.fragment.MySalesHistoryFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart: adding, quantities and totals, removing, the delivery address, and paying. */
public class CartTest extends ProductTestBase {

    /**
     * Ids from the test server; addressId is the seller's product address that every product here
     * is listed with.
     */
    private int sellerId, buyerId, addressId;

    @Before
    public void setUpUsers() throws Exception {
        sellerId = addUser("sam@example.com", "Sam", "Seller");
        buyerId = addUser("bea@example.com", "Bea", "Buyer");
        addressId = addProductAddress(sellerId);
        logIn(buyerId, "buyer");
    }

    /**
     * Presses the positive button of the latest alert dialog, such as the delete confirm, and lets
     * the work it triggers finish.
     */
    private void confirmDialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void addAProductTwiceShowsQuantityAndTotals() throws Exception {
        int id = addProduct(sellerId, addressId, "Pocket phone", "12.50", 5);
        ProductDetailActivity detail = start(ProductDetailActivity.class,
                new Intent().putExtra("id", "" + id).putExtra("name", "Pocket phone"));
        ActivityProductDetailBinding db = binding(detail);
        assertShownWithSize(db.btnAddToCart);
        // Adding the same product twice raises its quantity instead of adding a second line.
        db.btnAddToCart.performClick();
        settle();
        db.btnAddToCart.performClick();
        settle();
        assertEquals("Product added to your cart", ShadowToast.getTextOfLatestToast());

        ActivityCartBinding b = binding(start(CartActivity.class, new Intent()));
        // The adapter counts one item beyond the single product line.
        assertEquals(1 + 1, b.rvCart.getAdapter().getItemCount());
        assertEquals("2", ((TextView) row(b.rvCart, 0).findViewById(R.id.tv_qty)).getText().toString());
        // 12.50 times 2 gives 25.00; shipping is 5.00 for the one line, so 30.00 is payable.
        assertEquals("25.00", b.tvTotalAmount.getText().toString());
        assertEquals("5.00", b.tvTotalShipping.getText().toString());
        assertEquals("30.00", b.tvTotalPayable.getText().toString());
    }

    @Test
    public void removeOneProductFromTheCart() throws Exception {
        int phone = addProduct(sellerId, addressId, "Pocket phone", "12.50", 5);
        int case1 = addProduct(sellerId, addressId, "Phone case", "4.00", 5);
        post("cart.addToCart", "user_id", buyerId, "product_id", phone);
        post("cart.addToCart", "user_id", buyerId, "product_id", case1);
        ActivityCartBinding b = binding(start(CartActivity.class, new Intent()));
        // 12.50 plus 4.00.
        assertEquals("16.50", b.tvTotalAmount.getText().toString());

        assertShownWithSize(shownRow(b.rvCart, 0).findViewById(R.id.iv_delete));
        // Deletes the phone in row 0, then confirms.
        row(b.rvCart, 0).findViewById(R.id.iv_delete).performClick();
        confirmDialog();

        assertEquals(1 + 1, b.rvCart.getAdapter().getItemCount());
        assertEquals("Phone case", ((TextView) row(b.rvCart, 0).findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("4.00", b.tvTotalAmount.getText().toString());
        // The server cart now holds only the phone case.
        JsonObject cart = post("cart.shippingCart", "user_id", buyerId);
        assertEquals(1, cart.getAsJsonArray("data").size());
        assertEquals(case1, cart.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void addADeliveryAddressFromTheCart() throws Exception {
        post("cart.addToCart", "user_id", buyerId, "product_id", addProduct(sellerId, addressId, "Pocket phone", "12.50", 5));
        CartActivity cart = start(CartActivity.class, new Intent());
        ActivityCartBinding cb = binding(cart);
        assertShownWithSize(cb.btnAddAddress);
        cb.btnAddAddress.performClick();
        Intent addIntent = shadowOf(cart).getNextStartedActivityForResult().intent;
        assertEquals(AddDeliveryAddressActivity.class.getName(), addIntent.getComponent().getClassName());

        AddDeliveryAddressActivity add = start(AddDeliveryAddressActivity.class, addIntent);
        ActivityAddDeliveryAddressBinding b = binding(add);
        assertShownWithSize(b.etAddress1);
        b.etAddress1.performClick();
        // Picking the place fills the first address line and, once the lookup answers, the city.
        pickPlace(add, "10 Main St, Hamilton", "43.2557", "-79.8711");
        settle();
        assertEquals("10 Main St, Hamilton", b.etAddress1.getText().toString());
        assertEquals("Hamilton", b.etCity.getText().toString());
        text(b.etFirstName, "Bea");
        text(b.etLastName, "Buyer");
        text(b.etNickName, "home");
        text(b.etStreetName, "Main St");
        text(b.etAddress2, "Apt 4");
        text(b.etTown, "Centre");
        assertShownWithSize(b.btnSubmit);
        b.btnSubmit.performClick();
        settle();

        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonObject saved = post("user.get_default_address", "user_id", buyerId).getAsJsonObject("data");
        // Postal code and country come from the lookup; the form never had them typed.
        assertEquals("L8P 4R5", saved.get("zip_code").getAsString());
        assertEquals("Canada", saved.get("country").getAsString());

        // RESULT_OK makes the cart reload the default address: the name and both address lines
        // show, and the add-address button is hidden.
        shadowOf(cart).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals("Bea Buyer", cb.tvName.getText().toString());
        assertEquals("10 Main St, Hamilton\nApt 4", cb.tvAddress.getText().toString());
        assertEquals(View.GONE, cb.btnAddAddress.getVisibility());
    }

    @Test
    public void aDeliveryAddressWithAnEmptyFieldIsNotSent() throws Exception {
        AddDeliveryAddressActivity add = start(AddDeliveryAddressActivity.class, new Intent());
        ActivityAddDeliveryAddressBinding b = binding(add);
        b.etAddress1.performClick();
        pickPlace(add, "10 Main St, Hamilton", "43.2557", "-79.8711");
        settle();
        // First name is left blank while every other field is filled.
        text(b.etLastName, "Buyer");
        text(b.etNickName, "home");
        text(b.etStreetName, "Main St");
        text(b.etAddress2, "Apt 4");
        text(b.etTown, "Centre");
        b.btnSubmit.performClick();
        settle();

        assertEquals("Please enter first name", b.tilFirstName.getError().toString());
        assertFalse(add.isFinishing());
        // The server has no default address, so nothing was sent.
        assertFalse(post("user.get_default_address", "user_id", buyerId).get("status").getAsBoolean());
    }

    @Test
    public void payForTheCart() throws Exception {
        int id = addProduct(sellerId, addressId, "Pocket phone", "10.00", 5);
        addDeliveryAddress(buyerId);
        // The wallet balance that the purchase is paid from.
        server.setBalance(buyerId, "100");
        post("cart.addToCart", "user_id", buyerId, "product_id", id, "quantity", 2);
        CartActivity cart = start(CartActivity.class, new Intent());
        ActivityCartBinding b = binding(cart);
        // 10.00 times 2 plus 5.00 shipping.
        assertEquals("25.00", b.tvTotalPayable.getText().toString());
        assertShownWithSize(b.tvTotalPayable);
        assertShownWithSize(b.btnPayNow);
        b.btnPayNow.performClick();
        settle();

        assertEquals(PurchaseSuccessActivity.class.getName(),
                shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cart.isFinishing());
        JsonObject product = post("product.productDetails", "product_id", id).getAsJsonObject("data");
        // Stock of 5 less the 2 bought leaves 3, and the wallet drops from 100 to 75.00.
        assertEquals("3", product.get("quantity").getAsString());
        assertEquals("75.00", post("wallet.myWallet", "user_id", buyerId).getAsJsonObject("data").get("balance").getAsString());

        MyPurchaseHistoryFragment purchases = section(R.id.nav_my_purchase_history);
        FragmentMyPurchaseHistoryBinding pb = binding(purchases);
        // One order plus the adapter's extra item, as in the cart.
        assertEquals(1 + 1, pb.rvHistory.getAdapter().getItemCount());
        View purchase = row(pb.rvHistory, 0);
        assertEquals("Pocket phone", ((TextView) purchase.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("2", ((TextView) purchase.findViewById(R.id.tv_qty)).getText().toString());
        assertEquals("PENDING", ((TextView) purchase.findViewById(R.id.tv_status)).getText().toString());

        // Logged in as the seller, the same order shows as a sale worth 20.00, with an accept
        // button.
        logIn(sellerId, "seller");
        MySalesHistoryFragment sales = section(R.id.nav_my_sales_history);
        FragmentMySalesHistoryBinding sb = binding(sales);
        assertEquals(1 + 1, sb.rvHistory.getAdapter().getItemCount());
        View sale = row(sb.rvHistory, 0);
        assertEquals("Pocket phone", ((TextView) sale.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("20.00", ((TextView) sale.findViewById(R.id.tv_price)).getText().toString());
        assertShownWithSize(sale.findViewById(R.id.btn_accept));
    }

    @Test
    public void payingForAnEmptyCartShowsItsToast() throws Exception {
        post("cart.addToCart", "user_id", buyerId, "product_id", addProduct(sellerId, addressId, "Pocket phone", "10.00", 5));
        addDeliveryAddress(buyerId);
        ActivityCartBinding b = binding(start(CartActivity.class, new Intent()));
        row(b.rvCart, 0).findViewById(R.id.iv_delete).performClick();
        confirmDialog();

        // The cart is empty once its only line has been deleted.
        b.btnPayNow.performClick();
        settle();
        assertEquals("Your cart is empty", ShadowToast.getTextOfLatestToast());
        // No order was created: the buyer's orders call returns a false status.
        assertTrue(orders(buyerId, "buyer").has("status") && !orders(buyerId, "buyer").get("status").getAsBoolean());
    }

    /** Totals: price times quantity, plus one shipping per line; the quantity stays at 1 or more. */
    @Test
    public void cartTotalsFollowTheQuantities() throws Exception {
        int a = addProduct(sellerId, addressId, "Snack bar", "2.50", 9);
        int c = addProduct(sellerId, addressId, "Phone case", "10.00", 9);
        // 3 snack bars at 2.50 and one case at 10.00 make 17.50; two lines at 5.00 shipping each
        // make 10.00, so 27.50 is payable.
        post("cart.addToCart", "user_id", buyerId, "product_id", a, "quantity", 3);
        post("cart.addToCart", "user_id", buyerId, "product_id", c);
        ActivityCartBinding b = binding(start(CartActivity.class, new Intent()));
        assertEquals("17.50", b.tvTotalAmount.getText().toString());
        assertEquals("10.00", b.tvTotalShipping.getText().toString());
        assertEquals("27.50", b.tvTotalPayable.getText().toString());

        assertShownWithSize(shownRow(b.rvCart, 1).findViewById(R.id.iv_add));
        assertShownWithSize(shownRow(b.rvCart, 1).findViewById(R.id.iv_remove));
        // Plus on the case makes 2: the amount becomes 27.50 and, with shipping unchanged, 37.50
        // is payable. No settle comes before the checks, so the totals must update within the
        // click.
        row(b.rvCart, 1).findViewById(R.id.iv_add).performClick();
        assertEquals("2", ((TextView) row(b.rvCart, 1).findViewById(R.id.tv_qty)).getText().toString());
        assertEquals("27.50", b.tvTotalAmount.getText().toString());
        assertEquals("37.50", b.tvTotalPayable.getText().toString());

        // Two minus taps from 2 stop at 1, so the amount is back to 17.50.
        row(b.rvCart, 1).findViewById(R.id.iv_remove).performClick();
        row(b.rvCart, 1).findViewById(R.id.iv_remove).performClick();
        assertEquals("1", ((TextView) row(b.rvCart, 1).findViewById(R.id.tv_qty)).getText().toString());
        assertEquals("17.50", b.tvTotalAmount.getText().toString());
    }
}
