/*
 * Gson maps one page of deposits, and the same shape serves both endpoints in the class note. The
 * list is null when "data" is absent, and lastPage reads 0 when its key is missing, as with the
 * other paged replies.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of deposit history (deposit.depositHistory, payment.paymentHistory).
 */
public class DepositHistoryModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<DepositHistoryDataItem> depositHistoryDataItems;

    @SerializedName("lastPage")
    private int lastPage;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DepositHistoryDataItem> getDepositHistoryDataItems() {
        return depositHistoryDataItems;
    }

    public int getLastPage() {
        return lastPage;
    }
}
