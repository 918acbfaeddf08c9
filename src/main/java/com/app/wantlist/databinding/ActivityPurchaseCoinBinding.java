/*
 * Gives typed references to every view of the coin purchase screen, built from
 * R.layout.activity_purchase_coin. These include the coin count field, currency spinner, payment
 * option radio group, price labels and purchase button. The inflate overloads create the view tree
 * together with the binding, and the bind overloads wrap a tree that already exists; each one
 * passes this single layout id to ViewDataBinding. A subclass finds the views and passes them to
 * the protected constructor, which keeps each in a final field.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityPurchaseCoinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPurchaseCoins;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final AppCompatEditText etNoOfCoins;

  /**
   * The included progress layout and the toolbar (tbView) are nested bindings, not plain views.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioButton rbBankAccount;

  @NonNull
  public final RadioButton rbCreditCard;

  @NonNull
  public final RadioButton rbInterac;

  @NonNull
  public final RadioGroup rgPaymentOption;

  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilNoOfCoins;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExchangePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProcessingFees;

  @NonNull
  public final TextView tvTotalCost;

  /**
   * Parameter order must match what the subclass passes; the three RadioButtons and five TextViews
   * share types, so a swap would compile but fill the wrong fields.
   */
  protected ActivityPurchaseCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPurchaseCoins, CoordinatorLayout coordinatorlayout,
      AppCompatEditText etNoOfCoins, LayoutProgressBarBinding layoutProgress, LinearLayout llBottom,
      RadioButton rbBankAccount, RadioButton rbCreditCard, RadioButton rbInterac,
      RadioGroup rgPaymentOption, Spinner spinnerCurrency, ToolbarLayout2Binding tbView,
      TextInputLayout tilNoOfCoins, TextView title, TextView tvExchangePrice, TextView tvPrice,
      TextView tvProcessingFees, TextView tvTotalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchaseCoins = btnPurchaseCoins;
    this.coordinatorlayout = coordinatorlayout;
    this.etNoOfCoins = etNoOfCoins;
    this.layoutProgress = layoutProgress;
    this.llBottom = llBottom;
    this.rbBankAccount = rbBankAccount;
    this.rbCreditCard = rbCreditCard;
    this.rbInterac = rbInterac;
    this.rgPaymentOption = rgPaymentOption;
    this.spinnerCurrency = spinnerCurrency;
    this.tbView = tbView;
    this.tilNoOfCoins = tilNoOfCoins;
    this.title = title;
    this.tvExchangePrice = tvExchangePrice;
    this.tvPrice = tvPrice;
    this.tvProcessingFees = tvProcessingFees;
    this.tvTotalCost = tvTotalCost;
  }

  /**
   * Supplies the default binding component; with attachToRoot false the parent only gives layout
   * parameters.
   */
  @NonNull
  public static ActivityPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this binding is always built over activity_purchase_coin.
    return ViewDataBinding.<ActivityPurchaseCoinBinding>inflateInternal(inflater, R.layout.activity_purchase_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseCoinBinding>inflateInternal(inflater, R.layout.activity_purchase_coin, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes that view came from this layout.
   */
  public static ActivityPurchaseCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPurchaseCoinBinding)bind(component, view, R.layout.activity_purchase_coin);
  }
}
