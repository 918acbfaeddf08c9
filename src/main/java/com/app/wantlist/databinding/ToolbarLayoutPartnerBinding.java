/*
 * Gives typed access to the partner toolbar layout: an app bar, toolbar and title view plus three
 * included badge layouts in their partner variants for messages, notifications and the wallet.
 * Static inflate overloads build R.layout.toolbar_layout_partner and bind wraps a view already
 * inflated from it. Component-free calls fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass the layout id to ViewDataBinding. Fields keep the same
 * names as the non-partner toolbar binding, but the badge fields hold the partner badge binding
 * types.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarLayoutPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Field names match the non-partner toolbar, but the types are the partner badge bindings, so
   * code shared between the two toolbars cannot treat these fields as interchangeable.
   */
  @NonNull
  public final LayoutMessageBadgePartnerBinding layoutMessageBadge;

  @NonNull
  public final LayoutNotificationBadgePartnerBinding layoutNotificationBadge;

  @NonNull
  public final LayoutWalletBadgePartnerBinding layoutWalletBadge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A subclass passes the app bar, the three partner badge bindings, the toolbar and the title
   * view from the inflated layout, plus the root and local field count for ViewDataBinding.
   */
  protected ToolbarLayoutPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LayoutMessageBadgePartnerBinding layoutMessageBadge,
      LayoutNotificationBadgePartnerBinding layoutNotificationBadge,
      LayoutWalletBadgePartnerBinding layoutWalletBadge, Toolbar toolbar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutMessageBadge = layoutMessageBadge;
    this.layoutNotificationBadge = layoutNotificationBadge;
    this.layoutWalletBadge = layoutWalletBadge;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarLayoutPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the partner toolbar is returned detached and root only lends layout
    // parameters.
    return ViewDataBinding.<ToolbarLayoutPartnerBinding>inflateInternal(inflater, R.layout.toolbar_layout_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned toolbar and its badges itself.
    return ViewDataBinding.<ToolbarLayoutPartnerBinding>inflateInternal(inflater, R.layout.toolbar_layout_partner, null, false, component);
  }

  public static ToolbarLayoutPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from toolbar_layout_partner, because that id decides which
    // binding type is returned for the cast.
    return (ToolbarLayoutPartnerBinding)bind(component, view, R.layout.toolbar_layout_partner);
  }
}
