/*
 * Wires the partner static pages layout. The partner toolbar and partner progress-bar includes sit
 * inside the RelativeLayout at slot 1 and become child bindings, and the WebView is found by id.
 * Bits 0x1 and 0x2 record change notices from the progress and toolbar children, and 0x4 marks a
 * full invalidation. Invalidation, pending checks and the lifecycle owner are all passed on to
 * both children. There are no variables, so a rebind only resets the flags and rebinds the
 * children.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.wantlist.R;

public class ActivityStaticPagesPartnerBindingImpl extends ActivityStaticPagesPartnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot layout is 0 root, 1 RelativeLayout, 2 partner toolbar, 3 partner progress bar,
        // 4 WebView. The name, slot and layout-id arrays are matched by index, so all three must
        // be reordered together.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2_partner","layout_progress_bar_partner"},
            new int[] {2,3},
            new int[] {R.layout.toolbar_layout2_partner,R.layout.layout_progress_bar_partner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 4);
    }
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityStaticPagesPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 must match both IncludedLayouts(5) and the highest slot index plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStaticPagesPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 means two observed fields: index 0 is layoutProgress and index 1 is tbView, which
        // is what onFieldChange switches on.
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (com.app.wantlist.databinding.LayoutProgressBarPartnerBinding) bindings[3]
            , (com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) bindings[2]
            , (WebView) bindings[4]
            );
        this.coordinatorlayout.setTag(null);
        // Links the child to this parent, so this binding drives the child's rebinds.
        setContainedBinding(this.layoutProgress);
        // Slot 1 is found through its layout tag rather than an id; that tag is cleared once the
        // view has been captured.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the "all" bit (0x4); the child flags 0x1 and 0x2 stay clear, because
                // the children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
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
        // Checks the children only after this binding's own flags are found clear; tbView is used
        // here without a null check.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this binding.
        tbView.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An index outside 0 and 1 falls through and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarPartnerBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2PartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(LayoutProgressBarPartnerBinding LayoutProgress, int fieldId) {
        // fieldId 0 stands for a change to the whole child binding. For example, a full notify
        // from the progress child sets 0x1 and returns true, so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(ToolbarLayout2PartnerBinding TbView, int fieldId) {
        // The toolbar child sets bit 0x2 under the same whole-object rule.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are rebound after this binding's flags reach zero, in the order toolbar, then
        // progress bar.
        executeBindingsOn(tbView);
        executeBindingsOn(layoutProgress);
    }
    /**
     * Starts fully set so the binding is pending from construction until the first rebind clears
     * it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): tbView
    flag mapping end*/
}
