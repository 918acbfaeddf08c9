/*
 * Wraps a single-record response (data, message, status) and keeps one shared instance in a static
 * field that callers read, replace or reset.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class ServiceDetailModel {

    private static ServiceDetailModel serviceDetailModel;

    /**
     * Creates the instance on first call; later calls return that same object until clear or
     * setData swaps it.
     */
    public static ServiceDetailModel getInstance() {
        if (serviceDetailModel == null) serviceDetailModel = new ServiceDetailModel();
        return serviceDetailModel;
    }
    /**
     * Installs a fresh empty instance and returns it; references taken earlier still point to the
     * old object.
     */
    public static ServiceDetailModel clear() {
        return serviceDetailModel = new ServiceDetailModel();
    }

    /**
     * If null is passed, the next getInstance call builds a new empty instance.
     */
    public static void setData(ServiceDetailModel data) {
        serviceDetailModel = data;
    }

    @SerializedName("data")
    private ServiceDataItem serviceDataItem;


    @SerializedName("message")
    private String message;


    @SerializedName("status")
    private boolean status;

    public ServiceDataItem getServiceDataItem() {
        return serviceDataItem;
    }

    public String getMessage() {
        return message;
    }

    public void setServiceDataItem(ServiceDataItem serviceDataItem) {
        this.serviceDataItem = serviceDataItem;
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
}
