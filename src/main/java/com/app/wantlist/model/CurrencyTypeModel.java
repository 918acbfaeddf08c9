package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of money.currencylist. "data" is the list of currencies offered for a deposit.
 */
public class CurrencyTypeModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CurrencyDataItem> currencyDataItemList;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CurrencyDataItem> getCurrencyDataItemList() {
        return currencyDataItemList;
    }
}
