/*
 * Shows the user's products as card rows in a RecyclerView, followed by one footer row whose
 * progress bar callers toggle through showLoading. Each card fills its text fields, a category
 * path and the first product image. It routes three taps: the card to
 * OnItemClickListener.onItemClick, the edit frame to onEditClick, and the delete frame to a yes/no
 * dialog. Confirming removes the product from the list and the adapter at once and POSTs a delete
 * request. A reply with false status, or one that cannot be read, puts the product back near its
 * old index. The list from the constructor is kept by reference, so these changes also happen in
 * the caller's list.
 */
package com.app.wantlist.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.app.wantlist.databinding.FooterLoaderBinding;
import com.app.wantlist.databinding.RowMyProductBinding;
import com.app.wantlist.helper.ToastMaster;
import com.app.wantlist.helper.Validator;
import com.app.wantlist.model.CommonModel;
import com.app.wantlist.model.ImageDataItem;
import com.app.wantlist.model.ProductDataItem;
import com.app.wantlist.network.ApiCall;
import com.app.wantlist.util.PrefsUtil;
import com.app.wantlist.util.Util;
import com.squareup.picasso.Picasso;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Positions 0 to size-1 are product cards with the superclass's default view type; position size
 * is the single footer with VIEW_TYPE_LOADER.
 */
