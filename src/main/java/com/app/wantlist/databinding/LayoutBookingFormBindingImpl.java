/*
 * Finds the views of layout_booking_form by id and hands them to LayoutBookingFormBinding. It then
 * runs the dirty-flag cycle, which here has no variables or expressions to evaluate. The static
 * table maps each view id to a slot in the array that mapBindings fills, and the constructor reads
 * those slots in the order the superclass expects.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.wantlist.R;

public class LayoutBookingFormBindingImpl extends LayoutBookingFormBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root and the ids take slots 1 to 10, which is why mapBindings is
    // asked for 11 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_price, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.spinner_per_night, 3);
    sViewsWithIds.put(R.id.til_check_in, 4);
    sViewsWithIds.put(R.id.tv_check_in, 5);
    sViewsWithIds.put(R.id.til_check_out, 6);
    sViewsWithIds.put(R.id.tv_check_out, 7);
    sViewsWithIds.put(R.id.spinner_accomodation, 8);
    sViewsWithIds.put(R.id.btn_book, 9);
    sViewsWithIds.put(R.id.btn_cancel, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutBookingFormBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree from root and returns an array indexed by the slots in the
    // table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutBookingFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Spinner) bindings[8]
        , (android.widget.Spinner) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so that it can be looked up from that view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; any nonzero value, including the initial -1, means a rebind is
        // pending.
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
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears mDirtyFlags under the lock; no view is updated because there are no binding
    // expressions.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
