/*
 * One bank account from the reply, with every identifier kept as a string, plus a local selection
 * flag.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class BankDetailsPojoItem {

    private boolean isSelected;

    @SerializedName("id")
    private String id;

    @SerializedName("account_name")
    private String accountName;

    @SerializedName("account_number")
    private String accountNumber;

    /**
     * The key text must match the server's key exactly or the value stays null; the field and
     * getter names are free to differ from it.
     */
    @SerializedName("instituation_code")
    private String institutionNumber;

    @SerializedName("transit_number")
    private String transitNumber;

    @SerializedName("peer_to_peer")
    private String peerToPeer;

    public String getInstitutionNumber() {
        return institutionNumber;
    }

    public String getTransitNumber() {
        return transitNumber;
    }

    public String getId() {
        return id;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getPeerToPeer() {
        return peerToPeer;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
