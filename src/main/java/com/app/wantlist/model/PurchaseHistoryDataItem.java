/*
 * Gson-bound purchase history row holding product, seller, price and shipping details, all as text
 * except id. The two seller coordinate getters replace the ones Lombok would generate, so callers
 * get a fallback value.
 */
package com.app.wantlist.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PurchaseHistoryDataItem {
    @SerializedName("subcategory_name")
    private String subcategoryName;
    @SerializedName("id")
    private int id;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("paid_amount")
    private String paidAmount;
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
    @SerializedName("seller_name")
    private String sellerName;
    @SerializedName("seller_longitude")
    private String sellerLongitude;
    @SerializedName("seller_latitude")
    private String sellerLatitude;
    @SerializedName("transaction_date")
    private String transactionDate;
    @SerializedName("shipping_status")
    private String shippingStatus;
    @SerializedName("expiry")
    private String expiry;
    @SerializedName("product_name")
    private String productName;

    /**
     * Because this method exists, Lombok does not generate its own getter. TextUtils.isEmpty is
     * true for both null and "", so a missing latitude reads as "0.00" while the field itself
     * keeps the raw value Gson set.
     */
    public String getSellerLatitude() {
        return !TextUtils.isEmpty(sellerLatitude) ? sellerLatitude : "0.00";
    }

    /**
     * Applies the same fallback as the latitude getter; for example, an empty longitude string
     * yields "0.00".
     */
    public String getSellerLongitude() {
        return !TextUtils.isEmpty(sellerLongitude) ? sellerLongitude : "0.00";
    }
}
