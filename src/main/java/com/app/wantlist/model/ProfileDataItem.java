/*
 * Holds a user's profile as Gson decodes it: names, contact details, images, ratings, a schedule
 * list and several yes/no style values, all stored as strings. The getters split into two groups.
 * Eight of them pass their value through Validator.isEmpty and return "" whenever it reports
 * empty, so callers get a non-null string. These cover the nick name, age-sensitive sub-category,
 * availability, user, first and last name, contact number and profile image. The other getters
 * hand back the stored field as it is, so it can be null when the key was missing. Only the
 * annotation strings tie the fields to the JSON keys.
 */
package com.app.wantlist.model;

import com.app.wantlist.helper.Validator;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProfileDataItem implements Serializable {

    @SerializedName("user_name")
    private String userName;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    /**
     * The field is named averageRating but reads the "average_review" key. It has a getter and no
     * setter, so only decoding fills it.
     */
    @SerializedName("average_review")
    private String averageRating;

    @SerializedName("user_id")
    private int userId;

    /**
     * Flags such as this one, is_fav, is_on_ride, is_available and is_age_verify are strings, not
     * booleans. Callers must compare their text, and Gson puts whatever form the server sends into
     * them.
     */
    @SerializedName("is_two_factor_enable")
    private String isTwoFactorEnable;

    @SerializedName("email")
    private String email;

    @SerializedName("contact_no")
    private String contactNo;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("profile_image")
    private String profileImage;

    @SerializedName("doc_file_url")
    private String docFileUrl;

    @SerializedName("total_review")
    private String totalReview;

    @SerializedName("is_fav")
    private String isFav;

    @SerializedName("country")
    private String country;

    @SerializedName("country_code")
    private String countryCode;

    public String getIsAgeVerify() {
        return isAgeVerify;
    }

    public void setIsAgeVerify(String isAgeVerify) {
        this.isAgeVerify = isAgeVerify;
    }

    /**
     * This field is declared below its accessors. Gson maps by annotation, not by where the field
     * sits, so its position has no effect.
     */
    @SerializedName("is_age_verify")
    private String isAgeVerify;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @SerializedName("about_self")
    private String aboutSelf;

    @SerializedName("age_sensitive_sub_cate")
    private String ageSensitiveSubCate;

    public String getAboutSelf() {
        return aboutSelf;
    }

    public void setAboutSelf(String aboutSelf) {
        this.aboutSelf = aboutSelf;
    }

    public String getDocFileUrl() {
        return docFileUrl;
    }

    public void setDocFileUrl(String docFileUrl) {
        this.docFileUrl = docFileUrl;
    }

    @SerializedName("is_on_ride")
    private String isOnRide;

    /**
     * Gson decodes the JSON array straight into an ArrayList. The field stays null when
     * "user_schedule" is absent.
     */
    @SerializedName("user_schedule")
    private ArrayList<UserScheduleDataItem> userSchedule;

    @SerializedName("type")
    private String type;
    @SerializedName("is_available")
    private String isAvailable;

    public String getIsOnRide() {
        return isOnRide;
    }

    public void setIsOnRide(String isOnRide) {
        this.isOnRide = isOnRide;
    }

    public ArrayList<UserScheduleDataItem> getUserSchedule() {
        return userSchedule;
    }

    public void setUserSchedule(ArrayList<UserScheduleDataItem> userSchedule) {
        this.userSchedule = userSchedule;
    }

    public String getNickName() {
        // If Validator.isEmpty accepts the stored value, a fixed "" is returned instead. For
        // example, a JSON null nick_name gives "", so text can be set or concatenated without a
        // null check.
        if (Validator.isEmpty(nickName)) {
            return "";
        }
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAgeSensitiveSubCate() {
        // This uses the same empty-to-"" fallback as getNickName, so a missing
        // age_sensitive_sub_cate reads as "".
        if (Validator.isEmpty(ageSensitiveSubCate)) {
            return "";
        }
        return ageSensitiveSubCate;
    }

    public void setAgeSensitiveSubCate(String ageSensitiveSubCate) {
        this.ageSensitiveSubCate = ageSensitiveSubCate;
    }

    public String getIsAvailable() {
        // The empty-to-"" fallback means a missing availability flag and an empty one look the
        // same to callers.
        if (Validator.isEmpty(isAvailable)) {
            return "";
        }
        return isAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }

    public String getUserName() {
        if (Validator.isEmpty(userName)) {
            return "";
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        if (Validator.isEmpty(firstName)) {
            return "";
        }
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        if (Validator.isEmpty(lastName)) {
            return "";
        }
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getContactNo() {
        // A missing or empty contact_no comes back as "", never null.
        if (Validator.isEmpty(contactNo)) {
            return "";
        }
        return contactNo;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Unlike the name and contact getters, this one has no fallback, so it returns null when the
     * email key was absent.
     */
    public String getEmail() {
        return email;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    /**
     * This returns the raw string with no fallback, so a missing key gives null, not "".
     */
    public String getIsTwoFactorEnable() {
        return isTwoFactorEnable;
    }

    public void setIsTwoFactorEnable(String isTwoFactorEnable) {
        this.isTwoFactorEnable = isTwoFactorEnable;
    }

    public String getProfileImage() {
        // A null or empty profile_image is returned as "", so callers that test for a blank image
        // get one consistent value.
        if (Validator.isEmpty(profileImage)) {
            return "";
        }
        return profileImage;
    }

    @Override
    public String toString() {
        // This reads the fields directly rather than through the getters. A null field therefore
        // prints as "null" instead of the "" the getters would give. Only the contact number, user
        // id, email and profile image appear.
        return
                "LoginDataItem{" +
                        "user_google_link = '" + contactNo + '\'' +
                        ",userid = '" + userId + '\'' +
                        ",email = '" + email + '\'' +
                        ",avatar = '" + profileImage + '\'' +
                        "}";
    }

    public String getIsFav() {
        return isFav;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    /**
     * This returns the raw string with no fallback and has no setter, so the value comes only from
     * decoding.
     */
    public String getAverageRating() {
        return averageRating;
    }

    /**
     * This has no setter, and it returns null when total_review is absent.
     */
    public String getTotalReview() {
        return totalReview;
    }
}
