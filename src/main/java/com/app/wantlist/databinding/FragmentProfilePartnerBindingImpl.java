/*
 * Fills the fields of FragmentProfilePartnerBinding from a 10-slot array that mapBindings builds
 * from the view tree, and tracks when a rebind is due with a dirty-flag word. The included partner
 * progress bar binding is local field 0. A BR._all change there sets bit 0x1, while invalidateAll
 * sets bit 0x2. executeBindings clears the flags under the object's lock and rebinds the included
 * layout. Pending-binding checks and the lifecycle owner are forwarded to that child binding.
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
 * Concrete binding for fragment_profile_partner. It holds no bound variables.
 */
public class FragmentProfilePartnerBindingImpl extends FragmentProfilePartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: the include inside slot 1 puts its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_bar_partner"},
            new int[] {2},
            new int[] {R.layout.layout_progress_bar_partner});
        // Ids take slots 3 to 9. For example, R.id.tv_name maps to slot 9, the last argument
        // passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.ll_edit, 4);
        sViewsWithIds.put(R.id.tb_available, 5);
        sViewsWithIds.put(R.id.tv_change_settings, 6);
        sViewsWithIds.put(R.id.tv_contact_no, 7);
        sViewsWithIds.put(R.id.tv_email, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
    }
    /**
     * The host view at slot 1. It has no superclass field, so this class keeps it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProfilePartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the slots in the order set above: slot 0 is the CoordinatorLayout
        // root and slot 1 is the LinearLayout holding the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfilePartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, which onFieldChange handles as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.app.wantlist.databinding.LayoutProgressBarPartnerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the partner progress bar binding as a child of this binding.
        setContainedBinding(this.layoutProgress);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It overwrites any 0x1, which is not needed because
                // every pass rebinds the included layout anyway.
                mDirtyFlags = 0x2L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero. The child may still have work
        // pending.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout uses the same lifecycle owner as this one.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Other ids return false.
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarPartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarPartnerBinding LayoutProgress, int fieldId) {
        // Only BR._all sets 0x1. For example, flags of 0x2 become 0x3. Any other field id returns
        // false.
        if (fieldId == com.app.wantlist.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a bit set during the rebind
            // survives until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs whatever bindings the child has pending, regardless of which bits were set.
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
