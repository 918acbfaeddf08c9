/*
 * Feeds a RecyclerView with transaction rows followed by one footer row holding a progress bar.
 * getItemCount reports the list size plus one, and getItemViewType gives the footer type to the
 * position equal to the list size. onCreateViewHolder and onBindViewHolder branch on that type to
 * inflate and fill either a transaction row or the footer. The footer's bar follows a flag set
 * through showLoading, which is read only when the footer is bound.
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
import com.app.wantlist.databinding.RowTransactionHistoryBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.TransactionHistoryDataItem;

import java.util.ArrayList;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Footer view type; every other position uses the base adapter's default type, 0, so the two
	 * never clash.
	 */
	public static final int VIEW_TYPE_LOADER = 2;

	private Context mContext;
	private Activity mActivity;
	private ArrayList<TransactionHistoryDataItem> transactionHistoryList;
	/**
	 * Read only when the footer row is bound; showLoading stores it without refreshing the list.
	 */
	private boolean showLoader = false;

	public class MyViewHolder extends RecyclerView.ViewHolder {

		private RowTransactionHistoryBinding binding;

		private MyViewHolder(RowTransactionHistoryBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	public TransactionHistoryAdapter(Context context, ArrayList<TransactionHistoryDataItem> transactionHistoryList) {
		this.mContext = context;
		// The context must be an Activity, or this cast throws ClassCastException.
		this.mActivity = (Activity) context;
		this.transactionHistoryList = transactionHistoryList;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		if (viewType == VIEW_TYPE_LOADER) {
			FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader,
					parent, false);
			return new LoaderViewHolder(footerLoaderBinding);
		}
		RowTransactionHistoryBinding binding = DataBindingUtil.inflate(layoutInflater,
				R.layout.row_transaction_history, parent, false);
		return new MyViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		if (holder instanceof LoaderViewHolder) {
			LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
			if (showLoader) {
				loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
			} else {
				loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
			}

		} else if (holder instanceof MyViewHolder) {
			MyViewHolder myViewHolder = (MyViewHolder) holder;
			// Only positions below the list size reach this branch, so get(position) stays in
			// range.
			TransactionHistoryDataItem transactionHistoryDataItem = transactionHistoryList.get(position);

			// A blank field clears its text, so a recycled row shows nothing left over from before
			// for that field.
			if (!Validator.isEmpty(transactionHistoryDataItem.getTransactionId())) {
				myViewHolder.binding.tvTransactionId.setText(transactionHistoryDataItem.getTransactionId());
			} else {
				myViewHolder.binding.tvTransactionId.setText("");
			}

			if (!Validator.isEmpty(transactionHistoryDataItem.getAmount())) {
				myViewHolder.binding.tvAmount.setText(transactionHistoryDataItem.getAmount());
			} else {
				myViewHolder.binding.tvAmount.setText("");
			}

			if (!Validator.isEmpty(transactionHistoryDataItem.getDate())) {
				myViewHolder.binding.tvDate.setText(transactionHistoryDataItem.getDate());
			} else {
				myViewHolder.binding.tvDate.setText("");
			}
		}
	}

	public void showLoading(boolean status) {
		// Only stores the flag; the footer reflects it the next time that row is bound, for
		// example after the caller notifies a change.
		showLoader = status;
	}

	@Override
	public int getItemCount() {

		// Null list gives no rows at all. An empty list gives only the footer, since position 0
		// equals size 0. Otherwise, e.g. 5 items give 6 rows: positions 0 to 4 are items and 5 is
		// the footer.
		if (transactionHistoryList == null) {
			return 0;
		} else if (transactionHistoryList.size() == 0) {
			return 1;
		}
		return transactionHistoryList.size() + 1;
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so it follows the slot and not the transaction in it.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// The slot right after the last item is the footer.
		if (position == transactionHistoryList.size()) {
			return VIEW_TYPE_LOADER;
		}
		return super.getItemViewType(position);
	}

	/* =====Loader View Holder===== */
	private class LoaderViewHolder extends RecyclerView.ViewHolder {

		FooterLoaderBinding footerLoaderBinding;

		private LoaderViewHolder(FooterLoaderBinding binding) {
			super(binding.getRoot());
			this.footerLoaderBinding = binding;
		}
	}
}
