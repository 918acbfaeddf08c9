/*
 * Feeds a RecyclerView a row of amenity cards, each a quarter of the screen wide, optionally
 * followed by one progress-bar footer row. Selection lives on the AmenitiesDataItem objects
 * themselves. A tap flips the item's flag, passes the item to the OnAmenitySelectedListener and
 * redraws every row so the card colours match. The footer exists only while showLoading(true) is
 * in effect: getItemCount then adds one slot, and getItemViewType marks the slot just past the
 * last item as the loader type.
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
import com.app.wantlist.databinding.RowAmenityBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AmenitiesDataItem;
import com.app.wantlist.util.Util;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AmenityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Activity mActivity;
    /**
     * Held by reference, not copied, so selection flags set here are seen by whoever passed the
     * list in. Its size also decides where the footer slot sits.
     */
    private ArrayList<AmenitiesDataItem> amenitiesList;
    private OnAmenitySelectedListener listener;
    /**
     * Read by getItemCount and by the footer binding; while false, no footer row exists at all.
     */
    private boolean showLoader = false;

    /**
     * Every other row uses the base class's default type, 0, so the two types never collide.
     */
    public static final int VIEW_TYPE_LOADER = 2;

    /**
     * Measured once in the constructor and reused for every row created afterwards.
     */
    private int displayWidth;

    public AmenityAdapter(Context ctx, ArrayList<AmenitiesDataItem> amenitiesList, OnAmenitySelectedListener listener) {
        mContext = ctx;
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        mActivity = (Activity) ctx;
        displayWidth = Util.getDisplayWidth(mContext);
        this.amenitiesList = amenitiesList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding mainBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(mainBinding);
        }

        RowAmenityBinding mainBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_amenity, parent, false);
        // Each row gets the screen width minus 75 hundredths of it, multiplying before dividing.
        // For example, 1080 px gives 1080 * 75 / 100 = 810, and a row width of 270 px, a
        // quarter.
        int item_width = displayWidth - (displayWidth * 75 / 100);
        // The fixed width goes on the card's container, so the RecyclerView lays out each row at
        // that size while the height follows the content.
        mainBinding.flContainer.setLayoutParams(new RecyclerView.LayoutParams(item_width, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewHolder(mainBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
            return;
        }

        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;

            // Positions reaching here are always below the list size, because the slot at the list
            // size has the loader type.
            final AmenitiesDataItem amenitiesDataItem = amenitiesList.get(position);

            myViewHolder.binding.tvAmenity.setText(amenitiesDataItem.getAmenityName());

            // A new image is requested only when the item has an image URL. With none, any pending
            // load is cancelled and the card's image is cleared.
            if (!Validator.isEmpty(amenitiesDataItem.getAmenityImage())) {
                Picasso.get().load(amenitiesDataItem.getAmenityImage())
                        .into(myViewHolder.binding.ivAmenity);
            } else {
                Picasso.get().cancelRequest(myViewHolder.binding.ivAmenity);
                myViewHolder.binding.ivAmenity.setImageDrawable(null);
            }

            // Both branches set a colour, so a recycled card never keeps the previous row's
            // background: colorWhite1 when selected, colorWhite otherwise.
            if (amenitiesDataItem.isSelected())
                myViewHolder.binding.cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorWhite1));
            else
                myViewHolder.binding.cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));


            myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder has no position if its row was removed or the data changed before
                    // layout; the tap is then ignored.
                    if (myViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The item captured at bind time is toggled, and the listener gets the item at
                    // the holder's current position. notifyDataSetChanged then rebinds every row
                    // so the colours follow the new flags.
                    if (!amenitiesDataItem.isSelected()) {
                        amenitiesDataItem.setSelected(true);
                        listener.onAmenitySelected(amenitiesList.get(myViewHolder.getAdapterPosition()));
                        notifyDataSetChanged();
                    } else {
                        amenitiesDataItem.setSelected(false);
                        listener.onAmenitySelected(amenitiesList.get(myViewHolder.getAdapterPosition()));
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Only stores the flag and does not notify the RecyclerView. The footer slot and its
     * visibility change the next time the adapter is asked for its count and rebinds.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {
        return amenitiesList.size() + (showLoader ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot rather than a particular amenity.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // While the footer is hidden, the count equals the list size, so no position reaches this
        // branch.
        if (position == amenitiesList.size()) {
            return VIEW_TYPE_LOADER;
        }

        return super.getItemViewType(position);
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding binding) {
            super(binding.getRoot());
            footerLoaderBinding = binding;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowAmenityBinding binding;

        private MyViewHolder(RowAmenityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called after the flag has changed, for both select and deselect; the item's isSelected tells
     * which one happened.
     */
    public interface OnAmenitySelectedListener {
        void onAmenitySelected(AmenitiesDataItem listModel);
    }
}
