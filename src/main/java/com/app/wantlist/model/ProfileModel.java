package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response of auth.profile, auth.editprofile and partner.partnerProfile. Serializable, because the
 * profile screens hand it to the edit screens as the "profileModel" extra.
 */
public class ProfileModel implements Serializable {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private ProfileDataItem profileDataItem;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ProfileDataItem getProfileDataItem() {
        return profileDataItem;
    }
}
