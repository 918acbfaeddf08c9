/*
 * One transaction row as Gson parses it. Every value, amounts and date included, stays the text
 * the server sent, so a reader must parse it before doing any arithmetic or formatting.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a transaction history.
 */
public class TransactionHistoryDataItem {

    @SerializedName("transaction_id")
    private String transactionId;

    /**
     * "credit" or "debit".
     */
    @SerializedName("transaction_type")
    private String transactionType;

    /**
     * Amount as text; nothing here parses or checks it.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("coins")
    private String coins;

    /**
     * Fee kept as text beside amount and coins; nothing here works out how the three relate.
     */
    @SerializedName("admin_fee")
    private String adminFee;

    /**
     * The date string as sent; no parsing or time zone is applied.
     */
    @SerializedName("date")
    private String date;

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionType() {
        return transactionType;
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
