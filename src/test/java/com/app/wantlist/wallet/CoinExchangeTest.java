/*
 * Drives the wallet's coin screens through the funds section, the way a user reaches them, against
 * the backend the base class starts. Each test logs in with a starting balance and opens the buy
 * or sell screen with openFromFunds. It types a count, lets settle() bring the new quote back, and
 * checks the figures shown, then what the backend holds after a purchase or sale. Buying hands off
 * to Stripe's card screen: openCardScreen keeps the purchase screen and its request in fields so a
 * test can return the card screen's result. paymentStates reads the backend's private store by
 * reflection.
 */
package com.app.wantlist.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.PurchaseCoinActivity;
import com.app.wantlist.activity.SellCoinActivity;
import com.app.wantlist.activity.WalletMainActivity;
import com.app.wantlist.fragment.WalletExchangeFundsFragment;
import com.app.wantlist.util.PrefsUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.stripe.android.view.AddPaymentMethodActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Buying coins by card and selling them to a bank account, from the wallet's funds section. */
public class CoinExchangeTest extends WalletTestBase {

    /** The buying or selling screen, reached as the user does: main screen, funds section, its button. */
    private <A extends Activity> A openFromFunds(Class<A> type, int button) {
        // A new main screen on each call; openSection brings up the funds fragment, whose view
        // holds the button.
        WalletMainActivity main = startMain();
        View open = openSection(main, WalletExchangeFundsFragment.class).getView().findViewById(button);
        // The button must be on screen with a size, not only present, before it is clicked.
        assertShownWithSize(open);
        open.performClick();
        return follow(main, type).get();
    }

    @Test
    public void buyQuoteForACountAndCurrencyFollowsTheCount() {
        logIn("0");
        PurchaseCoinActivity buy = openFromFunds(PurchaseCoinActivity.class, R.id.btn_purchase_united_coins);
        // Before any count is typed, the screen already shows a total of 4.46.
        assertEquals("4.46", text(buy, R.id.tv_total_cost));

        ((Spinner) buy.findViewById(R.id.spinner_currency)).setSelection(1);
        settle();
        ((EditText) buy.findViewById(R.id.et_no_of_coins)).setText("3");
        settle();
        assertTrue(text(buy, R.id.title).endsWith(" EU€ "));
        // The unit price is 3.68 in that currency, and the exchange price is the count times it: 3
        // × 3.68 = 11.04.
        assertEquals("3.68", text(buy, R.id.tv_price));
        assertEquals("11.04", text(buy, R.id.tv_exchange_price));
        // Each figure is compared as the text shown, so a change of format, such as the number of
        // decimals, breaks these checks.
        assertEquals("0.60", text(buy, R.id.tv_processing_fees));
        assertEquals("11.75", text(buy, R.id.tv_total_cost));

        ((EditText) buy.findViewById(R.id.et_no_of_coins)).setText("5");
        settle();
        // 5 × 3.68 = 18.40; only the count changed, so the unit price stays.
        assertEquals("18.40", text(buy, R.id.tv_exchange_price));
        assertEquals("19.39", text(buy, R.id.tv_total_cost));
    }

    /** The purchase screen, once "Purchase" is pressed; its card screen is in cardRequest. */
    private PurchaseCoinActivity buy;
    /**
     * The purchase screen's request for the card screen, kept so the back-out test can hand the
     * card screen's result back through it.
     */
    private ShadowActivity.IntentForResult cardRequest;

    /** Stripe's card screen as "Purchase" opens it, started with its Intent, as the system would. */
    private AddPaymentMethodActivity openCardScreen() throws InterruptedException {
        logIn("0");
        buy = openFromFunds(PurchaseCoinActivity.class, R.id.btn_purchase_united_coins);
        // Tapped with no count, the refusal shows the server's message and closes the progress dialogs.
        ((EditText) buy.findViewById(R.id.et_no_of_coins)).setText("");
        // settle() lets the quote for the empty count come back before the button is tapped.
        settle();
        // Counts the dialogs shown so far, so that only the ones this tap opens are checked below.
        int shownBefore = ShadowDialog.getShownDialogs().size();
        buy.findViewById(R.id.btn_purchase_coins).performClick();
        settle();
        assertEquals("Please enter a valid number of coins", ShadowToast.getTextOfLatestToast());
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The tap opened at least one dialog, and each of those is closed again.
        assertTrue(shown.size() > shownBefore);
        for (Dialog dialog : shown.subList(shownBefore, shown.size())) {
            assertFalse(dialog.isShowing());
        }
        ((EditText) buy.findViewById(R.id.et_no_of_coins)).setText("2");
        settle();
        assertShownWithSize(buy.findViewById(R.id.btn_purchase_coins));
        buy.findViewById(R.id.btn_purchase_coins).performClick();
        // The click leads to the card screen through a start for a result; nextForResult waits for
        // it.
        cardRequest = nextForResult(buy);
        assertEquals(AddPaymentMethodActivity.class.getName(), cardRequest.intent.getComponent().getClassName());
        // The card screen is built from the request's own intent, as the system would start it.
        return Robolectric.buildActivity(AddPaymentMethodActivity.class, cardRequest.intent).setup().get();
    }

