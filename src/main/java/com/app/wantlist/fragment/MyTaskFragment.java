/*
 * Loads the user's tasks page by page with a POST request and appends each page to the list that
 * TaskAdapter shows. onCreateView must build taskList and the adapter before the first getTasks
 * call, because getTasks uses both. page, isLoading and isLast are shared between the scroll
 * listener, getTasks and the request callback. The listener advances page only when no request is
 * running and more pages remain, and the callback clears isLoading and sets isLast. A successful
 * extend-service result starts over from page 1.
 */
package com.app.wantlist.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.BookingDetailActivity;
import com.app.wantlist.activity.ExtendServiceActivity;
import com.app.wantlist.adapter.TaskAdapter;
import com.app.wantlist.databinding.FragmentMyTaskBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.VerticalSpaceItemDecoration;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.TaskDataItem;
import com.app.wantlist.model.TaskModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The user's tasks, as TaskAdapter shows them: the bookings a buyer made, or for any other user
 * type the bookings of their services, with paging. A task opens its booking; extending a started
 * service opens ExtendServiceActivity, and the list reloads when it succeeds.
 */
public class MyTaskFragment extends Fragment {

    /**
     * Request code matched in onActivityResult to tell the extend-service result from others.
     */
    private static final int REQUEST_EXTEND_SERVICE = 100;

    private Context mContext;
    private FragmentMyTaskBinding binding;
    private TaskAdapter taskAdapter;
    private List<TaskDataItem> taskList;
    /**
     * Set once the server's last page is reached or a request fails, and stops further load-more
     * requests.
     */
    private boolean isLast = false;
    /**
     * True while a load-more request is running, so scrolling does not fire a second one.
     */
    private boolean isLoading = false;
    /**
     * Page to request next; it starts at 1 and is reset to 1 by every refresh.
     */
    private int page = 1;
    private int limit = 10;

    public MyTaskFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_task, container, false);
        mContext = getContext();
        taskList = new ArrayList<>();
        setUpToolBar();
        setTaskAdapter();
        getTasks(true, false);
        return binding.getRoot();
    }

    private void setUpToolBar() {
        // Assumes the host activity is an AppCompatActivity; getSupportActionBar is non-null only
        // after setSupportActionBar.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.tbView.toolbar);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setHomeButtonEnabled(false);
        // The title is cleared so only tvTitle shows the screen name.
        activity.getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_my_task);
    }

    private void setTaskAdapter() {
        taskAdapter = new TaskAdapter(getActivity(), taskList, this, new TaskAdapter.OnItemClickListener() {
            @Override
            public void onBookingDetail(TaskDataItem taskDataItem) {
                Intent intent = new Intent(mContext, BookingDetailActivity.class);
                intent.putExtra("id", taskDataItem.getBookingId());
                intent.putExtra("taskDataItem", taskDataItem);
                startActivity(intent);
            }

            @Override
            public void onExtentService(TaskDataItem taskDataItem) {
                Intent intent = new Intent(mContext, ExtendServiceActivity.class);
                intent.putExtra("taskDataItem", taskDataItem);
                startActivityForResult(intent, REQUEST_EXTEND_SERVICE);
            }
        });
        binding.rvTask.addItemDecoration(new VerticalSpaceItemDecoration((int) getResources().getDimension(R.dimen.vertical_space)));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvTask.setLayoutManager(linearLayoutManager);
        binding.rvTask.setItemAnimator(new DefaultItemAnimator());
        binding.rvTask.setAdapter(taskAdapter);
        binding.rvTask.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads more only on a downward scroll, with no request in flight, more pages left
                // and the last item visible. For example, 5 visible children from position 6 of 11
                // items gives 5 + 6 = 11 >= 11.
                if (dy > 0 && !isLoading && !isLast
                        && linearLayoutManager.getChildCount() + linearLayoutManager.findFirstVisibleItemPosition() >= linearLayoutManager.getItemCount()) {
                    // isLoading is set before the request, so later onScrolled calls in the same
                    // gesture skip this branch.
                    isLoading = true;
                    page++;
                    getTasks(false, true);
                }
            }
        });
    }

    private void getTasks(boolean clearFlag, final boolean isOnLoadMore) {
        // A refresh starts again from page 1 and empties the list before the request, so pages
        // from an earlier load are not kept.
        if (clearFlag) {
            page = 1;
            isLast = false;
            isLoading = false;
            taskList.clear();
            taskAdapter.notifyDataSetChanged();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Values are sent as strings; the int user id is turned into text by concatenation.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("user_type", PrefsUtil.with(mContext).readString("user_type"));
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        // On load more the adapter shows its own loading row; the full-screen progress view is
        // passed only on the first load.
        if (isOnLoadMore) {
            taskAdapter.showLoading(true);
            taskAdapter.notifyDataSetChanged();
        }
        new ApiCall(mContext, binding.coordinatorlayout, "https://service.example/app_web/ws/v1.0/service.myserviceusages", params,
                TaskModel.class, false, isOnLoadMore ? null : binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // Cleared on every result, success or failure, so paging can resume.
                    isLoading = false;
                    taskAdapter.showLoading(false);
                    if (status) {
                        TaskModel taskModel = (TaskModel) obj;
                        // page is the page just fetched; with lastPage 3 and page 3, this marks
                        // the list complete.
                        if (taskModel.getLastPage() <= page) {
                            isLast = true;
                        }
                        binding.rvTask.setVisibility(View.VISIBLE);
                        binding.tvNoData.setVisibility(View.GONE);
                        // Appends rather than replaces, since earlier pages are already in
                        // taskList.
                        taskList.addAll(taskModel.getTaskDataItems());
                    } else {
                        // On failure obj is a CommonModel carrying the message, and paging stops
                        // until a refresh.
                        isLast = true;
                        // A failed load more keeps the rows already shown and reports the message
                        // in a snackbar; a failed first load swaps the list for the no-data text.
                        if (isOnLoadMore) {
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, ((CommonModel) obj).getMessage());
                        } else {
                            binding.rvTask.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(((CommonModel) obj).getMessage());
                        }
                    }
                    taskAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the extend-service screen reloads from page 1; cancelling leaves the
        // list as it is.
        if (requestCode == REQUEST_EXTEND_SERVICE && resultCode == AppCompatActivity.RESULT_OK) {
            getTasks(true, false);
        }
    }
}
