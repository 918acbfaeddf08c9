/*
 * Connects the inflated partner notification screen to typed fields and handles rebinds for its
 * partner progress bar and toolbar includes. mapBindings uses the static tables to fill a 6-slot
 * array, and the constructor casts the slots into the parent's fields, links both children and
 * marks all dirty. A change from either child sets its bit, and each pass clears the flags and
 * runs only the children's bindings.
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
 * Concrete binding for activity_notification_partner. It holds no bound variables.
 */
public class ActivityNotificationPartnerBindingImpl extends ActivityNotificationPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root is at 0 and the container at 1, the two include bindings are at 2 and 3, and
        // rv_notification and tv_no_data are at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include names here are the partner layouts; changing to the customer ones would also
        // require the matching binding types in the casts below.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_bar_partner", "toolbar_layout2_partner"},
            new int[] {2, 3},
            new int[] {R.layout.layout_progress_bar_partner,
                R.layout.toolbar_layout2_partner});
        // Two id lookups fill slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_notification, 4);
        sViewsWithIds.put(R.id.tv_no_data, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNotificationPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 must agree with the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for each child handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.app.wantlist.databinding.LayoutProgressBarPartnerBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the lookup tags from the root and the slot-1 container.
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each child so its rebind requests go through this binding.
        setContainedBinding(this.layoutProgress);
        setContainedBinding(this.tbView);
        setRootTag(root);
        // Sets the full-rebind bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with 0x4; the child bits are not needed because each child
                // is invalidated next.
                mDirtyFlags = 0x4L;
        }
        layoutProgress.invalidateAll();
        tbView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true at the first source found pending: own flags, then the progress bar,
            // then the toolbar.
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
        // No variable is stored; every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children follow the same lifecycle owner.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the progress bar and slot 1 the toolbar; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarPartnerBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarPartnerBinding LayoutProgress, int fieldId) {
        // Only an all-fields notice from the child sets bit 0x1.
        if (fieldId == com.app.wantlist.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2PartnerBinding TbView, int fieldId) {
        // Only an all-fields notice from the child sets bit 0x2.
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
            // Clearing under the lock lets changes during the pass set bits for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child bindings run in this order every pass.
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
