/*
 * Gives typed access to eleven views of the row_vehicle layout through final fields filled once by
 * the constructor: a FrameLayout flContainer, an ImageView ivDelete and nine TextViews. Instances
 * come only from the static inflate methods, which create the layout from R.layout.row_vehicle, or
 * from bind, which wraps an existing view tree. Every overload without a component first fetches
 * DataBindingUtil's default component, which is null unless one has been set, and then calls the
 * deprecated overload that hands everything to ViewDataBinding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Abstract, so callers get a concrete instance only through inflate or bind.
 */
public abstract class RowVehicleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The only ImageView exposed. Any click handling on it must be added by the caller, since
   * nothing here sets a listener.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDimension;

  @NonNull
  public final TextView tvMaxPayload;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvVehicleBrand;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvVehicleSubType;

  @NonNull
  public final TextView tvVehicleTowType;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Eleven views arrive by position, and nine of them are TextViews. Swapping two TextView
   * arguments would still compile but would point each field at the wrong view, so the order must
   * track the field list exactly.
   */
  protected RowVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivDelete, TextView tvDimension, TextView tvMaxPayload,
      TextView tvPassenger, TextView tvVehicleBrand, TextView tvVehicleName,
      TextView tvVehicleNumber, TextView tvVehicleSubType, TextView tvVehicleTowType,
      TextView tvVehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivDelete = ivDelete;
    this.tvDimension = tvDimension;
    this.tvMaxPayload = tvMaxPayload;
    this.tvPassenger = tvPassenger;
    this.tvVehicleBrand = tvVehicleBrand;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleSubType = tvVehicleSubType;
    this.tvVehicleTowType = tvVehicleTowType;
    this.tvVehicleType = tvVehicleType;
  }

  /**
   * root supplies LayoutParams for the layout's top view. With attachToRoot true, the view is also
   * added to root, and the binding is returned in both cases.
   */
  @NonNull
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowVehicleBinding>inflateInternal(inflater, R.layout.row_vehicle, root, attachToRoot, component);
  }

  /**
   * Inflates detached: with a null root, the layout_ attributes on the layout's root take effect
   * only after the caller adds the view to a parent.
   */
  @NonNull
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowVehicleBinding>inflateInternal(inflater, R.layout.row_vehicle, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_vehicle, so the eleven fields refer to that existing
   * tree rather than a new one.
   */
  public static RowVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowVehicleBinding)bind(component, view, R.layout.row_vehicle);
  }
}
