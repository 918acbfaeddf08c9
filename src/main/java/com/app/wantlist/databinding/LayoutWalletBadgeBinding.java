/*
 * Holds typed references to the LinearLayout and TextView of the layout_wallet_badge layout,
 * obtained either by inflating the layout or by binding a view already built from it. Overloads
 * without a component supply DataBindingUtil's default component and forward to the ones that name
 * the layout id.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Abstract with a protected constructor, so instances come only from the static inflate and bind
 * methods.
 */
public abstract class LayoutWalletBadgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvWalletBadge;

  /**
   * Base setup comes first; the two views are then kept in final fields.
   */
  protected LayoutWalletBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWallet, TextView tvWalletBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWallet = llWallet;
    this.tvWalletBadge = tvWalletBadge;
  }

  @NonNull
  public static LayoutWalletBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root here makes LayoutInflater ignore attachToRoot and behave like the parentless
    // overload.
    return ViewDataBinding.<LayoutWalletBadgeBinding>inflateInternal(inflater, R.layout.layout_wallet_badge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWalletBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletBadgeBinding>inflateInternal(inflater, R.layout.layout_wallet_badge, null, false, component);
  }

  public static LayoutWalletBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as both inflate paths, so bound and inflated bindings refer to one
    // layout.
    return (LayoutWalletBadgeBinding)bind(component, view, R.layout.layout_wallet_badge);
  }
}
