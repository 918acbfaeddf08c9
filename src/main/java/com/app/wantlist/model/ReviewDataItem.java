/*
 * Gson fills each review from snake_case keys; there are no setters, so a review is read-only once
 * parsed.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One review that the user received.
 */
public class ReviewDataItem {

    @SerializedName("user_name")
    private String userName;

    @SerializedName("profile_image")
    private String profileImage;

    @SerializedName("review_desc")
    private String reviewDesc;

    /**
     * Text, not a number; parse it before feeding a rating widget, and expect null if the key is
     * absent.
     */
    @SerializedName("rating")
    private String rating;

    @SerializedName("time_stamp")
    private String timeStamp;

    public String getUserName() {
        return userName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getReviewDesc() {
        return reviewDesc;
    }

    public String getRating() {
        return rating;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
