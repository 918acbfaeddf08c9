/*
 * Gson maps status, message and a single request object under "data". When that key is missing,
 * getDeliveryRequestDataItem returns null, so callers check it before reading any fields.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of service.viewBookingRequestforAction: one delivery or ride request under "data".
 */
public class DeliveryRequestDetailModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private DeliveryRequestDataItem deliveryRequestDataItem;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DeliveryRequestDataItem getDeliveryRequestDataItem() {
        return deliveryRequestDataItem;
    }
}
