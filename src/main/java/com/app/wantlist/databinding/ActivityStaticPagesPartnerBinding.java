/*
 * Typed handle for the partner variant of the static pages layout. It has the same shape as the
 * user variant: a root coordinator, a WebView, and nested bindings for the partner toolbar and the
 * partner progress-bar includes. Static factories inflate or bind
 * R.layout.activity_static_pages_partner through the library, and the shorter overloads supply
 * DataBindingUtil's default component. The concrete subclass locates the views and fills these
 * fields through the protected constructor.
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

public abstract class ActivityStaticPagesPartnerBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorlayout;
    /**
     * A child binding for the partner progress-bar include; its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final LayoutProgressBarPartnerBinding layoutProgress;
    @Nullable
    public final ToolbarLayout2PartnerBinding tbView;
    @NonNull
    public final WebView webview;
    /**
     * Fields are passed by position, so this order has to stay in step with the subclass's super
     * call.
     */
    protected ActivityStaticPagesPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorlayout
        , LayoutProgressBarPartnerBinding layoutProgress
        , ToolbarLayout2PartnerBinding tbView
        , WebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorlayout = coordinatorlayout;
        this.layoutProgress = layoutProgress;
        this.tbView = tbView;
        this.webview = webview;
    }
    @NonNull
    public static ActivityStaticPagesPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the library returns the concrete partner
        // static-pages binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStaticPagesPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root or only takes its layout
        // parameters.
        return (ActivityStaticPagesPartnerBinding)ViewDataBinding.<ActivityStaticPagesPartnerBinding>inflateInternal(inflater, R.layout.activity_static_pages_partner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStaticPagesPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStaticPagesPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view and no
        // container layout parameters are applied.
        return (ActivityStaticPagesPartnerBinding)ViewDataBinding.<ActivityStaticPagesPartnerBinding>inflateInternal(inflater, R.layout.activity_static_pages_partner, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStaticPagesPartnerBinding bind(@NonNull View view) {
        // Attaches to a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStaticPagesPartnerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects view to be the root of an activity_static_pages_partner tree.
        return (ActivityStaticPagesPartnerBinding)bind(bindingComponent, view, R.layout.activity_static_pages_partner);
    }
}
