/*
 * Lists orders sold by the user, followed by a footer row with a progress bar. Each order row
 * shows product details, a formatted transaction date, the quantity and a status label. Pending
 * orders also show accept and reject buttons, and either one posts the choice to the server
 * through acceptRejectOrderRequest. When the server reports success, the local item's status is
 * changed and the whole list is rebound, which relabels the row and hides its buttons.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.OrderDetailActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowMySalesHistoryBinding;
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

public class MySalesHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public static final int VIEW_TYPE_LOADER = 2;
	private Context mContext;
	private Activity mActivity;
	private List<OrderHistoryDataItem> historyList;
	private boolean showLoader = false;

	public MySalesHistoryAdapter(Context mContext, List<OrderHistoryDataItem> historyList) {
		this.mContext = mContext;
		// The context must be an Activity, or this cast throws ClassCastException.
		this.mActivity = (Activity) mContext;
		this.historyList = historyList;
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		if(viewType == VIEW_TYPE_LOADER){
			FooterLoaderBinding footerLoaderBinding = DataBindingUtil
					.inflate(layoutInflater, R.layout.footer_loader, parent, false);
			return new LoaderViewHolder(footerLoaderBinding);
		}else {
			RowMySalesHistoryBinding binding = DataBindingUtil
					.inflate(layoutInflater, R.layout.row_my_sales_history, parent, false);
			return new MyViewHolder(binding);
		}
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		if(holder instanceof LoaderViewHolder){
			LoaderViewHolder loaderViewHolder = (LoaderViewHolder)holder;
			if(showLoader){
				loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
			}else {
				loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
			}
		}else if(holder instanceof MyViewHolder) {

			final MyViewHolder myViewHolder = (MyViewHolder) holder;
			final OrderHistoryDataItem salesHistoryDataItem = historyList.get(position);

			myViewHolder.binding.tvProductName.setText(salesHistoryDataItem.getProductName());
			myViewHolder.binding.tvPrice.setText(salesHistoryDataItem.getTotalAmount());
			// Category and subcategory are joined with ">", so "Phones" and "Cases" show as
			// "Phones>Cases".
			myViewHolder.binding.tvCategory.setText(salesHistoryDataItem.getCategoryName()+">"+salesHistoryDataItem.getSubcategoryName());
			myViewHolder.binding.llButton.setVisibility(View.GONE);
			if(!Validator.isEmpty(salesHistoryDataItem.getImage())){
				Glide.with(mActivity)
						.load(salesHistoryDataItem.getImage()) //loading url is a string
						.apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder))
						.into(myViewHolder.binding.ivProduct);
			}else {
				Glide.with(mActivity).clear(myViewHolder.binding.ivProduct);
				myViewHolder.binding.ivProduct.setImageResource(R.color.colorImagePlaceHolder);
			}

			// Tapping the card opens the order detail screen with the order id and its current
			// status.
			myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(mContext, OrderDetailActivity.class);
					intent.putExtra("order_id", salesHistoryDataItem.getOrderId());
					intent.putExtra("order_status", salesHistoryDataItem.getOrderStatus());
					mActivity.startActivity(intent);
				}
			});

			Calendar calTransDate = Calendar.getInstance();
			// The server time text is read with the pattern "yyyy-MM-dd HH:mm:ss". It is shown as
			// day, short month name and year, and the time of day is dropped.
			calTransDate.setTime(Util.parseDate("yyyy-MM-dd HH:mm:ss", salesHistoryDataItem.getTransectionDate()));
			String transectionDate = Util.formatDate("dd MMM yyyy", calTransDate);

			myViewHolder.binding.tvTransDate.setText(transectionDate);
			myViewHolder.binding.tvExpiryDate.setText(salesHistoryDataItem.getProductExpiry());
			myViewHolder.binding.tvQty.setText(salesHistoryDataItem.getQuantity());

			if(!Validator.isEmpty(salesHistoryDataItem.getProductMake())){
				myViewHolder.binding.tvProductMake.setText(salesHistoryDataItem.getProductMake());
			}else {
				myViewHolder.binding.tvProductMake.setText("");
			}

			if(!Validator.isEmpty(salesHistoryDataItem.getProductModel())){
				myViewHolder.binding.tvProductModel.setText(salesHistoryDataItem.getProductModel());
			}else {
				myViewHolder.binding.tvProductModel.setText("");
			}

			// Status codes map to labels: p is pending, a accepted, r rejected, c cancelled, s
			// shipped, dl delivered and dp disputed. Any other code leaves the label as it was,
			// and a null status throws NullPointerException here.
			if(salesHistoryDataItem.getOrderStatus().equalsIgnoreCase("p")) {
				myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_pending).toUpperCase());
			}else if(salesHistoryDataItem.getOrderStatus().equalsIgnoreCase("a")){
				myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_accepted).toUpperCase());
			}else if(salesHistoryDataItem.getOrderStatus().equalsIgnoreCase("r")){
				myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_rejected).toUpperCase());
			}else if(salesHistoryDataItem.getOrderStatus().equalsIgnoreCase("c")){
				myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_cancelled).toUpperCase());
			}else if(salesHistoryDataItem.getOrderStatus().equalsIgnoreCase("s")){
				myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_shipped).toUpperCase());
			}else if(salesHistoryDataItem.getOrderStatus().equalsIgnoreCase("dl")){
				myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_delivered).toUpperCase());
			}else if(salesHistoryDataItem.getOrderStatus().equalsIgnoreCase("dp")){
				myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_disputed).toUpperCase());
			}

			// Only a pending order shows the accept and reject rows, and every other status hides
			// both.
			if(salesHistoryDataItem.getOrderStatus().equalsIgnoreCase("p")){
				myViewHolder.binding.llAcceptRejectButton.setVisibility(View.VISIBLE);
				myViewHolder.binding.llButton.setVisibility(View.VISIBLE);
			}else {
				myViewHolder.binding.llButton.setVisibility(View.GONE);
				myViewHolder.binding.llAcceptRejectButton.setVisibility(View.GONE);
			}

			myViewHolder.binding.btnAccept.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Uses the position captured at bind time. acceptRejectOrderRequest reads the
					// order at it when sending and updates that same order when the reply arrives.
					acceptRejectOrderRequest(position, "a");
				}
			});

			myViewHolder.binding.btnReject.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// This rejects with code "r" through the same request that accept uses.
					acceptRejectOrderRequest(position, "r");
				}
			});
		}
	}

	/**
	 * This only stores the flag. The progress bar follows it the next time the footer row is
	 * bound.
	 */
	public void showLoading(boolean status) {
		showLoader = status;
	}

	@Override
	public int getItemCount() {
		// A null list gives 0 rows and an empty list gives only the footer. Otherwise the count is
		// the list size plus one.
		if (historyList == null) {
			return 0;
		}else if (historyList.size() == 0) {
			return 1;
		}
		return historyList.size() + 1;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// The footer's index equals the list size, and every other position gets the default type
		// 0.
		if (position == historyList.size()) {
			return VIEW_TYPE_LOADER;
		}
		return super.getItemViewType(position);
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {
		private RowMySalesHistoryBinding binding;
		private MyViewHolder(RowMySalesHistoryBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	private class LoaderViewHolder extends RecyclerView.ViewHolder{

		FooterLoaderBinding footerLoaderBinding;
		private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
			super(footerLoaderBinding.getRoot());
			this.footerLoaderBinding = footerLoaderBinding;
		}
	}

	/**
	 * Sends the order id and the chosen status code, "a" or "r", as parameters of a POST request.
	 * The LinkedHashMap keeps the parameters in the order they were put.
	 */
	private void acceptRejectOrderRequest(final int position, final String orderStatus) {

		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		final OrderHistoryDataItem orderItem = historyList.get(position);
		params.put("order_id",""+orderItem.getOrderId());
		params.put("order_status",""+orderStatus);


		new ApiCall(mContext, null, "https://marketplace.example/app_web/ws/v1.0/product.handleOrderRequest", params, CommonModel.class, true, new ApiCall.OnResultListener() {
			@Override
			public void onAsync(AsyncTask tempTask) {
			}

			@Override
			public void onResult(boolean isSuccess, Object data) {
				try {
					// On success the local status becomes the code that was sent, and every row is
					// rebound. The row's label then changes, and its buttons disappear because the
					// status is no longer "p". On failure only the server's message is shown.
					if (((CommonModel) data).isStatus()) {
						CommonModel commonModel = (CommonModel) data;

						orderItem.setOrderStatus(orderStatus);
						notifyDataSetChanged();
						ToastMaster.showToastShort(mContext, commonModel.getMessage());

					}else {
						CommonModel commonModel = (CommonModel) data;
						ToastMaster.showToastShort(mContext, commonModel.getMessage());
					}
				} catch (Exception e) {
					// A null result or one that is not a CommonModel throws inside the try. The
					// exception is only printed, so the user sees no message.
					e.printStackTrace();
				}
			}

			@Override
			public void onCancelled() {
			}

		}, "POST");

	}

}
