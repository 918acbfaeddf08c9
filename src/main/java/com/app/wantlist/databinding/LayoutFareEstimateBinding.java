/*
 * Holds the views of the layout_fare_estimate layout as typed fields: cancel and send buttons plus
 * price and time texts. An instance comes from an inflate overload, which inflates the layout, or
 * from bind, which wraps a view inflated from it earlier. Overloads without a component take
 * DataBindingUtil's default component and call the longer overload.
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

public abstract class LayoutFareEstimateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  protected LayoutFareEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSend, TextView tvPrice, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutFareEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFareEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFareEstimateBinding>inflateInternal(inflater, R.layout.layout_fare_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFareEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFareEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves the caller to place the root
    // view.
    return ViewDataBinding.<LayoutFareEstimateBinding>inflateInternal(inflater, R.layout.layout_fare_estimate, null, false, component);
  }

  public static LayoutFareEstimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFareEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having come from layout_fare_estimate.
    return (LayoutFareEstimateBinding)bind(component, view, R.layout.layout_fare_estimate);
  }
}
