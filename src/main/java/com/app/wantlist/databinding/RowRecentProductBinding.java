/*
 * Exposes the eight views of the row_recent_product layout as public final fields that callers
 * read and fill directly: a FrameLayout, a CardView, a LinearLayout, a RoundishImageView, three
 * text views and a button. The static inflate and bind methods all resolve to ViewDataBinding with
 * the row_recent_product layout id. The non-deprecated overloads supply the default binding
 * component, and the deprecated ones accept a component from the caller. The protected constructor
 * is filled in by a subclass that has already found each view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.RoundishImageView;

public abstract class RowRecentProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnViewDetail;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundishImageView ivProduct;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * The view arguments come in alphabetical order of field name, so a subclass has to pass its
   * views in exactly this order. _localFieldCount is the number of observable fields that subclass
   * tracks.
   */
  protected RowRecentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnViewDetail, CardView cardView, FrameLayout flContainer,
      RoundishImageView ivProduct, LinearLayout llData, TextView tvLocation, TextView tvPrice,
      TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewDetail = btnViewDetail;
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.ivProduct = ivProduct;
    this.llData = llData;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static RowRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. When attachToRoot is
    // true, the new row is added to root; otherwise root only supplies layout parameters for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRecentProductBinding>inflateInternal(inflater, R.layout.row_recent_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRecentProductBinding>inflateInternal(inflater, R.layout.row_recent_product, null, false, component);
  }

  @NonNull
  public static RowRecentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_recent_product layout, because the layout id selects
    // which mapping is used before the result is cast to this type.
    return (RowRecentProductBinding)bind(component, view, R.layout.row_recent_product);
  }
}
