/*
 * Lists reviews for a property in a RecyclerView and keeps one loader row after the last review.
 * getItemCount adds one to the size of the list, and getItemViewType gives the loader type to the
 * position equal to that size, so the last row is always the footer. showLoading sets a flag, and
 * the footer's progress bar shows or hides when that row is next bound. Each review row shows the
 * user name, the rating as text and stars, the date, the time and the text, and loads the profile
 * picture with Glide.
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
import com.app.wantlist.databinding.RowReviewRatingBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.PropertyDetailReviewsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PropertyDetailReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Review rows keep RecyclerView's default view type of 0, so 2 marks only the footer.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    private Context mContext;
    private Activity mActivity;

    private List<PropertyDetailReviewsItem> reviewList;
    private boolean showLoader = false;

    public PropertyDetailReviewAdapter(Context mContext, List<PropertyDetailReviewsItem> reviewList) {
        this.mContext = mContext;
        // The context has to be an Activity, or this cast throws; Glide is bound to it.
        mActivity = (Activity) mContext;
        this.reviewList = reviewList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(binding);
        } else {
            RowReviewRatingBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_review_rating, parent, false);
            return new MyViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The footer reads showLoader only here, so a new value is seen only once this row is
        // bound again.
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The position is always below reviewList.size(), because that index is the loader
            // row.
            final PropertyDetailReviewsItem reviewDataItem = reviewList.get(position);

            // Name, date, time and text are set on every bind, so a reused row never keeps the
            // last review's values.
            myViewHolder.binding.tvUserName.setText(reviewDataItem.getReviewUsername());
            // A non-empty rating must be numeric text such as "4.5", or parseFloat throws
            // NumberFormatException. An empty rating clears the stars and text.
            if (!Validator.isEmpty(reviewDataItem.getRating())) {
                // For example, a rating of "4" shows "(4)" and fills four stars.
                myViewHolder.binding.tvRating.setText("(" + reviewDataItem.getRating() + ")");
                myViewHolder.binding.rbRating.setRating(Float.parseFloat(reviewDataItem.getRating()));
            } else {
                myViewHolder.binding.tvRating.setText("");
                myViewHolder.binding.rbRating.setRating(0f);
            }
            myViewHolder.binding.tvDate.setText(reviewDataItem.getReviewDate());
            myViewHolder.binding.tvTime.setText(reviewDataItem.getReviewTime());
            myViewHolder.binding.tvReview.setText(reviewDataItem.getReviewDesc());

            // Without an image URL the ImageView shows the default user picture.
            if (!Validator.isEmpty(reviewDataItem.getReviewUserimage())) {
                Glide.with(mActivity)
                        .load(reviewDataItem.getReviewUserimage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_no_user_img))
                        .into(myViewHolder.binding.ivProfile);
            } else {
                // Any Glide load still running for a reused view is cancelled first, so a late
                // picture cannot replace the default one.
                Glide.with(mActivity).clear(myViewHolder.binding.ivProfile);
                myViewHolder.binding.ivProfile.setImageResource(R.drawable.ic_no_user_img);
            }
        }
    }

    public void showLoading(boolean status) {
        // Nothing is redrawn here; the caller has to notify the adapter so the footer is bound
        // again.
        showLoader = status;
    }

    @Override
    public int getItemCount() {
        // With a null list there are no rows at all. An empty list gives only the loader row.
        if (reviewList == null)
            return 0;
        if (reviewList.size() == 0) {
            return 1; // Loader
        } else {
            // For example, 5 reviews give 6 rows, and position 5 is the loader.
            return reviewList.size() + 1; // +1 for loader
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows shift; RecyclerView relies on
        // ids only when stable ids are turned on.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only reached when getItemCount is above zero, so the list is not null here.
        if (position == reviewList.size()) { // if last item
            return VIEW_TYPE_LOADER; // it's loader
        }
        return super.getItemViewType(position);
    }

    /**
     * Keeps the footer binding so the progress bar can be shown or hidden while binding.
     */
    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding loaderBinding) {
            super(loaderBinding.getRoot());
            footerLoaderBinding = loaderBinding;
        }
    }

    /**
     * Keeps the review row's binding for use in onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RowReviewRatingBinding binding;

        private MyViewHolder(RowReviewRatingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
