/*
 * Lists products in a RecyclerView with one trailing footer row whose progress bar follows a flag
 * set through showLoading. Item rows show the product's name, price and first image. When
 * coordinates are known they also show its distance from the device location, which is read once
 * from preferences at construction. getItemCount adds one row for the footer and getItemViewType
 * marks the position equal to the list size as that footer, which steers both onCreateViewHolder
 * and onBindViewHolder. Tapping the card or its detail button opens ProductDetailActivity with the
 * product's id and name.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.ProductDetailActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowRecentProductBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.ProductDataItem;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ViewAllProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public static final int VIEW_TYPE_LOADER = 2;

	private Context mContext;
	private Activity mActivity;
	private List<ProductDataItem> productList;
	private boolean showLoader = false;
	/**
	 * Device coordinates as strings, read from preferences only in the constructor; later changes
	 * to those preferences are not seen by this adapter.
	 */
	private String latitude = "", longitude = "";

	public ViewAllProductAdapter(Context context, List<ProductDataItem> productList) {
		this.mContext = context;
		// The context must be an Activity; Glide below is tied to it, and any other context makes
		// this cast throw.
		this.mActivity = (Activity) context;
		this.productList = productList;
		latitude = PrefsUtil.with(mContext).readString("latitude");
		longitude = PrefsUtil.with(mContext).readString("longitude");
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
		RowRecentProductBinding binding = DataBindingUtil.inflate(layoutInflater,
				R.layout.row_recent_product, parent, false);
		return new MyViewHolder(binding);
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
			// Only positions below the list size reach this branch, so get(position) stays in
			// range.
			final ProductDataItem productDataItem = productList.get(position);
			myViewHolder.binding.tvProductName.setText(productDataItem.getProductName());
			myViewHolder.binding.tvPrice.setText(productDataItem.getActualPrice());
			// Distance is computed only when both the product and the device have non-empty
			// coordinates. Otherwise tvLocation is left empty.
			myViewHolder.binding.tvLocation.setText("");
			if (!Validator.isEmpty(productDataItem.getLatitude()) && !Validator.isEmpty(productDataItem.getLongitude())
					&& !Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
				// Arguments go device latitude and longitude first, then the product's; an empty
				// result leaves the blank text set above.
				String distance = Util.getDistance(latitude, longitude, productDataItem.getLatitude(), productDataItem.getLongitude());
				if (!TextUtils.isEmpty(distance)) {
					myViewHolder.binding.tvLocation.setText(distance);
				}
			}

			// Only the first image is shown. If that URL is empty, the placeholder is shown.
			if (productDataItem.getImageDataItems() != null && productDataItem.getImageDataItems().size() > 0) {
				if (!Validator.isEmpty(productDataItem.getImageDataItems().get(0).getImageUrl())) {
					// Glide loads asynchronously and shows the placeholder colour until the image
					// arrives.
					Glide.with(mActivity)
							.load(productDataItem.getImageDataItems().get(0).getImageUrl())
							.apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder))
							.into(myViewHolder.binding.ivProduct);
				} else {
					// Clearing cancels any load still pending for this recycled view, so it cannot
					// replace the placeholder afterwards.
					Glide.with(mActivity).clear(myViewHolder.binding.ivProduct);
					myViewHolder.binding.ivProduct.setImageResource(R.color.colorImagePlaceHolder);
				}
			} else {
				//set placeholder
				Glide.with(mActivity).clear(myViewHolder.binding.ivProduct);
				myViewHolder.binding.ivProduct.setImageResource(R.color.colorImagePlaceHolder);
			}
			myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The item is captured when the row is bound. The extras are strings, and "" +
					// null gives "null", so a missing id or name arrives as that text.
					Intent intent = new Intent(mContext, ProductDetailActivity.class);
					intent.putExtra("id", "" + productDataItem.getId());
					intent.putExtra("name", "" + productDataItem.getProductName());
					mContext.startActivity(intent);
				}
			});
			// Same destination and extras as the card tap.
			myViewHolder.binding.btnViewDetail.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(mContext, ProductDetailActivity.class);
					intent.putExtra("id", "" + productDataItem.getId());
					intent.putExtra("name", "" + productDataItem.getProductName());
					mContext.startActivity(intent);
				}
			});
		}
	}

	public void showLoading(boolean status) {
		// Only stores the flag; the footer reads it the next time it is bound.
		showLoader = status;
	}

	@Override
	public int getItemCount() {

		// Null list gives no rows. An empty list gives only the footer at position 0. Otherwise,
		// e.g. 3 products give 4 rows, with position 3 as the footer.
		if (productList == null) {
			return 0;
		} else if (productList.size() == 0) {
			return 1;
		}
		return productList.size() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// The slot right after the last product is the footer; other positions use the base type
		// 0.
		if (position == productList.size()) {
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

	public class MyViewHolder extends RecyclerView.ViewHolder {

		private RowRecentProductBinding binding;

		private MyViewHolder(RowRecentProductBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
