/*
 * Gives typed access to the row_payment_history layout: a FrameLayout, a LinearLayout and three
 * text views. inflate builds a new view tree from the layout, under an optional parent or
 * detached, while bind wraps a tree that already exists. Overloads without a component pass
 * DataBindingUtil's default component to those that take one, and every field is final and set
 * once by the constructor.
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

public abstract class RowPaymentHistoryBinding extends ViewDataBinding {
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
   * Views must be passed in the order of the fields; three are TextView, so swapped arguments
   * would compile but put the wrong text view in a field. _localFieldCount is the count of
   * observable fields for the base class.
   */
  protected RowPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, LinearLayout llData, TextView tvAmount, TextView tvDate,
      TextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llData = llData;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTransactionId = tvTransactionId;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id row_payment_history decides which binding the library builds and returns.
    return ViewDataBinding.<RowPaymentHistoryBinding>inflateInternal(inflater, R.layout.row_payment_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the returned root carries no container layout
    // params.
    return ViewDataBinding.<RowPaymentHistoryBinding>inflateInternal(inflater, R.layout.row_payment_history, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_payment_history layout, since the library uses
   * that root's layout tag to pick the binding.
   */
  public static RowPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPaymentHistoryBinding)bind(component, view, R.layout.row_payment_history);
  }
}
