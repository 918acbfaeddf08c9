package com.app.wantlist.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * The choices of the product filter screen. One process-wide instance keeps them between visits;
 * the screen sends it back as the Serializable "filterModel" result extra. Built on the device;
 * Gson never fills it. Text fields start as "", because the search code compares them with "".
 */
public class FilterProductModel implements Serializable {

    private int categoryId;

    private int subCategoryId;

    private String available = "";

    private int price;

    private int maxPrice;

    private ArrayList<ProductDynamicFieldsDataItem> fieldIdList;

    /**
     * Answers of the extra form fields, keyed by field id.
     */
    private Map<String, String> answerList;

    private static FilterProductModel filterProductModel;

    public static FilterProductModel getInstance() {
        if (filterProductModel == null) {
            filterProductModel = new FilterProductModel();
        }
        return filterProductModel;
    }

    /**
     * Clears this object's choices and returns it as the shared instance, so every reference to
     * it sees the cleared filter.
     */
    public FilterProductModel reset() {
        categoryId = 0;
        subCategoryId = 0;
        available = "";
        price = 0;
        maxPrice = 0;
        fieldIdList = null;
        answerList = null;
        return filterProductModel = this;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    public String getAvailable() {
        return available;
    }

    public int getPrice() {
        return price;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public Map<String, String> getAnswerList() {
        return answerList;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setFieldIdList(ArrayList<ProductDynamicFieldsDataItem> fieldIdList) {
        this.fieldIdList = fieldIdList;
    }

    public void setAnswerList(Map<String, String> answerList) {
        this.answerList = answerList;
    }
}
