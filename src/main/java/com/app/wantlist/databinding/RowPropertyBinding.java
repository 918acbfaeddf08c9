/*
 * Declares the view fields of row_property and the static calls that inflate the layout or bind an
 * existing view to it. The eleven views are the root CardView, two FrameLayouts, a
 * RoundishImageView, an AppCompatRatingBar and six TextViews. RowPropertyBindingImpl supplies them
 * through the protected constructor in this parameter order. Calls without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which use
 * R.layout.row_property.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binding for R.layout.row_property: one of the user's properties with edit and delete.
 */
public abstract class RowPropertyBinding extends ViewDataBinding {
  /**
   * The row's root; RowPropertyBindingImpl passes the slot-0 view from mapBindings here.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final RoundishImageView ivProperty;

  /**
   * The rating shown as a bar, separate from the tvRating text.
   */
  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvNighlyPrice;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvWeeklyPrice;

  /**
   * The parameters arrive in the order the subclass casts its slots. Adding a view here means
   * adding a parameter and the matching cast in RowPropertyBindingImpl.
   */
  protected RowPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout flDelete, FrameLayout flEdit, RoundishImageView ivProperty,
      AppCompatRatingBar rbRating, TextView tvBooking, TextView tvMonthlyPrice,
      TextView tvNighlyPrice, TextView tvPropertyName, TextView tvRating, TextView tvWeeklyPrice) {
    // Must run first, because ViewDataBinding keeps the root and the local field count before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flDelete = flDelete;
    this.flEdit = flEdit;
    this.ivProperty = ivProperty;
    this.rbRating = rbRating;
    this.tvBooking = tvBooking;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvNighlyPrice = tvNighlyPrice;
    this.tvPropertyName = tvPropertyName;
    this.tvRating = tvRating;
    this.tvWeeklyPrice = tvWeeklyPrice;
  }

  @NonNull
  public static RowPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row joins root; otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_property and returns the binding created for it, cast to this type.
    return ViewDataBinding.<RowPropertyBinding>inflateInternal(inflater, R.layout.row_property, root, attachToRoot, component);
  }

  @NonNull
  public static RowPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no parent layout parameters.
    return ViewDataBinding.<RowPropertyBinding>inflateInternal(inflater, R.layout.row_property, null, false, component);
  }

  @NonNull
  public static RowPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the row_property layout id for a view already inflated from it.
    return (RowPropertyBinding)bind(component, view, R.layout.row_property);
  }
}
