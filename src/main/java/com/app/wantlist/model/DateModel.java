/*
 * Wraps a list of DateDataItem read from the data key, with no status or message fields, unlike
 * the other envelopes.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateModel {

    /**
     * Null when the data key is absent.
     */
    @SerializedName("data")
    private List<DateDataItem> dataItemList;

    public void setDataItemList(List<DateDataItem> dataItemList){
        this.dataItemList = dataItemList;
    }

    public List<DateDataItem> getDataItemList(){
        return dataItemList;
    }

    @Override
    public String toString(){
        return
                "DateDataItem{" +
                        "date = '" + dataItemList + '\'' +
                        "}";
    }
}
