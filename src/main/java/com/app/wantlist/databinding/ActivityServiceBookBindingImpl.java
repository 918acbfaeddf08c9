/*
 * Concrete binding for the booking layout: it locates the layout's views once, hands them to the
 * abstract parent, and keeps the toolbar and progress bar includes in step with itself. Static
 * tables give each view id and each include a fixed slot in a 39-entry array that mapBindings
 * fills by walking the root view. The dirty bits in mDirtyFlags record what needs a rebind;
 * invalidateAll and onFieldChange set them, and executeBindings clears them and runs the pending
 * bindings of both includes. It binds no values of its own, so a bind pass only forwards work to
 * the includes.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.BR;
import com.app.wantlist.R;

public class ActivityServiceBookBindingImpl extends ActivityServiceBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to 39, the same slot count passed to mapBindings, so every include index fits.
    sIncludes = new ViewDataBinding.IncludedLayouts(39);
    // Both includes sit inside the view at slot 1, the RelativeLayout kept as mboundView1;
    // toolbar_layout2 fills slot 2 and layout_progress_bar fills slot 3.
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2", "layout_progress_bar"},
            new int[] {2, 3},
            new int[] { R.layout.toolbar_layout2,
                R.layout.layout_progress_bar});
    // Maps each view id to its slot. Slot 0 is the root and slots 1 to 3 hold the container and
    // the two includes, so the numbering here starts at 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nested_scrollview, 4);
    sViewsWithIds.put(R.id.ll_top, 5);
    sViewsWithIds.put(R.id.ll_bottom, 6);
    sViewsWithIds.put(R.id.til_provider_name, 7);
    sViewsWithIds.put(R.id.et_provider_name, 8);
    sViewsWithIds.put(R.id.til_service_name, 9);
    sViewsWithIds.put(R.id.et_service_name, 10);
    sViewsWithIds.put(R.id.til_date, 11);
    sViewsWithIds.put(R.id.et_date, 12);
    sViewsWithIds.put(R.id.ll_service_type, 13);
    sViewsWithIds.put(R.id.rgServiceType, 14);
    sViewsWithIds.put(R.id.rbFixed, 15);
    sViewsWithIds.put(R.id.rbMultiHour, 16);
    sViewsWithIds.put(R.id.ll_service_delivery_type, 17);
    sViewsWithIds.put(R.id.rgServiceDeliveryType, 18);
    sViewsWithIds.put(R.id.rbIn, 19);
    sViewsWithIds.put(R.id.rbOut, 20);
    sViewsWithIds.put(R.id.linlayMultiHoursServiceType, 21);
    sViewsWithIds.put(R.id.til_multi_price, 22);
    sViewsWithIds.put(R.id.et_multi_price, 23);
    sViewsWithIds.put(R.id.et_hours, 24);
    sViewsWithIds.put(R.id.linlayFixServiceType, 25);
    sViewsWithIds.put(R.id.spinner_multi_hour, 26);
    sViewsWithIds.put(R.id.til_price, 27);
    sViewsWithIds.put(R.id.et_price, 28);
    sViewsWithIds.put(R.id.linlayTotalAmount, 29);
    sViewsWithIds.put(R.id.til_total_amount, 30);
    sViewsWithIds.put(R.id.et_total_amount, 31);
    sViewsWithIds.put(R.id.til_coupon_code, 32);
    sViewsWithIds.put(R.id.et_coupon_code, 33);
    sViewsWithIds.put(R.id.btn_apply_code, 34);
    sViewsWithIds.put(R.id.ll_transportation_fees, 35);
    sViewsWithIds.put(R.id.tv_transportation_fees, 36);
    sViewsWithIds.put(R.id.btn_confirm, 37);
    sViewsWithIds.put(R.id.btn_cancel, 38);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView1;

  /**
   * mapBindings walks the root once and returns the filled slot array, which the private
   * constructor unpacks.
   */
  public ActivityServiceBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private ActivityServiceBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the local field count, matching the two ids handled in onFieldChange. The casts
    // must follow the parent constructor's parameter order exactly: for example, slot 34 is mapped
    // from btn_apply_code and goes first into btnApplyCode.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatButton) bindings[34]
      , (androidx.appcompat.widget.AppCompatButton) bindings[38]
      , (androidx.appcompat.widget.AppCompatButton) bindings[37]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.EditText) bindings[33]
      , (android.widget.EditText) bindings[12]
      , (android.widget.EditText) bindings[24]
      , (android.widget.EditText) bindings[23]
      , (android.widget.EditText) bindings[28]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[10]
      , (android.widget.EditText) bindings[31]
      , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[3]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.LinearLayout) bindings[29]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[35]
      , (androidx.core.widget.NestedScrollView) bindings[4]
      , (android.widget.RadioButton) bindings[15]
      , (android.widget.RadioButton) bindings[19]
      , (android.widget.RadioButton) bindings[16]
      , (android.widget.RadioButton) bindings[20]
      , (android.widget.RadioGroup) bindings[18]
      , (android.widget.RadioGroup) bindings[14]
      , (android.widget.Spinner) bindings[26]
      , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[32]
      , (com.google.android.material.textfield.TextInputLayout) bindings[11]
      , (com.google.android.material.textfield.TextInputLayout) bindings[22]
      , (com.google.android.material.textfield.TextInputLayout) bindings[27]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (com.google.android.material.textfield.TextInputLayout) bindings[9]
      , (com.google.android.material.textfield.TextInputLayout) bindings[30]
      , (android.widget.TextView) bindings[36]
      );
    // Clears the tag the layout used to mark this view for lookup, now that it has been found.
    this.coordinatorlayout.setTag(null);
    // Registering each include as a contained binding lets this binding treat it as part of itself
    // for lifecycle and rebinding.
    setContainedBinding(this.layoutProgress);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.tbView);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // Schedules the first bind pass so both includes are bound once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so after this call only bit 0x4 is set; with nothing else
        // pending, a call from the constructor leaves mDirtyFlags at exactly 0x4.
        mDirtyFlags = 0x4L;
    }
    tbView.invalidateAll();
    layoutProgress.invalidateAll();
    // Asks the base class to schedule a pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock matches every other access to mDirtyFlags, since change callbacks may set bits from
    // another thread.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A change inside either include counts as pending here even when this binding's own bits are
    // zero.
    if (tbView.hasPendingBindings()) {
        return true;
    }
    if (layoutProgress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner down so the includes observe with the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    tbView.setLifecycleOwner(lifecycleOwner);
    layoutProgress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is layoutProgress and 1 is tbView; any other id returns false, meaning no
    // rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
      case 1 :
        return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutProgress(LayoutProgressBarBinding LayoutProgress, int fieldId) {
    // Only a whole-object change (BR._all) marks the bit; a change to any single field id returns
    // false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTbView(ToolbarLayout2Binding TbView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change that arrives during this pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs any pending bindings of the includes now, inside this pass, rather than waiting for
    // their own scheduling.
    executeBindingsOn(tbView);
    executeBindingsOn(layoutProgress);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutProgress
      flag 1 (0x2L): tbView
      flag 2 (0x4L): null
    flag mapping end*/
}
