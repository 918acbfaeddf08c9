/*
 * Gson fills it from one page of a transaction history: a status flag, a message, the rows under
 * "data" and the last page number.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a transaction history (deposits, payments or redemptions, by the type chosen).
 */
public class TransactionHistoryModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    /**
     * Null, not empty, when the reply has no "data" key.
     */
    @SerializedName("data")
    private List<TransactionHistoryDataItem> transactionHistoryDataItems;

    /**
     * Last page number reported by the server; Gson leaves it 0 if the key is missing.
     */
    @SerializedName("lastPage")
    private int lastPage;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TransactionHistoryDataItem> getTransactionHistoryDataItems() {
        return transactionHistoryDataItems;
    }

    public int getLastPage() {
        return lastPage;
    }
}
