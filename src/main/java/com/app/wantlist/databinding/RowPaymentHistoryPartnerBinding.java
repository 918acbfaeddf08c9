/*
 * Gives typed access to the row_payment_history_partner layout: a FrameLayout, a LinearLayout and
 * three text views. The fields are the same as in RowPaymentHistoryBinding, but the class is bound
 * to its own layout resource, so each binding only accepts views inflated from its own layout.
 * inflate creates a new view tree, optionally under a parent, and bind wraps an existing one; the
 * overloads without a component pass DataBindingUtil's default component.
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

public abstract class RowPaymentHistoryPartnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * The subclass supplies the views in field order, and since tvAmount, tvDate and tvTransactionId
   * share the TextView type, the compiler cannot catch two of them swapped.
   */
  protected RowPaymentHistoryPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, LinearLayout llData, TextView tvAmount,
      TextView tvDate, TextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llData = llData;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTransactionId = tvTransactionId;
  }

  /**
   * root provides layout params; the row is added to root only when attachToRoot is true.
   */
  @NonNull
  public static RowPaymentHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_payment_history_partner through the data binding library and
    // returns the binding that matches it.
    return ViewDataBinding.<RowPaymentHistoryPartnerBinding>inflateInternal(inflater, R.layout.row_payment_history_partner, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<RowPaymentHistoryPartnerBinding>inflateInternal(inflater, R.layout.row_payment_history_partner, null, false, component);
  }

  /**
   * Expects the root view of an inflated row_payment_history_partner layout; the library matches
   * the binding through the layout tag on that root.
   */
  public static RowPaymentHistoryPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentHistoryPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowPaymentHistoryPartnerBinding)bind(component, view, R.layout.row_payment_history_partner);
  }
}
