/*
 * Stand-in for the services part of the app's REST backend: service categories and
 * sub-categories, providers' services (fixed-rate time slots or an hourly price, photos), popular
 * services, fare estimates, coupons, bookings and their tasks (accept, reject, cancel, start at the
 * booked time, end, extend), reviews, disputes, and favourite providers (service.*,
 * general.fareestimatepassenger, provider.*). A dispute's messages are chat messages of type
 * "service" about the booking (MessageApi: user.sendmessage, service.messageFeed), and so is the
 * message that raises it; bookings, their changes and disputes notify the other party, and reviews
 * of a service are also reviews of its provider (MessageApi.notify, MessageApi.addReview). Coupons
 * are MessageApi's (user.Applycoupon).
 */
package com.app.wantlist.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class ServiceApi extends Api {

    static final String NOT_YET = "0000-00-00 00:00:00";

    /** Category id, name. */
    static final String[][] CATEGORIES = {{"1", "Home services"}, {"2", "Lessons and training"}};

    /** Sub-category id, category id, name, delivery type (in/out/both), pricing (fixed/multihour/both), age restricted. */
    static final String[][] SUB_CATEGORIES = {
            {"1", "1", "House cleaning", "in", "fixed", "n"},
            {"2", "1", "Plumbing", "both", "both", "n"},
            {"3", "2", "Music lessons", "out", "multihour", "n"},
            {"4", "2", "Personal training", "both", "multihour", "y"}};

    /** Fare for carrying a service to or from the customer: base, per kilometre, per extra passenger (percent). */
    static final BigDecimal FARE_BASE = new BigDecimal("2.00");
    static final BigDecimal FARE_PER_KM = new BigDecimal("1.20");
    static final BigDecimal FARE_EXTRA_PASSENGER_PERCENT = new BigDecimal("25");

    static class Service {
        int id, providerId, categoryId, subcategoryId;
        String name, description, fixPrice = "", perHourPrice = "", interval = "", ageRestricted = "n";
        String isFixed, deliveryType, passengers = "1", created;
        final Map<String, String> fixedRates = new LinkedHashMap<>();
        final List<String> images = new ArrayList<>();
    }

    static class Booking {
        int id, serviceId, customerId, providerId;
        String status = "p", hours, price, fare, date, couponId, isFixed, deliveryType, created;
        String startTime = NOT_YET, endTime = NOT_YET, isExtended = "n", isExtendedRequest = "n";
        String extendTime = "", extendCost = "", extendedHours = "", reviewAdded = "n";
        Dispute dispute;
    }

    static class Dispute {
        String subject, status = "open", created;
    }

    static class Review {
        int userId, serviceId;
        String rating, review, date;
    }

    private final Map<Integer, Service> services = new LinkedHashMap<>();
    private final Map<Integer, Booking> bookings = new LinkedHashMap<>();
    private final List<Review> reviews = new ArrayList<>();
    private final Map<Integer, Set<Integer>> favorites = new LinkedHashMap<>();

    ServiceApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        routes.put("service.serviceCategory", this::categories);
        routes.put("service.serviceSubCategory", this::subCategories);
        routes.put("service.addService", r -> saveService(r, null));
        routes.put("service.editService", this::editService);
        routes.put("service.serviceList", this::serviceList);
        routes.put("service.popularService", this::popularService);
        routes.put("service.serviceDetailPage", this::serviceDetail);
        routes.put("general.fareestimatepassenger", this::fareEstimate);
        routes.put("service.bookService", this::bookService);
        routes.put("service.ServiceRequest", this::serviceRequests);
        routes.put("service.myserviceusages", this::tasks);
        routes.put("service.bookedServiceDetail", this::bookedServiceDetail);
        routes.put("service.handlebookingrequest", this::handleBooking);
        routes.put("service.end_service", this::endService);
        routes.put("service.extendServiceRequest", this::extendRequest);
        routes.put("service.acceptRejectExtendServiceRequest", this::handleExtendRequest);
        routes.put("service.addServiceReview", this::addReview);
        routes.put("service.raiseDisputeService", this::raiseDispute);
        routes.put("service.acceptDispute", this::acceptDispute);
        routes.put("service.escalateToAdmin", this::escalate);
        routes.put("provider.addProviderToFavorite", this::addFavorite);
        routes.put("provider.removeProviderFromFavorite", this::removeFavorite);
        routes.put("provider.removeAllProviderFromFav", this::removeAllFavorites);
        routes.put("provider.favoriteProviderList", this::favoriteList);
    }

    // ----- helpers -----

    private static String[] subCategory(int id) {
        for (String[] s : SUB_CATEGORIES) {
            if (s[0].equals(String.valueOf(id))) {
                return s;
            }
        }
        return null;
    }

    private static String categoryName(int id) {
        for (String[] c : CATEGORIES) {
            if (c[0].equals(String.valueOf(id))) {
                return c[1];
            }
        }
        return "";
    }

    private Service service(Req r) {
        return services.get(r.getInt("service_id", -1));
    }

    private Booking booking(String id) {
        try {
            return startIfDue(bookings.get(Integer.parseInt(id.trim())));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An accepted booking starts when its booked time has come. */
    private static Booking startIfDue(Booking b) {
        if (b != null && b.status.equals("a") && b.date.compareTo(Store.now()) <= 0) {
            b.status = "s";
            b.startTime = b.date;
        }
        return b;
    }

    static String displayName(Store.User u) {
        if (u == null) {
            return "";
        }
        return !u.nickName.isEmpty() ? u.nickName : (u.firstName + " " + u.lastName).trim();
    }

    private static String number(String s) {
        try {
            return new BigDecimal(s.trim()).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return null;
        }
    }

    private String averageRating(int serviceId, int providerId) {
        BigDecimal sum = BigDecimal.ZERO;
        int n = 0;
        for (Review v : reviews) {
            Service s = services.get(v.serviceId);
            if ((serviceId > 0 && v.serviceId == serviceId) || (serviceId <= 0 && s != null && s.providerId == providerId)) {
                sum = sum.add(new BigDecimal(v.rating));
                n++;
            }
        }
        return n == 0 ? "0" : sum.divide(new BigDecimal(n), 1, RoundingMode.HALF_UP).toPlainString();
    }

    private int bookingCount(int serviceId) {
        int n = 0;
        for (Booking b : bookings.values()) {
            if (b.serviceId == serviceId) {
                n++;
            }
        }
        return n;
    }

    private List<Map<String, Object>> images(List<String> urls) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String url : urls) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("image_url", url);
            list.add(m);
        }
        return list;
    }

    /** A service as the app's ServiceDataItem reads it (lists and the detail page). */
    private Map<String, Object> serviceJson(Service s, Store.User viewer) {
        Store.User p = store.users.get(s.providerId);
        String[] sub = subCategory(s.subcategoryId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(s.id));
        m.put("service_id", String.valueOf(s.id));
        m.put("service_name", s.name);
        m.put("description", s.description);
        m.put("category_id", String.valueOf(s.categoryId));
        m.put("category_name", categoryName(s.categoryId));
        m.put("subcategory_id", String.valueOf(s.subcategoryId));
        m.put("subcategory_name", sub == null ? "" : sub[2]);
        m.put("fix_price", s.fixPrice);
        m.put("multi_hours", s.perHourPrice);
        m.put("service_hour", s.interval);
        m.put("is_fixed", s.isFixed);
        m.put("service_type", s.deliveryType);
        m.put("service_delivery_type", s.deliveryType);
        m.put("age_restricted", s.ageRestricted);
        m.put("number_of_passenger", s.passengers);
        List<Map<String, Object>> rates = new ArrayList<>();
        for (Map.Entry<String, String> e : s.fixedRates.entrySet()) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("duration", e.getKey());
            t.put("service_price", e.getValue());
            rates.add(t);
        }
        m.put("fixed_rate", rates);
        m.put("images", images(s.images));
        m.put("gallery", images(s.images));
        m.put("provider_id", String.valueOf(s.providerId));
        m.put("provider_name", displayName(p));
        m.put("provider_nick_name", displayName(p));
        m.put("provider_firstname", p == null ? "" : p.firstName);
        m.put("provider_lastname", p == null ? "" : p.lastName);
        m.put("provider_image", p == null ? "" : p.profileImage);
        m.put("provider_contact_no", p == null ? "" : p.contactNo);
        m.put("provider_location", p == null ? "" : p.address);
        m.put("service_location", p == null ? "" : p.address);
        m.put("latitude", p == null ? "" : p.latitude);
        m.put("longitude", p == null ? "" : p.longitude);
        m.put("provider_latitude", p == null ? "" : p.latitude);
        m.put("provider_longitude", p == null ? "" : p.longitude);
        m.put("country", p == null ? "" : Store.countryName(p.countryCode));
        String available = p == null ? "n" : p.isAvailable;
        m.put("available_status", available);
        m.put("is_provider_available", available);
        m.put("isAvailable", available);
        m.put("service_count", String.valueOf(bookingCount(s.id)));
        m.put("average_rating", averageRating(s.id, 0));
        m.put("last_available", p == null ? "" : p.created);
        m.put("posted_date", s.created);
        if (viewer != null) {
            m.put("customer_id", String.valueOf(viewer.id));
            m.put("customer_name", displayName(viewer));
            m.put("customer_image", viewer.profileImage);
            m.put("customer_location", viewer.address);
            m.put("customer_latitude", viewer.latitude);
            m.put("customer_longitude", viewer.longitude);
        }
        return m;
    }

    /** A booking as the app's ServiceDataItem (booking detail, service requests) reads it. */
    private Map<String, Object> bookingJson(Booking b) {
        Service s = services.get(b.serviceId);
        Store.User c = store.users.get(b.customerId);
        Map<String, Object> m = serviceJson(s, c);
        m.put("id", String.valueOf(b.id));
        m.put("booking_id", String.valueOf(b.id));
        m.put("order_id", "SB" + (1000 + b.id));
        m.put("order_date", b.created);
        m.put("posted_date", b.created);
        m.put("service_status", b.status);
        m.put("amount", b.fare);
        m.put("service_rate", b.price);
        m.put("service_price", b.price);
        m.put("total_cost", b.price);
        m.put("service_hour", b.hours);
        m.put("task_hours", b.hours);
        m.put("estimated_service_date", b.date);
        m.put("service_start_time", b.startTime);
        m.put("service_end_time", b.endTime);
        m.put("is_fixed", b.isFixed);
        m.put("service_type", b.deliveryType);
        m.put("service_delivery_type", b.deliveryType);
        m.put("is_extended", b.isExtended);
        m.put("extended_hours", b.extendedHours);
        m.put("is_extended_request", b.isExtendedRequest);
        m.put("extend_request_time", b.extendTime);
        m.put("extend_request_cost", b.extendCost);
        m.put("is_review_added", b.reviewAdded);
        m.put("firstName", c == null ? "" : c.firstName);
        m.put("lastName", c == null ? "" : c.lastName);
        m.put("customer_contact_no", c == null ? "" : c.contactNo);
        m.put("city", c == null ? "" : c.address);
        return m;
    }

    /** A booking as the app's TaskDataItem reads it. */
    private Map<String, Object> taskJson(Booking b) {
        Service s = services.get(b.serviceId);
        Store.User c = store.users.get(b.customerId);
        Store.User p = store.users.get(b.providerId);
        String[] sub = subCategory(s.subcategoryId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", b.id);
        m.put("booking_id", String.valueOf(b.id));
        m.put("service_id", String.valueOf(s.id));
        m.put("service_name", s.name);
        m.put("description", s.description);
        m.put("category_id", String.valueOf(s.categoryId));
        m.put("category_name", categoryName(s.categoryId));
        m.put("subcategory_id", String.valueOf(s.subcategoryId));
        m.put("subcategory_name", sub == null ? "" : sub[2]);
        m.put("service_status", b.status);
        m.put("task_status", b.status.equals("s") ? "ongoing" : b.status.equals("p") || b.status.equals("a") ? "upcoming" : "past");
        m.put("service_hours", b.hours);
        m.put("fullfillment_fee", b.price);
        m.put("fare_estimate", b.fare);
        m.put("total_cost", b.price);
        m.put("service_type", b.isFixed);
        m.put("service_delivery_type", b.deliveryType);
        m.put("estimated_service_date", b.date);
        m.put("is_extended", b.isExtended);
        m.put("extended_hours", b.extendedHours);
        m.put("is_extended_request", b.isExtendedRequest);
        m.put("extend_request_cost", b.extendCost);
        m.put("extend_request_time", b.extendTime);
        m.put("provider_display_name", displayName(p));
        m.put("provider_firstName", p == null ? "" : p.firstName);
        m.put("provider_lastName", p == null ? "" : p.lastName);
        m.put("profile_image", p == null ? "" : p.profileImage);
        m.put("provider_lat", p == null ? "" : p.latitude);
        m.put("provider_long", p == null ? "" : p.longitude);
        m.put("customers_display_name", displayName(c));
        m.put("customers_firstName", c == null ? "" : c.firstName);
        m.put("customers_lastName", c == null ? "" : c.lastName);
        m.put("customers_username", c == null ? "" : c.userName);
        m.put("customers_profile_img", c == null ? "" : c.profileImage);
        m.put("customers_latitude", c == null ? "" : c.latitude);
        m.put("customers_longitude", c == null ? "" : c.longitude);
        return m;
    }

    // ----- categories and services -----

    private Map<String, Object> categories(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(c[0]));
            m.put("category_name", c[1]);
            list.add(m);
        }
        return ok("Service categories", list);
    }

    private Map<String, Object> subCategories(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] s : SUB_CATEGORIES) {
            if (s[1].equals(r.get("category_id"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Integer.parseInt(s[0]));
                m.put("subcategory_name", s[2]);
                m.put("service_delivery_type", s[3]);
                m.put("subcategory_type", s[4]);
                m.put("age_restricted", s[5]);
                list.add(m);
            }
        }
        return list.isEmpty() ? fail("No sub-category found") : ok("Service sub-categories", list);
    }

    /** Adds a service (s null) or changes one: the same fields, checks and photos. */
    private Map<String, Object> saveService(Req r, Service s) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        if (r.get("service_name").isEmpty()) {
            return fail("Please enter service name");
        }
        String[] sub = subCategory(r.getInt("subcategory_id", 0));
        if (sub == null || !sub[1].equals(r.get("category_id"))) {
            return fail("Please select a category and a sub-category");
        }
        if (r.get("description").isEmpty()) {
            return fail("Please enter service description");
        }
        String isFixed = r.get("service_is_fixed").isEmpty() ? "n" : r.get("service_is_fixed").toLowerCase();
        Map<String, String> rates = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (e.getKey().startsWith("fixed_rate[") && e.getKey().endsWith("]")) {
                String price = number(e.getValue());
                String duration = e.getKey().substring(11, e.getKey().length() - 1).trim();
                if (price == null || duration.isEmpty()) {
                    return fail("Each fixed rate needs a duration and a price");
                }
                rates.put(duration, price);
            }
        }
        String perHour = r.get("per_hour_price");
        if (!isFixed.equals("n") && rates.isEmpty() && (s == null || s.fixedRates.isEmpty())) {
            return fail("Please add at least one fixed rate");
        }
        if (!isFixed.equals("y") && number(perHour) == null) {
            return fail("Please enter the price per hour");
        }
        boolean adding = s == null;
        if (adding) {
            s = new Service();
            s.id = store.newId();
            s.providerId = u.id;
            s.created = Store.now();
        } else {
            List<String> kept = new ArrayList<>();
            for (String name : r.get("old_images").split(",")) {
                for (String url : s.images) {
                    if (!name.isEmpty() && url.endsWith("/" + name.trim())) {
                        kept.add(url);
                    }
                }
            }
            s.images.clear();
            s.images.addAll(kept);
        }
        s.name = r.get("service_name");
        s.categoryId = Integer.parseInt(sub[1]);
        s.subcategoryId = Integer.parseInt(sub[0]);
        s.description = r.get("description");
        s.fixPrice = r.get("fix_price");
        s.interval = r.get("interval");
        s.ageRestricted = r.get("age_restricted").isEmpty() ? sub[5] : r.get("age_restricted");
        s.isFixed = isFixed;
        s.deliveryType = r.get("service_type").isEmpty() ? sub[3] : r.get("service_type");
        s.passengers = r.get("number_of_passenger").isEmpty() ? "1" : r.get("number_of_passenger");
        if (!rates.isEmpty()) {
            s.fixedRates.clear();
            s.fixedRates.putAll(rates);
        }
        if (isFixed.equals("n")) {
            s.fixedRates.clear();
        }
        if (!isFixed.equals("y")) {
            s.perHourPrice = number(perHour);
        }
        for (Map.Entry<String, Store.Upload> f : r.files.entrySet()) {
            if (f.getKey().startsWith("service_image")) {
                s.images.add(store.fileUrl(f.getValue()));
            }
        }
        services.put(s.id, s);
        return ok(adding ? "Service added successfully" : "Service updated successfully", serviceJson(s, null));
    }

    private Map<String, Object> editService(Req r) {
        Service s = service(r);
        if (s == null || s.providerId != r.getInt("user_id", -1)) {
            return fail("Service not found");
        }
        return saveService(r, s);
    }

    private Map<String, Object> serviceList(Req r) {
        int owner = r.getInt("to_user_id", r.getInt("user_id", -1));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Service s : services.values()) {
            if (s.providerId == owner) {
                Map<String, Object> m = serviceJson(s, null);
                String[] sub = subCategory(s.subcategoryId);
                m.put("service_type", sub == null ? s.isFixed : sub[4]);
                list.add(0, m);
            }
        }
        return page(r, list, "Services found", "No service found");
    }

    /** Every service, the most booked first, then the newest. */
    private Map<String, Object> popularService(Req r) {
        List<Service> all = new ArrayList<>(services.values());
        all.sort((a, b) -> bookingCount(b.id) != bookingCount(a.id) ? bookingCount(b.id) - bookingCount(a.id) : b.id - a.id);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Service s : all) {
            list.add(serviceJson(s, null));
        }
        return page(r, list, "Popular services", "No service found");
    }

    private Map<String, Object> serviceDetail(Req r) {
        Service s = service(r);
        if (s == null) {
            return fail("Service not found");
        }
        return ok("Service found", serviceJson(s, user(r)));
    }

    // ----- booking -----

    /** Great-circle distance in kilometres, or null when a coordinate is missing. */
    static BigDecimal distanceKm(String lat1, String lon1, String lat2, String lon2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dLat = a2 - a1, dLon = Math.toRadians(Double.parseDouble(lon2) - Double.parseDouble(lon1));
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(a1) * Math.cos(a2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            return new BigDecimal(6371.0 * 2 * Math.asin(Math.sqrt(h)));
        } catch (Exception e) {
            return null;
        }
    }

    private Map<String, Object> fareEstimate(Req r) {
        BigDecimal km = distanceKm(r.get("pickup_lat"), r.get("pickup_long"), r.get("drop_off_lat"), r.get("drop_off_long"));
        if (km == null) {
            return fail("Pick-up and drop-off locations are required");
        }
        int extra = Math.max(0, r.getInt("number_of_passenger", 1) - 1);
        BigDecimal fare = FARE_BASE.add(FARE_PER_KM.multiply(km));
        fare = fare.add(fare.multiply(FARE_EXTRA_PASSENGER_PERCENT).multiply(new BigDecimal(extra)).divide(new BigDecimal("100")));
        return ok("Fare estimate", Store.money(fare));
    }

    private Map<String, Object> bookService(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Service s = service(r);
        if (s == null) {
            return fail("Service not found");
        }
        if (s.providerId == u.id) {
            return fail("You can not book your own service");
        }
        String date = r.get("estimated_service_date");
        try {
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
        } catch (Exception e) {
            return fail("Please select the date and time of the service");
        }
        if (r.get("service_hours").isEmpty() || number(r.get("service_price")) == null) {
            return fail("Please select the duration of the service");
        }
        Booking b = new Booking();
        b.id = store.newId();
        b.serviceId = s.id;
        b.customerId = u.id;
        b.providerId = s.providerId;
        b.hours = r.get("service_hours");
        b.fare = r.get("fare_estimate");
        // service_price holds the fare; the coupon sent prices the service part alone, as a plan's.
        BigDecimal price = new BigDecimal(r.get("service_price"));
        String[] coupon = MessageApi.coupon(r.get("coupon_id"));
        if (coupon != null) {
            BigDecimal fare = number(b.fare) == null ? BigDecimal.ZERO : new BigDecimal(b.fare);
            price = MessageApi.discounted(price.subtract(fare), coupon).add(fare);
        }
        b.price = Store.money(price);
        b.date = date;
        b.couponId = r.get("coupon_id");
        b.isFixed = r.get("service_is_fixed");
        b.deliveryType = r.get("service_delivery_type");
        b.created = Store.now();
        bookings.put(b.id, b);
        MessageApi.notify(store, b.providerId, "ServiceRequest", String.valueOf(b.id),
                displayName(u) + " booked " + s.name);
        return ok("Service booked successfully. Booking id " + b.id);
    }

    /** A user's bookings as customer ("buyer") or as provider (any other user type), newest first. */
    private List<Booking> bookingsOf(int userId, boolean asCustomer) {
        List<Booking> list = new ArrayList<>();
        for (Booking b : bookings.values()) {
            if ((asCustomer ? b.customerId : b.providerId) == userId) {
                list.add(0, startIfDue(b));
            }
        }
        return list;
    }

    private Map<String, Object> serviceRequests(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Booking b : bookingsOf(u.id, true)) {
            Map<String, Object> m = bookingJson(b);
            m.put("amount", b.price);
            list.add(m);
        }
        return page(r, list, "Service requests", "No service request found");
    }

    private Map<String, Object> tasks(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        String type = r.has("user_type") ? r.get("user_type") : u.type;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Booking b : bookingsOf(u.id, type.equalsIgnoreCase("buyer"))) {
            list.add(taskJson(b));
        }
        return page(r, list, "Tasks found", "No task found");
    }

    /** The booking named by booking_id (or id), if the user is its customer or provider. */
    private Booking ownBooking(Req r, String userKey) {
        Booking b = booking(r.has("booking_id") ? r.get("booking_id") : r.get("id"));
        int userId = r.getInt(userKey, -1);
        return b != null && (b.customerId == userId || b.providerId == userId) ? b : null;
    }

    private Map<String, Object> bookedServiceDetail(Req r) {
        Booking b = ownBooking(r, "user_id");
        return b == null ? fail("Booking not found") : ok("Booking found", bookingJson(b));
    }

    private Map<String, Object> handleBooking(Req r) {
        Booking b = ownBooking(r, "provider_id");
        if (b == null) {
            return fail("Booking not found");
        }
        String to = r.get("booking_status");
        boolean provider = b.providerId == r.getInt("provider_id", -1);
        if (to.equals("cl")) {
            if (provider || !(b.status.equals("p") || b.status.equals("a"))) {
                return fail("This booking can not be cancelled");
            }
            b.status = "cl";
            MessageApi.notify(store, b.providerId, "service", String.valueOf(b.id), "A booking was cancelled");
            return ok("Booking cancelled");
        }
        if (!provider || !(to.equals("a") || to.equals("r"))) {
            return fail("Only the provider can accept or reject a booking");
        }
        if (!b.status.equals("p")) {
            return fail("This booking is no longer pending");
        }
        b.status = to;
        startIfDue(b);
        MessageApi.notify(store, b.customerId, "service", String.valueOf(b.id),
                "Your booking was " + (to.equals("a") ? "accepted" : "rejected"));
        return ok(to.equals("a") ? "Booking accepted" : "Booking rejected");
    }

    private Map<String, Object> endService(Req r) {
        Booking b = ownBooking(r, "provider_id");
        if (b == null) {
            return fail("Booking not found");
        }
        if (!b.status.equals("s")) {
            return fail("Only a started service can be ended");
        }
        b.status = "c";
        b.endTime = Store.now();
        return ok("Service completed");
    }

    private Map<String, Object> extendRequest(Req r) {
        Booking b = ownBooking(r, "user_id");
        if (b == null || b.customerId != r.getInt("user_id", -1)) {
            return fail("Booking not found");
        }
        if (!b.status.equals("s")) {
            return fail("Only a started service can be extended");
        }
        if (b.isExtendedRequest.equals("y") || b.isExtended.equals("y")) {
            return fail("This service has already been extended");
        }
        String cost = number(r.get("cost"));
        if (r.get("duration").isEmpty() || cost == null) {
            return fail("Please enter the time and cost of the extension");
        }
        b.isExtendedRequest = "y";
        b.extendTime = r.get("duration");
        b.extendCost = cost;
        MessageApi.notify(store, b.providerId, "service", String.valueOf(b.id), "A customer asks to extend a service");
        return ok("Extension request sent to the provider");
    }

    private Map<String, Object> handleExtendRequest(Req r) {
        Booking b = ownBooking(r, "provider_id");
        if (b == null || b.providerId != r.getInt("provider_id", -1) || !b.isExtendedRequest.equals("y")) {
            return fail("No extension request found");
        }
        b.isExtendedRequest = "n";
        if (r.get("extend_service_status").equals("a")) {
            b.isExtended = "y";
            b.extendedHours = b.extendTime;
            b.price = Store.money(new BigDecimal(b.price).add(new BigDecimal(b.extendCost)));
            return ok("Extension accepted");
        }
        return ok("Extension rejected");
    }

    // ----- reviews and disputes -----

    private Map<String, Object> addReview(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Booking booked = null;
        for (Booking b : bookingsOf(u.id, true)) {
            if (b.serviceId == r.getInt("service_id", -1) && b.reviewAdded.equals("n")) {
                booked = b;
            }
        }
        if (booked == null) {
            return fail("You can review only a service you booked, once per booking");
        }
        BigDecimal rating;
        try {
            rating = new BigDecimal(r.get("rating"));
        } catch (NumberFormatException e) {
            return fail("Please select a rating");
        }
        if (rating.signum() <= 0 || rating.compareTo(new BigDecimal("5")) > 0 || r.get("review").isEmpty()) {
            return fail("Please give a rating from 1 to 5 and a review");
        }
        Review v = new Review();
        v.userId = u.id;
        v.serviceId = booked.serviceId;
        v.rating = rating.toPlainString();
        v.review = r.get("review");
        v.date = Store.now();
        reviews.add(v);
        booked.reviewAdded = "y";
        MessageApi.addReview(store, booked.providerId, u.id, v.rating, v.review);
        return ok("Thank you for your review");
    }

    private Map<String, Object> raiseDispute(Req r) {
        Booking b = ownBooking(r, "user_id");
        if (b == null) {
            return fail("Booking not found");
        }
        if (b.dispute != null) {
            return fail("A dispute is already open for this booking");
        }
        if (r.get("dispute_subject").isEmpty() || r.get("dispute_message").isEmpty()) {
            return fail("Please enter a subject and a message");
        }
        b.dispute = new Dispute();
        b.dispute.subject = r.get("dispute_subject");
        b.dispute.created = Store.now();
        MessageApi.Msg m = new MessageApi.Msg();
        m.id = store.newId();
        m.from = r.getInt("user_id", -1);
        m.to = m.from == b.customerId ? b.providerId : b.customerId;
        m.text = r.get("dispute_subject") + ": " + r.get("dispute_message");
        m.about = "service";
        m.aboutId = String.valueOf(b.id);
        m.time = b.dispute.created;
        MessageApi.data(store).messages.add(m);
        b.status = "d";
        MessageApi.notify(store, m.to, "serviceDispute", m.aboutId, "A dispute was raised: " + b.dispute.subject);
        return ok("Your dispute has been raised");
    }

    private Map<String, Object> acceptDispute(Req r) {
        Booking b = booking(r.get("service_id"));
        if (b == null || b.dispute == null || b.providerId != r.getInt("user_id", -1) && b.customerId != r.getInt("user_id", -1)) {
            return fail("No dispute found");
        }
        if (!b.dispute.status.equals("open")) {
            return fail("This dispute is already " + b.dispute.status);
        }
        boolean accept = r.get("type").equals("accept");
        b.dispute.status = accept ? "accepted" : "rejected";
        if (accept) {
            b.status = "cl";
        }
        return ok(accept ? "Dispute accepted" : "Dispute rejected");
    }

    private Map<String, Object> escalate(Req r) {
        Booking b = booking(r.get("service_id"));
        if (b == null || b.dispute == null || b.providerId != r.getInt("user_id", -1) && b.customerId != r.getInt("user_id", -1)) {
            return fail("No dispute found");
        }
        if (b.dispute.status.equals("escalated")) {
            return fail("This dispute is already with the admin");
        }
        b.dispute.status = "escalated";
        return ok("The dispute has been sent to the admin");
    }

    // ----- favourite providers -----

    private Map<String, Object> addFavorite(Req r) {
        Store.User u = user(r);
        Store.User p = store.userById(r.get("provider_id"));
        if (u == null || p == null) {
            return noUser();
        }
        if (u == p) {
            return fail("You can not add yourself to favourites");
        }
        favorites.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(p.id);
        return ok(displayName(p) + " added to favourites");
    }

    private Map<String, Object> removeFavorite(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Set<Integer> set = favorites.get(u.id);
        if (set == null || !set.remove(r.getInt("provider_id", -1))) {
            return fail("This provider is not in your favourites");
        }
        return ok("Removed from favourites");
    }

    private Map<String, Object> removeAllFavorites(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        favorites.remove(u.id);
        return ok("All providers removed from favourites");
    }

    private Map<String, Object> favoriteList(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : favorites.getOrDefault(u.id, new LinkedHashSet<>())) {
            Store.User p = store.users.get(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("provider_name", displayName(p));
            m.put("provider_image", p.profileImage);
            m.put("is_available", p.isAvailable);
            m.put("average_rating", averageRating(0, p.id));
            list.add(0, m);
        }
        return page(r, list, "Favourite providers", "No provider found");
    }
}
