/*
 * Gives typed access to the main toolbar layout, which holds an app bar, toolbar and title view
 * plus three included badge layouts for messages, notifications and the wallet. The inflate
 * overloads build R.layout.toolbar_layout and bind wraps an existing view from it; calls without a
 * component take DataBindingUtil's default one and forward to the deprecated overloads that call
 * ViewDataBinding. The badges are held as their own bindings, so their inner views are reached
 * through those objects.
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

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Each included layout is exposed as its own binding object rather than as a view; a change to
   * the badge's content goes through that binding.
   */
  @NonNull
  public final LayoutMessageBadgeBinding layoutMessageBadge;

  @NonNull
  public final LayoutNotificationBadgeBinding layoutNotificationBadge;

  @NonNull
  public final LayoutWalletBadgeBinding layoutWalletBadge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A subclass hands over the app bar, the three badge bindings, the toolbar and the title view
   * taken from the inflated layout, along with the root and local field count.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LayoutMessageBadgeBinding layoutMessageBadge,
      LayoutNotificationBadgeBinding layoutNotificationBadge,
      LayoutWalletBadgeBinding layoutWalletBadge, Toolbar toolbar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutMessageBadge = layoutMessageBadge;
    this.layoutNotificationBadge = layoutNotificationBadge;
    this.layoutWalletBadge = layoutWalletBadge;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, leaving inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the toolbar is returned
    // unattached.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the toolbar and its badges to a
    // container.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from toolbar_layout produce a binding of this type, so other views would
    // fail the cast.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
