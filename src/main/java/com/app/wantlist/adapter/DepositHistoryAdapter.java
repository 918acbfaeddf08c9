/*
 * Shows deposit history rows with a loading footer after the last row. getItemCount adds one
 * position past the end of the list, getItemViewType marks that position as the loader, and
 * onCreateViewHolder and onBindViewHolder branch on that type. The footer's progress bar follows
 * the flag set by showLoading, and rows read the caller's list directly.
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
import com.app.wantlist.databinding.RowDepositHistoryBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.DepositHistoryDataItem;

import java.util.ArrayList;

public class DepositHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type of the footer; every other position gets the default type from super.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    private Context mContext;
    private Activity mActivity;

    private ArrayList<DepositHistoryDataItem> depositHistoryList;
    private boolean showLoader = false;

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException here;
     * the list is stored by reference and read at each bind.
     */
    public DepositHistoryAdapter(Context mContext, ArrayList<DepositHistoryDataItem> transectionHistoryDataList) {
        this.mContext = mContext;
        this.mActivity = (Activity) mContext;
        this.depositHistoryList = transectionHistoryDataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Only the loader type gets the footer layout; every other type gets a history row.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(footerLoaderBinding);
        } else {
            RowDepositHistoryBinding rowDepositHistoryBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_deposit_history, parent, false);
            return new MyViewHolder(rowDepositHistoryBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Holders are told apart by class, matching the type chosen in onCreateViewHolder.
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

            // Each field is set only when non-empty. An empty value clears the text a
            // recycled row showed before.
            if (!Validator.isEmpty(depositHistoryDataItem.getTransactionId())) {
                myViewHolder.binding.tvTransactionId.setText(depositHistoryDataItem.getTransactionId());
            } else {
                myViewHolder.binding.tvTransactionId.setText("");
            }
            if (!Validator.isEmpty(depositHistoryDataItem.getAmount())) {
                myViewHolder.binding.tvAmount.setText(depositHistoryDataItem.getAmount());
            } else {
                myViewHolder.binding.tvAmount.setText("");
            }
            if (!Validator.isEmpty(depositHistoryDataItem.getDate())) {
                myViewHolder.binding.tvDate.setText(depositHistoryDataItem.getDate());
            } else {
                myViewHolder.binding.tvDate.setText("");
            }
            if (!Validator.isEmpty(depositHistoryDataItem.getAdminFee())) {
                myViewHolder.binding.tvAdminFee.setText(depositHistoryDataItem.getAdminFee());
            } else {
                myViewHolder.binding.tvAdminFee.setText("");
            }
        }
    }

    /**
     * Only stores the flag; the progress bar changes when the footer is next bound, for example
     * after the caller notifies the adapter.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {
        // A null list gives no positions at all; an empty list still gives 1, the footer alone;
        // three items give 4, with rows at 0 to 2 and the footer at 3.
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
        // The position just past the last item is the footer, so with an empty list it is position
        // 0; a null list yields a count of 0, so this is not reached then.
        if (position == depositHistoryList.size()) {
            return VIEW_TYPE_LOADER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the item id.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RowDepositHistoryBinding binding;

        private MyViewHolder(@NonNull RowDepositHistoryBinding rowDepositHistoryBinding) {
            super(rowDepositHistoryBinding.getRoot());
            this.binding = rowDepositHistoryBinding;
        }
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {

        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(@NonNull FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }
}
