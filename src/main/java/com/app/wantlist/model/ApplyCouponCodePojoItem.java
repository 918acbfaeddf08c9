/*
 * Holds the figures of an applied coupon: the coupon id, the original amount as an int, the
 * discounted amount as a double and the discount percent as a float.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class ApplyCouponCodePojoItem{

    @SerializedName("coupon_id")
    private String couponId;
    /**
     * An int, so a fractional value such as 10.5 under this key makes Gson fail the whole parse.
     */
    @SerializedName("original_amount")
    private int originalAmount;

    @SerializedName("discounted_amount")
    private double discountedAmount;

    /**
     * A float keeps about seven significant digits, so a value like 12.5 is exact but longer
     * decimals round.
     */
    @SerializedName("discount_percent")
    private float discountPercent;

    public void setOriginalAmount(int originalAmount){
        this.originalAmount = originalAmount;
    }

    public int getOriginalAmount(){
        return originalAmount;
    }

    public void setDiscountedAmount(double discountedAmount){
        this.discountedAmount = discountedAmount;
    }

    public double getDiscountedAmount(){
        return discountedAmount;
    }

    public void setDiscountPercent(float discountPercent){
        this.discountPercent = discountPercent;
    }

    public float getDiscountPercent(){
        return discountPercent;
    }

    @Override
    public String toString(){
        // Leaves out couponId, so a logged item does not show which coupon was applied.
        return
                "ApplyCouponCodePojoItem{" +
                        "original_amount = '" + originalAmount + '\'' +
                        ",discounted_amount = '" + discountedAmount + '\'' +
                        ",discount_percent = '" + discountPercent + '\'' +
                        "}";
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
