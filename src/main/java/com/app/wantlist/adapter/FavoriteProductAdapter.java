/*
 * Shows a user's favorite products in a RecyclerView, followed by one footer row whose progress
 * bar is switched through showLoading. onBindViewHolder fills each product row from its
 * ProductDataItem and wires two taps: the card hands the product to the host's
 * OnItemClickListener, and the heart icon unfavorites it. Unfavoriting removes the row at once and
 * posts the removal to the server; if the reply reports failure or cannot be read, undoRemoved
 * puts the item back. The backing list is the caller's own list object, changed in place, and
 * every size change is reported through onSizeChange.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowFavoriteProductBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ProductDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.LinkedHashMap;
import java.util.List;

public class FavoriteProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnItemClickListener listener;
    private List<ProductDataItem> favoriteList;
    private Activity mActivity;
    /**
     * View type of the footer row; product rows use RecyclerView's default type, 0, so the two
     * never collide.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    /**
     * Read only when the footer row is bound.
     */
    private boolean showLoader = false;

    /**
     * The context must be an Activity, because it is cast here and later handed to Glide; the list
     * is stored by reference, so removals and restores here change the caller's list too.
     */
    public FavoriteProductAdapter(Context context, List<ProductDataItem> productItems, OnItemClickListener listener) {
        this.mContext = context;
        this.mActivity = (Activity) context;
        this.favoriteList = productItems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getItemViewType gives the loader type only to the position just past the last product;
        // every other position inflates a product row.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(itemBinding);
        } else {
            RowFavoriteProductBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.row_favorite_product, parent, false);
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
                // The position can index the list here because the one position equal to the list
                // size is routed to the loader holder instead.
                final ProductDataItem data = favoriteList.get(position);

                myViewHolder.binding.tvProductName.setText(data.getProductName());
                myViewHolder.binding.tvPrice.setText(data.getActualPrice());
                // An average rating such as "4.5" is shown as "(4.5)" and also drives the rating
                // bar; an empty one clears both, so a recycled row never keeps the previous
                // product's stars.
                if (!Validator.isEmpty(data.getAverageRating())) {
                    myViewHolder.binding.tvRating.setText("(" + data.getAverageRating() + ")");
                    myViewHolder.binding.rbRating.setRating(Float.parseFloat(data.getAverageRating()));
                } else {
                    myViewHolder.binding.tvRating.setText("");
                    myViewHolder.binding.rbRating.setRating(0f);
                }
                myViewHolder.binding.tvCategory.setText(data.getCategoryName() + ">" + data.getSubcategoryName());

                // Only the first image is shown. Clearing Glide before setting the placeholder
                // cancels any load still pending for this recycled view, so an earlier product's
                // picture cannot arrive here later.
                if(data.getImageDataItems() != null && data.getImageDataItems().size() > 0) {
                    if (!Validator.isEmpty(data.getImageDataItems().get(0).getImageUrl())) {
                        Glide.with(mActivity)
                                .load(data.getImageDataItems().get(0).getImageUrl())
                                .apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder))
                                .into(myViewHolder.binding.ivProduct);
                    } else {
                        Glide.with(mActivity).clear(myViewHolder.binding.ivProduct);
                        myViewHolder.binding.ivProduct.setImageResource(R.color.colorImagePlaceHolder);
                    }
                }else{
                    Glide.with(mActivity).clear(myViewHolder.binding.ivProduct);
                    myViewHolder.binding.ivProduct.setImageResource(R.color.colorImagePlaceHolder);
                }
                // Distance is computed only when the product has both coordinates, measured from
                // the values saved under "latitude" and "longitude" in preferences; otherwise the
                // text is blanked.
                if (!Validator.isEmpty(data.getLatitude()) && !Validator.isEmpty(data.getLongitude())) {
                    String distance = Util.getDistance(PrefsUtil.with(mContext).readString("latitude"), PrefsUtil.with(mContext).readString("longitude"), data.getLatitude(), data.getLongitude());
                    myViewHolder.binding.tvDistance.setText(distance);
                } else {
                    myViewHolder.binding.tvDistance.setText("");
                }

                myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The position is read at tap time rather than taken from the bind, since
                        // rows shift after removals; NO_POSITION means the row is no longer placed
                        // in the adapter, and the tap is ignored.
                        int adapterPosition = myViewHolder.getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        ProductDataItem product = favoriteList.get(adapterPosition);
                        listener.onItemClick(product);
                    }
                });

                if (!Validator.isEmpty(data.getProductModel())) {
                    myViewHolder.binding.tvProductModel.setText(data.getProductModel());
                } else {
                    myViewHolder.binding.tvProductModel.setText("");
                }

                if (!Validator.isEmpty(data.getBrandName())) {
                    myViewHolder.binding.tvProductMake.setText(data.getBrandName());
                } else {
                    myViewHolder.binding.tvProductMake.setText("");
                }

                myViewHolder.binding.ivLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int adapterPosition = myViewHolder.getAdapterPosition();
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        final ProductDataItem productDataItem = favoriteList.get(adapterPosition);
                        // The request is issued before the row is removed, and it carries the old
                        // position so a failed reply can restore the item to the same slot.
                        removeFavorite(adapterPosition, productDataItem);
                        removeAt(adapterPosition);
                    }
                });
            }
        }
    }

    /**
     * Only stores the flag and notifies nothing, so the progress bar changes when the footer row
     * is next bound.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the footer, because position 0 then equals the list
        // size; with 3 products the count is 4 and the footer sits at position 3.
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
    public long getItemId(int position) {
        // Ids are plain positions, so a row's id changes whenever a row before it is removed or
        // restored.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == favoriteList.size()) {
            return VIEW_TYPE_LOADER;
        }
        return super.getItemViewType(position);
    }

    public interface OnItemClickListener {
        void onItemClick(ProductDataItem item);

        /**
         * Called after each removal or restore with the new number of products.
         */
        void onSizeChange(int size);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFavoriteProductBinding binding;

        private MyViewHolder(RowFavoriteProductBinding itemBinding) {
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
     * Posts the user id, read as an int under "userid" from preferences, together with the product
     * id; position and item are captured for the reply handler so they can be restored.
     */
    private void removeFavorite(final int position, final ProductDataItem item){
        LinkedHashMap<String, String> postdata = new LinkedHashMap<>();
        postdata.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        postdata.put("product_id", "" + item.getId());

        new ApiCall(mContext, null, "https://shop.example/web/ws/v1.0/product.removeProductFromFavorite", postdata, CommonModel.class, false, new ApiCall.OnResultListener() {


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
        // notifyItemRemoved animates the row away, and the range change then rebinds the rows that
        // moved up into its place.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, favoriteList.size());
        listener.onSizeChange(favoriteList.size());
    }

    private void undoRemoved(int position, ProductDataItem product) {
        // A position past the current size is placed at the end of the list.
        int index = Math.min(position, favoriteList.size());
        // For example, removing position 4 from five products leaves four; if another row is
        // removed before the reply, three remain, and a failed reply then restores the first item
        // at min(4, 3) = 3, the end of the list.
        favoriteList.add(index, product);
        notifyItemRangeChanged(index, favoriteList.size());
        notifyItemInserted(index);
        listener.onSizeChange(favoriteList.size());
    }

}
