/*
 * Describes one row of the accommodation list as twelve typed view references held by a
 * ViewDataBinding. The static inflate methods create a row from R.layout.row_accommodation, and
 * the bind methods wrap a row that already exists. RowAccommodationBindingImpl, the concrete
 * subclass, finds each view and passes it to the protected constructor, which stores it in the
 * matching final field. The default-component overloads route through the deprecated overloads,
 * which are the only place the layout id is used.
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

/**
 * Abstract, so instances come from RowAccommodationBindingImpl or another subclass, through the
 * static factories.
 */
public abstract class RowAccommodationBinding extends ViewDataBinding {
  /**
   * Despite its fl prefix, this field holds a CardView.
   */
  @NonNull
  public final CardView flContainer;

  @NonNull
  public final ImageView ivLike;

  /**
   * A RoundishImageView from the app's widget package, not a stock ImageView.
   */
  @NonNull
  public final RoundishImageView ivProperty;

  @NonNull
  public final LinearLayout llData;

  /**
   * An AppCompatRatingBar. It is separate from tvRating, so a rating shown in both places must be
   * set in both.
   */
  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvInstantBooking;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  /**
   * A separate TextView from tvPrice, so a discounted price and a regular price can be shown at
   * the same time.
   */
  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvRating;

  /**
   * RowAccommodationBindingImpl passes these twelve views in this exact order. It reads them from
   * the bindings array in a different slot order, so the parameter order must match the cast order
   * in that subclass.
   */
  protected RowAccommodationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView flContainer, ImageView ivLike, RoundishImageView ivProperty, LinearLayout llData,
      AppCompatRatingBar rbRating, TextView tvCategory, TextView tvInstantBooking,
      TextView tvLocation, TextView tvPrice, TextView tvPriceDiscount, TextView tvPropertyName,
      TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivLike = ivLike;
    this.ivProperty = ivProperty;
    this.llData = llData;
    this.rbRating = rbRating;
    this.tvCategory = tvCategory;
    this.tvInstantBooking = tvInstantBooking;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPropertyName = tvPropertyName;
    this.tvRating = tvRating;
  }

  /**
   * Adds DataBindingUtil.getDefaultComponent() and forwards to the four-argument inflate.
   */
  @NonNull
  public static RowAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates row_accommodation. For list rows, root is normally the list container with
   * attachToRoot false, so the row gets its layout parameters but is not added to the container.
   */
  @Deprecated
  @NonNull
  public static RowAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAccommodationBinding>inflateInternal(inflater, R.layout.row_accommodation, root, attachToRoot, component);
  }

  @NonNull
  public static RowAccommodationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, giving a detached row without parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static RowAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAccommodationBinding>inflateInternal(inflater, R.layout.row_accommodation, null, false, component);
  }

  @NonNull
  public static RowAccommodationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from row_accommodation and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static RowAccommodationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAccommodationBinding)bind(component, view, R.layout.row_accommodation);
  }
}
