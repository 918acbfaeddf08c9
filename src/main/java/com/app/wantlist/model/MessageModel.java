/*
 * Wraps a paged message reply: Gson fills the list of MessageDataItem entries, the two blocking
 * flags and the paging counters from the annotated keys, and the setters let callers adjust any of
 * them afterwards. Missing keys leave the list null, the booleans false and the counters 0, so a
 * caller walking the list must check for null first.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageModel
{

    @SerializedName("auth_token")
    private String authToken;

    @SerializedName("status_code")
    private String statusCode;

    /**
     * Null, not empty, when the reply has no data key; Gson takes the element type from the
     * declared generic type of this field.
     */
    @SerializedName("data")
    private List<MessageDataItem> messageDataItemList;

    @SerializedName("total_err_no")
    private int totalErrNo;

    @SerializedName("lan_code")
    private String lanCode;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    /**
     * These keys and the paging keys below are camelCase while the rest are snake_case; each
     * annotation string must match the JSON key exactly, or the field keeps its default.
     */
    @SerializedName("isBlockedByUser")
    private boolean isBlockedByUser;

    @SerializedName("isBlockedByMe")
    private boolean isBlockedByMe;

    /**
     * Unlike OrderHistoryPojo.getLastPage, getLastPage here returns the raw value, so a reply
     * without lastPage yields 0 rather than 1.
     */
    @SerializedName("lastPage")
    private int lastPage;

    @SerializedName("limit")
    private int limit;

    @SerializedName("thisPageTotalRecords")
    private int thisPageTotalRecords;
    @SerializedName("totalRecords")
    private int totalRecords;

    public boolean getIsBlockedByMe()
    {
        return isBlockedByMe;
    }

    public void setIsBlockedByMe(boolean isBlockedByMe)
    {
        this.isBlockedByMe = isBlockedByMe;
    }

    public boolean getIsBlockedByUser()
    {
        return isBlockedByUser;
    }

    public void setIsBlockedByUser(boolean isBlockedByUser)
    {
        this.isBlockedByUser = isBlockedByUser;
    }

    public boolean isStatus()
    {
        return status;
    }

    public int getThisPageTotalRecords() {
        return thisPageTotalRecords;
    }

    public void setThisPageTotalRecords(int thisPageTotalRecords) {
        this.thisPageTotalRecords = thisPageTotalRecords;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setStatus(boolean status)
    {
        this.status = status;
    }

    public String getAuthToken()
    {
        return authToken;
    }

    public void setAuthToken(String authToken)
    {
        this.authToken = authToken;
    }

    public void setStatusCode(String statusCode)
    {
        this.statusCode = statusCode;
    }

    public String getStatusCode()
    {
        return statusCode;
    }

    public void setMessageDataItemList(List<MessageDataItem> messageDataItemList)
    {
        this.messageDataItemList = messageDataItemList;
    }

    public List<MessageDataItem> getMessageDataItemList()
    {
        return messageDataItemList;
    }

    public void setTotalErrNo(int totalErrNo)
    {
        this.totalErrNo = totalErrNo;
    }

    public int getTotalErrNo()
    {
        return totalErrNo;
    }

    public void setLanCode(String lanCode)
    {
        this.lanCode = lanCode;
    }

    public String getLanCode()
    {
        return lanCode;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }

    /**
     * Prints the status code, the list (through List.toString), the error count, the language
     * code, the message and the status; authToken, both blocking flags and the paging counters are
     * left out.
     */
    @Override
    public String toString()
    {
        return
                "MessageModel{" +
                        "status_code = '" + statusCode + '\'' +
                        ",AddressDataItem = '" + messageDataItemList + '\'' +
                        ",total_err_no = '" + totalErrNo + '\'' +
                        ",lan_code = '" + lanCode + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
