/*
 * Gives typed access to the eleven views of the row_cart layout and provides the static factories
 * that inflate or bind it. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.row_cart, and the short forms supply DataBindingUtil.getDefaultComponent(). bind wraps
 * a tree that was already inflated from that layout. A concrete subclass locates the views and
 * passes them to the protected constructor, after which the fields never change.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.RoundishImageView;

public abstract class RowCartBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundishImageView ivProduct;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  /**
   * Parameters follow the field names in alphabetical order, so a subclass must pass its views in
   * that order rather than layout order; the parent keeps the root and the observable field count.
   */
  protected RowCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivAdd, ImageView ivDelete, RoundishImageView ivProduct,
      ImageView ivRemove, LinearLayout llData, TextView tvCategory, TextView tvDesc,
      TextView tvPrice, TextView tvProductName, TextView tvQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivProduct = ivProduct;
    this.ivRemove = ivRemove;
    this.llData = llData;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
  }

  @NonNull
  public static RowCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the row to root; false only borrows root's layout parameters and
   * returns the row detached.
   */
  @NonNull
  @Deprecated
  public static RowCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCartBinding>inflateInternal(inflater, R.layout.row_cart, root, attachToRoot, component);
  }

  @NonNull
  public static RowCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the row's top-level layout_ attributes have nothing to resolve against,
   * and the row stays unattached.
   */
  @NonNull
  @Deprecated
  public static RowCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCartBinding>inflateInternal(inflater, R.layout.row_cart, null, false, component);
  }

  public static RowCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of an inflated row_cart tree.
   */
  @Deprecated
  public static RowCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCartBinding)bind(component, view, R.layout.row_cart);
  }
}
