/*
 * Stand-in for the accounts part of the app's REST backend: sign-up, log-in and log-out, one-time
 * codes, forgotten and changed passwords, the profile and its edits, availability, country codes,
 * support messages, the static pages and the Home banners (auth.*, general.changePassword,
 * user.contactus, page.*, general.bannerImage).
 */
package com.app.wantlist.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AuthApi extends Api {

    AuthApi(Store store) {
        super(store);
    }

    /** Every endpoint, for the favourite providers that a profile's is_fav reads (ServiceApi). */
    private Map<String, Endpoint> routes;

    @Override
    void register(Map<String, Endpoint> routes) {
        this.routes = routes;
        routes.put("auth.login", this::login);
        routes.put("auth.signup", this::signUp);
        routes.put("auth.profile", this::profile);
        routes.put("auth.logout", this::logout);
        routes.put("auth.forgotPassword", this::forgotPassword);
        routes.put("auth.sendOtp", this::sendOtp);
        routes.put("auth.submitOTP", this::submitOtp);
        routes.put("auth.editprofile", this::editProfile);
        routes.put("auth.get_country_code", this::countryCodes);
        routes.put("auth.availability", this::availability);
        routes.put("general.changePassword", this::changePassword);
        routes.put("user.contactus", this::contactUs);
        routes.put("page.termandcondition", r -> page(r, "terms"));
        routes.put("page.faq", r -> page(r, "faq"));
        routes.put("page.privatepolicy", r -> page(r, "privacy"));
        routes.put("general.bannerImage", this::banners);
        routes.put("auth.twoFactorAuthentication", this::twoFactor);
        routes.put("auth.get_age_restrict_category_status", this::ageRestriction);
        routes.put("auth.update_age_restrict_category_status", this::updateAgeRestriction);
        routes.put("auth.update_user_identity_proof", this::identityProof);
    }

    /** Per account: whether age-restricted categories are shown ("y"/"n"). */
    private final Map<Integer, String> ageRestricted = new HashMap<>();

    private Map<String, Object> loggedIn(Store.User u, String message) {
        u.token = store.randomHex(16);
        Map<String, Object> m = ok(message, store.userJson(u));
        m.put("auth_token", u.token);
        return m;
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
        u.deviceToken = r.get("device_token");
        if (u.isTwoFactor.equals("y")) {
            sendCode(u, u.email);
        }
        return loggedIn(u, "Login successful");
    }

    private Map<String, Object> signUp(Req r) {
        String email = r.get("email");
        if (email.isEmpty()) {
            return fail("Please enter email");
        }
        if (r.get("password").isEmpty()) {
            return fail("Please enter password");
        }
        if (r.has("confirm_password") && !r.get("confirm_password").equals(r.get("password"))) {
            return fail("Password and confirm password do not match");
        }
        if (store.userByEmail(email) != null) {
            return fail("This email is already registered");
        }
        Store.User u = store.createUser(email, r.get("password"), r.get("first_name"), r.get("last_name"),
                r.get("user_type"));
        u.nickName = r.get("nick_name");
        u.userName = r.get("user_name");
        u.contactNo = r.get("contact_no");
        if (!r.get("country_code").isEmpty()) {
            u.countryCode = r.get("country_code");
        }
        u.address = r.get("address");
        u.latitude = r.get("latitude");
        u.longitude = r.get("longitude");
        u.deviceToken = r.get("device_token");
        saveFiles(r, u);
        sendCode(u, email);
        return loggedIn(u, "Registration successful. A verification code has been sent to " + email);
    }

    private void sendCode(Store.User u, String to) {
        u.otp = store.randomDigits(4);
        store.send(to, "Your verification code is: " + u.otp);
    }

    /** The account that an OTP request names by email, or else by contact number. */
    private Store.User otpUser(Req r) {
        return !r.get("email").isEmpty() ? store.userByEmail(r.get("email")) : store.userByContact(r.get("contact_no"));
    }

    private Map<String, Object> sendOtp(Req r) {
        Store.User u = otpUser(r);
        if (u == null) {
            return noUser();
        }
        String to = !r.get("email").isEmpty() ? u.email : u.countryCode + u.contactNo;
        sendCode(u, to);
        return ok("A verification code has been sent to " + to);
    }

    private Map<String, Object> submitOtp(Req r) {
        Store.User u = otpUser(r);
        if (u == null) {
            return noUser();
        }
        if (u.otp.isEmpty() || !u.otp.equals(r.get("otp"))) {
            return fail("Invalid verification code");
        }
        u.otp = "";
        return ok("Verification successful", store.userJson(u));
    }

    /** An account's profile; is_fav says whether the viewer (self_user_id) has it among their favourite providers. */
    private Map<String, Object> profile(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Map<String, Object> data = store.userJson(u);
        boolean favourite = false;
        if (store.userById(r.get("self_user_id")) != null) {
            Req q = new Req();
            q.params.put("user_id", r.get("self_user_id"));
            q.params.put("limit", "1000000");
            Object rows = routes.get("provider.favoriteProviderList").call(q).get("data");
            for (Object row : rows instanceof List ? (List<?>) rows : new ArrayList<>()) {
                favourite |= String.valueOf(u.id).equals(String.valueOf(((Map<?, ?>) row).get("id")));
            }
        }
        data.put("is_fav", favourite ? "y" : "n");
        return ok("Profile found", data);
    }

    private Map<String, Object> logout(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        u.token = "";
        u.deviceToken = "";
        return ok("Logged out successfully");
    }

    private Map<String, Object> forgotPassword(Req r) {
        if (r.get("email").isEmpty()) {
            return fail("Please enter email");
        }
        Store.User u = store.userByEmail(r.get("email"));
        if (u == null) {
            return fail("No account is registered with this email");
        }
        String password = store.randomHex(4);
        store.setPassword(u, password);
        store.send(u.email, "Your new password is: " + password);
        return ok("A new password has been sent to " + u.email);
    }

    private Map<String, Object> changePassword(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        if (!store.passwordMatches(u, r.get("current_password"))) {
            return fail("Current password is incorrect");
        }
        if (r.get("new_password").isEmpty()) {
            return fail("Please enter new password");
        }
        if (!r.get("new_password").equals(r.get("confirm_password"))) {
            return fail("New password and confirm password do not match");
        }
        store.setPassword(u, r.get("new_password"));
        return ok("Password changed successfully");
    }

    private void saveFiles(Req r, Store.User u) {
        Store.Upload image = r.files.get("profile_image");
        if (image != null) {
            u.profileImage = store.fileUrl(image);
        } else if (r.has("profile_image") && r.get("profile_image").isEmpty()) {
            u.profileImage = "";
        }
        Store.Upload doc = r.files.get("doc_file");
        if (doc != null) {
            u.docFileUrl = store.fileUrl(doc);
        }
    }

    private Map<String, Object> editProfile(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        String email = r.has("email_id") ? r.get("email_id") : u.email;
        if (email.isEmpty()) {
            return fail("Please enter email");
        }
        Store.User other = store.userByEmail(email);
        if (other != null && other != u) {
            return fail("This email is already registered");
        }
        u.email = email;
        if (r.has("first_name")) u.firstName = r.get("first_name");
        if (r.has("last_name")) u.lastName = r.get("last_name");
        if (r.has("nick_name")) u.nickName = r.get("nick_name");
        if (r.has("user_name")) u.userName = r.get("user_name");
        if (r.has("contact_no")) u.contactNo = r.get("contact_no");
        if (!r.get("country_code").isEmpty()) u.countryCode = r.get("country_code");
        if (r.has("about_self")) u.aboutSelf = r.get("about_self");
        for (int i = 0; r.has("day[" + i + "]"); i++) {
            for (Map<String, Object> s : u.schedule) {
                if (r.get("day[" + i + "]").equalsIgnoreCase((String) s.get("day_short"))) {
                    s.put("min_time", r.get("start_time[" + i + "]"));
                    s.put("max_time", r.get("end_time[" + i + "]"));
                    s.put("full_day", r.get("full_day[" + i + "]"));
                    s.put("updatedDate", Store.now());
                }
            }
        }
        saveFiles(r, u);
        return ok("Profile updated successfully", store.userJson(u));
    }

    private Map<String, Object> countryCodes(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < Store.COUNTRIES.length; i++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", String.valueOf(i + 1));
            c.put("name", Store.COUNTRIES[i][0]);
            c.put("iso2", Store.COUNTRIES[i][1]);
            c.put("code", Store.COUNTRIES[i][2]);
            list.add(c);
        }
        return ok("Country codes", list);
    }

    private Map<String, Object> availability(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        String available = r.get("available").toLowerCase();
        if (!available.equals("y") && !available.equals("n")) {
            return fail("Availability must be y or n");
        }
        u.isAvailable = available;
        return ok(available.equals("y") ? "You are now available" : "You are now unavailable");
    }

    private Map<String, Object> contactUs(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        if (r.get("subject").isEmpty() || r.get("message").isEmpty()) {
            return fail("Please enter subject and message");
        }
        store.supportTickets.add(new String[]{String.valueOf(u.id), r.get("subject"), r.get("message"), Store.now()});
        return ok("Thank you, your message has been received (ticket #" + store.supportTickets.size() + ")");
    }

    private Map<String, Object> page(Req r, String key) {
        for (String[] p : Store.PAGES) {
            if (p[0].equals(key)) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("title", p[1]);
                data.put("url", store.baseUrl + "/pages/" + key);
                return ok(p[1], data);
            }
        }
        return fail("Page not found");
    }

    /** The admin's Home banners, each with the image that this server serves. */
    private Map<String, Object> banners(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] b : Store.BANNERS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b[0]);
            m.put("title", b[1]);
            m.put("image_url", store.baseUrl + "/banners/" + b[0] + ".png");
            list.add(m);
        }
        return ok("Banners found", list);
    }

    private Map<String, Object> twoFactor(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        String enable = r.get("enable").toLowerCase();
        if (!enable.equals("y") && !enable.equals("n")) {
            return fail("enable must be y or n");
        }
        u.isTwoFactor = enable;
        return ok(enable.equals("y") ? "Two-factor authentication is on" : "Two-factor authentication is off");
    }

    private Map<String, Object> ageJson(Store.User u) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_age_verify", u.isAgeVerify);
        data.put("file_uploaded", u.docFileUrl.isEmpty() ? "n" : "y");
        data.put("enable", ageRestricted.getOrDefault(u.id, "n"));
        return data;
    }

    private Map<String, Object> ageRestriction(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        return ok("Age restriction status", ageJson(u));
    }

    private Map<String, Object> updateAgeRestriction(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        String enable = r.get("enable").toLowerCase();
        if (!enable.equals("y") && !enable.equals("n")) {
            return fail("enable must be y or n");
        }
        ageRestricted.put(u.id, enable);
        return ok(enable.equals("y") ? "Age-restricted categories are shown" : "Age-restricted categories are hidden",
                ageJson(u));
    }

    private Map<String, Object> identityProof(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Store.Upload doc = r.files.get("doc_file");
        if (doc == null) {
            return fail("Please upload your ID document");
        }
        u.docFileUrl = store.fileUrl(doc);
        return ok("Your document has been sent for approval", ageJson(u));
    }
}
