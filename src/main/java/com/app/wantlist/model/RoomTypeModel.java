/*
 * Gson maps the room type response onto status, message and a list under "data", with getters
 * only.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of property.roomType.
 */
public class RoomTypeModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<RoomTypeDataItem> data;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when "data" is absent; an empty array yields an empty list.
     */
    public List<RoomTypeDataItem> getData() {
        return data;
    }
}
