/*
 * Binds the layout_calculate_price layout to typed fields: cancel and submit buttons and three
 * texts named for an exchange price, processing fees and a total cost. The inflate overloads
 * create the views from that layout, and bind attaches to a view already built from it; both
 * return the same binding type. Overloads without a component argument supply DataBindingUtil's
 * default component and forward.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class LayoutCalculatePriceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView tvExchangePrice;

  @NonNull
  public final TextView tvProcessingFees;

  @NonNull
  public final TextView tvTotalCost;

  /**
   * A subclass passes the views in the parameter order shown. The text fields only hold references
   * and compute nothing, so any total must be set by callers.
   */
  protected LayoutCalculatePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSubmit, TextView tvExchangePrice,
      TextView tvProcessingFees, TextView tvTotalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tvExchangePrice = tvExchangePrice;
    this.tvProcessingFees = tvProcessingFees;
    this.tvTotalCost = tvTotalCost;
  }

  @NonNull
  public static LayoutCalculatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalculatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no effect, and the root view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutCalculatePriceBinding>inflateInternal(inflater, R.layout.layout_calculate_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalculatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalculatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCalculatePriceBinding>inflateInternal(inflater, R.layout.layout_calculate_price, null, false, component);
  }

  public static LayoutCalculatePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalculatePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_calculate_price.
    return (LayoutCalculatePriceBinding)bind(component, view, R.layout.layout_calculate_price);
  }
}
