/*
 * Gson maps one page: status, message, the requests on it and the number of the last page. A
 * missing "data" gives a null list, and a missing lastPage reads 0, so a caller paging up to
 * lastPage sees 0 when the key is absent.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of service.mydeliveryrequest.
 */
public class DeliveryServiceRequestModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<DeliveryRequestDataItem> deliveryRequestDataItemList;

    @SerializedName("lastPage")
    private int lastPage;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DeliveryRequestDataItem> getDeliveryRequestDataItemList() {
        return deliveryRequestDataItemList;
    }

    public int getLastPage() {
        return lastPage;
    }
}
