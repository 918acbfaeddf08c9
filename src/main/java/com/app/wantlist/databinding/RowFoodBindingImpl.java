/*
 * Builds the concrete RowFoodBinding for a row_food view. The static id table lets mapBindings
 * gather the root plus ten id-bearing views into an 11-slot array, and the private constructor
 * casts each slot into the matching field. The binding holds no variables and observes no fields,
 * so the remaining methods only track one dirty flag, which invalidateAll raises and
 * executeBindings clears.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public class RowFoodBindingImpl extends RowFoodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root view, so
    // these ids take slots 1 to 10.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_data, 1);
    sViewsWithIds.put(R.id.iv_product, 2);
    sViewsWithIds.put(R.id.tv_food_name, 3);
    sViewsWithIds.put(R.id.iv_like, 4);
    sViewsWithIds.put(R.id.rb_rating, 5);
    sViewsWithIds.put(R.id.tv_rating, 6);
    sViewsWithIds.put(R.id.tv_price_discount, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
    sViewsWithIds.put(R.id.tv_location, 9);
    sViewsWithIds.put(R.id.btn_view_detail, 10);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before the
   * constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public RowFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private RowFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. bindings[10], the view
    // with id btn_view_detail, comes first as btnViewDetail, and bindings[0], the root, becomes
    // flContainer.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (com.app.wantlist.widget.RoundishImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flag under the lock makes hasPendingBindings return false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