    @Test
    public void aCardThatStripeCannotSaveShowsItsErrorAndLeavesThePurchaseUnpaid() throws Exception {
        AddPaymentMethodActivity card = openCardScreen();
        ((EditText) card.findViewById(com.stripe.android.R.id.et_card_number)).setText("4242424242424242");
        ((EditText) card.findViewById(com.stripe.android.R.id.et_expiry)).setText("12/34");
        ((EditText) card.findViewById(com.stripe.android.R.id.et_cvc)).setText("123");
        ((EditText) card.findViewById(com.stripe.android.R.id.et_postal_code)).setText("12345");
        // Stripe's own save action, found by Stripe's resource id.
        View save = card.findViewById(com.stripe.android.R.id.action_save);
        assertShownWithSize(save);
        save.performClick();

        // Stripe's servers can't be reached: the card screen shows Stripe's own error and stays.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's message view holds Stripe's error text.
        TextView error = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Stripe's servers cannot be reached here, so saving the card fails with its IOException
        // message.
        assertTrue(error.getText().toString(), error.getText().toString().startsWith("IOException during API request to Stripe"));
        assertFalse(card.isFinishing());
        // The purchase stays as one payment in the "pending" state, and no coins are credited.
        assertEquals(Arrays.asList("pending"), paymentStates());
        assertEquals("0.00", balanceOnServer());
    }

    @Test
    public void backingOutOfTheCardScreenLeavesThePurchaseScreenOpen() throws Exception {
        AddPaymentMethodActivity card = openCardScreen();
        // Back pressed on the card screen sets its result. Robolectric does not pass that result
        // on by itself, so receiveResult hands the code and intent to the purchase screen as the
        // system would.
        card.onBackPressed();
        shadowOf(buy).receiveResult(cardRequest.intent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
        settle();

        assertFalse(buy.isFinishing());
        assertShownWithSize(buy.findViewById(R.id.btn_purchase_coins));
    }

    @Test
    public void sellQuote() {
        logIn("20");
        SellCoinActivity sell = openFromFunds(SellCoinActivity.class, R.id.btn_sell_united_coins);
        // A balance of 20 shows as 20.00.
        assertEquals("20.00", text(sell, R.id.tv_ucc_balance));
        assertTrue(text(sell, R.id.title).endsWith(" US$ "));
        assertEquals("4.00", text(sell, R.id.tv_price));
        // One coin at 4.00 US dollars gives a total of 3.96, one percent less; the sale totals
        // below fit the same rule.
        assertEquals("3.96", text(sell, R.id.tv_total_cost));

        ((Spinner) sell.findViewById(R.id.spinner_currency)).setSelection(2);
        settle();
        ((EditText) sell.findViewById(R.id.et_no_of_coins)).setText("3");
        settle();
        // Currency position 2 at 5.44 a coin: 3 × 5.44 = 16.32, and one percent less is 16.16.
        assertEquals("5.44", text(sell, R.id.tv_price));
        assertEquals("16.32", text(sell, R.id.tv_exchange_price));
        assertEquals("16.16", text(sell, R.id.tv_total_cost));
    }

    @Test
    public void sellCoinsToAChosenAccount() throws Exception {
        logIn("20");
        // Two bank accounts, which the list shows in the order they were added.
        addBank("111122223333", "11111", "001");
        addBank("444455556666", "22222", "002");
        SellCoinActivity sell = openFromFunds(SellCoinActivity.class, R.id.btn_sell_united_coins);
        RecyclerView accounts = sell.findViewById(R.id.rv_accounts);
        // A list without a layout manager lays out no rows.
        assertNotNull("the list has a layout manager, so that its rows show", accounts.getLayoutManager());
        assertEquals(Arrays.asList("111122223333", "444455556666"), rows(accounts, R.id.tv_account_number));

        // The bank account, the first payment option, is chosen at first: its accounts show.
        assertShownWithSize(accounts);
        // shownRow scrolls to the second account, so its container is laid out before it is
        // tapped.
        assertShownWithSize(shownRow(accounts, 1).findViewById(R.id.fl_container));
        // This chooses the second account, the one ending 6666.
        row(accounts, 1).findViewById(R.id.fl_container).performClick();
        ((EditText) sell.findViewById(R.id.et_no_of_coins)).setText("3");
        settle();
        assertShownWithSize(sell.findViewById(R.id.btn_sell_coins));
        // Sells 3 of the 20 coins.
        sell.findViewById(R.id.btn_sell_coins).performClick();
        settle();

        // The sell screen finishes with RESULT_OK once the sale is accepted.
        assertTrue(sell.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sell).getResultCode());
        JsonArray redeems = post("redeem.redeemHistory", "user_id", "" + userId).getAsJsonArray("data");
        JsonObject redeem = redeems.get(0).getAsJsonObject();
        assertEquals(1, redeems.size());
        assertEquals("3", redeem.get("coins").getAsString());
        // 3 coins at 4.00 is 12.00, and one percent less is 11.88.
        assertEquals("11.88", redeem.get("amount").getAsString());
        // The description names the chosen account by its last four digits.
        assertEquals("Redeem to account ending 6666", redeem.get("description").getAsString());
        // 20 less the 3 coins sold.
        assertEquals("17.00", balanceOnServer());

        // Back on the main screen, the balance is the lowered one.
        mainController.pause().resume();
        // Pausing and resuming the main screen makes it load the balance again, and the new
        // balance is kept in the prefs too.
        settle();
        assertEquals("17.00", text(mainController.get(), R.id.tv_balance));
        assertEquals("17.00", PrefsUtil.with(sell).readString("balance"));
    }

