/*
 * Gson fills each redemption from its keys; amount, coins and date all stay Strings as sent, so
 * totals or sorting need parsing first.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One redemption. Serializable, because RedeemHistoryModel is.
 */
public class RedeemHistoryDataItem implements Serializable {

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("amount")
    private String amount;

    /**
     * Kept apart from amount; both are text, so parse each before any arithmetic.
     */
    @SerializedName("coins")
    private String coins;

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

    public String getDate() {
        return date;
    }
}
