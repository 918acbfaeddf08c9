/*
 * Binds the booking-detail screen's views to ActivityBookingDetailBinding and ties in two
 * includes, a toolbar and a progress bar, which both sit inside one RelativeLayout. mapBindings
 * fills a 42-slot array: slot 0 is the root, slot 1 is the include parent, slots 2 and 3 are the
 * included bindings and slots 4 to 41 are the views from the id table. The includes report changes
 * through onFieldChange, which sets bits in mDirtyFlags. executeBindings clears those bits and
 * rebinds both includes, because the layout has no expressions of its own.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public class ActivityBookingDetailBindingImpl extends ActivityBookingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 matches the count given to mapBindings and is one more than the top slot, 41.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Both includes live in slot 1. Array positions pair toolbar_layout2 with slot 2 and
        // layout_progress_bar with slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2", "layout_progress_bar"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_layout2, R.layout.layout_progress_bar});
        // Each id's slot is read back in the private constructor with a cast to that view's type,
        // so moving an entry means moving its cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_scrollview, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.tv_service_name, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_category, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.tv_posted_date, 11);
        sViewsWithIds.put(R.id.tv_hours, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_service_type, 14);
        sViewsWithIds.put(R.id.btn_raise_dispute, 15);
        sViewsWithIds.put(R.id.ll_provider, 16);
        sViewsWithIds.put(R.id.iv_provider, 17);
        sViewsWithIds.put(R.id.tv_provider_name, 18);
        sViewsWithIds.put(R.id.tv_provider_location, 19);
        sViewsWithIds.put(R.id.tv_provider_phone, 20);
        sViewsWithIds.put(R.id.ll_data, 21);
        sViewsWithIds.put(R.id.ll_customer, 22);
        sViewsWithIds.put(R.id.iv_customer, 23);
        sViewsWithIds.put(R.id.tv_customer_name, 24);
        sViewsWithIds.put(R.id.tv_customer_location, 25);
        sViewsWithIds.put(R.id.tv_customer_phone, 26);
        sViewsWithIds.put(R.id.tab_booking, 27);
        sViewsWithIds.put(R.id.vp_detail, 28);
        sViewsWithIds.put(R.id.line, 29);
        sViewsWithIds.put(R.id.ll_footer, 30);
        sViewsWithIds.put(R.id.btn_book_now, 31);
        sViewsWithIds.put(R.id.fl_track_service, 32);
        sViewsWithIds.put(R.id.btn_track_service, 33);
        sViewsWithIds.put(R.id.ll_extend_end_button, 34);
        sViewsWithIds.put(R.id.btn_extend_service, 35);
        sViewsWithIds.put(R.id.btn_end_serivce, 36);
        sViewsWithIds.put(R.id.ll_accept_reject_button, 37);
        sViewsWithIds.put(R.id.btn_accept_service, 38);
        sViewsWithIds.put(R.id.btn_reject_service, 39);
        sViewsWithIds.put(R.id.ll_cancel_button, 40);
        sViewsWithIds.put(R.id.btn_cancel, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityBookingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityBookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are layoutProgress (id 0) and tbView (id 1). Arguments follow the
        // base constructor's alphabetical parameter order, so slot numbers jump around; for
        // example btnAcceptService is slot 38 and btnBookNow is slot 31.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[33]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[32]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[3]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.app.wantlist.widget.ContentWrappingViewPager) bindings[28]
            );
        // Clears the tag on a view whose mapping is done.
        this.coordinatorlayout.setTag(null);
        // Registers the progress-bar binding as contained in this one, so its rebinds run through
        // this binding.
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbView);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Comes last because it touches tbView and layoutProgress. The all-ones initial
        // mDirtyFlags is set only after super() returns, and this call replaces it with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-rebind bit. Assigning it rather than OR-ing clears
                // include bits, since both includes are invalidated right after.
                mDirtyFlags = 0x4L;
        }
        tbView.invalidateAll();
        layoutProgress.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either include has work pending. For example, flags of 0x2
            // give true without checking the includes.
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
        // Accepts every variable id and stores nothing, so it always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both includes observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tbView.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 follow the flag mapping; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        // Only field id 0 marks the progress bar dirty, so flags of 0x2 become 0x3. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        // Sets bit 1; flags of 0x1 become 0x3.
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
        // The snapshot and reset share the lock with the change handlers, so a change that arrives
        // during the include rebinds sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinds the toolbar first, then the progress bar.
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
