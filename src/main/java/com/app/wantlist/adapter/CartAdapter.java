/*
 * Binds cart rows (name, price, category path, HTML description, first image, quantity) followed
 * by one footer row whose progress bar follows showLoading. Plus and minus change the item's
 * quantity string locally, rebind all rows and pass the whole list to OnProductRemoveListener.
 * Delete asks for confirmation, then posts a remove request and drops the row at once; if the
 * response reports failure or cannot be handled, the item is put back. After every local list
 * change the listener receives the current list.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.activity.ProductDetailActivity;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowCartBinding;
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

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item rows use the default type from super, so only the footer position gets this value.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    private boolean showLoader = false;

    private List<ProductDataItem> productList;
    private Context mContext;
    private Activity mActivity;
    /**
     * Shared by all rows; it only holds a meaningful value during one click handler.
     */
    private int tempQuantity;
    private OnProductRemoveListener listener;

    public CartAdapter(Context context, List<ProductDataItem> productList, OnProductRemoveListener listener) {
        mContext = context;
        // The cast requires an Activity context, otherwise construction throws ClassCastException;
        // Glide loads are tied to this activity.
        mActivity = (Activity) context;
        this.productList = productList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(inflater, R.layout.footer_loader, viewGroup, false);
            return new LoaderViewHolder(footerLoaderBinding);
        } else {
            RowCartBinding itemRowCartBinding = DataBindingUtil.inflate(inflater, R.layout.row_cart, viewGroup, false);
            return new MyViewHolder(itemRowCartBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            // showLoading does not notify the adapter, so the change shows only when the footer is
            // next bound.
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
        } else if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Item rows always have position below productList.size(), because the footer sits at
            // index size.
            final ProductDataItem productDataItem = productList.get(position);
            myViewHolder.binding.tvProductName.setText(productDataItem.getProductName());
            myViewHolder.binding.tvPrice.setText(productDataItem.getActualPrice());
            // Builds a breadcrumb such as "Shoes > Sneakers".
            myViewHolder.binding.tvCategory.setText(productDataItem.getCategoryName() + " > " + productDataItem.getSubcategoryName());


            // When the description is empty, tvDesc is not set for this row.
            if (!Validator.isEmpty(productDataItem.getDescription())) {
                myViewHolder.binding.tvDesc.setText(Util.fromHtml(productDataItem.getDescription()));
            }

            // Only the first image is used; with a non-empty list but an empty first URL nothing
            // is loaded into ivProduct.
            if (productDataItem.getImageDataItems() != null && productDataItem.getImageDataItems().size() > 0) {
                if (!Validator.isEmpty(productDataItem.getImageDataItems().get(0).getImageUrl())) {
                    Glide.with(mActivity)
                            .load(productDataItem.getImageDataItems().get(0).getImageUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.color.colorImagePlaceHolder))
                            .into(myViewHolder.binding.ivProduct);
                }
            } else {
                myViewHolder.binding.ivProduct.setImageResource(R.color.colorImagePlaceHolder);
            }

            myViewHolder.binding.tvQty.setText(productDataItem.getQuantity() + "");

            myViewHolder.binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Quantity is stored as a String, so a non-numeric value makes parseInt throw;
                    // for example "2" becomes 3 and is stored back as "3".
                    tempQuantity = Integer.parseInt(productDataItem.getQuantity());
                    tempQuantity = tempQuantity + 1;
                    productDataItem.setQuantity(String.valueOf(tempQuantity));
                    // Rebinds every row so tvQty shows the new value before the listener sees the
                    // list.
                    notifyDataSetChanged();
                    listener.onProductRemove(productList);
                }
            });

            myViewHolder.binding.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tempQuantity = Integer.parseInt(productDataItem.getQuantity());
                    // Quantity never drops below 1; tapping minus at 1 changes nothing and does
                    // not call the listener.
                    if (tempQuantity != 1) {
                        tempQuantity = tempQuantity - 1;
                        productDataItem.setQuantity(String.valueOf(tempQuantity));
                        notifyDataSetChanged();
                        listener.onProductRemove(productList);
                    }
                }
            });

            myViewHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position is read at click time rather than captured at bind
                    // time, because earlier deletions shift rows; NO_POSITION means the row is no
                    // longer attached to data.
                    int clickedPosition = myViewHolder.getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    showAlert(clickedPosition);
                }
            });

            myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(mContext, ProductDetailActivity.class);
                    // Both extras are sent as Strings through the "" concatenation.
                    i.putExtra("id", "" + productDataItem.getId());
                    i.putExtra("name", "" + productDataItem.getProductName());
                    mContext.startActivity(i);
                }
            });
        }
    }

    public void showLoading(boolean status) {
        // Only stores the flag; the caller must notify the adapter for the footer to redraw.
        this.showLoader = status;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows; an empty list shows just the footer, since position 0 equals
        // size 0 in getItemViewType.
        if (productList == null) {
            return 0;
        } else if (productList.size() == 0) {
            return 1;
        }
        // one extra row for the footer loader
        return productList.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Position equal to productList.size() is the footer; for a list of 3, positions 0 to 2
        // are items and 3 is the loader.
        return position == productList.size() ? VIEW_TYPE_LOADER : super.getItemViewType(position);
    }

    private class LoaderViewHolder extends RecyclerView.ViewHolder {

        private FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(@NonNull FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowCartBinding binding;

        private MyViewHolder(@NonNull RowCartBinding itemRowCartBinding) {
            super(itemRowCartBinding.getRoot());
            binding = itemRowCartBinding;
        }
    }

    private void showAlert(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.message_delete_cart))
                .setPositiveButton(mContext.getResources().getString(R.string.button_yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // The item is read before removeAt so it can be reinserted if the
                                // server rejects the removal.
                                ProductDataItem object = productList.get(position);
                                // The request is sent first but its answer arrives asynchronously,
                                // so the row below is removed locally before the outcome is known.
                                removeFromCart(position, object);
                                removeAt(position);
                            }
                        })
                .setNegativeButton(mContext.getResources().getString(R.string.button_no),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                            }
                        });
        builder.create();
        builder.show();
    }

    public interface OnProductRemoveListener {
        void onProductRemove(List<ProductDataItem> list);
    }

    private void removeFromCart(final int position, final ProductDataItem productDataItem) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The user id is read as an int from preferences and sent as a String parameter.
        params.put("user_id", PrefsUtil.with(mContext).readInt("userid") + "");
        params.put("product_id", productDataItem.getId() + "");

        // Posts user_id and product_id; the outcome arrives in onResult below.
        new ApiCall(mContext, null, "https://shop.example/api/ws/v1.0/cart.removeFromCart", params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onResult(boolean b, Object object) {
                try {
                    CommonModel model = (CommonModel) object;
                    // Only a false status reverts the removal; a successful response leaves the
                    // list as it is.
                    if (!model.isStatus()) {
                        undoRemoved(position, productDataItem);
                        model = (CommonModel) object;
                        ToastMaster.showToastShort(mContext, model.getMessage());
                    }
                } catch (Exception e) {
                    undoRemoved(position, productDataItem);
                    e.printStackTrace();
                }
            }

            @Override
            public void onAsync(AsyncTask asyncTask) {

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }


    private void removeAt(int position) {
        // Removing by index shifts later items up one place.
        productList.remove(position);
        notifyItemRemoved(position);
        // Rebinds rows from the removed index onward so their content matches the shifted
        // positions.
        notifyItemRangeChanged(position, productList.size());
        listener.onProductRemove(productList);
    }

    private void undoRemoved(int position, ProductDataItem model) {
        // Reinserts at the index the item was removed from, or at the end if the list is now shorter.
        int insertAt = Math.min(position, productList.size());
        // For example, an item removed at index 3 while the list has since shrunk to 2 entries is
        // inserted at index 2.
        productList.add(insertAt, model);
        // Animates only the inserted row, then the listener receives the restored list.
        notifyItemInserted(insertAt);
        listener.onProductRemove(productList);
    }
}
