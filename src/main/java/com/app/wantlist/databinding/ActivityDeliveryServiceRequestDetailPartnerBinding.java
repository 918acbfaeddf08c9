/*
 * Declares typed references to every id'd view of the partner's delivery request detail layout,
 * together with the bindings of its included toolbar and progress bar, and offers static inflate
 * and bind factories. Every factory routes through ViewDataBinding with
 * R.layout.activity_delivery_service_request_detail_partner, and the data binding library
 * constructs the concrete binding for that layout. The protected constructor only stores the views
 * it is handed; overloads without a component argument fill in DataBindingUtil's default
 * component.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDeliveryServiceRequestDetailPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEndRide;

  @NonNull
  public final AppCompatButton btnStartRide;

  /**
   * Root view of the layout, slot 0 in the concrete binding's array.
   */
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivTo;

  /**
   * A binding object, not a View; the progress bar's own views are reached through it.
   */
  @NonNull
  public final LayoutProgressBarPartnerBinding layoutProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Binding of the included toolbar; its views are reached through this object rather than through
   * findViewById.
   */
  @NonNull
  public final ToolbarLayout2PartnerBinding tbView;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDropOffLocation;

  @NonNull
  public final TextView tvPickUpLocation;

  @NonNull
  public final TextView tvSmsPassenger;

  @NonNull
  public final TextView tvUserName;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the subclass passes
   * views already cast from its slot array, in exactly this parameter order.
   */
  protected ActivityDeliveryServiceRequestDetailPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEndRide, AppCompatButton btnStartRide,
      CoordinatorLayout coordinatorlayout, ImageView ivFrom, CircleImageView ivProfile,
      ImageView ivTo, LayoutProgressBarPartnerBinding layoutProgress, LinearLayout llBottom,
      LinearLayout llData, LinearLayout llTop, ToolbarLayout2PartnerBinding tbView,
      TextView tvCustomerName, TextView tvCustomerPhone, TextView tvDriverName,
      TextView tvDropOffLocation, TextView tvPickUpLocation, TextView tvSmsPassenger,
      TextView tvUserName) {
    // The base constructor must run first; the assignments below only copy references, so every
    // field is set before any subclass logic runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndRide = btnEndRide;
    this.btnStartRide = btnStartRide;
    this.coordinatorlayout = coordinatorlayout;
    this.ivFrom = ivFrom;
    this.ivProfile = ivProfile;
    this.ivTo = ivTo;
    this.layoutProgress = layoutProgress;
    this.llBottom = llBottom;
    this.llData = llData;
    this.llTop = llTop;
    this.tbView = tbView;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDriverName = tvDriverName;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvPickUpLocation = tvPickUpLocation;
    this.tvSmsPassenger = tvSmsPassenger;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityDeliveryServiceRequestDetailPartnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component, so a component set globally through DataBindingUtil
    // still applies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryServiceRequestDetailPartnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a view hierarchy.
    return ViewDataBinding.<ActivityDeliveryServiceRequestDetailPartnerBinding>inflateInternal(inflater, R.layout.activity_delivery_service_request_detail_partner, null, false, component);
  }

  @NonNull
  public static ActivityDeliveryServiceRequestDetailPartnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but lets the caller pick a parent and decide whether the root
    // is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryServiceRequestDetailPartnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDeliveryServiceRequestDetailPartnerBinding>inflateInternal(inflater, R.layout.activity_delivery_service_request_detail_partner, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout; the view should be that layout's root.
   */
  public static ActivityDeliveryServiceRequestDetailPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryServiceRequestDetailPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this abstract type.
    return (ActivityDeliveryServiceRequestDetailPartnerBinding)bind(component, view, R.layout.activity_delivery_service_request_detail_partner);
  }
}
