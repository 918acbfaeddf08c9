/*
 * Gives typed access to the nine views of the row_favorite_property layout, among them a CardView,
 * a RoundishImageView, an AppCompatRatingBar and four TextViews; no FrameLayout field is declared.
 * Instances come from the static inflate methods, which build a new tree, or the bind methods,
 * which wrap an existing one. The forms without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts, and a concrete subclass supplies the found
 * views through the protected constructor.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.RoundishImageView;

public abstract class RowFavoritePropertyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundishImageView ivProperty;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRating;

  /**
   * Views arrive in the same order as the field declarations. The four TextView parameters are
   * interchangeable to the compiler, so position is the only thing tying each one to its field.
   */
  protected RowFavoritePropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivLike, RoundishImageView ivProperty, LinearLayout llData,
      AppCompatRatingBar rbRating, TextView tvCategory, TextView tvName, TextView tvPrice,
      TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivLike = ivLike;
    this.ivProperty = ivProperty;
    this.llData = llData;
    this.rbRating = rbRating;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRating = tvRating;
  }

  @NonNull
  public static RowFavoritePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFavoritePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null; otherwise the returned tree stays
    // detached.
    return ViewDataBinding.<RowFavoritePropertyBinding>inflateInternal(inflater, R.layout.row_favorite_property, root, attachToRoot, component);
  }

  @NonNull
  public static RowFavoritePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFavoritePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFavoritePropertyBinding>inflateInternal(inflater, R.layout.row_favorite_property, null, false, component);
  }

  @NonNull
  public static RowFavoritePropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFavoritePropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a tree built from row_favorite_property for the library to return
    // a binding of this type.
    return (RowFavoritePropertyBinding)bind(component, view, R.layout.row_favorite_property);
  }
}
