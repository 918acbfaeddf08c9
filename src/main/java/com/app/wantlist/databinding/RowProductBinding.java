/*
 * Declares the public view fields of the row_product layout and the static calls that inflate it
 * or attach to an existing view. Calls without a component argument forward to the deprecated
 * overloads with DataBindingUtil.getDefaultComponent(). Those reach ViewDataBinding's
 * inflateInternal or bind with R.layout.row_product. RowProductBindingImpl fills the five fields
 * through the protected constructor.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.RoundishImageView;

/**
 * Binding for R.layout.row_product: one product row.
 */
public abstract class RowProductBinding extends ViewDataBinding {
  /**
   * The row's root view; RowProductBindingImpl passes the slot-0 view from mapBindings here.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundishImageView ivProduct;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; RowProductBindingImpl passes 0 because the
   * row observes no fields.
   */
  protected RowProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RoundishImageView ivProduct, TextView tvLocation, TextView tvPrice,
      TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivProduct = ivProduct;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductBinding>inflateInternal(inflater, R.layout.row_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated without parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<RowProductBinding>inflateInternal(inflater, R.layout.row_product, null, false, component);
  }

  @NonNull
  public static RowProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the row_product layout id and casts the result to this type.
    return (RowProductBinding)bind(component, view, R.layout.row_product);
  }
}
