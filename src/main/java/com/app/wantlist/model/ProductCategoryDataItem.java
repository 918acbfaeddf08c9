package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

/**
 * One product category. The screens put a prompt entry with id 0 in front of the list.
 */
public class ProductCategoryDataItem {

    @SerializedName("id")
    private int id;

    @SerializedName("category_name")
    private String categoryName;

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
