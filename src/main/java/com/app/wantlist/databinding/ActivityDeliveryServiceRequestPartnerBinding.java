/*
 * Declares typed references to the views of the partner's delivery request layout: accept and deny
 * buttons, a vehicle spinner, location and detail rows, and the included toolbar and progress bar
 * bindings. The static inflate and bind factories all resolve through ViewDataBinding using
 * R.layout.activity_delivery_service_request_partner, and the data binding library builds the
 * concrete binding for that layout. The protected constructor just stores the views its subclass
 * passes in, and factories without a component argument use DataBindingUtil's default.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class ActivityDeliveryServiceRequestPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnDeny;

  /**
   * Root of the layout, supplied by the subclass as the first slot of its array.
   */
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivTo;

  /**
   * An included binding, not a View; its progress views live inside it.
   */
  @NonNull
  public final LayoutProgressBarPartnerBinding layoutProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llData;

  /**
   * Row containers such as this and the other detail rows are plain LinearLayouts; nothing here
   * changes their visibility.
   */
  @NonNull
  public final LinearLayout llDimension;

  @NonNull
  public final LinearLayout llPackageDetails;

  @NonNull
  public final LinearLayout llPassenger;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * No adapter or listener is attached in this class; the code using the binding supplies the
   * items.
   */
  @NonNull
  public final Spinner spinnerVehicle;

  /**
   * Included toolbar binding; its own views are reached through this object.
   */
  @NonNull
  public final ToolbarLayout2PartnerBinding tbView;

  @NonNull
  public final TextView tvDimension;

  @NonNull
  public final TextView tvDropOffLocation;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPickUpLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameters are in a fixed order that the concrete subclass must follow when casting from its
   * slot array; _localFieldCount is the number of observed includes it tracks.
   */
  protected ActivityDeliveryServiceRequestPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAccept, AppCompatButton btnDeny,
      CoordinatorLayout coordinatorlayout, ImageView ivFrom, ImageView ivTo,
      LayoutProgressBarPartnerBinding layoutProgress, LinearLayout llBottom, LinearLayout llData,
      LinearLayout llDimension, LinearLayout llPackageDetails, LinearLayout llPassenger,
      LinearLayout llTop, LinearLayout llWeight, Spinner spinnerVehicle,
      ToolbarLayout2PartnerBinding tbView, TextView tvDimension, TextView tvDropOffLocation,
      TextView tvPassenger, TextView tvPickUpLocation, TextView tvTime, TextView tvTitle,
      TextView tvWeight) {
    // Base setup runs before the fields are copied, so every public field holds its reference once
    // construction ends.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDeny = btnDeny;
    this.coordinatorlayout = coordinatorlayout;
    this.ivFrom = ivFrom;
    this.ivTo = ivTo;
    this.layoutProgress = layoutProgress;
    this.llBottom = llBottom;
    this.llData = llData;
    this.llDimension = llDimension;
    this.llPackageDetails = llPackageDetails;
    this.llPassenger = llPassenger;
    this.llTop = llTop;
    this.llWeight = llWeight;
    this.spinnerVehicle = spinnerVehicle;
    this.tbView = tbView;
    this.tvDimension = tvDimension;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvPassenger = tvPassenger;
    this.tvPickUpLocation = tvPickUpLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ActivityDeliveryServiceRequestPartnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component so a globally configured one still reaches this binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryServiceRequestPartnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place the returned root in the
    // hierarchy.
    return ViewDataBinding.<ActivityDeliveryServiceRequestPartnerBinding>inflateInternal(inflater, R.layout.activity_delivery_service_request_partner, null, false, component);
  }

  @NonNull
  public static ActivityDeliveryServiceRequestPartnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component variant of the overload below, with the caller's parent and attach
    // choice passed through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryServiceRequestPartnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is false, root only contributes layout parameters; if true, the new tree is
    // added to it.
    return ViewDataBinding.<ActivityDeliveryServiceRequestPartnerBinding>inflateInternal(inflater, R.layout.activity_delivery_service_request_partner, root, attachToRoot, component);
  }

  public static ActivityDeliveryServiceRequestPartnerBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, the view being its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryServiceRequestPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id and the result is cast down to this type.
    return (ActivityDeliveryServiceRequestPartnerBinding)bind(component, view, R.layout.activity_delivery_service_request_partner);
  }
}
