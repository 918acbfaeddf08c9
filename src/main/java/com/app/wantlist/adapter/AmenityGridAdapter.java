/*
 * Lists amenity cards in a RecyclerView, showing at most the first six unless showAll(true) has
 * been called. A tap flips the item's selected flag, hands the item to the
 * OnAmenitySelectedListener and rebinds all rows. That way the card colours follow the flags,
 * which live on the AmenitiesDataItem objects in the list passed in. Images are loaded at 60 by 60
 * pixels.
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
import com.app.wantlist.databinding.RowAmenityBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.AmenitiesDataItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AmenityGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Activity mActivity;

    /**
     * Upper limit on the row count while showAll is false; getItemCount compares the list size
     * against it.
     */
    private int count = 6;
    private ArrayList<AmenitiesDataItem> amenitiesList;
    private boolean showAll = false;
    private OnAmenitySelectedListener listener;


    public AmenityGridAdapter(Context ctx, ArrayList<AmenitiesDataItem> amenitiesList, OnAmenitySelectedListener listener) {
        mContext = ctx;
        // The cast requires the context to be an Activity, or the constructor throws
        // ClassCastException.
        mActivity = (Activity) ctx;
        this.amenitiesList = amenitiesList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowAmenityBinding mainBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_amenity, parent, false);
        return new MyViewHolder(mainBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;

            final AmenitiesDataItem amenitiesDataItem = amenitiesList.get(position);

            myViewHolder.binding.tvAmenity.setText(amenitiesDataItem.getAmenityName());
            // With no image URL, any pending load into this recycled view is cancelled and the
            // image cleared, so no other amenity's picture is left showing.
            if (!Validator.isEmpty(amenitiesDataItem.getAmenityImage())) {
                Picasso.get().load(amenitiesDataItem.getAmenityImage())
                        .resize(60, 60)
                        .into(myViewHolder.binding.ivAmenity);
            } else {
                Picasso.get().cancelRequest(myViewHolder.binding.ivAmenity);
                myViewHolder.binding.ivAmenity.setImageDrawable(null);
            }
            // Both branches set a background, so a recycled card never carries over the previous
            // row's colour.
            if (amenitiesDataItem.isSelected())
                myViewHolder.binding.cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorWhite1));
            else
                myViewHolder.binding.cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));

            myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on a holder with no current position, such as one whose row is being
                    // removed, are ignored.
                    if (myViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Deselecting notifies the listener too; it has to read isSelected on the item
                    // to tell the two cases apart.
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
     * Only stores the flag without notifying the RecyclerView, so the new row count takes effect
     * when the adapter is next refreshed.
     */
    public void showAll(boolean showAll) {
        this.showAll = showAll;
    }

    @Override
    public int getItemCount() {
        // For example, 10 amenities give 10 rows with showAll true and 6 with it false, while 4
        // amenities give 4 rows either way.
        int itemCount = 0;
        if (showAll) {
            itemCount = amenitiesList.size();
        } else {
            if (amenitiesList.size() > count) {
                itemCount = count;
            } else
                itemCount = amenitiesList.size();
        }
        return itemCount;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowAmenityBinding binding;

        private MyViewHolder(RowAmenityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnAmenitySelectedListener {
        void onAmenitySelected(AmenitiesDataItem listModel);
    }
}
