/*
 * Wraps the row_deposit_history_partner layout by exposing its FrameLayout and three TextViews as
 * final fields. These are filled once by the protected constructor, which a concrete subclass
 * calls. The static inflate methods build the view tree from the layout resource, and the bind
 * methods adopt a tree that is already inflated. The forms without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated forms.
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

public abstract class RowDepositHistoryPartnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * tvAmount, tvDate and tvTransactionId all take TextView. Passing them in another order still
   * compiles but leaves each field holding a different view than its name says.
   */
  protected RowDepositHistoryPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, TextView tvAmount, TextView tvDate,
      TextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTransactionId = tvTransactionId;
  }

  @NonNull
  public static RowDepositHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDepositHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id; only the parent and the
    // attach flag differ.
    return ViewDataBinding.<RowDepositHistoryPartnerBinding>inflateInternal(inflater, R.layout.row_deposit_history_partner, root, attachToRoot, component);
  }

  @NonNull
  public static RowDepositHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDepositHistoryPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the attach flag is false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<RowDepositHistoryPartnerBinding>inflateInternal(inflater, R.layout.row_deposit_history_partner, null, false, component);
  }

  @NonNull
  public static RowDepositHistoryPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDepositHistoryPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDepositHistoryPartnerBinding)bind(component, view, R.layout.row_deposit_history_partner);
  }
}
