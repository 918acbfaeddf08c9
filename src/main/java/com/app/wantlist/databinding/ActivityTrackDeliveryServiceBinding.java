/*
 * Typed handle for the delivery-tracking layout, which exposes only the root coordinator and a
 * nested binding for the included toolbar. Static factories inflate or bind
 * R.layout.activity_track_delivery_service through the library, which chooses the concrete
 * subclass. The shorter overloads only supply DataBindingUtil's default component. The subclass
 * passes the located views in through the protected constructor.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class ActivityTrackDeliveryServiceBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorlayout;
    @Nullable
    public final ToolbarLayout2Binding tbView;
    /**
     * The subclass passes fields by position; this parameter order is the contract with it.
     */
    protected ActivityTrackDeliveryServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorlayout
        , ToolbarLayout2Binding tbView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorlayout = coordinatorlayout;
        this.tbView = tbView;
    }
    @NonNull
    public static ActivityTrackDeliveryServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTrackDeliveryServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree joins root; with false, root only shapes the layout
        // parameters.
        return (ActivityTrackDeliveryServiceBinding)ViewDataBinding.<ActivityTrackDeliveryServiceBinding>inflateInternal(inflater, R.layout.activity_track_delivery_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTrackDeliveryServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTrackDeliveryServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root is unattached and has no container layout
        // parameters.
        return (ActivityTrackDeliveryServiceBinding)ViewDataBinding.<ActivityTrackDeliveryServiceBinding>inflateInternal(inflater, R.layout.activity_track_delivery_service, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTrackDeliveryServiceBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTrackDeliveryServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only matches when view is the root of an activity_track_delivery_service tree.
        return (ActivityTrackDeliveryServiceBinding)bind(bindingComponent, view, R.layout.activity_track_delivery_service);
    }
}
