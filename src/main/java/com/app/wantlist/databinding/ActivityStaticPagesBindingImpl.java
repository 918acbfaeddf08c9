/*
 * Wires the static pages layout. A RelativeLayout at slot 1 hosts the included toolbar and
 * progress-bar layouts, whose bindings become children of this one, and the WebView is found by
 * id. Two dirty bits record change notices from those children and a third marks a full
 * invalidation. Invalidation, pending checks and the lifecycle owner are all passed on to both
 * children. The layout has no variables of its own, so a rebind clears the flags and then rebinds
 * the two children.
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

public class ActivityStaticPagesBindingImpl extends ActivityStaticPagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 the RelativeLayout, 2 the toolbar include, 3 the progress include,
        // 4 the WebView. setIncludes(1, ...) places both includes inside slot 1's view; names,
        // slots and layout ids are paired by array position.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2","layout_progress_bar"},
            new int[] {2,3},
            new int[] {R.layout.toolbar_layout2,R.layout.layout_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 4);
    }
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityStaticPagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 here must equal the slot count declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStaticPagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, in the order that onFieldChange uses: 0 is layoutProgress
        // and 1 is tbView, matching the flag mapping at the end of the class.
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[0]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[3]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (WebView) bindings[4]
            );
        this.coordinatorlayout.setTag(null);
        // Registers the child with this binding so that the child's rebinds run through this
        // parent.
        setContainedBinding(this.layoutProgress);
        // Slot 1 has no id and is reached through the tag on its view; that tag is cleared here
        // once the view has been captured.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two child flags and means "rebind all"; the children
                // are invalidated separately right after.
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
        // Pending if this binding's own flags are set or if either child still has work. tbView is
        // dereferenced here without a null check.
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
        // Passes the owner down so that both included bindings observe lifecycle-aware data
        // against the same owner as this one.
        tbView.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed-field index from the constructor order; any other index is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(LayoutProgressBarBinding LayoutProgress, int fieldId) {
        // fieldId 0 is the whole-object change id. Example: the progress binding notifies a full
        // change, which sets 0x1 and returns true, so the base class schedules a rebind. Any other
        // fieldId returns false and nothing is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(ToolbarLayout2Binding TbView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as the progress child, but this sets bit 0x2 for the toolbar
                    // binding.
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
        // The flags are cleared before the children rebind, toolbar first, then progress bar.
        executeBindingsOn(tbView);
        executeBindingsOn(layoutProgress);
    }
    /**
     * All bits are set at first so the binding reads as pending before invalidateAll narrows the
     * value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): tbView
    flag mapping end*/
}
