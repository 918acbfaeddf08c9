/*
 * Wraps one page of purchase history from a Gson-parsed response, with "data" mapped to
 * purchaseHistoryDataItems and the other keys giving paging counters, a status flag and a message.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PurchaseHistoryModel {
    @SerializedName("limit")
    private int limit;
    /**
     * Stays null, not empty, when the response has no "data" key, because Gson leaves missing
     * fields at their default.
     */
    @SerializedName("data")
    private List<PurchaseHistoryDataItem> purchaseHistoryDataItems;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private boolean status;
    @SerializedName("lastPage")
    private int lastPage;
    @SerializedName("thisPageTotalRecords")
    private int thisPageTotalRecords;
    @SerializedName("totalRecords")
    private int totalRecords;
}
