/*
 * Builds the dispute panel binding over a fourteen-slot view array with one child binding, the
 * included progress bar. After mapping, the constructor registers the child and calls
 * invalidateAll. From then on, hasPendingBindings, setLifecycleOwner and executeBindings act on
 * the child as well as on this binding, and a change the child reports comes into onFieldChange as
 * local field 0. The buttons, chat list and input views are only held for other code to use; no
 * variable or listener is bound here.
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
 * Concrete binding for fragment_dispute_panel. It holds no bound variables.
 */
public class FragmentDisputePanelBindingImpl extends FragmentDisputePanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 the coordinator root, 1 the inner LinearLayout, 2 the progress bar
        // binding, and 3 to 13 the eleven id entries below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_bar"},
            new int[] {2},
            new int[] {R.layout.layout_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // Indexes follow the alphabetical order of the ids, so btn_accept is 3 and
        // tv_provider_name is 13; the constructor reads the same indexes back.
        sViewsWithIds.put(R.id.btn_accept, 3);
        sViewsWithIds.put(R.id.btn_escalate, 4);
        sViewsWithIds.put(R.id.btn_reject, 5);
        sViewsWithIds.put(R.id.et_message, 6);
        sViewsWithIds.put(R.id.iv_attach, 7);
        sViewsWithIds.put(R.id.iv_buyer, 8);
        sViewsWithIds.put(R.id.iv_send, 9);
        sViewsWithIds.put(R.id.rv_chat, 10);
        sViewsWithIds.put(R.id.tv_buyer_name, 11);
        sViewsWithIds.put(R.id.tv_no_data, 12);
        sViewsWithIds.put(R.id.tv_provider_name, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDisputePanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDisputePanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument 1 is the count of observed local fields. Each later argument casts one array
        // slot to its field type, and a mismatch with the layout fails here with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.app.wantlist.databinding.LayoutProgressBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root's marker tag is cleared here and then replaced by this binding through
        // setRootTag below; the inner LinearLayout's tag is cleared as well.
        this.coordinatorlayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.layoutProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit 0x2L. The child's bit 0x1L is set only when the
                // child reports a change, while the call below dirties the child itself.
                mDirtyFlags = 0x2L;
        }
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
        // The parent reports pending work while the child has any, even when its own flags are
        // clear.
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
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.app.wantlist.databinding.LayoutProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.app.wantlist.databinding.LayoutProgressBarBinding LayoutProgress, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the child's bindings as part of this pass, so one pass on the panel refreshes
        // the progress bar too.
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
