package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * A currency of money.currencylist, or the result of money.currencyconvert (convertedAmount).
 */
public class CurrencyDataItem {

    @SerializedName("currency_name")
    private String currencyName;

    @SerializedName("converted_amount")
    private String convertedAmount;

    public String getCurrencyName() {
        return currencyName;
    }

    public String getConvertedAmount() {
        return convertedAmount;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    /**
     * The currency spinner reads the selected item's text as the currency type to send, so this
     * returns the bare currency name.
     */
    @Override
    public String toString() {
        return currencyName;
    }
}
