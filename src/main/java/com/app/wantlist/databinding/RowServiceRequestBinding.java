/*
 * Holds typed references to the views of the row_service_request layout: a FrameLayout, a
 * LinearLayout and seven TextViews for amount, customer and provider name and location, date and
 * order id. The static inflate overloads build a new view tree from that layout, and bind wraps a
 * tree that already exists. The shorter public forms pass DataBindingUtil's default component to
 * the overloads that take a component. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.row_service_request.
 * Callers fill the public final fields with text, because this class writes no view content
 * itself.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowServiceRequestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCustomerLocation;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvProviderLocation;

  @NonNull
  public final TextView tvProviderName;

  /**
   * A concrete subclass locates the views and passes them in. They are stored once and cannot be
   * swapped later. The component, root and local field count go to the superclass unchanged.
   */
  protected RowServiceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, LinearLayout llData, TextView tvAmount,
      TextView tvCustomerLocation, TextView tvCustomerName, TextView tvDate, TextView tvOrderId,
      TextView tvProviderLocation, TextView tvProviderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llData = llData;
    this.tvAmount = tvAmount;
    this.tvCustomerLocation = tvCustomerLocation;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvProviderLocation = tvProviderLocation;
    this.tvProviderName = tvProviderName;
  }

  @NonNull
  public static RowServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the row
    // later, as list adapters need. With true, the row is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The type argument only tells the compiler what
    // inflateInternal returns.
    return ViewDataBinding.<RowServiceRequestBinding>inflateInternal(inflater, R.layout.row_service_request, root, attachToRoot, component);
  }

  @NonNull
  public static RowServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached row without parent layout parameters.
    // Use the three-argument form when those parameters matter.
    return ViewDataBinding.<RowServiceRequestBinding>inflateInternal(inflater, R.layout.row_service_request, null, false, component);
  }

  @NonNull
  public static RowServiceRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowServiceRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.row_service_request, whose binding
    // type is this class. The view must be the root of such a tree.
    return (RowServiceRequestBinding)bind(component, view, R.layout.row_service_request);
  }
}
