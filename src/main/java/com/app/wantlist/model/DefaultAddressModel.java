/*
 * Same envelope shape as the address list reply, but data holds a single AddressDataItem rather
 * than a list, so Gson expects a JSON object there. The other fields are auth token, error count,
 * language code, message, status and status code, each with a getter and a setter.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

public class DefaultAddressModel {
    /**
     * An array under data fails the parse, because this field holds a single object.
     */
    @SerializedName("data")
    private AddressDataItem addressDataItem;

    @SerializedName("auth_token")
    private String authToken;

    /**
     * Primitive, so an absent key means 0.
     */
    @SerializedName("total_err_no")
    private int totalErrNo;

    @SerializedName("lan_code")
    private String lanCode;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    @SerializedName("status_code")
    private String statusCode;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setStatusCode(String statusCode){
        this.statusCode = statusCode;
    }

    public String getStatusCode(){
        return statusCode;
    }

    public void setAddressDataItem(AddressDataItem addressDataItem){
        this.addressDataItem = addressDataItem;
    }

    public AddressDataItem getAddressDataItem(){
        return addressDataItem;
    }

    public void setTotalErrNo(int totalErrNo){
        this.totalErrNo = totalErrNo;
    }

    public int getTotalErrNo(){
        return totalErrNo;
    }

    public void setLanCode(String lanCode){
        this.lanCode = lanCode;
    }

    public String getLanCode(){
        return lanCode;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public void setStatus(boolean status){
        this.status = status;
    }

    /**
     * The accessor is getStatus, matching AddressModel.
     */
    public boolean getStatus(){
        return status;
    }

    @Override
    public String toString(){
        // Leaves out authToken; the nested address prints through AddressDataItem.toString.
        return
                "AddressDataItem{" +
                        "status_code = '" + statusCode + '\'' +
                        ",AddressDataItem = '" + addressDataItem + '\'' +
                        ",total_err_no = '" + totalErrNo + '\'' +
                        ",lan_code = '" + lanCode + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
