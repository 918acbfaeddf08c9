/*
 * Stand-in for the wallet part of the app's REST backend: the coin balance, live coin quotes,
 * buying coins by card (the Stripe key and status steps; paid only on Stripe's word, which a
 * test gives with BackendServer.markPaid), bank accounts, redeeming (selling), deposits (pending
 * until BackendServer.settleDeposit) and the deposit, payment and redemption histories
 * (wallet.*, general.getcoinprice, stripe.*, user.getbankdetails, user.addbankdetails, redeem.*,
 * deposit.*, payment.paymentHistory).
 */
package com.app.wantlist.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class WalletApi extends Api {

    private static final BigDecimal HUNDRED = new BigDecimal("100");

    WalletApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        routes.put("wallet.myWallet", this::myWallet);
        routes.put("general.getcoinprice", this::coinPrice);
        routes.put("stripe.createEphemeralKey", this::createEphemeralKey);
        routes.put("stripe.checkStripeStatus", this::checkStripeStatus);
        routes.put("user.getbankdetails", this::bankDetails);
        routes.put("user.addbankdetails", this::addBankDetails);
        routes.put("redeem.redeemRequest", this::redeemRequest);
        routes.put("deposit.depositFund", this::depositFund);
        routes.put("deposit.depositHistory", r -> history(r, "deposits"));
        routes.put("payment.paymentHistory", r -> history(r, "payments"));
        routes.put("redeem.redeemHistory", r -> history(r, "redeems"));
    }

    /** A number above zero, or null. */
    private static BigDecimal positive(String s) {
        try {
            BigDecimal v = new BigDecimal(s);
            return v.signum() > 0 ? v : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String coins(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    private static Store.Txn txn(String id, String type, String status, String description) {
        Store.Txn t = new Store.Txn();
        t.transactionId = id;
        t.type = type;
        t.status = status;
        t.description = description;
        t.date = Store.now();
        return t;
    }

    private Map<String, Object> myWallet(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        BigDecimal held = BigDecimal.ZERO;
        for (Store.Txn t : u.redeems) {
            if (t.status.equals("pending")) {
                held = held.add(t.held);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", Store.money(u.balance));
        data.put("hold_balance", Store.money(held));
        return ok("Wallet found", data);
    }

    /**
     * What a number of coins costs (buy: value, commission and card fees) or pays (sell: value
     * less commission) at a rate per US dollar: per coin, value, commission, fees, total.
     */
    static BigDecimal[] quote(BigDecimal rate, BigDecimal count, boolean buy) {
        BigDecimal perCoin = Store.COIN_PRICE_USD.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        BigDecimal value = perCoin.multiply(count);
        BigDecimal commission = value.multiply(Store.COMMISSION_PERCENT).divide(HUNDRED, 2, RoundingMode.HALF_UP);
        BigDecimal fees = BigDecimal.ZERO;
        BigDecimal total;
        if (buy) {
            fees = value.multiply(Store.CARD_FEE_PERCENT).divide(HUNDRED, 2, RoundingMode.HALF_UP)
                    .add(Store.CARD_FEE_FIXED_USD.multiply(rate));
            total = value.add(commission).add(fees);
        } else {
            total = value.subtract(commission);
        }
        return new BigDecimal[]{perCoin, value, commission, fees, total};
    }

    /** A quote for buying (card fees added) or selling (commission taken) a number of coins. */
    private Map<String, Object> coinPrice(Req r) {
        String currency = r.get("currency").toUpperCase(Locale.US);
        BigDecimal rate = Store.RATES.get(currency);
        if (rate == null) {
            return fail("Unsupported currency: " + r.get("currency"));
        }
        BigDecimal count = positive(r.get("coins"));
        if (count == null) {
            return fail("Please enter a valid number of coins");
        }
        String type = r.get("type").toLowerCase(Locale.US);
        if (!type.equals("buy") && !type.equals("sell")) {
            return fail("Type must be buy or sell");
        }
        BigDecimal[] q = quote(rate, count, type.equals("buy"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currency", currency);
        data.put("per_coin", Store.money(q[0]));
        data.put("admin", Store.money(q[1]));
        data.put("admin_commission", Store.money(q[2]));
        data.put("stripe_fees", Store.money(q[3]));
        data.put("total", Store.money(q[4]));
        return ok("Coin price", data);
    }

    /**
     * Begins a card payment for coins: the customer key and the payment's client secret. The
     * price is the buying quote for the coins, whatever payment_amount the app sends.
     */
    private Map<String, Object> createEphemeralKey(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        String currency = r.get("currency").toUpperCase(Locale.US);
        if (!Store.RATES.containsKey(currency)) {
            return fail("Unsupported currency: " + r.get("currency"));
        }
        BigDecimal count = positive(r.get("ucc_coins"));
        if (count == null) {
            return fail("Please enter a valid number of coins");
        }
        BigDecimal[] q = quote(Store.RATES.get(currency), count, true);
        Store.Payment p = new Store.Payment();
        p.id = "pi_" + store.randomHex(12);
        p.secret = p.id + "_secret_" + store.randomHex(12);
        p.userId = u.id;
        p.coins = count;
        p.amount = Store.money(q[4]);
        p.adminFee = Store.money(q[2]);
        p.currency = currency;
        p.description = r.get("description");
        long created = System.currentTimeMillis() / 1000;
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("id", "cus_" + u.id);
        customer.put("type", "customer");
        List<Object> associated = new ArrayList<>();
        associated.add(customer);
        Map<String, Object> key = new LinkedHashMap<>();
        key.put("id", "ephkey_" + store.randomHex(12));
        key.put("object", "ephemeral_key");
        key.put("associated_objects", associated);
        key.put("created", created);
        key.put("expires", created + 3600);
        key.put("livemode", false);
        key.put("secret", "ek_test_" + store.randomHex(16));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("stripe_customer_id", "cus_" + u.id);
        data.put("echemeral_Key", key.get("secret"));
        data.put("customer_secret", p.secret);
        data.put("echemeral_Key_obj", key);
        store.payments.put(p.id, p);
        return ok("Payment created", data);
    }

    /**
     * The app's word on a card payment. Stripe can't be asked here, so "success" is believed only
     * for a payment already marked paid (markPaid); a pending one answers unpaid. A failure
     * closes the payment (without its id, the user's latest open one).
     */
    private Map<String, Object> checkStripeStatus(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Store.Payment p = store.payments.get(r.get("transaction_id"));
        if (p == null && r.get("transaction_id").isEmpty() && !r.get("status").equalsIgnoreCase("success")) {
            // A failure is reported without the payment's id (the app never learned it): it
            // settles the user's latest open payment.
            for (Store.Payment q : store.payments.values()) {
                if (q.userId == u.id && q.state.equals("pending")) {
                    p = q;
                }
            }
        }
        if (p == null || p.userId != u.id) {
            return fail("Payment not found");
        }
        if (!r.get("status").equalsIgnoreCase("success")) {
            if (p.state.equals("pending")) {
                p.state = "failed";
            }
            return fail("Payment failed");
        }
        return p.state.equals("paid") ? ok(coins(p.coins) + " coins purchased successfully")
                : fail("Payment not received yet");
    }

    /** Stripe's report that a pending card payment was paid: the coins go to the wallet and its history. */
    static boolean markPaid(Store store, String paymentId) {
        Store.Payment p = store.payments.get(paymentId);
        if (p == null || !p.state.equals("pending")) {
            return false;
        }
        p.state = "paid";
        Store.User u = store.users.get(p.userId);
        u.balance = u.balance.add(p.coins);
        Store.Txn t = txn(p.id, "credit", "success", p.description);
        t.amount = p.amount;
        t.currency = p.currency;
        t.coins = coins(p.coins);
        t.adminFee = p.adminFee;
        u.paymentHistory.add(t);
        return true;
    }

    /** The payment's arrival for a pending deposit: its coins go to the wallet. */
    static boolean settleDeposit(Store store, String transactionId) {
        for (Store.User u : store.users.values()) {
            for (Store.Txn t : u.deposits) {
                if (t.transactionId.equals(transactionId) && t.status.equals("pending")) {
                    t.status = "success";
                    u.balance = u.balance.add(t.held);
                    return true;
                }
            }
        }
        return false;
    }

    private Map<String, Object> bankDetails(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        if (u.banks.isEmpty()) {
            return fail("No bank account added yet");
        }
        return ok("Bank accounts", u.banks);
    }

    private Map<String, Object> addBankDetails(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        // A customer's account is paid by peer-to-peer transfer, a partner's by transit and institution.
        if (r.get("account_number").isEmpty() || r.get("peer_to_peer").isEmpty()
                && (r.get("transit_number").isEmpty() || r.get("instituation_code").isEmpty())) {
            return fail("Please enter account number, transit number and institution code");
        }
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("id", String.valueOf(store.newId()));
        bank.put("account_name", r.get("account_name"));
        bank.put("account_number", r.get("account_number"));
        bank.put("instituation_code", r.get("instituation_code"));
        bank.put("transit_number", r.get("transit_number"));
        bank.put("peer_to_peer", r.get("peer_to_peer"));
        u.banks.add(bank);
        return ok("Bank account added successfully");
    }

    /**
     * Takes coins (or, without "coins", an amount) off the balance and holds them in a pending
     * redemption to the chosen bank account.
     */
    private Map<String, Object> redeemRequest(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Map<String, Object> bank = null;
        if (r.has("bank_id")) {
            for (Map<String, Object> b : u.banks) {
                if (b.get("id").equals(r.get("bank_id"))) {
                    bank = b;
                }
            }
            if (bank == null) {
                return fail("Please add a bank account to proceed");
            }
        }
        boolean byCoins = !r.get("coins").isEmpty();
        BigDecimal take = positive(byCoins ? r.get("coins") : r.get("amount"));
        if (take == null) {
            return fail(byCoins ? "Please enter a valid number of coins" : "Please enter a valid amount");
        }
        if (take.compareTo(u.balance) > 0) {
            return fail("Insufficient balance");
        }
        u.balance = u.balance.subtract(take);
        String account = bank == null ? "" : (String) bank.get("account_number");
        Store.Txn t = txn("RD" + store.newId(), "debit", "pending", bank == null ? "Redeem request"
                : "Redeem to account ending " + account.substring(Math.max(0, account.length() - 4)));
        t.amount = r.get("amount");
        t.coins = coins(take);
        t.adminFee = r.get("admin_commission");
        t.held = take;
        u.redeems.add(t);
        return ok("Your redeem request has been sent");
    }

    /**
     * Records a deposit of an amount (converted to US dollars when converted_amount comes), one
     * coin a dollar. The app's transaction id proves no payment: the deposit stays pending, and
     * credits nothing, until its payment arrives (settleDeposit).
     */
    private Map<String, Object> depositFund(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        BigDecimal amount = positive(r.get("amount"));
        if (amount == null) {
            return fail("Please enter a valid amount");
        }
        BigDecimal credit = r.get("converted_amount").isEmpty() ? amount : positive(r.get("converted_amount"));
        if (credit == null) {
            return fail("Please enter a valid amount");
        }
        String id = r.get("transaction_id").isEmpty() ? "DP" + store.newId() : r.get("transaction_id");
        Store.Txn t = txn(id, "credit", "pending", "Deposit");
        t.amount = Store.money(credit);
        t.coins = coins(credit);
        t.held = credit;
        t.currency = r.get("currency_type");
        u.deposits.add(t);
        return ok("Your deposit is recorded; the coins are credited once its payment arrives");
    }

    private Map<String, Object> history(Req r, String which) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Store.Txn> list = which.equals("deposits") ? u.deposits
                : which.equals("payments") ? u.paymentHistory : u.redeems;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Txn t : list) {
            rows.add(t.toJson());
        }
        Collections.reverse(rows);
        String name = which.equals("deposits") ? "deposit" : which.equals("payments") ? "payment" : "redemption";
        return page(r, rows, "History found", "No " + name + " history found");
    }
}
