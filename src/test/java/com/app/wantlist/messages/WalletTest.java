/*
 * Tests the wallet screen and the deposit, redeem and history screens it opens, with balances
 * checked against the backend. Setup adds Ann and writes her log-in prefs, keeping the returned
 * context for reading strings. A deposit runs in four steps: the wallet opens the deposit form for
 * result, the form finishes with RESULT_OK, the test settles the payment on the server, and the
 * result is handed back so the wallet reloads. Redeem checks run first in the form, where errors
 * appear without any request, and then in the backend, where the balance drops.
 */
package com.app.wantlist.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.DepositFundActivity;
import com.app.wantlist.activity.DepositHistoryActivity;
import com.app.wantlist.activity.RedeemRequestActivity;
import com.app.wantlist.activity.RedemptionHistoryActivity;
import com.app.wantlist.activity.WalletActivity;
import com.app.wantlist.support.BackendTestBase;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends BackendTestBase {

    private int ann;
    /**
     * Application context returned by Ui.logIn, used to look up error strings.
     */
    private Context ctx;

    @Before
    public void user() {
        ann = server.addUser("ann@x.io", "secret1", "Ann", "Lee", null);
        ctx = Ui.logIn(ann);
    }

    private static String balance(int userId) throws Exception {
        // The backend formats the balance with two decimals, for example "18.00", and the tests
        // compare it as text.
        return Ui.post("wallet.myWallet", "user_id", userId).getAsJsonObject("data").get("balance").getAsString();
    }

    private WalletActivity openWallet() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        settle();
        return wallet;
    }

    @Test
    public void seeBalanceAndPaymentHistory() throws Exception {
        // Balance 45 minus the plan price of 20 leaves "25.00"; the history row carries
        // transaction id TX77 and the amount 20.00.
        server.setBalance(ann, "45");
        Ui.post("user.purchaseplan", "user_id", ann, "transaction_id", "TX77", "coupon_id", "null");
        WalletActivity wallet = openWallet();
        assertEquals("25.00", ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());
        String history = Ui.texts(wallet.findViewById(R.id.rv_payment_history));
        assertTrue(history.contains("TX77"));
        assertTrue(history.contains("20.00"));
    }

    /** From the wallet's "deposit funds": the deposit form for result, with the balance. */
    private DepositFundActivity openDeposit(WalletActivity wallet) {
        assertShownWithSize(wallet.findViewById(R.id.ll_deposit_fund));
        wallet.findViewById(R.id.ll_deposit_fund).performClick();
        // The wallet starts the deposit form for result, and the form is built from that same
        // intent.
        ShadowActivity.IntentForResult next = shadowOf(wallet).getNextStartedActivityForResult();
        assertEquals(DepositFundActivity.class.getName(), next.intent.getComponent().getClassName());
        DepositFundActivity deposit = Robolectric.buildActivity(DepositFundActivity.class, next.intent).setup().get();
        settle();
        return deposit;
    }

    /** The newest deposit in the user's deposit history. */
    private static JsonObject lastDeposit(int userId) throws Exception {
        return Ui.post("deposit.depositHistory", "user_id", userId).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void depositInAnotherCurrencyIsConvertedAndRaisesTheBalanceOncePaid() throws Exception {
        server.setBalance(ann, "10");
        WalletActivity wallet = openWallet();
        DepositFundActivity deposit = openDeposit(wallet);
        // The form shows the balance as "10.0", while the wallet shows "10.00".
        assertEquals("10.0", ((TextView) deposit.findViewById(R.id.tv_balance)).getText().toString());
        Spinner spinner = deposit.findViewById(R.id.spinner_currency);
        // There are four spinner entries: position 2 is EUR and position 1 is used for dollars
        // below. A deposit with no selection made is refused, so the first entry is not a
        // currency.
        assertEquals(4, spinner.getCount());
        assertEquals("EUR", spinner.getItemAtPosition(2).toString());
        Ui.select(spinner, 2);
        settle();
        ((EditText) deposit.findViewById(R.id.et_amount)).setText("92");
        for (int shown : new int[]{R.id.spinner_currency, R.id.et_amount, R.id.btn_deposit}) {
            assertShownWithSize(deposit.findViewById(shown));
        }
        deposit.findViewById(R.id.btn_deposit).performClick();
        settle();
        assertTrue(deposit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(deposit).getResultCode());
        // 92 entered in EUR is recorded as 100.00, so the amount is converted before it is stored.
        assertEquals("100.00", lastDeposit(ann).get("amount").getAsString());
        // Nothing is paid on the app's word: the balance rises when the payment arrives.
        assertEquals("10.00", balance(ann));
        // settleDeposit returns true for a known transaction id and credits the deposit: 10 + 100
        // gives the 110.00 checked after the wallet reloads.
        assertTrue(server.settleDeposit(lastDeposit(ann).get("transaction_id").getAsString()));

        // Hands RESULT_OK to the wallet, which makes it fetch the balance again.
        shadowOf(wallet).receiveResult(new Intent(ctx, DepositFundActivity.class), Activity.RESULT_OK, null);
        settle();
        assertEquals("110.00", ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());
    }

    @Test
    public void depositWithNoCurrencyChosenIsRefused() throws Exception {
        DepositFundActivity deposit = openDeposit(openWallet());
        ((EditText) deposit.findViewById(R.id.et_amount)).setText("10");
        deposit.findViewById(R.id.btn_deposit).performClick();
        settle();
        // Without a currency, the form shows error_currency_type, stays open, and the new user's
        // balance remains 0.00.
        assertEquals(ctx.getString(R.string.error_currency_type), ShadowToast.getTextOfLatestToast());
        assertFalse(deposit.isFinishing());
        assertEquals("0.00", balance(ann));
    }

    @Test
    public void depositInDollarsIsNotConverted() throws Exception {
        DepositFundActivity deposit = openDeposit(openWallet());
        Spinner spinner = deposit.findViewById(R.id.spinner_currency);
        Ui.select(spinner, 1);
        settle();
        ((EditText) deposit.findViewById(R.id.et_amount)).setText("12.5");
        deposit.findViewById(R.id.btn_deposit).performClick();
        settle();
        assertTrue(deposit.isFinishing());
        // A dollar amount of 12.5 is stored unchanged as "12.50".
        assertEquals("12.50", lastDeposit(ann).get("amount").getAsString());
    }

    private RedeemRequestActivity openRedeem() {
        WalletActivity wallet = openWallet();
        assertShownWithSize(wallet.findViewById(R.id.btn_redeem));
        wallet.findViewById(R.id.btn_redeem).performClick();
        // Unlike the deposit form, redeem is started with a plain startActivity, not for result.
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RedeemRequestActivity.class.getName(), next.getComponent().getClassName());
        RedeemRequestActivity redeem = Robolectric.buildActivity(RedeemRequestActivity.class, next).setup().get();
        settle();
        return redeem;
    }

    @Test
    public void redeemAnAmountAndAnEmptyOne() throws Exception {
        server.setBalance(ann, "30");
        RedeemRequestActivity redeem = openRedeem();
        TextInputLayout til = redeem.findViewById(R.id.til_amount);
        assertShownWithSize(redeem.findViewById(R.id.btn_submit));
        redeem.findViewById(R.id.btn_submit).performClick();
        // An empty amount is caught in the form: the error is already set without settle(), so no
        // request was needed.
        assertEquals(ctx.getString(R.string.error_enter_redeem_amount), til.getError().toString());

        ((EditText) redeem.findViewById(R.id.et_amount)).setText("12");
        redeem.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(redeem.isFinishing());
        // Redeeming 12 from 30 leaves 18.00, and the history keeps the amount as the "12" that was
        // entered.
        assertEquals("18.00", balance(ann));
        assertTrue(Ui.post("redeem.redeemHistory", "user_id", ann).toString().contains("\"amount\":\"12\""));
    }

    @Test
    public void redeemRulesZeroAndMoreThanTheBalance() {
        server.setBalance(ann, "30");
        RedeemRequestActivity redeem = openRedeem();
        TextInputLayout til = redeem.findViewById(R.id.til_amount);
        EditText amount = redeem.findViewById(R.id.et_amount);
        amount.setText("0");
        redeem.findViewById(R.id.btn_submit).performClick();
        // An amount of 0 gives error_enter_valid_coin.
        assertEquals(ctx.getString(R.string.error_enter_valid_coin), til.getError().toString());
        amount.setText("30.5");
        redeem.findViewById(R.id.btn_submit).performClick();
        // 30.5 exceeds the balance of 30 and gives error_redeem_amount.
        assertEquals(ctx.getString(R.string.error_redeem_amount), til.getError().toString());
        // Exactly 30 is accepted, so an amount equal to the balance is allowed.
        amount.setText("30");
        redeem.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(redeem.isFinishing());
    }

    @Test
    public void redeemingANonNumberShowsTheValidCoinError() throws Exception {
        server.setBalance(ann, "30");
        RedeemRequestActivity redeem = openRedeem();
        ((EditText) redeem.findViewById(R.id.et_amount)).setText("abc");
        redeem.findViewById(R.id.btn_submit).performClick();
        settle();
        // Text that is not a number gives the same error as zero, and the balance stays 30.00.
        assertEquals(ctx.getString(R.string.error_enter_valid_coin),
                ((TextInputLayout) redeem.findViewById(R.id.til_amount)).getError().toString());
        assertFalse(redeem.isFinishing());
        assertEquals("30.00", balance(ann));
    }

    @Test
    public void seeDepositAndRedemptionHistories() throws Exception {
        // A settled deposit of 40 and a redemption of 15 give each history screen one row to show.
        Ui.post("deposit.depositFund", "user_id", ann, "amount", "40", "transaction_id", "DEP1", "currency_type", "USD");
        server.settleDeposit("DEP1");
        Ui.post("redeem.redeemRequest", "user_id", ann, "amount", "15");
        WalletActivity wallet = openWallet();
        assertShownWithSize(wallet.findViewById(R.id.ll_deposit_history));
        assertShownWithSize(wallet.findViewById(R.id.ll_redeem_history));

        wallet.findViewById(R.id.ll_deposit_history).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(DepositHistoryActivity.class.getName(), next.getComponent().getClassName());
        DepositHistoryActivity deposits = Robolectric.buildActivity(DepositHistoryActivity.class, next).setup().get();
        settle();
        String shown = Ui.texts(deposits.findViewById(R.id.rv_history));
        assertTrue(shown.contains("DEP1"));
        assertTrue(shown.contains("40.00"));

        wallet.findViewById(R.id.ll_redeem_history).performClick();
        // The earlier getNextStartedActivity call already removed the deposit-history start, so
        // this one returns the redemption-history start.
        next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RedemptionHistoryActivity.class.getName(), next.getComponent().getClassName());
        RedemptionHistoryActivity redeems = Robolectric.buildActivity(RedemptionHistoryActivity.class, next).setup().get();
        settle();
        assertTrue(Ui.texts(redeems.findViewById(R.id.rv_history)).contains("15"));
        // Opening the redemption history starts no further activity.
        assertNull(shadowOf(redeems).getNextStartedActivity());
    }
}
