/*
 * Stand-in for the database of the app's REST backend (the "ws/v1.0" JSON API that every ApiCall
 * URL points at): accounts, uploaded files, messages sent to users, wallets, bank accounts and
 * wallet transactions, all held in memory for as long as the BackendServer runs.
 */
package com.app.wantlist.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Store {

    static final String[][] DAYS = {{"Monday", "Mon"}, {"Tuesday", "Tue"}, {"Wednesday", "Wed"},
            {"Thursday", "Thu"}, {"Friday", "Fri"}, {"Saturday", "Sat"}, {"Sunday", "Sun"}};

    /** Countries offered for phone numbers: name, ISO code, dialling code. */
    static final String[][] COUNTRIES = {{"Canada", "CA", "+1"}, {"United States", "US", "+1"},
            {"United Kingdom", "GB", "+44"}, {"France", "FR", "+33"}, {"Germany", "DE", "+49"},
            {"India", "IN", "+91"}};

    /** Static pages: key, title, body. */
    static final String[][] PAGES = {
            {"terms", "Terms and Conditions", "Using this marketplace means you agree to trade honestly, "
                    + "to pay for what you buy and to deliver what you sell."},
            {"faq", "Frequently Asked Questions", "How do I buy coins? Open the wallet, choose Exchange "
                    + "Funds and then Purchase. How do I sell coins? Add a bank account and choose Sell."},
            {"privacy", "Privacy Policy", "We keep your name, email, phone number and transactions "
                    + "only to run your account, and share them with no one."}};

    /** The admin's banners on the Home screen: id, title, colour of its image (RGB). */
    static final String[][] BANNERS = {{"1", "Fresh deals every day", "2E7D32"},
            {"2", "Book a ride in minutes", "1565C0"}, {"3", "Stay somewhere new", "EF6C00"}};

    /** Price of one coin in US dollars, and what one US dollar is worth in each currency. */
    static final BigDecimal COIN_PRICE_USD = new BigDecimal("4.00");
    static final Map<String, BigDecimal> RATES = new LinkedHashMap<>();
    static final BigDecimal COMMISSION_PERCENT = new BigDecimal("1");
    static final BigDecimal CARD_FEE_PERCENT = new BigDecimal("2.9");
    static final BigDecimal CARD_FEE_FIXED_USD = new BigDecimal("0.30");

    static {
        RATES.put("USD", BigDecimal.ONE);
        RATES.put("EUR", new BigDecimal("0.92"));
        RATES.put("CAD", new BigDecimal("1.36"));
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final List<String[]> outbox = new ArrayList<>();
    /** Push messages for the push service to deliver: the device token, then the data fields. */
    final List<Map.Entry<String, Map<String, String>>> pushes = new ArrayList<>();
    final List<String[]> supportTickets = new ArrayList<>();
    String baseUrl = "";
    private int nextId = 1;
    private final SecureRandom random = new SecureRandom();

    static class User {
        int id;
        String email = "", salt, passwordHash, firstName = "", lastName = "", nickName = "", userName = "";
        String contactNo = "", countryCode = "+1", aboutSelf = "", type = "buyer", profileImage = "";
        String docFileUrl = "", address = "", latitude = "", longitude = "", token = "", deviceToken = "";
        String otp = "", isTwoFactor = "n", isAgeVerify = "n", isAvailable = "y", isOnRide = "n";
        String isPlanPurchased = "n", created;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        final List<Map<String, Object>> schedule = new ArrayList<>();
        final List<Map<String, Object>> banks = new ArrayList<>();
        final List<Txn> deposits = new ArrayList<>();
        final List<Txn> paymentHistory = new ArrayList<>();
        final List<Txn> redeems = new ArrayList<>();
    }

    /** One line of a deposit, payment or redemption history (held: the coins that a pending one moves). */
    static class Txn {
        String transactionId, amount = "", coins = "", adminFee = "", type, currency = "", status, description, date;
        BigDecimal held = BigDecimal.ZERO;

        Map<String, Object> toJson() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("transaction_id", transactionId);
            m.put("amount", amount);
            m.put("coins", coins);
            m.put("admin_fee", adminFee);
            m.put("transaction_type", type);
            m.put("currency_type", currency);
            m.put("status", status);
            m.put("description", description);
            m.put("date", date);
            return m;
        }
    }

    /** A card payment begun with stripe.createEphemeralKey: pending until paid (markPaid) or failed. */
    static class Payment {
        String id, secret, currency, amount, adminFee, description, state = "pending";
        int userId;
        BigDecimal coins;
    }

    static class Upload {
        String id, name, contentType;
        byte[] bytes;
    }

    synchronized int newId() {
        return nextId++;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(User u, String password) {
        u.salt = randomHex(8);
        u.passwordHash = hash(u.salt, password);
    }

    boolean passwordMatches(User u, String password) {
        return u.passwordHash != null && u.passwordHash.equals(hash(u.salt, password));
    }

    synchronized User createUser(String email, String password, String firstName, String lastName, String type) {
        User u = new User();
        u.id = users.size() + 1;
        u.email = email;
        u.firstName = firstName == null ? "" : firstName;
        u.lastName = lastName == null ? "" : lastName;
        if (type != null && !type.isEmpty()) {
            u.type = type;
        }
        u.created = now();
        setPassword(u, password);
        for (String[] day : DAYS) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", String.valueOf(newId()));
            s.put("user_id", String.valueOf(u.id));
            s.put("day", day[0]);
            s.put("day_short", day[1]);
            s.put("min_time", "9:00");
            s.put("max_time", "19:00");
            s.put("full_day", "n");
            s.put("isActive", "y");
            s.put("createdDate", u.created);
            s.put("updatedDate", u.created);
            u.schedule.add(s);
        }
        users.put(u.id, u);
        return u;
    }

    User userById(String id) {
        try {
            return users.get(Integer.parseInt(id.trim()));
        } catch (Exception e) {
            return null;
        }
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (email != null && u.email.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    User userByContact(String contactNo) {
        for (User u : users.values()) {
            if (contactNo != null && !contactNo.isEmpty() && u.contactNo.equals(contactNo.trim())) {
                return u;
            }
        }
        return null;
    }

    /** Records a message sent to an email address or phone number (there is no mail server). */
    synchronized void send(String to, String text) {
        outbox.add(new String[]{to, text});
    }

    synchronized Upload saveFile(String name, String contentType, byte[] bytes) {
        Upload f = new Upload();
        f.id = String.valueOf(newId());
        f.name = name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        f.contentType = contentType;
        f.bytes = bytes;
        files.put(f.id, f);
        return f;
    }

    String fileUrl(Upload f) {
        return baseUrl + "/files/" + f.id + "/" + f.name;
    }

    /** A one-page PDF (A4, Helvetica 12) of these lines of text. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 790 Td");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static String countryName(String code) {
        for (String[] c : COUNTRIES) {
            if (c[2].equals(code)) {
                return c[0];
            }
        }
        return "";
    }

    /** The account as the app's ProfileDataItem (and the log-in data) reads it; its balance is the wallet's (WalletApi). */
    Map<String, Object> userJson(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", u.id);
        m.put("email", u.email);
        m.put("first_name", u.firstName);
        m.put("last_name", u.lastName);
        m.put("nick_name", u.nickName);
        m.put("user_name", u.userName);
        m.put("contact_no", u.contactNo);
        m.put("country_code", u.countryCode);
        m.put("country", countryName(u.countryCode));
        m.put("profile_image", u.profileImage);
        m.put("doc_file_url", u.docFileUrl);
        m.put("about_self", u.aboutSelf);
        m.put("type", u.type);
        m.put("user_type", u.type);
        m.put("address", u.address);
        m.put("latitude", u.latitude);
        m.put("longitude", u.longitude);
        m.put("is_two_factor_enable", u.isTwoFactor);
        m.put("is_age_verify", u.isAgeVerify);
        m.put("is_available", u.isAvailable);
        m.put("is_on_ride", u.isOnRide);
        m.put("is_plan_purchased", u.isPlanPurchased);
        m.put("age_sensitive_sub_cate", "");
        m.put("average_review", MessageApi.averageRating(this, u.id));
        m.put("total_review", String.valueOf(MessageApi.reviewCount(this, u.id)));
        m.put("user_schedule", u.schedule);
        return m;
    }
}
