/*
 * Drives each wallet section through the main screen's drawer against the test backend, with data
 * seeded by direct backend requests before the activity starts so its first load already sees it.
 * Each test logs in a fresh account with logIn, builds WalletMainActivity with startMain, and
 * reaches a section with openSection. It then checks views, started intents or backend state. List
 * rows are read through rows, which binds each adapter position into a fresh holder. settle runs
 * pending work after each click, scroll or spinner change, before anything is checked.
 */
package com.app.wantlist.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.PurchaseCoinActivity;
import com.app.wantlist.activity.SellCoinActivity;
import com.app.wantlist.activity.WalletMainActivity;
import com.app.wantlist.fragment.WalletAccountSettingsFragment;
import com.app.wantlist.fragment.WalletExchangeFragment;
import com.app.wantlist.fragment.WalletExchangeFundsFragment;
import com.app.wantlist.fragment.WalletTransactionHistoryFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The wallet's four sections, each opened from the main screen's drawer. */
public class WalletSectionsTest extends WalletTestBase {

    @Test
    public void exchangeShowsThePriceChartAndFundsOpensBuyingAndSelling() {
        logIn("25");
        WalletMainActivity main = startMain();

        WalletExchangeFragment exchange = openSection(main, WalletExchangeFragment.class);
        WebView chart = exchange.getView().findViewById(R.id.webview);
        // The chart is loaded as inline HTML through loadDataWithBaseURL, so the shadow's last
        // loaded data is the page text being inspected.
        String page = shadowOf(chart).getLastLoadDataWithBaseURL().data;
        // The page doubles as the failure message, so a mismatch prints the whole HTML.
        assertTrue(page, page.contains("<iframe") && page.contains("HistoricalPrices") && page.contains("symbol=GC"));

        WalletExchangeFundsFragment funds = openSection(main, WalletExchangeFundsFragment.class);
        funds.getView().findViewById(R.id.btn_purchase_united_coins).performClick();
        // getNextStartedActivity consumes the pending intent, so each click is checked right after
        // it, before the next click queues another.
        assertEquals(PurchaseCoinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        funds.getView().findViewById(R.id.btn_sell_united_coins).performClick();
        assertEquals(SellCoinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyShowsEachTypeAndTheNextPage() throws Exception {
        logIn("100");
        // Twelve deposits of 5 USD, with ids DEP01 to DEP12 from %02d, are more than one page of
        // ten, so the history needs a second fetch.
        for (int i = 1; i <= 12; i++) {
            post("deposit.depositFund", "user_id", "" + userId, "amount", "5", "currency_type", "USD",
                    "transaction_id", String.format("DEP%02d", i));
        }
        // Two card purchases, 2 then 3 coins; their payment ids are kept to match the rows of the
        // second transaction type.
        List<String> paid = Arrays.asList(buyOnServer("2"), buyOnServer("3"));
        // Each redeem request names a bank_id, so one account is added first; addBank returns the
        // id of the last account listed.
        String bank = addBank("111122223333", "11111", "001");
        for (String coins : new String[]{"4", "6"}) {
            post("redeem.redeemRequest", "user_id", "" + userId, "coins", coins, "amount", "1", "bank_id", bank);
        }
        // Everything is seeded before the activity is built, so the first history load includes
        // it.
        WalletMainActivity main = startMain();
        View history = openSection(main, WalletTransactionHistoryFragment.class).getView();
        RecyclerView rv = history.findViewById(R.id.rv_history);

        // Deposits first: the newest ten, then the rest when the list is scrolled to its end.
        assertEquals("DEP12", rows(rv, R.id.tv_transaction_id).get(0));
        assertEquals("5", rows(rv, R.id.tv_amount).get(0));
        // The adapter counts one item beyond the ten deposit rows, so the expected count is 10 +
        // 1, and 12 + 1 once the second page arrives.
        assertEquals(10 + 1, rv.getAdapter().getItemCount());
        // Scrolling far past the content reaches the list's end, which fetches the next page;
        // settle lets that request and the list update finish.
        rv.scrollBy(0, 100000);
        settle();
        assertEquals(12 + 1, rv.getAdapter().getItemCount());
        // After a second scroll to the end, the last row is DEP01, the oldest deposit, so
        // newest-first order holds across both pages.
        rv.scrollBy(0, 100000);
        settle();
        List<String> shown = rows(rv, R.id.tv_transaction_id);
        assertEquals("DEP01", shown.get(shown.size() - 1));

        Spinner type = history.findViewById(R.id.spinner_transaction_type);
        // Index 1 of the type spinner lists the card purchases newest first: the 3-coin payment
        // before the 2-coin one, each with a plus sign.
        type.setSelection(1);
        settle();
        assertEquals(Arrays.asList(paid.get(1), paid.get(0)), rows(rv, R.id.tv_transaction_id));
        assertEquals(Arrays.asList("3", "2"), rows(rv, R.id.tv_amount));
        assertEquals(Arrays.asList("+", "+"), rows(rv, R.id.tv_sign));

        // Index 2 lists the redeems newest first, 6 coins then 4, each with a minus sign.
        type.setSelection(2);
        settle();
        assertEquals(Arrays.asList("6", "4"), rows(rv, R.id.tv_amount));
        assertEquals(Arrays.asList("-", "-"), rows(rv, R.id.tv_sign));
    }

    @Test
    public void accountSettingsShowsTheProfileAndBankAccounts() throws Exception {
        logIn("0");
        addBank("111122223333", "11111", "001");
        addBank("444455556666", "22222", "002");
        WalletMainActivity main = startMain();
        View settings = openSection(main, WalletAccountSettingsFragment.class).getView();

        // logIn gives the prefs and the server account the same name and email, so these checks
        // hold whichever source the screen reads.
        assertEquals("Ann Lee", text(settings, R.id.tv_name));
        assertEquals("ann@wallet.test", text(settings, R.id.tv_email));
        RecyclerView accounts = settings.findViewById(R.id.rv_accounts);
        // rows binds rows without needing a layout manager, so this separately checks that the
        // list can actually display them.
        assertNotNull("the list has a layout manager, so that its rows show", accounts.getLayoutManager());
        // Accounts are expected in the order they were added.
        assertEquals(Arrays.asList("111122223333", "444455556666"), rows(accounts, R.id.tv_account_number));
        assertEquals(Arrays.asList("001", "002"), rows(accounts, R.id.tv_institution_code));
    }

    @Test
    public void addBankAccountInItsDialog() throws Exception {
        logIn("0");
        WalletMainActivity main = startMain();
        View settings = openSection(main, WalletAccountSettingsFragment.class).getView();
        assertEquals("No bank account added yet", text(settings, R.id.tv_no_accounts));

        assertShownWithSize(settings.findViewById(R.id.tv_add_bank_account));
        settings.findViewById(R.id.tv_add_bank_account).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertShownWithSize(dialog.findViewById(R.id.btn_add_account));
        // Submitting the empty form sets an error on each of the three input layouts.
        dialog.findViewById(R.id.btn_add_account).performClick();
        settle();
        assertEquals(main.getString(R.string.error_enter_account_no), error(dialog, R.id.til_account_number));
        assertEquals(main.getString(R.string.error_enter_transit_no), error(dialog, R.id.til_transit_no));
        assertEquals(main.getString(R.string.error_enter_institution_code), error(dialog, R.id.til_institution_code));
        // A false status from getbankdetails shows that the empty submit saved no account.
        assertFalse(post("user.getbankdetails", "user_id", "" + userId).get("status").getAsBoolean());

        ((EditText) dialog.findViewById(R.id.et_account_number)).setText("777788889999");
        ((EditText) dialog.findViewById(R.id.et_transit_no)).setText("33333");
        ((EditText) dialog.findViewById(R.id.et_institution_code)).setText("003");
        // With all three fields filled, the submit saves the account and closes the dialog.
        dialog.findViewById(R.id.btn_add_account).performClick();
        settle();

        assertFalse(dialog.isShowing());
        JsonArray banks = post("user.getbankdetails", "user_id", "" + userId).getAsJsonArray("data");
        JsonObject bank = banks.get(0).getAsJsonObject();
        assertEquals(1, banks.size());
        assertEquals("777788889999", bank.get("account_number").getAsString());
        // account_name is not typed in the dialog; it is saved as the user's full name.
        assertEquals("Ann Lee", bank.get("account_name").getAsString());
        // The settings list shows the new account without the section being reopened.
        assertEquals(Arrays.asList("777788889999"),
                rows((RecyclerView) settings.findViewById(R.id.rv_accounts), R.id.tv_account_number));
    }

    /**
     * Error text of the TextInputLayout with this id, or null when it has none, so an absent error
     * compares as null.
     */
    private static String error(Dialog dialog, int til) {
        CharSequence e = ((TextInputLayout) dialog.findViewById(til)).getError();
        return e == null ? null : e.toString();
    }

    /** Coins bought by card, paid as Stripe would report it (the server's markPaid); the payment id. */
    private String buyOnServer(String coins) throws Exception {
        // Creating the ephemeral key registers a 9.99 USD payment for the given coins; the reply's
        // customer_secret holds the payment id.
        JsonObject key = post("stripe.createEphemeralKey", "user_id", "" + userId, "description", "For purchase coins",
                "currency", "USD", "payment_amount", "9.99", "ucc_coins", coins);
        String secret = key.getAsJsonObject("data").get("customer_secret").getAsString();
        // The id is the text before "_secret_", so "abc_secret_def" gives "abc"; a secret without
        // that marker makes substring throw.
        String paymentId = secret.substring(0, secret.indexOf("_secret_"));
        // The purchase shows in the history only once the server has marked it paid, and the test
        // stops here if markPaid returns false.
        assertTrue(server.markPaid(paymentId));
        return paymentId;
    }
}