    @Test
    public void sellTappedBeforeTheNewCountIsPricedSellsNothingAtTheOldPrice() throws Exception {
        logIn("20");
        addBank("111122223333", "11111", "001");
        SellCoinActivity sell = openFromFunds(SellCoinActivity.class, R.id.btn_sell_united_coins);
        // Sell tapped before the price of 3 coins arrives: nothing is sold at the price of 1 coin.
        ((EditText) sell.findViewById(R.id.et_no_of_coins)).setText("3");
        // The tap comes before settle(), while the quote shown is still the one for 1 coin.
        sell.findViewById(R.id.btn_sell_coins).performClick();
        settle();
        JsonObject history = post("redeem.redeemHistory", "user_id", "" + userId);
        // No redeem history: the backend answers with a false status, and the balance is
        // untouched.
        assertFalse(history.toString(), history.get("status").getAsBoolean());
        assertEquals("20.00", balanceOnServer());
        // Once priced, a tap sells the 3 coins at their price.
        sell.findViewById(R.id.btn_sell_coins).performClick();
        settle();
        assertEquals("11.88", post("redeem.redeemHistory", "user_id", "" + userId)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void sellWithNoCountShowsTheFieldErrorAndSendsNothing() throws Exception {
        logIn("20");
        addBank("111122223333", "11111", "001");
        SellCoinActivity sell = openFromFunds(SellCoinActivity.class, R.id.btn_sell_united_coins);
        ((EditText) sell.findViewById(R.id.et_no_of_coins)).setText("");
        // With an empty count, the field shows the app's error string and no redeem reaches the
        // backend.
        sell.findViewById(R.id.btn_sell_coins).performClick();
        settle();

        assertEquals(sell.getString(R.string.error_enter_redeem_amount),
                String.valueOf(((TextInputLayout) sell.findViewById(R.id.til_no_of_coins)).getError()));
        assertFalse(sell.isFinishing());
        assertFalse(post("redeem.redeemHistory", "user_id", "" + userId).get("status").getAsBoolean());
        assertEquals("20.00", balanceOnServer());
    }

    @Test
    public void aSellCountTypedAboveTheBalanceIsCutToIt() {
        logIn("20");
        SellCoinActivity sell = openFromFunds(SellCoinActivity.class, R.id.btn_sell_united_coins);
        EditText count = sell.findViewById(R.id.et_no_of_coins);
        count.getText().clear();
        // The count is typed one key at a time, so each keystroke is handled as in real typing,
        // not as one pasted "200".
        for (char key : "200".toCharArray()) {
            count.getText().append(key);
        }
        settle();
        // The count is cut to the balance of 20, and 20 × 4.00 less one percent gives 79.20.
        assertEquals("20", count.getText().toString());
        assertEquals("79.20", text(sell, R.id.tv_total_cost));
    }

    @Test
    public void anEmptyBalanceLeavesSellingDisabled() {
        logIn("0");
        SellCoinActivity sell = openFromFunds(SellCoinActivity.class, R.id.btn_sell_united_coins);
        // A balance of 0 shows as 0.00, and the sell button is disabled.
        assertEquals("0.00", text(sell, R.id.tv_ucc_balance));
        assertFalse(sell.findViewById(R.id.btn_sell_coins).isEnabled());
    }

    /** The next screen that the activity starts for a result (other starts are passed over). */
    private static ShadowActivity.IntentForResult nextForResult(Activity a) throws InterruptedException {
        // A one-cell array, so the lambda can hand out what it finds.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next;
            // Each call takes the next recorded start. A plain startActivity is recorded with
            // request code -1, so it is passed over.
            while ((next = shadowOf(a).getNextStartedActivityForResult()) != null) {
                if (next.requestCode >= 0) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The states of the card payments the server holds (reads the stand-in's store). */
    private List<String> paymentStates() throws Exception {
        // Reaches the server's private store field, then the store's payments map; renaming either
        // field makes this throw NoSuchFieldException.
        Field storeField = server.getClass().getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        Field payments = store.getClass().getDeclaredField("payments");
        payments.setAccessible(true);
        List<String> states = new ArrayList<>();
        // One state per payment, in the map's iteration order; with a single payment the order
        // does not matter.
        for (Object p : ((Map<?, ?>) payments.get(store)).values()) {
            Field state = p.getClass().getDeclaredField("state");
            state.setAccessible(true);
            // A state field that does not hold a String fails here with ClassCastException.
            states.add((String) state.get(p));
        }
        return states;
    }
}
