/*
 * Mirrors the wallet badge binding for the layout_wallet_badge_partner layout, keeping the same
 * two field names against a different layout id. Calls that omit a component get DataBindingUtil's
 * default component and forward, so the layout id is applied only in the inflateInternal calls and
 * the base bind call.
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

public abstract class LayoutWalletBadgePartnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView tvWalletBadge;

  /**
   * The views arrive already resolved and are assigned after the base class takes the component,
   * root and local field count.
   */
  protected LayoutWalletBadgePartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWallet, TextView tvWalletBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWallet = llWallet;
    this.tvWalletBadge = tvWalletBadge;
  }

  @NonNull
  public static LayoutWalletBadgePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletBadgePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWalletBadgePartnerBinding>inflateInternal(inflater, R.layout.layout_wallet_badge_partner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWalletBadgePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the parentless inflate, which passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletBadgePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached; the caller must add it to a container, and root layout
    // attributes that need a parent are not applied here.
    return ViewDataBinding.<LayoutWalletBadgePartnerBinding>inflateInternal(inflater, R.layout.layout_wallet_badge_partner, null, false, component);
  }

  public static LayoutWalletBadgePartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletBadgePartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Same layout id as the inflate paths; the cast gives this type from the base bind result.
    return (LayoutWalletBadgePartnerBinding)bind(component, view, R.layout.layout_wallet_badge_partner);
  }
}
