/*
 * Page of reviews parsed by Gson, with "data" mapped to reviewDataItems alongside paging counters,
 * a status flag and a message.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReviewModel {
    @SerializedName("limit")
    private int limit;
    @SerializedName("data")
    private List<ReviewDataItem> reviewDataItems;
    @SerializedName("message")
    private String message;
    /**
     * A missing "status" key leaves this at false, the boolean default.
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
