/*
 * Declares the view fields of the partner deposit-history screen's binding and the static entry
 * points that create one. The inflate overloads inflate R.layout.activity_deposit_history_partner
 * through ViewDataBinding.inflateInternal, optionally into a parent. bind wraps a view already
 * inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual work.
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
 * Binding for R.layout.activity_deposit_history_partner: the partner's deposit history list.
 */
public abstract class ActivityDepositHistoryPartnerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * This field and tbView are typed with the partner include bindings,
   * LayoutProgressBarPartnerBinding and ToolbarLayout2PartnerBinding. Code written against
   * ActivityDepositHistoryBinding's includes does not accept them.
   */
  @NonNull
  public final LayoutProgressBarPartnerBinding layoutProgress;

  /**
   * rvHistory and tvNoData are plain views from this layout itself.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ToolbarLayout2PartnerBinding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only subclasses call this. _localFieldCount is the number of observed fields the subclass
   * registers.
   */
  protected ActivityDepositHistoryPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorlayout, LayoutProgressBarPartnerBinding layoutProgress,
      RecyclerView rvHistory, ToolbarLayout2PartnerBinding tbView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.rvHistory = rvHistory;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityDepositHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositHistoryPartnerBinding>inflateInternal(inflater, R.layout.activity_deposit_history_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached.
    return ViewDataBinding.<ActivityDepositHistoryPartnerBinding>inflateInternal(inflater, R.layout.activity_deposit_history_partner, null, false, component);
  }

  @NonNull
  public static ActivityDepositHistoryPartnerBinding bind(@NonNull View view) {
    // Use this when the view was inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositHistoryPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from activity_deposit_history_partner.
    return (ActivityDepositHistoryPartnerBinding)bind(component, view, R.layout.activity_deposit_history_partner);
  }
}
