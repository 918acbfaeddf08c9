/*
 * Gson fills it from one page of the user's task list: a status flag, the tasks under "data" and
 * the last page number. No message field is declared, so Gson drops any "message" key.
 */
package com.app.wantlist.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of service.myserviceusages: the user's tasks (service bookings).
 */
public class TaskModel {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private List<TaskDataItem> taskDataItems;

    @SerializedName("lastPage")
    private int lastPage;

    public boolean isStatus() {
        return status;
    }

    public List<TaskDataItem> getTaskDataItems() {
        return taskDataItems;
    }

    public int getLastPage() {
        return lastPage;
    }
}
