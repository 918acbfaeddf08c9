/*
 * Shows the user's favorite providers in a RecyclerView, followed by one footer row holding a
 * progress spinner that showLoading switches. Each provider row binds the name, rating,
 * availability dot and photo. Tapping the row opens the provider's profile. Tapping the like icon
 * removes the item from the list at once and then asks the server to unfavorite it. If the server
 * refuses or its reply cannot be read, undoRemoved puts the item back. The list passed in is
 * shared with the host and changed in place here, and the listener is given every new size.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.OtherProfileActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowFavoriteProviderBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.FavoriteProviderDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.LinkedHashMap;
import java.util.List;

public class FavoriteProviderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Activity mActivity;
    private OnItemClickListener listener;
    private List<FavoriteProviderDataItem> favoriteList;
    /**
     * Read only when the footer is bound; showLoading sends no notify, so the spinner changes only
     * the next time the footer row is bound.
     */
    private boolean showLoader = false;
    /**
     * View type of the footer row; every other row keeps the default type from super, which is 0.
     */
    public static final int VIEW_TYPE_LOADER = 2;


    public FavoriteProviderAdapter(Context mContext, List<FavoriteProviderDataItem> favoriteList, OnItemClickListener listener) {
        this.mContext = mContext;
        // The context must be an Activity or this cast throws ClassCastException; the Activity is
        // what Glide is bound to below.
        this.mActivity = (Activity) mContext;
        this.favoriteList = favoriteList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(binding);
        } else {
            RowFavoriteProviderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_favorite_provider, parent, false);
            return new MyViewHolder(binding);
        }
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
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // During binding the adapter position equals the bound position, so this is the item
            // the row stands for.
            final FavoriteProviderDataItem favoriteProviderDataItem = favoriteList.get(myViewHolder.getAdapterPosition());

            myViewHolder.binding.tvUserName.setText(favoriteProviderDataItem.getProviderName());
            // The raw rating string is shown in brackets, so "4.5" reads "(4.5)".
            myViewHolder.binding.tvRating.setText("(" + favoriteProviderDataItem.getAverageRating() + ")");
            // An empty rating gives zero stars; otherwise the string is parsed, so "4.5" fills
            // four and a half stars.
            myViewHolder.binding.rbRating.setRating(Validator.isEmpty(favoriteProviderDataItem.getAverageRating()) ? 0f : Float.parseFloat(favoriteProviderDataItem.getAverageRating()));

            // Only "y" in either case counts as available and puts a green dot after the name;
            // null, empty or any other value gets the gray dot.
            if (!Validator.isEmpty(favoriteProviderDataItem.getIsAvailable()) && favoriteProviderDataItem.getIsAvailable().equalsIgnoreCase("y")) {
                myViewHolder.binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dot_green, 0);
            } else {
                myViewHolder.binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dot_gray, 0);
            }

            // With an image URL, Glide loads it with the default avatar as placeholder. Without
            // one, the pending request is cleared before the default is set, so a recycled row
            // cannot later receive the previous item's photo.
            if (!Validator.isEmpty(favoriteProviderDataItem.getProviderImage()))
                Glide.with(mActivity).load(favoriteProviderDataItem.getProviderImage()).apply(new RequestOptions().placeholder(R.drawable.ic_no_user_img)).into(myViewHolder.binding.ivProfile);
            else {
                Glide.with(mActivity).clear(myViewHolder.binding.ivProfile);
                myViewHolder.binding.ivProfile.setImageResource(R.drawable.ic_no_user_img);
            }

            // The handler captures the item from this bind, and the id and name are passed as
            // strings through "" concatenation.
            myViewHolder.binding.flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OtherProfileActivity.class);
                    intent.putExtra("user_id", ""+favoriteProviderDataItem.getId());
                    intent.putExtra("user_name", ""+favoriteProviderDataItem.getProviderName());
                    mContext.startActivity(intent);
                }
            });

            myViewHolder.binding.ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read again at click time because earlier removals shift
                    // rows; NO_POSITION means the row is leaving the layout, so the tap is
                    // ignored.
                    int adapterPosition = myViewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    FavoriteProviderDataItem favoriteProviderDataItem = favoriteList.get(adapterPosition);
                    // The request is sent before the local removal, with the original index kept
                    // so a failed reply can restore the item there.
                    removeFavorite(adapterPosition, favoriteProviderDataItem);
                    removeAt(adapterPosition);
                }
            });
        }
    }

    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, an empty list only the footer, and n items give n + 1
        // rows with the footer last; for example 3 items give 4 rows with the footer at index 3.
        if (favoriteList == null) {
            return 0;
        } else if (favoriteList.size() == 0) {
            return 1;
        } else {
            return favoriteList.size() + 1;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a row's id changes when rows above it are removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The index just past the data is the footer; getItemCount adds exactly one such row.
        if (position == favoriteList.size())
            return VIEW_TYPE_LOADER;
        return super.getItemViewType(position);
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RowFavoriteProviderBinding binding;

        private MyViewHolder(@NonNull RowFavoriteProviderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called after each removal and each restore with the list's new size.
     */
    public interface OnItemClickListener {
        void onSizeChange(int size);
    }

    /**
     * Sends the stored user id and the provider's id as POST parameters through ApiCall; the
     * answer arrives in onResult, and the position and item are kept for a possible restore.
     */
    private void removeFavorite(final int position, final FavoriteProviderDataItem favoriteProviderDataItem) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("provider_id", "" + favoriteProviderDataItem.getId());

        new ApiCall(mContext, null, "https://api.example/app_web/ws/v1.0/provider.removeProviderFromFavorite", params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onResult(boolean status, Object obj) {
                // A null or non-CommonModel reply throws here and is caught, which also restores
                // the item.
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    // On success only a toast is shown, since the item was already removed.
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
                        undoRemoved(position, favoriteProviderDataItem);
                        ToastMaster.showToastShort(mContext, ((CommonModel) obj).getMessage());
                    }
                } catch (Exception e) {
                    undoRemoved(position, favoriteProviderDataItem);
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    private void removeAt(int position) {
        favoriteList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed index onward so their profile click handlers capture
        // their new items; for 5 items with index 1 removed, 4 rows from index 1 are refreshed,
        // which includes the footer.
        notifyItemRangeChanged(position, favoriteList.size());
        listener.onSizeChange(favoriteList.size());
    }

    /**
     * Reverses removeAt: the item goes back at its old index, or at the end if the list has since
     * shrunk below it, and the host gets the new count.
     */
    private void undoRemoved(int position, FavoriteProviderDataItem favoriteProviderDataItem) {
        position = Math.min(position, favoriteList.size());
        favoriteList.add(position, favoriteProviderDataItem);
        notifyItemRangeChanged(position, favoriteList.size());
        notifyItemInserted(position);
        listener.onSizeChange(favoriteList.size());
    }
}
