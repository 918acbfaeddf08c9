/*
 * Shows a user's favorite properties in a RecyclerView, with one extra footer row whose progress
 * bar showLoading turns on or off. Each property row is filled from its PropertyDataItem; tapping
 * the card opens PropertyDetailActivity for that property, and tapping the heart unfavorites it.
 * Unfavoriting removes the row immediately and posts the removal to the server, and undoRemoved
 * reinserts the item when the reply reports failure or cannot be read. The list passed in is kept
 * by reference and changed in place, and each change in its size is reported through onSizeChange.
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
import com.app.wantlist.activity.PropertyDetailActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowFavoritePropertyBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.PropertyDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FavoritePropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private OnItemClickListener listener;
    private ArrayList<PropertyDataItem> favoriteList;
    private Activity mActivity;
    /**
     * Footer view type; property rows keep RecyclerView's default type, 0.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    private boolean showLoader = false;

    /**
     * The context is cast to Activity, so it must be one; it is used both for Glide and for
     * starting the detail screen.
     */
    public FavoritePropertyAdapter(Context context, ArrayList<PropertyDataItem> favoritePropertyListing, OnItemClickListener listener) {
        this.mContext = context;
        this.mActivity = (Activity) context;
        this.favoriteList = favoritePropertyListing;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only the position equal to the list size gets the loader type, so every real property
        // inflates the row layout.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(itemBinding);
        } else {
            RowFavoritePropertyBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.row_favorite_property, parent, false);
            return new MyViewHolder(itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else {
            if (holder instanceof MyViewHolder) {
                final MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Safe to index because the footer position never reaches this branch.
                final PropertyDataItem propertyDataItem = favoriteList.get(position);

                // Name and price are set to empty text when missing, overwriting whatever a
                // recycled row showed before.
                if (!Validator.isEmpty(propertyDataItem.getPropertyName())) {
                    myViewHolder.binding.tvName.setText(propertyDataItem.getPropertyName());
                } else {
                    myViewHolder.binding.tvName.setText("");
                }

                if (!Validator.isEmpty(propertyDataItem.getNightlyPrice())) {
                    myViewHolder.binding.tvPrice.setText(propertyDataItem.getNightlyPrice());
                } else {
                    myViewHolder.binding.tvPrice.setText("");
                }
                // A rating of "3" shows as "(3)" and sets three stars; no rating resets the bar to
                // 0 for the same recycling reason.
                if (!Validator.isEmpty(propertyDataItem.getAverageRating())) {
                    myViewHolder.binding.tvRating.setText("(" + propertyDataItem.getAverageRating() + ")");
                    myViewHolder.binding.rbRating.setRating(Float.parseFloat(propertyDataItem.getAverageRating()));
                } else {
                    myViewHolder.binding.tvRating.setText("");
                    myViewHolder.binding.rbRating.setRating(0f);
                }

                // Only the first image is loaded; clearing the pending Glide request first keeps a
                // slow load for an earlier property from replacing the placeholder.
                if(propertyDataItem.getImageDataItems() != null && propertyDataItem.getImageDataItems().size() > 0) {
                    if (!Validator.isEmpty(propertyDataItem.getImageDataItems().get(0).getImageUrl())) {
                        Glide.with(mActivity)
                                .load(propertyDataItem.getImageDataItems().get(0).getImageUrl())
                                .apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder))
                                .into(myViewHolder.binding.ivProperty);
                    } else {
                        Glide.with(mActivity).clear(myViewHolder.binding.ivProperty);
                        myViewHolder.binding.ivProperty.setImageResource(R.color.colorImagePlaceHolder);
                    }
                }else{
                    Glide.with(mActivity).clear(myViewHolder.binding.ivProperty);
                    myViewHolder.binding.ivProperty.setImageResource(R.color.colorImagePlaceHolder);
                }

                myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the item captured at bind time and sends its id as a string extra
                        // along with the name.
                        Intent intent = new Intent(mActivity, PropertyDetailActivity.class);
                        intent.putExtra("id", String.valueOf(propertyDataItem.getId()));
                        intent.putExtra("name", propertyDataItem.getPropertyName());
                        mActivity.startActivity(intent);
                    }
                });

                myViewHolder.binding.ivLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is taken when tapped because removals shift rows after
                        // binding; NO_POSITION means the row has left the adapter, so nothing
                        // happens.
                        final int currentPosition = myViewHolder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        final PropertyDataItem item = favoriteList.get(currentPosition);
                        // The request starts with the old position before the row is dropped, so a
                        // failed reply can put the item back where it was.
                        removeFromFavorite(currentPosition, item);
                        removeAt(currentPosition);
                    }
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still gives one row, the footer at position 0; five properties give six
        // rows.
        if (favoriteList == null) {
            return 0;
        }
        if (favoriteList.size() == 0) {
            return 1;
        }
        // one extra row for the loading footer
        return favoriteList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position equal to the list size is the footer, after the last property or alone when the
        // list is empty.
        if (position == favoriteList.size()) {
            return VIEW_TYPE_LOADER;
        }
        return super.getItemViewType(position);
    }


    public interface OnItemClickListener {
        /**
         * Receives the property count after every removal or restore.
         */
        void onSizeChange(int size);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFavoritePropertyBinding binding;

        private MyViewHolder(RowFavoritePropertyBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {

        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding itemBinding) {
            super(itemBinding.getRoot());
            footerLoaderBinding = itemBinding;
        }
    }

    /**
     * Only records the flag; the footer reflects it when it is bound again.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change as rows are removed or restored.
        return position;
    }

    private void removeFromFavorite(final int position, final PropertyDataItem item){
        LinkedHashMap<String, String> postdata = new LinkedHashMap<>();
        // Sends the user id read as an int under "userid" from preferences, plus the property id,
        // as a POST.
        postdata.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        postdata.put("property_id", "" + item.getId());

        new ApiCall(mContext, null, "https://shop.example/web/ws/v1.0/property.removePropertyFromFavorite", postdata, CommonModel.class, false, new ApiCall.OnResultListener() {

            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
                        undoRemoved(position, item);
                        commonModel = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    }
                } catch (Exception e) {
                    undoRemoved(position, item);
                    e.printStackTrace();
                }
            }
        }, "POST");

    }

    private void removeAt(int position) {
        favoriteList.remove(position);
        // The removal notice animates the row out, and the range change rebinds the rows below it.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, favoriteList.size());
        listener.onSizeChange(favoriteList.size());
    }

    private void undoRemoved(int position, PropertyDataItem data) {
        // A position past the current size is restored at the end of the list.
        int index = Math.min(position, favoriteList.size());
        // Clamping covers rows removed while the request was in flight: restoring position 2 into
        // a list now holding 1 item uses min(2, 1) = 1, the end.
        favoriteList.add(index, data);
        notifyItemRangeChanged(index, favoriteList.size());
        notifyItemInserted(index);
        listener.onSizeChange(favoriteList.size());
    }
}
