/*
 * Stand-in for the products part of the app's REST backend: the category tree with each
 * subcategory's extra form fields, sellers' pick-up addresses and buyers' delivery addresses,
 * products with their photos, answers and real stock, likes, carts, paying for a cart from the
 * wallet balance, and the orders that follow (accept, reject, cancel, ship, deliver, disputes and
 * package tracking), each placed, accepted, rejected, cancelled or disputed order notifying the
 * other party (MessageApi.notify) (product.*, cart.*, user.get_default_address,
 * user.set_default_address, user.deletedeliveryaddress).
 */
package com.app.wantlist.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class ProductApi extends Api {

    /** Categories: id, name. */
    static final String[][] CATEGORIES = {{"1", "Electronics"}, {"2", "Food and drinks"}, {"3", "Clothing"}};

    /** Subcategories: id, category id, name, age restricted. */
    static final String[][] SUB_CATEGORIES = {{"1", "1", "Mobile phones", "n"}, {"2", "1", "Laptops", "n"},
            {"3", "2", "Snacks", "n"}, {"4", "2", "Wine", "y"}, {"5", "3", "Men", "n"}, {"6", "3", "Women", "n"}};

    /** Extra form fields: id, subcategory id, type, label, choices (comma-joined), mandatory. */
    static final String[][] FIELDS = {
            {"1", "1", "textbox", "brand", "", "y"},
            {"2", "1", "select", "condition", "New,Used,Refurbished", "n"},
            {"3", "1", "radio", "warranty", "Yes,No", "n"},
            {"4", "2", "textbox", "processor", "", "y"},
            {"5", "2", "select", "condition", "New,Used,Refurbished", "n"},
            {"6", "3", "textarea", "ingredients", "", "y"},
            {"7", "3", "checkbox", "confirm", "Sealed package,Within expiry", "y"},
            {"8", "4", "textbox", "vintage", "", "y"},
            {"9", "4", "date", "bottled on", "", "n"},
            {"10", "5", "select", "size", "S,M,L,XL", "n"},
            {"11", "5", "radio", "fit", "Regular,Slim", "n"},
            {"12", "6", "select", "size", "S,M,L,XL", "n"},
            {"13", "6", "time", "pick-up time", "", "n"}};

    /** Shipping charged for each line of a cart, in coins. */
    static final BigDecimal SHIPPING_PER_LINE = new BigDecimal("5.00");

    private final Map<Integer, Address> addresses = new LinkedHashMap<>();
    private final Map<Integer, Product> products = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** Each user's cart: product id to quantity, in the order added. */
    private final Map<Integer, Map<Integer, Integer>> carts = new LinkedHashMap<>();
    /** Each user's liked products, in the order liked. */
    private final Map<Integer, Set<Integer>> likes = new LinkedHashMap<>();
    /** Each user's chosen default delivery address. */
    private final Map<Integer, Integer> defaultAddressIds = new LinkedHashMap<>();

    static class Address {
        int id, userId;
        boolean delivery;
        String firstName, lastName, nickName, streetName, line1, line2, location, unitNumber, city, town;
        String zip, country, buzzerCode, contactless, latitude, longitude;
    }

    static class Product {
        int id, sellerId, stock;
        boolean deleted;
        String name, price, description, categoryId, subcategoryId, ageRestricted, expiry, weight, weightUnit;
        String dimension, dimensionUnit, created;
        Address address;
        final List<Store.Upload> images = new ArrayList<>();
        /** Field id to answer. */
        final Map<String, String> answers = new LinkedHashMap<>();
    }

    static class Order {
        String orderId, status = "p", date, disputeReason = "", isDisputeRaised = "n";
        int buyerId, quantity;
        Product product;
        Address delivery;
        BigDecimal price, total, shipping;
        String packageLatitude, packageLongitude;
    }

    ProductApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Endpoint> routes) {
        routes.put("product.category", this::category);
        routes.put("product.subCategory", this::subCategory);
        routes.put("product.dynamicField", this::dynamicField);
        routes.put("product.getAddress", r -> addressList(r, false));
        routes.put("product.addAddress", r -> addAddress(r, false));
        routes.put("product.deleteProductAddress", r -> deleteAddress(r, false));
        routes.put("product.addDeliveryAddress", r -> addAddress(r, true));
        routes.put("product.getDeliveryAddress", r -> addressList(r, true));
        routes.put("user.deletedeliveryaddress", r -> deleteAddress(r, true));
        routes.put("user.get_default_address", this::defaultAddress);
        routes.put("user.set_default_address", this::setDefaultAddress);
        routes.put("product.addNewProduct", r -> saveProduct(r, null));
        routes.put("product.editNewProduct", this::editProduct);
        routes.put("product.deleteProduct", this::deleteProduct);
        routes.put("product.productDetails", this::productDetails);
        routes.put("product.myUploadedProducts", this::myUploadedProducts);
        routes.put("product.recentlyAddedProduct", this::recentlyAdded);
        routes.put("product.addProductToFavorite", this::addFavorite);
        routes.put("product.removeProductFromFavorite", this::removeFavorite);
        routes.put("product.removeAllFromFavorite", this::removeAllFavorites);
        routes.put("product.favoriteProductList", this::favoriteList);
        routes.put("cart.addToCart", this::addToCart);
        routes.put("cart.removeFromCart", this::removeFromCart);
        routes.put("cart.shippingCart", this::cart);
        routes.put("product.placeorder", this::placeOrder);
        routes.put("product.myProductHistory", this::history);
        routes.put("product.orderDetail", this::orderDetail);
        routes.put("product.handleOrderRequest", this::handleOrder);
        routes.put("product.raiseDisputeProduct", this::raiseDispute);
        routes.put("product.driverlocationupdate", this::packageLocation);
        routes.put("product.trackmypackage", this::trackPackage);
    }

    // ---- categories and form fields

    private static String[] row(String[][] table, String id) {
        for (String[] row : table) {
            if (row[0].equals(id)) {
                return row;
            }
        }
        return null;
    }

    private Map<String, Object> category(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(c[0]));
            m.put("category_name", c[1]);
            rows.add(m);
        }
        return ok("Categories found", rows);
    }

    private Map<String, Object> subCategory(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] s : SUB_CATEGORIES) {
            if (s[1].equals(r.get("category_id"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Integer.parseInt(s[0]));
                m.put("subcategory_name", s[2]);
                m.put("age_restricted", s[3]);
                m.put("age_verification", s[3]);
                rows.add(m);
            }
        }
        return rows.isEmpty() ? fail("No sub category found") : ok("Sub categories found", rows);
    }

    private static List<String[]> fieldsOf(String subcategoryId) {
        List<String[]> list = new ArrayList<>();
        for (String[] f : FIELDS) {
            if (f[1].equals(subcategoryId)) {
                list.add(f);
            }
        }
        return list;
    }

    private static Map<String, Object> fieldJson(String[] f, String values) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f[0]);
        m.put("type", f[2]);
        m.put("label", f[3]);
        m.put("values", values);
        m.put("is_mandatory", f[5]);
        return m;
    }

    private Map<String, Object> dynamicField(Req r) {
        String[] sub = row(SUB_CATEGORIES, r.get("subcategory_id"));
        if (sub == null || !sub[1].equals(r.get("category_id"))) {
            return fail("No fields found");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] f : fieldsOf(sub[0])) {
            rows.add(fieldJson(f, f[4]));
        }
        return rows.isEmpty() ? fail("No fields found") : ok("Fields found", rows);
    }

    // ---- addresses

    private static Map<String, Object> addressJson(Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("first_name", a.firstName);
        m.put("last_name", a.lastName);
        m.put("nick_name", a.nickName);
        m.put("street_name", a.streetName);
        m.put("address_line1", a.line1);
        m.put("address_line2", a.line2);
        m.put("location", a.location);
        m.put("unit_number", a.unitNumber);
        m.put("city", a.city);
        m.put("town", a.town);
        m.put("zip_code", a.zip);
        m.put("country", a.country);
        m.put("buzzer_code", a.buzzerCode);
        m.put("contactless_detail", a.contactless);
        m.put("latitude", a.latitude);
        m.put("longitude", a.longitude);
        return m;
    }

    private List<Address> addressesOf(int userId, boolean delivery) {
        List<Address> list = new ArrayList<>();
        for (Address a : addresses.values()) {
            if (a.userId == userId && a.delivery == delivery) {
                list.add(a);
            }
        }
        return list;
    }

    private Map<String, Object> addressList(Req r, boolean delivery) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Address a : addressesOf(u.id, delivery)) {
            rows.add(addressJson(a));
        }
        return rows.isEmpty() ? fail("No address added yet") : ok("Addresses found", rows);
    }

    private Map<String, Object> addAddress(Req r, boolean delivery) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        if (r.get("address_line1").isEmpty() && r.get("location").isEmpty()) {
            return fail("Please enter address");
        }
        Address a = new Address();
        a.id = store.newId();
        a.userId = u.id;
        a.delivery = delivery;
        a.firstName = r.get("first_name");
        a.lastName = r.get("last_name");
        a.nickName = r.get("nick_name");
        a.streetName = r.get("street_name");
        a.line1 = r.get("address_line1");
        a.line2 = r.get("address_line2");
        a.location = r.get("location");
        a.unitNumber = r.get("unit_number");
        a.city = r.get("city");
        a.town = r.get("town");
        a.zip = r.get("zip_code");
        a.country = r.get("country");
        a.buzzerCode = r.get("buzzer_code");
        a.contactless = r.get("contactless_detail");
        a.latitude = r.get("latitude");
        a.longitude = r.get("longitude");
        addresses.put(a.id, a);
        return ok("Address added successfully");
    }

    private Map<String, Object> deleteAddress(Req r, boolean delivery) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Address a = addresses.get(r.getInt("address_id", -1));
        if (a == null || a.userId != u.id || a.delivery != delivery) {
            return fail("Address not found");
        }
        addresses.remove(a.id);
        return ok("Address deleted successfully");
    }

    /** The delivery address that the user chose as default, else the one added last. */
    private Address defaultAddressOf(int userId) {
        List<Address> list = addressesOf(userId, true);
        Address chosen = addresses.get(defaultAddressIds.getOrDefault(userId, -1));
        return list.contains(chosen) ? chosen : list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private Map<String, Object> setDefaultAddress(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Address a = addresses.get(r.getInt("address_id", -1));
        if (a == null || a.userId != u.id || !a.delivery) {
            return fail("Address not found");
        }
        defaultAddressIds.put(u.id, a.id);
        return ok("Default address set successfully");
    }

    private Map<String, Object> defaultAddress(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Address a = defaultAddressOf(u.id);
        return a == null ? fail("No delivery address added yet") : ok("Default address found", addressJson(a));
    }

    // ---- products

    private Product product(Req r) {
        Product p = products.get(r.getInt("product_id", -1));
        return p == null || p.deleted ? null : p;
    }

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    private Map<String, Object> productJson(Product p, Store.User viewer) {
        Store.User seller = store.users.get(p.sellerId);
        String[] sub = row(SUB_CATEGORIES, p.subcategoryId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("user_id", p.sellerId);
        m.put("seller_name", seller == null ? "" : (seller.firstName + " " + seller.lastName).trim());
        m.put("seller_image", seller == null ? "" : seller.profileImage);
        m.put("product_name", p.name);
        m.put("actual_price", p.price);
        m.put("description", p.description);
        m.put("quantity", String.valueOf(p.stock));
        m.put("shipping_amount", Store.money(SHIPPING_PER_LINE));
        m.put("category_id", p.categoryId);
        m.put("subcategory_id", p.subcategoryId);
        m.put("vehicle_id", "0");
        m.put("category_name", row(CATEGORIES, p.categoryId)[1]);
        m.put("subcategory_name", sub[2]);
        m.put("brand_name", "");
        m.put("product_model", "");
        m.put("product_expiry", p.expiry);
        m.put("weight", p.weight);
        m.put("weight_unit", p.weightUnit);
        m.put("dimension", p.dimension);
        m.put("dimension_unit", p.dimensionUnit);
        m.put("age_restricted", p.ageRestricted);
        // The app has no review of a product (only of a service), so none is rated.
        m.put("average_rating", "0");
        m.put("latitude", p.address.latitude);
        m.put("longitude", p.address.longitude);
        m.put("is_like", viewer != null && likesOf(viewer.id).contains(p.id) ? "y" : "n");
        List<Map<String, Object>> images = new ArrayList<>();
        for (Store.Upload f : p.images) {
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("image_url", store.fileUrl(f));
            images.add(i);
        }
        m.put("product_image", images);
        m.put("address", addressJson(p.address));
        List<Map<String, Object>> answers = new ArrayList<>();
        for (String[] f : fieldsOf(p.subcategoryId)) {
            if (p.answers.containsKey(f[0])) {
                answers.add(fieldJson(f, p.answers.get(f[0])));
            }
        }
        m.put("dynamic_data", answers);
        return m;
    }

    /**
     * Adds a product (edit == null) or changes one, from the add-product form's fields: the
     * category, subcategory and pick-up address must exist, price and quantity be numbers, and
     * each mandatory extra field be answered.
     */
    private Map<String, Object> saveProduct(Req r, Product edit) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        if (r.get("product_name").isEmpty()) {
            return fail("Please enter product name");
        }
        BigDecimal price = number(r.get("actual_price"));
        if (price == null || price.signum() < 0) {
            return fail("Please enter a valid price");
        }
        int stock = r.getInt("quantity", -1);
        if (stock < 0) {
            return fail("Please enter a valid quantity");
        }
        String[] sub = row(SUB_CATEGORIES, r.get("subcategory_id"));
        if (sub == null || !sub[1].equals(r.get("category_id"))) {
            return fail("Please select a category and a sub category");
        }
        Address address = addresses.get(r.getInt("address_id", -1));
        if (address == null || address.userId != u.id || address.delivery) {
            return fail("Please select a shipping address");
        }
        Map<String, String> answers = new LinkedHashMap<>();
        for (String[] f : fieldsOf(sub[0])) {
            String answer = r.get("dynamic_data[" + f[0] + "]");
            if (f[5].equals("y") && answer.isEmpty()) {
                return fail("Please fill " + f[3]);
            }
            if (!answer.isEmpty()) {
                answers.put(f[0], answer);
            }
        }
        // Photos: those kept by name (old_images) when editing, then the new uploads.
        List<Store.Upload> images = new ArrayList<>();
        if (edit != null) {
            Set<String> keep = new LinkedHashSet<>(Arrays.asList(r.get("old_images").split(",")));
            for (Store.Upload f : edit.images) {
                if (keep.contains(f.name)) {
                    images.add(f);
                }
            }
        }
        for (Map.Entry<String, Store.Upload> file : r.files.entrySet()) {
            if (file.getKey().startsWith("product_image")) {
                images.add(file.getValue());
            }
        }
        Product p = edit;
        if (p == null) {
            p = new Product();
            p.id = store.newId();
            p.sellerId = u.id;
            p.created = Store.now();
        }
        p.name = r.get("product_name");
        p.price = Store.money(price);
        p.stock = stock;
        p.description = r.get("description");
        p.categoryId = sub[1];
        p.subcategoryId = sub[0];
        p.ageRestricted = sub[3];
        p.expiry = r.get("expiry");
        p.weight = r.get("weight");
        p.weightUnit = r.get("weight_unit");
        p.dimension = r.get("dimension");
        p.dimensionUnit = r.get("dimension_unit");
        p.address = address;
        p.answers.clear();
        p.answers.putAll(answers);
        p.images.clear();
        p.images.addAll(images);
        products.put(p.id, p);
        return ok(edit == null ? "Product added successfully" : "Product updated successfully");
    }

    private Map<String, Object> editProduct(Req r) {
        Product p = product(r);
        Store.User u = user(r);
        if (p == null || u == null || p.sellerId != u.id) {
            return fail("Product not found");
        }
        return saveProduct(r, p);
    }

    private Map<String, Object> deleteProduct(Req r) {
        Product p = product(r);
        Store.User u = user(r);
        if (p == null || u == null || p.sellerId != u.id) {
            return fail("Product not found");
        }
        p.deleted = true;
        for (Map<Integer, Integer> cart : carts.values()) {
            cart.remove(p.id);
        }
        for (Set<Integer> liked : likes.values()) {
            liked.remove(p.id);
        }
        return ok("Product deleted successfully");
    }

    private Map<String, Object> productDetails(Req r) {
        Product p = product(r);
        if (p == null) {
            return fail("Product not found");
        }
        return ok("Product found", productJson(p, user(r)));
    }

    /** Live products, newest first, whose name holds the keyword (all when it is empty). */
    private List<Product> listed(String keyword) {
        List<Product> list = new ArrayList<>();
        for (Product p : products.values()) {
            if (!p.deleted && p.name.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                list.add(p);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private Map<String, Object> myUploadedProducts(Req r) {
        Store.User viewer = user(r);
        Store.User owner = store.userById(r.get("to_user_id"));
        if (owner == null) {
            return noUser();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Product p : listed(r.get("search_keyword"))) {
            if (p.sellerId == owner.id) {
                rows.add(productJson(p, viewer));
            }
        }
        return page(r, rows, "Products found", "No product found");
    }

    /** Products in stock, newest first. */
    private Map<String, Object> recentlyAdded(Req r) {
        Store.User viewer = user(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Product p : listed("")) {
            if (p.stock > 0) {
                rows.add(productJson(p, viewer));
            }
        }
        return page(r, rows, "Products found", "No product found");
    }

    // ---- likes

    private Set<Integer> likesOf(int userId) {
        return likes.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private Map<String, Object> addFavorite(Req r) {
        Store.User u = user(r);
        Product p = product(r);
        if (u == null || p == null) {
            return u == null ? noUser() : fail("Product not found");
        }
        likesOf(u.id).add(p.id);
        return ok("Product added to your wantlist");
    }

    private Map<String, Object> removeFavorite(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        if (!likesOf(u.id).remove(r.getInt("product_id", -1))) {
            return fail("Product is not in your wantlist");
        }
        return ok("Product removed from your wantlist");
    }

    private Map<String, Object> removeAllFavorites(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        likesOf(u.id).clear();
        return ok("All products removed from your wantlist");
    }

    private Map<String, Object> favoriteList(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Integer id : likesOf(u.id)) {
            rows.add(0, productJson(products.get(id), u));
        }
        return page(r, rows, "Products found", "No product found in your wantlist");
    }

    // ---- cart and paying

    private Map<Integer, Integer> cartOf(int userId) {
        return carts.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /** One more of the product in the cart (or "quantity" more), as far as the stock goes. */
    private Map<String, Object> addToCart(Req r) {
        Store.User u = user(r);
        Product p = product(r);
        if (u == null || p == null) {
            return u == null ? noUser() : fail("Product not found");
        }
        int more = Math.max(1, r.getInt("quantity", 1));
        Map<Integer, Integer> cart = cartOf(u.id);
        int quantity = cart.getOrDefault(p.id, 0) + more;
        if (quantity > p.stock) {
            return fail(p.stock == 0 ? "This product is out of stock" : "Only " + p.stock + " left in stock");
        }
        cart.put(p.id, quantity);
        return ok("Product added to your cart");
    }

    private Map<String, Object> removeFromCart(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        if (cartOf(u.id).remove(r.getInt("product_id", -1)) == null) {
            return fail("Product is not in your cart");
        }
        return ok("Product removed from your cart");
    }

    /** The cart's lines as products whose quantity is the quantity in the cart. */
    private Map<String, Object> cart(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, Integer> line : cartOf(u.id).entrySet()) {
            Map<String, Object> m = productJson(products.get(line.getKey()), u);
            m.put("quantity", String.valueOf(line.getValue()));
            rows.add(m);
        }
        return page(r, rows, "Cart found", "Your cart is empty");
    }

    /**
     * Pays for products[<id>] = quantity from the buyer's wallet: each product must be in stock,
     * and the balance must cover prices and shipping (response_code 101 when it does not). Each
     * line becomes a pending order of its seller; the stock goes down and the lines leave the cart.
     */
    private Map<String, Object> placeOrder(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        Address delivery = defaultAddressOf(u.id);
        if (delivery == null) {
            return fail("Please add a delivery address");
        }
        Map<Product, Integer> lines = new LinkedHashMap<>();
        BigDecimal payable = BigDecimal.ZERO;
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!e.getKey().startsWith("products[")) {
                continue;
            }
            Product p = products.get(Integer.parseInt(e.getKey().substring(9, e.getKey().length() - 1)));
            int quantity = Integer.parseInt(e.getValue().trim());
            if (p == null || p.deleted) {
                return fail("A product in your cart is no longer available");
            }
            if (quantity < 1 || quantity > p.stock) {
                return fail("Only " + p.stock + " of " + p.name + " left in stock");
            }
            lines.put(p, quantity);
            payable = payable.add(new BigDecimal(p.price).multiply(BigDecimal.valueOf(quantity))).add(SHIPPING_PER_LINE);
        }
        if (lines.isEmpty()) {
            return fail("Your cart is empty");
        }
        if (u.balance.compareTo(payable) < 0) {
            Map<String, Object> m = fail("Your wallet balance is too low for this order. Please buy coins.");
            m.put("response_code", "101");
            return m;
        }
        u.balance = u.balance.subtract(payable);
        for (Map.Entry<Product, Integer> line : lines.entrySet()) {
            Product p = line.getKey();
            Order o = new Order();
            o.orderId = "OD" + store.newId();
            o.buyerId = u.id;
            o.product = p;
            o.delivery = delivery;
            o.quantity = line.getValue();
            o.price = new BigDecimal(p.price);
            o.total = o.price.multiply(BigDecimal.valueOf(o.quantity));
            o.shipping = SHIPPING_PER_LINE;
            o.date = Store.now();
            o.packageLatitude = p.address.latitude;
            o.packageLongitude = p.address.longitude;
            orders.put(o.orderId, o);
            p.stock -= o.quantity;
            cartOf(u.id).remove(p.id);
            MessageApi.notify(store, p.sellerId, "order", o.orderId,
                    name(u) + " ordered " + o.quantity + " x " + p.name);
        }
        Store.Txn t = new Store.Txn();
        t.transactionId = r.get("transaction_id");
        t.amount = Store.money(payable);
        t.coins = Store.money(payable);
        t.type = "debit";
        t.status = "success";
        t.description = "Order payment";
        t.date = Store.now();
        u.paymentHistory.add(t);
        return ok("Your order has been placed successfully");
    }

    // ---- orders

    private static double km(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dLat = a2 - a1, dLng = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dLng / 2), 2);
            return 2 * 6371.0 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** From the pick-up address to the delivery address, e.g. "12.6 Km". */
    private static String totalDistance(Order o) {
        return String.format(Locale.ENGLISH, "%.1f Km", km(o.product.address.latitude, o.product.address.longitude,
                o.delivery.latitude, o.delivery.longitude));
    }

    private static String name(Store.User u) {
        return u == null ? "" : (u.firstName + " " + u.lastName).trim();
    }

    private String image(Order o) {
        return o.product.images.isEmpty() ? "" : store.fileUrl(o.product.images.get(0));
    }

    private Map<String, Object> history(Req r) {
        Store.User u = user(r);
        if (u == null) {
            return noUser();
        }
        boolean buyer = r.get("user_type").equalsIgnoreCase("buyer");
        String status = r.get("shipping_status");
        String keyword = r.get("search_keyword").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : orders.values()) {
            if ((buyer ? o.buyerId : o.product.sellerId) != u.id
                    || !(status.isEmpty() || status.equals("al") || status.equals(o.status))
                    || !o.product.name.toLowerCase(Locale.ROOT).contains(keyword)) {
                continue;
            }
            Store.User other = store.users.get(buyer ? o.product.sellerId : o.buyerId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_id", o.orderId);
            m.put("order_status", o.status);
            m.put("productName", o.product.name);
            m.put("categoryName", row(CATEGORIES, o.product.categoryId)[1]);
            m.put("subcategoryName", row(SUB_CATEGORIES, o.product.subcategoryId)[2]);
            m.put("description", o.product.description);
            m.put("product_expiry", o.product.expiry);
            m.put("product_model", "");
            m.put("product_make", "");
            m.put("image", image(o));
            m.put("transection_date", o.date);
            m.put("total_amount", Store.money(o.total));
            m.put("quantity", String.valueOf(o.quantity));
            m.put("firstName", other == null ? "" : other.firstName);
            m.put("lastName", other == null ? "" : other.lastName);
            m.put("nick_name", other == null ? "" : other.nickName.isEmpty() ? name(other) : other.nickName);
            m.put("latitude", o.delivery.latitude);
            m.put("longitude", o.delivery.longitude);
            m.put("total_distance", totalDistance(o));
            rows.add(0, m);
        }
        return page(r, rows, "Orders found", "No order found");
    }

    private Map<String, Object> orderDetail(Req r) {
        Store.User u = user(r);
        Order o = orders.get(r.get("order_id"));
        if (u == null || o == null || (o.buyerId != u.id && o.product.sellerId != u.id)) {
            return fail("Order not found");
        }
        Store.User seller = store.users.get(o.product.sellerId);
        Store.User buyer = store.users.get(o.buyerId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.orderId);
        m.put("order_id", o.orderId);
        m.put("order_status", o.status);
        m.put("order_date", o.date);
        m.put("productName", o.product.name);
        m.put("categoryName", row(CATEGORIES, o.product.categoryId)[1]);
        m.put("subcategoryName", row(SUB_CATEGORIES, o.product.subcategoryId)[2]);
        m.put("description", o.product.description);
        m.put("product_expiry", o.product.expiry);
        m.put("product_model", "");
        m.put("product_make", "");
        m.put("image", image(o));
        m.put("price", Store.money(o.price));
        m.put("quantity", String.valueOf(o.quantity));
        m.put("total_amount", Store.money(o.total));
        m.put("shipping_amount", Store.money(o.shipping));
        m.put("seller_name", name(seller));
        m.put("seller_image", seller == null ? "" : seller.profileImage);
        m.put("customer_name", name(buyer));
        m.put("customer_image", buyer == null ? "" : buyer.profileImage);
        m.put("street_name", o.delivery.streetName);
        m.put("address_line1", o.delivery.line1);
        m.put("address_line2", o.delivery.line2);
        m.put("city", o.delivery.city);
        m.put("town", o.delivery.town);
        m.put("zip_code", o.delivery.zip);
        m.put("country", o.delivery.country);
        m.put("latitude", o.delivery.latitude);
        m.put("longitude", o.delivery.longitude);
        m.put("total_distance", totalDistance(o));
        m.put("is_dispute_raised", o.isDisputeRaised);
        return ok("Order found", m);
    }

    /**
     * Moves an order on: a pending one is accepted ("a"), rejected ("r") or cancelled ("c"), an
     * accepted one shipped ("s"), a shipped one delivered ("dl"). A rejected or cancelled order
     * goes back to stock and its price and shipping back to the buyer's wallet; a delivered one
     * pays the seller its price.
     */
    private Map<String, Object> handleOrder(Req r) {
        Order o = orders.get(r.get("order_id"));
        if (o == null) {
            return fail("Order not found");
        }
        String to = r.get("order_status");
        String from = to.equals("s") ? "a" : to.equals("dl") ? "s" : "p";
        if (!Arrays.asList("a", "r", "c", "s", "dl").contains(to)) {
            return fail("Invalid order status");
        }
        if (!o.status.equals(from)) {
            return fail("This order can no longer be changed");
        }
        o.status = to;
        if (to.equals("r") || to.equals("c")) {
            o.product.stock += o.quantity;
            Store.User buyer = store.users.get(o.buyerId);
            buyer.balance = buyer.balance.add(o.total).add(o.shipping);
        } else if (to.equals("dl")) {
            Store.User seller = store.users.get(o.product.sellerId);
            seller.balance = seller.balance.add(o.total);
            o.packageLatitude = o.delivery.latitude;
            o.packageLongitude = o.delivery.longitude;
        }
        String[] words = {"a", "accepted", "r", "rejected", "c", "cancelled", "s", "shipped", "dl", "delivered"};
        String word = words[Arrays.asList(words).indexOf(to) + 1];
        // The seller accepts or rejects, the buyer cancels: the other party hears of it.
        if (to.equals("a") || to.equals("r")) {
            MessageApi.notify(store, o.buyerId, "product", o.orderId, "Your order of " + o.product.name + " was " + word);
        } else if (to.equals("c")) {
            MessageApi.notify(store, o.product.sellerId, "order", o.orderId,
                    name(store.users.get(o.buyerId)) + " cancelled the order of " + o.product.name);
        }
        return ok("Order " + word + " successfully");
    }

    private Map<String, Object> raiseDispute(Req r) {
        Store.User u = user(r);
        Order o = orders.get(r.get("order_id"));
        if (u == null || o == null || o.buyerId != u.id) {
            return fail("Order not found");
        }
        if (!o.status.equals("dl")) {
            return fail("A dispute can be raised only on a delivered order");
        }
        if (r.get("reason").isEmpty()) {
            return fail("Please enter the reason");
        }
        o.status = "dp";
        o.isDisputeRaised = "y";
        o.disputeReason = r.get("reason");
        MessageApi.notify(store, o.product.sellerId, "productDispute", o.orderId,
                name(u) + " raised a dispute on the order of " + o.product.name + ": " + o.disputeReason);
        return ok("Your dispute has been raised");
    }

    /** Where the package of a shipped order is now (latitude, longitude), as its carrier reports. */
    private Map<String, Object> packageLocation(Req r) {
        Order o = orders.get(r.get("order_id"));
        if (o == null || !o.status.equals("s")) {
            return fail("Order not found");
        }
        o.packageLatitude = r.get("latitude");
        o.packageLongitude = r.get("longitude");
        return ok("Location updated");
    }

    /** How far the package of a shipped order still is from the delivery address, in km. */
    private Map<String, Object> trackPackage(Req r) {
        Order o = orders.get(r.get("order_id"));
        if (o == null) {
            return fail("Order not found");
        }
        if (!o.status.equals("s")) {
            return fail("Only a shipped order can be tracked");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("remaining_distance", BigDecimal.valueOf(km(o.packageLatitude, o.packageLongitude,
                o.delivery.latitude, o.delivery.longitude)).setScale(1, RoundingMode.HALF_UP).toPlainString());
        return ok("Package found", data);
    }
}
