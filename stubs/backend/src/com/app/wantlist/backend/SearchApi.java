/*
 * Stand-in for the search part of the app's REST backend: searching, filtering and sorting the
 * products, services and service providers that the server holds (search.searchProduct,
 * search.searchService, search.searchServiceProvider), and what the filter screens ask for
 * (product.getMaximumPrice, product.dynamicFieldFilter, service.getMaximumServicePrice).
 * search.searchAccomodation is PropertyApi's. The data is read through the other groups' own
 * endpoints (every live product of every seller, every service) and MessageApi's reviews, so a
 * search always sees what those groups hold now.
 */
package com.app.wantlist.backend;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class SearchApi extends Api {

    /** How far from the place chosen on a filter screen a service or provider may be, in km. */
    static final double NEAR_KM = 50;

    /** Types of extra product fields that the filter screen can offer. */
    static final List<String> FILTER_FIELD_TYPES = Arrays.asList("radio", "select", "checkbox");

    /** A page size that holds every row of a list. */
    private static final String ALL = "1000000";

    private Map<String, Endpoint> routes;

    SearchApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        this.routes = routes;
        routes.put("search.searchProduct", this::searchProduct);
        routes.put("search.searchService", this::searchService);
        routes.put("search.searchServiceProvider", this::searchProvider);
        routes.put("product.getMaximumPrice", this::maxProductPrice);
        routes.put("product.dynamicFieldFilter", this::dynamicFieldFilter);
        routes.put("service.getMaximumServicePrice", this::maxServicePrice);
    }

    // ---- reading the other groups' data

    /** Calls another group's endpoint with these fields and returns its rows ("data"), or none. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> rows(String endpoint, String... keyValues) {
        Req q = new Req();
        for (int i = 0; i < keyValues.length; i += 2) {
            q.params.put(keyValues[i], keyValues[i + 1]);
        }
        Map<String, Object> reply = routes.get(endpoint).call(q);
        Object data = reply.get("data");
        return Boolean.TRUE.equals(reply.get("status")) && data instanceof List
                ? new ArrayList<>((List<Map<String, Object>>) data) : new ArrayList<>();
    }

    /** Every live product of every seller, as the viewer sees it. */
    private List<Map<String, Object>> allProducts(String viewerId) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Integer sellerId : new ArrayList<>(store.users.keySet())) {
            all.addAll(rows("product.myUploadedProducts", "user_id", viewerId, "to_user_id", String.valueOf(sellerId),
                    "search_keyword", "", "page", "1", "limit", ALL));
        }
        return all;
    }

    /** Every service of every provider. */
    private List<Map<String, Object>> allServices() {
        return rows("service.popularService", "page", "1", "limit", ALL);
    }

    private static String text(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean holds(String keyword, Map<String, Object> m, String... keys) {
        if (keyword.isEmpty()) {
            return true;
        }
        for (String key : keys) {
            if (text(m, key).toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /** The upper bound of a price range, "0-250" or "250", or null when none is given. */
    private static BigDecimal upperBound(String range) {
        return number(range.contains("-") ? range.substring(range.indexOf('-') + 1) : range);
    }

    private static BigDecimal lowerBound(String range) {
        BigDecimal low = range.contains("-") ? number(range.substring(0, range.indexOf('-'))) : null;
        return low == null ? BigDecimal.ZERO : low;
    }

    /** Great-circle distance in km, or null when a coordinate is missing. */
    static Double km(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dLat = a2 - a1, dLng = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dLng / 2), 2);
            return 2 * 6371.0 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether a row lies near the filter's place (provider_latitude/longitude), when one is given. */
    private static boolean nearFilterPlace(Req r, String latitude, String longitude) {
        if (r.get("provider_latitude").isEmpty() || r.get("provider_longitude").isEmpty()) {
            return true;
        }
        Double d = km(r.get("provider_latitude"), r.get("provider_longitude"), latitude, longitude);
        return d != null && d <= NEAR_KM;
    }

    /** Rows without a known distance from the searcher go last. */
    private static Comparator<Map<String, Object>> byDistance(Req r) {
        return Comparator.comparingDouble(m -> {
            Double d = km(r.get("latitude"), r.get("longitude"), text(m, "latitude"), text(m, "longitude"));
            return d == null ? Double.MAX_VALUE : d;
        });
    }

    private static Comparator<Map<String, Object>> byId() {
        return Comparator.comparingInt(m -> Integer.parseInt(text(m, "id")));
    }

    // ---- products

    /** Whether a product's answer to a field holds each of the chosen values (comma-joined). */
    private static boolean answers(Map<String, Object> product, String fieldId, String wanted) {
        Set<String> given = new LinkedHashSet<>();
        Object data = product.get("dynamic_data");
        if (data instanceof List) {
            for (Object o : (List<?>) data) {
                Map<?, ?> field = (Map<?, ?>) o;
                if (fieldId.equals(String.valueOf(field.get("id")))) {
                    for (String v : String.valueOf(field.get("values")).split(",")) {
                        given.add(v.trim().toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        for (String v : wanted.split(",")) {
            if (!v.trim().isEmpty() && !given.contains(v.trim().toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Live products whose name or description holds the keyword, of the category and subcategory,
     * in stock ("available" yes) or sold out (no), priced within price_range, answering each
     * dynamic_data[field id] as asked; cheapest or dearest first (sort_by low_to_high,
     * high_to_low), else the newest first.
     */
    private Map<String, Object> searchProduct(Req r) {
        String keyword = r.get("search_keyword");
        String range = r.get("price_range");
        BigDecimal max = upperBound(range);
        BigDecimal min = lowerBound(range);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : allProducts(r.get("user_id"))) {
            BigDecimal price = number(text(p, "actual_price"));
            int stock = number(text(p, "quantity")) == null ? 0 : number(text(p, "quantity")).intValue();
            if (!holds(keyword, p, "product_name", "description")
                    || (r.has("category_id") && !r.get("category_id").equals(text(p, "category_id")))
                    || (r.has("subcategory_id") && !r.get("subcategory_id").equals(text(p, "subcategory_id")))
                    || (r.get("available").equalsIgnoreCase("yes") && stock <= 0)
                    || (r.get("available").equalsIgnoreCase("no") && stock > 0)
                    || (max != null && (price == null || price.compareTo(max) > 0 || price.compareTo(min) < 0))) {
                continue;
            }
            boolean matches = true;
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (e.getKey().startsWith("dynamic_data[") && e.getKey().endsWith("]")
                        && !answers(p, e.getKey().substring(13, e.getKey().length() - 1), e.getValue())) {
                    matches = false;
                }
            }
            if (matches) {
                found.add(p);
            }
        }
        Comparator<Map<String, Object>> byPrice = Comparator.comparing(m -> number(text(m, "actual_price")));
        if (r.get("sort_by").equals("low_to_high")) {
            found.sort(byPrice.thenComparing(byId().reversed()));
        } else if (r.get("sort_by").equals("high_to_low")) {
            found.sort(byPrice.reversed().thenComparing(byId().reversed()));
        } else {
            found.sort(byId().reversed());
        }
        return page(r, found, "Products found", "No product found");
    }

    /** The price of the dearest live product, for the filter's price bar. */
    private Map<String, Object> maxProductPrice(Req r) {
        BigDecimal max = BigDecimal.ZERO;
        for (Map<String, Object> p : allProducts(r.get("user_id"))) {
            BigDecimal price = number(text(p, "actual_price"));
            if (price != null && price.compareTo(max) > 0) {
                max = price;
            }
        }
        return maxPrice(max);
    }

    private static Map<String, Object> maxPrice(BigDecimal max) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("price", max.stripTrailingZeros().toPlainString());
        return ok("Maximum price", data);
    }

    /** The extra fields of a subcategory that a filter can offer: those with choices. */
    private Map<String, Object> dynamicFieldFilter(Req r) {
        List<Map<String, Object>> fields = new ArrayList<>();
        for (Map<String, Object> f : rows("product.dynamicField", "category_id", r.get("category_id"),
                "subcategory_id", r.get("subcategory_id"))) {
            if (FILTER_FIELD_TYPES.contains(text(f, "type").toLowerCase(Locale.ROOT))) {
                fields.add(f);
            }
        }
        return fields.isEmpty() ? fail("No fields found") : ok("Fields found", fields);
    }

    // ---- services

    /** Fixed rates ("y"), by the hour ("n") or both ways ("both"). */
    private static boolean ofType(Map<String, Object> service, String type) {
        String isFixed = text(service, "is_fixed");
        if (type.equals("y")) {
            return isFixed.equals("y") || isFixed.equals("both");
        } else if (type.equals("n")) {
            return isFixed.equals("n") || isFixed.equals("both");
        } else if (type.equals("both")) {
            return isFixed.equals("both");
        }
        return true;
    }

    /** The lowest price a service is offered at: its cheapest fixed rate or its hourly price. */
    private static BigDecimal lowestPrice(Map<String, Object> service) {
        List<BigDecimal> prices = new ArrayList<>();
        Object rates = service.get("fixed_rate");
        if (rates instanceof List) {
            for (Object o : (List<?>) rates) {
                prices.add(number(String.valueOf(((Map<?, ?>) o).get("service_price"))));
            }
        }
        prices.add(number(text(service, "fix_price")));
        prices.add(number(text(service, "multi_hours")));
        prices.removeAll(Collections.singleton(null));
        return prices.isEmpty() ? null : Collections.min(prices);
    }

    /**
     * Services whose name, description, category or subcategory holds the keyword, of the
     * category, subcategory and type (service_type y, n or both), near the chosen place; newest
     * or oldest first (date_desc, date_asc) or nearest or farthest first from the searcher
     * (dist_low_to_high, dist_high_to_low).
     */
    private Map<String, Object> searchService(Req r) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> s : allServices()) {
            if (holds(r.get("search_keyword"), s, "service_name", "description", "category_name", "subcategory_name")
                    && (!r.has("category_id") || r.get("category_id").equals(text(s, "category_id")))
                    && (!r.has("subcategory_id") || r.get("subcategory_id").equals(text(s, "subcategory_id")))
                    && ofType(s, r.get("service_type"))
                    && nearFilterPlace(r, text(s, "latitude"), text(s, "longitude"))) {
                found.add(s);
            }
        }
        String sort = r.get("sort_by");
        if (sort.equals("date_asc")) {
            found.sort(byId());
        } else if (sort.equals("dist_low_to_high")) {
            found.sort(byDistance(r).thenComparing(byId().reversed()));
        } else if (sort.equals("dist_high_to_low")) {
            found.sort(byDistance(r).reversed().thenComparing(byId().reversed()));
        } else {
            found.sort(byId().reversed());
        }
        return page(r, found, "Services found", "No service found");
    }

    /** The highest price a service is offered at, for the provider filter's price bar. */
    private Map<String, Object> maxServicePrice(Req r) {
        BigDecimal max = BigDecimal.ZERO;
        for (Map<String, Object> s : allServices()) {
            BigDecimal price = lowestPrice(s);
            Object rates = s.get("fixed_rate");
            if (rates instanceof List) {
                for (Object o : (List<?>) rates) {
                    BigDecimal rate = number(String.valueOf(((Map<?, ?>) o).get("service_price")));
                    if (rate != null && (price == null || rate.compareTo(price) > 0)) {
                        price = rate;
                    }
                }
            }
            BigDecimal hourly = number(text(s, "multi_hours"));
            if (hourly != null && (price == null || hourly.compareTo(price) > 0)) {
                price = hourly;
            }
            if (price != null && price.compareTo(max) > 0) {
                max = price;
            }
        }
        return maxPrice(max);
    }

    // ---- providers

    /** A provider's average rating from the reviews about them, e.g. "4.5", or "0". */
    private String providerRating(int providerId) {
        return MessageApi.averageRating(store, providerId);
    }

    /** Whether the provider works on that day ("dd-MM-yyyy"), by their weekly schedule. */
    private static boolean worksOn(Store.User p, String date) {
        if (date.isEmpty()) {
            return true;
        }
        Calendar c = Calendar.getInstance();
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            format.setLenient(false);
            c.setTime(format.parse(date));
        } catch (ParseException e) {
            return false;
        }
        String day = Store.DAYS[(c.get(Calendar.DAY_OF_WEEK) + 5) % 7][0];
        for (Map<String, Object> s : p.schedule) {
            if (day.equals(s.get("day")) && "y".equals(s.get("isActive"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Providers with a service that matches the keyword (or whose name does), the type and the
     * price (price_range: at most this much), who work on the date, are rated at least "rating"
     * and are near the chosen place; the best rated first.
     */
    private Map<String, Object> searchProvider(Req r) {
        Set<Integer> favourites = new LinkedHashSet<>();
        for (Map<String, Object> f : rows("provider.favoriteProviderList", "user_id", r.get("user_id"),
                "page", "1", "limit", ALL)) {
            favourites.add(Integer.parseInt(text(f, "id")));
        }
        BigDecimal max = upperBound(r.get("price_range"));
        BigDecimal minRating = number(r.get("rating"));
        Map<Integer, Map<String, Object>> found = new LinkedHashMap<>();
        Map<Integer, BigDecimal> cheapest = new LinkedHashMap<>();
        List<Map<String, Object>> services = allServices();
        services.sort(byId().reversed());
        for (Map<String, Object> s : services) {
            int id = Integer.parseInt(text(s, "provider_id"));
            Store.User p = store.users.get(id);
            BigDecimal price = lowestPrice(s);
            if (p == null
                    || !holds(r.get("search_keyword"), s, "service_name", "description", "category_name",
                    "subcategory_name", "provider_name")
                    || !ofType(s, r.get("service_type"))
                    || (max != null && (price == null || price.compareTo(max) > 0))
                    || !worksOn(p, r.get("date"))
                    || !nearFilterPlace(r, p.latitude, p.longitude)) {
                continue;
            }
            String rating = providerRating(id);
            if (minRating != null && new BigDecimal(rating).compareTo(minRating) < 0) {
                continue;
            }
            if (price != null && (!cheapest.containsKey(id) || price.compareTo(cheapest.get(id)) < 0)) {
                cheapest.put(id, price);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(id));
            m.put("provider_id", String.valueOf(id));
            m.put("provider_name", (p.firstName + " " + p.lastName).trim());
            m.put("nick_name", MessageApi.displayName(p));
            m.put("provider_image", p.profileImage);
            m.put("is_available", p.isAvailable);
            m.put("is_fav", favourites.contains(id) ? "y" : "n");
            m.put("average_rating", rating);
            m.put("latitude", p.latitude);
            m.put("longitude", p.longitude);
            found.put(id, m);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, Object>> e : found.entrySet()) {
            BigDecimal price = cheapest.get(e.getKey());
            e.getValue().put("fix_price", price == null ? "" : price.stripTrailingZeros().toPlainString());
            rows.add(e.getValue());
        }
        rows.sort(Comparator.comparing((Map<String, Object> m) -> new BigDecimal(text(m, "average_rating"))).reversed());
        return page(r, rows, "Service providers found", "No service provider found");
    }
}
