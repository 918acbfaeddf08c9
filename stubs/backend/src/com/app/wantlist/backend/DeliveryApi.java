/*
 * Stand-in for the deliveries and rides part of the app's REST backend: fare estimates (the fare
 * that a booking of the same trip then takes), a customer's delivery and ride requests, the
 * drivers' vehicles (vehicle.*, with their types and tow types), an incoming request seen by a
 * driver, its acceptance with one of the driver's vehicles or a driver's denial (after which that
 * driver is no longer offered it), the start and end of the ride, the driver's positions while it
 * runs (product.driverlocationupdate with a booking_id; the same endpoint with an order_id stays
 * ProductApi's package position) and the driver's ride history
 * (service.providersbookinghistory). The fare of an ended ride is the driver's earning: it is
 * added to the balance and payment history that PartnerApi's wallet.myWalletPartner and
 * payment.paymentHistoryPartner read.
 */
package com.app.wantlist.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps vehicles, rides and each customer's last estimate in its own insertion-ordered maps, and
 * moves each ride from booking status "p" to "a" with ride status "scheduled", then "started",
 * then "completed" with status "c". A fare is 3.00 plus 1.50 per great-circle km, plus 0.50 per kg
 * for a package (pounds × 0.4536), rounded half-up to cents: 10 km with a 4 kg package gives 3 +
 * 15 + 2 = 20.00. A booking reuses the estimate only when the whole trip key (coordinates, type,
 * package weight and dimension) matches. The package-position endpoint is looked up in the
 * constructor, so ProductApi must register before this class is built.
 */
class DeliveryApi extends Api {

    /** Vehicle types: id, name. */
    static final String[][] VEHICLE_TYPES = {{"1", "Car"}, {"2", "Bike"}, {"3", "Truck"}, {"4", "Drone"},
            {"5", "Tow truck"}};
    /** Tow types: id, name. */
    static final String[][] TOW_TYPES = {{"1", "Flatbed"}, {"2", "Hook and chain"}, {"3", "Wheel lift"}};

    static final BigDecimal BASE_FARE = new BigDecimal("3.00");
    static final BigDecimal PER_KM = new BigDecimal("1.50");
    static final BigDecimal PER_KG = new BigDecimal("0.50");
    static final double KM_PER_HOUR = 40;
    /** How long a new request stays open for drivers to accept, in seconds. */
    static final long REQUEST_WINDOW_SECONDS = 120;

    final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    final Map<String, Ride> rides = new LinkedHashMap<>();
    /** Each customer's last estimate: the trip it priced, its fare and its time. */
    final Map<Integer, String[]> estimates = new LinkedHashMap<>();

    static class Vehicle {
        String id, name, number, brand, subType, type, towType, passengers, payload, weightUnit, dimension,
                dimensionUnit, facePhoto, licencePhoto, insurancePhoto, ownerPhoto;
        int userId;
    }

    static class Ride {
        String id, pickUp, pickupLat, pickupLong, dropOff, dropoffLat, dropoffLong, pickupCity, deliveryType,
                passengers = "", weight = "", weightUnit = "", dimension = "", dimensionUnit = "", fare,
                estimatedTime, workingType, serviceId = "", date, bookingStatus = "p", rideStatus = "";
        int customerId, driverId;
        long bookedAt;
        Vehicle vehicle;
        final List<String[]> positions = new ArrayList<>();
        final List<Integer> deniedBy = new ArrayList<>();
    }

    private final Endpoint packagePosition;

    DeliveryApi(Store store, Map<String, Endpoint> routes) {
        super(store);
        packagePosition = routes.get("product.driverlocationupdate");
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        routes.put("vehicle.vehicleType", r -> types(VEHICLE_TYPES, "vehicle_type"));
        routes.put("vehicle.towType", r -> types(TOW_TYPES, "tow_type"));
        routes.put("vehicle.addDeliveryVehicle", this::addVehicle);
        routes.put("vehicle.getVehicleByUserId", this::myVehicles);
        routes.put("vehicle.deleteVehicle", this::deleteVehicle);
        routes.put("service.calculateFair", this::fareEstimate);
        routes.put("service.bookrideRequest", this::bookRide);
        routes.put("service.mydeliveryrequest", this::myRequests);
        routes.put("service.viewBookingRequestforAction", this::rideDetail);
        routes.put("service.acceptRideRequest", this::acceptRide);
        routes.put("service.denyDeliveryRequest", this::denyRide);
        routes.put("service.driverStartRide", this::startRide);
        routes.put("service.driverEndRide", this::endRide);
        routes.put("service.providersbookinghistory", this::driverHistory);
        routes.put("product.driverlocationupdate", this::position);
    }

