/*
 * Lists bank accounts in a RecyclerView, showing name, account number, institution and transit
 * numbers, with a check icon beside the name of each selected item. Selection lives in the items'
 * own selected flag, so the caller's list holds it too. When the adapter is built selectable,
 * tapping a row selects every item whose account number matches the tapped one ignoring case,
 * clears the rest, reports each match's id to the listener and then redraws every row.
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
import com.app.wantlist.databinding.RowAccountListBinding;
import com.app.wantlist.model.BankDetailsPojoItem;

import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.MyViewHolder> {

    private Context mContext;
    private Activity mActivity;
    private List<BankDetailsPojoItem> bankDetailsPojoItemList;
    /**
     * Fixed at construction; when false no tap handler is attached and rows are display-only.
     */
    private boolean isSelectable;
    private OnBankSelectListener onBankSelectListener;

    public AccountListAdapter(Context context, List<BankDetailsPojoItem> bankDetailsPojoItemList, boolean isSelectable, OnBankSelectListener onBankSelectListener) {
        this.mContext = context;
        // The context must be an Activity, or this cast throws.
        this.mActivity = (Activity) context;
        this.bankDetailsPojoItemList = bankDetailsPojoItemList;
        this.isSelectable = isSelectable;
        this.onBankSelectListener = onBankSelectListener;
    }


    @Override
    public AccountListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAccountListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_account_list, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AccountListAdapter.MyViewHolder holder, final int position) {
        final BankDetailsPojoItem bankDetailsPojoItem = bankDetailsPojoItemList.get(position);

        holder.binding.tvAccountName.setText(bankDetailsPojoItem.getAccountName());
        holder.binding.tvAccountNumber.setText(bankDetailsPojoItem.getAccountNumber());
        holder.binding.tvInstitutionCode.setText(bankDetailsPojoItem.getInstitutionNumber());
        holder.binding.tvTransitNumber.setText(bankDetailsPojoItem.getTransitNumber());

        // Both branches set the drawable so a recycled row never keeps a check from an earlier
        // item.
        if (bankDetailsPojoItem.isSelected()) {
            holder.binding.tvAccountName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_check_red, 0);
        } else {
            holder.binding.tvAccountName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        if (isSelectable) {
            holder.binding.flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (BankDetailsPojoItem detailsPojoItem : bankDetailsPojoItemList) {
                        // Rows are matched by account number, not position; two items with the
                        // same number would both end up selected and trigger two listener calls.
                        if (detailsPojoItem.getAccountNumber().equalsIgnoreCase(bankDetailsPojoItem.getAccountNumber())) {
                            if (onBankSelectListener != null)
                                onBankSelectListener.onBankSelect(detailsPojoItem.getId());

                            detailsPojoItem.setSelected(true);
                        } else {
                            detailsPojoItem.setSelected(false);
                        }
                    }
                    // A full redraw is needed because the previously checked row, wherever it is,
                    // must lose its icon.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bankDetailsPojoItemList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowAccountListBinding binding;

        private MyViewHolder(RowAccountListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called with the id of each item matched on a tap, before that item's flag is set.
     */
    public interface OnBankSelectListener {
        void onBankSelect(String id);

    }
}
