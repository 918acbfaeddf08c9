/*
 * Gson maps one page of favourite providers together with status, message and lastPage. The item
 * list is null rather than empty when "data" is absent, and lastPage reads 0 without its key, so
 * paging on it has to allow for that case.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of provider.favoriteProviderList.
 */
public class FavoriteProviderModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<FavoriteProviderDataItem> favoriteProviderDataItems;

    @SerializedName("lastPage")
    private int lastPage;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FavoriteProviderDataItem> getFavoriteProviderDataItems() {
        return favoriteProviderDataItems;
    }

    public int getLastPage() {
        return lastPage;
    }
}
