/*
 * Builds the concrete RowMyPurchaseHistoryBinding. mapBindings uses the static id table to collect
 * the root and sixteen id-bearing views into a 17-slot array, and the private constructor casts
 * each slot into its superclass field. With no variables and a local field count of 0, the
 * remaining methods only manage one dirty flag, raised by invalidateAll and cleared by
 * executeBindings.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public class RowMyPurchaseHistoryBindingImpl extends RowMyPurchaseHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root, so the sixteen ids here take slots 1 to 16. The ids are used as
    // written, such as tvDistance beside tv_trans_date.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.ll_data, 2);
    sViewsWithIds.put(R.id.iv_product, 3);
    sViewsWithIds.put(R.id.tv_status, 4);
    sViewsWithIds.put(R.id.tv_product_name, 5);
    sViewsWithIds.put(R.id.tv_seller_name, 6);
    sViewsWithIds.put(R.id.tv_price, 7);
    sViewsWithIds.put(R.id.tv_category, 8);
    sViewsWithIds.put(R.id.tv_product_make, 9);
    sViewsWithIds.put(R.id.tv_product_model, 10);
    sViewsWithIds.put(R.id.tv_trans_date, 11);
    sViewsWithIds.put(R.id.tv_qty, 12);
    sViewsWithIds.put(R.id.tvDistance, 13);
    sViewsWithIds.put(R.id.ll_button, 14);
    sViewsWithIds.put(R.id.ll_cancel_button, 15);
    sViewsWithIds.put(R.id.btn_cancel, 16);
  }

  /**
   * -1 marks all bits dirty from construction; invalidateAll then replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public RowMyPurchaseHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private RowMyPurchaseHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[16], id btn_cancel, goes first as btnCancel, and bindings[0], the root, goes third
    // as flContainer. This matches the superclass parameter order rather than slot order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (com.app.wantlist.widget.RoundishImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the root's tag before setRootTag records this binding on the root view, so the
    // binding can later be retrieved from that view.
    this.flContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change triggers a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
