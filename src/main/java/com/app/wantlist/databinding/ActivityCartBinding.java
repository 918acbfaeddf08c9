/*
 * Gives the cart screen direct final references to its views, among them two nested bindings:
 * layoutProgress for the included progress layout and tbView for the toolbar. Each inflate and
 * bind overload resolves to R.layout.activity_cart through ViewDataBinding, which creates the
 * concrete subclass that calls the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.activity_cart: the cart rows, the default address card and the totals
 * footer.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once in the constructor.
   */
  @NonNull
  public final AppCompatButton btnAddAddress;

  @NonNull
  public final AppCompatButton btnPayNow;

  @NonNull
  public final CardView cardAddress;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * A nested binding of an included layout, not a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView rvCart;

  /**
   * Nested binding of the included toolbar layout.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPayable;

  @NonNull
  public final TextView tvTotalShipping;

  /**
   * The view arguments follow the alphabetical field order, and a subclass must pass them in
   * exactly this order, since each is stored as given.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddAddress, AppCompatButton btnPayNow, CardView cardAddress,
      CoordinatorLayout coordinatorlayout, LayoutProgressBarBinding layoutProgress, View line,
      LinearLayout llFooter, RecyclerView rvCart, ToolbarLayout2Binding tbView, TextView tvAddress,
      TextView tvName, TextView tvNoData, TextView tvTotalAmount, TextView tvTotalPayable,
      TextView tvTotalShipping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.btnPayNow = btnPayNow;
    this.cardAddress = cardAddress;
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.line = line;
    this.llFooter = llFooter;
    this.rvCart = rvCart;
    this.tbView = tbView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPayable = tvTotalPayable;
    this.tvTotalShipping = tvTotalShipping;
  }

  /**
   * attachToRoot as with LayoutInflater: true adds the inflated root to root, false only uses its
   * layout parameters.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed on as the new binding's binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root view unattached.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  /**
   * For a view already inflated from activity_cart; uses the default component.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast relies on it being this
    // type.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
