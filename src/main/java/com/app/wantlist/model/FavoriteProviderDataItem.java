/*
 * Carries one provider entry, filled by Gson from the annotated keys or built by hand through the
 * setters; each getter returns its field as stored, except the rating getter, which falls back to
 * a default.
 */
package com.app.wantlist.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class FavoriteProviderDataItem
{

    @SerializedName("id")
    private int id;

    @SerializedName("provider_image")
    private String providerImage;

    @SerializedName("provider_name")
    private String providerName;

    /**
     * Kept as text rather than a boolean, so it holds whatever string the server or setIsAvailable
     * supplies.
     */
    @SerializedName("is_available")
    private String isAvailable;

    @SerializedName("average_rating")
    private String averageRating;

    public void setProviderImage(String providerImage)
    {
        this.providerImage = providerImage;
    }

    public String getIsAvailable()
    {
        return isAvailable;
    }

    public void setIsAvailable(String isAvailable)
    {
        this.isAvailable = isAvailable;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing rating, or one set to null,
     * reads as "0", while "4.5" comes back unchanged; callers that parse the result as a number
     * never receive null.
     */
    public String getAverageRating()
    {
        if (!TextUtils.isEmpty(averageRating))
        {
            return averageRating;
        } else
        {
            return "0";
        }

    }

    public void setAverageRating(String averageRating)
    {
        this.averageRating = averageRating;
    }


    public void setId(int id)
    {
        this.id = id;
    }

    public void setProviderName(String providerName)
    {
        this.providerName = providerName;
    }


    public String getProviderImage()
    {
        return providerImage;
    }

    public int getId()
    {
        return id;
    }

    public String getProviderName()
    {
        return providerName;
    }


}
