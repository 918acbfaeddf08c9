/*
 * Page of sales history from a Gson-parsed response, with "data" mapped to salesHistoryDataItems
 * alongside paging counters, a status flag and a message.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SalesHistoryModel {
    @SerializedName("limit")
    private int limit;
    /**
     * Null, not empty, when the response omits "data", so iterating it needs a null check.
     */
    @SerializedName("data")
    private List<SalesHistoryDataItem> salesHistoryDataItems;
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
