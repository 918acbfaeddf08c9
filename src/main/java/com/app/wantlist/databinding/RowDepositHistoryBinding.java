/*
 * Holds typed references to the five views of the row_deposit_history layout, a FrameLayout and
 * four TextViews, and offers static methods that return a binding for it. inflate builds a fresh
 * view tree from the layout and bind wraps a tree that already exists. Each overload lacking a
 * component argument forwards DataBindingUtil's default component to its deprecated twin.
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

public abstract class RowDepositHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvAdminFee;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * The four TextView parameters share one type, so their order alone decides which field receives
   * which view. A caller must keep that order matching the field names.
   */
  protected RowDepositHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvAdminFee, TextView tvAmount, TextView tvDate,
      TextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvAdminFee = tvAdminFee;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTransactionId = tvTransactionId;
  }

  @NonNull
  public static RowDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is also added to root as a
    // child. Otherwise root only informs the new view's layout parameters.
    return ViewDataBinding.<RowDepositHistoryBinding>inflateInternal(inflater, R.layout.row_deposit_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowDepositHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDepositHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDepositHistoryBinding>inflateInternal(inflater, R.layout.row_deposit_history, null, false, component);
  }

  @NonNull
  public static RowDepositHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDepositHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for row_deposit_history, so
    // view should be the root of a tree inflated from that layout.
    return (RowDepositHistoryBinding)bind(component, view, R.layout.row_deposit_history);
  }
}
