/*
 * Shows the message thread for one service dispute and lets the user accept, reject or escalate
 * it, send text, attach files and open received attachments. onCreateView reads the current
 * service from the ServiceDetailModel singleton, wires the chat list and buttons, then calls
 * getMessage for a fresh first page; scrolling toward older messages calls getMessage again for
 * the next page. Outgoing messages are inserted at the head of messageList with a placeholder time
 * and then posted by sendMessage, whose result rewrites that time. The paging fields page, isLast,
 * isLoading and sentCount are shared by the scroll listener, getMessage and sendMessage, and a
 * fresh load resets all of them. Picking and downloading files go through runtime permission
 * requests whose answers arrive in onRequestPermissionsResult.
 */
package com.app.wantlist.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.adapter.ChatAdapter;
import com.app.wantlist.asynctask.DownloadAsync;
import com.app.wantlist.databinding.FragmentDisputePanelBinding;
import com.app.wantlist.helper.SnackBarMaster;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.MessageDataItem;
import com.app.wantlist.model.MessageModel;
import com.app.wantlist.model.SentMessageModel;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.model.ServiceDetailModel;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.FileUtil;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DisputeFragment extends Fragment implements View.OnClickListener {

    private FragmentDisputePanelBinding binding;
    private Context mContext;
    private String TAG = "DisputeFragment";
    private ServiceDetailModel serviceDetailModel;
    private ServiceDataItem serviceDataItem;
    private List<MessageDataItem> messageList;
    private ChatAdapter chatAdapter;


    /**
     * Counts messages posted successfully since the last fresh load; each load-more page drops up
     * to this many leading items and subtracts them, so there it only shrinks back toward zero.
     */
    private int sentCount = 0;
    private boolean isLast = false;
    private boolean isLoading = false;
    /**
     * page is the 1-based page last requested and limit the page size sent to the feed; the other
     * three are scratch values the scroll listener refreshes on each upward scroll.
     */
    private int page = 1, limit = 10, pastVisibleItems, visibleItemCount, totalItemCount;

    public DisputeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dispute_panel, container, false);
        // Panning rather than resizing keeps the window size fixed when the keyboard opens over
        // the message box.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mContext = getContext();
        serviceDetailModel = ServiceDetailModel.getInstance();
        serviceDataItem = serviceDetailModel.getServiceDataItem();
        // The adapter is built from this list object, so it is created before setChatAdapter and
        // afterwards only changed in place, never replaced.
        messageList = new ArrayList<>();


        setChatAdapter();
        initClickListener();

        // Without a service item the header keeps its layout text and no messages are requested.
        if (serviceDataItem != null) {
            if (!Validator.isEmpty(serviceDataItem.getCustomerName())) {
                binding.tvBuyerName.setText(serviceDataItem.getCustomerName());
            }

            if (!Validator.isEmpty(serviceDataItem.getProviderName())) {
                binding.tvProviderName.setText(serviceDataItem.getProviderName());
            }

            if (!Validator.isEmpty(serviceDataItem.getCustomerImage())) {
                Glide.with(mContext)
                        .load(serviceDataItem.getCustomerImage())
                        .apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder))
                        .into(binding.ivBuyer);
            }

            // With true, false the paging state and list are reset and the full-screen progress
            // view is used instead of the inline loading row.
            getMessage(true, false);
        }

        return binding.getRoot();
    }

    private void initClickListener() {
        binding.btnAccept.setOnClickListener(this);
        binding.btnReject.setOnClickListener(this);
        binding.btnEscalate.setOnClickListener(this);
        binding.ivSend.setOnClickListener(this);
        binding.ivAttach.setOnClickListener(this);

    }

    private void setChatAdapter() {
        chatAdapter = new ChatAdapter(mContext, messageList, new ChatAdapter.OnAttachmentClickListener() {
            @Override
            public void onAttachmentClick(MessageDataItem messageDataItem) {
                // The path is kept in a field because, when a permission request is needed, the
                // download happens later in onRequestPermissionsResult, which has no access to
                // this item.
                downloadPath = messageDataItem.getPath();
                // A file already present at the path is opened; otherwise it is downloaded behind
                // the write-storage permission check.
                if (!Validator.checkFileExist(messageDataItem.getPath())) {
                    checkPermissionForWriteStorage();

                } else {
                    Util.openFile(mContext, messageDataItem.getPath());
                }

            }
        });


        // With reverseLayout true, position 0 holds the newest message at the bottom of the screen
        // and higher positions hold older messages further up; stackFromEnd keeps a short list
        // pinned to the bottom edge.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, true);
        linearLayoutManager.setStackFromEnd(true);


        binding.rvChat.setLayoutManager(linearLayoutManager);
        binding.rvChat.setNestedScrollingEnabled(false);
        binding.rvChat.setHasFixedSize(true);
        binding.rvChat.setItemAnimator(new DefaultItemAnimator());
        binding.rvChat.setAdapter(chatAdapter);

        binding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy < 0) //scrolling up loads older messages
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();


                    if (!isLoading) {
                        // The sum reaches the item count once the highest-position (oldest) loaded
                        // row is on screen; for example 7 visible rows starting at position 3 with
                        // 10 items gives 3 + 7 = 10, which is at least 10, so the next page is
                        // requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            if (!isLast) {
                                // The flag is set before the request so that further scroll events
                                // do not start duplicate page fetches. It is cleared inside the
                                // load-more result callback or by a fresh load.
                                isLoading = true;
                                // page advances before the request and getMessage sends the new
                                // number; a failed load-more sets isLast, so that page is not
                                // retried.
                                page++;
                                getMessage(false, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Adds the message to the list at once with the sending label as its time, then posts it;
     * sendMessage later replaces that label on the same object with the server time or the failed
     * label.
     */
    private void createMessage(String messageType, String message, String filePath) {
        // The list may be hidden behind the no-data text after a failed first load, so sending
        // shows it again.
        binding.rvChat.setVisibility(View.VISIBLE);
        binding.tvNoData.setVisibility(View.GONE);

        MessageDataItem messageDataItem = new MessageDataItem();
        messageDataItem.setMessageType(messageType);
        messageDataItem.setMessage(message);

        messageDataItem.setPath(filePath);
        // The stored integer user id becomes a string by concatenation; the receiver is the
        // provider of the service whichever side is sending.
        messageDataItem.setSender(PrefsUtil.with(mContext).readInt("userid") + "");
        messageDataItem.setReceiver(serviceDataItem.getProviderId());
        messageDataItem.setTime(getString(R.string.label_sending));

        // Index 0 is the newest slot in the reversed layout, so the new message appears at the
        // bottom and the scroll brings it into view.
        messageList.add(0, messageDataItem);
        chatAdapter.notifyItemInserted(0);
        binding.rvChat.smoothScrollToPosition(0);

        sendMessage(messageDataItem);
    }


    //-------------------Upload file code--------------------------------------
    private static final int PICK_FILE_REQUEST_CODE = 1001;
    /**
     * Holds the path of the last picked file; the picker callback overwrites it before it is used.
     */
    private String mediaPath = "";

    /**
     * Opens the system document picker for any openable file type; the chosen item comes back to
     * onActivityResult under PICK_FILE_REQUEST_CODE.
     */
    private void browseDocuments() {
        Intent mediaIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        mediaIntent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = {"*/*"};
        mediaIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mediaIntent.setType("*/*");
        mediaIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(mediaIntent, PICK_FILE_REQUEST_CODE);
    }


    private static final int MY_PERMISSIONS_REQUEST_READ_STORAGE = 201;
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 202;

    /**
     * When Util.checkAndroidVersion() returns false the picker opens without a check; otherwise a
     * missing read permission is requested and the picker waits for onRequestPermissionsResult,
     * while a granted one opens it at once.
     */
    private void checkPermissionReadStorage() {
        if (Util.checkAndroidVersion()) {
            if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_STORAGE);
            } else if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_STORAGE);
                } else {
                    browseDocuments();
                }
            } else {
                browseDocuments();
            }
        } else {
            browseDocuments();
        }
    }

    /**
     * Same pattern for writing: if no check is needed or the permission is held, downloadPath is
     * downloaded now, otherwise only after the grant arrives.
     */
    private void checkPermissionForWriteStorage() {
        if (Util.checkAndroidVersion()) {
            if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
            } else {
                Util.downloadFile(mContext, downloadPath);
            }
        } else {
            Util.downloadFile(mContext, downloadPath);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case MY_PERMISSIONS_REQUEST_READ_STORAGE: {
                try {
                    // An empty grantResults array, as when the request is interrupted, makes this
                    // index throw; the catch swallows it, so neither the dialog nor the picker
                    // appears.
                    boolean accept = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    // A denial only shows an explanatory dialog; the user must tap attach again to
                    // be asked again.
                    if (!accept) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.DialogTheme);
                        builder.setMessage(R.string.message_permission_denied);
                        builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        browseDocuments();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }

            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE: {
                try {
                    boolean accept = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (!accept) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.DialogTheme);
                        builder.setMessage(R.string.message_permission_denied);
                        builder.setPositiveButton(R.string.message_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        // Uses the path stored by the attachment tap, since the permission
                        // callback carries no item.
                        Util.downloadFile(mContext, downloadPath);


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        //retrieve path
        if (requestCode == PICK_FILE_REQUEST_CODE && getActivity().RESULT_OK == resultCode) {
            try {
                // The listener sets mediaPath from its result and is what sends the attachment, so
                // the size check and createMessage both run on the path it receives.
                mediaPath = FileUtil.getPath(mContext, data.getData(), new DownloadAsync.OnDownloadListener() {
                    @Override
                    public String onResult(String result) {
                        mediaPath = result;
                        Log.e(TAG, "onActivityResult: " + mediaPath);
                        if (Validator.isFileSizeValid(mediaPath)) {
                            // Attachments go out with message type attachment, empty text and the
                            // local path, which sendMessage turns into the multipart file part.
                            createMessage("attachment", "", mediaPath);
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


    /**
     * Path of the attachment last tapped in the chat, set before the permission check so the
     * download can run after the grant.
     */
    private String downloadPath = "";

    //reject/accept dispute
    private void acceptRejectDispute(String type) {
        // The dispute action is keyed by user and service, and type carries accept or reject from
        // onClick; the outcome is only reported and the thread is not reloaded.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("service_id", serviceDataItem.getId());
        params.put("dispute_id", "");
        params.put("type", type);

        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/service.acceptDispute", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    // A true status shows the server message as a toast, a false one as a
                    // snackbar; a response that is not a CommonModel throws inside the try and is
                    // only printed.
                    if (((CommonModel) obj).isStatus()) {
                        ToastMaster.showToastShort(mContext, ((CommonModel) obj).getMessage());
                    } else {
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, ((CommonModel) obj).getMessage());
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

    // send message
    private void sendMessage(final MessageDataItem messageDataItem) {
        // Posts the message as a service chat tied to this service's id, with receiver and type
        // taken from the item built in createMessage.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("to_user_id", messageDataItem.getReceiver());
        params.put("message", messageDataItem.getMessage());
        params.put("message_type", messageDataItem.getMessageType());
        params.put("type", "service");
        params.put("type_id", serviceDataItem.getId());

        LinkedHashMap<String, File> paramsFile = new LinkedHashMap<>();
        // Text messages carry an empty path, so only attachments add a file part to the request.
        if (!Validator.isEmpty(messageDataItem.getPath())) {
            paramsFile.put("file", new File(messageDataItem.getPath()));
        }


        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/user.sendmessage", params, paramsFile, SentMessageModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (((SentMessageModel) obj).isStatus()) {
                        // The same object that sits in messageList is updated, so notifying the
                        // adapter redraws its time; sentCount grows only on success, and load-more
                        // later skips that many items.
                        messageDataItem.setTime(((SentMessageModel) obj).getMessageDataItem().getTime());
                        sentCount++;
                    } else {
                        messageDataItem.setTime(getString(R.string.label_failed));
                        CommonModel model = (CommonModel) obj;
                    }

                    // Runs on failure too, so the failed label replaces the sending label on
                    // screen.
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

    //escalate to admin
    private void escalateToAdmin() {
        // Same request shape as acceptRejectDispute without a type, and the result is reported the
        // same way.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("service_id", serviceDataItem.getId());
        params.put("dispute_id", "");

        new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/service.escalateToAdmin", params, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    if (((CommonModel) obj).isStatus()) {
                        ToastMaster.showToastShort(mContext, ((CommonModel) obj).getMessage());
                    } else {
                        SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, ((CommonModel) obj).getMessage());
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

    //get message
    private void getMessage(boolean isDialogShow, boolean isOnLoadMore) {

        // A fresh load starts over: first page, paging flags and sent counter cleared, and the
        // list emptied before the request so no stale rows remain while it runs.
        if (isDialogShow) {
            page = 1;
            isLast = false;
            isLoading = false;
            sentCount = 0;
            messageList.clear();
            chatAdapter.notifyDataSetChanged();
        }


        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("service_id", serviceDataItem.getId());
        // Page and limit go as strings; for example the second load-more after a fresh load sends
        // page 3 with limit 10.
        params.put("page", "" + page);
        params.put("limit", "" + limit);


        if (isOnLoadMore) {
            // Posting defers the adapter change past the current scroll callback, since this
            // branch is reached from onScrolled and RecyclerView rejects adapter updates while it
            // is scrolling or laying out.
            binding.rvChat.post(new Runnable() {
                @Override
                public void run() {
                    chatAdapter.showLoading(true);
                    chatAdapter.notifyDataSetChanged();
                }
            });

            // This request passes no progress view, so only the inline loading row marks it.
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/service.messageFeed", params, MessageModel.class, false, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            if (((MessageModel) obj).isStatus()) {
                                // Once the server's last page is at or below the page just fetched,
                                // isLast stops the scroll listener from asking for more.
                                if (((MessageModel) obj).getLastPage() <= page) {
                                    isLast = true;
                                }
                                chatAdapter.showLoading(false);
                                isLoading = false;
                                List<MessageDataItem> items = ((MessageModel) obj).getMessageDataItemList();
                                // Leading items of the page are dropped so rows already listed are
                                // not appended again. Example: two messages sent since the fresh
                                // load and a page of 10 items gives skip 2, sentCount 0 and 8 rows
                                // appended; with 3 sent and a page of 1 item, skip is 1, nothing
                                // is appended and 2 remain to skip from the next page.
                                int skip = Math.min(sentCount, items.size());
                                sentCount -= skip;
                                // Older messages go at the tail, which the reversed layout draws
                                // at the top.
                                messageList.addAll(items.subList(skip, items.size()));
                                chatAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // A failed load-more is treated as the end of the thread, so no
                            // further pages are requested until a fresh load.
                            isLast = true;
                            isLoading = false;
                            chatAdapter.showLoading(false);
                            chatAdapter.notifyDataSetChanged();
                            SnackBarMaster.showSnackBarShort(binding.coordinatorlayout, ((CommonModel) obj).getMessage());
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
            // The fresh load passes the layout's progress view to ApiCall and, unlike load-more,
            // leaves the inline loading row alone.
            new ApiCall(mContext, binding.coordinatorlayout, "https://api.example/web/ws/v1.0/service.messageFeed", params, MessageModel.class, false, binding.layoutProgress.llProgress, new ApiCall.OnResultListener() {
                @Override
                public void onResult(boolean status, Object obj) {
                    try {
                        if (status) {
                            if (((MessageModel) obj).isStatus()) {
                                if (((MessageModel) obj).getLastPage() <= page) {
                                    isLast = true;
                                }
                                // The list was cleared at the start of this load, so it now holds
                                // exactly page 1 as returned.
                                messageList.addAll(((MessageModel) obj).getMessageDataItemList());
                                chatAdapter.notifyDataSetChanged();


                            }
                        } else {
                            // A failed first load replaces the list with the no-data text carrying
                            // the server message; createMessage swaps it back when the user sends.
                            binding.rvChat.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(((CommonModel) obj).getMessage());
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
    public void onClick(View v) {
        // Buttons are told apart by view id; all five were registered in initClickListener.
        switch (v.getId()) {
            case R.id.btn_accept:
                acceptRejectDispute("accept");
                break;

            case R.id.btn_reject:
                acceptRejectDispute("reject");
                break;

            case R.id.btn_escalate:
                escalateToAdmin();
                break;

            case R.id.iv_send:
                // Text that Validator.isEmpty rejects is ignored, and the field is cleared only
                // after a message has been queued.
                if (!Validator.isEmpty(binding.etMessage.getText().toString())) {
                    String message = binding.etMessage.getText().toString();

                    createMessage("text", message, "");
                    binding.etMessage.setText("");
                }
                break;

            case R.id.iv_attach:
                // Attaching starts with the read-permission check, which leads to the picker and
                // then to onActivityResult.
                checkPermissionReadStorage();
                break;

        }
    }
}
