/*
 * Binds the partner sign-up screen by finding its 28 id-bearing views once and handing them to the
 * abstract base class as typed, public fields. The constructor maps the view tree into a 29-slot
 * array, casts each slot to its view type, tags the root and schedules a first rebind. The layout
 * declares no variables and observes nothing, so the rebind cycle only moves mDirtyFlags from set
 * to zero. invalidateAll, hasPendingBindings and executeBindings share that field under the
 * instance lock.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

public class ActivitySignUpPartnerBindingImpl extends ActivitySignUpPartnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root
        // view, which is why the numbering starts at 1 and the array size passed to mapBindings is
        // 29 (28 ids plus the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.ll_google, 3);
        sViewsWithIds.put(R.id.ll_fb, 4);
        sViewsWithIds.put(R.id.label_or, 5);
        sViewsWithIds.put(R.id.til_first_name, 6);
        sViewsWithIds.put(R.id.et_first_name, 7);
        sViewsWithIds.put(R.id.til_last_name, 8);
        sViewsWithIds.put(R.id.et_last_name, 9);
        sViewsWithIds.put(R.id.til_nick_name, 10);
        sViewsWithIds.put(R.id.et_nick_name, 11);
        sViewsWithIds.put(R.id.til_user_name, 12);
        sViewsWithIds.put(R.id.et_user_name, 13);
        sViewsWithIds.put(R.id.til_email, 14);
        sViewsWithIds.put(R.id.et_email, 15);
        sViewsWithIds.put(R.id.til_contact_number, 16);
        sViewsWithIds.put(R.id.et_contact_number, 17);
        sViewsWithIds.put(R.id.til_password, 18);
        sViewsWithIds.put(R.id.et_password, 19);
        sViewsWithIds.put(R.id.til_confirm_password, 20);
        sViewsWithIds.put(R.id.et_confirm_password, 21);
        sViewsWithIds.put(R.id.til_upload_photo, 22);
        sViewsWithIds.put(R.id.et_upload_photo, 23);
        sViewsWithIds.put(R.id.til_upload_doc, 24);
        sViewsWithIds.put(R.id.et_upload_doc, 25);
        sViewsWithIds.put(R.id.btn_sign_up, 26);
        sViewsWithIds.put(R.id.ll_footer, 27);
        sViewsWithIds.put(R.id.tv_sign_in, 28);
    }

    public ActivitySignUpPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the array using sViewsWithIds;
        // sIncludes is null because no other layouts are included here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The argument order must match the base
        // constructor, and each cast must match the view type at that slot in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[26]
            , (CoordinatorLayout) bindings[0]
            , (EditText) bindings[21]
            , (EditText) bindings[17]
            , (EditText) bindings[15]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (EditText) bindings[11]
            , (EditText) bindings[19]
            , (EditText) bindings[25]
            , (EditText) bindings[23]
            , (EditText) bindings[13]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[3]
            , (ScrollView) bindings[1]
            , (TextInputLayout) bindings[20]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[24]
            , (TextInputLayout) bindings[22]
            , (TextInputLayout) bindings[12]
            , (TextView) bindings[28]
            );
        // Clears the tag the layout used to mark this view; setRootTag then stores this binding on
        // the root so it can be looked up from the view later.
        this.coordinatorlayout.setTag(null);
        setRootTag(root);
        // Narrows the all-bits-set initial flags to the single 0x1 bit and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1 is the only flag this binding has, meaning "rebind
                // everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to reset the flags, so a caller sees
        // either the pending state or the cleared one, never a half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; this returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock. The reset is what makes
            // hasPendingBindings report false after a rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
