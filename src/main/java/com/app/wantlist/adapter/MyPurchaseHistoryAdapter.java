/*
 * Lists the user's purchase orders in a RecyclerView as one card per OrderHistoryDataItem,
 * followed by a footer row whose progress bar follows the showLoader flag. Binding fills product,
 * seller, date, quantity, price, category, make, model, distance and image, and maps the order
 * status code to an upper-case label. A cancel button shows only for the pending code "p". It
 * sends a status change through cancelOrderRequest, which relabels the row when the server
 * accepts. Tapping a card opens OrderDetailActivity with the order's id and status.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.OrderDetailActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowMyPurchaseHistoryBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.OrderHistoryDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public class MyPurchaseHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the footer position. Every other position falls back to super's default type,
     * which onCreateViewHolder turns into an order row.
     */
    public static final int VIEW_TYPE_LOADER = 2;   //loader
    private Context mContext;
    private Activity mActivity;
    private List<OrderHistoryDataItem> historyList;
    /**
     * Whether the footer's progress bar is visible. It is read only when the footer row is bound.
     */
    private boolean showLoader = false;

    /**
     * The context must be an Activity, since it is cast here; the cast Activity is later used for
     * Glide loads and for starting the detail screen.
     */
    public MyPurchaseHistoryAdapter(Context mContext, List<OrderHistoryDataItem> historyList) {
        this.mContext = mContext;
        this.mActivity = (Activity) mContext;
        this.historyList = historyList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(footerLoaderBinding);
        } else {
            RowMyPurchaseHistoryBinding rowMyPurchaseHistoryBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_my_purchase_history, parent, false);
            return new MyViewHolder(rowMyPurchaseHistoryBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Rows are told apart by holder class. The footer holder only toggles its progress bar.
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;

            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The item is read at the holder's adapter position, not at the position parameter.
            final OrderHistoryDataItem purchaseHistoryDataItem = historyList.get(myViewHolder.getAdapterPosition());

            // Hidden first on every bind so a holder recycled from a pending row loses its cancel
            // button; only the "p" branch below shows it again.
            myViewHolder.binding.llCancelButton.setVisibility(View.GONE);
            myViewHolder.binding.tvProductName.setText(purchaseHistoryDataItem.getProductName());
            myViewHolder.binding.tvSellerName.setText(purchaseHistoryDataItem.getNickName());

            //Set transaction date
            Calendar c = Calendar.getInstance();
            // Parses the server's "yyyy-MM-dd HH:mm:ss" text into a Calendar, which is then
            // printed as day, short month name and year; the time of day is dropped.
            c.setTime(Util.parseDate("yyyy-MM-dd HH:mm:ss", purchaseHistoryDataItem.getTransectionDate()));
            myViewHolder.binding.tvTransDate.setText(Util.formatDate("dd MMM yyyy", c));

            myViewHolder.binding.tvQty.setText(purchaseHistoryDataItem.getQuantity());
            myViewHolder.binding.tvPrice.setText(purchaseHistoryDataItem.getTotalAmount());
            // Category and subcategory are joined with " > ", so "Phones" and "Used" show as
            // "Phones > Used".
            myViewHolder.binding.tvCategory.setText(purchaseHistoryDataItem.getCategoryName() + " > " + purchaseHistoryDataItem.getSubcategoryName());
            if (!Validator.isEmpty(purchaseHistoryDataItem.getProductMake()))
                myViewHolder.binding.tvProductMake.setText(purchaseHistoryDataItem.getProductMake());
            else
                myViewHolder.binding.tvProductMake.setText("");

            if (!Validator.isEmpty(purchaseHistoryDataItem.getProductModel()))
                myViewHolder.binding.tvProductModel.setText(purchaseHistoryDataItem.getProductModel());
            else
                myViewHolder.binding.tvProductModel.setText("");

            // Codes are compared ignoring case. A code outside these seven leaves tvStatus with
            // whatever text the holder last had.
            if (!Validator.isEmpty(purchaseHistoryDataItem.getOrderStatus())) {
                if (purchaseHistoryDataItem.getOrderStatus().equalsIgnoreCase("p")) {       //Pending
                    myViewHolder.binding.tvStatus.setText(mContext.getResources().getString(R.string.label_pending).toUpperCase());
                    myViewHolder.binding.llCancelButton.setVisibility(View.VISIBLE);
                } else if (purchaseHistoryDataItem.getOrderStatus().equalsIgnoreCase("a")) {    //Accepted
                    myViewHolder.binding.tvStatus.setText(mContext.getResources().getString(R.string.label_accepted).toUpperCase());
                } else if (purchaseHistoryDataItem.getOrderStatus().equalsIgnoreCase("r")) {    //Rejected
                    myViewHolder.binding.tvStatus.setText(mContext.getResources().getString(R.string.label_rejected).toUpperCase());
                } else if (purchaseHistoryDataItem.getOrderStatus().equalsIgnoreCase("c")) {    //Cancelled
                    myViewHolder.binding.tvStatus.setText(mContext.getResources().getString(R.string.label_cancelled).toUpperCase());
                } else if (purchaseHistoryDataItem.getOrderStatus().equalsIgnoreCase("s")) {    //Shipped
                    myViewHolder.binding.tvStatus.setText(mContext.getResources().getString(R.string.label_shipped).toUpperCase());
                } else if (purchaseHistoryDataItem.getOrderStatus().equalsIgnoreCase("dl")) {    //Delivered
                    myViewHolder.binding.tvStatus.setText(mContext.getResources().getString(R.string.label_delivered).toUpperCase());
                } else if (purchaseHistoryDataItem.getOrderStatus().equalsIgnoreCase("dp")) {    //Disputed
                    myViewHolder.binding.tvStatus.setText(mContext.getResources().getString(R.string.label_disputed).toUpperCase());
                }

                // The background is chosen by separate checks against the full words upcoming,
                // past and pending. Any other value leaves the background the holder already had.
                if (purchaseHistoryDataItem.getOrderStatus().equalsIgnoreCase("upcoming")) {
                    myViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rounded_orange);
                }
                if (purchaseHistoryDataItem.getOrderStatus().equalsIgnoreCase("past")) {
                    myViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rounded_black);
                }
                if (purchaseHistoryDataItem.getOrderStatus().equalsIgnoreCase("pending")) {
                    myViewHolder.binding.tvStatus.setBackgroundResource(R.drawable.shape_rounded_green);
                }
            }

            // In the empty case Glide is cleared before the placeholder is set, so a pending load
            // for a recycled holder can't replace it.
            if (!Validator.isEmpty(purchaseHistoryDataItem.getImage())) {
                Glide.with(mActivity)
                        .load(purchaseHistoryDataItem.getImage())
                        .apply(new RequestOptions()
                                .placeholder(R.color.colorImagePlaceHolder))
                        .into(myViewHolder.binding.ivProduct);
            } else {
                Glide.with(mActivity).clear(myViewHolder.binding.ivProduct);
                myViewHolder.binding.ivProduct.setImageResource(R.color.colorImagePlaceHolder);
            }

            // Cleared when empty so a recycled holder doesn't keep the previous row's distance.
            if (!Validator.isEmpty(purchaseHistoryDataItem.getTotalDistance()))
                myViewHolder.binding.tvDistance.setText(purchaseHistoryDataItem.getTotalDistance());
            else
                myViewHolder.binding.tvDistance.setText("");

            myViewHolder.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A stale holder (NO_POSITION) ignores the tap. Otherwise the live position
                    // picks the order, and "c" is the code the mapping above labels as cancelled.
                    int clickedPosition = myViewHolder.getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    cancelOrderRequest(clickedPosition, "c");
                }
            });

            myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Go to order details page
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    // This handler uses the item captured at bind time, not the live position. The
                    // detail screen receives its id and its status as it was when bound, under the
                    // keys order_id and order_status.
                    intent.putExtra("order_id", purchaseHistoryDataItem.getOrderId());
                    intent.putExtra("order_status", purchaseHistoryDataItem.getOrderStatus());
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Only stores the flag and notifies nothing, so the footer changes the next time it is bound,
     * for example after the caller notifies the adapter.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    //Cancel order api call
    private void cancelOrderRequest(final int position, final String orderStatus) {

        // Sends the new status for the order at position. On success, that same order takes the
        // status and the whole list rebinds, which relabels the row and hides its cancel button.
        // The server message is shown on success and on failure. An exception while reading the
        // result is only logged, and the row stays unchanged.
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        // The order object is captured before the request, so the callback updates that object
        // even if rows have moved by the time the reply arrives.
        final OrderHistoryDataItem orderItem = historyList.get(position);
        hashMap.put("order_id", "" + orderItem.getOrderId());
        hashMap.put("order_status", orderStatus);

        new ApiCall(mContext, null, "https://market.example/app_web/ws/v1.0/product.handleOrderRequest", hashMap, CommonModel.class, true, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean status, Object result) {
                try {
                    CommonModel commonModel = (CommonModel) result;
                    if (commonModel.isStatus()) {
                        orderItem.setOrderStatus(orderStatus);
                        notifyDataSetChanged();
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
                        ToastMaster.showToastShort(mContext, ((CommonModel) result).getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Neither hook is used, so a cancelled request leaves the order and its row unchanged.
            @Override
            public void onAsync(AsyncTask async) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all, not even the footer.
        if (historyList == null) {
            return 0;
        }
        // With an empty list the single row is position 0, which equals the size 0, so
        // getItemViewType makes it the footer.
        if (historyList.size() == 0) {
            //Return 1 here to show nothing
            return 1;
        }
        // One row per order plus the footer: 3 orders give 4 rows, with positions 0 to 2 as cards
        // and 3 as the footer.
        return historyList.size() + 1; // Add extra viewType
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the row's place in the list rather than the
        // order it shows.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last order is the footer.
        if (position == historyList.size()) {
            return VIEW_TYPE_LOADER;
        }
        return super.getItemViewType(position);
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding binding) {
            super(binding.getRoot());
            this.footerLoaderBinding = binding;
        }
    }

    /**
     * Keeps the generated row binding so bind code reaches the views directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowMyPurchaseHistoryBinding binding;

        private MyViewHolder(RowMyPurchaseHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
