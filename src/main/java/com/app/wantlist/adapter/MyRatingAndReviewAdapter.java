/*
 * Shows a list of reviews followed by one footer row that holds a progress bar. Each review row
 * gets a name, the review text, a date and a time, a numeric rating and a profile image. The
 * footer sits at the index equal to the list size, so getItemCount and getItemViewType must agree
 * on that layout. showLoading only stores a flag, and the footer reads it when it is bound.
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
import com.app.wantlist.databinding.RowReviewRatingBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.ReviewDataItem;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MyRatingAndReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public static final int VIEW_TYPE_LOADER = 2;
	private Context mContext;
	private Activity mActivity;
	private List<ReviewDataItem> reviewList;
	private boolean showLoader = false;

	public MyRatingAndReviewAdapter(Context mContext, List<ReviewDataItem> reviewList) {
		this.mContext = mContext;
		// The context must be an Activity, or this cast throws ClassCastException. The Glide
		// requests below are tied to this Activity.
		this.mActivity = (Activity) mContext;
		this.reviewList = reviewList;
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		if(viewType == VIEW_TYPE_LOADER){
			FooterLoaderBinding footerLoaderBinding = DataBindingUtil
					.inflate(layoutInflater, R.layout.footer_loader, parent, false);
			return new LoaderViewHolder(footerLoaderBinding);
		}else {
			RowReviewRatingBinding binding = DataBindingUtil
					.inflate(layoutInflater, R.layout.row_review_rating, parent, false);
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
			// Review rows only occur at positions below the list size, so this index is always
			// inside the list.
			final ReviewDataItem reviewDataItem = reviewList.get(position);

			myViewHolder.binding.tvUserName.setText(reviewDataItem.getUserName());
			myViewHolder.binding.tvReview.setText(reviewDataItem.getReviewDesc());

			// Every field is set or blanked on each bind, because a recycled holder would
			// otherwise keep the previous review's values.
			if(!Validator.isEmpty(reviewDataItem.getTimeStamp())){
				myViewHolder.binding.tvDate.setText(Util.convertDateToDate(reviewDataItem.getTimeStamp()));
				myViewHolder.binding.tvTime.setText(Util.convertDateToTime(reviewDataItem.getTimeStamp()));
			}else {
				myViewHolder.binding.tvDate.setText("");
				myViewHolder.binding.tvTime.setText("");
			}

			if(!Validator.isEmpty(reviewDataItem.getRating())){
				// A rating of "4.5" shows "(4.5)" and fills four and a half stars. A non-empty
				// value that is not a number makes parseFloat throw NumberFormatException.
				myViewHolder.binding.tvRating.setText("("+reviewDataItem.getRating()+")");
				myViewHolder.binding.rbRating.setRating(Float.parseFloat(reviewDataItem.getRating()));
			}else {
				myViewHolder.binding.tvRating.setText("");
				myViewHolder.binding.rbRating.setRating(0);
			}

			if(!Validator.isEmpty(reviewDataItem.getProfileImage())){
				Glide.with(mActivity)
						.load(reviewDataItem.getProfileImage())
						.apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img))
						.into(myViewHolder.binding.ivProfile);
			}else {
				// Clearing cancels any load still pending for this recycled view, so an earlier
				// row's image cannot replace the placeholder.
				Glide.with(mActivity).clear(myViewHolder.binding.ivProfile);
				myViewHolder.binding.ivProfile.setImageResource(R.drawable.ic_no_user_img);
			}
		}
	}

	/**
	 * Setting the flag does not rebind anything, so the progress bar changes only the next time
	 * the footer row is bound.
	 */
	public void showLoading(boolean status) {
		showLoader = status;
	}

	@Override
	public int getItemCount() {
		// A null list gives no rows and an empty list gives only the footer. Otherwise three
		// reviews give four rows, and the last of them is the footer.
		if (reviewList == null) {
			return 0;
		}else if (reviewList.size() == 0) {
			return 1;
		}
		return reviewList.size() + 1;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// This is never reached with a null list, because the count is then zero. Other positions
		// get the default type 0, which onCreateViewHolder inflates as a review row.
		if (position == reviewList.size()) {
			return VIEW_TYPE_LOADER;
		}
		return super.getItemViewType(position);
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {
		private RowReviewRatingBinding binding;
		private MyViewHolder(RowReviewRatingBinding binding) {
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

}
