/*
 * Gson maps the property type response onto status, message and a list under "data"; there are no
 * setters.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of property.propertyType.
 */
public class PropertyTypeModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<PropertyTypeDataItem> data;

    /**
     * False when "status" is missing, since Gson leaves the primitive default.
     */
    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PropertyTypeDataItem> getData() {
        return data;
    }
}
