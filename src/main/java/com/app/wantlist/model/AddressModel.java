/*
 * Wraps a server reply that carries a list of addresses along with the common envelope fields:
 * auth token, error count, language code, message, a boolean status and a status code. Gson fills
 * each field from the JSON key in its annotation. Every field also has a setter, so the same
 * object can be built by hand.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressModel {
    /**
     * Stays null when the reply has no data key, so check it before iterating; an empty JSON array
     * gives an empty list instead.
     */
    @SerializedName("data")
    private List<AddressDataItem> addressDataItemList;

    @SerializedName("auth_token")
    private String authToken;

    /**
     * Primitive int, so it reads as 0 when the key is absent.
     */
    @SerializedName("total_err_no")
    private int totalErrNo;

    @SerializedName("lan_code")
    private String lanCode;

    @SerializedName("message")
    private String message;

    /**
     * Primitive boolean, so a missing status key reads as false.
     */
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

    public void setAddressDataItemList(List<AddressDataItem> addressDataItemList){
        this.addressDataItemList = addressDataItemList;
    }

    public List<AddressDataItem> getAddressDataItemList(){
        return addressDataItemList;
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
     * Named getStatus rather than isStatus, unlike several other reply models, so code written
     * against one cannot assume the other's accessor name.
     */
    public boolean getStatus(){
        return status;
    }

    @Override
    public String toString(){
        // Leaves out authToken; the list prints through List.toString, which calls each
        // AddressDataItem's own toString.
        return
                "LoginModel{" +
                        "status_code = '" + statusCode + '\'' +
                        ",AddressDataItem = '" + addressDataItemList + '\'' +
                        ",total_err_no = '" + totalErrNo + '\'' +
                        ",lan_code = '" + lanCode + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
