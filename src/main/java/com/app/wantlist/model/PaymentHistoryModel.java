/*
 * Envelope for a paged payment history reply that Gson fills from the annotated keys: a list of
 * PaymentHistoryDataItem, a message, a status and four paging counters, each with a setter for
 * changes after parsing.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the list and its elements too, so it succeeds only if the element type
 * is serializable as well. With no serialVersionUID declared, the runtime derives one from the
 * class shape, so changing the fields makes earlier serialized forms unreadable.
 */
public class PaymentHistoryModel implements Serializable
{

    @SerializedName("data")
    private List<PaymentHistoryDataItem> paymentHistoryDataItem;

    @SerializedName("message")
    private String message;

    @SerializedName("totalRecords")
    private int totalRecords;

    @SerializedName("lastPage")
    private int lastPage;

    @SerializedName("limit")
    private int limit;

    @SerializedName("thisPageTotalRecords")
    private int thisPageTotalRecords;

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

    /**
     * Declared among the methods, but Gson maps it by its annotation like any other field; it is
     * false when the key is missing.
     */
    @SerializedName("status")
    private boolean status;

    public void setPaymentHistoryDataItem(List<PaymentHistoryDataItem> paymentHistoryDataItem)
    {
        this.paymentHistoryDataItem = paymentHistoryDataItem;
    }

    public List<PaymentHistoryDataItem> getPaymentHistoryDataItem()
    {
        return paymentHistoryDataItem;
    }


    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }

    public void setStatus(boolean status)
    {
        this.status = status;
    }

    public boolean isStatus()
    {
        return status;
    }

    /**
     * Includes only the list, the message and the status; the paging counters are left out.
     */
    @Override
    public String toString()
    {
        return
                "PaymentHistoryModel{" +
                        ",profileDataItem = '" + paymentHistoryDataItem + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
