/*
 * Gives typed access to the views of the wallet transaction history row layout and creates that
 * access in two ways: the inflate overloads build the row from
 * R.layout.row_wallet_transaction_history, and bind wraps a view already inflated from it. Each
 * overload without a component fetches DataBindingUtil's default component and forwards to its
 * deprecated twin, which calls into ViewDataBinding with the layout id. The class is abstract, so
 * a subclass supplies the actual views through the protected constructor.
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

public abstract class RowWalletTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView labelAdminFee;

  @NonNull
  public final TextView tvAdminFee;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * Subclasses pass the root view, the count of observed local fields and each view found in the
   * layout; the fields are final, so every reference stays fixed for the life of the binding.
   */
  protected RowWalletTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, TextView labelAdminFee, TextView tvAdminFee,
      TextView tvAmount, TextView tvDate, TextView tvSign, TextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.labelAdminFee = labelAdminFee;
    this.tvAdminFee = tvAdminFee;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvSign = tvSign;
    this.tvTransactionId = tvTransactionId;
  }

  @NonNull
  public static RowWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, then the four-argument overload does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters and the caller attaches the row itself.
    return ViewDataBinding.<RowWalletTransactionHistoryBinding>inflateInternal(inflater, R.layout.row_wallet_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalletTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is neither attached nor given a parent's layout
    // parameters, so the caller must add it to a container.
    return ViewDataBinding.<RowWalletTransactionHistoryBinding>inflateInternal(inflater, R.layout.row_wallet_transaction_history, null, false, component);
  }

  public static RowWalletTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWalletTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from the row layout, because the layout id passed here
    // decides which binding is found or created before the cast.
    return (RowWalletTransactionHistoryBinding)bind(component, view, R.layout.row_wallet_transaction_history);
  }
}
