/*
 * Gives typed access to the views of the row_my_sales_history layout: buttons, a CardView, a
 * FrameLayout, a RoundishImageView, linear layouts and seven text views. Each inflate overload
 * builds a new view tree from that layout and returns its binding, while bind wraps a view tree
 * that already exists. The overloads without a component pass DataBindingUtil's default component
 * on to the ones that take it. The class is abstract, and its concrete subclass in this document,
 * RowMySalesHistoryBindingImpl, looks up the views and hands them to the constructor.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.RoundishImageView;

public abstract class RowMySalesHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundishImageView ivProduct;

  @NonNull
  public final LinearLayout llAcceptRejectButton;

  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductMake;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvTransDate;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass views in
   * exactly that order: seven of them are TextView, so two swapped arguments still compile but put
   * the wrong view in a field. _localFieldCount is the number of observable fields the base class
   * tracks, and RowMySalesHistoryBindingImpl passes zero.
   */
  protected RowMySalesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, Button btnReject, CardView cardView, FrameLayout flContainer,
      RoundishImageView ivProduct, LinearLayout llAcceptRejectButton,
      LinearLayoutCompat llButton, LinearLayout llData, TextView tvCategory,
      TextView tvExpiryDate, TextView tvOrderStatus, TextView tvPrice, TextView tvProductMake,
      TextView tvProductModel, TextView tvProductName, TextView tvQty, TextView tvTransDate) {
    // The base constructor runs first and stores the component and root before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.ivProduct = ivProduct;
    this.llAcceptRejectButton = llAcceptRejectButton;
    this.llButton = llButton;
    this.llData = llData;
    this.tvCategory = tvCategory;
    this.tvExpiryDate = tvExpiryDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvProductMake = tvProductMake;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvTransDate = tvTransDate;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new row is not added to it;
   * with true, the row is added to root.
   */
  @NonNull
  public static RowMySalesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMySalesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the data binding library, which returns the
    // binding that matches that layout.
    return ViewDataBinding.<RowMySalesHistoryBinding>inflateInternal(inflater, R.layout.row_my_sales_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowMySalesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMySalesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no layout params from
    // a container and the caller must attach it.
    return ViewDataBinding.<RowMySalesHistoryBinding>inflateInternal(inflater, R.layout.row_my_sales_history, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_my_sales_history layout, because the library
   * picks the binding from the layout tag on that root.
   */
  public static RowMySalesHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMySalesHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (RowMySalesHistoryBinding)bind(component, view, R.layout.row_my_sales_history);
  }
}
