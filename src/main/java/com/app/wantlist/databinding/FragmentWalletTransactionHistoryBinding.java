/*
 * Exposes the views of the fragment_wallet_transaction_history layout: the root coordinator
 * layout, the nested binding of the included progress-bar layout, the history list, the
 * transaction-type spinner and the empty-state text. The static inflate overloads pass this layout
 * id to ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding's bind
 * lookup. Both supply DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.fragment_wallet_transaction_history: the wallet's history by transaction
 * type.
 */
public abstract class FragmentWalletTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * This is a child binding rather than a view. Its own views are reached through it, and the
   * subclass keeps its pending bindings in step with this one.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Spinner spinnerTransactionType;

  @NonNull
  public final TextView tvNoData;

  /**
   * The local field count comes from the subclass. It is 1 there, so the included binding can be
   * tracked as an observed field.
   */
  protected FragmentWalletTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout,
      LayoutProgressBarBinding layoutProgress, RecyclerView rvHistory,
      Spinner spinnerTransactionType, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.rvHistory = rvHistory;
    this.spinnerTransactionType = spinnerTransactionType;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only resolves the coordinator layout's layout parameters, and
    // the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_wallet_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved and the view detached.
    return ViewDataBinding.<FragmentWalletTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_wallet_transaction_history, null, false, component);
  }

  @NonNull
  public static FragmentWalletTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_wallet_transaction_history inflation.
    return (FragmentWalletTransactionHistoryBinding)bind(component, view, R.layout.fragment_wallet_transaction_history);
  }
}
