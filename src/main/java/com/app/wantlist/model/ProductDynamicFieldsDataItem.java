package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One extra form field of a product subcategory. Serializable, because ProductDataItem and
 * FilterProductModel hold lists of it.
 */
public class ProductDynamicFieldsDataItem implements Serializable {

    @SerializedName("id")
    private String id;

    /**
     * textbox, textarea, radio, select, checkbox, date or time.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("label")
    private String label;

    /**
     * The choices joined by commas; in a saved product, the answer.
     */
    @SerializedName("values")
    private String values;

    /**
     * The saved answer, set on the device when a product is edited.
     */
    @SerializedName("selected")
    private String selected;

    /**
     * "y" when the field must be filled.
     */
    @SerializedName("is_mandatory")
    private String isMandatory;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getValues() {
        return values;
    }

    public String getSelected() {
        return selected;
    }

    public String getIsMandatory() {
        return isMandatory;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
