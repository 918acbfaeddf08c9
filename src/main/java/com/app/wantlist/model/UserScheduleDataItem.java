/*
 * Holds one day entry of a user's schedule decoded by Gson. Each entry carries a day label, an
 * active flag, audit dates and a minimum to maximum time window. All values are strings. The
 * window starts with defaults, so an entry that lacks times still has a usable range.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserScheduleDataItem implements Serializable {

    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("full_day")
    private String fullDay;

    @SerializedName("day_short")
    private String dayShort;

    @SerializedName("id")
    private String id;

    /**
     * Defaults to "19:00". An item built by the no-arg constructor, or decoded from JSON without
     * "max_time", therefore keeps this end time. An explicit JSON null or setMaxTime(null)
     * replaces it with null.
     */
    @SerializedName("max_time")
    private String maxTime = "19:00";

    @SerializedName("updatedDate")
    private String updatedDate;

    @SerializedName("isActive")
    private String isActive;

    @SerializedName("day")
    private String day;

    /**
     * Defaults to "9:00", written with a one-digit hour unlike "19:00". Comparing the two as plain
     * strings puts "9:00" after "19:00", so parse them as times before ordering.
     */
    @SerializedName("min_time")
    private String minTime = "9:00";

    /**
     * Gson uses this no-arg constructor when decoding, so the minTime and maxTime defaults are set
     * before JSON values are applied.
     */
    public UserScheduleDataItem() {
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFullDay(String fullDay) {
        this.fullDay = fullDay;
    }

    public void setDayShort(String dayShort) {
        this.dayShort = dayShort;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getFullDay() {
        return fullDay;
    }

    public String getDayShort() {
        return dayShort;
    }

    public String getId() {
        return id;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getDay() {
        return day;
    }

    public String getMinTime() {
        return minTime;
    }
}
