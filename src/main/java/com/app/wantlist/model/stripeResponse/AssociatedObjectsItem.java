package com.app.wantlist.model.stripeResponse;

import com.google.gson.annotations.SerializedName;

/**
 * One object that a Stripe ephemeral key is bound to, for example the customer. Only
 * EphemeralKeyObj.toString reads it.
 */
public class AssociatedObjectsItem {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @Override
    public String toString() {
        return "{" +
                "id:'" + id + '\'' +
                ", type:'" + type + '\'' +
                '}';
    }
}
