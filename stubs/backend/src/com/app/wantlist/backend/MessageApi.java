/*
 * Stand-in for the messaging and account-extras part of the app's REST backend: chat messages
 * between users (optionally tied to a booking), the inbox and deleting a conversation, blocking,
 * notifications, reviews about a user, the upgrade plan with its coupons, and the currencies that
 * a deposit converts from (user.sendmessage, user.getconversation, user.mymessageinbox,
 * user.deleteconversation, service.messageFeed, user.blockUser, user.blockUserList,
 * general.myNotificationList, service.myReviews, general.getplandetail, user.Applycoupon,
 * user.purchaseplan, money.currencylist, money.currencyconvert), and the unread counts of the
 * toolbar badges (general.messageCount, general.notificationCount).
 *
 * Notifications and reviews are kept per Store, so that the endpoints of other groups (orders,
 * bookings, service reviews) can add theirs with notify(...) and addReview(...).
 */
package com.app.wantlist.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

class MessageApi extends Api {

    /** The upgrade plan: name and price in coins. */
    static final String PLAN_NAME = "Wantlist Pro";
    static final int PLAN_PRICE = 20;

    /** Coupons: id, code, percent off, last valid day. */
    static final String[][] COUPONS = {{"1", "WELCOME10", "10", "2099-12-31"},
            {"2", "SUMMER50", "50", "2020-08-31"}};