    private static Map<String, Object> types(String[][] table, String key) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] t : table) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(t[0]));
            m.put(key, t[1]);
            rows.add(m);
        }
        return ok("Types found", rows);
    }

    private static String name(String[][] table, String id) {
        for (String[] t : table) {
            if (t[0].equals(id)) {
                return t[1];
            }
        }
        return null;
    }

    // ---- vehicles

    private Map<String, Object> addVehicle(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        String type = name(VEHICLE_TYPES, r.get("vehicle_type"));
        if (type == null) {
            return fail("Please select vehicle type");
        }
        if (r.get("vehicle_number").isEmpty()) {
            return fail("Please enter vehicle number");
        }
        if (r.get("maximum_payload").isEmpty()) {
            return fail("Please enter maximum payload");
        }
        if (!r.files.containsKey("owner_photo")) {
            return fail("Please upload the ownership document");
        }
        Vehicle v = new Vehicle();
        v.id = String.valueOf(store.newId());
        v.userId = u.id;
        v.name = r.get("vehicle_name");
        v.number = r.get("vehicle_number");
        v.brand = r.get("vehicle_brand");
        v.subType = r.get("vehicle_sub_type");
        v.type = type;
        String tow = name(TOW_TYPES, r.get("tow_type"));
        v.towType = tow == null ? "" : tow;
        v.passengers = r.get("number_of_passenger");
        v.payload = r.get("maximum_payload");
        v.weightUnit = r.get("weight_unit");
        v.dimension = r.get("dimension");
        v.dimensionUnit = r.get("dimension_unit");
        v.facePhoto = fileUrl(r, "face_photo");
        v.licencePhoto = fileUrl(r, "licence_photo");
        v.insurancePhoto = fileUrl(r, "insurance_photo");
        v.ownerPhoto = fileUrl(r, "owner_photo");
        vehicles.put(v.id, v);
        return ok("Vehicle added successfully");
    }

    private String fileUrl(Req r, String key) {
        Store.Upload f = r.files.get(key);
        return f == null ? "" : store.fileUrl(f);
    }

    private static Map<String, Object> vehicleJson(Vehicle v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Integer.parseInt(v.id));
        m.put("vehicle_name", v.name);
        m.put("vehicle_number", v.number);
        m.put("vehicle_brand", v.brand);
        m.put("vehicle_sub_type", v.subType);
        m.put("vehicle_type", v.type);
        m.put("tow_type", v.towType);
        m.put("number_of_passenger", v.passengers);
        m.put("maximum_payload", v.payload);
        m.put("weight_unit", v.weightUnit);
        m.put("dimension", v.dimension);
        m.put("dimension_unit", v.dimensionUnit);
        m.put("face_photo", v.facePhoto);
        m.put("licence_photo", v.licencePhoto);
        m.put("insurance_photo", v.insurancePhoto);
        m.put("owner_photo", v.ownerPhoto);
        return m;
    }

    private Map<String, Object> myVehicles(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Vehicle v : vehicles.values()) {
            if (v.userId == u.id) {
                rows.add(vehicleJson(v));
            }
        }
        Collections.reverse(rows);
        return page(r, rows, "Vehicles found", "No vehicle added yet");
    }

    private Map<String, Object> deleteVehicle(Req r) {
        Store.User u = user(r);
        Vehicle v = vehicles.get(r.get("vehicle_id"));
        if (u == null || v == null || v.userId != u.id) {
            return fail("Vehicle not found");
        }
        for (Ride ride : rides.values()) {
            if (ride.vehicle == v && "a".equals(ride.bookingStatus) && !"completed".equals(ride.rideStatus)) {
                return fail("This vehicle is on a ride");
            }
        }
        vehicles.remove(v.id);
        return ok("Vehicle deleted successfully");
    }

    // ---- fares and requests

    private static double coordinate(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    /** The great-circle distance between two points in km, or -1 when a coordinate is missing. */
    static double distanceKm(String lat1, String lng1, String lat2, String lng2) {
        double a1 = coordinate(lat1), o1 = coordinate(lng1), a2 = coordinate(lat2), o2 = coordinate(lng2);
        if (Double.isNaN(a1) || Double.isNaN(o1) || Double.isNaN(a2) || Double.isNaN(o2)) {
            return -1;
        }
        double dLat = Math.toRadians(a2 - a1);
        double dLng = Math.toRadians(o2 - o1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a1))
                * Math.cos(Math.toRadians(a2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** The base fare, a rate per km, and per kg of a package (pounds converted). */
    static BigDecimal fare(double km, String deliveryType, String weight, String weightUnit) {
        BigDecimal fare = BASE_FARE.add(PER_KM.multiply(BigDecimal.valueOf(km)));
        if ("package".equalsIgnoreCase(deliveryType)) {
            BigDecimal kg;
            try {
                kg = new BigDecimal(weight);
            } catch (Exception e) {
                kg = BigDecimal.ZERO;
            }
            if (weightUnit.toLowerCase().startsWith("lb")) {
                kg = kg.multiply(new BigDecimal("0.4536"));
            }
            fare = fare.add(PER_KG.multiply(kg));
        }
        return fare.setScale(2, RoundingMode.HALF_UP);
    }

    /** A trip as both the estimate and the booking request name it: places, type and a package's size. */
    private static String trip(Req r) {
        boolean parcel = "package".equalsIgnoreCase(r.get("delivery_type"));
        return String.join("|", r.get("pickup_lat"), r.get("pickup_long"), r.get("dropoff_lat"), r.get("dropoff_long"),
                r.get("delivery_type").toLowerCase(), parcel ? r.get("weight") : "", parcel ? r.get("dimension") : "");
    }

    static String travelTime(double km) {
        long minutes = Math.max(1, Math.round(km / KM_PER_HOUR * 60));
        return minutes + " mins";
    }

    /** Prices a trip and holds the price for the customer's booking of the same trip. */
    private Map<String, Object> fareEstimate(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        if (r.get("pick_up").isEmpty() || r.get("drop_off").isEmpty()) {
            return fail("Please select pick up and drop off locations");
        }
        double km = distanceKm(r.get("pickup_lat"), r.get("pickup_long"), r.get("dropoff_lat"), r.get("dropoff_long"));
        if (km < 0) {
            return fail("Pick up or drop off location not found");
        }
        String[] estimate = {trip(r), Store.money(fare(km, r.get("delivery_type"), r.get("weight"), r.get("weight_unit"))),
                travelTime(km)};
        estimates.put(u.id, estimate);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fare_estimate", estimate[1]);
        data.put("estimated_time", estimate[2]);
        return ok("Fare estimated", data);
    }

    private Map<String, Object> bookRide(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        if (r.get("pick_up").isEmpty() || r.get("drop_off").isEmpty()) {
            return fail("Please select pick up and drop off locations");
        }
        double km = distanceKm(r.get("pickup_lat"), r.get("pickup_long"), r.get("dropoff_lat"), r.get("dropoff_long"));
        if (km < 0) {
            return fail("Pick up or drop off location not found");
        }
        Ride ride = new Ride();
        ride.id = String.valueOf(store.newId());
        ride.customerId = u.id;
        ride.pickUp = r.get("pick_up");
        ride.pickupLat = r.get("pickup_lat");
        ride.pickupLong = r.get("pickup_long");
        ride.dropOff = r.get("drop_off");
        ride.dropoffLat = r.get("dropoff_lat");
        ride.dropoffLong = r.get("dropoff_long");
        ride.pickupCity = r.get("pickup_city");
        ride.deliveryType = r.get("delivery_type");
        ride.workingType = r.get("working_type");
        ride.serviceId = r.get("service_id");
        if ("package".equalsIgnoreCase(ride.deliveryType)) {
            ride.weight = r.get("weight");
            ride.weightUnit = r.get("weight_unit");
            ride.dimension = r.get("dimension");
            ride.dimensionUnit = r.get("dimension_unit");
        } else {
            ride.passengers = r.get("number_of_passenger");
        }
        // The fare is the server's own estimate for the same trip (not the one that the app sends
        // back); without one, the trip is priced the same way.
        String[] estimate = estimates.get(u.id);
        boolean estimated = estimate != null && estimate[0].equals(trip(r));
        ride.fare = estimated ? estimate[1] : Store.money(fare(km, ride.deliveryType, ride.weight, ride.weightUnit));
        ride.estimatedTime = estimated ? estimate[2] : travelTime(km);
        ride.date = Store.now();
        ride.bookedAt = System.currentTimeMillis();
        rides.put(ride.id, ride);
        // Each available partner's device gets the request as a push message.
        for (Store.User driver : store.users.values()) {
            if (PartnerApi.PARTNER.equals(driver.type) && "y".equals(driver.isAvailable) && "n".equals(driver.isOnRide)
                    && !driver.deviceToken.isEmpty()) {
                Map<String, String> push = new LinkedHashMap<>();
                push.put("reason", "riderequest");
                push.put("reason_id", ride.id);
                push.put("notification_msg", "New ride request from " + ride.pickUp + " to " + ride.dropOff);
                store.pushes.add(Map.entry(driver.deviceToken, push));
            }
        }
        return ok("Your request has been sent to nearby drivers", historyJson(ride));
    }

    private Map<String, Object> rideJson(Ride ride, Store.User viewer) {
        Store.User customer = store.users.get(ride.customerId);
        Store.User driver = store.users.get(ride.driverId);
        Store.User other = viewer != null && viewer.id == ride.customerId ? driver : customer;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("booking_id", ride.id);
        m.put("service_id", ride.serviceId);
        m.put("working_type", ride.workingType);
        m.put("user_id", other == null ? "" : String.valueOf(other.id));
        m.put("user_name", other == null ? "" : (other.firstName + " " + other.lastName).trim());
        m.put("customer_name", customer == null ? "" : (customer.firstName + " " + customer.lastName).trim());
        m.put("customer_image", customer == null ? "" : customer.profileImage);
        m.put("customer_contact_no", customer == null ? "" : customer.contactNo);
        m.put("pick_up", ride.pickUp);
        m.put("pickup_lat", ride.pickupLat);
        m.put("pickup_long", ride.pickupLong);
        m.put("drop_off", ride.dropOff);
        m.put("dropoff_lat", ride.dropoffLat);
        m.put("dropoff_long", ride.dropoffLong);
        m.put("delivery_type", ride.deliveryType);
        m.put("number_of_passenger", ride.passengers);
        m.put("weight", ride.weight);
        m.put("weight_unit", ride.weightUnit);
        m.put("dimension", ride.dimension);
        m.put("dimension_unit", ride.dimensionUnit);
        m.put("fare_estimate", ride.fare);
        m.put("estimated_time", ride.estimatedTime);
        m.put("date", ride.date);
        m.put("booking_status", ride.bookingStatus);
        m.put("ride_status", ride.rideStatus);
        m.put("vehicle_name", ride.vehicle == null ? "" : ride.vehicle.name);
        m.put("vehicle_number", ride.vehicle == null ? "" : ride.vehicle.number);
        m.put("vehicle_type", ride.vehicle == null ? "" : ride.vehicle.type);
        m.put("driver_name", driver == null ? "" : (driver.firstName + " " + driver.lastName).trim());
        m.put("driver_image", driver == null ? "" : driver.profileImage);
        m.put("driver_number", driver == null ? "" : driver.contactNo);
        m.put("average_rating", driver == null ? "0" : MessageApi.averageRating(store, driver.id));
        m.put("total_reviews", driver == null ? "0" : String.valueOf(MessageApi.reviewCount(store, driver.id)));
        return m;
    }

    private Map<String, Object> myRequests(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Ride ride : rides.values()) {
            if (ride.customerId == u.id) {
                rows.add(rideJson(ride, u));
            }
        }
        Collections.reverse(rows);
        return page(r, rows, "Requests found", "No delivery request found");
    }

    /** Seconds left for drivers to accept a pending request (0 when expired). */
    private static long secondsLeft(Ride ride) {
        long left = REQUEST_WINDOW_SECONDS - (System.currentTimeMillis() - ride.bookedAt) / 1000;
        return Math.max(0, left);
    }

    /**
     * One ride for its customer or a driver. With isCountDownEnabled=y (a driver's incoming
     * request) it must still be pending and open, and carries the time left as "HH:mm:ss".
     */
    private Map<String, Object> rideDetail(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Ride ride = rides.get(r.get("booking_id"));
        if (ride == null) {
            return fail("Booking not found");
        }
        Map<String, Object> data = rideJson(ride, u);
        if ("y".equals(r.get("isCountDownEnabled"))) {
            if (!"p".equals(ride.bookingStatus)) {
                return fail("This request has already been accepted by another driver");
            }
            if (ride.deniedBy.contains(u.id)) {
                return fail("You have denied this request");
            }
            long left = secondsLeft(ride);
            if (left == 0) {
                return fail("This request has expired");
            }
            data.put("count_down", String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
        } else if (ride.customerId != u.id && ride.driverId != u.id) {
            return fail("Booking not found");
        }
        return ok("Booking found", data);
    }

    private Map<String, Object> acceptRide(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Ride ride = rides.get(r.get("booking_id"));
        if (ride == null) {
            return fail("Booking not found");
        }
        if (!"p".equals(ride.bookingStatus)) {
            return fail("This request has already been accepted by another driver");
        }
        if (secondsLeft(ride) == 0) {
            return fail("This request has expired");
        }
        Vehicle v = vehicles.get(r.get("vehicle_id"));
        if (v == null || v.userId != u.id) {
            return fail("Please select your vehicle");
        }
        ride.driverId = u.id;
        ride.vehicle = v;
        ride.bookingStatus = "a";
        ride.rideStatus = "scheduled";
        MessageApi.notify(store, ride.customerId, "ridebooking", ride.id,
                (u.firstName + " " + u.lastName).trim() + " accepted your request with " + v.name + " " + v.number);
        return ok("Request accepted successfully");
    }

    /** A driver turns down a pending request, named by service_id; it stays open to the others. */
    private Map<String, Object> denyRide(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Ride ride = rides.get(r.get("service_id"));
        if (ride == null) {
            return fail("Booking not found");
        }
        if (!"p".equals(ride.bookingStatus)) {
            return fail("This request has already been accepted by another driver");
        }
        ride.deniedBy.add(u.id);
        return ok("Request denied");
    }

    /** The driver's own accepted ride named by booking_id, or null. */
    private Ride driversRide(Req r) {
        Ride ride = rides.get(r.get("booking_id"));
        Store.User driver = store.userById(r.get("driver_id"));
        return ride == null || driver == null || ride.driverId != driver.id ? null : ride;
    }

    private Map<String, Object> startRide(Req r) {
        Ride ride = driversRide(r);
        if (ride == null) {
            return fail("Booking not found");
        }
        if (!"scheduled".equals(ride.rideStatus)) {
            return fail("This ride can not be started");
        }
        ride.rideStatus = "started";
        store.users.get(ride.driverId).isOnRide = "y";
        MessageApi.notify(store, ride.customerId, "ridebooking", ride.id, "Your ride has started");
        return ok("Ride started");
    }

    private Map<String, Object> endRide(Req r) {
        Ride ride = driversRide(r);
        if (ride == null) {
            return fail("Booking not found");
        }
        if (!"started".equals(ride.rideStatus)) {
            return fail("This ride has not started");
        }
        ride.rideStatus = "completed";
        ride.bookingStatus = "c";
        Store.User driver = store.users.get(ride.driverId);
        driver.isOnRide = "n";
        BigDecimal fare = new BigDecimal(ride.fare);
        driver.balance = driver.balance.add(fare);
        Store.Txn t = new Store.Txn();
        t.transactionId = "RIDE" + ride.id;
        t.amount = ride.fare;
        t.coins = fare.stripTrailingZeros().toPlainString();
        t.type = "credit";
        t.status = "completed";
        t.description = "Ride from " + ride.pickUp + " to " + ride.dropOff;
        t.date = Store.now();
        driver.paymentHistory.add(t);
        MessageApi.notify(store, ride.customerId, "ridebooking", ride.id, "Your ride has ended");
        return ok("Ride completed");
    }

    /** A driver's position during a started ride; a request without booking_id is a package's (ProductApi). */
    private Map<String, Object> position(Req r) {
        if (!r.has("booking_id") && packagePosition != null) {
            return packagePosition.call(r);
        }
        Ride ride = driversRide(r);
        if (ride == null || !"started".equals(ride.rideStatus)) {
            return fail("No ride in progress");
        }
        if (Double.isNaN(coordinate(r.get("latitude"))) || Double.isNaN(coordinate(r.get("longitude")))) {
            return fail("Invalid location");
        }
        ride.positions.add(new String[]{r.get("latitude"), r.get("longitude")});
        Store.User driver = store.users.get(ride.driverId);
        driver.latitude = r.get("latitude");
        driver.longitude = r.get("longitude");
        return ok("Location updated");
    }

    /** A ride as the partner's history rows (ServiceDataItem) read it. */
    private Map<String, Object> historyJson(Ride ride) {
        Store.User customer = store.users.get(ride.customerId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", ride.id);
        m.put("order_id", "RIDE" + ride.id);
        m.put("order_date", ride.date);
        m.put("service_status", ride.bookingStatus);
        m.put("ride_status", ride.rideStatus);
        m.put("firstName", customer == null ? "" : customer.firstName);
        m.put("lastName", customer == null ? "" : customer.lastName);
        m.put("provider_location", ride.pickUp);
        m.put("customer_location", ride.dropOff);
        m.put("amount", ride.fare);
        m.put("number_of_passenger", ride.passengers);
        return m;
    }

    private Map<String, Object> driverHistory(Req r) {
        Store.User driver = store.userById(r.get("driver_id"));
        if (driver == null) {
            return noUser();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Ride ride : rides.values()) {
            if (ride.driverId == driver.id) {
                rows.add(historyJson(ride));
            }
        }
        Collections.reverse(rows);
        return page(r, rows, "Bookings found", "No booking found");
    }
}
