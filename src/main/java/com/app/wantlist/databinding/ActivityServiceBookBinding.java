/*
 * Holds typed references to the views with ids in the service booking layout, so callers reach
 * each view through a final field instead of looking it up. The abstract class only stores what
 * its protected constructor receives; a subclass does the lookup and passes the views in. The
 * static inflate methods build the layout from R.layout.activity_service_book through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view tree already inflated from
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is the usual entry point.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityServiceBookBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApplyCode;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etCouponCode;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etHours;

  @NonNull
  public final EditText etMultiPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etProviderName;

  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final EditText etTotalAmount;

  /**
   * Binding object for the included progress bar layout rather than a plain view, so its own views
   * are reached through this field.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout linlayFixServiceType;

  @NonNull
  public final LinearLayout linlayMultiHoursServiceType;

  @NonNull
  public final LinearLayout linlayTotalAmount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llServiceDeliveryType;

  @NonNull
  public final LinearLayoutCompat llServiceType;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTransportationFees;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RadioButton rbFixed;

  @NonNull
  public final RadioButton rbIn;

  @NonNull
  public final RadioButton rbMultiHour;

  @NonNull
  public final RadioButton rbOut;

  @NonNull
  public final RadioGroup rgServiceDeliveryType;

  @NonNull
  public final RadioGroup rgServiceType;

  @NonNull
  public final Spinner spinnerMultiHour;

  /**
   * Binding object for the included toolbar layout; like layoutProgress it is a nested binding.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilCouponCode;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilMultiPrice;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilProviderName;

  @NonNull
  public final TextInputLayout tilServiceName;

  @NonNull
  public final TextInputLayout tilTotalAmount;

  @NonNull
  public final TextView tvTransportationFees;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks; the booking
   * implementation passes 2, one for each included binding. Every other argument is stored as is,
   * so the caller decides which view lands in which field.
   */
  protected ActivityServiceBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApplyCode, AppCompatButton btnCancel, AppCompatButton btnConfirm,
      CoordinatorLayout coordinatorlayout, EditText etCouponCode, EditText etDate, EditText etHours,
      EditText etMultiPrice, EditText etPrice, EditText etProviderName, EditText etServiceName,
      EditText etTotalAmount, LayoutProgressBarBinding layoutProgress,
      LinearLayout linlayFixServiceType, LinearLayout linlayMultiHoursServiceType,
      LinearLayout linlayTotalAmount, LinearLayout llBottom,
      LinearLayoutCompat llServiceDeliveryType, LinearLayoutCompat llServiceType, LinearLayout llTop,
      LinearLayout llTransportationFees, NestedScrollView nestedScrollview, RadioButton rbFixed,
      RadioButton rbIn, RadioButton rbMultiHour, RadioButton rbOut, RadioGroup rgServiceDeliveryType,
      RadioGroup rgServiceType, Spinner spinnerMultiHour, ToolbarLayout2Binding tbView,
      TextInputLayout tilCouponCode, TextInputLayout tilDate, TextInputLayout tilMultiPrice,
      TextInputLayout tilPrice, TextInputLayout tilProviderName, TextInputLayout tilServiceName,
      TextInputLayout tilTotalAmount, TextView tvTransportationFees) {
    // Java requires the superclass constructor to run first, so ViewDataBinding is set up before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyCode = btnApplyCode;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.coordinatorlayout = coordinatorlayout;
    this.etCouponCode = etCouponCode;
    this.etDate = etDate;
    this.etHours = etHours;
    this.etMultiPrice = etMultiPrice;
    this.etPrice = etPrice;
    this.etProviderName = etProviderName;
    this.etServiceName = etServiceName;
    this.etTotalAmount = etTotalAmount;
    this.layoutProgress = layoutProgress;
    this.linlayFixServiceType = linlayFixServiceType;
    this.linlayMultiHoursServiceType = linlayMultiHoursServiceType;
    this.linlayTotalAmount = linlayTotalAmount;
    this.llBottom = llBottom;
    this.llServiceDeliveryType = llServiceDeliveryType;
    this.llServiceType = llServiceType;
    this.llTop = llTop;
    this.llTransportationFees = llTransportationFees;
    this.nestedScrollview = nestedScrollview;
    this.rbFixed = rbFixed;
    this.rbIn = rbIn;
    this.rbMultiHour = rbMultiHour;
    this.rbOut = rbOut;
    this.rgServiceDeliveryType = rgServiceDeliveryType;
    this.rgServiceType = rgServiceType;
    this.spinnerMultiHour = spinnerMultiHour;
    this.tbView = tbView;
    this.tilCouponCode = tilCouponCode;
    this.tilDate = tilDate;
    this.tilMultiPrice = tilMultiPrice;
    this.tilPrice = tilPrice;
    this.tilProviderName = tilProviderName;
    this.tilServiceName = tilServiceName;
    this.tilTotalAmount = tilTotalAmount;
    this.tvTransportationFees = tvTransportationFees;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityServiceBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding typed as this
    // class, so callers never pass a layout id themselves.
    return ViewDataBinding.<ActivityServiceBookBinding>inflateInternal(inflater, R.layout.activity_service_book, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated detached, which suits an activity that then passes the
   * binding's root view to setContentView.
   */
  @NonNull
  public static ActivityServiceBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to any view group.
    return ViewDataBinding.<ActivityServiceBookBinding>inflateInternal(inflater, R.layout.activity_service_book, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from activity_service_book; the binding
   * is built around that existing tree without inflating again.
   */
  public static ActivityServiceBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityServiceBookBinding)bind(component, view, R.layout.activity_service_book);
  }
}
