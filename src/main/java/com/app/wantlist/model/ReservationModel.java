/*
 * Page of reservations from a Gson-parsed response: "data" fills reservationDataItems, and the
 * other keys carry paging counters, a status flag and a message.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReservationModel {
    @SerializedName("limit")
    private int limit;
    @SerializedName("data")
    private List<ReservationDataItem> reservationDataItems;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private boolean status;
    /**
     * A missing counter key leaves the value at 0, the int default that Gson keeps.
     */
    @SerializedName("lastPage")
    private int lastPage;
    @SerializedName("thisPageTotalRecords")
    private int thisPageTotalRecords;
    @SerializedName("totalRecords")
    private int totalRecords;
}
