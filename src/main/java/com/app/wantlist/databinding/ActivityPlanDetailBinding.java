/*
 * Exposes the views of the plan detail layout as typed fields and gives static factories that
 * create the binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_plan_detail, and every bind overload ends in the base class bind with the same
 * layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * included progress bar and toolbar are held as nested bindings, not as views, so their views are
 * reached through layoutProgress and tbView.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_plan_detail: the plan, its prices and the coupon form.
 */
public abstract class ActivityPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApplyCode;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etCouponCode;

  /**
   * A nested binding for the included layout_progress_bar, not a View; the views inside that
   * layout are reached through it.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilCouponCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPlan;

  /**
   * Receives views that the subclass has already found and cast; _localFieldCount tells the base
   * class how many observed slots to reserve for change tracking.
   */
  protected ActivityPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApplyCode, AppCompatButton btnPurchase,
      CoordinatorLayout coordinatorlayout, EditText etCouponCode,
      LayoutProgressBarBinding layoutProgress, ToolbarLayout2Binding tbView,
      TextInputLayout tilCouponCode, TextView tvCode, TextView tvNewPrice, TextView tvOriginalPrice,
      TextView tvPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyCode = btnApplyCode;
    this.btnPurchase = btnPurchase;
    this.coordinatorlayout = coordinatorlayout;
    this.etCouponCode = etCouponCode;
    this.layoutProgress = layoutProgress;
    this.tbView = tbView;
    this.tilCouponCode = tilCouponCode;
    this.tvCode = tvCode;
    this.tvNewPrice = tvNewPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPlan = tvPlan;
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters; if it is true, the inflated
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller has to place binding.getRoot(),
    // for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanDetailBinding>inflateInternal(inflater, R.layout.activity_plan_detail, null, false, component);
  }

  @NonNull
  public static ActivityPlanDetailBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_plan_detail, because the layout id passed on
    // below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns a plain ViewDataBinding; the cast narrows it to this layout's
    // type.
    return (ActivityPlanDetailBinding)bind(component, view, R.layout.activity_plan_detail);
  }
}
