/*
 * Exposes the row_transaction_history layout as four typed views held in final fields set by the
 * constructor: a FrameLayout and the TextViews tvAmount, tvDate and tvTransactionId. The inflate
 * methods create these views from the layout resource, and bind wraps views that already exist.
 * Each shorter overload adds the default component and then delegates to the overload that accepts
 * one, so all paths reach the same ViewDataBinding helpers with R.layout.row_transaction_history.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * The three TextView parameters share one type, so their order must match the fields; a swapped
   * call still compiles but points each field at the wrong view.
   */
  protected RowTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, TextView tvAmount, TextView tvDate,
      TextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTransactionId = tvTransactionId;
  }

  /**
   * root supplies the LayoutParams for the layout's top view; with attachToRoot true the inflated
   * view is also added to root. The binding is returned either way.
   */
  @NonNull
  public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTransactionHistoryBinding>inflateInternal(inflater, R.layout.row_transaction_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root become LayoutParams
   * only once the caller adds the view to a container.
   */
  @NonNull
  public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTransactionHistoryBinding>inflateInternal(inflater, R.layout.row_transaction_history, null, false, component);
  }

  public static RowTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTransactionHistoryBinding)bind(component, view, R.layout.row_transaction_history);
  }
}
