/*
 * One review inside a property's reviews list, decoded by Gson with every value, the rating
 * included, kept as a string.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class PropertyDetailReviewsItem {

    /**
     * The rating arrives as text, so averaging or drawing stars requires parsing it first.
     */
    @SerializedName("rating")
    private String rating;

    /**
     * Review time and review date come from separate keys and are stored apart. Nothing here
     * combines or parses them.
     */
    @SerializedName("review_time")
    private String reviewTime;

    @SerializedName("review_username")
    private String reviewUsername;

    /**
     * Holds the reviewer's image string from "review_userimage". It is null when that key is
     * absent.
     */
    @SerializedName("review_userimage")
    private String reviewUserimage;

    @SerializedName("review_date")
    private String reviewDate;

    @SerializedName("review_desc")
    private String reviewDesc;

    public String getReviewUserimage() {
        return reviewUserimage;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public String getRating() {
        return rating;
    }

    public String getReviewUsername() {
        return reviewUsername;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewUserimage(String reviewUserimage) {
        this.reviewUserimage = reviewUserimage;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReviewUsername(String reviewUsername) {
        this.reviewUsername = reviewUsername;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public String getReviewDesc() {
        return reviewDesc;
    }

    public void setReviewDesc(String reviewDesc) {
        this.reviewDesc = reviewDesc;
    }
}
