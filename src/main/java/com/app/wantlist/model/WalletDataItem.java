/*
 * Holds a wallet's available and held balances, decoded by Gson as text.
 */
package com.app.wantlist.model;

import com.app.wantlist.helper.Validator;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletDataItem implements Serializable {

    @SerializedName("balance")
    private String balance;

    @SerializedName("hold_balance")
    private String holdBalance;

    public WalletDataItem() {
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * When Validator.isEmpty reports the stored balance empty, this returns "" instead of the
     * stored value. holdBalance has no such fallback.
     */
    public String getBalance() {
        if (Validator.isEmpty(balance))
            return "";
        else
            return balance;
    }

    public void setHoldBalance(String holdBalance) {
        this.holdBalance = holdBalance;
    }

    public String getHoldBalance() {
        return holdBalance;
    }

    /**
     * Builds a debug string that embeds balance and holdBalance, each wrapped in single quotes.
     */
    @Override
    public String toString() {
        return
                "WalletDataItem{" +
                        "user_google_link = '" + balance + '\'' +
                        ",userid = '" + holdBalance + '\'' +
                        "}";
    }
}