    /** One chat message. */
    static class Msg {
        int id, from, to;
        String text = "", kind = "text", file = "", about = "", aboutId = "", time;
        boolean read;
        final Set<Integer> hiddenFor = new HashSet<>();

        Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(id));
            m.put("sender", String.valueOf(from));
            m.put("receiver", String.valueOf(to));
            m.put("message", text);
            m.put("message_type", kind);
            m.put("file", file);
            m.put("type", about);
            m.put("type_id", aboutId);
            m.put("time", time);
            return m;
        }
    }

    /** What one Store holds for these endpoints. */
    static class Data {
        final List<Msg> messages = new ArrayList<>();
        final Map<Integer, Set<Integer>> blocked = new LinkedHashMap<>();
        final Map<Integer, List<Map<String, Object>>> notifications = new LinkedHashMap<>();
        final Map<Integer, List<Map<String, Object>>> reviews = new LinkedHashMap<>();
    }

    private static final Map<Store, Data> DATA = new WeakHashMap<>();

    static synchronized Data data(Store store) {
        return DATA.computeIfAbsent(store, s -> new Data());
    }

    /** Adds a notification for a user; reason and reasonId say which screen it opens. */
    static void notify(Store store, int userId, String reason, String reasonId, String text) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", String.valueOf(store.newId()));
        n.put("time_stamp", Store.now());
        n.put("user_id", String.valueOf(userId));
        n.put("is_read", "n");
        n.put("reason_id", reasonId);
        n.put("reason", reason);
        n.put("notification_msg", text);
        data(store).notifications.computeIfAbsent(userId, k -> new ArrayList<>()).add(n);
    }

    /** Adds a review about a user, written by another. */
    static void addReview(Store store, int aboutUserId, int byUserId, String rating, String text) {
        Store.User by = store.users.get(byUserId);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("user_name", by == null ? "" : displayName(by));
        r.put("profile_image", by == null ? "" : by.profileImage);
        r.put("review_desc", text);
        r.put("rating", rating);
        r.put("time_stamp", Store.now());
        data(store).reviews.computeIfAbsent(aboutUserId, k -> new ArrayList<>()).add(r);
    }

    static int reviewCount(Store store, int userId) {
        return data(store).reviews.getOrDefault(userId, Collections.emptyList()).size();
    }

    /** The average rating of the reviews about a user, e.g. "4.5", or "0" when there is none. */
    static String averageRating(Store store, int userId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> v : data(store).reviews.getOrDefault(userId, Collections.emptyList())) {
            sum = sum.add(new BigDecimal(String.valueOf(v.get("rating"))));
        }
        int n = reviewCount(store, userId);
        return n == 0 ? "0" : sum.divide(new BigDecimal(n), 1, RoundingMode.HALF_UP).toPlainString();
    }

    static String displayName(Store.User u) {
        if (!u.nickName.isEmpty()) {
            return u.nickName;
        }
        String name = (u.firstName + " " + u.lastName).trim();
        return name.isEmpty() ? u.email : name;
    }

    MessageApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        routes.put("user.sendmessage", this::sendMessage);
        routes.put("user.getconversation", this::conversation);
        routes.put("service.messageFeed", this::messageFeed);
        routes.put("user.mymessageinbox", this::inbox);
        routes.put("user.deleteconversation", this::deleteConversation);
        routes.put("user.blockUser", this::blockUser);
        routes.put("user.blockUserList", this::blockUserList);
        routes.put("general.myNotificationList", this::notifications);
        routes.put("general.messageCount", this::messageCount);
        routes.put("general.notificationCount", this::notificationCount);
        routes.put("service.myReviews", this::myReviews);
        routes.put("general.getplandetail", this::planDetail);
        routes.put("user.Applycoupon", this::applyCoupon);
        routes.put("user.purchaseplan", this::purchasePlan);
        routes.put("money.currencylist", this::currencyList);
        routes.put("money.currencyconvert", this::currencyConvert);
    }

    private Data data() {
        return data(store);
    }

    private boolean isBlocked(int blocker, int blocked) {
        Set<Integer> s = data().blocked.get(blocker);
        return s != null && s.contains(blocked);
    }

    private Map<String, Object> sendMessage(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Store.User to = store.userById(r.get("to_user_id"));
        if (to == null || to.id == u.id) {
            return fail("Receiver not found");
        }
        if (isBlocked(u.id, to.id) || isBlocked(to.id, u.id)) {
            return fail("You can not send messages to this user");
        }
        String kind = r.get("message_type").isEmpty() ? "text" : r.get("message_type");
        Store.Upload file = r.files.get("file");
        if (kind.equals("attachment") && file == null) {
            return fail("Please attach a file");
        }
        if (!kind.equals("attachment") && r.get("message").isEmpty()) {
            return fail("Please enter message");
        }
        Msg m = new Msg();
        m.id = store.newId();
        m.from = u.id;
        m.to = to.id;
        m.text = r.params.getOrDefault("message", "");
        m.kind = kind;
        m.file = file == null ? "" : store.fileUrl(file);
        m.about = r.get("type");
        m.aboutId = r.get("type_id");
        m.time = Store.now();
        data().messages.add(m);
        // A message about a booking points its notification at that booking.
        String reason = m.about.equals("service") ? "serviceDispute"
                : m.about.equals("accommodation") ? "propertybooking" : "message";
        notify(store, to.id, reason, reason.equals("message") ? String.valueOf(u.id) : m.aboutId,
                "New message from " + displayName(u));
        return ok("Message sent", m.toJson());
    }

    /** The messages between two users that the first still sees, newest first. */
    private List<Map<String, Object>> between(int me, int other, String about, String aboutId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Msg m : data().messages) {
            boolean ours = (m.from == me && m.to == other) || (m.from == other && m.to == me);
            if (ours && !m.hiddenFor.contains(me) && (about.isEmpty() || (m.about.equals(about) && m.aboutId.equals(aboutId)))) {
                if (m.to == me) {
                    m.read = true;
                }
                rows.add(m.toJson());
            }
        }
        Collections.reverse(rows);
        return rows;
    }

    private Map<String, Object> conversation(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Store.User other = store.userById(r.get("to_user_id"));
        if (other == null) {
            return fail("User not found");
        }
        Map<String, Object> m = page(r, between(u.id, other.id, r.get("type"), r.get("type_id")),
                "Messages found", "No messages yet");
        m.put("isBlockedByMe", isBlocked(u.id, other.id));
        m.put("isBlockedByUser", isBlocked(other.id, u.id));
        return m;
    }

    /** The messages of a service booking's dispute, for either party, newest first. */
    private Map<String, Object> messageFeed(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Msg m : data().messages) {
            if (m.about.equals("service") && m.aboutId.equals(r.get("service_id")) && (m.from == u.id || m.to == u.id)) {
                rows.add(m.toJson());
            }
        }
        Collections.reverse(rows);
        return page(r, rows, "Messages found", "No messages yet");
    }

    private Map<String, Object> inbox(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Map<Integer, Msg> last = new LinkedHashMap<>();
        for (Msg m : data().messages) {
            if ((m.from == u.id || m.to == u.id) && !m.hiddenFor.contains(u.id)) {
                int other = m.from == u.id ? m.to : m.from;
                last.remove(other);
                last.put(other, m);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, Msg> e : last.entrySet()) {
            Store.User other = store.users.get(e.getKey());
            Msg m = e.getValue();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", String.valueOf(other.id));
            row.put("nick_name", displayName(other));
            row.put("profile_image", other.profileImage);
            row.put("last_message", m.text);
            row.put("message_type", m.kind);
            row.put("is_last_sender", m.from == u.id ? "y" : "n");
            row.put("timestamp", m.time);
            rows.add(row);
        }
        Collections.reverse(rows);
        return page(r, rows, "Inbox found", "No messages yet");
    }

    private Map<String, Object> deleteConversation(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        int count = 0;
        for (Msg m : data().messages) {
            boolean ours = (m.from == u.id && String.valueOf(m.to).equals(r.get("to_user_id")))
                    || (m.to == u.id && String.valueOf(m.from).equals(r.get("to_user_id")));
            if (ours && m.hiddenFor.add(u.id)) {
                count++;
            }
        }
        if (count == 0) {
            return fail("Conversation not found");
        }
        return ok("Conversation deleted successfully");
    }

    /** Blocks the user, or unblocks them when they are already blocked. */
    private Map<String, Object> blockUser(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Store.User other = store.userById(r.get("block_user_id"));
        if (other == null || other.id == u.id) {
            return fail("User not found");
        }
        Set<Integer> mine = data().blocked.computeIfAbsent(u.id, k -> new HashSet<>());
        String message;
        if (mine.remove(other.id)) {
            message = displayName(other) + " unblocked successfully";
        } else {
            mine.add(other.id);
            message = displayName(other) + " blocked successfully";
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("block_count", String.valueOf(mine.size()));
        return ok(message, data);
    }

    private Map<String, Object> blockUserList(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int id : data().blocked.getOrDefault(u.id, Collections.emptySet())) {
            Store.User other = store.users.get(id);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(other.id));
            row.put("provider_name", displayName(other));
            row.put("provider_image", other.profileImage);
            rows.add(row);
        }
        if (rows.isEmpty()) {
            return fail("No blocked user found");
        }
        return ok("Blocked users", rows);
    }

    /** A page of the user's notifications, newest first; the ones returned are then read. */
    private Map<String, Object> notifications(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> n : data().notifications.getOrDefault(u.id, Collections.emptyList())) {
            rows.add(new LinkedHashMap<>(n));
        }
        Collections.reverse(rows);
        Map<String, Object> m = page(r, rows, "Notifications found", "No notification found");
        if (Boolean.TRUE.equals(m.get("status"))) {
            Set<Object> shown = new HashSet<>();
            for (Object row : (List<?>) m.get("data")) {
                shown.add(((Map<?, ?>) row).get("id"));
            }
            for (Map<String, Object> n : data().notifications.get(u.id)) {
                if (shown.contains(n.get("id"))) {
                    n.put("is_read", "y");
                }
            }
        }
        return m;
    }

    /** The messages sent to the user that they have not read in a conversation yet. */
    private Map<String, Object> messageCount(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        int unread = 0;
        for (Msg m : data().messages) {
            if (m.to == u.id && !m.read && !m.hiddenFor.contains(u.id)) {
                unread++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message_counts", String.valueOf(unread));
        return ok("Message count", data);
    }

    /** The user's notifications that no list has shown yet. */
    private Map<String, Object> notificationCount(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        int unread = 0;
        for (Map<String, Object> n : data().notifications.getOrDefault(u.id, Collections.emptyList())) {
            if ("n".equals(n.get("is_read"))) {
                unread++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("notification_counts", String.valueOf(unread));
        return ok("Notification count", data);
    }

    private Map<String, Object> myReviews(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Map<String, Object>> rows = new ArrayList<>(data().reviews.getOrDefault(u.id, Collections.emptyList()));
        Collections.reverse(rows);
        return page(r, rows, "Reviews found", "No reviews found");
    }

    private Map<String, Object> planDetail(Req r) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("plan_name", PLAN_NAME);
        data.put("plan_price", String.valueOf(PLAN_PRICE));
        return ok("Plan found", data);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** The coupon with that id or code (any case) that is still valid today, or null. */
    static String[] coupon(String idOrCode) {
        for (String[] c : COUPONS) {
            if ((c[0].equals(idOrCode) || c[1].equalsIgnoreCase(idOrCode)) && c[3].compareTo(today()) >= 0) {
                return c;
            }
        }
        return null;
    }

    static BigDecimal discounted(BigDecimal price, String[] coupon) {
        BigDecimal off = new BigDecimal(coupon[2]);
        return price.multiply(new BigDecimal("100").subtract(off))
                .divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
    }

    private Map<String, Object> applyCoupon(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        if (r.get("coupon_code").isEmpty()) {
            return fail("Please enter coupon code");
        }
        String[] c = coupon(r.get("coupon_code"));
        if (c == null) {
            return fail("Invalid or expired coupon code");
        }
        // The coupon prices the amount sent (a service's), else the plan.
        BigDecimal amount;
        try {
            amount = r.get("amount").isEmpty() ? BigDecimal.valueOf(PLAN_PRICE) : new BigDecimal(r.get("amount"));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return fail("Please enter a valid amount");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coupon_id", c[0]);
        // The app reads the original amount as a whole number.
        data.put("original_amount", amount.setScale(0, RoundingMode.HALF_UP).intValue());
        data.put("discounted_amount", discounted(amount, c).doubleValue());
        data.put("discount_percent", Float.parseFloat(c[2]));
        return ok("Coupon applied: " + c[2] + "% off", data);
    }

    /**
     * Buys the plan with coins from the wallet, at the coupon's price when a valid coupon id
     * comes. response_code 100: already bought; 101: not enough coins (the app then opens the
     * wallet app to buy some).
     */
    private Map<String, Object> purchasePlan(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        if (u.isPlanPurchased.equals("y")) {
            Map<String, Object> m = fail("You have already purchased this plan");
            m.put("response_code", "100");
            return m;
        }
        String[] c = coupon(r.get("coupon_id"));
        BigDecimal price = c == null ? BigDecimal.valueOf(PLAN_PRICE).setScale(2) : discounted(BigDecimal.valueOf(PLAN_PRICE), c);
        if (u.balance.compareTo(price) < 0) {
            Map<String, Object> m = fail("Not enough coins in your wallet, please buy coins");
            m.put("response_code", "101");
            return m;
        }
        u.balance = u.balance.subtract(price);
        u.isPlanPurchased = "y";
        Store.Txn t = new Store.Txn();
        t.transactionId = r.get("transaction_id").isEmpty() ? "PL" + store.newId() : r.get("transaction_id");
        t.type = "debit";
        t.status = "success";
        t.description = "Plan purchase: " + PLAN_NAME;
        t.date = Store.now();
        t.amount = Store.money(price);
        t.coins = price.stripTrailingZeros().toPlainString();
        u.paymentHistory.add(t);
        String receipt = PLAN_NAME + "\nTransaction: " + t.transactionId + "\nPaid: " + t.amount + " coins"
                + (c == null ? "" : "\nCoupon: " + c[1]) + "\nDate: " + t.date + "\n";
        Store.Upload f = store.saveFile("plan-" + t.transactionId + ".txt", "text/plain",
                receipt.getBytes(StandardCharsets.UTF_8));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app_url", store.fileUrl(f));
        return ok("Plan purchased successfully", data);
    }

    private Map<String, Object> currencyList(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String code : Store.RATES.keySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("currency_name", code);
            rows.add(row);
        }
        return ok("Currencies", rows);
    }

    private Map<String, Object> currencyConvert(Req r) {
        BigDecimal from = Store.RATES.get(r.get("from_currency_type").toUpperCase(Locale.US));
        BigDecimal to = Store.RATES.get(r.get("to_currency_type").toUpperCase(Locale.US));
        if (from == null || to == null) {
            return fail("Unsupported currency");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.get("amount"));
        } catch (NumberFormatException e) {
            return fail("Please enter a valid amount");
        }
        if (amount.signum() <= 0) {
            return fail("Please enter a valid amount");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("converted_amount", Store.money(amount.multiply(to).divide(from, 2, RoundingMode.HALF_UP)));
        return ok("Amount converted", data);
    }
}
