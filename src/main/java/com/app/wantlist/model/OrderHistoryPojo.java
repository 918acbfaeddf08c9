/*
 * Envelope for a paged order history reply: Gson fills the list of OrderHistoryDataItem and the
 * paging counters, and the setters let the counters be changed afterwards. The last-page getter is
 * the only one that alters what it returns.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHistoryPojo
{

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("data")
    private List<OrderHistoryDataItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("auth_token")
    private String authToken;

    @SerializedName("status")
    private boolean status;

    @SerializedName("totalRecords")
    private int totalRecords;

    @SerializedName("lastPage")
    private int lastPage;

    @SerializedName("limit")
    private int limit;

    @SerializedName("thisPageTotalRecords")
    private int thisPageTotalRecords;

    public String getResponseCode()
    {
        return responseCode;
    }

    public List<OrderHistoryDataItem> getData()
    {
        return data;
    }

    public String getMessage()
    {
        return message;
    }

    public String getAuthToken()
    {
        return authToken;
    }

    public boolean isStatus()
    {
        return status;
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

    /**
     * Clamps the result to at least 1: a reply without lastPage (0) or with -2 yields 1, while 5
     * stays 5. The field itself keeps the raw value, so a paging loop that stops at this value
     * always covers at least one page.
     */
    public int getLastPage() {
        if(lastPage >= 1){
            return lastPage;
        }else {
            return 1;
        }
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
