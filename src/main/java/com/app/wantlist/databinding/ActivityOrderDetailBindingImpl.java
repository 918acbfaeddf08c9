/*
 * Connects the order-detail layout to its view fields and keeps two included layouts, a toolbar
 * and a progress bar, in step with this binding. Construction maps the inflated tree into a
 * 38-slot array, hands the slots to the parent constructor, links the two included bindings, then
 * calls invalidateAll. Change notifications from the included bindings come in through
 * onFieldChange and set a bit in mDirtyFlags. executeBindings clears those bits and lets each
 * included binding execute its own pending work. Every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.BR;
import com.app.wantlist.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the slot count also passed to mapBindings in the constructor. Slot 1 is the
        // RelativeLayout that holds both includes, which go to slots 2 and 3 in the listed order,
        // toolbar then progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2", "layout_progress_bar"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_layout2, R.layout.layout_progress_bar});
        // Maps each view id to its slot in the bindings array. These slots run from 4 to 37, after
        // the root (0), the RelativeLayout (1) and the two includes (2, 3), so a new id needs an
        // unused slot below the 38 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.tv_order_no, 7);
        sViewsWithIds.put(R.id.iv_product, 8);
        sViewsWithIds.put(R.id.tv_product_name, 9);
        sViewsWithIds.put(R.id.tv_qty, 10);
        sViewsWithIds.put(R.id.tv_distance, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.ll_footer, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.ll_shipping, 15);
        sViewsWithIds.put(R.id.tv_total_shipping, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.ll_amount_paid, 18);
        sViewsWithIds.put(R.id.tv_total_paid, 19);
        sViewsWithIds.put(R.id.ll_data, 20);
        sViewsWithIds.put(R.id.iv_to, 21);
        sViewsWithIds.put(R.id.iv_from, 22);
        sViewsWithIds.put(R.id.tv_customer_name, 23);
        sViewsWithIds.put(R.id.tv_order_date, 24);
        sViewsWithIds.put(R.id.tv_address, 25);
        sViewsWithIds.put(R.id.iv_user, 26);
        sViewsWithIds.put(R.id.tv_user_name, 27);
        sViewsWithIds.put(R.id.btn_track_order, 28);
        sViewsWithIds.put(R.id.ll_accept_reject_button, 29);
        sViewsWithIds.put(R.id.btn_accept, 30);
        sViewsWithIds.put(R.id.btn_reject, 31);
        sViewsWithIds.put(R.id.ll_cancel_button, 32);
        sViewsWithIds.put(R.id.btn_cancel, 33);
        sViewsWithIds.put(R.id.ll_raise_dispute, 34);
        sViewsWithIds.put(R.id.til_dispute_reason, 35);
        sViewsWithIds.put(R.id.et_dispute_reason, 36);
        sViewsWithIds.put(R.id.btn_submit, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Public entry point: mapBindings walks the root and fills the array using sIncludes and
     * sViewsWithIds before the private constructor reads it.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed objects, matching the two cases in onFieldChange.
        // Arguments must follow the parent constructor's parameter order, each cast taken from the
        // slot its id was mapped to; for example btn_accept, mapped to slot 30, becomes the first
        // Button.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[22]
            , (com.app.wantlist.widget.RoundishImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (com.app.wantlist.widget.NoChangingBackgroundTextInputLayout) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tag that was left on the view to locate it during mapping.
        this.coordinatorlayout.setTag(null);
        // Links the progress-bar binding to this one so that a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbView);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits set earlier are dropped and only
                // 0x4 remains. The flag mapping ties 0x4 to no observed object.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own flags, so each is invalidated separately before the
        // rebind request.
        tbView.invalidateAll();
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
        if (tbView.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing; any variableId and any value, null included, gets true.
     */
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other fieldId returns
        // false. Example: flags at 0x4 after construction become 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        // Follows the same rule as the progress bar but uses bit 0x2; starting from 0x4, the flags
        // become 0x6.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work first, then the progress bar's.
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
