/*
 * Breaks down a coin price into admin commission, total, a fees value, an admin amount, price per
 * coin and currency, all as strings read by Gson.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class CoinPriceData {

    /**
     * This is the only field with a setter; the others get values only through parsing.
     */
    @SerializedName("admin_commission")
    private String adminCommision;

    @SerializedName("total")
    private String total;

    @SerializedName("stripe_fees")
    private String stripeFees;

    @SerializedName("admin")
    private String admin;

    @SerializedName("per_coin")
    private String perCoin;

    @SerializedName("currency")
    private String currency;

    public String getAdminCommision() {
        return adminCommision;
    }

    public void setAdminCommision(String adminCommision) {
        this.adminCommision = adminCommision;
    }

    public String getTotal() {
        return total;
    }

    public String getStripeFees() {
        return stripeFees;
    }

    public String getAdmin() {
        return admin;
    }

    public String getPerCoin() {
        return perCoin;
    }

    public String getCurrency() {
        return currency;
    }
}
