/*
 * One sub-category entry decoded by Gson: an integer id, a display name and two age-related
 * values, both kept as strings.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class ProductSubCategoryDataItem {

    /**
     * This field has a getter but no setter, so only Gson decoding fills it.
     */
    @SerializedName("age_restricted")
    private String ageRestricted;

    @SerializedName("age_verification")
    private String ageVerification;

    @SerializedName("subcategory_name")
    private String subCategoryName;

    @SerializedName("id")
    private int id;

    public String getAgeRestricted() {
        return ageRestricted;
    }

    public String getAgeVerification() {
        return ageVerification;
    }

    public void setAgeVerification(String ageVerification) {
        this.ageVerification = ageVerification;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        // The output covers only the name and id, not the age fields. For example, name "Books"
        // and id 7 print as SubCategoryDataItem{,sub_category_name = 'Books',id = '7'}.
        return
                "SubCategoryDataItem{" +
                        "," +
                        "sub_category_name = '" + subCategoryName + '\'' +
                        "," +
                        "id = '" + id + '\'' +
                        "}";
    }
}
