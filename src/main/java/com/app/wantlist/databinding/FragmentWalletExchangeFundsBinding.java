/*
 * Exposes the purchase and sell buttons of the fragment_wallet_exchange_funds layout and provides
 * the static factories that create this binding. The inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads hand it to ViewDataBinding's bind
 * lookup. The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Binding for R.layout.fragment_wallet_exchange_funds: the wallet's buy and sell buttons.
 */
public abstract class FragmentWalletExchangeFundsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPurchaseUnitedCoins;

  @NonNull
  public final AppCompatButton btnSellUnitedCoins;

  /**
   * The subclass passes the buttons it found for R.id.btn_purchase_united_coins and
   * R.id.btn_sell_united_coins, in that order.
   */
  protected FragmentWalletExchangeFundsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPurchaseUnitedCoins,
      AppCompatButton btnSellUnitedCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchaseUnitedCoins = btnPurchaseUnitedCoins;
    this.btnSellUnitedCoins = btnSellUnitedCoins;
  }

  @NonNull
  public static FragmentWalletExchangeFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned root view
    // is left for the caller to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletExchangeFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletExchangeFundsBinding>inflateInternal(inflater, R.layout.fragment_wallet_exchange_funds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletExchangeFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletExchangeFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container
    // and the view stays detached.
    return ViewDataBinding.<FragmentWalletExchangeFundsBinding>inflateInternal(inflater, R.layout.fragment_wallet_exchange_funds, null, false, component);
  }

  @NonNull
  public static FragmentWalletExchangeFundsBinding bind(@NonNull View view) {
    // Expects a root view that was inflated from fragment_wallet_exchange_funds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletExchangeFundsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletExchangeFundsBinding)bind(component, view, R.layout.fragment_wallet_exchange_funds);
  }
}
