/*
 * Lists wallet transactions in a RecyclerView, followed by one footer row that holds a progress
 * bar. Row styling depends on a history type string: setType stores it and rebinds everything.
 * onBindViewHolder picks the sign, currency icon and colour from that type and, for PH and TH,
 * from each item's transaction type. Each row also shows the admin fee, transaction id, coin
 * amount and date, and uses the no_data text when the id, coins or date is empty. getItemCount and
 * getItemViewType reserve the last slot for the footer, whose spinner follows the flag set by
 * showLoading.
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
import com.app.wantlist.databinding.RowWalletTransactionHistoryBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.TransactionHistoryDataItem;
import com.app.wantlist.util.Util;

import java.util.ArrayList;

public class WalletTransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer view type. Transaction rows use the default type 0, so this value only has to differ
     * from 0.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    private Context mContext;
    private Activity mActivity;
    private ArrayList<TransactionHistoryDataItem> transactionHistoryList;
    private boolean showLoader = false;
    /**
     * History type code, compared case-insensitively in onBindViewHolder. It has no default, so
     * setType must be called before any transaction row is bound; otherwise the equalsIgnoreCase
     * call fails on null.
     */
    private String type;

    public WalletTransactionHistoryAdapter(Context mContext, ArrayList<TransactionHistoryDataItem> transactionHistoryList) {
        this.mContext = mContext;
        // The context must be an Activity or this cast throws ClassCastException.
        this.mActivity = (Activity) mContext;
        this.transactionHistoryList = transactionHistoryList;
    }

    public void setType(String type) {
        this.type = type;
        // Every row must be rebound because the sign, icon and colour of rows already on screen
        // depend on the type.
        notifyDataSetChanged();
    }

    public String getType() {
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(binding);
        }
        RowWalletTransactionHistoryBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_wallet_transaction_history, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            // The spinner shows or hides according to showLoader when the footer is bound.
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            final TransactionHistoryDataItem transactionHistoryDataItem = transactionHistoryList.get(position);
            // PH and TH behave the same way. A transaction type equal to credit in any letter case
            // gets a green plus and the green currency icon, and any other non-null value gets a
            // black minus. For example, type th with transaction type CREDIT shows a green +.
            if (type.equalsIgnoreCase("PH")) {
                if (transactionHistoryDataItem.getTransactionType().equalsIgnoreCase("credit")) {
                    myViewHolder.binding.tvSign.setText("+");
                    myViewHolder.binding.tvAmount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_currency_green_big, 0, 0, 0);
                    myViewHolder.binding.tvAmount.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                    myViewHolder.binding.tvSign.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                } else {
                    myViewHolder.binding.tvSign.setText("-");
                    myViewHolder.binding.tvAmount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_currency_black, 0, 0, 0);
                    myViewHolder.binding.tvAmount.setTextColor(mContext.getResources().getColor(R.color.colorBlack1));
                    myViewHolder.binding.tvSign.setTextColor(mContext.getResources().getColor(R.color.colorBlack1));
                }
            } else if (type.equalsIgnoreCase("TH")) {
                if (transactionHistoryDataItem.getTransactionType().equalsIgnoreCase("credit")) {
                    myViewHolder.binding.tvSign.setText("+");
                    myViewHolder.binding.tvAmount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_currency_green_big, 0, 0, 0);
                    myViewHolder.binding.tvAmount.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                    myViewHolder.binding.tvSign.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                } else {
                    myViewHolder.binding.tvSign.setText("-");
                    myViewHolder.binding.tvAmount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_currency_black, 0, 0, 0);
                    myViewHolder.binding.tvAmount.setTextColor(mContext.getResources().getColor(R.color.colorBlack1));
                    myViewHolder.binding.tvSign.setTextColor(mContext.getResources().getColor(R.color.colorBlack1));
                }
            } else if (type.equalsIgnoreCase("RH")) {
                // RH rows are always styled as debits, whatever the item's transaction type.
                myViewHolder.binding.tvSign.setText("-");
                myViewHolder.binding.tvAmount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_currency_black, 0, 0, 0);
                myViewHolder.binding.tvAmount.setTextColor(mContext.getResources().getColor(R.color.colorBlack1));
                myViewHolder.binding.tvSign.setTextColor(mContext.getResources().getColor(R.color.colorBlack1));
            } else {
                // Any other type code, including an unknown one, styles every row as a credit.
                myViewHolder.binding.tvSign.setText("+");
                myViewHolder.binding.tvAmount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_currency_green_big, 0, 0, 0);
                myViewHolder.binding.tvAmount.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                myViewHolder.binding.tvSign.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
            }

            // The fee and its label are shown or hidden together on every bind, so a recycled row
            // does not keep an earlier item's fee.
            if (!Validator.isEmpty(transactionHistoryDataItem.getAdminFee())) {
                myViewHolder.binding.tvAdminFee.setText(transactionHistoryDataItem.getAdminFee());
                myViewHolder.binding.tvAdminFee.setVisibility(View.VISIBLE);
                myViewHolder.binding.labelAdminFee.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.binding.tvAdminFee.setVisibility(View.GONE);
                myViewHolder.binding.labelAdminFee.setVisibility(View.GONE);
            }

            // The transaction id and the coin amount fall back to the no_data string when empty,
            // so these labels are overwritten on every bind.
            if (!Validator.isEmpty(transactionHistoryDataItem.getTransactionId())) {
                myViewHolder.binding.tvTransactionId.setText(transactionHistoryDataItem.getTransactionId());
            } else {
                myViewHolder.binding.tvTransactionId.setText(mContext.getResources().getString(R.string.no_data));
            }

            if (!Validator.isEmpty(transactionHistoryDataItem.getCoins())) {
                myViewHolder.binding.tvAmount.setText(transactionHistoryDataItem.getCoins());
            } else {
                myViewHolder.binding.tvAmount.setText(mContext.getResources().getString(R.string.no_data));
            }

            // The date is reformatted by Util.convertDateToDate. An empty date shows the no_data
            // text instead.
            if (!Validator.isEmpty(transactionHistoryDataItem.getDate())) {
                myViewHolder.binding.tvDate.setText(Util.convertDateToDate(transactionHistoryDataItem.getDate()));
            } else {
                myViewHolder.binding.tvDate.setText(mContext.getResources().getString(R.string.no_data));
            }
        }
    }

    /**
     * This only stores the flag. The footer reflects it the next time it is bound, so the caller
     * must trigger that rebind.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    /**
     * The id is the row position, so it identifies a slot, not a transaction, and it shifts when
     * items are inserted or removed above that row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One extra slot is kept for the footer. For example, 5 transactions give 6 with the footer at
     * position 5, an empty list gives 1, and a null list gives 0.
     */
    @Override
    public int getItemCount() {
        if (transactionHistoryList == null) {
            return 0;
        } else if (transactionHistoryList.size() == 0) {
            return 1;
        } else {
            return transactionHistoryList.size() + 1;
        }
    }

    /**
     * The footer is the position equal to transactionHistoryList.size(), one past the last
     * transaction.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == transactionHistoryList.size()) {
            return VIEW_TYPE_LOADER;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Holds the footer binding so onBindViewHolder can toggle pbFooter.
     */
    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }

    /**
     * Holds the row binding that onBindViewHolder writes the sign, amount, fee, id and date into.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowWalletTransactionHistoryBinding binding;

        private MyViewHolder(RowWalletTransactionHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
