/*
 * Holds typed references to the views with ids in the service detail layout, giving each view a
 * final field for its caller. The protected constructor stores views supplied by a subclass, and
 * three of them are nested bindings for included layouts: layoutNodata, layoutProgress and tbView.
 * The static inflate methods build the layout from R.layout.activity_service_detail through
 * ViewDataBinding.inflateInternal, while the bind methods wrap a tree already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBookNow;

  @NonNull
  public final AppCompatButton btnMessage;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final CircleImageView ivCustomer;

  @NonNull
  public final CircleImageView ivProvider;

  /**
   * Binding object for an included layout, so its inner views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNodata;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llData;

  /**
   * Declared a RelativeLayout even though its name starts with ll like the LinearLayout fields;
   * code that casts it must follow the type given here.
   */
  @NonNull
  public final RelativeLayout llFooter;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvCustomerLocation;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvLastAvailable;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNotAvailable;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProviderName;

  /**
   * Distinct from tvProviderName; each holds its own TextView, so setting one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView tvProviderName1;

  @NonNull
  public final TextView tvProviderPrice;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServiceDeliveryType;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceType;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the rest of the
   * arguments are stored unchanged in parameter order.
   */
  protected ActivityServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBookNow, AppCompatButton btnMessage, CoordinatorLayout coordinatorlayout,
      CircleImageView ivCustomer, CircleImageView ivProvider, LayoutNoDataBinding layoutNodata,
      LayoutProgressBarBinding layoutProgress, View line, LinearLayout llBottom,
      LinearLayout llCustomer, LinearLayout llData, RelativeLayout llFooter,
      LinearLayout llProvider, LinearLayout llTop, NestedScrollView nestedScrollview,
      RecyclerView rvGallery, ToolbarLayout2Binding tbView, TextView tvCustomerLocation,
      TextView tvCustomerName, TextView tvDesc, TextView tvHours, TextView tvLastAvailable,
      TextView tvLocation, TextView tvNotAvailable, TextView tvPrice, TextView tvProviderName,
      TextView tvProviderName1, TextView tvProviderPrice, TextView tvServiceCount,
      TextView tvServiceDeliveryType, TextView tvServiceName, TextView tvServiceType) {
    // The superclass constructor must run before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookNow = btnBookNow;
    this.btnMessage = btnMessage;
    this.coordinatorlayout = coordinatorlayout;
    this.ivCustomer = ivCustomer;
    this.ivProvider = ivProvider;
    this.layoutNodata = layoutNodata;
    this.layoutProgress = layoutProgress;
    this.line = line;
    this.llBottom = llBottom;
    this.llCustomer = llCustomer;
    this.llData = llData;
    this.llFooter = llFooter;
    this.llProvider = llProvider;
    this.llTop = llTop;
    this.nestedScrollview = nestedScrollview;
    this.rvGallery = rvGallery;
    this.tbView = tbView;
    this.tvCustomerLocation = tvCustomerLocation;
    this.tvCustomerName = tvCustomerName;
    this.tvDesc = tvDesc;
    this.tvHours = tvHours;
    this.tvLastAvailable = tvLastAvailable;
    this.tvLocation = tvLocation;
    this.tvNotAvailable = tvNotAvailable;
    this.tvPrice = tvPrice;
    this.tvProviderName = tvProviderName;
    this.tvProviderName1 = tvProviderName1;
    this.tvProviderPrice = tvProviderPrice;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceDeliveryType = tvServiceDeliveryType;
    this.tvServiceName = tvServiceName;
    this.tvServiceType = tvServiceType;
  }

  /**
   * When attachToRoot is true the layout is added to root; when false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and ready to hand to setContentView.
   */
  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is never attached here.
    return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from activity_service_detail; no new
   * inflation happens.
   */
  public static ActivityServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityServiceDetailBinding)bind(component, view, R.layout.activity_service_detail);
  }
}
