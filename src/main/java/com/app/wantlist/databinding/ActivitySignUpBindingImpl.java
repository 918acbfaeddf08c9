/*
 * Concrete binding for the sign-up screen, with no variables, no includes and no observed fields.
 * A static table maps 30 view ids to slots 1 to 30 of a 31-entry array, and the constructor casts
 * each slot into the parent's fields. Its only state is a one-bit dirty word held under this
 * object's lock. invalidateAll sets that bit, and executeBindings clears it and has no views to
 * update.
 */
package com.app.wantlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    /**
     * Left null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its tag rather than by an id. Every other view gets the
        // slot listed here, for example scrollView takes slot 1 and tv_sign_in takes slot 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.wantlist.R.id.scrollView, 1);
        sViewsWithIds.put(com.app.wantlist.R.id.iv_background, 2);
        sViewsWithIds.put(com.app.wantlist.R.id.card_view, 3);
        sViewsWithIds.put(com.app.wantlist.R.id.btn_google, 4);
        sViewsWithIds.put(com.app.wantlist.R.id.btn_fb, 5);
        sViewsWithIds.put(com.app.wantlist.R.id.label_or, 6);
        sViewsWithIds.put(com.app.wantlist.R.id.til_first_name, 7);
        sViewsWithIds.put(com.app.wantlist.R.id.et_first_name, 8);
        sViewsWithIds.put(com.app.wantlist.R.id.til_last_name, 9);
        sViewsWithIds.put(com.app.wantlist.R.id.et_last_name, 10);
        sViewsWithIds.put(com.app.wantlist.R.id.til_nick_name, 11);
        sViewsWithIds.put(com.app.wantlist.R.id.et_nick_name, 12);
        sViewsWithIds.put(com.app.wantlist.R.id.til_user_name, 13);
        sViewsWithIds.put(com.app.wantlist.R.id.et_user_name, 14);
        sViewsWithIds.put(com.app.wantlist.R.id.til_email, 15);
        sViewsWithIds.put(com.app.wantlist.R.id.et_email, 16);
        sViewsWithIds.put(com.app.wantlist.R.id.spinner_code, 17);
        sViewsWithIds.put(com.app.wantlist.R.id.til_contact_number, 18);
        sViewsWithIds.put(com.app.wantlist.R.id.et_contact_number, 19);
        sViewsWithIds.put(com.app.wantlist.R.id.til_location, 20);
        sViewsWithIds.put(com.app.wantlist.R.id.et_location, 21);
        sViewsWithIds.put(com.app.wantlist.R.id.til_password, 22);
        sViewsWithIds.put(com.app.wantlist.R.id.et_password, 23);
        sViewsWithIds.put(com.app.wantlist.R.id.til_confirm_password, 24);
        sViewsWithIds.put(com.app.wantlist.R.id.et_confirm_password, 25);
        sViewsWithIds.put(com.app.wantlist.R.id.til_upload_doc, 26);
        sViewsWithIds.put(com.app.wantlist.R.id.et_upload_doc, 27);
        sViewsWithIds.put(com.app.wantlist.R.id.btn_sign_up, 28);
        sViewsWithIds.put(com.app.wantlist.R.id.ll_footer, 29);
        sViewsWithIds.put(com.app.wantlist.R.id.tv_sign_in, 30);
    }

    /**
     * 31 slots: the root in slot 0 plus the 30 id-mapped slots from the table above.
     */
    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. The arguments follow the parent's parameter
        // order, not slot order: btnFb comes first and takes slot 5, then btnGoogle takes slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.Spinner) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tag that located the root, now that slot 0 is filled.
        this.coordinatorlayout.setTag(null);
        // Associates this binding with the root view, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and the mapping below assigns it to no field. Setting it
                // marks a pending bind, which hasPendingBindings reports until executeBindings
                // clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
