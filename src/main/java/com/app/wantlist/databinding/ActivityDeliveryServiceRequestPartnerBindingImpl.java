/*
 * Connects the partner-side delivery-request screen's views to the fields of
 * ActivityDeliveryServiceRequestPartnerBinding. It also keeps the partner variants of the progress
 * bar and toolbar includes current. The constructor fills 23 slots in one pass through mapBindings
 * and casts them into the base fields. It then sets the invalidate-all flag. With no variables
 * bound, executeBindings only flushes the two includes, whose whole-object changes arrive through
 * onFieldChange as bits in mDirtyFlags.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Concrete binding for activity_delivery_service_request_partner. It holds no bound variables.
 */
public class ActivityDeliveryServiceRequestPartnerBindingImpl extends ActivityDeliveryServiceRequestPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the root coordinator, 1 is the LinearLayout holding the includes, 2 and 3
        // are the included bindings, and 4 to 22 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Both includes live inside view 1: layout_progress_bar_partner goes to slot 2 and
        // toolbar_layout2_partner goes to slot 3, paired by array position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_bar_partner", "toolbar_layout2_partner"},
            new int[] {2, 3},
            new int[] {R.layout.layout_progress_bar_partner,
                R.layout.toolbar_layout2_partner});
        // Each id maps to a slot that the private constructor casts to a fixed type. For example,
        // spinner_vehicle in slot 15 becomes the Spinner, and ll_weight in slot 14 becomes the
        // last LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_accept, 4);
        sViewsWithIds.put(R.id.btn_deny, 5);
        sViewsWithIds.put(R.id.iv_from, 6);
        sViewsWithIds.put(R.id.iv_to, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.ll_data, 9);
        sViewsWithIds.put(R.id.ll_dimension, 10);
        sViewsWithIds.put(R.id.ll_package_details, 11);
        sViewsWithIds.put(R.id.ll_passenger, 12);
        sViewsWithIds.put(R.id.ll_top, 13);
        sViewsWithIds.put(R.id.ll_weight, 14);
        sViewsWithIds.put(R.id.spinner_vehicle, 15);
        sViewsWithIds.put(R.id.tv_dimension, 16);
        sViewsWithIds.put(R.id.tv_drop_off_location, 17);
        sViewsWithIds.put(R.id.tv_passenger, 18);
        sViewsWithIds.put(R.id.tv_pick_up_location, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.tv_weight, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDeliveryServiceRequestPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 23-element array, ready for the private
        // constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryServiceRequestPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched local fields, one per include. Casts follow the base constructor's parameter
        // order, so slot 0 comes third and slots 2 and 3 are not adjacent in the list.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.app.wantlist.databinding.LayoutProgressBarPartnerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Spinner) bindings[15]
            , (com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the mapping tags on the root and on view 1 once they have been located.
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both includes as children of this binding before the first invalidate.
        setContainedBinding(this.layoutProgress);
        setContainedBinding(this.tbView);
        setRootTag(root);
        // The full invalidate ensures the first executeBindings also binds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the invalidate-all bit. Assignment drops the include bits 0x1 and
                // 0x2 because the next two calls invalidate those includes directly.
                mDirtyFlags = 0x4L;
        }
        layoutProgress.invalidateAll();
        tbView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first. Then each include is
            // asked, and any single yes returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        if (tbView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is reported as set without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner so their observed data follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the progress-bar include and 1 is the toolbar; the casts use the partner
        // binding types.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarPartnerBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarPartnerBinding LayoutProgress, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true; a change to a single field returns
        // false and triggers no rebind.
        if (fieldId == com.app.wantlist.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2PartnerBinding TbView, int fieldId) {
        // Same rule for the toolbar, using bit 0x2.
        if (fieldId == com.app.wantlist.BR._all) {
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
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps a change made during the
            // rebind from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There is no expression work of its own, so the includes are flushed in order, progress
        // bar first and then toolbar.
        executeBindingsOn(layoutProgress);
        executeBindingsOn(tbView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): tbView
        flag 2 (0x4L): null
    flag mapping end*/
}
