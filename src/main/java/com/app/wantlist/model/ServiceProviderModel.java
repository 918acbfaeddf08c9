/*
 * Gson fills it from one page of the service provider search: a status flag, a message, the
 * providers under "data" and the number of the last page.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of search.searchServiceProvider.
 */
public class ServiceProviderModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ServiceProviderDataItem> data;

    /**
     * The last page number of the whole result, as the server reports it; Gson leaves it 0 when
     * the key is missing.
     */
    @SerializedName("lastPage")
    private int lastPage;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ServiceProviderDataItem> getData() {
        return data;
    }

    public int getLastPage() {
        return lastPage;
    }
}
