/*
 * Lists service requests for a partner account with a trailing loading footer: one extra slot at
 * index list size is typed as the footer, and its spinner follows the showLoading flag. Each
 * request row shows the customer's name from the item, the provider's name from stored
 * preferences, the locations, the order data and a status label derived from the service and ride
 * status codes. Tapping an open row starts the delivery request detail screen through the owning
 * fragment, so the result returns to that fragment under RIDE_DETAIL.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.DeliveryServiceRequestDetailPartnerActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowServiceRequestPartnerBinding;
import com.app.wantlist.fragment.MyServiceRequestPartnerFragment;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.ServiceDataItem;
import com.app.wantlist.util.PrefsUtil;

import java.util.ArrayList;

public class MyServiceRequestPartnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Activity mActivity;
    private ArrayList<ServiceDataItem> serviceList;
    private boolean showLoader = false;
    /**
     * Used to start the detail screen so that its result goes to this fragment rather than the
     * activity.
     */
    private MyServiceRequestPartnerFragment myServiceRequestPartnerFragment;

    public static final int VIEW_TYPE_LOADER = 2;
    /**
     * Request code passed to startActivityForResult for the detail screen.
     */
    public static final int RIDE_DETAIL = 1000;

    public MyServiceRequestPartnerAdapter(Context context, ArrayList<ServiceDataItem> serviceList,
                                          MyServiceRequestPartnerFragment myServiceRequestPartnerFragment) {
        mContext = context;
        // The constructor throws ClassCastException unless the context is an Activity.
        mActivity = (Activity) context;
        this.serviceList = serviceList;
        this.myServiceRequestPartnerFragment = myServiceRequestPartnerFragment;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // Only the footer type gets the loader layout; every other type gets a request row.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.footer_loader, viewGroup, false);
            return new LoaderViewHolder(binding);
        }

        RowServiceRequestPartnerBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.row_service_request_partner, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) viewHolder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            }
            else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
            // position is below the list size here, since the slot at list size is typed as the
            // footer.
            ServiceDataItem serviceDataItem = serviceList.get(position);

            // The name is the first name, a space and the last name; only the first name is
            // checked, and an empty first name clears the view.
            if(!Validator.isEmpty(serviceDataItem.getFirstName())) {
                myViewHolder.binding.tvCustomerName.setText(serviceDataItem.getFirstName() + " " + serviceDataItem.getLastName());
            } else {
                myViewHolder.binding.tvCustomerName.setText("");
            }

            // The provider name comes from the stored "first_name" and "last_name" values, not
            // from the item, so every row shows the same provider name; with no stored first name
            // the view is not set.
            if(!Validator.isEmpty(PrefsUtil.with(mContext).readString("first_name"))) {
                myViewHolder.binding.tvProviderName.setText(PrefsUtil.with(mContext).readString("first_name") + " " +
                        PrefsUtil.with(mContext).readString("last_name"));
            }

            if(!Validator.isEmpty(serviceDataItem.getProviderLocation())) {
                myViewHolder.binding.tvProviderLocation.setText(serviceDataItem.getProviderLocation());
            } else {
                myViewHolder.binding.tvProviderLocation.setText("");
            }

            if(!Validator.isEmpty(serviceDataItem.getCustomerLocation())) {
                myViewHolder.binding.tvCustomerLocation.setText(serviceDataItem.getCustomerLocation());
            } else {
                myViewHolder.binding.tvCustomerLocation.setText("");
            }

            if(!Validator.isEmpty(serviceDataItem.getOrderId())) {
                myViewHolder.binding.tvOrderId.setText(serviceDataItem.getOrderId());
            } else {
                myViewHolder.binding.tvOrderId.setText("");
            }

            if(!Validator.isEmpty(serviceDataItem.getOrderId())) {
                myViewHolder.binding.tvOrderId.setText(serviceDataItem.getOrderId());
            }

            if(!Validator.isEmpty(serviceDataItem.getOrderDate())) {
                myViewHolder.binding.tvDate.setText(serviceDataItem.getOrderDate());
            } else {
                myViewHolder.binding.tvDate.setText("");
            }

            if(!Validator.isEmpty(serviceDataItem.getAmount())) {
                myViewHolder.binding.tvAmount.setText(serviceDataItem.getAmount());
            } else {
                myViewHolder.binding.tvAmount.setText("");
            }

            // Status codes match in any case. "a" also depends on the ride status: scheduled gives
            // accepted, cancelled gives cancelled, and started gives started. "a" with any other
            // ride status, or an unknown code, leaves the status blank. "s" also reads as started.
            myViewHolder.binding.tvOrderStatus.setText("");
            if(!Validator.isEmpty(serviceDataItem.getServiceStatus())) {
                if(serviceDataItem.getServiceStatus().equalsIgnoreCase("p")) {
                    myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_pending));
                } else if(serviceDataItem.getServiceStatus().equalsIgnoreCase("a") &&
                        "scheduled".equalsIgnoreCase(serviceDataItem.getRideStatus())) {
                    myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_accepted));
                } else if(serviceDataItem.getServiceStatus().equalsIgnoreCase("a") &&
                        "cancelled".equalsIgnoreCase(serviceDataItem.getRideStatus())) {
                    myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_cancelled));
                } else if(serviceDataItem.getServiceStatus().equalsIgnoreCase("a") &&
                        "started".equalsIgnoreCase(serviceDataItem.getRideStatus())) {
                    myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_started));
                } else if(serviceDataItem.getServiceStatus().equalsIgnoreCase("r")) {
                    myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_rejected));
                } else if(serviceDataItem.getServiceStatus().equalsIgnoreCase("c")) {
                    myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_completed));
                } else if(serviceDataItem.getServiceStatus().equalsIgnoreCase("s")) {
                    myViewHolder.binding.tvOrderStatus.setText(mContext.getResources().getString(R.string.label_started));
                }
            }

            // The listener uses the item captured at bind time; a reused holder is rebound and
            // gets a new listener with its new item.
            myViewHolder.binding.flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only rows that are not completed, have a non-empty ride status and are not
                    // cancelled open the detail; e.g. status "a" with ride "started" opens it,
                    // while status "c", ride "cancelled" or a "p" row with no ride status do
                    // nothing.
                    if(!"c".equalsIgnoreCase(serviceDataItem.getServiceStatus()) &&
                            !TextUtils.isEmpty(serviceDataItem.getRideStatus()) &&
                            !serviceDataItem.getRideStatus().equalsIgnoreCase("cancelled")) {
                        Intent intent = new Intent(mActivity, DeliveryServiceRequestDetailPartnerActivity.class);
                        // The detail screen gets the item's id under the "id" extra.
                        intent.putExtra("id", serviceDataItem.getId());
                        // Started through the fragment, so the fragment's onActivityResult
                        // receives RIDE_DETAIL.
                        myServiceRequestPartnerFragment.startActivityForResult(intent, RIDE_DETAIL);
                    }
                }
            });
        }
    }

    /**
     * Only stores the flag; it shows once the footer at position list size is rebound.
     */
    public void showLoading(boolean show) {
        showLoader = show;
    }

    @Override
    public int getItemCount() {
        // one extra row for the footer loader
        if(serviceList == null) {
            // A null list shows nothing, so getItemViewType, which reads the list size, is never
            // called on it.
            return 0;
        } else if(serviceList.size() == 0) {
            // An empty list still gets the footer at position 0 so the spinner can show.
            return 1;
        } else {
            // E.g. 2 requests give 3 rows, the footer being position 2.
            return serviceList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The slot at index list size is the footer; all earlier slots get the default type 0.
        if (position == serviceList.size()) {
            return VIEW_TYPE_LOADER;
        }

        return super.getItemViewType(position);
    }

    /**
     * Static nested holder, so it keeps no reference to the adapter.
     */
    private static class LoaderViewHolder extends RecyclerView.ViewHolder {
        FooterLoaderBinding footerLoaderBinding;
        private LoaderViewHolder(FooterLoaderBinding binding) {
            super(binding.getRoot());
            footerLoaderBinding = binding;
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private RowServiceRequestPartnerBinding binding;

        private MyViewHolder(RowServiceRequestPartnerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the slot, not the request in it.
        return position;
    }
}
