/*
 * Gives typed access to the customer wallet screen: the balance and empty-state texts, the redeem
 * button, three LinearLayouts for the deposit and history actions, the payment-history list inside
 * a NestedScrollView, and two included bindings for a progress bar and a toolbar. Every inflate
 * and bind overload resolves to R.layout.activity_my_wallet. The concrete binding for that layout
 * fills the final fields once through the protected constructor.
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
 * Binding for R.layout.activity_my_wallet: the customer's balance, wallet actions and payment
 * history.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRedeem;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Holds the binding of the included layout_progress_bar, not a View. Its own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llDepositFund;

  @NonNull
  public final LinearLayout llDepositHistory;

  @NonNull
  public final LinearLayout llRedeemHistory;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvPaymentHistory;

  /**
   * Holds the binding of the included toolbar_layout2, not a View.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNoData;

  /**
   * Keeps the nine views and two included bindings in final fields. _localFieldCount sizes the
   * base class's table of observed fields, and the concrete binding passes 2 here, one field for
   * each include.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRedeem, CoordinatorLayout coordinatorlayout,
      LayoutProgressBarBinding layoutProgress, LinearLayout llDepositFund,
      LinearLayout llDepositHistory, LinearLayout llRedeemHistory,
      NestedScrollView nestedScrollview, RecyclerView rvPaymentHistory,
      ToolbarLayout2Binding tbView, TextView tvBalance, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.llDepositFund = llDepositFund;
    this.llDepositHistory = llDepositHistory;
    this.llRedeemHistory = llRedeemHistory;
    this.nestedScrollview = nestedScrollview;
    this.rvPaymentHistory = rvPaymentHistory;
    this.tbView = tbView;
    this.tvBalance = tvBalance;
    this.tvNoData = tvNoData;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the wallet tree is
   * added to root or only takes layout parameters from it.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, through the component overload that passes null
   * and false. The caller places getRoot() itself.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_wallet. The cast in the overload below relies
   * on the view coming from that layout.
   */
  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
