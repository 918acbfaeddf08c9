/*
 * Describes one subcategory as Gson reads it from JSON: an integer id, a name, a delivery type, a
 * subcategory type and an age flag.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused","ConstantConditions"})
public class ServiceSubCategoryDataItem {

    // As a primitive int, a missing id reads as 0; a quoted number such as "5" still parses, while
    // non-numeric text makes Gson throw a JsonSyntaxException.
    @SerializedName("id")
    private int id;

    @SerializedName("subcategory_name")
    private String subCategoryName;

    @SerializedName("service_delivery_type")
    private String serviceDeliveryType;


    // Starts as "", so a response without the key yields "" instead of null; an explicit JSON null
    // still overwrites it with null.
    @SerializedName("subcategory_type")
    private String subCategoryType="";

    // Getter only, so the value comes solely from JSON.
    @SerializedName("age_restricted")
    private String ageRestricted;

    public String getAgeRestricted() {
        return ageRestricted;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getSubCategoryType() {
        return subCategoryType;
    }

    public void setSubCategoryType(String subCategoryType) {
        this.subCategoryType = subCategoryType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        // Prints only the name and id, e.g. SubCategoryDataItem{,sub_category_name = 'Plumbing',id
        // = '5'}, including the comma right after the brace.
        return
                "SubCategoryDataItem{" +
                        "," +
                        "sub_category_name = '" + subCategoryName + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }

    public String getServiceDeliveryType() {
        return serviceDeliveryType;
    }

    public void setServiceDeliveryType(String serviceDeliveryType) {
        this.serviceDeliveryType = serviceDeliveryType;
    }
}
