/*
 * Tests the plan detail screen: the plan's name and price, coupon codes, and buying the plan with
 * the wallet balance. Setup adds Ann and writes her log-in prefs, keeping the returned context for
 * reading prefs later. openPlan builds the screen and calls settle(); applyCoupon types a code,
 * clicks apply and calls settle(), so a test applies a coupon before it purchases. Balances are
 * read straight from wallet.myWallet to check what a purchase charged.
 */
package com.app.wantlist.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.app.wantlist.R;
import com.app.wantlist.activity.PlanDetailActivity;
import com.app.wantlist.support.BackendTestBase;
import com.app.wantlist.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import android.os.Looper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class PlanTest extends BackendTestBase {

    private int ann;
    /**
     * Application context returned by Ui.logIn, used to read the prefs that a purchase writes.
     */
    private Context ctx;

    @Before
    public void user() {
        ann = server.addUser("ann@x.io", "secret1", "Ann", "Lee", null);
        ctx = Ui.logIn(ann);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private PlanDetailActivity openPlan() {
        PlanDetailActivity plan = Robolectric.buildActivity(PlanDetailActivity.class).setup().get();
        settle();
        return plan;
    }

    private void applyCoupon(PlanDetailActivity plan, String code) {
        ((EditText) plan.findViewById(R.id.et_coupon_code)).setText(code);
        assertShownWithSize(plan.findViewById(R.id.btn_apply_code));
        plan.findViewById(R.id.btn_apply_code).performClick();
        settle();
    }

    @Test
    public void applyAGoodCouponAndABadOne() {
        PlanDetailActivity plan = openPlan();
        assertEquals("Wantlist Pro", text(plan, R.id.tv_plan));
        assertEquals("20", text(plan, R.id.tv_new_price));

        // An unknown code shows the toast and leaves the price at 20.
        applyCoupon(plan, "SUMMER50");
        assertEquals("Invalid or expired coupon code", ShadowToast.getTextOfLatestToast());
        assertEquals("20", text(plan, R.id.tv_new_price));

        // The lower-case "welcome10" is accepted, and the purchase test uses "WELCOME10", so the
        // code is matched regardless of case. 10% off 20 gives "18.0"; the original 20 stays
        // shown, the code is echoed, and the input is cleared.
        applyCoupon(plan, "welcome10");
        assertEquals("18.0", text(plan, R.id.tv_new_price));
        assertEquals("20", text(plan, R.id.tv_original_price));
        assertEquals("welcome10", text(plan, R.id.tv_code));
        assertEquals("", text(plan, R.id.et_coupon_code));
    }

    @Test
    public void buyThePlanWithACoupon() throws Exception {
        // Balance 50 minus the discounted price of 18 leaves the "32.00" checked at the end.
        server.setBalance(ann, "50");
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlanDetailActivity plan = openPlan();
        applyCoupon(plan, "WELCOME10");
        assertShownWithSize(plan.findViewById(R.id.btn_purchase));
        plan.findViewById(R.id.btn_purchase).performClick();
        settle();
        // Idles the main looper for another 200 ms so that work posted with a delay runs before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // A completed purchase stores "y" under is_plan_purchased and finishes the screen with
        // RESULT_OK.
        assertEquals("y", PrefsUtil.with(ctx).readString("is_plan_purchased"));
        assertTrue(plan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(plan).getResultCode());
        assertEquals("32.00", Ui.post("wallet.myWallet", "user_id", ann).getAsJsonObject("data").get("balance").getAsString());
    }

    @Test
    public void notEnoughCoinsOpensTheWalletApp() {
        // A balance of 5 is below the price of 20, so the purchase opens the store page for the
        // wallet app and the plan screen stays open.
        server.setBalance(ann, "5");
        PlanDetailActivity plan = openPlan();
        assertShownWithSize(plan.findViewById(R.id.btn_purchase));
        plan.findViewById(R.id.btn_purchase).performClick();
        settle();
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("market://details?id=com.app.wantlistwallet", next.getDataString());
        assertFalse(plan.isFinishing());
    }

    @Test
    public void aPlanBoughtAlreadyIsRefusedWithTheMessage() throws Exception {
        server.setBalance(ann, "50");
        // The plan is bought directly without a coupon (50 − 20 = 30). The second attempt from the
        // screen is refused with a snackbar and leaves the balance at 30.00.
        Ui.post("user.purchaseplan", "user_id", ann, "coupon_id", "null");
        PlanDetailActivity plan = openPlan();
        plan.findViewById(R.id.btn_purchase).performClick();
        settle();
        assertEquals("You have already purchased this plan", Ui.snackbar(plan.findViewById(R.id.coordinatorlayout)));
        assertEquals("30.00", Ui.post("wallet.myWallet", "user_id", ann).getAsJsonObject("data").get("balance").getAsString());
    }
}
