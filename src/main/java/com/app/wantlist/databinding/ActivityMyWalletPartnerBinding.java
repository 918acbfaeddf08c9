/*
 * Gives typed access to the partner wallet screen: two balance texts (one for the amount on hold),
 * the empty-state text, the redeem button, the LinearLayouts for deposit and redeem history, the
 * payment-history list inside a NestedScrollView, and included progress and toolbar bindings for
 * partners. All inflate and bind overloads resolve to R.layout.activity_my_wallet_partner. The
 * concrete binding for that layout fills the final fields once through the protected constructor.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.activity_my_wallet_partner: the partner's balances, wallet actions and
 * payment history.
 */
public abstract class ActivityMyWalletPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRedeem;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Holds the binding of the included partner progress-bar layout, not a View. Its own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutProgressBarPartnerBinding layoutProgress;

  @NonNull
  public final LinearLayout llDepositHistory;

  @NonNull
  public final LinearLayout llRedeemHistory;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  /**
   * Holds the binding of the included partner toolbar layout, not a View.
   */
  @NonNull
  public final ToolbarLayout2PartnerBinding tbView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceOnHold;

  @NonNull
  public final TextView tvNoData;

  /**
   * Keeps the nine views and two included bindings in final fields. Unlike the customer wallet, it
   * has no deposit-fund view but adds tvBalanceOnHold. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityMyWalletPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRedeem, CoordinatorLayout coordinatorlayout,
      LayoutProgressBarPartnerBinding layoutProgress, LinearLayout llDepositHistory,
      LinearLayout llRedeemHistory, NestedScrollView nestedScrollview,
      RecyclerView rvPaymentHistory, ToolbarLayout2PartnerBinding tbView, TextView tvBalance,
      TextView tvBalanceOnHold, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.llDepositHistory = llDepositHistory;
    this.llRedeemHistory = llRedeemHistory;
    this.nestedScrollview = nestedScrollview;
    this.rvPaymentHistory = rvPaymentHistory;
    this.tbView = tbView;
    this.tvBalance = tvBalance;
    this.tvBalanceOnHold = tvBalanceOnHold;
    this.tvNoData = tvNoData;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the tree is added to
   * root or only takes layout parameters from it.
   */
  @NonNull
  public static ActivityMyWalletPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletPartnerBinding>inflateInternal(inflater, R.layout.activity_my_wallet_partner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, through the component overload that passes null
   * and false. The caller must add getRoot() to a view itself.
   */
  @NonNull
  public static ActivityMyWalletPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletPartnerBinding>inflateInternal(inflater, R.layout.activity_my_wallet_partner, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_wallet_partner instead of inflating a new one.
   */
  @NonNull
  public static ActivityMyWalletPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's result to this type, which relies on the view coming from
   * activity_my_wallet_partner. The component is passed on to the binding that is built.
   */
  @NonNull
  @Deprecated
  public static ActivityMyWalletPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyWalletPartnerBinding)bind(component, view, R.layout.activity_my_wallet_partner);
  }
}
