/*
 * Provides typed fields for the layout_message_badge_partner layout: a FrameLayout and a badge
 * TextView. It matches LayoutMessageBadgeBinding except that its badge text field is named
 * tvNotificationBadge, so code written for one cannot use the other's field name. The inflate
 * overloads create the views and bind wraps existing ones. The overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class LayoutMessageBadgePartnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final TextView tvNotificationBadge;

  /**
   * Sets only the two view fields; the base constructor records the root and the component first.
   */
  protected LayoutMessageBadgePartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMessage, TextView tvNotificationBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMessage = flMessage;
    this.tvNotificationBadge = tvNotificationBadge;
  }

  @NonNull
  public static LayoutMessageBadgePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessageBadgePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater also adds the badge to root.
    return ViewDataBinding.<LayoutMessageBadgePartnerBinding>inflateInternal(inflater, R.layout.layout_message_badge_partner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageBadgePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessageBadgePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageBadgePartnerBinding>inflateInternal(inflater, R.layout.layout_message_badge_partner, null, false, component);
  }

  public static LayoutMessageBadgePartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageBadgePartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to come from layout_message_badge_partner, since DataBindingUtil resolves the
    // binding by that layout id.
    return (LayoutMessageBadgePartnerBinding)bind(component, view, R.layout.layout_message_badge_partner);
  }
}
