/*
 * Locates the coin purchase views in the inflated tree and links two included layouts, the toolbar
 * and the progress bar, as child bindings. The static tables map each view to a slot in an
 * 18-entry array that mapBindings fills, and the private constructor passes those slots to the
 * parent. The mDirtyFlags bitmask tracks pending work: invalidateAll and onFieldChange set bits,
 * hasPendingBindings reads them, and executeBindings clears them and forwards to the two children.
 * The methods touch the mask only while holding this binding's lock.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.BR;
import com.app.wantlist.R;

public class ActivityPurchaseCoinBindingImpl extends ActivityPurchaseCoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses 18 slots: 0 for the root, 1 for the RelativeLayout in mboundView1, 2 and 3 for the
        // included bindings, and 4 to 17 for views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit inside slot 1; toolbar_layout2 lands in slot 2 and layout_progress_bar
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout2", "layout_progress_bar"},
            new int[] {2, 3},
            new int[] {R.layout.toolbar_layout2, R.layout.layout_progress_bar});
        // The constructor reads these slots, e.g. R.id.et_no_of_coins is stored at 8 and cast to
        // AppCompatEditText from bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.til_no_of_coins, 7);
        sViewsWithIds.put(R.id.et_no_of_coins, 8);
        sViewsWithIds.put(R.id.spinner_currency, 9);
        sViewsWithIds.put(R.id.rgPaymentOption, 10);
        sViewsWithIds.put(R.id.rbCreditCard, 11);
        sViewsWithIds.put(R.id.rbBankAccount, 12);
        sViewsWithIds.put(R.id.rbInterac, 13);
        sViewsWithIds.put(R.id.tv_exchange_price, 14);
        sViewsWithIds.put(R.id.tv_processing_fees, 15);
        sViewsWithIds.put(R.id.tv_total_cost, 16);
        sViewsWithIds.put(R.id.btn_purchase_coins, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPurchaseCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: index 0 is the progress bar and index 1 the toolbar,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.Spinner) bindings[9]
            , (com.app.wantlist.databinding.ToolbarLayout2Binding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Views found by tag rather than id have their tags reset once they are held in fields.
        this.coordinatorlayout.setTag(null);
        setContainedBinding(this.layoutProgress);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing, so the mask is nonzero and a rebind is pending
                // until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        tbView.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; the children are asked only when this mask is 0.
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
        // Index 0 goes to the progress handler and index 1 to the toolbar handler; any other index
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeTbView((com.app.wantlist.databinding.ToolbarLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
        // A BR._all change turns a mask of 0 into 0x1 and returns true; other field ids change
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbView(com.app.wantlist.databinding.ToolbarLayout2Binding TbView, int fieldId) {
        // Same rule for the toolbar, which sets 0x2.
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
        // Copy and reset happen together under the lock, so changes made during the pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only forwards to the toolbar, then the progress bar.
        executeBindingsOn(tbView);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutProgress
        flag 1 (0x2L): TbView
        flag 2 (0x4L): null
    flag mapping end*/
}
