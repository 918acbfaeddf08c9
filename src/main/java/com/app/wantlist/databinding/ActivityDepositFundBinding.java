/*
 * Declares typed references to the deposit screen: the balance label, currency spinner, amount
 * field with its TextInputLayout, deposit button and included toolbar. inflate creates a new tree
 * from R.layout.activity_deposit_fund, and bind adopts an existing one. Each path ends in
 * ViewDataBinding with that layout id, which returns the concrete subclass. The constructor only
 * stores the views it is given.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_deposit_fund: balance, currency, amount and the deposit button.
 */
public abstract class ActivityDepositFundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDeposit;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etAmount;

  /**
   * Currency choice shown next to the amount input.
   */
  @NonNull
  public final Spinner spinnerCurrency;

  /**
   * The toolbar comes from an included layout and is held as its own binding rather than as a
   * view.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  /**
   * Wrapper around etAmount.
   */
  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextView tvBalance;

  /**
   * The subclass passes already-cast views in this exact order. _localFieldCount is the number of
   * observable fields it watches.
   */
  protected ActivityDepositFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDeposit, CoordinatorLayout coordinatorlayout, EditText etAmount,
      Spinner spinnerCurrency, ToolbarLayout2Binding tbView, TextInputLayout tilAmount,
      TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeposit = btnDeposit;
    this.coordinatorlayout = coordinatorlayout;
    this.etAmount = etAmount;
    this.spinnerCurrency = spinnerCurrency;
    this.tbView = tbView;
    this.tilAmount = tilAmount;
    this.tvBalance = tvBalance;
  }

  @NonNull
  public static ActivityDepositFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; root and attachToRoot act as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositFundBinding>inflateInternal(inflater, R.layout.activity_deposit_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositFundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a standalone tree that the caller must attach itself.
    return ViewDataBinding.<ActivityDepositFundBinding>inflateInternal(inflater, R.layout.activity_deposit_fund, null, false, component);
  }

  @NonNull
  public static ActivityDepositFundBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_deposit_fund tree; its views are reused rather
    // than inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositFundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDepositFundBinding)bind(component, view, R.layout.activity_deposit_fund);
  }
}
