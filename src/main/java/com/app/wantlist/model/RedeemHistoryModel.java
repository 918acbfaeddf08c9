/*
 * Holds one page of redeem history parsed by Gson, with paging counters, a status flag and a
 * message. Because it is Serializable, Java serialization also writes out each element of its item
 * list.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RedeemHistoryModel implements Serializable {
    @SerializedName("limit")
    private int limit;
    @SerializedName("data")
    private List<RedeemHistoryDataItem> redeemHistoryDataItems;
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

    /**
     * Prints the item list under the label profileDataItem, plus message and status; limit and the
     * page counters are not included.
     */
    @Override
    public String toString() {
        return "RedeemHistoryDataItem{,profileDataItem = '" + redeemHistoryDataItems + "',message = '" + message
                + "',status = '" + status + "'}";
    }
}
