/*
 * Gson-bound sales history row with product, category, price, quantity and shipping details. Apart
 * from id, every value, including prices and quantity, stays the String received.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SalesHistoryDataItem {
    @SerializedName("subcategory_name")
    private String subcategoryName;
    @SerializedName("id")
    private int id;
    @SerializedName("category_name")
    private String categoryName;
    /**
     * Holds actual_price where purchase rows hold paid_amount, and this row has no seller fields.
     */
    @SerializedName("actual_price")
    private String actualPrice;
    @SerializedName("product_model")
    private String productModel;
    @SerializedName("product_image")
    private String productImage;
    @SerializedName("product_make")
    private String productMake;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("discounted_price")
    private String discountedPrice;
    @SerializedName("transaction_date")
    private String transactionDate;
    @SerializedName("shipping_status")
    private String shippingStatus;
    @SerializedName("expiry")
    private String expiry;
    @SerializedName("product_name")
    private String productName;
}
