/*
 * Holds one page of property results that Gson parses from a response: the "data" array fills
 * propertyDataItems, and the remaining keys carry paging counters, a status flag and a message.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PropertyModel {
    @SerializedName("limit")
    private int limit;
    @SerializedName("data")
    private List<PropertyDataItem> propertyDataItems;
    @SerializedName("message")
    private String message;
    /**
     * Lombok names this boolean's getter isStatus, not getStatus.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("lastPage")
    private int lastPage;
    @SerializedName("thisPageTotalRecords")
    private int thisPageTotalRecords;
    @SerializedName("totalRecords")
    private int totalRecords;
}
