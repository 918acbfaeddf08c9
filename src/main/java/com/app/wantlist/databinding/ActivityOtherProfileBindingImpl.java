/*
 * Binds the other-profile layout's views and keeps three included layouts (toolbar, progress bar
 * and no-data) in step with this binding. Construction fills a 25-slot array from the root, passes
 * the slots to the parent constructor, links the three included bindings and calls invalidateAll.
 * A whole-object change in any included binding reaches onFieldChange and sets that binding's bit
 * in mDirtyFlags. executeBindings then clears the flags and lets each included binding execute its
 * pending work, in the order toolbar, progress bar, no-data.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.BR;
import com.app.wantlist.R;

public class ActivityOtherProfileBindingImpl extends ActivityOtherProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 25 slots, the same count given to mapBindings. Slot 1 is the RelativeLayout holding
        // the includes, which are placed in slots 2, 3 and 4 in the order the names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2", "layout_progress_bar", "layout_no_data"},
            new int[] {2, 3, 4},
            new int[] {R.layout.toolbar_layout2, R.layout.layout_progress_bar, R.layout.layout_no_data});
        // View ids take slots 5 to 24, after the root, the RelativeLayout and the three includes;
        // the size 25 is one past the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.iv_like, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_age_verified, 9);
        sViewsWithIds.put(R.id.rb_rating, 10);
        sViewsWithIds.put(R.id.tv_rating, 11);
        sViewsWithIds.put(R.id.ll_my_product_and_service, 12);
        sViewsWithIds.put(R.id.label_availability, 13);
        sViewsWithIds.put(R.id.rv_schedule, 14);
        sViewsWithIds.put(R.id.tv_see_all_everyday, 15);
        sViewsWithIds.put(R.id.rv_product, 16);
        sViewsWithIds.put(R.id.tv_no_product, 17);
        sViewsWithIds.put(R.id.tv_see_recent, 18);
        sViewsWithIds.put(R.id.rv_service, 19);
        sViewsWithIds.put(R.id.tv_no_service, 20);
        sViewsWithIds.put(R.id.tv_see_property, 21);
        sViewsWithIds.put(R.id.rv_property, 22);
        sViewsWithIds.put(R.id.tv_no_property, 23);
        sViewsWithIds.put(R.id.iv_profile, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityOtherProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOtherProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 3 observed objects, one per included binding, matching onFieldChange cases 0 to
        // 2. Casts follow the parent's parameter order; for example slot 24 (iv_profile) becomes
        // ivProfile, the third argument.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (com.app.wantlist.databinding.LayoutNoDataBinding) bindings[4]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        this.coordinatorlayout.setTag(null);
        // Each setContainedBinding call ties an included binding to this one, so its rebind
        // requests come through this binding.
        setContainedBinding(this.layoutNodata);
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Removes the tag used to find this RelativeLayout while mapping.
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbView);
        setRootTag(root);
        // The first invalidateAll turns the all-ones start value of mDirtyFlags into 0x8 and asks
        // for the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the flags become exactly 0x8, the bit the mapping
                // gives to no observed object.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is also invalidated on its own flags.
        tbView.invalidateAll();
        layoutProgress.invalidateAll();
        layoutNodata.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (layoutNodata.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
        layoutNodata.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNodata((com.app.wantlist.databinding.LayoutNoDataBinding) object, fieldId);
            case 2 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        // Reacts to BR._all only. Example: starting from 0x8, a progress-bar change followed by a
        // no-data change gives 0x8 | 0x1 | 0x2 = 0xB.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNodata(com.app.wantlist.databinding.LayoutNoDataBinding LayoutNodata, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        // The toolbar bit 0x4 sits below the 0x8 set by invalidateAll, so the two never collide.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbView);
        executeBindingsOn(layoutProgress);
        executeBindingsOn(layoutNodata);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): layoutNodata
        flag 2 (0x4L): tbView
        flag 3 (0x8L): null
    flag mapping end*/
}