public class MyProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Differs from the default type that RecyclerView.Adapter returns, which lets
     * onCreateViewHolder choose the footer layout.
     */
    public static final int VIEW_TYPE_LOADER = 2;
    /**
     * Read only when the footer is bound, and false by default, so the progress bar starts hidden.
     */
    private boolean showLoader = false;
    private Context mContext;
    private Activity mActivity;
    private List<ProductDataItem> productList;
    /**
     * Called without a null check on card and edit taps, so the constructor must receive a
     * non-null listener.
     */
    private OnItemClickListener listener;

    /**
     * Both callbacks receive the product at the tapped row's current position, looked up at the
     * moment of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(ProductDataItem productDataItem);

        void onEditClick(ProductDataItem productDataItem);
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public MyProductAdapter(Context context, List<ProductDataItem> data, OnItemClickListener itemClickListener) {
        this.mContext = context;
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) (mContext);
        // Stored without copying; removeAt and undoRemoved change the caller's list object.
        this.productList = data;
        this.listener = itemClickListener;
    }


    // Create new views (invoked by the layout manager)

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {
            FooterLoaderBinding footerLoaderBinding = DataBindingUtil.inflate(inflater, R.layout.footer_loader, parent, false);
            return new LoaderViewHolder(footerLoaderBinding);
        } else {
            RowMyProductBinding myproductBinding = DataBindingUtil.inflate(inflater, R.layout.row_my_product, parent, false);
            return new MyViewHolder(myproductBinding);
        }

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The footer's position equals the list size and has no entry, so binding ends here before
        // any list lookup.
        if (holder instanceof LoaderViewHolder) {
            LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
            if (showLoader) {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.VISIBLE);
            } else {
                loaderViewHolder.footerLoaderBinding.pbFooter.setVisibility(View.GONE);
            }
            return;
        }

        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Here position is below the list size, since getItemViewType sends the position equal
            // to the size to the footer.
            final ProductDataItem productDataItem = productList.get(position);

            // Name, price and description are set without an emptiness check. The description is
            // passed through Util.fromHtml before display.
            myViewHolder.binding.tvProductName.setText(productDataItem.getProductName());
            myViewHolder.binding.tvPrice.setText(productDataItem.getActualPrice());
            myViewHolder.binding.tvDesc.setText(Util.fromHtml(productDataItem.getDescription()));
            // Each of these fields is written with its value when it is non-empty. Otherwise the
            // text view is cleared.
            if (!Validator.isEmpty(productDataItem.getProductModel())) {
                myViewHolder.binding.tvProductModel.setText(productDataItem.getProductModel());
            } else {
                myViewHolder.binding.tvProductModel.setText("");
            }
            if (!Validator.isEmpty(productDataItem.getProductExpiry())) {
                myViewHolder.binding.tvExpiryDate.setText(productDataItem.getProductExpiry());
            } else {
                myViewHolder.binding.tvExpiryDate.setText("");
            }
            if (!Validator.isEmpty(productDataItem.getBrandName())) {
                myViewHolder.binding.tvProductMake.setText(productDataItem.getBrandName());
            } else {
                myViewHolder.binding.tvProductMake.setText("");
            }
            if (!Validator.isEmpty(productDataItem.getQuantity())) {
                myViewHolder.binding.tvQty.setText(productDataItem.getQuantity());
            } else {
                myViewHolder.binding.tvQty.setText("");
            }
            // Category and subcategory are joined with " > ", so Tools and Drills read Tools >
            // Drills.
            myViewHolder.binding.tvCategory.setText(productDataItem.getCategoryName() + " > " + productDataItem.getSubcategoryName());
            // Only the first image is shown. Any earlier load into this view is cancelled first.
            // With no images, or a first image whose URL is empty, the placeholder colour is set
            // directly.
            Picasso.get().cancelRequest(myViewHolder.binding.ivProduct);
            if (productDataItem.getImageDataItems() != null && productDataItem.getImageDataItems().size() > 0) {
                if (!Validator.isEmpty(((ImageDataItem) productDataItem.getImageDataItems().get(0)).getImageUrl())) {
                    // Picasso fills the view asynchronously and shows the placeholder colour until
                    // the image arrives.
                    Picasso.get().load(((ImageDataItem) productDataItem.getImageDataItems().get(0)).getImageUrl()).placeholder(R.color.colorImagePlaceHolder).into(myViewHolder.binding.ivProduct);
                } else {
                    myViewHolder.binding.ivProduct.setImageResource(R.color.colorImagePlaceHolder);
                }
            } else {
                myViewHolder.binding.ivProduct.setImageResource(R.color.colorImagePlaceHolder);
            }

            myViewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time because deletes and undos shift rows after
                    // a holder was bound. NO_POSITION means the holder no longer maps to an item,
                    // so the tap is dropped.
                    int clickedPosition = myViewHolder.getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final ProductDataItem productDataItem = productList.get(clickedPosition);
                    listener.onItemClick(productDataItem);
                }
            });

            // Same position lookup as the card tap, but it hands the product to onEditClick.
            myViewHolder.binding.flEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int clickedPosition = myViewHolder.getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final ProductDataItem productDataItem = productList.get(clickedPosition);
                    listener.onEditClick(productDataItem);
                }
            });

            // Only the confirmation dialog is opened here; nothing is removed until yes is
            // pressed.
            myViewHolder.binding.flDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clickedPosition = myViewHolder.getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    showAlert(clickedPosition);
                }
            });
        }
    }

    /**
     * Ids equal positions, so a product's id changes whenever rows before it are removed or
     * reinserted.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only stores the flag without notifying the adapter, so the footer changes the next time it
     * is bound.
     */
    public void showLoading(boolean status) {
        showLoader = status;
    }

    // Return the size of your data set (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the footer.
        if (productList == null) {
            return 0;
        }
        if (productList.size() == 0) {
            // Only the footer view
            return 1;
        }
        // Add extra view to show the footer view
        return productList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 products getItemCount is 4 and position 3 is the footer. With an empty list,
        // position 0 is the footer.
        if (position == productList.size()) {
            return VIEW_TYPE_LOADER;
        }
        return super.getItemViewType(position);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowMyProductBinding binding;

        private MyViewHolder(RowMyProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Wraps the footer_loader binding whose pbFooter onBindViewHolder shows or hides.
     */
    private class LoaderViewHolder extends RecyclerView.ViewHolder {

        FooterLoaderBinding footerLoaderBinding;

        private LoaderViewHolder(FooterLoaderBinding footerLoaderBinding) {
            super(footerLoaderBinding.getRoot());
            this.footerLoaderBinding = footerLoaderBinding;
        }
    }

    /**
     * No only dismisses the dialog. Yes starts the server delete and removes the row locally
     * without waiting for the reply.
     */
    private void showAlert(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.message_delete))
                .setPositiveButton(mContext.getResources().getString(R.string.button_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // The product is fetched before removeAt takes it out, so the request and
                        // any undo use the entry that was at this position.
                        ProductDataItem productDataItem = productList.get(position);
                        removeProduct(position, productDataItem);
                        // Removal does not wait for onResult; undoRemoved puts the row back if the
                        // delete fails.
                        removeAt(position);
                    }
                }).setNegativeButton(mContext.getResources().getString(R.string.button_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.create();

        builder.show();
    }

    /**
     * Sends user_id from preferences and the product's id as POST parameters, with the reply
     * parsed as CommonModel. position and the product stay captured in the listener for a possible
     * undo.
     */
    private void removeProduct(final int position, final ProductDataItem productDataItem) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The int from readInt is turned into a String by concatenating it with an empty string.
        params.put("user_id", "" + PrefsUtil.with(mContext).readInt("userid"));
        params.put("product_id", "" + productDataItem.getId());

        new ApiCall(mContext, null, "https://shop.example/web/ws/v1.0/product.deleteProduct", params, CommonModel.class, false, new ApiCall.OnResultListener() {
            @Override
            public void onAsync(AsyncTask task) {

            }

            @Override
            public void onResult(boolean isSuccess, Object object) {
                // Put the item back if the server did not delete it
                try {
                    // Only the model's status decides the outcome; isSuccess is not read. A null
                    // object fails at isStatus and a different type fails at the cast, and both go
                    // to the catch block.
                    CommonModel model = (CommonModel) object;
                    if (!model.isStatus()) {
                        undoRemoved(position, productDataItem);
                        CommonModel common = (CommonModel) object;
                        ToastMaster.showToastShort(mContext, common.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception is treated as a failed delete: the row is restored, but no
                    // message is shown.
                    undoRemoved(position, productDataItem);
                    e.printStackTrace();
                }

            }

            @Override
            public void onCancelled() {

            }
        }, "POST");
    }

    /**
     * notifyItemRangeChanged rebinds the rows from position onward after the gap. Example: with 5
     * products, removing position 2 leaves 4 and passes start 2 and count 4.
     */
    private void removeAt(int position) {
        productList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, productList.size());

    }


    private void undoRemoved(int position, ProductDataItem productDataItem) {
        // Reinserts at the index the item was removed from, or at the end if the list is now shorter.
        int insertAt = Math.min(position, productList.size());
        // Example: a product removed at position 4 of 5, then another removal leaving 3, is
        // reinserted at index 3, the end of the list.
        productList.add(insertAt, productDataItem);
        notifyItemInserted(insertAt);
    }

}
