/*
 * Connects the views of the profile layout and its included progress bar to the fields of
 * FragmentProfileBinding, and keeps a word of dirty flags that signals when a rebind is due. The
 * public constructor has mapBindings walk the view tree into a 24-slot array. The private
 * constructor passes those slots to the superclass and links the included binding. invalidateAll
 * and onChangeLayoutProgress set bits in mDirtyFlags while holding the object's lock, and
 * executeBindings reads and clears them before rebinding the included layout. Lifecycle owner and
 * pending-binding checks are passed down to the included binding.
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
 * Concrete binding for fragment_profile. It holds no bound variables.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the bindings array. The include sits inside the view at slot 1, and
        // its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_bar"},
            new int[] {2},
            new int[] {R.layout.layout_progress_bar});
        // Maps each layout id to its slot in the bindings array. For example, R.id.tv_rating lands
        // in slot 23, which becomes the last argument passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.label_availability, 4);
        sViewsWithIds.put(R.id.ll_available, 5);
        sViewsWithIds.put(R.id.ll_edit, 6);
        sViewsWithIds.put(R.id.ll_my_product_service, 7);
        sViewsWithIds.put(R.id.ll_upload_product, 8);
        sViewsWithIds.put(R.id.rb_rating, 9);
        sViewsWithIds.put(R.id.rv_product, 10);
        sViewsWithIds.put(R.id.rv_property, 11);
        sViewsWithIds.put(R.id.rv_schedule, 12);
        sViewsWithIds.put(R.id.rv_service, 13);
        sViewsWithIds.put(R.id.tb_available, 14);
        sViewsWithIds.put(R.id.tv_age_verified, 15);
        sViewsWithIds.put(R.id.tv_change_settings, 16);
        sViewsWithIds.put(R.id.tv_contact_no, 17);
        sViewsWithIds.put(R.id.tv_email, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_no_product, 20);
        sViewsWithIds.put(R.id.tv_no_property, 21);
        sViewsWithIds.put(R.id.tv_no_service, 22);
        sViewsWithIds.put(R.id.tv_rating, 23);
    }
    /**
     * The LinearLayout at slot 1 that hosts the included progress bar. The superclass has no field
     * for it, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 24 slots: slot 0 is the root, slot 1 is the inner LinearLayout, slot 2
        // is the included binding, and slots 3 to 23 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The only local field, id 0, is the included progress bar
        // binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tag the layout placed on this view to mark it for binding.
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.layoutProgress);
        setRootTag(root);
        // The field initializer leaves mDirtyFlags all ones. invalidateAll replaces that with 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. That is harmless
                // because executeBindings rebinds the included layout on every pass.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own views are refreshed on the next
        // pass.
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, and the included binding is asked only
            // when they are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included progress bar, is watched. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        // Only BR._all sets bit 0x1. For example, 0x2 left by invalidateAll becomes 0x3. Any other
        // field id returns false and leaves the flags unchanged.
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
            // Reading and clearing in one locked step keeps a bit that is set during the rebind
            // for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding is rebound on every pass, whatever bits were read.
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
