/*
 * Builds the main toolbar binding from an inflated toolbar_layout. Static tables tell mapBindings
 * which slot of an eight-entry array receives each included badge and each view with an id, and
 * the private constructor unpacks those slots into the fields. The three badge bindings are
 * registered as contained, and invalidation, pending-binding checks, the lifecycle owner and each
 * binding pass are forwarded to them. mDirtyFlags holds one bit per badge plus one full-refresh
 * bit, is guarded by this object's lock, and is cleared at the start of each pass.
 */
package com.app.wantlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the layout that holds the includes, 2 to 4 the three
        // badges, 5 to 7 the views with ids. The size must equal the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Includes sit inside the view in slot 1; the three arrays are parallel, so the
        // notification badge goes to slot 2 with its layout, wallet to 3 and message to 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_notification_badge", "layout_wallet_badge", "layout_message_badge"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_notification_badge,
                R.layout.layout_wallet_badge,
                R.layout.layout_message_badge});
        // Views that have an id but no binding expression are located by id and stored in the
        // given slot, for example tv_title in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, one per included badge, matching cases 0 to 2 in
        // onFieldChange. Each slot index cast here must agree with the static tables above.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.app.wantlist.databinding.LayoutMessageBadgeBinding) bindings[4]
            , (com.app.wantlist.databinding.LayoutNotificationBadgeBinding) bindings[2]
            , (com.app.wantlist.databinding.LayoutWalletBadgeBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Registers each badge as contained in this binding so the badge's rebind requests are
        // carried out through this binding's passes.
        setContainedBinding(this.layoutMessageBadge);
        setContainedBinding(this.layoutNotificationBadge);
        setContainedBinding(this.layoutWalletBadge);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the marker does not remain
        // on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Schedules the first binding pass right after construction. Until then the field
        // initializer leaves every dirty bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3, the full-refresh bit, is set here; this overwrites any badge bits,
                // because each badge is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        layoutNotificationBadge.invalidateAll();
        layoutWalletBadge.invalidateAll();
        layoutMessageBadge.invalidateAll();
        // Schedules a pass rather than binding immediately, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first; the badges are asked in
            // turn only when nothing here is dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNotificationBadge.hasPendingBindings()) {
            return true;
        }
        if (layoutWalletBadge.hasPendingBindings()) {
            return true;
        }
        if (layoutMessageBadge.hasPendingBindings()) {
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
        // Each badge gets the same owner, so any lifecycle-aware data in the badges follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNotificationBadge.setLifecycleOwner(lifecycleOwner);
        layoutWalletBadge.setLifecycleOwner(lifecycleOwner);
        layoutMessageBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId identifies which badge reported: 0 wallet, 1 message, 2 notification, per
        // the flag mapping below. Returning false tells the base class that nothing here needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWalletBadge((com.app.wantlist.databinding.LayoutWalletBadgeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMessageBadge((com.app.wantlist.databinding.LayoutMessageBadgeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutNotificationBadge((com.app.wantlist.databinding.LayoutNotificationBadgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWalletBadge(com.app.wantlist.databinding.LayoutWalletBadgeBinding LayoutWalletBadge, int fieldId) {
        // Only a whole-binding change (BR._all) marks the wallet bit; any other field id returns
        // false.
        if (fieldId == com.app.wantlist.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMessageBadge(com.app.wantlist.databinding.LayoutMessageBadgeBinding LayoutMessageBadge, int fieldId) {
        if (fieldId == com.app.wantlist.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNotificationBadge(com.app.wantlist.databinding.LayoutNotificationBadgeBinding LayoutNotificationBadge, int fieldId) {
        // For example, with mDirtyFlags at 0x8, a whole-binding change from the notification badge
        // makes it 0x8 | 0x4 = 0xC.
        if (fieldId == com.app.wantlist.BR._all) {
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
            // Reading and clearing under the lock means a change that arrives during the pass sets
            // its bit afresh for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions of this layout's own to evaluate; the pass runs each badge's
        // pending bindings, notification first, then wallet, then message.
        executeBindingsOn(layoutNotificationBadge);
        executeBindingsOn(layoutWalletBadge);
        executeBindingsOn(layoutMessageBadge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutWalletBadge
        flag 1 (0x2L): layoutMessageBadge
        flag 2 (0x4L): layoutNotificationBadge
        flag 3 (0x8L): null
    flag mapping end*/
}
