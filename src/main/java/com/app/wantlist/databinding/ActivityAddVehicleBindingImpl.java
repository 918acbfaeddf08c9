/*
 * Binds the add-vehicle screen's view tree to the fields of ActivityAddVehicleBinding and keeps
 * two included layouts, a toolbar and a progress bar, in step with it. mapBindings fills a 39-slot
 * array in which slot 0 is the root, slots 1 and 2 are the parents of the includes, slots 3 and 4
 * hold the included bindings and slots 5 to 38 come from the id table. The private constructor
 * hands those slots to the superclass. Change reports from the two includes set bits in
 * mDirtyFlags, and executeBindings clears those bits and rebinds both includes, since this binding
 * evaluates no expressions of its own.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public class ActivityAddVehicleBindingImpl extends ActivityAddVehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 39 must equal the count passed to mapBindings and cover the highest slot used,
        // 38.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Slot 1 (mboundView1) contains the toolbar include, whose binding is stored in slot 3.
        // The name, slot and layout arrays are paired by position.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2_partner"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout2_partner});
        // Slot 2 (mboundView2) contains the progress-bar include, whose binding is stored in slot
        // 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_progress_bar_partner"},
            new int[] {4},
            new int[] {R.layout.layout_progress_bar_partner});
        // Each id maps to a slot that the private constructor reads back with a cast to that
        // view's type, so a slot cannot move unless its cast moves with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.til_driver_name, 7);
        sViewsWithIds.put(R.id.et_driver_name, 8);
        sViewsWithIds.put(R.id.til_vehicle_name, 9);
        sViewsWithIds.put(R.id.et_vehicle_name, 10);
        sViewsWithIds.put(R.id.til_vehicle_number, 11);
        sViewsWithIds.put(R.id.et_vehicle_number, 12);
        sViewsWithIds.put(R.id.til_vehicle_brand, 13);
        sViewsWithIds.put(R.id.et_vehicle_brand, 14);
        sViewsWithIds.put(R.id.spinner_vehicle_type, 15);
        sViewsWithIds.put(R.id.til_vehicle_sub_type, 16);
        sViewsWithIds.put(R.id.et_vehicle_sub_type, 17);
        sViewsWithIds.put(R.id.til_total_passenger, 18);
        sViewsWithIds.put(R.id.et_total_passenger, 19);
        sViewsWithIds.put(R.id.spinner_weight_unit, 20);
        sViewsWithIds.put(R.id.til_payload, 21);
        sViewsWithIds.put(R.id.et_max_payload, 22);
        sViewsWithIds.put(R.id.spinner_tow_type, 23);
        sViewsWithIds.put(R.id.til_ownership_photo, 24);
        sViewsWithIds.put(R.id.et_ownership_photo, 25);
        sViewsWithIds.put(R.id.til_license_photo, 26);
        sViewsWithIds.put(R.id.et_license_photo, 27);
        sViewsWithIds.put(R.id.til_insurance_photo, 28);
        sViewsWithIds.put(R.id.et_insurance_photo, 29);
        sViewsWithIds.put(R.id.til_face_photo, 30);
        sViewsWithIds.put(R.id.et_face_photo, 31);
        sViewsWithIds.put(R.id.spinner_dimension_unit, 32);
        sViewsWithIds.put(R.id.et_l, 33);
        sViewsWithIds.put(R.id.et_w, 34);
        sViewsWithIds.put(R.id.et_h, 35);
        sViewsWithIds.put(R.id.btn_submit, 36);
        sViewsWithIds.put(R.id.btn_cancel, 37);
        sViewsWithIds.put(R.id.tv_add_product, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * mapBindings walks root and returns the filled slot array, which the private constructor then
     * unpacks.
     */
    public ActivityAddVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityAddVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching local ids 0 (layoutProgress)
        // and 1 (tbView) in onFieldChange. The casts follow the superclass constructor's parameter
        // order, not slot order; for example btnCancel is slot 37 and btnSubmit is slot 36.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[34]
            , (com.app.wantlist.databinding.LayoutProgressBarPartnerBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[20]
            , (com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[38]
            );
        // Clears the tag on a view whose mapping is done.
        this.coordinatorlayout.setTag(null);
        // Registers the progress-bar binding as contained in this one, so its rebinds run through
        // this binding.
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.tbView);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs after every field is set. mDirtyFlags gets its all-ones start value only after
        // super() returns, and this call then replaces it with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full-rebind bit. Plain assignment drops any pending include
                // bits, because the includes are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        tbView.invalidateAll();
        layoutProgress.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or either include still has its own. For
            // example, flags of 0 with the toolbar pending still give true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Returns true for every variable id and stores nothing, so every set is reported as
        // accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both includes.
        super.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is layoutProgress and 1 is tbView, the same order as the flag mapping; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarPartnerBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarPartnerBinding LayoutProgress, int fieldId) {
        // Only field id 0 marks the progress bar dirty, so flags of 0x4 become 0x5. Returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2PartnerBinding TbView, int fieldId) {
        // Sets bit 1 (0x2), so flags already at 0x1 become 0x3.
        if (fieldId == 0) {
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
        // The flags are read and reset under the same lock that the change handlers use. A change
        // that arrives while the includes rebind sets a fresh bit for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, then the progress bar's.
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
