/*
 * Gives the partner notification screen typed fields for its root, notification list, empty-state
 * text and the bindings of its included partner progress bar and toolbar. Every inflate overload
 * resolves to inflateInternal with R.layout.activity_notification_partner, and the shorter ones
 * use DataBindingUtil's default component. bind wraps a view that is already inflated.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.activity_notification_partner: the partner's notification list.
 */
public abstract class ActivityNotificationPartnerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Binding for the partner variant of the progress-bar include, not the customer one.
   */
  @NonNull
  public final LayoutProgressBarPartnerBinding layoutProgress;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * Binding for the partner variant of the toolbar include.
   */
  @NonNull
  public final ToolbarLayout2PartnerBinding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount is the count of observable slots the subclass tracks. The other arguments are
   * stored as given, in field order.
   */
  protected ActivityNotificationPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorlayout, LayoutProgressBarPartnerBinding layoutProgress,
      RecyclerView rvNotification, ToolbarLayout2PartnerBinding tbView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.rvNotification = rvNotification;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityNotificationPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationPartnerBinding>inflateInternal(inflater, R.layout.activity_notification_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no container layout params are applied to the root.
    return ViewDataBinding.<ActivityNotificationPartnerBinding>inflateInternal(inflater, R.layout.activity_notification_partner, null, false, component);
  }

  @NonNull
  public static ActivityNotificationPartnerBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared bind result, so the view must be the root of an
    // activity_notification_partner layout.
    return (ActivityNotificationPartnerBinding)bind(component, view, R.layout.activity_notification_partner);
  }
}
