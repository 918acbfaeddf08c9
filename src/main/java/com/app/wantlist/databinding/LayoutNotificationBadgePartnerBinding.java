/*
 * Exposes the frame and text view of layout_notification_badge_partner as final fields, mirroring
 * the notification badge binding field for field but tied to a different layout id. Each overload
 * without a component argument supplies DataBindingUtil's default component and delegates, so
 * inflation always goes through inflateInternal and binding through the base bind with this one
 * id.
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

public abstract class LayoutNotificationBadgePartnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final TextView tvNotificationBadge;

  /**
   * The protected constructor keeps creation inside the inflate and bind paths; the views arrive
   * already resolved and are assigned after the base setup.
   */
  protected LayoutNotificationBadgePartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flNotification, TextView tvNotificationBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNotification = flNotification;
    this.tvNotificationBadge = tvNotificationBadge;
  }

  @NonNull
  public static LayoutNotificationBadgePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationBadgePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationBadgePartnerBinding>inflateInternal(inflater, R.layout.layout_notification_badge_partner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationBadgePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationBadgePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotificationBadgePartnerBinding>inflateInternal(inflater, R.layout.layout_notification_badge_partner, null, false, component);
  }

  public static LayoutNotificationBadgePartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationBadgePartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type; the id here must stay equal to the one used in both
    // inflate paths.
    return (LayoutNotificationBadgePartnerBinding)bind(component, view, R.layout.layout_notification_badge_partner);
  }
}
