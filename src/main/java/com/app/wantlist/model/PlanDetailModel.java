/*
 * Gson decodes the plan response into these three fields; the plan itself is a single object, not
 * a list.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of general.getplandetail: the plan on offer under "data".
 */
public class PlanDetailModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private PlanDetailDataItem data;

    /**
     * Named getStatus rather than isStatus; false when the key is absent.
     */
    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PlanDetailDataItem getData() {
        return data;
    }
}
