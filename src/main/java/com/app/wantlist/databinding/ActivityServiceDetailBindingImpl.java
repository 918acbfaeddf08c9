/*
 * Concrete binding for the service detail screen. A static table maps layout ids to slots of a
 * 33-entry view array, and the constructor casts each slot into the typed fields of the parent
 * binding. Three included layouts (toolbar, progress bar, no-data) are attached as child bindings.
 * The only shared state is one dirty-flag word guarded by this object's monitor; invalidateAll and
 * the onChange handlers set its bits, and executeBindings clears them. The screen binds no
 * variables of its own, so a rebind only forwards to the three child bindings.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.BR;

public class ActivityServiceDetailBindingImpl extends ActivityServiceDetailBinding {

    /**
     * Describes the layouts included under slot 1. Each name pairs by position with a slot index
     * and a layout resource, so toolbar_layout2 lands in slot 2, layout_progress_bar in slot 3 and
     * layout_no_data in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count, the same size the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2", "layout_progress_bar", "layout_no_data"},
            new int[] {2, 3, 4},
            new int[] {com.app.wantlist.R.layout.toolbar_layout2,
                com.app.wantlist.R.layout.layout_progress_bar, com.app.wantlist.R.layout.layout_no_data});
        // Maps each view id to its slot in the bindings array, covering slots 5 to 32. Slots 0 and
        // 1 are found through their tags, which the constructor later clears, and slots 2 to 4 are
        // the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.wantlist.R.id.nested_scrollview, 5);
        sViewsWithIds.put(com.app.wantlist.R.id.ll_top, 6);
        sViewsWithIds.put(com.app.wantlist.R.id.ll_bottom, 7);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_service_name, 8);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_provider_name, 9);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_last_available, 10);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_location, 11);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_desc, 12);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_price, 13);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_service_type, 14);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_service_delivery_type, 15);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_hours, 16);
        sViewsWithIds.put(com.app.wantlist.R.id.ll_provider, 17);
        sViewsWithIds.put(com.app.wantlist.R.id.iv_provider, 18);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_provider_name1, 19);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_service_count, 20);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_provider_price, 21);
        sViewsWithIds.put(com.app.wantlist.R.id.btn_message, 22);
        sViewsWithIds.put(com.app.wantlist.R.id.ll_data, 23);
        sViewsWithIds.put(com.app.wantlist.R.id.ll_customer, 24);
        sViewsWithIds.put(com.app.wantlist.R.id.iv_customer, 25);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_customer_name, 26);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_customer_location, 27);
        sViewsWithIds.put(com.app.wantlist.R.id.rv_gallery, 28);
        sViewsWithIds.put(com.app.wantlist.R.id.line, 29);
        sViewsWithIds.put(com.app.wantlist.R.id.ll_footer, 30);
        sViewsWithIds.put(com.app.wantlist.R.id.btn_book_now, 31);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_not_available, 32);
    }
    /**
     * The RelativeLayout in slot 1 that hosts the three includes; the parent binding has no field
     * for it, so only this class keeps it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and fills a 33-slot array from the two static
     * tables; the private constructor then casts each slot.
     */
    public ActivityServiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the local field count, one per child binding, matching the
     * onFieldChange ids 0 to 2. The arguments follow the parent constructor's parameter order, not
     * slot order: the first button is slot 31 (btn_book_now) and the second is slot 22
     * (btn_message).
     */
    private ActivityServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (com.app.wantlist.databinding.LayoutNoDataBinding) bindings[4]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[3]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // The tag that located the root slot is cleared now that the slot is filled; mboundView1
        // gets the same treatment below.
        this.coordinatorlayout.setTag(null);
        // Registers each included binding as contained by this one, so changes in the child reach
        // this parent.
        setContainedBinding(this.layoutNodata);
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbView);
        // Associates this binding with the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as the last step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 3 (0x8), which the flag mapping assigns to no field. The children are
        // invalidated separately just below, so bits 0 to 2 are not needed here.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
    /**
     * Only a BR._all change sets the bit and returns true; any other field id of the child is
     * ignored and reports false.
     */
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the progress handler, but it sets bit 0x2.
     */
    private boolean onChangeLayoutNodata(com.app.wantlist.databinding.LayoutNoDataBinding LayoutNodata, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4 for the toolbar.
     */
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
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
        // Children are rebound in a fixed order: toolbar, progress bar, then no-data.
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
