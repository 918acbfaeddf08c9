/*
 * Exposes the WebView of the fragment_wallet_exchange layout and provides the static factories
 * that create this binding. Each inflate overload hands this layout id to
 * ViewDataBinding.inflateInternal, and each bind overload hands it to ViewDataBinding's bind
 * lookup. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Binding for R.layout.fragment_wallet_exchange: the wallet's price chart page.
 */
public abstract class FragmentWalletExchangeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the concrete subclass found for R.id.webview.
   */
  @NonNull
  public final WebView webview;

  protected FragmentWalletExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentWalletExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only resolves the layout root's layout parameters, and the
    // caller attaches the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletExchangeBinding>inflateInternal(inflater, R.layout.fragment_wallet_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout_ attributes are not resolved against any container,
    // and the view stays detached.
    return ViewDataBinding.<FragmentWalletExchangeBinding>inflateInternal(inflater, R.layout.fragment_wallet_exchange, null, false, component);
  }

  @NonNull
  public static FragmentWalletExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding built for this layout id, so the view is expected to be the root of a
    // fragment_wallet_exchange inflation.
    return (FragmentWalletExchangeBinding)bind(component, view, R.layout.fragment_wallet_exchange);
  }
}
