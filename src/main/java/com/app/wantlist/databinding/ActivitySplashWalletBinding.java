/*
 * Typed entry point for the splash wallet layout: it exposes the root coordinator and the
 * background image as final fields and provides static factories to create or attach the binding.
 * Every factory ends in the library's inflateInternal or bind with
 * R.layout.activity_splash_wallet, and the library chooses the concrete subclass for that layout.
 * The shorter overloads only add DataBindingUtil's default component before delegating.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class ActivitySplashWalletBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorlayout;
    @NonNull
    public final ImageView ivBackground;
    /**
     * Called by the concrete subclass after it has located the views; _localFieldCount tells the
     * base class how many observable fields it tracks.
     */
    protected ActivitySplashWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorlayout
        , ImageView ivBackground
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorlayout = coordinatorlayout;
        this.ivBackground = ivBackground;
    }
    @NonNull
    public static ActivitySplashWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and the caller adds the view.
        return (ActivitySplashWalletBinding)ViewDataBinding.<ActivitySplashWalletBinding>inflateInternal(inflater, R.layout.activity_splash_wallet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is detached and has no container layout
        // parameters until the caller adds it somewhere.
        return (ActivitySplashWalletBinding)ViewDataBinding.<ActivitySplashWalletBinding>inflateInternal(inflater, R.layout.activity_splash_wallet, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySplashWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashWalletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of a tree inflated from activity_splash_wallet for
        // the cast to match.
        return (ActivitySplashWalletBinding)bind(bindingComponent, view, R.layout.activity_splash_wallet);
    }
}
