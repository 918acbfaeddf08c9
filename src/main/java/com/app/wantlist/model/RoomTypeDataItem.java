/*
 * Gson-bound room type entry with a display name, a numeric id and a separate string id.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RoomTypeDataItem {
    @SerializedName("room_type")
    private String roomType;
    @SerializedName("id")
    private int id;
    @SerializedName("room_type_id")
    private String roomTypeId;

    /**
     * Labels the output CategoryDataItem and prints roomType as category_name with id, leaving out
     * roomTypeId.
     */
    @Override
    public String toString() {
        return "CategoryDataItem{category_name = '" + roomType + "',id = '" + id + "'}";
    }
}
