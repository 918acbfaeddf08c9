/*
 * Shows payment history entries as rows with transaction id, amount and date, followed by one
 * footer row with a progress bar. getItemCount adds the footer slot, and getItemViewType marks the
 * position equal to the list size as the footer. onCreateViewHolder and onBindViewHolder branch on
 * that type. The caller owns the list and toggles the footer through showLoading. The flag is read
 * only when the footer is bound, so a change appears on the next rebind.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowPaymentHistoryBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.PaymentHistoryDataItem;

import java.util.ArrayList;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // ################ Global Data Members ###############
    private Context mContext;

    private Activity mActivity; // Activity reference

    private ArrayList<PaymentHistoryDataItem> paymentHistoryList;

    /**
     * Kept different from 0, the base type for ordinary rows, so onCreateViewHolder can tell the
     * footer apart.
     */
    public static final int VIEW_TYPE_LOADER = 2;

    private boolean showLoader = false;

    //////////////// Constructor ///////////////
    public PaymentHistoryAdapter(Context mContext, ArrayList<PaymentHistoryDataItem> paymentHistoryList) {
        this.mContext = mContext;
        // Throws ClassCastException unless the Context is an Activity.
        mActivity = (Activity) mContext;
        this.paymentHistoryList = paymentHistoryList;
    }

    //////////////// onCreateViewHolder : inflate item layout and create view holder ///////////////
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        // Footer rows get the shared loader layout; all other types get a payment row.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, viewGroup, false);
            return new LoaderViewHolder(footerLoaderBinding);
        }

        RowPaymentHistoryBinding rowPaymentHistoryBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_payment_history, viewGroup, false);
        return new MyViewHolder(rowPaymentHistoryBinding);
    }

    //////////////// BindViewHolder : bind data with widgets ///////////////
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Returning here is needed: the footer's position equals the list size, so falling through
        // would index past the end of the list.
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader)
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            else
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);

            return;
        }

        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;

            // Get the particular item
            final PaymentHistoryDataItem paymentHistoryDataItem = paymentHistoryList.get(position);

            // Set the data to widgets

            if (!Validator.isEmpty(paymentHistoryDataItem.getTransactionId())) {
                // Each field is set when its value is non-empty. Otherwise the view is cleared so a
                // recycled row does not show the earlier item's text.
                myViewHolder.binding.tvTransactionId.setText(paymentHistoryDataItem.getTransactionId());
            } else {
                myViewHolder.binding.tvTransactionId.setText("");
            }
            if (!Validator.isEmpty(paymentHistoryDataItem.getAmount())) {
                myViewHolder.binding.tvAmount.setText(paymentHistoryDataItem.getAmount());
            } else {
                myViewHolder.binding.tvAmount.setText("");
            }
            if (!Validator.isEmpty(paymentHistoryDataItem.getDate())) {
                myViewHolder.binding.tvDate.setText(paymentHistoryDataItem.getDate());
            } else {
                myViewHolder.binding.tvDate.setText("");
            }
        }
    }

    /**
     * Stores the flag without notifying; the footer picks it up when RecyclerView next binds it.
     */
    public void showLoading(boolean showLoader) {
        this.showLoader = showLoader;
    }

    @Override
    public int getItemCount() {
        // There are three cases. A null list gives 0 rows, an empty list gives just the footer,
        // and 5 entries give 6 rows with the footer last. The empty case returns the same 1 that
        // size + 1 would give.
        if (paymentHistoryList == null)
            return 0;

        if (paymentHistoryList.size() == 0)
            return 1;

        //add a progress item
        return paymentHistoryList.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // Uses the adapter position itself as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index size. For 5 entries, position 5 is the loader and positions 0
        // to 4 are payment rows.
        if (position == paymentHistoryList.size())
            return VIEW_TYPE_LOADER;

        return super.getItemViewType(position);
    }

    /**
     * Holds the payment row binding so onBindViewHolder writes straight to its three text views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowPaymentHistoryBinding binding;

        private MyViewHolder(RowPaymentHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /////////LoaderViewHolder class/////////
    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only the progress bar in this binding is touched when the footer is bound.
         */
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }
}
