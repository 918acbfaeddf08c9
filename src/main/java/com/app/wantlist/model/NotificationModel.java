/*
 * Envelope for a paged notification reply that Gson fills from the annotated keys. It is
 * read-only, so the list, paging counters and status exist only as parsed, with null, 0 or false
 * for any missing key.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationModel {

    @SerializedName("auth_token")
    private String authToken;

    @SerializedName("data")
    private List<NotificationDataItem> data;

    @SerializedName("lastPage")
    private int lastPage;

    @SerializedName("limit")
    private int limit;

    /**
     * Typed as a string while the other counters are ints; Gson accepts a JSON number here and
     * stores its text, so 42 becomes "42", and callers must parse it before doing arithmetic.
     */
    @SerializedName("totalRecords")
    private String totalRecords;

    @SerializedName("thisPageTotalRecords")
    private int thisPageTotalRecords;

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public String getResponseCode() {
        return responseCode;
    }

    public String getTotalRecords() {
        return totalRecords;
    }

    public List<NotificationDataItem> getData() {
        return data;
    }

    public int getThisPageTotalRecords() {
        return thisPageTotalRecords;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getLimit() {
        return limit;
    }

    public String getMessage() {
        return message;
    }

    public String getAuthToken() {
        return authToken;
    }

    public boolean isStatus() {
        return status;
    }
}
