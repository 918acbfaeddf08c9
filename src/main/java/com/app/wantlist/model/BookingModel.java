package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of general.myBookingList. lastPage is taken as sent and reads 0 when the key is
 * missing.
 */
public class BookingModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<BookingDataItem> bookingDataItems;

    @SerializedName("lastPage")
    private int lastPage;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<BookingDataItem> getBookingDataItems() {
        return bookingDataItems;
    }

    public int getLastPage() {
        return lastPage;
    }
}
