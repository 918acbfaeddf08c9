/*
 * Holds typed references to the views of the row_food layout and creates them, either by inflating
 * that layout or by binding to a view already inflated from it. A concrete subclass supplies the
 * views to the protected constructor, and callers then read the public final fields instead of
 * looking views up by id. The inflate and bind overloads without a component argument forward to
 * the ones that take one, passing DataBindingUtil's default component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.RoundishImageView;

public abstract class RowFoodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnViewDetail;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundishImageView ivProduct;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvRating;

  /**
   * Receives the views already found and cast by the subclass; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected RowFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnViewDetail, FrameLayout flContainer, ImageView ivLike,
      RoundishImageView ivProduct, LinearLayout llData, AppCompatRatingBar rbRating,
      TextView tvFoodName, TextView tvLocation, TextView tvPrice, TextView tvPriceDiscount,
      TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewDetail = btnViewDetail;
    this.flContainer = flContainer;
    this.ivLike = ivLike;
    this.ivProduct = ivProduct;
    this.llData = llData;
    this.rbRating = rbRating;
    this.tvFoodName = tvFoodName;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvRating = tvRating;
  }

  @NonNull
  public static RowFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new row is added to root at once; with false, root only supplies
    // layout parameters, which is the usual choice for list adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFoodBinding>inflateInternal(inflater, R.layout.row_food, root, attachToRoot, component);
  }

  @NonNull
  public static RowFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row gets no layout parameters from a parent
    // and is not attached anywhere.
    return ViewDataBinding.<RowFoodBinding>inflateInternal(inflater, R.layout.row_food, null, false, component);
  }

  public static RowFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against layout row_food through ViewDataBinding.bind and
    // casts the result to this type.
    return (RowFoodBinding)bind(component, view, R.layout.row_food);
  }
}
