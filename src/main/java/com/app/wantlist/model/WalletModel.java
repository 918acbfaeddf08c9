/*
 * Gson fills it from a wallet reply: a status flag, a message and one WalletDataItem under "data".
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of wallet.myWallet and wallet.myWalletPartner: the balances under "data".
 */
public class WalletModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private WalletDataItem walletDataItem;

    /**
     * Named getStatus rather than isStatus; it reads the same "status" boolean.
     */
    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public WalletDataItem getWalletDataItem() {
        return walletDataItem;
    }
}
