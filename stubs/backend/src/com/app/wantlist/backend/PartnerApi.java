/*
 * Stand-in for the partner (driver and service partner) part of the app's REST backend: the
 * partner's sign-up with its identity document, log-in, forgotten and changed passwords, profile and
 * its edit, the partner wallet (balance and on-hold balance, payment history, redeem requests) and
 * (partner.*, wallet.myWalletPartner, payment.paymentHistoryPartner, redeem.redeemRequestPartner).
 * Partners are the Store's users with the type "partner"; their bank accounts, payments and
 * redemptions are the same lists that the wallet endpoints (WalletApi) read and write, and their
 * notifications go to the list that general.myNotificationList (MessageApi) reads.
 */
package com.app.wantlist.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PartnerApi extends Api {

    static final String PARTNER = "partner";

    PartnerApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        routes.put("partner.signupPartner", this::signUp);
        routes.put("partner.loginPartner", this::login);
        routes.put("partner.forgotPassword", this::forgotPassword);
        routes.put("partner.partnerProfile", this::profile);
        routes.put("partner.editPartnerProfile", this::editProfile);
        routes.put("partner.changePasswordPartner", this::changePassword);
        routes.put("wallet.myWalletPartner", this::myWallet);
        routes.put("payment.paymentHistoryPartner", this::paymentHistory);
        routes.put("redeem.redeemRequestPartner", this::redeemRequest);
    }

    /** The partner account named by the request's user_id, or null. */
    private Store.User partner(Req r) {
        Store.User u = user(r);
        return u != null && PARTNER.equals(u.type) ? u : null;
    }

    private static Map<String, Object> noPartner() {
        return fail("Partner not found");
    }

    /** Records a notification for the user, as the backend's push messages do. */
    private void notify(Store.User u, String reason, String reasonId, String message) {
        MessageApi.notify(store, u.id, reason, reasonId, message);
    }

    private Map<String, Object> loggedIn(Store.User u, String message) {
        u.token = store.randomHex(16);
        Map<String, Object> m = ok(message, store.userJson(u));
        m.put("auth_token", u.token);
        return m;
    }

    private Map<String, Object> signUp(Req r) {
        String email = r.get("email");
        if (email.isEmpty()) {
            return fail("Please enter email");
        }
        if (r.get("password").isEmpty()) {
            return fail("Please enter password");
        }
        if (!r.get("confirm_password").equals(r.get("password"))) {
            return fail("Password and confirm password do not match");
        }
        if (store.userByEmail(email) != null) {
            return fail("This email is already registered");
        }
        Store.Upload doc = r.files.get("doc_file");
        if (doc == null) {
            return fail("Please upload your identity document");
        }
        Store.User u = store.createUser(email, r.get("password"), r.get("first_name"), r.get("last_name"), PARTNER);
        u.nickName = r.get("nick_name");
        u.userName = r.get("user_name");
        u.contactNo = r.get("contact_no");
        u.deviceToken = r.get("device_token");
        u.docFileUrl = store.fileUrl(doc);
        Store.Upload image = r.files.get("profile_image");
        if (image != null) {
            u.profileImage = store.fileUrl(image);
        }
        notify(u, "signup", String.valueOf(u.id), "Welcome, " + u.firstName + "! Your partner account is ready.");
        return loggedIn(u, "Registration successful");
    }

    private Map<String, Object> login(Req r) {
        if (r.get("email").isEmpty()) {
            return fail("Please enter email");
        }
        if (r.get("password").isEmpty()) {
            return fail("Please enter password");
        }
        Store.User u = store.userByEmail(r.get("email"));
        if (u == null || !store.passwordMatches(u, r.get("password"))) {
            return fail("Invalid email or password");
        }
        if (!PARTNER.equals(u.type)) {
            return fail("This account is not registered as a partner");
        }
        u.deviceToken = r.get("device_token");
        return loggedIn(u, "Login successful");
    }

    private Map<String, Object> forgotPassword(Req r) {
        if (r.get("email").isEmpty()) {
            return fail("Please enter email");
        }
        Store.User u = store.userByEmail(r.get("email"));
        if (u == null || !PARTNER.equals(u.type)) {
            return fail("No partner account is registered with this email");
        }
        String password = store.randomHex(4);
        store.setPassword(u, password);
        store.send(u.email, "Your new password is: " + password);
        return ok("A new password has been sent to " + u.email);
    }

    private Map<String, Object> profile(Req r) {
        Store.User u = partner(r);
        if (u == null) {
            return noPartner();
        }
        return ok("Profile found", store.userJson(u));
    }

    private Map<String, Object> editProfile(Req r) {
        Store.User u = partner(r);
        if (u == null) {
            return noPartner();
        }
        String email = r.get("email_id");
        if (email.isEmpty()) {
            return fail("Please enter email");
        }
        Store.User other = store.userByEmail(email);
        if (other != null && other != u) {
            return fail("This email is already registered");
        }
        if (r.get("first_name").isEmpty() || r.get("last_name").isEmpty()) {
            return fail("Please enter first and last name");
        }
        u.email = email;
        u.firstName = r.get("first_name");
        u.lastName = r.get("last_name");
        u.nickName = r.get("nick_name");
        u.contactNo = r.get("contact_no");
        // The user name is set once; the app locks the field after that.
        if (u.userName.isEmpty()) {
            u.userName = r.get("user_name");
        }
        Store.Upload image = r.files.get("profile_image");
        if (image != null) {
            u.profileImage = store.fileUrl(image);
        }
        return ok("Profile updated successfully", store.userJson(u));
    }

    private Map<String, Object> changePassword(Req r) {
        Store.User u = partner(r);
        if (u == null) {
            return noPartner();
        }
        if (!store.passwordMatches(u, r.get("current_password"))) {
            return fail("Current password is incorrect");
        }
        if (r.get("new_password").length() < 6) {
            return fail("New password must be at least 6 characters");
        }
        if (!r.get("new_password").equals(r.get("confirm_password"))) {
            return fail("New password and confirm password do not match");
        }
        store.setPassword(u, r.get("new_password"));
        notify(u, "password", String.valueOf(u.id), "Your password was changed");
        return ok("Password changed successfully");
    }

    /** The balance, and the coins held by redemptions that are still pending. */
    private Map<String, Object> myWallet(Req r) {
        Store.User u = partner(r);
        if (u == null) {
            return noPartner();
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

    private Map<String, Object> paymentHistory(Req r) {
        Store.User u = partner(r);
        if (u == null) {
            return noPartner();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Txn t : u.paymentHistory) {
            rows.add(t.toJson());
        }
        Collections.reverse(rows);
        return page(r, rows, "History found", "No payment history found");
    }

    /**
     * Takes the coins off the balance and holds them in a pending redemption of the quoted amount
     * to the partner's bank account, which must be on file.
     */
    private Map<String, Object> redeemRequest(Req r) {
        Store.User u = partner(r);
        if (u == null) {
            return noPartner();
        }
        if (u.banks.isEmpty()) {
            return fail("Please add your bank details to redeem");
        }
        BigDecimal coins;
        try {
            coins = new BigDecimal(r.get("coins"));
        } catch (NumberFormatException e) {
            coins = BigDecimal.ZERO;
        }
        if (coins.signum() <= 0) {
            return fail("Please enter a valid number of coins");
        }
        if (coins.compareTo(u.balance) > 0) {
            return fail("Insufficient balance");
        }
        u.balance = u.balance.subtract(coins);
        String account = (String) u.banks.get(0).get("account_number");
        Store.Txn t = new Store.Txn();
        t.transactionId = "RD" + store.newId();
        t.type = "debit";
        t.status = "pending";
        t.description = "Redeem to account ending " + account.substring(Math.max(0, account.length() - 4));
        t.date = Store.now();
        t.amount = r.get("amount");
        t.coins = coins.stripTrailingZeros().toPlainString();
        t.adminFee = r.get("admin_commission");
        t.held = coins;
        u.redeems.add(t);
        notify(u, "redeem", t.transactionId, "Your redeem request for " + t.coins + " coins has been received");
        return ok("Your redeem request has been sent");
    }
}
