/*
 * Holds a plan's name and price, both as strings, filled by Gson from the plan_name and plan_price
 * keys or set by hand through the setters.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class PlanDetailDataItem {

    @SerializedName("plan_name")
    private String planName;

    /**
     * The JSON key plan_price feeds the field named price, which is read through getPrice().
     */
    @SerializedName("plan_price")
    private String price;

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "PlanDetailDataItem{" +
                "category_name = '" + planName + '\'' +
                ",id = '" + price + '\'' +
                "}";
    }
}
