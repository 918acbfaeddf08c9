/*
 * Gives typed access to the views of the fragment_transaction_history layout, either by inflating
 * it or by wrapping a view that was already inflated. The static factories pass the layout id to
 * ViewDataBinding, which returns the concrete subclass. The constructor only records the
 * references it receives. Two members, layoutProgress and tbView, are bindings of included
 * layouts, so their inner views are reached through those objects.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Held by callers as this abstract type; rebinding and view lookup live in the subclass the
 * library creates.
 */
public abstract class FragmentTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llRecyle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Spinner spinnerTransactionType;

  /**
   * Binding of the included toolbar_layout2 layout, not a view; use its own fields to reach the
   * toolbar views.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount tells the base class how many observed objects it must track; each view
   * argument is stored unchanged in the final field of the same name.
   */
  protected FragmentTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout,
      LayoutProgressBarBinding layoutProgress, LinearLayout llBottom, LinearLayoutCompat llRecyle,
      LinearLayout llTop, RecyclerView rvHistory, Spinner spinnerTransactionType,
      ToolbarLayout2Binding tbView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.llBottom = llBottom;
    this.llRecyle = llRecyle;
    this.llTop = llTop;
    this.rvHistory = rvHistory;
    this.spinnerTransactionType = spinnerTransactionType;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  /**
   * Uses the default component; pass attachToRoot false when the caller adds the returned root to
   * a parent itself.
   */
  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating paths end in inflateInternal with R.layout.fragment_transaction_history, so
    // they always build the same hierarchy.
    return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout_ parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, null, false, component);
  }

  /**
   * Wraps a hierarchy that already exists rather than inflating a new one.
   */
  public static FragmentTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionHistoryBinding)bind(component, view, R.layout.fragment_transaction_history);
  }
}
