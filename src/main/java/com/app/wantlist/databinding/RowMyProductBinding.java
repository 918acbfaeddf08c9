/*
 * Holds typed references to the fourteen views of the row_my_product layout, including a CardView,
 * FrameLayouts named for edit and delete, and text fields for product details. It creates them by
 * inflating that layout or by binding to a view already inflated from it. A concrete subclass
 * supplies the views through the protected constructor. Factories without a component argument
 * forward to their counterparts, passing DataBindingUtil's default component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.RoundishImageView;

public abstract class RowMyProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final RoundishImageView ivProduct;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpiryDate;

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

  /**
   * Three FrameLayouts and eight TextViews share types, so argument order alone decides which view
   * ends up in flDelete rather than flEdit, or in tvProductMake rather than tvProductModel.
   */
  protected RowMyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout flContainer, FrameLayout flDelete, FrameLayout flEdit,
      RoundishImageView ivProduct, LinearLayout llData, TextView tvCategory, TextView tvDesc,
      TextView tvExpiryDate, TextView tvPrice, TextView tvProductMake, TextView tvProductModel,
      TextView tvProductName, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.flDelete = flDelete;
    this.flEdit = flEdit;
    this.ivProduct = ivProduct;
    this.llData = llData;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvExpiryDate = tvExpiryDate;
    this.tvPrice = tvPrice;
    this.tvProductMake = tvProductMake;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
  }

  @NonNull
  public static RowMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the row
    // later; with true, the row is attached right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMyProductBinding>inflateInternal(inflater, R.layout.row_my_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no parent layout parameters and is left unattached; the caller
    // must add it to a container itself.
    return ViewDataBinding.<RowMyProductBinding>inflateInternal(inflater, R.layout.row_my_product, null, false, component);
  }

  public static RowMyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from row_my_product and casts it to this type.
    return (RowMyProductBinding)bind(component, view, R.layout.row_my_product);
  }
}
