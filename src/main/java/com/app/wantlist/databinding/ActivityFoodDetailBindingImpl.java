/*
 * Fills the abstract food detail binding's fields from a single walk of the inflated tree and
 * keeps its two included layouts, a progress bar and a toolbar, in step with it. mapBindings
 * places views into a 23-slot array using the include table and the id table below. The
 * constructor casts each slot into the base fields, links both child bindings and schedules a full
 * rebind. A long of dirty bits, read and written under synchronized(this), ties invalidateAll, the
 * two change handlers, hasPendingBindings and executeBindings together. There is one bit for each
 * included binding, plus a whole-layout bit.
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
 * Concrete binding for activity_food_detail. It holds no bound variables.
 */
public class ActivityFoodDetailBindingImpl extends ActivityFoodDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds both includes: layout_progress_bar goes to slot 2 and
        // toolbar_layout2 to slot 3. So 23 slots cover the root, this parent, two includes and 19
        // id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_bar", "toolbar_layout2"},
            new int[] {2, 3},
            new int[] {R.layout.layout_progress_bar,
                R.layout.toolbar_layout2});
        // Views with ids take slots 4 to 22 in the order listed; for example, vp_product_image is
        // slot 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_to_cart, 4);
        sViewsWithIds.put(R.id.btn_message, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        sViewsWithIds.put(R.id.dots_indicator, 7);
        sViewsWithIds.put(R.id.et_dispute_reason, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
        sViewsWithIds.put(R.id.iv_seller_profile, 10);
        sViewsWithIds.put(R.id.ll_data, 11);
        sViewsWithIds.put(R.id.ll_top, 12);
        sViewsWithIds.put(R.id.rb_rating, 13);
        sViewsWithIds.put(R.id.til_dispute_reason, 14);
        sViewsWithIds.put(R.id.tv_brand_name, 15);
        sViewsWithIds.put(R.id.tv_category, 16);
        sViewsWithIds.put(R.id.tv_desc, 17);
        sViewsWithIds.put(R.id.tv_location, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.tv_rating, 20);
        sViewsWithIds.put(R.id.tv_seller_name, 21);
        sViewsWithIds.put(R.id.vp_product_image, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFoodDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFoodDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for layoutProgress and slot 1 for tbView, the
        // order that onFieldChange switches on. Each cast must match its slot; for example,
        // bindings[10] is iv_seller_profile as a CircleImageView.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[13]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // The tags mapBindings used to find slots 0 and 1 are cleared before the root is tagged
        // with this binding.
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes take this binding as their container, so their rebind requests go through
        // it.
        setContainedBinding(this.layoutProgress);
        setContainedBinding(this.tbView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the whole-layout bit 0x4 is set. Bits 0x1 and 0x2 belong to the children,
                // which are invalidated on their own just below.
                mDirtyFlags = 0x4L;
        }
        layoutProgress.invalidateAll();
        tbView.invalidateAll();
        // Schedules the rebind instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the progress include first, then the toolbar; pending work in either one makes
        // the answer true.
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
        // This layout has no variables, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 and case 1 follow the slot order set in the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        // A whole-object change of the progress binding sets bit 0x1 and returns true; field-level
        // changes return false.
        if (fieldId == com.app.wantlist.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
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
            // Snapshot and reset under the lock, so bits set while rebinding trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions bind this layout's own views, so rebinding means flushing the progress
        // bar and then the toolbar.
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
