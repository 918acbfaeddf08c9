/*
 * Lists bookings in a RecyclerView with one extra footer row holding a progress bar for paged
 * loading. getItemCount adds the footer slot and getItemViewType marks the last position as the
 * loader type. onCreateViewHolder and onBindViewHolder then pick the footer or booking layout from
 * that type. Each booking row fills its texts and images from a BookingDataItem. Its buttons open
 * the booking file, the booker's profile or a chat screen. The owning screen calls showLoading to
 * toggle the footer spinner.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.ChatActivity;
import com.app.wantlist.activity.OtherProfileActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowBookingBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.BookingDataItem;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class MyBookingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the footer; every other position uses the default type returned by the
     * superclass.
     */
    public static final int VIEW_TYPE_LOADER = 2;

    private Context mContext;
    private Activity mActivity;
    /**
     * Read only when the footer is bound, so a change through showLoading shows once that row is
     * rebound.
     */
    private boolean showLoader = false;
    private ArrayList<BookingDataItem> bookingList;

    public MyBookingAdapter(Context context, ArrayList<BookingDataItem> bookingList) {
        this.mContext = context;
        // The cast throws ClassCastException unless the context passed in is an Activity; Glide
        // calls use this Activity.
        this.mActivity = (Activity) context;
        this.bookingList = bookingList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(mInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(footerLoaderBinding);
        }

        RowBookingBinding rowBookingBinding = DataBindingUtil.inflate(mInflater, R.layout.row_booking, parent, false);
        return new MyViewHolder(rowBookingBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class, which matches the view type chosen in onCreateViewHolder.
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {
            final MyViewHolder mHolder = (MyViewHolder) holder;
            final BookingDataItem bookingDataItem = bookingList.get(position);
            // Every text field is set in both branches so a recycled row never shows a previous
            // booking's values.
            if (!Validator.isEmpty(bookingDataItem.getBookingId())) {
                mHolder.binding.tvBookingId.setText(bookingDataItem.getBookingId());
            } else {
                mHolder.binding.tvBookingId.setText("");
            }
            if (!Validator.isEmpty(bookingDataItem.getPropertyName())) {
                mHolder.binding.tvName.setText(bookingDataItem.getPropertyName());
            } else {
                mHolder.binding.tvName.setText("");
            }
            if (!Validator.isEmpty(bookingDataItem.getBookingName())) {
                mHolder.binding.tvUserName.setText(bookingDataItem.getBookingName());
            } else {
                mHolder.binding.tvUserName.setText("");
            }
            // Parsed with Float.parseFloat, so a non-numeric rating string throws
            // NumberFormatException; e.g. "4.5" shows "(4.5)" and four and a half stars.
            if (!Validator.isEmpty(bookingDataItem.getAverageRating())) {
                mHolder.binding.tvRating.setText("(" + bookingDataItem.getAverageRating() + ")");
                mHolder.binding.rbRating.setRating(Float.parseFloat(bookingDataItem.getAverageRating()));
            } else {
                mHolder.binding.tvRating.setText("");
                mHolder.binding.rbRating.setRating(0);
            }

            // Only the first image is used, loaded at 100x100; a null or empty list, or a blank
            // first URL, falls back to the placeholder colour.
            if (bookingDataItem.getImageDataItems() != null && bookingDataItem.getImageDataItems().size() > 0) {
                if (!Validator.isEmpty(bookingDataItem.getImageDataItems().get(0).getImageUrl())) {

                    Glide.with(mActivity)
                            .load(bookingDataItem.getImageDataItems().get(0).getImageUrl())
                            .override(100, 100)
                            .apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder))
                            .into(mHolder.binding.ivProperty);
                } else {
                    // Clearing cancels any Glide load still pending for this recycled view, so it
                    // cannot overwrite the placeholder set next.
                    Glide.with(mActivity).clear(mHolder.binding.ivProperty);
                    mHolder.binding.ivProperty.setImageResource(R.color.colorImagePlaceHolder);
                }
            } else {
                Glide.with(mActivity).clear(mHolder.binding.ivProperty);
                mHolder.binding.ivProperty.setImageResource(R.color.colorImagePlaceHolder);
            }

            // Booker avatar uses the no-user drawable both as loading placeholder and as fallback
            // when no URL is given.
            if (!Validator.isEmpty(bookingDataItem.getBookingImage())) {
                Glide.with(mActivity)
                        .load(bookingDataItem.getBookingImage())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img))
                        .into(mHolder.binding.ivUser);
            } else {
                Glide.with(mActivity).clear(mHolder.binding.ivUser);
                mHolder.binding.ivUser.setImageResource(R.drawable.ic_no_user_img);
            }

            if (!Validator.isEmpty(bookingDataItem.getCheckInDate())) {
                mHolder.binding.tvCheckIn.setText(bookingDataItem.getCheckInDate());
            } else {
                mHolder.binding.tvCheckIn.setText("");
            }
            if (!Validator.isEmpty(bookingDataItem.getCheckOutDate())) {
                mHolder.binding.tvCheckOut.setText(bookingDataItem.getCheckOutDate());
            } else {
                mHolder.binding.tvCheckOut.setText("");
            }

            // Tapping does nothing when the item has no file.
            mHolder.binding.btnViewPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Validator.isEmpty(bookingDataItem.getFile())) {
                        Util.openPDF(mContext, bookingDataItem.getFile());
                    }
                }
            });

            mHolder.binding.llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listeners capture this row's item, so a tap acts on the booking bound at
                    // that moment.
                    Intent intent = new Intent(mContext, OtherProfileActivity.class);
                    // String concatenation turns a null value into the text "null" rather than a
                    // null extra.
                    intent.putExtra("user_id", "" + bookingDataItem.getUserId());
                    intent.putExtra("user_name", "" + bookingDataItem.getBookingName());
                    mContext.startActivity(intent);
                }
            });

            mHolder.binding.btnMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("user_id", "" + bookingDataItem.getUserId());
                    intent.putExtra("user_name", "" + bookingDataItem.getBookingName());
                    intent.putExtra("type", "accommodation");
                    // Unlike the other extras, the id is passed as returned, without string
                    // concatenation.
                    intent.putExtra("type_id", bookingDataItem.getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Only sets the flag and does not notify the adapter.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {
        // Null list gives no rows; an empty list gives only the footer; n bookings give n rows
        // plus the footer, e.g. 3 bookings give 4 items with the footer at position 3.
        if (bookingList == null)
            return 0;
        else if (bookingList.size() == 0)
            return 1;
        else
            return bookingList.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at position size, one past the last booking; with an empty list that is
        // position 0.
        if (position == bookingList.size()) {
            return VIEW_TYPE_LOADER;
        }
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowBookingBinding binding;

        private MyViewHolder(RowBookingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }
}
