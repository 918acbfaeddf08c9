/*
 * Gives typed access to the wallet's main screen: a DrawerLayout with a NavigationView, a
 * CoordinatorLayout, a FrameLayout container, a balance TextView and an included wallet toolbar.
 * The toolbar appears as a nested ToolbarLayoutWalletBinding, not as a view. Callers get an
 * instance from the inflate overloads, which build R.layout.activity_wallet_main, or from bind,
 * which wraps an existing tree. The overloads without a component use DataBindingUtil's default.
 * The constructor only stores the resolved views and child binding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.wantlist.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for R.layout.activity_wallet_main: the wallet's main screen: its drawer, toolbar,
 * balance and the container of its sections.
 */
public abstract class ActivityWalletMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * The root of this layout, as the concrete subclass shows by mapping it to slot 0. Opening and
   * closing the navigation drawer goes through this view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A plain container. The binding adds nothing to it, so callers put content inside it
   * themselves.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NavigationView navView;

  /**
   * A nested binding for the included wallet toolbar. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarLayoutWalletBinding tbView;

  @NonNull
  public final TextView tvBalance;

  /**
   * The parameter order must match the casts in the subclass constructor, because each argument is
   * cast from a fixed slot of the mapped array.
   */
  protected ActivityWalletMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorlayout, DrawerLayout drawerLayout, FrameLayout flContainer,
      NavigationView navView, ToolbarLayoutWalletBinding tbView, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.drawerLayout = drawerLayout;
    this.flContainer = flContainer;
    this.navView = navView;
    this.tbView = tbView;
    this.tvBalance = tvBalance;
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletMainBinding>inflateInternal(inflater, R.layout.activity_wallet_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached and has no container layout params.
    return ViewDataBinding.<ActivityWalletMainBinding>inflateInternal(inflater, R.layout.activity_wallet_main, null, false, component);
  }

  @NonNull
  public static ActivityWalletMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_wallet_main, the layout id that bind
    // uses to choose the class.
    return (ActivityWalletMainBinding)bind(component, view, R.layout.activity_wallet_main);
  }
}
