/*
 * Provides fixed references to the views of the redemption history layout: the list, a text view
 * for the empty case, the root coordinator layout, and the bindings of two included layouts,
 * progress and toolbar. All inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and bind looks up an existing root through the library. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and gives them to
 * the protected constructor; afterwards the fields do not change.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.activity_redemption_history: the redemption history list.
 */
public abstract class ActivityRedemptionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * A binding for the included progress layout, not a View; its widgets are reached through it.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  /**
   * Only the list view is held here; its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Subclass-only. _localFieldCount gives the number of observable slots tracked, and each view or
   * child binding must belong to _root.
   */
  protected ActivityRedemptionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout,
      LayoutProgressBarBinding layoutProgress, RecyclerView rvHistory, ToolbarLayout2Binding tbView,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.rvHistory = rvHistory;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching only if attachToRoot is true,
    // and returns the binding for the new root.
    return ViewDataBinding.<ActivityRedemptionHistoryBinding>inflateInternal(inflater, R.layout.activity_redemption_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent, so the caller attaches it, for example with
    // setContentView.
    return ViewDataBinding.<ActivityRedemptionHistoryBinding>inflateInternal(inflater, R.layout.activity_redemption_history, null, false, component);
  }

  @NonNull
  public static ActivityRedemptionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedemptionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the lookup result is cast to this type.
    return (ActivityRedemptionHistoryBinding)bind(component, view, R.layout.activity_redemption_history);
  }
}
