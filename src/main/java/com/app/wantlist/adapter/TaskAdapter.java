/*
 * Binds a list of booking tasks into a RecyclerView, followed by one footer row whose progress bar
 * is shown or hidden. Each task row shows service details, the other party's name, image and
 * distance, and a status label with action buttons. The stored "user_type" preference picks
 * between two layouts: "buyer", or any other value. Button taps post the booking id and the stored
 * user id through ApiCall. A successful response edits the matching TaskDataItem in the shared
 * list and calls notifyDataSetChanged, so onBindViewHolder redraws the row from the new status.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.BookingDetailActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowTaskBinding;
import com.app.wantlist.fragment.MyTaskFragment;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.TaskDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The list is kept by reference, so the caller and the network callbacks below read and edit the
 * same TaskDataItem objects. The footer row always sits at index taskList.size().
 */
public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The cast makes the constructor throw ClassCastException unless the given context is an
     * Activity. The Activity is used for Glide requests and for starting the detail screen.
     */
    private Activity mActivity;
    private List<TaskDataItem> taskList;
    private OnItemClickListener listener;
    public static int BOOK_RIDE = 1000;
    private MyTaskFragment myTaskFragment;
    /**
     * Read only when the footer row is bound; changed through showLoading.
     */
    private boolean showLoader = false;
    /**
     * The device position is read from preferences once, in the constructor, and is the origin of
     * every distance shown. A position stored later is not seen by this adapter.
     */
    private String latitude = "";
    private String longitude = "";
    /**
     * Task rows use super.getItemViewType, which returns 0 in RecyclerView.Adapter, so 2 cannot
     * clash with them.
     */
    public static final int VIEW_TYPE_LOADER = 2;

    public TaskAdapter(Context context, List<TaskDataItem> list, MyTaskFragment fragment, OnItemClickListener listener) {
        mContext = context;
        mActivity = (Activity) mContext;
        taskList = list;
        this.listener = listener;
        myTaskFragment = fragment;
        latitude = PrefsUtil.with(mContext).readString("latitude");
        longitude = PrefsUtil.with(mContext).readString("longitude");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Any viewType other than VIEW_TYPE_LOADER gets a task row.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, viewGroup, false);
            return new LoaderViewHolder(footerLoaderBinding);
        } else {
            RowTaskBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_task, viewGroup, false);
            return new MyViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The footer's visibility is decided anew on each bind from showLoader.
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            TaskDataItem taskDataItem = taskList.get(position);

            // Holders are recycled, so all four button groups are hidden first. The status
            // branches below then switch on only the groups this row needs, so a reused row does
            // not keep another task's buttons.
            myViewHolder.binding.llButton.setVisibility(View.GONE);
            myViewHolder.binding.llCancelButton.setVisibility(View.GONE);
            myViewHolder.binding.llAcceptRejectButton.setVisibility(View.GONE);
            myViewHolder.binding.llExtendEndButton.setVisibility(View.GONE);

            // A buyer sees the provider's name; any other role sees the customer's name.
            if (PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                myViewHolder.binding.tvUserName.setText(taskDataItem.getProviderDisplayName());
            } else {
                myViewHolder.binding.tvUserName.setText(taskDataItem.getCustomersDisplayName());
            }
            myViewHolder.binding.tvServiceName.setText(taskDataItem.getServiceName());
            myViewHolder.binding.tvDesc.setText(taskDataItem.getDescription());
            myViewHolder.binding.tvCategory.setText(taskDataItem.getCategoryName() + " > " + taskDataItem.getSubcategoryName());

            // Service hours arrive either as a ready "HH:MM" string, shown as is, or as a whole
            // number of minutes that must parse as an int. Example: "135" gives 135 / 60 = 2 hours
            // and 135 % 60 = 15 minutes, shown as "02:15".
            if (!Validator.isEmpty(taskDataItem.getServiceHours())) {
                String s = taskDataItem.getServiceHours();
                if (s.contains(":")) myViewHolder.binding.tvServiceHours.setText(taskDataItem.getServiceHours());
                else {
                    int hours = Integer.parseInt(taskDataItem.getServiceHours()) / 60; //since both are ints, you get an int
                    int minutes = Integer.parseInt(taskDataItem.getServiceHours()) % 60;
                    System.out.printf("%02d:%02d", hours, minutes);
                    myViewHolder.binding.tvServiceHours.setText(String.format("%02d:%02d", hours, minutes));
                }
            }
            // Both roles see the fulfillment fee. Only non-buyers see the transportation row,
            // filled from the fare estimate when one is present.
            if (PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                if (!Validator.isEmpty(taskDataItem.getFullFillmentFee())) {
                    myViewHolder.binding.tvFee.setText(taskDataItem.getFullFillmentFee());
                }
                myViewHolder.binding.rlTransportation.setVisibility(View.GONE);
            } else {
                if (!Validator.isEmpty(taskDataItem.getFullFillmentFee())) {
                    myViewHolder.binding.tvFee.setText(taskDataItem.getFullFillmentFee());
                }
                if (!Validator.isEmpty(taskDataItem.getFareEstimate())) {
                    myViewHolder.binding.tvTransportation.setText(taskDataItem.getFareEstimate());
                }
                myViewHolder.binding.rlTransportation.setVisibility(View.VISIBLE);
            }
            // Status codes map to labels: "p" pending, "a" accepted, "r" rejected, "c" completed,
            // "cl" cancelled, "d" disputed, "s" started, all compared case-insensitively. The text
            // colour for each code is set further down. Only "p", "a" and "s" turn any buttons
            // back on. The rest keep the hidden state set above.
            if (taskDataItem.getServiceStatus().equalsIgnoreCase("p")) {
                myViewHolder.binding.tvServiceStatus.setText(mContext.getResources().getString(R.string.label_pending));
                // While pending, a buyer can cancel the booking and a provider can accept or
                // reject it.
                if (PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                    myViewHolder.binding.llButton.setVisibility(View.VISIBLE);
                    myViewHolder.binding.llCancelButton.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.binding.llAcceptRejectButton.setVisibility(View.VISIBLE);
                    myViewHolder.binding.llButton.setVisibility(View.VISIBLE);
                }
            } else if (taskDataItem.getServiceStatus().equalsIgnoreCase("a")) {
                // Once accepted, a buyer gets no action buttons. For other roles the outer
                // llButton group is shown while accept/reject stays hidden.
                myViewHolder.binding.tvServiceStatus.setText(mContext.getResources().getString(R.string.label_accepted));
                if (PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                    myViewHolder.binding.llButton.setVisibility(View.GONE);
                    myViewHolder.binding.llAcceptRejectButton.setVisibility(View.GONE);
                    myViewHolder.binding.llExtendEndButton.setVisibility(View.GONE);
                } else {
                    myViewHolder.binding.llButton.setVisibility(View.VISIBLE);
                    myViewHolder.binding.llAcceptRejectButton.setVisibility(View.GONE);
                }
            } else if (taskDataItem.getServiceStatus().equalsIgnoreCase("r")) {
                myViewHolder.binding.tvServiceStatus.setText(mContext.getResources().getString(R.string.label_rejected));
            } else if (taskDataItem.getServiceStatus().equalsIgnoreCase("c")) {
                myViewHolder.binding.tvServiceStatus.setText(mContext.getResources().getString(R.string.label_completed));
            } else if (taskDataItem.getServiceStatus().equalsIgnoreCase("cl")) {
                myViewHolder.binding.tvServiceStatus.setText(mContext.getResources().getString(R.string.label_cancelled));
            } else if (taskDataItem.getServiceStatus().equalsIgnoreCase("d")) {
                myViewHolder.binding.tvServiceStatus.setText(mContext.getResources().getString(R.string.label_disputed));
            } else if (taskDataItem.getServiceStatus().equalsIgnoreCase("s")) {
                // While started, a buyer gets the extend/end group. Other roles only see
                // accept/reject when an extension request is waiting, and those taps then go to
                // the extension endpoint.
                myViewHolder.binding.tvServiceStatus.setText(mContext.getResources().getString(R.string.label_started));
                if (PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                    myViewHolder.binding.llButton.setVisibility(View.VISIBLE);
                    myViewHolder.binding.llExtendEndButton.setVisibility(View.VISIBLE);
                    // The extend button is offered only when no extension request is pending and
                    // the task has not been extended yet. Example: request "n" with extended "n"
                    // shows it. Request "n" with extended "y" hides it, and request "y" hides it
                    // whatever the extended flag is.
                    if (taskDataItem.getIsExtendedRequest().equalsIgnoreCase("n")) {
                        if (taskDataItem.getIsExtended().equalsIgnoreCase("y")) {
                            myViewHolder.binding.btnExtendService.setVisibility(View.GONE);
                        } else {
                            myViewHolder.binding.btnExtendService.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myViewHolder.binding.btnExtendService.setVisibility(View.GONE);
                    }
                } else {
                    // The extended flag is checked first, so a task already extended hides the
                    // buttons even if its request flag still reads "y".
                    if (taskDataItem.getIsExtended().equalsIgnoreCase("y")) {
                        myViewHolder.binding.llButton.setVisibility(View.GONE);
                    } else if (taskDataItem.getIsExtendedRequest().equalsIgnoreCase("y")) {
                        myViewHolder.binding.llAcceptRejectButton.setVisibility(View.VISIBLE);
                        myViewHolder.binding.llButton.setVisibility(View.VISIBLE);
                    } else {
                        myViewHolder.binding.llButton.setVisibility(View.GONE);
                    }
                }
            }

            if (!Validator.isEmpty(taskDataItem.getServiceDeliveryType())) {
                myViewHolder.binding.tvDeliveryType.setText(taskDataItem.getServiceDeliveryType());
            }
            // When parsing fails, the stack trace is printed and the date text is not set by this
            // bind.
            if (!Validator.isEmpty(taskDataItem.getEstimatedServiceDate())) {
                try {
                    myViewHolder.binding.tvDeliveryDate.setText(Util.formatServerDateTime(taskDataItem.getEstimatedServiceDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                myViewHolder.binding.tvDeliveryDate.setText(mContext.getResources().getString(R.string.no_data));
            }
            // "y" means fixed time, "n" means multi-hour, and any other non-empty value is shown
            // as both.
            if (!Validator.isEmpty(taskDataItem.getServiceType())) {
                if (taskDataItem.getServiceType().equalsIgnoreCase("y")) {
                    myViewHolder.binding.tvServiceType.setText(mContext.getResources().getString(R.string.label_fixtime));
                } else if (taskDataItem.getServiceType().equalsIgnoreCase("n")) {
                    myViewHolder.binding.tvServiceType.setText(mContext.getResources().getString(R.string.label_multihour));
                } else {
                    myViewHolder.binding.tvServiceType.setText(mContext.getResources().getString(R.string.label_both));
                }
            }
            // Colours follow status: orange for pending, black for rejected, cancelled and
            // disputed, green for accepted, completed and started.
            if (!Validator.isEmpty(taskDataItem.getServiceStatus())) {
                if (taskDataItem.getServiceStatus().equalsIgnoreCase("p")) {
                    myViewHolder.binding.tvServiceStatus.setTextColor(mContext.getResources().getColor(R.color.colorOrange));
                }
                if (taskDataItem.getServiceStatus().equalsIgnoreCase("r") || taskDataItem.getServiceStatus().equalsIgnoreCase("cl") || taskDataItem.getServiceStatus().equalsIgnoreCase("d")) {
                    myViewHolder.binding.tvServiceStatus.setTextColor(mContext.getResources().getColor(R.color.colorBlack1));
                }
                if (taskDataItem.getServiceStatus().equalsIgnoreCase("a")) {
                    myViewHolder.binding.tvServiceStatus.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                }
                if (taskDataItem.getServiceStatus().equalsIgnoreCase("c")) {
                    myViewHolder.binding.tvServiceStatus.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                }
                if (taskDataItem.getServiceStatus().equalsIgnoreCase("s")) {
                    myViewHolder.binding.tvServiceStatus.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                }
            }
            // The task status text is shown as received. Its background is chosen by a
            // case-insensitive match: orange for "ongoing", black for "past", green for
            // "upcoming".
            if (!Validator.isEmpty(taskDataItem.getTaskStatus())) {
                myViewHolder.binding.tvStatus.setText(taskDataItem.getTaskStatus());
                if (taskDataItem.getTaskStatus().equalsIgnoreCase("ongoing")) {
                    myViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rounded_orange);
                }
                if (taskDataItem.getTaskStatus().equalsIgnoreCase("past")) {
                    myViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rounded_black);
                }
                if (taskDataItem.getTaskStatus().equalsIgnoreCase("upcoming")) {
                    myViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rounded_green);
                }
            }

            // The distance is cleared first, so a row with no distance shows none. This distance
            // is overwritten below by the provider's or the customer's location whenever that pair
            // is present. The last assignment wins.
            myViewHolder.binding.tvLocation.setText("");
            // A distance is computed only when both the task's coordinates and the device's stored
            // coordinates are non-empty. An empty result from Util.getDistance leaves the cleared
            // text in place.
            if (!Validator.isEmpty(taskDataItem.getLatitude()) && !Validator.isEmpty(taskDataItem.getLongitude())) {
                if (!Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
                    String dis = Util.getDistance(latitude, longitude, taskDataItem.getLatitude(), taskDataItem.getLongitude());
                    if (!Validator.isEmpty(dis)) {
                        myViewHolder.binding.tvLocation.setText(dis);
                    }
                }
            }

            // A buyer sees the task's profile image and the distance to the provider's
            // coordinates. Other roles see the customer's image and the distance to the customer's
            // coordinates.
            if (PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                if (!Validator.isEmpty(taskDataItem.getProfileImage())) {
                    Glide.with(mActivity)
                            .load(taskDataItem.getProfileImage())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img))
                            .into(myViewHolder.binding.ivProfile);
                } else {
                    // Clearing the Glide request before setting the placeholder cancels any load
                    // still running for this recycled view. Without it, a late image meant for
                    // another row could land on this one.
                    Glide.with(mActivity).clear(myViewHolder.binding.ivProfile);
                    myViewHolder.binding.ivProfile.setImageResource(R.drawable.ic_no_user_img);
                }
                if (!Validator.isEmpty(taskDataItem.getProviderLatitude()) && !Validator.isEmpty(taskDataItem.getProviderLongitude())) {
                    if (!Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
                        String dis = Util.getDistance(latitude, longitude, taskDataItem.getProviderLatitude(), taskDataItem.getProviderLongitude());
                        if (!TextUtils.isEmpty(dis)) {
                            myViewHolder.binding.tvLocation.setText(dis);
                        }
                    }
                }
            } else {
                if (!Validator.isEmpty(taskDataItem.getCustomerProfileImg())) {
                    Glide.with(mActivity)
                            .load(taskDataItem.getCustomerProfileImg())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img))
                            .into(myViewHolder.binding.ivProfile);
                } else {
                    Glide.with(mActivity).clear(myViewHolder.binding.ivProfile);
                    myViewHolder.binding.ivProfile.setImageResource(R.drawable.ic_no_user_img);
                }
                if (!Validator.isEmpty(taskDataItem.getCustomersLatitude()) && !Validator.isEmpty(taskDataItem.getCustomersLongitude())) {
                    if (!Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
                        String dis = Util.getDistance(latitude, longitude, taskDataItem.getCustomersLatitude(), taskDataItem.getCustomersLongitude());
                        if (!TextUtils.isEmpty(dis)) {
                            myViewHolder.binding.tvLocation.setText(dis);
                        }
                    }
                }
            }

            // Click listeners are set again on every bind and capture this bind's position and
            // item. An action on a row therefore targets whatever is at that index in taskList
            // when its response arrives.
            myViewHolder.binding.btnAcceptService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Accept hides the buttons at once, then picks the extension endpoint when an
                    // extension request is pending and the booking endpoint otherwise.
                    myViewHolder.binding.llButton.setVisibility(View.GONE);
                    if (taskDataItem.getIsExtendedRequest().equalsIgnoreCase("n")) {
                        acceptRejectServiceRequest(position, "a");
                    } else {
                        acceptRejectExtendServiceRequest(position, "a");
                    }
                }
            });
            // Cancel uses the booking endpoint with status "cl". On success the row rebinds as
            // cancelled, with no buttons and black text.
            myViewHolder.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myViewHolder.binding.llButton.setVisibility(View.GONE);
                    acceptRejectServiceRequest(position, "cl");
                }
            });
            // Reject picks its endpoint the same way accept does, but leaves the buttons visible
            // until the response triggers a rebind.
            myViewHolder.binding.btnRejectService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (taskDataItem.getIsExtendedRequest().equalsIgnoreCase("n")) {
                        acceptRejectServiceRequest(position, "r");
                    } else {
                        acceptRejectExtendServiceRequest(position, "r");
                    }
                }
            });
            // The booking id and the whole item are passed as extras. putExtra only accepts an
            // object like TaskDataItem if it is Serializable or Parcelable.
            myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(mContext, BookingDetailActivity.class);
                    i.putExtra("id", taskDataItem.getBookingId());
                    i.putExtra("taskDataItem", taskDataItem);
                    mActivity.startActivity(i);
                }
            });
            myViewHolder.binding.btnEndService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On success endService marks the item "c", so the row redraws as completed
                    // and shows no buttons.
                    endService(position);
                }
            });
            myViewHolder.binding.btnExtendService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extend flow is handed to the listener; this adapter makes no request for
                    // it.
                    listener.onExtentService(taskDataItem);
                }
            });
        }
    }

    /*Loading true for show progressbar*/
    public void showLoading(boolean status) {
        // The flag is only stored here. The footer shows the change the next time it is bound, so
        // the caller must notify the adapter for it to take effect.
        showLoader = status;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows. An empty list gives only the footer. A list of n tasks gives
        // n + 1 rows, e.g. 5 tasks give 6 rows, with the footer last.
        if(taskList==null){
            return 0;
        }if(taskList.size()==0){
            return 1;
        }else{
            return taskList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the position equal to the list size. With 5 tasks, positions 0 to 4 are
        // tasks and position 5 is the loader.
        if (position == taskList.size()) return VIEW_TYPE_LOADER;
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so an item that moves in the list takes a new id.
        return position;
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding binding) {
            super(binding.getRoot());
            footerLoaderBinding = binding;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Private, but the outer adapter can still reach it because this is a nested class.
         */
        private RowTaskBinding binding;

        private MyViewHolder(final RowTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The status before the call is saved. On success the item takes the new code, and on failure
     * the saved code is written back. Either way the list is redrawn and the server's message is
     * shown in a toast. Example: a pending "p" item accepted with "a" redraws as Accepted in
     * green. An exception in the callback, e.g. a null obj or one that is not a CommonModel, is
     * caught and printed, and the list is left unchanged.
     */
    private void acceptRejectServiceRequest(final int position, final String serviceStatus) {
        String oldStatus = taskList.get(position).getServiceStatus();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        // Each request in this adapter sends the stored integer "userid" as provider_id, turned
        // into a string, whichever role is logged in.
        params.put("provider_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("booking_id", "" + taskList.get(position).getBookingId());
        params.put("booking_status", serviceStatus);
        new ApiCall(mContext, null, "https://service.example/app_web/ws/v1.0/service.handlebookingrequest", params, CommonModel.class,
                true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel model = (CommonModel) obj;
                    if (model.isStatus()) {
                        taskList.get(position).setServiceStatus(serviceStatus);
                        notifyDataSetChanged();
                        ToastMaster.showToastShort(mContext, model.getMessage());
                    } else {
                        CommonModel commonModel = (CommonModel) obj;
                        taskList.get(position).setServiceStatus(oldStatus);
                        notifyDataSetChanged();
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask task) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    /**
     * Sends "a" or "r" as extend_service_status. Unlike the booking request, a failure only shows
     * the server's message and does not touch the item.
     */
    private void acceptRejectExtendServiceRequest(final int position, final String extendServiceStatus) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        params.put("provider_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("booking_id", "" + taskList.get(position).getBookingId());
        params.put("extend_service_status", extendServiceStatus);
        new ApiCall(mContext, null, "https://service.example/app_web/ws/v1.0/service.acceptRejectExtendServiceRequest", params, CommonModel.class,
                true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel model = (CommonModel) obj;
                    if (model.isStatus()) {
                        // An accepted request marks the task as extended ("y"). A rejected request
                        // marks it as not extended ("n"). Either way no request is pending any more.
                        taskList.get(position).setIsExtended(extendServiceStatus.equalsIgnoreCase("a") ? "y" : "n");
                        taskList.get(position).setIsExtendedRequest("n");
                        notifyDataSetChanged();
                        ToastMaster.showToastShort(mContext, model.getMessage());
                    } else {
                        CommonModel commonModel = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask task) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    /**
     * Only the booking id and user id are sent. The item is marked "c" only after the server
     * reports success.
     */
    private void endService(final int position) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        params.put("provider_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("booking_id", "" + taskList.get(position).getBookingId());
        new ApiCall(mContext, null, "https://service.example/app_web/ws/v1.0/service.end_service", params, CommonModel.class,
                true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel model = (CommonModel) obj;
                    if (model.isStatus()) {
                        taskList.get(position).setServiceStatus("c");
                        notifyDataSetChanged();
                        ToastMaster.showToastShort(mContext, model.getMessage());
                    } else {
                        CommonModel commonModel = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask task) {
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    /**
     * The adapter calls onExtentService from the extend button, passing the tapped row's item.
     */
    public interface OnItemClickListener {
        void onBookingDetail(TaskDataItem TaskDataItem);

        void onExtentService(TaskDataItem TaskDataItem);
    }
}
