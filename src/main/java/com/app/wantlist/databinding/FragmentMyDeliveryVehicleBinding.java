/*
 * Defines the typed binding for the partner's vehicle list. It exposes the root CoordinatorLayout,
 * a floating add button, a top LinearLayout, the RecyclerView, the empty-state text and nested
 * bindings for the partner progress-bar and toolbar layouts. The concrete subclass supplies the
 * views to the protected constructor. The static inflate and bind overloads reach the library with
 * R.layout.fragment_my_delivery_vehicle, and the versions without a component pass the default
 * one.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for R.layout.fragment_my_delivery_vehicle: the partner's vehicles and the add button.
 */
public abstract class FragmentMyDeliveryVehicleBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * No listener is bound here, so the screen code attaches the add action itself.
   */
  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * The type is the partner variant of the progress binding, which differs from the one used by
   * the customer screens.
   */
  @NonNull
  public final LayoutProgressBarPartnerBinding layoutProgress;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvVehicle;

  /**
   * This is the partner toolbar binding. Its inner views are reached through this object, not
   * through this class.
   */
  @NonNull
  public final ToolbarLayout2PartnerBinding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * The subclass passes 2 as the local field count, one slot for each nested binding, and takes
   * each view from a fixed array index.
   */
  protected FragmentMyDeliveryVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout, FloatingActionButton fabAdd,
      LayoutProgressBarPartnerBinding layoutProgress, LinearLayout llTop, RecyclerView rvVehicle,
      ToolbarLayout2PartnerBinding tbView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.fabAdd = fabAdd;
    this.layoutProgress = layoutProgress;
    this.llTop = llTop;
    this.rvVehicle = rvVehicle;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentMyDeliveryVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default DataBindingUtil component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDeliveryVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the result is left
    // detached.
    return ViewDataBinding.<FragmentMyDeliveryVehicleBinding>inflateInternal(inflater, R.layout.fragment_my_delivery_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDeliveryVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDeliveryVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent. The returned root view must be added by the caller.
    return ViewDataBinding.<FragmentMyDeliveryVehicleBinding>inflateInternal(inflater, R.layout.fragment_my_delivery_vehicle, null, false, component);
  }

  @NonNull
  public static FragmentMyDeliveryVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDeliveryVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must be the root of this layout.
    return (FragmentMyDeliveryVehicleBinding)bind(component, view, R.layout.fragment_my_delivery_vehicle);
  }
}
