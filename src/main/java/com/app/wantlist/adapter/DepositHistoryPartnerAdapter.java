/*
 * Lists partner deposit history rows, showing each item's transaction id, coins and a date passed
 * through Util.convertDateToDate, with a loading footer after the last row. getItemCount reserves
 * one position past the end, getItemViewType types it as the loader, and the create and bind
 * methods branch on that type. showLoading sets the flag the footer reads each time it is bound.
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
import com.app.wantlist.databinding.RowDepositHistoryPartnerBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.DepositHistoryDataItem;
import com.app.wantlist.util.Util;

import java.util.ArrayList;

public class DepositHistoryPartnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the footer; all other positions use the default type from super.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    private Context mContext;
    private Activity mActivity;
    private ArrayList<DepositHistoryDataItem> depositHistoryList;
    private boolean showLoader = false;

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException; the
     * list is kept by reference, not copied.
     */
    public DepositHistoryPartnerAdapter(Context mContext, ArrayList<DepositHistoryDataItem> depositHistoryReceivedCoinsList) {
        this.mContext = mContext;
        this.mActivity = (Activity) mContext;
        this.depositHistoryList = depositHistoryReceivedCoinsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The footer layout is inflated only for the loader type, a partner history row for
        // anything else.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(footerLoaderBinding);
        } else {
            RowDepositHistoryPartnerBinding rowReceivedCoinsTransectionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_deposit_history_partner, parent, false);
            return new MyViewHolder(rowReceivedCoinsTransectionBinding);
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
            DepositHistoryDataItem depositHistoryDataItem = depositHistoryList.get(position);
            // Fields are set when non-empty and cleared otherwise, so a recycled row shows no
            // earlier text for any empty value.
            if (!Validator.isEmpty(depositHistoryDataItem.getTransactionId())) {
                myViewHolder.binding.tvTransactionId.setText(depositHistoryDataItem.getTransactionId());
            } else {
                myViewHolder.binding.tvTransactionId.setText("");
            }
            // The coin count is shown in the amount view.
            if (!Validator.isEmpty(depositHistoryDataItem.getCoins())) {
                myViewHolder.binding.tvAmount.setText(depositHistoryDataItem.getCoins());
            } else {
                myViewHolder.binding.tvAmount.setText("");
            }
            if (!Validator.isEmpty(depositHistoryDataItem.getDate())) {
                // The raw date goes through Util.convertDateToDate before display.
                myViewHolder.binding.tvDate.setText(Util.convertDateToDate(depositHistoryDataItem.getDate()));
            } else {
                myViewHolder.binding.tvDate.setText("");
            }
        }
    }

    /**
     * Only stores the flag; the footer shows or hides its progress bar when it is next bound, such
     * as after the caller notifies the adapter.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 positions; an empty list gives 1, the footer alone; two items give
        // 3, with the footer at position 2.
        if (depositHistoryList == null) {
            return 0;
        } else if (depositHistoryList.size() == 0) {
            return 1;
        } else {
            return depositHistoryList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the list size is the one extra slot from getItemCount, so it is
        // the footer.
        if (position == depositHistoryList.size()) {
            return VIEW_TYPE_LOADER;
        }
        return super.getItemViewType(position);
    }

    /**
     * Static, so each holder keeps no reference to the adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private RowDepositHistoryPartnerBinding binding;

        private MyViewHolder(@NonNull RowDepositHistoryPartnerBinding rowDepositHistoryBinding) {
            super(rowDepositHistoryBinding.getRoot());
            this.binding = rowDepositHistoryBinding;
        }
    }

    private static class LoaderViewHolder extends RecyclerView.ViewHolder {

        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(@NonNull FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }
}
