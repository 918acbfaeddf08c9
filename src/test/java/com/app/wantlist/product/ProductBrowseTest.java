/*
 * Tests browsing products as a logged-in buyer. It covers the paged list of recent products,
 * opening one product's detail screen from that list, and liking a product so it appears in the
 * saved section and then leaves it when unliked. Products are created straight on the backend, and
 * each test checks the screens' lists and fields against them.
 */
package com.app.wantlist.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.app.wantlist.R;
import com.app.wantlist.activity.ProductDetailActivity;
import com.app.wantlist.activity.ViewAllProductActivity;
import com.app.wantlist.databinding.ActivityProductDetailBinding;
import com.app.wantlist.databinding.ActivityViewAllBinding;
import com.app.wantlist.databinding.FragmentFavoriteProductBinding;
import com.app.wantlist.fragment.FavoriteProductFragment;

import org.junit.Before;
import org.junit.Test;

/** Recent products page by page, one product's screen, and liking it into the saved list. */
public class ProductBrowseTest extends ProductTestBase {

    /**
     * Set afresh before each test by setUpUsers.
     */
    private int sellerId, buyerId, addressId;

    @Before
    public void setUpUsers() throws Exception {
        sellerId = addUser("sam@example.com", "Sam", "Seller");
        buyerId = addUser("bea@example.com", "Bea", "Buyer");
        addressId = addProductAddress(sellerId);
        // Logged in as buyer, so every screen below opens from the buyer's side.
        logIn(buyerId, "buyer");
    }

    @Test
    public void recentProductsLoadPageByPage() throws Exception {
        // Twelve products, two more than the first page holds, so a second page is needed.
        for (int i = 1; i <= 12; i++) {
            addProduct(sellerId, addressId, "Phone " + i, "10.00", 3);
        }
        ViewAllProductActivity screen = start(ViewAllProductActivity.class, new Intent());
        ActivityViewAllBinding b = binding(screen);

        // The first page holds ten products, and the adapter reports one item beyond them.
        assertEquals(10 + 1, b.rvViewAll.getAdapter().getItemCount());
        // Newest first: the last product added heads the list.
        assertEquals("Phone 12", ((TextView) row(b.rvViewAll, 0).findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("10.00", ((TextView) row(b.rvViewAll, 1).findViewById(R.id.tv_price)).getText().toString());

        scrollToEnd(b.rvViewAll);
        // Scrolling to the end loads the remaining two, giving 12 products plus the extra item,
        // with the oldest at position 11.
        assertEquals(12 + 1, b.rvViewAll.getAdapter().getItemCount());
        assertEquals("Phone 1", ((TextView) row(b.rvViewAll, 11).findViewById(R.id.tv_product_name)).getText().toString());
    }

    @Test
    public void openAProductFromTheList() throws Exception {
        int id = addProduct(sellerId, addressId, "Pocket phone", "120.00", 4);
        ViewAllProductActivity list = start(ViewAllProductActivity.class, new Intent());
        ActivityViewAllBinding lb = binding(list);
        assertShownWithSize(row(lb.rvViewAll, 0).findViewById(R.id.card_view));
        row(lb.rvViewAll, 0).findViewById(R.id.card_view).performClick();

        // The intent that the card tap started is checked and then reused, so the detail screen
        // receives exactly what the list passes.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id travels as a string extra, not as an int.
        assertEquals("" + id, next.getStringExtra("id"));
        assertEquals("Pocket phone", next.getStringExtra("name"));

        ActivityProductDetailBinding b = binding(start(ProductDetailActivity.class, next));
        assertEquals("Pocket phone", b.tvProductName.getText().toString());
        assertEquals("120.00", b.tvPrice.getText().toString());
        // The category and subcategory set by addProduct show as this path.
        assertEquals("Electronics > Mobile phones", b.tvCategory.getText().toString());
        assertEquals("4", b.tvQty.getText().toString());
        assertEquals("Sam Seller", b.tvSellerName.getText().toString());
    }

    @Test
    public void likeAProductSeeItSavedThenUnlikeIt() throws Exception {
        int id = addProduct(sellerId, addressId, "Pocket phone", "120.00", 4);
        // Built by hand with the same extras the list sends.
        Intent intent = new Intent().putExtra("id", "" + id).putExtra("name", "Pocket phone");
        ProductDetailActivity detail = start(ProductDetailActivity.class, intent);
        ActivityProductDetailBinding b = binding(detail);
        assertShownWithSize(b.ivLike);
        b.ivLike.performClick();
        settle();
        // The icon is identified by the resource it was created from.
        assertEquals(R.drawable.ic_like, shadowOf(b.ivLike.getDrawable()).getCreatedFromResId());
        assertEquals(id, post("product.favoriteProductList", "user_id", buyerId)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt());

        FavoriteProductFragment saved = section(R.id.nav_favorite_product);
        FragmentFavoriteProductBinding fb = binding(saved);
        // One saved product plus the adapter's extra item.
        assertEquals(1 + 1, fb.rvFavorite.getAdapter().getItemCount());
        assertEquals("Pocket phone", ((TextView) row(fb.rvFavorite, 0).findViewById(R.id.tv_product_name)).getText().toString());

        assertShownWithSize(row(fb.rvFavorite, 0).findViewById(R.id.iv_like));
        row(fb.rvFavorite, 0).findViewById(R.id.iv_like).performClick();
        settle();
        // Once nothing is saved, the server answers with a false status, and the section shows its
        // empty text.
        assertTrue(!post("product.favoriteProductList", "user_id", buyerId).get("status").getAsBoolean());
        assertEquals("No product found", fb.tvNoData.getText().toString());
    }
}
