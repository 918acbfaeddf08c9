package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One saved address. Keys follow the fields that product.addAddress and product.addDeliveryAddress
 * take. Serializable, because ProductDataItem holds one and travels as an Intent extra.
 */
public class AddressDataItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("address_line1")
    private String addressLine1;

    @SerializedName("address_line2")
    private String addressLine2;

    @SerializedName("location")
    private String location;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getLocation() {
        return location;
    }
}
