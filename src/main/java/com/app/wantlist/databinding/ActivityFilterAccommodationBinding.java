/*
 * Holds typed references to the accommodation filter screen. These are property and room type
 * spinners, a price seek bar with its label, an amenities list, apply and clear buttons, the
 * coordinator root and the included toolbar's binding. Callers create it with an inflate overload,
 * which builds activity_filter_accommodation, or with bind over an existing tree. The
 * component-free overloads forward DataBindingUtil's default component, so creation always reaches
 * the base class.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.activity_filter_accommodation: the accommodation filter.
 */
public abstract class ActivityFilterAccommodationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final RecyclerView rvAmenities;

  @NonNull
  public final SeekBar sbPrice;

  @NonNull
  public final Spinner spinnerPropertyType;

  @NonNull
  public final Spinner spinnerRoomType;

  /**
   * The included toolbar's binding; the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvPrice;

  /**
   * Each argument is stored once; the fields are final, so the view set cannot change for the life
   * of the binding. The accommodation subclass passes 1 for _localFieldCount, covering the toolbar
   * binding.
   */
  protected ActivityFilterAccommodationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, AppCompatButton btnClear, CoordinatorLayout coordinatorlayout,
      RecyclerView rvAmenities, SeekBar sbPrice, Spinner spinnerPropertyType,
      Spinner spinnerRoomType, ToolbarLayout2Binding tbView, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.coordinatorlayout = coordinatorlayout;
    this.rvAmenities = rvAmenities;
    this.sbPrice = sbPrice;
    this.spinnerPropertyType = spinnerPropertyType;
    this.spinnerRoomType = spinnerRoomType;
    this.tbView = tbView;
    this.tvPrice = tvPrice;
  }

  /**
   * When attachToRoot is false, root is used only for the root view's layout parameters.
   */
  @NonNull
  public static ActivityFilterAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterAccommodationBinding>inflateInternal(inflater, R.layout.activity_filter_accommodation, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back detached for the caller to place.
   */
  @NonNull
  public static ActivityFilterAccommodationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterAccommodationBinding>inflateInternal(inflater, R.layout.activity_filter_accommodation, null, false, component);
  }

  @NonNull
  public static ActivityFilterAccommodationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterAccommodationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding by this layout id; view must be the layout's root for the
    // cast to hold.
    return (ActivityFilterAccommodationBinding)bind(component, view, R.layout.activity_filter_accommodation);
  }
}
