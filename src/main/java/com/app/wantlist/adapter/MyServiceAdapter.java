/*
 * Binds a list of service items to card rows in a RecyclerView, followed by one footer row whose
 * progress bar shows while more items load. getItemCount adds the footer slot, getItemViewType
 * marks the slot at index list size as the footer, onCreateViewHolder inflates the matching layout
 * and onBindViewHolder fills it. The footer's visibility comes from a flag set by showLoading,
 * which takes effect only when the footer is next bound. Edit and card taps pass the item at the
 * holder's current position to the listener.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowServiceBinding;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.ImageDataItem;
import com.app.wantlist.model.ServiceDataItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MyServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Activity mActivity;
    private List<ServiceDataItem> serviceList;
    /**
     * Read only when the footer row is bound, so changing it through showLoading does not redraw
     * the footer by itself.
     */
    private boolean showLoader = false;
    /**
     * Any other view type gets a service row; super.getItemViewType returns 0 for every slot but
     * the footer.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    private OnServiceClickListener listener;

    public MyServiceAdapter(Context context, List<ServiceDataItem> serviceList, OnServiceClickListener listener) {
        mContext = context;
        // The constructor throws ClassCastException unless the context is an Activity.
        mActivity = (Activity) context;
        // The list is held as given, so items the caller adds or removes show up once the adapter
        // is notified.
        this.serviceList = serviceList;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // Types other than VIEW_TYPE_LOADER fall through to the service row layout.
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding binding =
                    DataBindingUtil.inflate(inflater, R.layout.footer_loader, viewGroup, false);
            return new LoaderViewHolder(binding);
        }

        RowServiceBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.row_service, viewGroup, false);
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
            // position is below the list size here, since the single slot at list size is typed as
            // the footer.
            ServiceDataItem serviceDataItem = serviceList.get(position);

            myViewHolder.binding.tvServiceName.setText(serviceDataItem.getServiceName());
            myViewHolder.binding.tvDesc.setText(serviceDataItem.getDescription());
            // Category and subcategory are joined by " > ", e.g. "Home > Cleaning".
            myViewHolder.binding.tvCategory.setText(serviceDataItem.getCategoryName() + " > " + serviceDataItem.getSubcategoryName());

            // Codes "fixed" and "multihour", in any case, map to localized labels; any other
            // non-empty type is shown as received, and an empty type leaves the view as it was.
            if(!Validator.isEmpty(serviceDataItem.getServiceType())) {
                if(serviceDataItem.getServiceType().equalsIgnoreCase("fixed")) {
                    myViewHolder.binding.tvServiceType.setText(mContext.getResources().getString(R.string.label_fixtime));
                } else if(serviceDataItem.getServiceType().equalsIgnoreCase("multihour")) {
                    myViewHolder.binding.tvServiceType.setText(mContext.getResources().getString(R.string.label_multihour));
                } else {
                    myViewHolder.binding.tvServiceType.setText(serviceDataItem.getServiceType());
                }
            }

            // Only "y", in any case, counts as available and shows green; any other value, or an
            // empty one, shows not available in the primary color.
            if(!Validator.isEmpty(serviceDataItem.getAvailableStatus())) {
                if(serviceDataItem.getAvailableStatus().equalsIgnoreCase("y")) {
                    myViewHolder.binding.tvAvailable.setText(mContext.getResources().getString(R.string.label_available));
                    myViewHolder.binding.tvAvailable.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                } else {
                    myViewHolder.binding.tvAvailable.setText(mContext.getResources().getString(R.string.label_not_available));
                    myViewHolder.binding.tvAvailable.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }
            } else {
                myViewHolder.binding.tvAvailable.setText(mContext.getResources().getString(R.string.label_not_available));
                myViewHolder.binding.tvAvailable.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }

            // Only the first image is shown; a missing list, an empty list or an empty first URL
            // all give the placeholder color.
            if(serviceDataItem.getImageDataItems() != null && serviceDataItem.getImageDataItems().size() > 0) {
                if(!Validator.isEmpty(((ImageDataItem) serviceDataItem.getImageDataItems().get(0)).getImageUrl()))
                    Picasso.get().load(((ImageDataItem) serviceDataItem.getImageDataItems().get(0)).getImageUrl())
                            .placeholder(R.color.colorImagePlaceHolder).into(myViewHolder.binding.ivService);
                else {
                    // Cancelling any pending load for this reused view keeps an earlier row's
                    // image from arriving after the placeholder is set.
                    Picasso.get().cancelRequest(myViewHolder.binding.ivService);
                    myViewHolder.binding.ivService.setImageResource(R.color.colorImagePlaceHolder);
                }
            } else {
                Picasso.get().cancelRequest(myViewHolder.binding.ivService);
                myViewHolder.binding.ivService.setImageResource(R.color.colorImagePlaceHolder);
            }

            // Listeners are set on every bind and look up the item by the holder's current adapter
            // position rather than the bound position, so a row that moved since binding still
            // reports its own item.
            myViewHolder.binding.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the row is being removed or the data changed before layout
                    // ran; the tap is ignored.
                    if (myViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ServiceDataItem serviceDataItem = serviceList.get(myViewHolder.getAdapterPosition());
                    listener.onEditClick(serviceDataItem);
                }
            });

            myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (myViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ServiceDataItem serviceDataItem = serviceList.get(myViewHolder.getAdapterPosition());
                    listener.onItemClick(serviceDataItem);
                }
            });
        }
    }

    /**
     * Only stores the flag; the caller must notify the footer position, which is the list size,
     * for the change to show.
     */
    public void showLoading(boolean show) {
        showLoader = show;
    }

    @Override
    public int getItemCount() {
        // one extra row for the footer loader
        if(serviceList == null) {
            // A null list shows nothing; getItemViewType would fail on it, but with a count of 0
            // it is never called.
            return 0;
        } else if(serviceList.size() == 0) {
            // An empty list still has the footer row at position 0, so the spinner can show before
            // any item arrives.
            return 1;
        } else {
            // E.g. 3 items give 4 rows: items at 0 to 2 and the footer at 3.
            return serviceList.size() + 1;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the slot, not the item in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot at index list size is the footer; with 3 items that is position 3.
        if (position == serviceList.size()) {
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
        private RowServiceBinding binding;

        private MyViewHolder(RowServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks passed to the constructor; each receives the item of the tapped row.
     */
    public interface OnServiceClickListener {
        void onEditClick(ServiceDataItem serviceDataItem);
        void onItemClick(ServiceDataItem serviceDataItem);
    }
}
