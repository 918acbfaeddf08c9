package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of money.currencyconvert. "data" is one object carrying the converted amount.
 */
public class CurrencyModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private CurrencyDataItem data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CurrencyDataItem getData() {
        return data;
    }
}
