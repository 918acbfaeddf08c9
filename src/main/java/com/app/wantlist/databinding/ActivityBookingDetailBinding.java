/*
 * Declares the typed view holder for the booking-detail screen: one public final field per
 * identified view, plus the bindings of the included toolbar and progress-bar layouts. A subclass
 * supplies every view through the protected constructor. Callers get an instance only through the
 * static inflate and bind methods. The inflate overloads without a component use DataBindingUtil's
 * default component, and every inflate path ends in inflateInternal with
 * R.layout.activity_booking_detail; bind wraps a view that was already inflated from that layout.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

import com.app.wantlist.R;
import com.app.wantlist.widget.ContentWrappingViewPager;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityBookingDetailBinding extends ViewDataBinding {
  /**
   * Every field is set once in the constructor and never reassigned, and each is marked non-null
   * for callers.
   */
  @NonNull
  public final Button btnAcceptService;

  @NonNull
  public final AppCompatButton btnBookNow;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEndSerivce;

  @NonNull
  public final Button btnExtendService;

  @NonNull
  public final AppCompatButton btnRaiseDispute;

  @NonNull
  public final Button btnRejectService;

  @NonNull
  public final Button btnTrackService;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final FrameLayout flTrackService;

  @NonNull
  public final CircleImageView ivCustomer;

  @NonNull
  public final CircleImageView ivProvider;

  /**
   * Holds the binding of the included progress-bar layout, not a view; its inner views are reached
   * through this binding.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAcceptRejectButton;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancelButton;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llExtendEndButton;

  /**
   * Declared as a RelativeLayout although it shares the ll prefix of the LinearLayout fields.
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
  public final TabLayout tabBooking;

  /**
   * Binding of the included toolbar layout, whose views are reached the same way as those of
   * layoutProgress.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCustomerLocation;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvPostedDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProviderLocation;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvProviderPhone;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ContentWrappingViewPager vpDetail;

  /**
   * Parameters follow the alphabetical order of the fields. A subclass must pass views in exactly
   * this order, because two adjacent parameters of the same type, such as the many TextViews,
   * would be swapped without any error. _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected ActivityBookingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAcceptService, AppCompatButton btnBookNow, Button btnCancel, Button btnEndSerivce,
      Button btnExtendService, AppCompatButton btnRaiseDispute, Button btnRejectService,
      Button btnTrackService, CoordinatorLayout coordinatorlayout, FrameLayout flTrackService,
      CircleImageView ivCustomer, CircleImageView ivProvider, LayoutProgressBarBinding layoutProgress,
      View line, LinearLayout llAcceptRejectButton, LinearLayout llBottom,
      LinearLayout llCancelButton, LinearLayout llCustomer, LinearLayout llData,
      LinearLayout llExtendEndButton, RelativeLayout llFooter, LinearLayout llProvider,
      LinearLayout llTop, NestedScrollView nestedScrollview, TabLayout tabBooking,
      ToolbarLayout2Binding tbView, TextView tvCategory, TextView tvCustomerLocation,
      TextView tvCustomerName, TextView tvCustomerPhone, TextView tvDesc, TextView tvHours,
      TextView tvPostedDate, TextView tvPrice, TextView tvProviderLocation, TextView tvProviderName,
      TextView tvProviderPhone, TextView tvServiceName, TextView tvServiceType, TextView tvStatus,
      ContentWrappingViewPager vpDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptService = btnAcceptService;
    this.btnBookNow = btnBookNow;
    this.btnCancel = btnCancel;
    this.btnEndSerivce = btnEndSerivce;
    this.btnExtendService = btnExtendService;
    this.btnRaiseDispute = btnRaiseDispute;
    this.btnRejectService = btnRejectService;
    this.btnTrackService = btnTrackService;
    this.coordinatorlayout = coordinatorlayout;
    this.flTrackService = flTrackService;
    this.ivCustomer = ivCustomer;
    this.ivProvider = ivProvider;
    this.layoutProgress = layoutProgress;
    this.line = line;
    this.llAcceptRejectButton = llAcceptRejectButton;
    this.llBottom = llBottom;
    this.llCancelButton = llCancelButton;
    this.llCustomer = llCustomer;
    this.llData = llData;
    this.llExtendEndButton = llExtendEndButton;
    this.llFooter = llFooter;
    this.llProvider = llProvider;
    this.llTop = llTop;
    this.nestedScrollview = nestedScrollview;
    this.tabBooking = tabBooking;
    this.tbView = tbView;
    this.tvCategory = tvCategory;
    this.tvCustomerLocation = tvCustomerLocation;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDesc = tvDesc;
    this.tvHours = tvHours;
    this.tvPostedDate = tvPostedDate;
    this.tvPrice = tvPrice;
    this.tvProviderLocation = tvProviderLocation;
    this.tvProviderName = tvProviderName;
    this.tvProviderPhone = tvProviderPhone;
    this.tvServiceName = tvServiceName;
    this.tvServiceType = tvServiceType;
    this.tvStatus = tvStatus;
    this.vpDetail = vpDetail;
  }

  @NonNull
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component; root and attachToRoot act as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<ActivityBookingDetailBinding>inflateInternal(inflater, R.layout.activity_booking_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityBookingDetailBinding>inflateInternal(inflater, R.layout.activity_booking_detail, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_booking_detail, using the default
   * component.
   */
  public static ActivityBookingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the view against the given layout id; the cast holds only when the view
    // came from that layout.
    return (ActivityBookingDetailBinding)bind(component, view, R.layout.activity_booking_detail);
  }
}
