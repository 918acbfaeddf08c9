/*
 * Defines the typed binding for the delivery-request list. It exposes the add Button, the root
 * CoordinatorLayout, the RecyclerView, the empty-state text and nested bindings for the included
 * progress-bar and toolbar layouts. The concrete subclass looks the views up and passes them to
 * the protected constructor. The static inflate and bind overloads resolve
 * R.layout.fragment_my_delivery_request through the library. The overloads without a component
 * forward with the default component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.fragment_my_delivery_request: the customer's delivery requests and the add
 * button.
 */
public abstract class FragmentMyDeliveryRequestBinding extends ViewDataBinding {
  /**
   * The binding wires no click handler to this button, so any listener must be attached in code.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * This holds the binding of the included progress layout, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * The fields are stored in the order received, and the subclass maps each one from a fixed index
   * in its bindings array.
   */
  protected FragmentMyDeliveryRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, CoordinatorLayout coordinatorlayout,
      LayoutProgressBarBinding layoutProgress, RecyclerView rvRequest, ToolbarLayout2Binding tbView,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.rvRequest = rvRequest;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentMyDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root contributes only layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentMyDeliveryRequestBinding>inflateInternal(inflater, R.layout.fragment_my_delivery_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The caller adds the returned root to a container.
    return ViewDataBinding.<FragmentMyDeliveryRequestBinding>inflateInternal(inflater, R.layout.fragment_my_delivery_request, null, false, component);
  }

  @NonNull
  public static FragmentMyDeliveryRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDeliveryRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so the view must be the root of this layout.
    return (FragmentMyDeliveryRequestBinding)bind(component, view, R.layout.fragment_my_delivery_request);
  }
}
