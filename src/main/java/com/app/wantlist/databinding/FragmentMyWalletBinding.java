/*
 * Gives typed inflate and bind entry points for the fragment_my_wallet layout without exposing any
 * view as a field. Each inflate overload calls ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_wallet, and bind(View) calls the base bind. The result is cast to this
 * type.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Binding for R.layout.fragment_my_wallet. No code binds any view of it, so it has no fields.
 */
public abstract class FragmentMyWalletBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes 0, since there is nothing observable to track.
   */
  protected FragmentMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only shapes layout parameters.
    return ViewDataBinding.<FragmentMyWalletBinding>inflateInternal(inflater, R.layout.fragment_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentMyWalletBinding>inflateInternal(inflater, R.layout.fragment_my_wallet, null, false, component);
  }

  @NonNull
  public static FragmentMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_my_wallet hierarchy for the cast to succeed.
    return (FragmentMyWalletBinding)bind(component, view, R.layout.fragment_my_wallet);
  }
}
