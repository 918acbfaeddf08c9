/*
 * Renders a list of property items as cards in a RecyclerView, followed by one footer row that
 * holds a progress bar. getItemCount reserves one slot past the last item and getItemViewType
 * marks that slot as the loader type. onCreateViewHolder and onBindViewHolder then inflate and
 * fill either a property card or the footer. Each card shows the name, nightly price and first
 * image, plus a distance from the user location that the constructor reads from preferences.
 * Tapping the card or its detail button opens PropertyDetailActivity with the item's id and name.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.PropertyDetailActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowRecentPropertyBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.PropertyDataItem;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ViewAllPropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer view type. Item rows get the default type 0 from super.getItemViewType, so this value
     * only has to differ from 0.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    private Context mContext;
    private Activity mActivity;
    private List<PropertyDataItem> propertyList;
    private int displayWidth;
    private boolean showLoader = false;
    private String latitude = "";
    private String longitude = "";

    public ViewAllPropertyAdapter(Context mContext, List<PropertyDataItem> propertyList) {
        this.mContext = mContext;
        // The context must be an Activity or this cast throws ClassCastException. The Activity is
        // later used to start the detail screen.
        this.mActivity = (Activity) mContext;
        this.propertyList = propertyList;
        this.displayWidth = Util.getDisplayWidth(mActivity);
        // The user's location is read only once, here. A location saved to preferences afterwards
        // is not seen until a new adapter is built, and an empty stored value blanks the distance
        // label on every row.
        latitude = PrefsUtil.with(mContext).readString("latitude");
        longitude = PrefsUtil.with(mContext).readString("longitude");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(binding);
        }
        RowRecentPropertyBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_recent_property, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            // The spinner follows showLoader at bind time, so a recycled footer shows the flag as
            // it was when last bound.
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            final PropertyDataItem propertyDataItem = propertyList.get(position);
            myViewHolder.binding.tvPropertyName.setText(propertyDataItem.getPropertyName());
            // An empty price writes an empty string instead of leaving the label alone; otherwise
            // a recycled card would keep the previous item's price.
            if (!Validator.isEmpty(propertyDataItem.getNightlyPrice())) {
                myViewHolder.binding.tvPrice.setText(propertyDataItem.getNightlyPrice());
            } else {
                myViewHolder.binding.tvPrice.setText("");
            }

            // Cancelling any pending Picasso load for this recycled ImageView and resetting it to
            // the placeholder colour stops an earlier item's image from appearing here. Items with
            // no images, or with an empty first URL, keep the placeholder.
            Picasso.get().cancelRequest(myViewHolder.binding.ivProperty);
            myViewHolder.binding.ivProperty.setImageResource(R.color.colorImagePlaceHolder);
            if (propertyDataItem.getImageDataItems() != null && propertyDataItem.getImageDataItems().size() > 0) {
                if (!Validator.isEmpty(propertyDataItem.getImageDataItems().get(0).getImageUrl())) {
                    Picasso.get().load(propertyDataItem.getImageDataItems().get(0).getImageUrl()).
                            placeholder(R.color.colorImagePlaceHolder).into(myViewHolder.binding.ivProperty);
                }
            }

            // Distance needs latitude and longitude for both this property and the stored user
            // location. If any of the four is empty, the label is left blank.
            myViewHolder.binding.tvLocation.setText("");
            if (!Validator.isEmpty(propertyDataItem.getLatitude()) && !Validator.isEmpty(propertyDataItem.getLongitude()) &&
                    !Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
                String distance = Util.getDistance(latitude, longitude, propertyDataItem.getLatitude(), propertyDataItem.getLongitude());
                if (!TextUtils.isEmpty(distance)) {
                    myViewHolder.binding.tvLocation.setText(distance);
                }
            }

            // Both listeners capture this item as final, so a tap opens the item bound at that
            // moment. The id is sent as a String extra through String.valueOf.
            myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, PropertyDetailActivity.class);
                    intent.putExtra("id", String.valueOf(propertyDataItem.getId()));
                    intent.putExtra("name", propertyDataItem.getPropertyName());
                    mActivity.startActivity(intent);
                }
            });

            myViewHolder.binding.btnViewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, PropertyDetailActivity.class);
                    intent.putExtra("id", String.valueOf(propertyDataItem.getId()));
                    intent.putExtra("name", propertyDataItem.getPropertyName());
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    /**
     * This only stores the flag. The footer changes the next time it is bound, so the caller must
     * notify the adapter before a footer already on screen updates.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    /**
     * One extra slot holds the footer. For example, 3 items give a count of 4 with the footer at
     * position 3, an empty list gives 1 (the footer alone), and a null list gives 0.
     */
    @Override
    public int getItemCount() {
        if (propertyList == null) {
            return 0;
        } else if (propertyList.size() == 0) {
            return 1;
        } else {
            return propertyList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index propertyList.size(), one past the last item. With an empty list
        // that is position 0.
        if (position == propertyList.size()) {
            return VIEW_TYPE_LOADER;
        } else {
            return super.getItemViewType(position);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowRecentPropertyBinding binding;

        private MyViewHolder(RowRecentPropertyBinding binding) {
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
