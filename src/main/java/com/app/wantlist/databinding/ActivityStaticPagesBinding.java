/*
 * Typed handle for the static pages layout: a root coordinator, a WebView, and two nested bindings
 * for the included toolbar and progress-bar layouts. The views inside those includes are reached
 * through the nested bindings' own fields. Static factories inflate or bind
 * R.layout.activity_static_pages through the library, and the shorter overloads only supply the
 * default component. A concrete subclass finds the views and passes them to the protected
 * constructor.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class ActivityStaticPagesBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorlayout;
    /**
     * This is a child binding, not a view; its root and inner views come from the included
     * progress-bar layout.
     */
    @NonNull
    public final LayoutProgressBarBinding layoutProgress;
    @Nullable
    public final ToolbarLayout2Binding tbView;
    @NonNull
    public final WebView webview;
    /**
     * The parameter order here has to match the super call in the concrete subclass, which passes
     * the fields by position.
     */
    protected ActivityStaticPagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorlayout
        , LayoutProgressBarBinding layoutProgress
        , ToolbarLayout2Binding tbView
        , WebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorlayout = coordinatorlayout;
        this.layoutProgress = layoutProgress;
        this.tbView = tbView;
        this.webview = webview;
    }
    @NonNull
    public static ActivityStaticPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the returned object's runtime type is the concrete
        // binding for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStaticPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is false, root is used only for layout parameters and the inflated view
        // stays unattached.
        return (ActivityStaticPagesBinding)ViewDataBinding.<ActivityStaticPagesBinding>inflateInternal(inflater, R.layout.activity_static_pages, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStaticPagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStaticPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent container the result is detached, so the caller is responsible for adding
        // its root view.
        return (ActivityStaticPagesBinding)ViewDataBinding.<ActivityStaticPagesBinding>inflateInternal(inflater, R.layout.activity_static_pages, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStaticPagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStaticPagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only succeeds with the cast when view is the root of an activity_static_pages tree.
        return (ActivityStaticPagesBinding)bind(bindingComponent, view, R.layout.activity_static_pages);
    }
}
