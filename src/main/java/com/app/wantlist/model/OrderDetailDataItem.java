/*
 * Detail of one order as parsed by Gson: product, category, seller and customer names and images,
 * a postal address with coordinates, and the amounts. Every value, numbers and coordinates
 * included, is kept as a string, so callers parse values as needed and must allow for null
 * wherever the reply leaves a key out. Only country, shipping amount and the dispute flag have
 * setters; all other fields keep exactly what parsing produced.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class OrderDetailDataItem
{
    @SerializedName("city")
    private String city;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Gson maps fields by their annotation, not by where they sit among the methods, so this
     * declaration and the later longitude one parse the same as any other field.
     */
    @SerializedName("country")
    private String country;

    @SerializedName("shipping_amount")
    private String shippingAmount;

    public String getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(String shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    @SerializedName("categoryName")
    private String categoryName;

    /**
     * The JSON key says seller while the field and getter say provider; the seller_image value is
     * read through getProviderProfileImage().
     */
    @SerializedName("seller_image")
    private String providerProfileImage;

    @SerializedName("productName")
    private String productName;

    @SerializedName("zip_code")
    private String zipCode;

    @SerializedName("order_status")
    private String orderStatus;

    @SerializedName("subcategoryName")
    private String subcategoryName;

    @SerializedName("seller_name")
    private String sellerName;

    @SerializedName("address_line2")
    private String addressLine2;

    @SerializedName("address_line1")
    private String addressLine1;

    @SerializedName("price")
    private String price;

    /**
     * id and order_id are separate keys and fields; getId() and getOrderId() each return whatever
     * the server sent for that key, and nothing here links the two.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("product_model")
    private String productModel;

    @SerializedName("image")
    private String image;

    /**
     * Coordinates stay text, so "12.97" must go through Double.parseDouble before any numeric use,
     * and that call throws on a null or malformed value.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("description")
    private String description;

    @SerializedName("product_make")
    private String productMake;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("town")
    private String town;

    @SerializedName("total_distance")
    private String totalDistance;

    @SerializedName("street_name")
    private String streetName;

    @SerializedName("product_expiry")
    private String productExpiry;

    @SerializedName("order_date")
    private String orderDate;

    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("order_id")
    private String orderId;

    /**
     * customer_image maps to customerProfileImage, the customer counterpart of the seller image
     * above.
     */
    @SerializedName("customer_image")
    private String customerProfileImage;

    /**
     * Held as a string rather than a boolean, so setIsDisputeRaised stores any text it is given,
     * and checks on this value compare strings.
     */
    @SerializedName("is_dispute_raised")
    private String isDisputeRaised;

    public String getCity()
    {
        return city;
    }

    public String getLatitude()
    {
        return latitude;
    }

    public String getDescription()
    {
        return description;
    }

    public String getProductMake()
    {
        return productMake;
    }

    public String getCategoryName()
    {
        return categoryName;
    }

    public String getProductName()
    {
        return productName;
    }

    public String getStreetName()
    {
        return streetName;
    }

    public String getZipCode()
    {
        return zipCode;
    }

    public String getOrderStatus()
    {
        return orderStatus;
    }

    public String getSubcategoryName()
    {
        return subcategoryName;
    }

    public String getSellerName()
    {
        return sellerName;
    }

    public String getAddressLine2()
    {
        return addressLine2;
    }

    public String getAddressLine1()
    {
        return addressLine1;
    }

    public String getPrice()
    {
        return price;
    }

    public String getId()
    {
        return id;
    }

    public String getProductModel()
    {
        return productModel;
    }

    public String getLongitude() {
        return longitude;
    }

    @SerializedName("longitude")
    private String longitude;

    public String getImage() {
        return image;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTown() {
        return town;
    }

    public String getProductExpiry() {
        return productExpiry;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCustomerProfileImage() {
        return customerProfileImage;
    }

    public String getProviderProfileImage() {
        return providerProfileImage;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public String getIsDisputeRaised() {
        return isDisputeRaised;
    }

    public void setIsDisputeRaised(String isDisputeRaised) {
        this.isDisputeRaised = isDisputeRaised;
    }
}
