/*
 * Displays a property's amenities as read-only rows in a RecyclerView, each with its name and an
 * icon resized to 50 by 50 pixels. Nothing here handles clicks or keeps selection state. The
 * adapter shows exactly one row per entry of the list it was given.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.RowAmenityGridPropertyBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AmenitiesDataItem;
import com.app.wantlist.util.Util;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows the amenities of a property in a {@link RecyclerView}.
 */
public class AmenityGridPropertyDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Activity mActivity;
    private List<AmenitiesDataItem> amenitiesList;
    private int displayWidth;


    /**
     * Instantiates a new amenity grid adapter.
     *
     * @param ctx    the ctx
     * @param titles the amenities
     */
    public AmenityGridPropertyDetailAdapter(Context ctx, List<AmenitiesDataItem> titles) {
        mContext = ctx;
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        mActivity = (Activity) ctx;
        displayWidth = Util.getDisplayWidth(mContext);
        this.amenitiesList = titles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowAmenityGridPropertyBinding mainBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_amenity_grid_property, parent, false);

        return new MyViewHolder(mainBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;

            final AmenitiesDataItem amenitiesDataItem = amenitiesList.get(position);

            myViewHolder.binding.tvAmenity.setText(amenitiesDataItem.getAmenityName());
            // An empty URL cancels any pending load into this recycled ImageView and clears it, so
            // an icon from an earlier row is not left behind.
            if (!Validator.isEmpty(amenitiesDataItem.getAmenityImage())) {
                Picasso.get().load(amenitiesDataItem.getAmenityImage())
                        .resize(50,50)
                        .into(myViewHolder.binding.ivAmenity);
            } else {
                Picasso.get().cancelRequest(myViewHolder.binding.ivAmenity);
                myViewHolder.binding.ivAmenity.setImageDrawable(null);
            }

        }
    }



    @Override
    public int getItemCount() {
        // One row per entry of the list passed to the constructor, which is held by reference
        // rather than copied.
        return amenitiesList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify slots, not particular amenities.
        return position;
    }

    /**
     * The type My view holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowAmenityGridPropertyBinding binding;

        private MyViewHolder(RowAmenityGridPropertyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
