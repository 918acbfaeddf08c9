/*
 * Shows the signed-in user's conversations in a RecyclerView, fetched page by page from the inbox
 * endpoint using the user id read from PrefsUtil. getInbox drives all loading: a refresh resets
 * page, isLast and isLoading and empties inboxList, while scrolling to the end advances page and
 * appends the next page. After each page arrives, the whole list is re-sorted newest first by
 * timestamp and the adapter is redrawn. Deleting is optimistic: the row leaves the list at once
 * and is put back if the server refuses or the reply cannot be read. Returning from a chat with
 * RESULT_OK reloads from page one.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.InboxAdapter;
import com.app.wantlist.databinding.ActivityInboxBinding;
import com.app.wantlist.helper.DividerItemDecoration;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.InboxDataItem;
import com.app.wantlist.model.InboxModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

public class InboxActivity extends AppCompatActivity {

    /**
     * Request code for ChatActivity; onActivityResult reloads only for this code.
     */
    public static final int INBOX_CHAT = 100;
    private String TAG = InboxActivity.class.getSimpleName();

    private Context mContext;
    private InboxAdapter inboxAdapter;
    private ArrayList<InboxDataItem> inboxList;
    private ActivityInboxBinding binding;
    /**
     * Values from the layout manager, refreshed on each downward scroll and read only by the
     * load-more check.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;

    /**
     * isLast stops further page requests once the server's last page is reached. isLoading blocks
     * a second request while one is pending.
     */
    private boolean isLast = false, isLoading = false;
    private int page = 1;
    /**
     * Page size sent with every request. page is 1-based and is reset to 1 on each refresh.
     */
    private int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inbox);
        mContext = this;
        inboxList = new ArrayList<>();
        setUpToolBar();
        setInboxAdapter();
        // The first load passes clearFlag, so the paging state starts from page 1.
        getInbox(true, false);
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(R.string.title_message);
    }

    private void setInboxAdapter() {
        inboxAdapter = new InboxAdapter(mContext, inboxList, new InboxAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(InboxDataItem inboxDataItem) {
                Intent i = new Intent(mContext, ChatActivity.class);
                // ChatActivity receives the other user's id and nickname. It is started for a
                // result so it can trigger a refresh on return.
                i.putExtra("user_id", inboxDataItem.getUserId());
                i.putExtra("user_name", inboxDataItem.getNickName());
                startActivityForResult(i, INBOX_CHAT);
            }

            @Override
            public void onDeleteClick(int pos) {
                showAlert(pos);
            }
        });
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvInbox.setLayoutManager(linearLayoutManager);
        binding.rvInbox.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.divider));
        binding.rvInbox.setNestedScrollingEnabled(false);
        binding.rvInbox.setHasFixedSize(false);
        binding.rvInbox.setItemAnimator(new DefaultItemAnimator());
        binding.rvInbox.setAdapter(inboxAdapter);
        binding.rvInbox.addOnScrollListener(new RecyclerView.OnScrollListener() {//to call pagination request

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls, and a dy of 0, never request more data.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        // Example: 10 items loaded, 6 on screen, first visible position 4: 6 + 4 =
                        // 10 >= 10, so the next page is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            isLoading = true;
                            // isLoading is already true at this point. On the last page no request
                            // follows, so isLoading stays true until a refresh resets it.
                            if (!isLast) {
                                // page is advanced before the call because getInbox reads the
                                // field when it builds the params.
                                page++;
                                getInbox(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The item is captured when the dialog opens and its current position is looked up when the
     * user confirms.
     */
    private void showAlert(final int position) {
        final InboxDataItem inboxDataItem = inboxList.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.message_delete_inbox))
                .setPositiveButton(mContext.getResources().getString(R.string.button_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // The item is looked up again because a refresh or re-sort can move or
                        // drop it while the dialog is open. An index of -1 means it is gone, and
                        // nothing is deleted.
                        final int index = inboxList.indexOf(inboxDataItem);
                        if (index < 0) {
                            return;
                        }
                        // The captured index is sent along so the listener can hand it to
                        // undoRemoved if the delete fails.
                        deleteConversation(index, inboxDataItem);
                        removeAt(index);
                    }
                }).setNegativeButton(mContext.getResources().getString(R.string.button_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();

            }
        });
        builder.create();
        builder.show();
    }

    private void deleteConversation(final int position, final InboxDataItem inboxDataItem) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id is stored as an int under "userid" and sent as a decimal string.
        params.put("user_id", "" + (PrefsUtil.with(mContext).readInt("userid")));
        params.put("to_user_id", "" + (inboxDataItem.getUserId()));
        new ApiCall(mContext, null, "https://api.example/web/ws/v1.0/user.deleteconversation", params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModelTrue = (CommonModel) obj;
                    // A true status needs no action because the row was already removed.
                    if (commonModelTrue.isStatus()) {
                    } else {
                        undoRemoved(position, inboxDataItem);
                        CommonModel commonModelFalse = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, commonModelFalse.getMessage());
                    }
                } catch (Exception e) {
                    // An unreadable reply is treated like a refusal, and the row comes back.
                    undoRemoved(position, inboxDataItem);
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

    private void removeAt(int position) {
        inboxList.remove(position);
        inboxAdapter.notifyItemRemoved(position);
        // Rebinds the rows from the removed index on, since each of them has shifted up by one
        // place.
        inboxAdapter.notifyItemRangeChanged(position, inboxList.size());
    }

    private void undoRemoved(int position, InboxDataItem inboxDataItem) {
        // Clamped so the insert cannot go past the end if the list shrank meanwhile. For example,
        // position 5 in a list that now holds 3 items inserts at index 3.
        int index = Math.min(position, inboxList.size());
        inboxList.add(index, inboxDataItem);
        inboxAdapter.notifyItemInserted(index);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a chat closed without RESULT_OK, leave the list as it is.
        if (requestCode == INBOX_CHAT) {
            // Make sure the request was successful
            if (resultCode == RESULT_OK) {
                getInbox(true, false);
            }
        }
    }

    private void getInbox(boolean clearFlag, boolean isOnLoadMore) {
        // A refresh empties the list and notifies the adapter before the request, so old rows
        // vanish while the first page loads.
        if (clearFlag) {
            page = 1;
            isLast = false;
            isLoading = false;
            inboxList.clear();
            inboxAdapter.notifyDataSetChanged();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + (PrefsUtil.with(mContext).readInt("userid")));
        params.put("page", "" + page);
        params.put("limit", "" + limit);

        if (isOnLoadMore) {
            // Posted to the RecyclerView's queue because this path runs from onScrolled, and
            // RecyclerView rejects adapter updates made during a scroll callback.
            binding.rvInbox.post(new Runnable() {
                public void run() {
                    inboxAdapter.showLoading(true);
                    inboxAdapter.notifyDataSetChanged();
                }
            });
            // No progress view is passed on this path; the adapter's loading row is the only
            // indicator.
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/user.mymessageinbox", params, InboxModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            InboxModel inboxModelTrue = (InboxModel) obj;
                            if (inboxModelTrue.isStatus()) {
                                // Example: with lastPage 3 and page 3, isLast is set, so no page 4
                                // is ever requested.
                                if ((inboxModelTrue.getLastPage()) <= page) {
                                    isLast = true;
                                }
                                inboxAdapter.showLoading(false);
                                isLoading = false;
                                inboxList.addAll(inboxModelTrue.getData());
                                // Re-sorting the whole list after each append keeps it newest
                                // first even when a later page holds newer items. The order is
                                // descending because o2 is compared to o1.
                                Collections.sort(inboxList, new Comparator<InboxDataItem>() {
                                    @Override
                                    public int compare(InboxDataItem o1, InboxDataItem o2) {
                                        return o2.getTimestamp().compareTo(o1.getTimestamp());
                                    }
                                });
                                inboxAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed load-more stops paging, hides the loading row, and shows
                            // the reply's message in a snackbar.
                            isLast = true;
                            isLoading = false;
                            inboxAdapter.showLoading(false);
                            inboxAdapter.notifyDataSetChanged();
                            CommonModel commonModelFalse = (CommonModel) obj;
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, commonModelFalse.getMessage());
                        }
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
        } else {
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/user.mymessageinbox", params, InboxModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            InboxModel inboxModelTrue = (InboxModel) obj;
                            if (inboxModelTrue.isStatus()) {
                                if ((inboxModelTrue.getLastPage()) <= page) {
                                    isLast = true;
                                }
                                inboxList.addAll(inboxModelTrue.getData());
                                Collections.sort(inboxList, new Comparator<InboxDataItem>() {
                                    @Override
                                    public int compare(InboxDataItem o1, InboxDataItem o2) {
                                        return o2.getTimestamp().compareTo(o1.getTimestamp());
                                    }
                                });
                                inboxAdapter.notifyDataSetChanged();
                                // The count broadcast is sent only after a successful first page
                                // or refresh, never after a load-more.
                                sendBroadcast();
                            }
                        } else {
                            CommonModel commonModelFalse = (CommonModel) obj;
                            // A failed first page hides the list and shows the server message in
                            // tvNoData instead.
                            binding.rvInbox.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(commonModelFalse.getMessage());
                        }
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
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home in the toolbar acts like the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendBroadcast() {
        // A local broadcast with action "count" and extra message "inbox". Only receivers
        // registered through LocalBroadcastManager in this app process get it.
        Intent intent = new Intent("count");
        intent.putExtra("message", "inbox");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

}
