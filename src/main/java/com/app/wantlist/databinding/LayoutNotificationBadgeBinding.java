/*
 * Gives typed access to the two views of the layout_notification_badge layout, built either by
 * inflating that layout or by wrapping a view already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the overload that takes one,
 * and only those overloads touch the layout id.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class LayoutNotificationBadgeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final TextView tvNotificationBadge;

  /**
   * The base class receives the component, root view and field count unchanged, and the two views
   * are then kept in final fields.
   */
  protected LayoutNotificationBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNotification, TextView tvNotificationBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNotification = flNotification;
    this.tvNotificationBadge = tvNotificationBadge;
  }

  @NonNull
  public static LayoutNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationBadgeBinding>inflateInternal(inflater, R.layout.layout_notification_badge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // to a container itself.
    return ViewDataBinding.<LayoutNotificationBadgeBinding>inflateInternal(inflater, R.layout.layout_notification_badge, null, false, component);
  }

  public static LayoutNotificationBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as the inflate overloads, so the returned binding matches one built
    // by inflating.
    return (LayoutNotificationBadgeBinding)bind(component, view, R.layout.layout_notification_badge);
  }
}
