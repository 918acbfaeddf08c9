/*
 * Drives the partner wallet screens through the app against the test server from PartnerTestBase.
 * pay credits coins by creating a card payment and marking it paid, addBank stores bank details,
 * and openWallet logs in and taps through to the wallet. Each test seeds the server first and
 * opens the wallet afterwards, so the screen loads that state when it starts. The redeem tests go
 * from the wallet to the redeem screen, its confirm sheet and back, and check both what the
 * screens show and what the server recorded.
 */
package com.app.wantlist.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.AccountSettingsPartnerActivity;
import com.app.wantlist.activity.DepositHistoryPartnerActivity;
import com.app.wantlist.activity.MainPartnerActivity;
import com.app.wantlist.activity.RedeemRequestPartnerActivity;
import com.app.wantlist.activity.RedemptionHistoryPartnerActivity;
import com.app.wantlist.activity.WalletPartnerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The partner's wallet: balance, on-hold balance, payment history, redeeming and the histories. */
public class PartnerWalletTest extends PartnerTestBase {

    /** A payment credited to the partner's wallet (here a card payment that Stripe reports paid); returns its id. */
    String pay(int id, int coins) throws Exception {
        // The payment amount is four per coin, so 10 coins ask for 40 USD; the response's
        // customer_secret names the payment it belongs to.
        String secret = post("stripe.createEphemeralKey", "user_id", id, "currency", "USD", "ucc_coins", coins,
                "payment_amount", coins * 4, "description", "Coins").getAsJsonObject("data").get("customer_secret").getAsString();
        // The payment id is the part before "_secret_": a secret "pi_abc_secret_xyz" gives
        // "pi_abc". A secret without that marker makes indexOf return -1, and substring then
        // throws.
        String paymentId = secret.substring(0, secret.indexOf("_secret_"));
        // Marking the payment paid on the test server is what credits the coins; the assertion
        // fails the test if the server does not know the id.
        assertTrue(server.markPaid(paymentId));
        return paymentId;
    }

    /**
     * Stores one bank account for the partner; the redeem confirm step reaches the server only
     * once these exist, as redeemWithoutBankDetailsOpensAccountSettings checks.
     */
    static void addBank(int id) throws Exception {
        post("user.addbankdetails", "user_id", id, "instituation_code", "003", "transit_number", "12345",
                "account_number", "9876543", "account_name", "Pat Driver");
    }

    private WalletPartnerActivity openWallet() {
        MainPartnerActivity main = logInThroughApp();
        assertShownWithSize(main.findViewById(R.id.ll_wallet));
        click(main, R.id.ll_wallet);
        return next(main, WalletPartnerActivity.class);
    }

    @Test
    public void seeMyBalanceOnHoldBalanceAndPaymentHistory() throws Exception {
        int id = addPartner();
        pay(id, 10);
        String second = pay(id, 5);
        addBank(id);
        // Redeems 3 of the 15 paid coins directly on the server, before the wallet is opened.
        post("redeem.redeemRequestPartner", "user_id", id, "coins", "3", "amount", "12.00", "admin_commission", "0.12");

        WalletPartnerActivity wallet = openWallet();

        // 15 coins paid minus 3 redeemed gives 12.00, and the 3 redeemed show as on hold.
        assertEquals("12.00", text(wallet, R.id.tv_balance));
        assertEquals("3.00", text(wallet, R.id.tv_balance_on_hold));
        RecyclerView rv = wallet.findViewById(R.id.rv_payment_history);
        // Both payments are listed, newest first, so row 0 is the second payment.
        assertEquals(2, rows(rv, R.id.tv_transaction_id).size());
        assertEquals(second, rowText(rv, 0, R.id.tv_transaction_id));
        // 5 coins at 4.00 USD, 1 % commission and the card fee (2.9 % and 0.30).
        assertEquals("21.08", rowText(rv, 0, R.id.tv_amount));
    }

