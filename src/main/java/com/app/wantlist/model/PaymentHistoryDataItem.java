/*
 * Gson fills each payment from its snake_case keys; amount and date stay Strings exactly as sent,
 * so any arithmetic or date handling must parse them first.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One payment. Serializable, because PaymentHistoryModel is.
 */
public class PaymentHistoryDataItem implements Serializable {

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("amount")
    private String amount;

    @SerializedName("date")
    private String date;

    public String getTransactionId() {
        return transactionId;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }
}
