/*
 * Shows a list of service providers in a RecyclerView, with one extra footer row after the last
 * item that holds a progress bar. Each provider row shows the nickname, an availability dot, the
 * price, the rating, the distance from the coordinates stored in preferences, and a photo; tapping
 * the row opens that provider's profile. Tapping the like icon flips the item's favourite flag in
 * place and redraws the row at once. It then posts the change to the server and calls undo to flip
 * the flag back if the call fails. The caller's list object is held by reference, so the adapter
 * and the caller share its items.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.OtherProfileActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowServiceProviderBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ServiceProviderDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.LinkedHashMap;
import java.util.List;

public class SearchServiceProviderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View types
    public static final int VIEW_TYPE_LOADER = 2;

    // Context
    private Context mContext;
    /**
     * The constructor casts the context to Activity, so this adapter must be built with an
     * Activity or construction throws. Glide image loads are tied to this activity.
     */
    private Activity mActivity;

    // Other
    private List<ServiceProviderDataItem> serviceProviderList;
    private boolean showLoader = false;
    /**
     * Read from preferences once in the constructor, so coordinates saved later are not seen until
     * a new adapter is built.
     */
    private String latitude = "", longitude = "";
    /**
     * Checked against "wantlistcustomer" in onBindViewHolder to decide whether the like icon can
     * show. The constructor sets it to "wantlistWallet", and with that value the icon is hidden.
     */
    private String flavor = "";

    public SearchServiceProviderAdapter(Context context, List<ServiceProviderDataItem> serviceProviderList) {
        mContext = context;
        mActivity = (Activity) mContext;
        this.serviceProviderList = serviceProviderList;

        latitude = PrefsUtil.with(mContext).readString("latitude");
        longitude = PrefsUtil.with(mContext).readString("longitude");

        flavor = "wantlistWallet";

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(footerLoaderBinding);
        } else {
            RowServiceProviderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_service_provider, parent, false);
            return new MyViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The footer's progress bar follows showLoader as it is at bind time, so a change made
        // through showLoading only appears once the footer row is rebound.
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {

            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Safe to index here because the only position equal to the list size is the footer,
            // which gets a LoaderViewHolder.
            final ServiceProviderDataItem serviceProviderDataItem = serviceProviderList.get(position);

            myViewHolder.binding.tvProviderName.setText(serviceProviderDataItem.getNickName());
            // "y" in any letter case gives a green dot. Null, empty or any other value gives a
            // gray one.
            if (!Validator.isEmpty(serviceProviderDataItem.getIsAvailable()) && serviceProviderDataItem.getIsAvailable().equalsIgnoreCase("y")) {
                myViewHolder.binding.tvProviderName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dot_green, 0);
            } else {
                myViewHolder.binding.tvProviderName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dot_gray, 0);
            }

            if (!Validator.isEmpty(serviceProviderDataItem.getFixPrice())) {
                myViewHolder.binding.tvPrice.setText(serviceProviderDataItem.getFixPrice());
            } else {
                // The text is cleared rather than left alone because holders are recycled;
                // otherwise an earlier row's price would stay visible.
                myViewHolder.binding.tvPrice.setText("");
            }

            // For WantlistCustomer
            if (flavor.equalsIgnoreCase("wantlistcustomer")) {
                // User Type
                if (!Validator.isEmpty(PrefsUtil.with(mContext).readString("user_type")) && PrefsUtil.with(mContext).readString("user_type").equalsIgnoreCase("buyer")) {
                    myViewHolder.binding.ivLike.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.binding.ivLike.setVisibility(View.GONE);
                }
            } else {
                myViewHolder.binding.ivLike.setVisibility(View.GONE);
            }

            if (serviceProviderDataItem.getIsFav().equalsIgnoreCase("y")) {
                myViewHolder.binding.ivLike.setImageResource(R.drawable.ic_like);
            } else {
                myViewHolder.binding.ivLike.setImageResource(R.drawable.ic_unlike);
            }

            // An empty value or "n/a" shows "(0)" and no stars. Any other value must parse as a
            // float, for example "4.5" shows "(4.5)" and 4.5 stars. A non-numeric value other than
            // "n/a" makes parseFloat throw during binding.
            if (!Validator.isEmpty(serviceProviderDataItem.getAverageRating())) {
                if (!serviceProviderDataItem.getAverageRating().equalsIgnoreCase("n/a")) {
                    myViewHolder.binding.tvRating.setText("(" + serviceProviderDataItem.getAverageRating() + ")");
                    myViewHolder.binding.rbRating.setRating(Float.parseFloat(serviceProviderDataItem.getAverageRating()));
                } else {
                    myViewHolder.binding.tvRating.setText("(0)");
                    myViewHolder.binding.rbRating.setRating(0f);
                }
            } else {
                myViewHolder.binding.tvRating.setText("(0)");
                myViewHolder.binding.rbRating.setRating(0f);
            }

            // Distance needs both the user's stored coordinates and the provider's. If either pair
            // is missing, or the result is empty, tvLocation is left empty.
            myViewHolder.binding.tvLocation.setText("");
            if (!Validator.isEmpty(serviceProviderDataItem.getLatitude()) && !Validator.isEmpty(serviceProviderDataItem.getLongitude()) && !Validator.isEmpty(latitude) && !Validator.isEmpty(longitude)) {
                String distance= Util.getDistance(latitude,longitude,serviceProviderDataItem.getLatitude(),serviceProviderDataItem.getLongitude());
                if (!TextUtils.isEmpty(distance)){
                    myViewHolder.binding.tvLocation.setText(distance);
                }

            }

            if (!Validator.isEmpty(serviceProviderDataItem.getProviderImage())) {
                Glide.with(mActivity).load(serviceProviderDataItem.getProviderImage()).apply(new RequestOptions().placeholder(R.color.colorImagePlaceHolder)).into(myViewHolder.binding.ivProfile);
            } else {
                myViewHolder.binding.ivProfile.setImageResource(R.drawable.ic_no_user_img);
            }

            // The flag is changed and the row redrawn before the request is sent, so the heart
            // updates immediately. The add or remove call later reverts it through undo if the
            // server refuses or the result cannot be read. The position is read when the click
            // happens, not at bind time, because rows may have moved since.
            myViewHolder.binding.ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (serviceProviderDataItem.getIsFav().equals("y")) {
                        serviceProviderDataItem.setIsFav("n");
                        serviceProviderList.set(myViewHolder.getAdapterPosition(), serviceProviderDataItem);
                        notifyItemChanged(myViewHolder.getAdapterPosition(), serviceProviderDataItem);
                        removeFavorite(myViewHolder.getAdapterPosition(), serviceProviderDataItem);
                    } else {
                        serviceProviderDataItem.setIsFav("y");
                        serviceProviderList.set(myViewHolder.getAdapterPosition(), serviceProviderDataItem);
                        notifyItemChanged(myViewHolder.getAdapterPosition(), serviceProviderDataItem);
                        addToFavorite(myViewHolder.getAdapterPosition(), serviceProviderDataItem);
                    }
                }
            });

            myViewHolder.binding.flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, OtherProfileActivity.class);
                    // The empty-string concatenation turns each value into a String extra, and a
                    // null value becomes the text "null".
                    intent.putExtra("user_id", "" + serviceProviderDataItem.getProvider_id());
                    intent.putExtra("user_name", "" + serviceProviderDataItem.getProviderName());
                    mContext.startActivity(intent);
                }
            });

        }

    }

    /**
     * This only stores the flag and does not notify the adapter, so the caller must refresh the
     * footer row for the change to show.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, not even the footer. An empty list gives just the footer.
        // Three items give 4 rows, and position 3 is the footer.
        if (serviceProviderList == null) {
            return 0;
        } else if (serviceProviderList.size() == 0) {
            return 1;
        }
        return serviceProviderList.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the position equal to the list size, for example position 3 for
        // three items. This is never reached with a null list because getItemCount then returns 0.
        if (position == serviceProviderList.size())
            return VIEW_TYPE_LOADER;
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowServiceProviderBinding binding;

        private MyViewHolder(RowServiceProviderBinding binding1) {
            super(binding1.getRoot());
            binding = binding1;
        }
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding1) {
            super(footerLoaderBinding1.getRoot());
            footerLoaderBinding = footerLoaderBinding1;
        }
    }

    // Add To Favorite
    private void addToFavorite(final int position, final ServiceProviderDataItem serviceProviderDataItem) {
        // Posts the signed-in user id (read as an int preference) and the provider id. The
        // onResult status argument is ignored; only the parsed CommonModel's status decides. On
        // success the server message is shown. On a false status, or when the result is null or
        // not a CommonModel and the cast or call throws, the optimistic flag change is reverted
        // through undo.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("provider_id", "" + serviceProviderDataItem.getProvider_id());
        new ApiCall(mContext, null, "https://api.example/app_web/ws/v1.0/provider.addProviderToFavorite", params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
                        undo(position, serviceProviderDataItem);
                        CommonModel commonModel2 = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, commonModel2.getMessage());
                    }
                } catch (Exception e) {
                    undo(position, serviceProviderDataItem);
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    // Remove Favorite
    private void removeFavorite(final int position, final ServiceProviderDataItem serviceProviderDataItem) {
        // Mirrors addToFavorite with the remove endpoint. Failure calls the same undo, which flips
        // the flag back to favourite.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("provider_id", "" + serviceProviderDataItem.getProvider_id());
        new ApiCall(mContext, null, "https://api.example/app_web/ws/v1.0/provider.removeProviderFromFavorite", params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask asyncTask) {
            }

            @Override
            public void onResult(boolean status, Object obj) {
                try {
                    CommonModel commonModel = (CommonModel) obj;
                    if (commonModel.isStatus()) {
                        ToastMaster.showToastShort(mContext, commonModel.getMessage());
                    } else {
                        undo(position, serviceProviderDataItem);
                        CommonModel commonModel2 = (CommonModel) obj;
                        ToastMaster.showToastShort(mContext, commonModel2.getMessage());
                    }
                } catch (Exception e) {
                    undo(position, serviceProviderDataItem);
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled() {
            }
        }, "POST");
    }

    // Set Old Data
    private void undo(int position, ServiceProviderDataItem serviceProviderDataItem) {
        // Reverts by flipping the current flag rather than restoring a saved value, so it assumes
        // the item has not been toggled again since the click. The row is redrawn at the position
        // captured when the click happened.
        if (serviceProviderDataItem.getIsFav().equalsIgnoreCase("y")) {
            serviceProviderDataItem.setIsFav("n");
        } else {
            serviceProviderDataItem.setIsFav("y");
        }
        notifyItemChanged(position, serviceProviderDataItem);
    }

}
