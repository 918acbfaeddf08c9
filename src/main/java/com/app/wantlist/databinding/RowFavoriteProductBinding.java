/*
 * Exposes the thirteen views of the row_favorite_product layout as final typed fields, including a
 * CardView, a RoundishImageView, an AppCompatRatingBar and seven TextViews. A concrete subclass
 * locates those views and hands them to the protected constructor. Callers obtain an instance
 * through the static inflate methods, which build the tree from the layout resource, or the bind
 * methods, which wrap a tree already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.RoundishImageView;

public abstract class RowFavoriteProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLike;

  /**
   * This field is declared as RoundishImageView rather than plain ImageView, so whatever supplies
   * it must cast the located view to that type.
   */
  @NonNull
  public final RoundishImageView ivProduct;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final AppCompatRatingBar rbRating;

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
  public final TextView tvRating;

  /**
   * Parameter order follows the field order. RowFavoriteProductBindingImpl fills each argument
   * from a slot of its bindings array, so any change to this list has to be mirrored in that cast
   * list.
   */
  protected RowFavoriteProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout flContainer, ImageView ivLike, RoundishImageView ivProduct,
      LinearLayout llData, AppCompatRatingBar rbRating, TextView tvCategory, TextView tvDistance,
      TextView tvPrice, TextView tvProductMake, TextView tvProductModel, TextView tvProductName,
      TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.ivLike = ivLike;
    this.ivProduct = ivProduct;
    this.llData = llData;
    this.rbRating = rbRating;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvProductMake = tvProductMake;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvRating = tvRating;
  }

  @NonNull
  public static RowFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFavoriteProductBinding>inflateInternal(inflater, R.layout.row_favorite_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves the same as inflating with a null parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFavoriteProductBinding>inflateInternal(inflater, R.layout.row_favorite_product, null, false, component);
  }

  @NonNull
  public static RowFavoriteProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFavoriteProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from row_favorite_product. The cast depends
    // on the library mapping that layout id to a subclass of this type.
    return (RowFavoriteProductBinding)bind(component, view, R.layout.row_favorite_product);
  }
}
