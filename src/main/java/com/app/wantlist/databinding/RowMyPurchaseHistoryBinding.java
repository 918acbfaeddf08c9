/*
 * Holds typed references to the seventeen views of the row_my_purchase_history layout and creates
 * them by inflating that layout or by binding to a view already inflated from it. A concrete
 * subclass finds the views and passes them to the protected constructor, and callers then use the
 * public final fields. The container llButton is a LinearLayoutCompat, while llCancelButton and
 * llData are plain LinearLayouts. Each factory without a component argument forwards to its
 * counterpart, passing DataBindingUtil's default component.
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

public abstract class RowMyPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundishImageView ivProduct;

  /**
   * Typed as LinearLayoutCompat, unlike the other two containers, which are LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final LinearLayout llCancelButton;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDistance;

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
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransDate;

  /**
   * Ten TextViews and two LinearLayouts share types, so only argument order keeps pairs such as
   * tvStatus and tvTransDate, or llCancelButton and llData, from being swapped.
   */
  protected RowMyPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, CardView cardView, FrameLayout flContainer, RoundishImageView ivProduct,
      LinearLayoutCompat llButton, LinearLayout llCancelButton, LinearLayout llData,
      TextView tvCategory, TextView tvDistance, TextView tvPrice, TextView tvProductMake,
      TextView tvProductModel, TextView tvProductName, TextView tvQty, TextView tvSellerName,
      TextView tvStatus, TextView tvTransDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.ivProduct = ivProduct;
    this.llButton = llButton;
    this.llCancelButton = llCancelButton;
    this.llData = llData;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvProductMake = tvProductMake;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvSellerName = tvSellerName;
    this.tvStatus = tvStatus;
    this.tvTransDate = tvTransDate;
  }

  @NonNull
  public static RowMyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false uses root only to build layout
    // parameters and leaves attaching to the caller, as list adapters require.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMyPurchaseHistoryBinding>inflateInternal(inflater, R.layout.row_my_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached row with no parent layout
    // parameters.
    return ViewDataBinding.<RowMyPurchaseHistoryBinding>inflateInternal(inflater, R.layout.row_my_purchase_history, null, false, component);
  }

  public static RowMyPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from row_my_purchase_history and casts it to this
    // type.
    return (RowMyPurchaseHistoryBinding)bind(component, view, R.layout.row_my_purchase_history);
  }
}