    @Test
    public void redeemLowersTheBalanceAndShowsInTheHistories() throws Exception {
        int id = addPartner();
        String payment = pay(id, 20);
        addBank(id);
        WalletPartnerActivity wallet = openWallet();
        click(wallet, R.id.btn_redeem);
        // peek leaves the started intent in place so next can still open the redeem screen from
        // it; the same intent is later handed back to the wallet with the result.
        Intent redeemIntent = shadowOf(wallet).peekNextStartedActivityForResult().intent;
        // The wallet passes its current balance, the 20 coins paid, to the redeem screen.
        assertEquals(20.0, redeemIntent.getDoubleExtra("currentBalance", 0), 0.001);
        RedeemRequestPartnerActivity redeem = next(wallet, RedeemRequestPartnerActivity.class);
        type(redeem, R.id.et_no_of_coins, "5");
        assertShownWithSize(redeem.findViewById(R.id.btn_submit));
        click(redeem, R.id.btn_submit);
        // A valid count opens a confirm sheet; settle lets pending work finish before the sheet is
        // read.
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        String amount = ((TextView) sheet.findViewById(R.id.tv_total_cost)).getText().toString();
        // 5 coins at 4.00 each are quoted as 20.00.
        assertEquals("20.00", amount);
        sheet.findViewById(R.id.btn_submit).performClick();
        settle();

        assertTrue(redeem.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(redeem).getResultCode());
        // The server's first redeem record must carry the quoted amount and the coin count.
        JsonObject recorded = post("redeem.redeemHistory", "user_id", id).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(amount, recorded.get("amount").getAsString());
        assertEquals("5", recorded.get("coins").getAsString());
        // Handing RESULT_OK back makes the wallet reload: 20 minus 5 leaves 15.00 free and 5.00 on
        // hold.
        shadowOf(wallet).receiveResult(redeemIntent, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals("15.00", text(wallet, R.id.tv_balance));
        assertEquals("5.00", text(wallet, R.id.tv_balance_on_hold));

        assertShownWithSize(wallet.findViewById(R.id.ll_redeem_history));
        assertShownWithSize(wallet.findViewById(R.id.ll_deposit_history));
        click(wallet, R.id.ll_redeem_history);
        RedemptionHistoryPartnerActivity redemptions = next(wallet, RedemptionHistoryPartnerActivity.class);
        RecyclerView redeemed = redemptions.findViewById(R.id.rv_history);
        assertEquals(1, rows(redeemed, R.id.tv_transaction_id).size());
        // The redemption row shows the coin count, 5, not the 20.00 amount.
        assertEquals("5", rowText(redeemed, 0, R.id.tv_amount));

        click(wallet, R.id.ll_deposit_history);
        DepositHistoryPartnerActivity deposits = next(wallet, DepositHistoryPartnerActivity.class);
        RecyclerView deposited = deposits.findViewById(R.id.rv_history);
        assertEquals(1, rows(deposited, R.id.tv_transaction_id).size());
        assertEquals(payment, rowText(deposited, 0, R.id.tv_transaction_id));
        // The deposit row shows the 20 coins paid, under the payment id that pay returned.
        assertEquals("20", rowText(deposited, 0, R.id.tv_amount));
    }

    @Test
    public void redeemWithoutBankDetailsOpensAccountSettings() throws Exception {
        int id = addPartner();
        pay(id, 10);
        WalletPartnerActivity wallet = openWallet();
        click(wallet, R.id.btn_redeem);
        RedeemRequestPartnerActivity redeem = next(wallet, RedeemRequestPartnerActivity.class);
        type(redeem, R.id.et_no_of_coins, "4");
        click(redeem, R.id.btn_submit);
        settle();
        // Confirms the sheet; without bank details the screen opens account settings with a toast
        // and stays open.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        settle();

        assertEquals(AccountSettingsPartnerActivity.class.getName(),
                shadowOf(redeem).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Please add your bank details to redeem", ShadowToast.getTextOfLatestToast());
        assertFalse(redeem.isFinishing());
        // The server balance is still the 10 coins paid, so nothing was redeemed.
        assertEquals("10.00", post("wallet.myWalletPartner", "user_id", id).getAsJsonObject("data").get("balance").getAsString());
    }

    @Test
    public void aCoinCountAboveTheBalanceOrBelowOneIsNotQuoted() throws Exception {
        int id = addPartner();
        pay(id, 10);
        WalletPartnerActivity wallet = openWallet();
        click(wallet, R.id.btn_redeem);
        RedeemRequestPartnerActivity redeem = next(wallet, RedeemRequestPartnerActivity.class);
        // Kept so the test can prove that neither invalid count opens a new confirm sheet.
        Dialog before = ShadowDialog.getLatestDialog();

        // 11 is above the 10-coin balance.
        type(redeem, R.id.et_no_of_coins, "11");
        click(redeem, R.id.btn_submit);
        settle();
        assertEquals(redeem.getString(R.string.error_redeem_amount), error(redeem, R.id.til_coins).toString());

        // 0.5 is below one coin.
        type(redeem, R.id.et_no_of_coins, "0.5");
        click(redeem, R.id.btn_submit);
        settle();
        assertEquals(redeem.getString(R.string.error_enter_valid_coin), error(redeem, R.id.til_coins).toString());
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
