/*
 * Gson-bound property type entry carrying a display name, a numeric id and a separate string id.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PropertyTypeDataItem {
    @SerializedName("property_type")
    private String propertyType;
    @SerializedName("id")
    private int id;
    @SerializedName("property_type_id")
    private String propertyTypeId;

    /**
     * Prints propertyType under the label category_name together with id, leaving out
     * propertyTypeId.
     */
    @Override
    public String toString() {
        return "PropertyTypeDataItem{category_name = '" + propertyType + "',id = '" + id + "'}";
    }
}
