/*
 * Gives typed access to the views of the sales history fragment layout. Each public field holds
 * one view, or the binding of an included layout, taken from the inflated tree. A concrete
 * subclass fills these fields through the protected constructor. Every inflate overload ends in
 * inflateInternal with fragment_my_sales_history, and bind looks up the binding for a view that
 * was already inflated from that layout.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

public abstract class FragmentMySalesHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout ivSearch;

  /**
   * This holds the binding object of the included progress layout, not a plain view, so reach that
   * layout's own views through this field.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Spinner spinnerStatus;

  /**
   * The included toolbar layout is also exposed as its own binding, not as a view.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * The local field count goes to the base class, which sizes its observer slots with it. The
   * subclass passes 2, one slot for each included binding.
   */
  protected FragmentMySalesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorlayout, EditText etSearch, FrameLayout ivSearch,
      LayoutProgressBarBinding layoutProgress, LinearLayout llBottom, LinearLayout llTop,
      RecyclerView rvHistory, Spinner spinnerStatus, ToolbarLayout2Binding tbView,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutProgress = layoutProgress;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvHistory = rvHistory;
    this.spinnerStatus = spinnerStatus;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout params. That is the usual call
   * from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentMySalesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMySalesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMySalesHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_sales_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params until it is
   * added to a container.
   */
  @NonNull
  public static FragmentMySalesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMySalesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMySalesHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_sales_history, null, false, component);
  }

  /**
   * The view must come from fragment_my_sales_history. The cast in the two-argument overload
   * relies on the library returning a binding for that layout.
   */
  public static FragmentMySalesHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMySalesHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMySalesHistoryBinding)bind(component, view, R.layout.fragment_my_sales_history);
  }
}
