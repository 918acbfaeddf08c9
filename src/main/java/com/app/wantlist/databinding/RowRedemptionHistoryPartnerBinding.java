/*
 * Holds the same five view fields as the redemption-history row, but tied to the
 * row_redemption_history_partner layout: a FrameLayout plus text views for amount, date, sign and
 * transaction id. Each static factory passes that layout id to ViewDataBinding, with the default
 * component unless a deprecated overload receives one. Because the layout id differs, views of one
 * layout are bound through their own class and not the other.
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

public abstract class RowRedemptionHistoryPartnerBinding extends ViewDataBinding {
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
   * The view parameters appear in alphabetical order of field name, and a subclass must match it.
   */
  protected RowRedemptionHistoryPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, TextView tvAmount, TextView tvDate,
      TextView tvSign, TextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvSign = tvSign;
    this.tvTransactionId = tvTransactionId;
  }

  @NonNull
  public static RowRedemptionHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the row is added to root
    // or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedemptionHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRedemptionHistoryPartnerBinding>inflateInternal(inflater, R.layout.row_redemption_history_partner, root, attachToRoot, component);
  }

  @NonNull
  public static RowRedemptionHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedemptionHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRedemptionHistoryPartnerBinding>inflateInternal(inflater, R.layout.row_redemption_history_partner, null, false, component);
  }

  @NonNull
  public static RowRedemptionHistoryPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRedemptionHistoryPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id row_redemption_history_partner selects which mapping is applied to the view,
    // and the result is cast to this type.
    return (RowRedemptionHistoryPartnerBinding)bind(component, view, R.layout.row_redemption_history_partner);
  }
}
