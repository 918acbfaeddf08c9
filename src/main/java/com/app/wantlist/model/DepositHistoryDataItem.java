package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One deposit. The customer list shows the amount and admin fee, the partner list the coins.
 */
public class DepositHistoryDataItem {

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("amount")
    private String amount;

    @SerializedName("coins")
    private String coins;

    @SerializedName("admin_fee")
    private String adminFee;

    @SerializedName("date")
    private String date;

    public String getTransactionId() {
        return transactionId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCoins() {
        return coins;
    }

    public String getAdminFee() {
        return adminFee;
    }

    public String getDate() {
        return date;
    }
}
