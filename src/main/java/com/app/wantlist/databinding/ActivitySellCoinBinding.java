/*
 * Gives typed access to the sell-coin layout. Each view with an id is a final field, and the
 * included progress-bar and toolbar layouts are kept as their own bindings. inflate and bind pass
 * R.layout.activity_sell_coin to ViewDataBinding and cast the result. ActivitySellCoinBindingImpl
 * sets all twenty-one fields through the protected constructor, and the fields stay tied to that
 * one view tree for the life of the binding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_sell_coin: the sell-coins screen: count, currency, live quote,
 * payment option and bank accounts.
 */
public abstract class ActivitySellCoinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSellCoins;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etNoOfCoins;

  /**
   * Binding of the included layout_progress_bar layout, not a View.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llSelectBank;

  @NonNull
  public final RadioButton rbBankAccount;

  @NonNull
  public final RadioButton rbInterac;

  @NonNull
  public final RadioGroup rgPaymentOption;

  /**
   * This class sets no adapter on rvAccounts; that is left to the caller.
   */
  @NonNull
  public final RecyclerView rvAccounts;

  /**
   * This class sets no adapter on spinnerCurrency, so its items are whatever the caller supplies.
   */
  @NonNull
  public final Spinner spinnerCurrency;

  /**
   * Binding of the included toolbar_layout2 layout, not a View.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilNoOfCoins;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddBankAccount;

  @NonNull
  public final TextView tvExchangePrice;

  @NonNull
  public final TextView tvNoAccounts;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProcessingFees;

  @NonNull
  public final TextView tvTitleSelectBank;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvUccBalance;

  /**
   * Arguments arrive in field-name order, and ActivitySellCoinBindingImpl passes 2 for
   * _localFieldCount, one slot for each included binding. Nine parameters are TextViews and two
   * are RadioButtons, so swapping two of the same type still compiles but binds the wrong views.
   */
  protected ActivitySellCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSellCoins, CoordinatorLayout coordinatorlayout, EditText etNoOfCoins,
      LayoutProgressBarBinding layoutProgress, LinearLayout llSelectBank, RadioButton rbBankAccount,
      RadioButton rbInterac, RadioGroup rgPaymentOption, RecyclerView rvAccounts,
      Spinner spinnerCurrency, ToolbarLayout2Binding tbView, TextInputLayout tilNoOfCoins,
      TextView title, TextView tvAddBankAccount, TextView tvExchangePrice, TextView tvNoAccounts,
      TextView tvPrice, TextView tvProcessingFees, TextView tvTitleSelectBank, TextView tvTotalCost,
      TextView tvUccBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSellCoins = btnSellCoins;
    this.coordinatorlayout = coordinatorlayout;
    this.etNoOfCoins = etNoOfCoins;
    this.layoutProgress = layoutProgress;
    this.llSelectBank = llSelectBank;
    this.rbBankAccount = rbBankAccount;
    this.rbInterac = rbInterac;
    this.rgPaymentOption = rgPaymentOption;
    this.rvAccounts = rvAccounts;
    this.spinnerCurrency = spinnerCurrency;
    this.tbView = tbView;
    this.tilNoOfCoins = tilNoOfCoins;
    this.title = title;
    this.tvAddBankAccount = tvAddBankAccount;
    this.tvExchangePrice = tvExchangePrice;
    this.tvNoAccounts = tvNoAccounts;
    this.tvPrice = tvPrice;
    this.tvProcessingFees = tvProcessingFees;
    this.tvTitleSelectBank = tvTitleSelectBank;
    this.tvTotalCost = tvTotalCost;
    this.tvUccBalance = tvUccBalance;
  }

  @NonNull
  public static ActivitySellCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellCoinBinding>inflateInternal(inflater, R.layout.activity_sell_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated views have no parent.
    return ViewDataBinding.<ActivitySellCoinBinding>inflateInternal(inflater, R.layout.activity_sell_coin, null, false, component);
  }

  @NonNull
  public static ActivitySellCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellCoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_sell_coin hierarchy.
    return (ActivitySellCoinBinding)bind(component, view, R.layout.activity_sell_coin);
  }
}
