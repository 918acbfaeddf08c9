/*
 * Pages through one conversation and sends new messages into it. getMessage loads one page at a
 * time, and scrolling up to the oldest shown item asks for the next, older page. createMessage
 * puts a sent message at index 0 at once and sendMessage completes it. messageList is shared by
 * the adapter, the pager and the sender. sentCount links sending and paging, so that a later page
 * skips the items that sending has already put on screen. Picked files pass a size check before
 * they are sent as attachments.
 */
package com.app.wantlist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.ChatAdapter;
import com.app.wantlist.asynctask.DownloadAsync;
import com.app.wantlist.databinding.ActivityChatBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.MessageDataItem;
import com.app.wantlist.model.MessageModel;
import com.app.wantlist.model.SentMessageModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.FileUtil;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The messages with one user ("user_id", "user_name"), tied to a booking when "type" and
 * "type_id" come. Sends text and attachments; returns RESULT_OK when a message was sent, so the
 * inbox reloads.
 */
public class ChatActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Matched in onActivityResult to tell the document picker's result from any other.
     */
    private static final int PICK_FILE_REQUEST_CODE = 1001;

    private String TAG = ChatActivity.class.getSimpleName();
    private ActivityChatBinding binding;
    private Context mContext;
    /**
     * Index 0 holds the newest message: new messages are inserted at the front, and older pages
     * are appended at the end.
     */
    private List<MessageDataItem> messageList;
    private ChatAdapter chatAdapter;
    private String userId = "", userName = "", type = "", typeId = "";
    /**
     * Set by the first successful send; finish turns it into RESULT_OK for the caller.
     */
    private boolean isChanged = false;
    /**
     * Messages sent since the last fresh load and not yet skipped in a loaded page. A fresh load
     * resets it to zero.
     */
    private int sentCount = 0;
    /**
     * Once true, scrolling asks for no more pages; it is set when the last page arrives or when a
     * load fails.
     */
    private boolean isLast = false;
    /**
     * Guards against a second page request while one is in flight; it is cleared in the result
     * callback.
     */
    private boolean isLoading = false;
    /**
     * page counts from 1 and goes up by one per load-more; limit asks for 10 messages per page.
     */
    private int page = 1, limit = 10, pastVisibleItems, visibleItemCount, totalItemCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        mContext = this;
        messageList = new ArrayList<>();
        getIntentData();
        setUpToolBar();
        setChatAdapter();
        binding.ivSend.setOnClickListener(this);
        binding.ivAttach.setOnClickListener(this);
        // The first load is a fresh one, so it resets paging and uses the full-screen progress
        // view.
        getMessage(true, false);
    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // type_id comes as a String or a number, depending on the caller.
            userId = extras.get("user_id") == null ? "" : String.valueOf(extras.get("user_id"));
            userName = extras.get("user_name") == null ? "" : String.valueOf(extras.get("user_name"));
            type = extras.get("type") == null ? "" : String.valueOf(extras.get("type"));
            typeId = extras.get("type_id") == null ? "" : String.valueOf(extras.get("type_id"));
        }
    }

    private void setUpToolBar() {
        setSupportActionBar(binding.tbView.toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(null);
        binding.tbView.tvTitle.setText(userName);
    }

    private void setChatAdapter() {
        chatAdapter = new ChatAdapter(mContext, messageList, new ChatAdapter.OnAttachmentClickListener() {
            @Override
            public void onAttachmentClick(MessageDataItem messageDataItem) {
                // An attachment whose path is already a file on the device is opened; otherwise it
                // is downloaded from that path.
                if (Validator.checkFileExist(messageDataItem.getPath())) {
                    Util.openFile(mContext, messageDataItem.getPath());
                } else {
                    Util.downloadFile(mContext, messageDataItem.getPath());
                }
            }
        });
        // Newest message at the bottom; older pages load when scrolling up.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, true);
        binding.rvChat.setLayoutManager(linearLayoutManager);
        // The layout is reversed, so index 0 sits at the bottom and the highest index, the oldest
        // message, is reached by scrolling up.
        binding.rvChat.setNestedScrollingEnabled(false);
        binding.rvChat.setItemAnimator(new DefaultItemAnimator());
        binding.rvChat.setAdapter(chatAdapter);
        binding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy < 0 means the list is moving toward the older messages; scrolls the other way
                // never load.
                if (dy < 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    // Example: 30 items, 8 on screen, first visible position 22 gives 8 + 22 = 30
                    // >= 30, so page 4 is requested.
                    if (!isLoading && !isLast && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        isLoading = true;
                        page++;
                        getMessage(false, true);
                    }
                }
            }
        });
    }

    private void getMessage(boolean isFreshRequest, boolean isOnLoadMore) {
        // A fresh load empties the list and starts again from page 1, with no sent messages left
        // to skip.
        if (isFreshRequest) {
            page = 1;
            sentCount = 0;
            messageList.clear();
            chatAdapter.notifyDataSetChanged();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("to_user_id", userId);
        params.put("type", type);
        params.put("type_id", typeId);
        params.put("page", "" + page);
        params.put("limit", "" + limit);
        if (isOnLoadMore) {
            // The loading row is posted, not set at once, because RecyclerView rejects adapter
            // changes made while it is still scrolling, and this path runs from onScrolled.
            binding.rvChat.post(new Runnable() {
                @Override
                public void run() {
                    chatAdapter.showLoading(true);
                    chatAdapter.notifyDataSetChanged();
                }
            });
        }
        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/user.getconversation", params, MessageModel.class, false,
                isOnLoadMore ? null : binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // Cleared before anything else so that paging can go on even if the rest of
                    // the callback throws.
                    isLoading = false;
                    chatAdapter.showLoading(false);
                    if (status) {
                        MessageModel messageModel = (MessageModel) obj;
                        // Example: lastPage 3 while page is 3 marks the end, so no fourth request
                        // is made.
                        if (messageModel.getLastPage() <= page) {
                            isLast = true;
                        }
                        List<MessageDataItem> items = messageModel.getMessageDataItemList();
                        // Example: with 3 messages sent and a page of 10, the first 3 are dropped
                        // and 7 are added. With a page of only 2, both are dropped and 1 skip
                        // carries over to the next page.
                        int skip = Math.min(sentCount, items.size());
                        sentCount -= skip;
                        messageList.addAll(items.subList(skip, items.size()));
                        chatAdapter.notifyDataSetChanged();
                    } else {
                        // A failed load ends paging. On the first load the list gives way to the
                        // server's message; on a later page the loaded messages stay and a
                        // snackbar shows it.
                        isLast = true;
                        chatAdapter.notifyDataSetChanged();
                        if (isOnLoadMore) {
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, ((CommonModel) obj).getMessage());
                        } else {
                            binding.rvChat.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(((CommonModel) obj).getMessage());
                        }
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

    /**
     * Shows the message at once with the "sending" label, then sends it.
     */
    private void createMessage(String messageType, String message, String filePath) {
        // A first message sent into an empty conversation must replace the "no data" text with the
        // list.
        binding.rvChat.setVisibility(View.VISIBLE);
        binding.tvNoData.setVisibility(View.GONE);

        MessageDataItem messageDataItem = new MessageDataItem();
        messageDataItem.setMessageType(messageType);
        messageDataItem.setMessage(message);
        messageDataItem.setPath(filePath);
        messageDataItem.setSender(PrefsUtil.with(mContext).readInt("userid") + "");
        messageDataItem.setReceiver(userId);
        // The time field holds the "sending" label until the server's reply replaces it with the
        // real time, or with the failed label.
        messageDataItem.setTime(getString(R.string.label_sending));

        // Inserted at index 0, which the reversed layout draws at the bottom, and then scrolled
        // into view.
        messageList.add(0, messageDataItem);
        chatAdapter.notifyItemInserted(0);
        binding.rvChat.scrollToPosition(0);

        sendMessage(messageDataItem);
    }

    private void sendMessage(final MessageDataItem messageDataItem) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("to_user_id", messageDataItem.getReceiver());
        // An attachment is sent with an empty message text; a text message is sent with an empty
        // path, so no file part is added.
        params.put("message", messageDataItem.getMessage());
        params.put("message_type", messageDataItem.getMessageType());
        params.put("type", type);
        params.put("type_id", typeId);

        LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
        if (!Validator.isEmpty(messageDataItem.getPath())) {
            // The file is sent under the part name "file", and only when the message has a local
            // path.
            paramsFile.put("file", new File(messageDataItem.getPath()));
        }

        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/user.sendmessage", params, paramsFile, SentMessageModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (status) {
                        MessageDataItem sent = ((SentMessageModel) obj).getMessageDataItem();
                        // The local item takes the server's time and path, so later taps on an
                        // attachment use the path the server returned.
                        messageDataItem.setTime(sent.getTime());
                        messageDataItem.setPath(sent.getPath());
                        isChanged = true;
                        // Counted so that the next page loaded skips one more item.
                        sentCount++;
                    } else {
                        // A failed message stays in the list with the failed label; no resend is
                        // made.
                        messageDataItem.setTime(getString(R.string.label_failed));
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, ((CommonModel) obj).getMessage());
                    }
                    chatAdapter.notifyDataSetChanged();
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

    private void browseDocuments() {
        Intent mediaIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        mediaIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type can be picked; the only check is the size check in onActivityResult.
        mediaIntent.setType("*/*");
        startActivityForResult(mediaIntent, PICK_FILE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            try {
                // FileUtil.getPath gets the picked document's Uri, and its listener then receives
                // a file path to check and send.
                FileUtil.getPath(mContext, data.getData(), new DownloadAsync.OnDownloadListener() {
                    @Override
                    public String onResult(String result) {
                        // A file that fails Validator's size check is never sent; only the long
                        // toast is shown.
                        if (Validator.isFileSizeValid(result)) {
                            createMessage("attachment", "", result);
                        } else {
                            ToastMaster.showToastLong(mContext, getString(R.string.error_file_size_5MB));
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_send:
                if (!Validator.isEmpty(binding.etMessage.getText().toString())) {
                    // The text is checked before trimming and sent after trimming; the input box
                    // is cleared only when a message is created.
                    createMessage("text", binding.etMessage.getText().toString().trim(), "");
                    binding.etMessage.setText("");
                }
                break;
            case R.id.iv_attach:
                browseDocuments();
                break;
        }
    }

    @Override
    public void finish() {
        // The result is set before super.finish(), so a caller started for a result reloads its
        // inbox only if a message was sent.
        if (isChanged) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
