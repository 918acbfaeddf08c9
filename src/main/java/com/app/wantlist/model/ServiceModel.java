/*
 * Holds a list response from the server: the records under "data", a status flag, a message and
 * paging counts, all filled by Gson.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"unused","ConstantConditions"})
public class ServiceModel implements Serializable {

    // Null rather than empty when the response has no "data" key, so callers must check before
    // iterating.
    @SerializedName("data")
    private List<ServiceDataItem> serviceDataItems;

    // A missing "status" key leaves this false.
    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    // The paging counts are primitives, so a count missing from the JSON reads as 0, the same as a
    // real zero.
    @SerializedName("thisPageTotalRecords")
    private int thisPageTotalRecords;

    @SerializedName("limit")
    private int limit;

    @SerializedName("lastPage")
    private int lastPage;

    @SerializedName("totalRecords")
    private int totalRecords;

    public List<ServiceDataItem> getServiceDataItems() {
        return serviceDataItems;
    }

    public String getMessage() {
        return message;
    }

    public void setServiceDataItems(List<ServiceDataItem> serviceDataItems) {
        this.serviceDataItems = serviceDataItems;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getThisPageTotalRecords() {
        return thisPageTotalRecords;
    }

    public void setThisPageTotalRecords(int thisPageTotalRecords) {
        this.thisPageTotalRecords = thisPageTotalRecords;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public int getLastPage() {
        return lastPage;
    }

    // Parameter names use snake_case but assign the camelCase fields, which Gson maps through the
    // annotations.
    public void setLastPage(int last_page) {
        this.lastPage = last_page;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    // Stores the count as given; nothing here checks it against the list size or the other counts.
    public void setTotalRecords(int total_records) {
        this.totalRecords = total_records;
    }
}
