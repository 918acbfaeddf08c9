/*
 * Gson builds one product from the list and detail responses, and the object then travels to the
 * edit screen as a Serializable extra. Most fields are read-only; quantity is the only value the
 * device can change through a setter. The nested pieces (the images, the address and the extra
 * form answers) are separate types that must stay Serializable for the extra to carry this item.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One product, in lists and in product.productDetails. Keys follow the fields that the add-product
 * request takes. Numbers are Strings except id. Serializable, because the edit screen gets it as
 * the "productData" extra, so every type it holds is Serializable too.
 */
public class ProductDataItem implements Serializable {

    /**
     * The only numeric id; every other id-like field here, such as categoryId, is a String, so
     * compare those as text or parse them.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("product_name")
    private String productName;

    /**
     * A String price; parse it before any sum, for example with the shipping amount.
     */
    @SerializedName("actual_price")
    private String actualPrice;

    @SerializedName("description")
    private String description;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("shipping_amount")
    private String shippingAmount;

    /**
     * A String, unlike the int id of ProductCategoryDataItem, so matching a category entry needs a
     * parse or a String conversion.
     */
    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("subcategory_id")
    private String subcategoryId;

    @SerializedName("vehicle_id")
    private String vehicleId;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("subcategory_name")
    private String subcategoryName;

    @SerializedName("brand_name")
    private String brandName;

    @SerializedName("product_model")
    private String productModel;

    @SerializedName("product_expiry")
    private String productExpiry;

    @SerializedName("weight")
    private String weight;

    @SerializedName("weight_unit")
    private String weightUnit;

    /**
     * Length, width and height joined by commas, as the add-product request sends them.
     */
    @SerializedName("dimension")
    private String dimension;

    @SerializedName("dimension_unit")
    private String dimensionUnit;

    /**
     * Kept as the text that was sent; this class does not turn it into a boolean.
     */
    @SerializedName("age_restricted")
    private String ageRestricted;

    /**
     * Text, so a numeric rating must be parsed from it first.
     */
    @SerializedName("average_rating")
    private String averageRating;

    /**
     * Coordinates arrive as Strings; parse both before any map or distance use.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * Null when the key is missing; an empty JSON array gives an empty list instead.
     */
    @SerializedName("product_image")
    private List<ImageDataItem> imageDataItems;

    /**
     * A single nested object, not a list; its type must be Serializable for the edit-screen extra
     * to carry this item.
     */
    @SerializedName("address")
    private AddressDataItem addressDataItem;

    /**
     * The saved answers of the extra form fields; each item's values holds the answer.
     */
    @SerializedName("dynamic_data")
    private List<ProductDynamicFieldsDataItem> productDynamicFieldsList;

    /**
     * The seller: the account that uploaded the product, with its name and photo.
     */
    @SerializedName("user_id")
    private int userId;

    @SerializedName("seller_name")
    private String sellerName;

    @SerializedName("seller_image")
    private String sellerImage;

    /**
     * "y" when the viewing user has liked (saved) the product.
     */
    @SerializedName("is_like")
    private String isLike;

    public int getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getShippingAmount() {
        return shippingAmount;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getProductExpiry() {
        return productExpiry;
    }

    public String getWeight() {
        return weight;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public String getDimension() {
        return dimension;
    }

    public String getDimensionUnit() {
        return dimensionUnit;
    }

    public String getAgeRestricted() {
        return ageRestricted;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<ImageDataItem> getImageDataItems() {
        return imageDataItems;
    }

    public AddressDataItem getAddressDataItem() {
        return addressDataItem;
    }

    public List<ProductDynamicFieldsDataItem> getProductDynamicFieldsList() {
        return productDynamicFieldsList;
    }

    /**
     * The only setter, so quantity is the one field the device can change after parsing.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * An int like id, while categoryId and the other references are Strings.
     */
    public int getUserId() {
        return userId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerImage() {
        return sellerImage;
    }

    /**
     * Compare with "y"; as a String it can also be null when the key is absent.
     */
    public String getIsLike() {
        return isLike;
    }
}
