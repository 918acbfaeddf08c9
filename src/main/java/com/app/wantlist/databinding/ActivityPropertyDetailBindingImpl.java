/*
 * Locates the property detail views in the inflated tree and links three included layouts as child
 * bindings: the toolbar, the progress bar and the no-data view. The static tables say which slot
 * of a 29-entry array each view lands in. mapBindings fills that array, and the private
 * constructor hands the slots to the parent's fields. The mDirtyFlags bitmask tracks pending work:
 * invalidateAll and onFieldChange set bits, hasPendingBindings reads them, and executeBindings
 * clears them and forwards the work to each child. Each read or write of the mask inside these
 * methods holds the lock on this binding.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.BR;
import com.app.wantlist.R;

public class ActivityPropertyDetailBindingImpl extends ActivityPropertyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses 29 slots: 0 for the root, 1 for the RelativeLayout kept in mboundView1, 2 to 4 for
        // the included bindings and 5 to 28 for views with ids; this must match the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The includes sit inside the view at slot 1; names, slots and layouts pair by position,
        // so toolbar_layout2 goes to 2, layout_progress_bar to 3 and layout_no_data to 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2", "layout_progress_bar", "layout_no_data"},
            new int[] {2, 3, 4},
            new int[] {R.layout.toolbar_layout2, R.layout.layout_progress_bar, R.layout.layout_no_data});
        // The constructor reads these same slots, e.g. R.id.btn_message is stored at 25 and cast
        // to AppCompatButton from bindings[25].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.vp_product_image, 6);
        sViewsWithIds.put(R.id.dots_indicator, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
        sViewsWithIds.put(R.id.tv_property_name, 9);
        sViewsWithIds.put(R.id.tv_weekly_price, 10);
        sViewsWithIds.put(R.id.rb_rating, 11);
        sViewsWithIds.put(R.id.tv_rating, 12);
        sViewsWithIds.put(R.id.tv_property_type, 13);
        sViewsWithIds.put(R.id.tv_location, 14);
        sViewsWithIds.put(R.id.tv_bedroom, 15);
        sViewsWithIds.put(R.id.tv_bathroom, 16);
        sViewsWithIds.put(R.id.tv_accommodation, 17);
        sViewsWithIds.put(R.id.tv_monthly_price, 18);
        sViewsWithIds.put(R.id.tv_nighly_price, 19);
        sViewsWithIds.put(R.id.ll_data, 20);
        sViewsWithIds.put(R.id.ll_user, 21);
        sViewsWithIds.put(R.id.iv_profile, 22);
        sViewsWithIds.put(R.id.tv_user_name, 23);
        sViewsWithIds.put(R.id.tv_phone, 24);
        sViewsWithIds.put(R.id.btn_message, 25);
        sViewsWithIds.put(R.id.tab_property, 26);
        sViewsWithIds.put(R.id.vp_detail, 27);
        sViewsWithIds.put(R.id.fl_book_now, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPropertyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding, indexed in onFieldChange as 0
        // progress bar, 1 no-data, 2 toolbar; slot 0, the root, becomes coordinatorlayout.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[7]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (com.app.wantlist.databinding.LayoutNoDataBinding) bindings[4]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (com.app.wantlist.widget.ContentWrappingViewPager) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The root and slot-1 views are found by tag rather than id, so once they are stored in
        // fields their tags are reset to null.
        this.coordinatorlayout.setTag(null);
        // Links each included binding to this one so its rebind requests are handled through this
        // parent.
        setContainedBinding(this.layoutNodata);
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbView);
        setRootTag(root);
        // Runs last, after every field and child link is set, so the first rebind reaches all
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the all-ones start value with 0x8; the mask is then
        // nonzero, so hasPendingBindings reports true until executeBindings runs.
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
            // Checks its own bits first; the children are asked only when this mask is 0, so a
            // dirty child still counts as pending.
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
        // Accepts any variable id and returns true without storing anything.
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
        // Routes by the index fixed in the constructor; an unknown index returns false, so no
        // change is recorded.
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
        // Only a whole-object change counts: with BR._all a mask of 0 becomes 0x1 and the call
        // returns true, while any other field id leaves the mask alone and returns false.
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
        // Copies and zeroes the mask in one locked step, so changes that arrive during this pass
        // set new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only forwards to the included bindings, in toolbar, progress bar, then no-data order.
        executeBindingsOn(tbView);
        executeBindingsOn(layoutProgress);
        executeBindingsOn(layoutNodata);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutProgress
        flag 1 (0x2L): LayoutNodata
        flag 2 (0x4L): TbView
        flag 3 (0x8L): null
    flag mapping end*/
}
