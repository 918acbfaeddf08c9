/*
 * Stand-in for the accommodation part of the app's REST backend: property types, room types and
 * amenities, hosts' properties with their photos (add, edit, delete, list), the recent list and
 * the accommodation search, a property's detail and its unavailable dates, booking requests, the
 * guest's reservations (with the ride booked for each) and the host's bookings, each with its
 * receipt (a PDF served from this machine), and favourites (property.*,
 * search.searchAccomodation, general.myReservationList, general.myBookingList).
 */
package com.app.wantlist.backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class PropertyApi extends Api {

    static final String[] PROPERTY_TYPES = {"Apartment", "House", "Villa", "Cabin", "Condo", "Cottage", "Loft"};
    static final String[] ROOM_TYPES = {"Entire place", "Private room", "Shared room"};
    static final String[] AMENITIES = {"WiFi", "Parking", "Kitchen", "Air conditioning", "Pool", "Washer", "TV"};

    /** Dates as the app sends them ("05/03/2025") and as its calendar reads them ("5/3/2025"). */
    private static final DateTimeFormatter IN_DATE = DateTimeFormatter.ofPattern("d/M/yyyy");
    private static final DateTimeFormatter OUT_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter CALENDAR_DATE = DateTimeFormatter.ofPattern("d/M/yyyy");

    static class Property {
        int id, hostId, occupants, bedrooms, bathrooms, propertyType, roomType;
        String name = "", direction = "", description = "", caption = "", location = "";
        String latitude = "", longitude = "", nightlyPrice = "", weeklyPrice = "", monthlyPrice = "", created;
        final List<Integer> amenities = new ArrayList<>();
        final List<Store.Upload> images = new ArrayList<>();
        final Set<Integer> likedBy = new LinkedHashSet<>();
    }

    static class Reservation {
        int id, guestId, occupants;
        Property property;
        LocalDate checkIn, checkOut;
        String bookingType, price, created;
        Store.Upload receipt;
    }

    final Map<Integer, Property> properties = new LinkedHashMap<>();
    final List<Reservation> reservations = new ArrayList<>();

    /** Every endpoint, for the rides booked for a reservation (DeliveryApi). */
    private Map<String, Endpoint> routes;

    PropertyApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        this.routes = routes;
        routes.put("property.propertyType", this::propertyTypes);
        routes.put("property.roomType", this::roomTypes);
        routes.put("property.amenities", this::amenities);
        routes.put("property.getMaximumPrice", this::maximumPrice);
        routes.put("property.addProperty", this::addProperty);
        routes.put("property.editProperty", this::editProperty);
        routes.put("property.deleteProperty", this::deleteProperty);
        routes.put("property.myPropertyListing", this::myProperties);
        routes.put("property.recentProperty", this::recentProperties);
        routes.put("search.searchAccomodation", this::search);
        routes.put("property.propertyDetail", this::detail);
        routes.put("property.getPropertyUnavailableDates", this::unavailableDates);
        routes.put("property.bookingRequest", this::bookingRequest);
        routes.put("general.myReservationList", this::myReservations);
        routes.put("general.myBookingList", this::myBookings);
        routes.put("property.addPropertyToFavorite", r -> like(r, true));
        routes.put("property.removePropertyFromFavorite", r -> like(r, false));
        routes.put("property.favoriteProperty", this::favorites);
        routes.put("property.removeAllFevorite", this::removeAllFavorites);
    }

    // ---- reference data

    private static Map<String, Object> propertyTypeJson(int id, int linkId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", linkId);
        m.put("property_type", PROPERTY_TYPES[id - 1]);
        m.put("property_type_id", String.valueOf(id));
        return m;
    }

    private static Map<String, Object> roomTypeJson(int id, int linkId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", linkId);
        m.put("room_type", ROOM_TYPES[id - 1]);
        m.put("room_type_id", String.valueOf(id));
        return m;
    }

    private static Map<String, Object> amenityJson(int id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("amenity_name", AMENITIES[id - 1]);
        m.put("amenity_image", "");
        return m;
    }

    private Map<String, Object> propertyTypes(Req r) {
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= PROPERTY_TYPES.length; i++) {
            list.add(propertyTypeJson(i, i));
        }
        return ok("Property types found", list);
    }

    private Map<String, Object> roomTypes(Req r) {
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= ROOM_TYPES.length; i++) {
            list.add(roomTypeJson(i, i));
        }
        return ok("Room types found", list);
    }

    private Map<String, Object> amenities(Req r) {
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= AMENITIES.length; i++) {
            list.add(amenityJson(i));
        }
        return ok("Amenities found", list);
    }

    private Map<String, Object> maximumPrice(Req r) {
        BigDecimal max = BigDecimal.ZERO;
        for (Property p : properties.values()) {
            BigDecimal v = number(p.nightlyPrice);
            if (v != null && v.compareTo(max) > 0) {
                max = v;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("price", max.stripTrailingZeros().toPlainString());
        return ok("Maximum price found", data);
    }

    // ---- properties of a host

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean between(int v, int max) {
        return v >= 1 && v <= max;
    }

    /** Reads and checks the form's fields into the property; a message when one is wrong. */
    private String fill(Property p, Req r) {
        if (r.get("property_name").isEmpty()) {
            return "Please enter property name";
        }
        if (!between(r.getInt("property_type", 0), PROPERTY_TYPES.length)) {
            return "Please select property type";
        }
        if (!between(r.getInt("room_type", 0), ROOM_TYPES.length)) {
            return "Please select room type";
        }
        if (r.get("location").isEmpty()) {
            return "Please enter location";
        }
        BigDecimal nightly = number(r.get("nightly_price"));
        if (nightly == null || nightly.signum() <= 0) {
            return "Please enter nightly price";
        }
        for (String key : new String[]{"weekly_price", "monthly_price"}) {
            if (!r.get(key).isEmpty() && (number(r.get(key)) == null || number(r.get(key)).signum() <= 0)) {
                return "Please enter a valid price";
            }
        }
        List<Integer> amenityIds = new ArrayList<>();
        for (String id : r.get("amenities").split(",")) {
            if (!id.trim().isEmpty()) {
                int a;
                try {
                    a = Integer.parseInt(id.trim());
                } catch (NumberFormatException e) {
                    return "Invalid amenity";
                }
                if (!between(a, AMENITIES.length)) {
                    return "Invalid amenity";
                }
                amenityIds.add(a);
            }
        }
        p.name = r.get("property_name");
        p.occupants = Math.max(0, r.getInt("no_of_occupants", 0));
        p.bedrooms = Math.max(0, r.getInt("no_of_bedrooms", 0));
        p.bathrooms = Math.max(0, r.getInt("no_of_bathroom", 0));
        p.propertyType = r.getInt("property_type", 0);
        p.roomType = r.getInt("room_type", 0);
        p.amenities.clear();
        p.amenities.addAll(amenityIds);
        p.direction = r.get("direction");
        p.description = r.get("description");
        p.caption = r.get("caption");
        p.nightlyPrice = r.get("nightly_price");
        p.weeklyPrice = r.get("weekly_price");
        p.monthlyPrice = r.get("monthly_price");
        p.location = r.get("location");
        p.latitude = r.get("latitude");
        p.longitude = r.get("longitude");
        return null;
    }

    /** The uploaded photos property_image[0], property_image[1]... in their order. */
    private static List<Store.Upload> uploadedImages(Req r) {
        Map<Integer, Store.Upload> sorted = new TreeMap<>();
        for (Map.Entry<String, Store.Upload> e : r.files.entrySet()) {
            if (e.getKey().startsWith("property_image[") && e.getKey().endsWith("]")) {
                try {
                    sorted.put(Integer.parseInt(e.getKey().substring(15, e.getKey().length() - 1)), e.getValue());
                } catch (NumberFormatException ignored) {
                    // not a photo field
                }
            }
        }
        return new ArrayList<>(sorted.values());
    }

    private Map<String, Object> addProperty(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Property p = new Property();
        String error = fill(p, r);
        if (error != null) {
            return fail(error);
        }
        List<Store.Upload> images = uploadedImages(r);
        if (images.isEmpty()) {
            return fail("Please select image");
        }
        p.images.addAll(images);
        p.id = store.newId();
        p.hostId = u.id;
        p.created = Store.now();
        properties.put(p.id, p);
        return ok("Property added successfully");
    }

    /** The user's own property named by property_id, or null. */
    private Property ownProperty(Req r, Store.User u) {
        Property p = properties.get(r.getInt("property_id", -1));
        return p != null && p.hostId == u.id ? p : null;
    }

    private Map<String, Object> editProperty(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Property p = ownProperty(r, u);
        if (p == null) {
            return fail("Property not found");
        }
        Property edited = new Property();
        String error = fill(edited, r);
        if (error != null) {
            return fail(error);
        }
        // The photos kept are those named in old_images; the uploaded ones come after them.
        Set<String> kept = new LinkedHashSet<>(Arrays.asList(r.get("old_images").split(",")));
        List<Store.Upload> images = new ArrayList<>();
        for (Store.Upload image : p.images) {
            if (kept.contains(image.name)) {
                images.add(image);
            }
        }
        images.addAll(uploadedImages(r));
        if (images.isEmpty()) {
            return fail("Please select image");
        }
        fill(p, r);
        p.images.clear();
        p.images.addAll(images);
        return ok("Property updated successfully");
    }

    private Map<String, Object> deleteProperty(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Property p = ownProperty(r, u);
        if (p == null) {
            return fail("Property not found");
        }
        properties.remove(p.id);
        return ok("Property deleted successfully");
    }

    private List<Property> newestFirst() {
        List<Property> list = new ArrayList<>(properties.values());
        Collections.reverse(list);
        return list;
    }

    private List<Object> rows(List<Property> list, int userId) {
        List<Object> rows = new ArrayList<>();
        for (Property p : list) {
            rows.add(propertyJson(p, userId));
        }
        return rows;
    }

    /** The asking user's properties, or with "to_user_id" that user's. */
    private Map<String, Object> myProperties(Req r) {
        Store.User u = user(r);
        Store.User owner = r.has("to_user_id") ? store.userById(r.get("to_user_id")) : u;
        if (u == null || owner == null) {
            return noUser();
        }
        List<Property> mine = new ArrayList<>();
        for (Property p : newestFirst()) {
            if (p.hostId == owner.id) {
                mine.add(p);
            }
        }
        return page(r, rows(mine, u.id), "Properties found", "No property found");
    }

    private Map<String, Object> recentProperties(Req r) {
        Store.User u = user(r);
        return page(r, rows(newestFirst(), u == null ? 0 : u.id), "Properties found", "No property found");
    }

    // ---- search

    private Map<String, Object> search(Req r) {
        Store.User u = user(r);
        String keyword = r.get("search_keyword").toLowerCase();
        int roomType = r.getInt("room_type", 0);
        int propertyType = r.getInt("property_type", 0);
        BigDecimal maxPrice = number(r.get("price"));
        BigDecimal low = null, high = null;
        String[] range = r.get("price_range").split("-");
        if (range.length == 2) {
            low = number(range[0]);
            high = number(range[1]);
        }
        Set<Integer> wanted = new LinkedHashSet<>();
        for (String id : r.get("amenities").split(",")) {
            try {
                wanted.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException ignored) {
                // no amenity asked
            }
        }
        List<Property> found = new ArrayList<>();
        for (Property p : newestFirst()) {
            BigDecimal nightly = number(p.nightlyPrice);
            if (!keyword.isEmpty() && !(p.name + " " + p.location + " " + p.description).toLowerCase().contains(keyword)) {
                continue;
            }
            if (roomType > 0 && p.roomType != roomType) {
                continue;
            }
            if (propertyType > 0 && p.propertyType != propertyType) {
                continue;
            }
            if (maxPrice != null && maxPrice.signum() > 0 && nightly.compareTo(maxPrice) > 0) {
                continue;
            }
            if (low != null && high != null && (nightly.compareTo(low) < 0 || nightly.compareTo(high) > 0)) {
                continue;
            }
            if (!p.amenities.containsAll(wanted)) {
                continue;
            }
            found.add(p);
        }
        String sortBy = r.get("sort_by");
        if (sortBy.equals("date_asc")) {
            Collections.reverse(found);
        } else if (sortBy.startsWith("dist_") && number(r.get("latitude")) != null && number(r.get("longitude")) != null) {
            double lat = number(r.get("latitude")).doubleValue();
            double lng = number(r.get("longitude")).doubleValue();
            Comparator<Property> byDistance = Comparator.comparingDouble(p -> distance(lat, lng, p));
            found.sort(sortBy.equals("dist_high_to_low") ? byDistance.reversed() : byDistance);
        }
        return page(r, rows(found, u == null ? 0 : u.id), "Properties found", "No property found");
    }

    /** Kilometres from the point to the property, or a great distance when it has no position. */
    private static double distance(double lat, double lng, Property p) {
        BigDecimal pLat = number(p.latitude), pLng = number(p.longitude);
        if (pLat == null || pLng == null) {
            return Double.MAX_VALUE;
        }
        double dLat = Math.toRadians(pLat.doubleValue() - lat);
        double dLng = Math.toRadians(pLng.doubleValue() - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(pLat.doubleValue())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- one property

    private List<Map<String, Object>> imagesJson(Property p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Upload image : p.images) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("image_url", store.fileUrl(image));
            list.add(m);
        }
        return list;
    }

    private int bookingCount(Property p) {
        int n = 0;
        for (Reservation res : reservations) {
            if (res.property == p) {
                n++;
            }
        }
        return n;
    }

    /** A property as a row of the app's lists (PropertyDataItem). */
    private Map<String, Object> propertyJson(Property p, int userId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("property_id", p.id);
        m.put("property_name", p.name);
        m.put("property_image", imagesJson(p));
        // The app has no review of a property (only of a service), so none is rated.
        m.put("average_rating", "0");
        m.put("rating", "0");
        m.put("about", p.description);
        m.put("latitude", p.latitude);
        m.put("longitude", p.longitude);
        m.put("no_of_booking", String.valueOf(bookingCount(p)));
        m.put("price", p.nightlyPrice);
        m.put("is_like", p.likedBy.contains(userId) ? "y" : "n");
        m.put("property_type", Collections.singletonList(PROPERTY_TYPES[p.propertyType - 1]));
        m.put("nightly_price", p.nightlyPrice);
        m.put("weekly_price", p.weeklyPrice);
        m.put("monthly_price", p.monthlyPrice);
        return m;
    }

    private Map<String, Object> detail(Req r) {
        Store.User u = user(r);
        Property p = properties.get(r.getInt("property_id", -1));
        if (p == null) {
            return fail("Property not found");
        }
        Store.User host = store.users.get(p.hostId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(p.id));
        m.put("property_name", p.name);
        m.put("caption", p.caption);
        m.put("description", p.description);
        m.put("about", p.description);
        m.put("direction", p.direction);
        m.put("location", p.location);
        m.put("latitude", p.latitude);
        m.put("longitude", p.longitude);
        m.put("nightly_price", p.nightlyPrice);
        m.put("weekly_price", p.weeklyPrice);
        m.put("monthly_price", p.monthlyPrice);
        m.put("price", p.nightlyPrice);
        m.put("occupants", String.valueOf(p.occupants));
        m.put("bedroom", String.valueOf(p.bedrooms));
        m.put("bathroom", String.valueOf(p.bathrooms));
        m.put("accomodation", ROOM_TYPES[p.roomType - 1]);
        m.put("property_type_name", PROPERTY_TYPES[p.propertyType - 1]);
        m.put("property_type", Collections.singletonList(propertyTypeJson(p.propertyType, p.id)));
        m.put("room_type", Collections.singletonList(roomTypeJson(p.roomType, p.id)));
        List<Object> amenityList = new ArrayList<>();
        for (int a : p.amenities) {
            amenityList.add(amenityJson(a));
        }
        m.put("amenities", amenityList);
        m.put("images", imagesJson(p));
        // Unreviewed and unrated, as propertyJson says.
        m.put("reviews", new ArrayList<>());
        m.put("average_rating", "0");
        m.put("is_like", u != null && p.likedBy.contains(u.id) ? "y" : "n");
        m.put("host_id", String.valueOf(p.hostId));
        m.put("host_name", host == null ? "" : (host.firstName + " " + host.lastName).trim());
        m.put("host_image", host == null ? "" : host.profileImage);
        m.put("host_contact_no", host == null ? "" : host.contactNo);
        return ok("Property found", m);
    }

    // ---- availability and bookings

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim(), IN_DATE);
        } catch (Exception e) {
            return null;
        }
    }

    /** The nights that reservations hold: from each check-in up to the day before check-out. */
    private Set<LocalDate> bookedNights(Property p) {
        Set<LocalDate> nights = new java.util.TreeSet<>();
        for (Reservation res : reservations) {
            if (res.property == p) {
                for (LocalDate d = res.checkIn; d.isBefore(res.checkOut); d = d.plusDays(1)) {
                    nights.add(d);
                }
            }
        }
        return nights;
    }

    private Map<String, Object> unavailableDates(Req r) {
        Property p = properties.get(r.getInt("property_id", -1));
        if (p == null) {
            return fail("Property not found");
        }
        List<Object> list = new ArrayList<>();
        for (LocalDate d : bookedNights(p)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", d.format(CALENDAR_DATE));
            list.add(m);
        }
        return ok("Dates found", list);
    }

    /** Units of the rate in the stay: nights, or weeks or months begun. */
    static long units(String bookingType, long nights) {
        if (bookingType.equals("week")) {
            return (nights + 6) / 7;
        } else if (bookingType.equals("month")) {
            return (nights + 29) / 30;
        }
        return nights;
    }

    private Map<String, Object> bookingRequest(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Property p = properties.get(r.getInt("property_id", -1));
        if (p == null) {
            return fail("Property not found");
        }
        if (p.hostId == u.id) {
            return fail("You can't book your own property");
        }
        LocalDate in = date(r.get("checkin_date"));
        LocalDate out = date(r.get("checkout_date"));
        if (in == null) {
            return fail("Please select check-in date");
        }
        if (out == null) {
            return fail("Please select check-out date");
        }
        if (in.isBefore(LocalDate.now())) {
            return fail("Check-in date has passed");
        }
        if (!out.isAfter(in)) {
            return fail("Check-out date must be after check-in date");
        }
        String type = r.get("booking_type").isEmpty() ? "night" : r.get("booking_type");
        String rate = type.equals("night") ? p.nightlyPrice : type.equals("week") ? p.weeklyPrice
                : type.equals("month") ? p.monthlyPrice : "";
        if (number(rate) == null) {
            return fail("This rate is not offered");
        }
        int occupants = r.getInt("occupants", 1);
        if (occupants < 1 || (p.occupants > 0 && occupants > p.occupants)) {
            return fail("This property takes at most " + p.occupants + " guests");
        }
        Set<LocalDate> booked = bookedNights(p);
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            if (booked.contains(d)) {
                return fail("Date not available: " + d.format(OUT_DATE));
            }
        }
        Reservation res = new Reservation();
        res.id = store.newId();
        res.guestId = u.id;
        res.property = p;
        res.checkIn = in;
        res.checkOut = out;
        res.bookingType = type;
        res.occupants = occupants;
        res.price = Store.money(number(rate).multiply(BigDecimal.valueOf(units(type, ChronoUnit.DAYS.between(in, out)))));
        res.created = Store.now();
        res.receipt = receipt(res, u);
        reservations.add(res);
        return ok("Your booking request has been sent");
    }

    /** The reservation's receipt: a one-page PDF of what it holds, served from this machine. */
    private Store.Upload receipt(Reservation res, Store.User guest) {
        Property p = res.property;
        byte[] pdf = Store.pdf("Receipt of reservation RS" + res.id, "", "Property: " + p.name, "Location: " + p.location,
                "Host: " + name(store.users.get(p.hostId)), "Guest: " + name(guest),
                "Check-in: " + res.checkIn.format(OUT_DATE), "Check-out: " + res.checkOut.format(OUT_DATE),
                "Rate: per " + res.bookingType, "Guests: " + res.occupants, "Price: " + res.price, "Booked on: " + res.created);
        return store.saveFile("receipt-RS" + res.id + ".pdf", "application/pdf", pdf);
    }

    /** The id of the latest ride that the guest booked for the reservation (DeliveryRequestActivity's), or "". */
    private String rideId(Reservation res) {
        Req q = new Req();
        q.params.put("user_id", String.valueOf(res.guestId));
        q.params.put("limit", "1000000");
        Object rides = routes.get("service.mydeliveryrequest").call(q).get("data");
        for (Object o : rides instanceof List ? (List<?>) rides : new ArrayList<>()) {
            Map<?, ?> ride = (Map<?, ?>) o;
            if ("property".equals(ride.get("working_type")) && String.valueOf(res.id).equals(ride.get("service_id"))) {
                return String.valueOf(ride.get("booking_id"));
            }
        }
        return "";
    }

    private static String status(Reservation res) {
        return res.checkOut.isBefore(LocalDate.now()) ? "past" : "upcoming";
    }

    private static String name(Store.User u) {
        return u == null ? "" : (u.firstName + " " + u.lastName).trim();
    }

    /** The guest's reservations (ReservationDataItem), newest first. */
    private Map<String, Object> myReservations(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Object> rows = new ArrayList<>();
        for (int i = reservations.size() - 1; i >= 0; i--) {
            Reservation res = reservations.get(i);
            if (res.guestId != u.id) {
                continue;
            }
            Store.User host = store.users.get(res.property.hostId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(res.id));
            m.put("reservation_id", "RS" + res.id);
            m.put("reservation_name", res.property.name);
            m.put("property_name", res.property.name);
            m.put("property_image", imagesJson(res.property));
            m.put("reservation_status", status(res));
            m.put("checkin_date", res.checkIn.format(OUT_DATE));
            m.put("checkout_date", res.checkOut.format(OUT_DATE));
            m.put("price", res.price);
            m.put("occupants", String.valueOf(res.occupants));
            m.put("host_id", String.valueOf(res.property.hostId));
            m.put("host_name", name(host));
            m.put("host_image", host == null ? "" : host.profileImage);
            m.put("occupant_name", name(u));
            m.put("occupant_image", u.profileImage);
            m.put("latitude", res.property.latitude);
            m.put("longitude", res.property.longitude);
            m.put("file", store.fileUrl(res.receipt));
            m.put("ride_id", rideId(res));
            rows.add(m);
        }
        return page(r, rows, "Reservations found", "No reservation found");
    }

    /** The bookings of the host's properties (BookingDataItem), newest first. */
    private Map<String, Object> myBookings(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Object> rows = new ArrayList<>();
        for (int i = reservations.size() - 1; i >= 0; i--) {
            Reservation res = reservations.get(i);
            if (res.property.hostId != u.id) {
                continue;
            }
            Store.User guest = store.users.get(res.guestId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(res.id));
            m.put("booking_id", "RS" + res.id);
            m.put("user_id", String.valueOf(res.guestId));
            m.put("host_id", String.valueOf(u.id));
            m.put("host_name", name(u));
            m.put("host_image", u.profileImage);
            m.put("property_name", res.property.name);
            m.put("property_image", imagesJson(res.property));
            m.put("average_rating", MessageApi.averageRating(store, res.guestId));
            m.put("booking_name", name(guest));
            m.put("booking_image", guest == null ? "" : guest.profileImage);
            m.put("checkin_date", res.checkIn.format(OUT_DATE));
            m.put("checkout_date", res.checkOut.format(OUT_DATE));
            m.put("file", store.fileUrl(res.receipt));
            rows.add(m);
        }
        return page(r, rows, "Bookings found", "No booking found");
    }

    // ---- favourites

    private Map<String, Object> like(Req r, boolean add) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Property p = properties.get(r.getInt("property_id", -1));
        if (p == null) {
            return fail("Property not found");
        }
        if (add) {
            p.likedBy.add(u.id);
            return ok("Property added to favourites");
        }
        p.likedBy.remove(u.id);
        return ok("Property removed from favourites");
    }

    private Map<String, Object> favorites(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Property> liked = new ArrayList<>();
        for (Property p : newestFirst()) {
            if (p.likedBy.contains(u.id)) {
                liked.add(p);
            }
        }
        return page(r, rows(liked, u.id), "Favourite properties found", "No property found");
    }

    private Map<String, Object> removeAllFavorites(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        for (Property p : properties.values()) {
            p.likedBy.remove(u.id);
        }
        return ok("All properties removed from favourites");
    }
}
