/*
 * Lists redemption history rows, each with transaction id, amount and date, followed by one footer
 * cell whose progress bar shows while more entries load. getItemCount appends the footer,
 * getItemViewType marks the position equal to the list size as the footer, and the create and bind
 * methods branch on that type. showLoading sets the flag that the footer reads on its next bind,
 * and item ids equal positions.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowRedemptionHistoryBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.RedeemHistoryDataItem;

import java.util.ArrayList;

public class RedemptionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * Cast of the constructor's context, so the adapter must be created with an Activity or
     * construction throws ClassCastException.
     */
    private Activity mActivity;
    private ArrayList<RedeemHistoryDataItem> redeemHistoryList;

    private boolean showLoader = false;

    /**
     * Footer view type; rows get the inherited default 0.
     */
    public final static int VIEW_TYPE_LOADER = 2;

    public RedemptionHistoryAdapter(Context mContext, ArrayList<RedeemHistoryDataItem> redeemHistoryList) {
        this.mContext = mContext;
        mActivity = (Activity) mContext;
        this.redeemHistoryList = redeemHistoryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {

            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(footerLoaderBinding);

        } else {

            RowRedemptionHistoryBinding rowRedemptionHistoryBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_redemption_history, parent, false);
            return new MyViewHolder(rowRedemptionHistoryBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof LoaderViewHolder) {

            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }

        } else if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;

            // Each field is either set or explicitly cleared, so a recycled row never keeps text
            // from an earlier entry.
            RedeemHistoryDataItem redeemHistoryDataItem = redeemHistoryList.get(position);
            if (!Validator.isEmpty(redeemHistoryDataItem.getTransactionId())) {
                myViewHolder.binding.tvTransactionId.setText(redeemHistoryDataItem.getTransactionId());
            } else {
                myViewHolder.binding.tvTransactionId.setText("");
            }
            if (!Validator.isEmpty(redeemHistoryDataItem.getAmount())) {
                myViewHolder.binding.tvAmount.setText(redeemHistoryDataItem.getAmount());
            } else {
                myViewHolder.binding.tvAmount.setText("");
            }
            if (!Validator.isEmpty(redeemHistoryDataItem.getDate())) {
                myViewHolder.binding.tvDate.setText(redeemHistoryDataItem.getDate());
            } else {
                myViewHolder.binding.tvDate.setText("");
            }

        }
    }

    /**
     * Only stores the flag; the footer has to be rebound for the bar to change.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {

        // A null list shows nothing and an empty list only the footer. Example: 10 entries give 11
        // cells, with position 10 as the footer.
        if (redeemHistoryList == null) {
            return 0;
        } else if (redeemHistoryList.size() == 0) {
            return 1;
        } else {
            return redeemHistoryList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The footer sits at index size, so with an empty list position 0 is the footer.
        if (position == redeemHistoryList.size()) {

            return VIEW_TYPE_LOADER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    private class LoaderViewHolder extends RecyclerView.ViewHolder {

        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {

            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RowRedemptionHistoryBinding binding;

        private MyViewHolder(RowRedemptionHistoryBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
