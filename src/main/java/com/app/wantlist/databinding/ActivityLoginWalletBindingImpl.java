/*
 * Turns the inflated log-in tree into the seven-slot view array that the parent constructor
 * expects: the root in slot 0 and the six views with ids in slots 1 to 6. The layout binds no
 * expressions. So the dirty-flag methods only set, test and clear one bit, and executeBindings
 * updates no view.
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
 * Concrete binding for activity_login_wallet. It holds no bound variables.
 */
public class ActivityLoginWalletBindingImpl extends ActivityLoginWalletBinding {

    /**
     * Null because the form includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. For example, R.id.et_email maps to slot 2, which the
        // private constructor casts to EditText and passes on as etEmail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_login, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.til_email, 4);
        sViewsWithIds.put(R.id.til_password, 5);
        sViewsWithIds.put(R.id.tv_forgot_password, 6);
    }

    /**
     * mapBindings walks root and fills an array of 7 entries, one for each slot from 0 to 6. The
     * private constructor then casts each entry to its view type.
     */
    public ActivityLoginWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to find the root view. setRootTag then stores this
        // binding on root, so DataBindingUtil.getBinding(root) can return it.
        this.coordinatorlayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set: it marks the binding dirty and asks for a first
        // binding pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x1L under the lock, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value without storing them and returns true, because the layout declares
     * no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock, which is what makes hasPendingBindings return
     * false afterwards. With no expressions, there is no view to update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
