/*
 * Lists accommodation search results as cards, followed by a footer row that shows a progress bar
 * while more results load. Each card shows the name, first category, prices, instant-booking text,
 * first image and rating. When coordinates allow, it also shows a distance from the device
 * location read from preferences at construction. Tapping a card opens the property detail screen
 * with its id and name. Tapping the heart flips the item's like flag at once, redraws the row and
 * posts the add or remove request; undo flips the flag back if the response reports failure or
 * cannot be read.
 */
package com.app.wantlist.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.PropertyDetailActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowAccommodationBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.PropertyDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.squareup.picasso.Picasso;

import java.util.LinkedHashMap;
import java.util.List;

@SuppressLint("SetTextI18n")
public class SearchAccommodationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for the footer row; the other rows keep the superclass default type, which is 0.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    private Context mContext;
    /**
     * The constructor casts the given context to Activity, so the adapter must be created with an
     * Activity context; that Activity starts the detail screen.
     */
    private Activity mActivity;
    private List<PropertyDataItem> propertyList;
    private boolean showLoader = false;
    /**
     * Device coordinates are read once in the constructor, so a later location change in
     * preferences reaches only adapters created afterwards. flavor decides whether the like button
     * may be shown; see the check in onBindViewHolder.
     */
    private String latitude = "", longitude = "", flavor = "";

    public SearchAccommodationAdapter(Context context, List<PropertyDataItem> propertyList) {
        this.mContext = context;
        this.mActivity = (Activity) context;
        this.propertyList = propertyList;
        latitude = PrefsUtil.with(context).readString("latitude");
        longitude = PrefsUtil.with(context).readString("longitude");
        flavor = "wantlistWallet";
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding bind = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(bind);
        } else {
            RowAccommodationBinding bind = DataBindingUtil.inflate(layoutInflater, R.layout.row_accommodation, parent, false);
            return new MyViewHolder(bind);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The footer's progress bar follows showLoader as it stands when the footer is bound.
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder myViewHolder = (LoaderViewHolder) holder;
            if (showLoader) {
                myViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            final PropertyDataItem item = propertyList.get(position);

            myViewHolder.binding.tvPropertyName.setText(item.getPropertyName());

            // The like icon is shown only when flavor is wantlistcustomer and the stored user_type
            // is buyer, both compared ignoring case; otherwise it is hidden.
            if (flavor.equalsIgnoreCase("wantlistcustomer")) {
                if (!Validator.isEmpty(PrefsUtil.with(mContext).readString("user_type")) && PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                    myViewHolder.binding.ivLike.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.binding.ivLike.setVisibility(View.GONE);
                }
            } else {
                myViewHolder.binding.ivLike.setVisibility(View.GONE);
            }

            // Only the first property type is shown; a null or empty list blanks the label so a
            // recycled row does not keep an old category.
            if (item.getPropertyType() != null && item.getPropertyType().size() > 0) {
                myViewHolder.binding.tvCategory.setText(item.getPropertyType().get(0));
            } else {
                myViewHolder.binding.tvCategory.setText("");
            }

            // Any value other than y, ignoring case, shows the unlike icon.
            if (item.getIsLike().equalsIgnoreCase("y")) {
                myViewHolder.binding.ivLike.setImageResource(R.drawable.ic_like);
            } else {
                myViewHolder.binding.ivLike.setImageResource(R.drawable.ic_unlike);
            }

            if (!Validator.isEmpty(item.getNightlyPrice())) {
                myViewHolder.binding.tvPriceDiscount.setText(item.getNightlyPrice());
            } else {
                myViewHolder.binding.tvPriceDiscount.setText("");
            }

            // The actual price is shown struck through; OR-ing the flag keeps the view's other
            // paint flags.
            if (!Validator.isEmpty(item.getActualPrice())) {
                myViewHolder.binding.tvPrice.setText(item.getActualPrice());
                myViewHolder.binding.tvPrice.setPaintFlags(myViewHolder.binding.tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                myViewHolder.binding.tvPrice.setText("");
            }

            if (!Validator.isEmpty(item.getInstantBooking())) {
                myViewHolder.binding.tvInstantBooking.setText("(" + item.getInstantBooking() + ")");
            } else {
                myViewHolder.binding.tvInstantBooking.setText("");
            }

            // Loads only the first image. Otherwise it cancels any pending Picasso load into this
            // recycled view and clears the image, so an earlier row's picture cannot appear.
            if (item.getImageDataItems() != null && item.getImageDataItems().size() > 0 && !Validator.isEmpty(item.getImageDataItems().get(0).getImageUrl())) {
                Picasso.get().load(item.getImageDataItems().get(0).getImageUrl()).placeholder(R.color.colorImagePlaceHolder).into(myViewHolder.binding.ivProperty);
            } else {
                Picasso.get().cancelRequest(myViewHolder.binding.ivProperty);
                myViewHolder.binding.ivProperty.setImageDrawable(null);
            }

            // A non-empty average rating must parse as a float for the rating bar; the text shows
            // it in parentheses, so 4.5 becomes (4.5).
            if (!Validator.isEmpty(item.getAverageRating())) {
                myViewHolder.binding.tvRating.setText("(" + item.getAverageRating() + ")");
                myViewHolder.binding.rbRating.setRating(Float.parseFloat(item.getAverageRating()));
            } else {
                myViewHolder.binding.tvRating.setText("");
                myViewHolder.binding.rbRating.setRating(0f);
            }

            // Distance needs both the property's and the device's coordinates; if any is empty, or
            // getDistance returns empty, tvLocation is left blank.
            myViewHolder.binding.tvLocation.setText("");
            if (!Validator.isEmpty(item.getLatitude()) && !Validator.isEmpty(item.getLongitude()) && !Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
                String distance = Util.getDistance(latitude, longitude, item.getLatitude(), item.getLongitude());
                if (!TextUtils.isEmpty(distance)) {
                    myViewHolder.binding.tvLocation.setText(distance);
                }
            }

            myViewHolder.binding.flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, PropertyDetailActivity.class);
                    intent.putExtra("id", String.valueOf(item.getId()));
                    intent.putExtra("name", item.getPropertyName());
                    mActivity.startActivity(intent);
                }
            });

            myViewHolder.binding.ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is flipped and the row redrawn before the request is sent, so the
                    // icon changes at once and the callback restores it on failure. The position
                    // is taken from the holder at click time and passed on for that later redraw.
                    if (item.getIsLike().equals("y")) {
                        //unlike
                        item.setIsLike("n");

                        propertyList.set(myViewHolder.getAdapterPosition(), item);
                        notifyItemChanged(myViewHolder.getAdapterPosition(), item);
                        removeFavorite(myViewHolder.getAdapterPosition(), item);
                    } else {
                        //like
                        item.setIsLike("y");

                        propertyList.set(myViewHolder.getAdapterPosition(), item);
                        notifyItemChanged(myViewHolder.getAdapterPosition(), item);
                        addToFavorite(myViewHolder.getAdapterPosition(), item);
                    }
                }
            });
        }
    }

    /**
     * Stores the flag only; the footer shows the change the next time it is bound, so the caller
     * has to refresh that row.
     */
    public void showLoading(boolean showLoading) {
        this.showLoader = showLoading;
    }

    /**
     * Reserves one extra row for the footer whenever the list exists. An empty list gives 1 row,
     * and three properties give 4 rows with the footer at position 3. A null list gives 0 rows.
     */
    @Override
    public int getItemCount() {
        if (propertyList == null) {
            return 0;
        }
        if (propertyList.size() == 0) {
            return 1;
        } else {
            return propertyList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last property is the footer, matching the extra row counted
        // in getItemCount.
        if (position == propertyList.size()) {
            return VIEW_TYPE_LOADER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(@NonNull FooterLoaderBinding binding) {
            super(binding.getRoot());
            this.footerLoaderBinding = binding;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowAccommodationBinding binding;

        private MyViewHolder(@NonNull RowAccommodationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Posts the user id from preferences and the property id, and the params map keeps that
     * insertion order. A response with true status toasts the server message. A false status
     * undoes the optimistic like and toasts the message. Any exception, such as a null or
     * non-CommonModel result, undoes the like without a message. The success argument is not
     * consulted.
     */
    private void addToFavorite(final int position, final PropertyDataItem item) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("property_id", "" + item.getId());

        new ApiCall(mContext, null, "https://api.example/app_web/ws/v1.0/property.addPropertyToFavorite", params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onResult(boolean success, final Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
                        undo(position, item);
                        ToastMaster.showToastShort(mContext, ((CommonModel) obj).getMessage());
                    }
                } catch (Exception e) {
                    undo(position, item);
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * Mirrors addToFavorite for the remove request, with the same status, undo and exception
     * handling.
     */
    private void removeFavorite(final int position, final PropertyDataItem item) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("property_id", "" + item.getId());

        new ApiCall(mContext, null, "https://api.example/app_web/ws/v1.0/property.removePropertyFromFavorite", params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onResult(boolean success, final Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
                        undo(position, item);
                        ToastMaster.showToastShort(mContext, ((CommonModel) obj).getMessage());
                    }
                } catch (Exception e) {
                    undo(position, item);
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * Flips isLike between y and n on the same item object, then redraws the row at the position
     * captured when the heart was tapped, passing the item as the change payload.
     */
    private void undo(int position, PropertyDataItem item) {
        if (item.getIsLike().equalsIgnoreCase("y")) {
            item.setIsLike("n");
        } else {
            item.setIsLike("y");
        }
        notifyItemChanged(position, item);
    }
}
