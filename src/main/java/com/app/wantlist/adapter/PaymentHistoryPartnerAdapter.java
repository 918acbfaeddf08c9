/*
 * Shows a partner's payment history entries, each with transaction id, amount and date, using the
 * row_payment_history_partner layout and ending with one progress bar footer. The position equal
 * to the list size is typed as the footer by getItemViewType, and getItemCount reserves a slot for
 * it. The view holder is picked from that type when rows are created and bound. The caller owns
 * the list and sets the footer flag with showLoading, which takes effect when the footer is next
 * bound.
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
import com.app.wantlist.databinding.RowPaymentHistoryPartnerBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.PaymentHistoryDataItem;

import java.util.ArrayList;

public class PaymentHistoryPartnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // ################ Global Data Members ###############
    private Context mContext;

    private Activity mActivity; // Activity reference

    private ArrayList<PaymentHistoryDataItem> paymentHistoryList;

    /**
     * Must differ from 0, the type the base class gives ordinary rows, or footer and payment rows
     * would get the same holder.
     */
    public static final int VIEW_TYPE_LOADER = 2;

    private boolean showLoader = false;

    //////////////// Constructor ///////////////
    public PaymentHistoryPartnerAdapter(Context mContext, ArrayList<PaymentHistoryDataItem> paymentHistoryList) {
        this.mContext = mContext;
        // The cast requires an Activity; any other Context throws ClassCastException.
        mActivity = (Activity) mContext;
        this.paymentHistoryList = paymentHistoryList;
    }

    //////////////// onCreateViewHolder : inflate item layout and create view holder ///////////////
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        // Only the footer type is inflated from footer_loader; everything else becomes a partner
        // payment row.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, viewGroup, false);
            return new LoaderViewHolder(footerLoaderBinding);
        }

        RowPaymentHistoryPartnerBinding rowPaymentHistoryBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_payment_history_partner, viewGroup, false);
        return new MyViewHolder(rowPaymentHistoryBinding);
    }

    //////////////// BindViewHolder : bind data with widgets ///////////////
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The footer has no list entry behind it, since its position equals the list size, so the
        // method returns before the list lookup below.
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
                // Values are written only when non-empty. An empty field clears the text a
                // recycled row showed before.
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
     * No notify call happens here, so a visible footer keeps its old state until it is rebound.
     */
    public void showLoading(boolean showLoader) {
        this.showLoader = showLoader;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows and an empty list yields only the footer. Otherwise the
        // footer is appended, for example 2 entries give 3 rows.
        if (paymentHistoryList == null)
            return 0;

        if (paymentHistoryList.size() == 0)
            return 1;

        //add a progress item
        return paymentHistoryList.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // For a 2-entry list, position 2 is the loader and positions 0 and 1 are payment rows.
        if (position == paymentHistoryList.size())
            return VIEW_TYPE_LOADER;

        return super.getItemViewType(position);
    }

    /**
     * Gives onBindViewHolder direct access to the transaction id, amount and date views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowPaymentHistoryPartnerBinding binding;

        private MyViewHolder(RowPaymentHistoryPartnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /////////LoaderViewHolder class/////////
    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding whose progress bar visibility is driven by the showLoader flag.
         */
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }
}
