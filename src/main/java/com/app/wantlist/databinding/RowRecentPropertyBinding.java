/*
 * Exposes the eight views of the row_recent_property layout as public final fields: a card holding
 * a property image, name, price and location text, a LinearLayout, a FrameLayout and a view-detail
 * button. Every static inflate and bind method passes the row_recent_property layout id to
 * ViewDataBinding. The deprecated overloads take a caller-supplied component, and the rest use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the located views through the
 * protected constructor.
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

public abstract class RowRecentPropertyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnViewDetail;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundishImageView ivProperty;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPropertyName;

  /**
   * Arguments follow the alphabetical order of the fields, and a subclass must keep that order
   * when passing its views. Swapping two TextView arguments would compile but wire tvPrice and
   * tvLocation to the wrong widgets.
   */
  protected RowRecentPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnViewDetail, CardView cardView, FrameLayout flContainer,
      RoundishImageView ivProperty, LinearLayout llData, TextView tvLocation, TextView tvPrice,
      TextView tvPropertyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewDetail = btnViewDetail;
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.ivProperty = ivProperty;
    this.llData = llData;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvPropertyName = tvPropertyName;
  }

  @NonNull
  public static RowRecentPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root is used only to resolve the
    // layout parameters of the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRecentPropertyBinding>inflateInternal(inflater, R.layout.row_recent_property, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecentPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRecentPropertyBinding>inflateInternal(inflater, R.layout.row_recent_property, null, false, component);
  }

  @NonNull
  public static RowRecentPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecentPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from row_recent_property can be bound here, since the layout id picks
    // the mapping.
    return (RowRecentPropertyBinding)bind(component, view, R.layout.row_recent_property);
  }
}
