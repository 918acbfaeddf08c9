/*
 * Holds one accommodation entry read from JSON by Gson, pairing the accommodation_name key with an
 * integer id; plain getters and setters expose both.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class AccommodationDataItem {
    @SerializedName("accommodation_name")
    private String accommodationName;

    @SerializedName("id")
    private int id;

    public void setAccommodationName(String accommodationName){
        this.accommodationName = accommodationName;
    }

    public String getAccommodationName(){
        return accommodationName;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    @Override
    public String toString(){
        // Builds a debug string that labels the name with its JSON key; a null name prints as the
        // text null.
        return
                "AccommodationDataItem{" +
                        "accommodation_name = '" + accommodationName + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
