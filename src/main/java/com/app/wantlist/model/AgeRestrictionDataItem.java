/*
 * Holds the age-check details from a reply: whether age is verified, whether a file was uploaded
 * and whether the check is enabled, each kept as the raw JSON string.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class AgeRestrictionDataItem {

    /**
     * Kept as a String, so callers compare text rather than a boolean; it is null when the key is
     * missing.
     */
    @SerializedName("is_age_verify")
    private String isAgeVerify;

    @SerializedName("file_uploaded")
    private String fileUploaded;

    @SerializedName("enable")
    private String enable;

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getFileUploaded() {
        return fileUploaded;
    }

    public void setFileUploaded(String fileUploaded) {
        this.fileUploaded = fileUploaded;
    }

    public String getIsAgeVerify() {
        return isAgeVerify;
    }

    public void setIsAgeVerify(String isAgeVerify) {
        this.isAgeVerify = isAgeVerify;
    }

    public String getEnable() {
        return enable;
    }
}
