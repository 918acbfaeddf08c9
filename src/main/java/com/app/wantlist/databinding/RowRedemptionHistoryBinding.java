/*
 * Gives direct access to the five views of the row_redemption_history layout: a FrameLayout and
 * four text views for amount, date, sign and transaction id. Callers set the text on these fields
 * themselves. All factories hand the row_redemption_history layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and they use the default component
 * unless one of the deprecated overloads receives its own.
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

public abstract class RowRedemptionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * A subclass supplies the views in this alphabetical order, and the final fields keep them for
   * the life of the binding.
   */
  protected RowRedemptionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvAmount, TextView tvDate, TextView tvSign,
      TextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvSign = tvSign;
    this.tvTransactionId = tvTransactionId;
  }

  @NonNull
  public static RowRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRedemptionHistoryBinding>inflateInternal(inflater, R.layout.row_redemption_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached, so the caller adds the returned root to a
    // list or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedemptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRedemptionHistoryBinding>inflateInternal(inflater, R.layout.row_redemption_history, null, false, component);
  }

  @NonNull
  public static RowRedemptionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedemptionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_redemption_history, because the layout id selects the mapping
    // before the cast.
    return (RowRedemptionHistoryBinding)bind(component, view, R.layout.row_redemption_history);
  }
}
