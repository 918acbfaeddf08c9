/*
 * Holds final references to the views of the activity_delivery_request layout, including the
 * included toolbar's ToolbarLayout2Binding, plus the static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_delivery_request, and bind looks up a binding for an already inflated tree by
 * the same id. Either way, a subclass constructor receives the located views and fills these
 * fields. The component-free overloads pass DataBindingUtil.getDefaultComponent(), so only the
 * deprecated forms forward a caller's component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityDeliveryRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCalculate;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etH;

  @NonNull
  public final EditText etL;

  @NonNull
  public final EditText etNoOfPassenger;

  @NonNull
  public final EditText etW;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivTransparent;

  @NonNull
  public final LinearLayout linlayDeliveryType;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Spinner spinnerDeliveryType;

  @NonNull
  public final Spinner spinnerDimensionUnit;

  @NonNull
  public final Spinner spinnerWeightUnit;

  /**
   * This layout's toolbar binding is ToolbarLayout2Binding, unlike the contact support screen's
   * ToolbarLayout2PartnerBinding, so code written against one toolbar type does not accept the
   * other.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilDropOffLocation;

  @NonNull
  public final TextInputLayout tilNoOfPassenger;

  @NonNull
  public final TextInputLayout tilPickUpLocation;

  @NonNull
  public final TextInputLayout tilWeight;

  @NonNull
  public final TextView tvDropOff;

  @NonNull
  public final TextView tvPickUp;

  /**
   * Parameters are in alphabetical order of field name, not slot order, so a subclass must match
   * views to parameters by name. For example, etH precedes etL here even though etH comes from
   * slot 22 and etL from slot 21.
   */
  protected ActivityDeliveryRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCalculate, AppCompatButton btnCancel,
      CardView cardView, CoordinatorLayout coordinatorlayout, EditText etH, EditText etL,
      EditText etNoOfPassenger, EditText etW, EditText etWeight, FrameLayout flMap,
      ImageView ivTransparent, LinearLayout linlayDeliveryType, LinearLayout llBottom,
      LinearLayout llTop, ScrollView scrollview, Spinner spinnerDeliveryType,
      Spinner spinnerDimensionUnit, Spinner spinnerWeightUnit, ToolbarLayout2Binding tbView,
      TextInputLayout tilDropOffLocation, TextInputLayout tilNoOfPassenger,
      TextInputLayout tilPickUpLocation, TextInputLayout tilWeight, TextView tvDropOff,
      TextView tvPickUp) {
    // The observed child count goes to the base class before any field is set. The fields are
    // final, so each is assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalculate = btnCalculate;
    this.btnCancel = btnCancel;
    this.cardView = cardView;
    this.coordinatorlayout = coordinatorlayout;
    this.etH = etH;
    this.etL = etL;
    this.etNoOfPassenger = etNoOfPassenger;
    this.etW = etW;
    this.etWeight = etWeight;
    this.flMap = flMap;
    this.ivTransparent = ivTransparent;
    this.linlayDeliveryType = linlayDeliveryType;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.scrollview = scrollview;
    this.spinnerDeliveryType = spinnerDeliveryType;
    this.spinnerDimensionUnit = spinnerDimensionUnit;
    this.spinnerWeightUnit = spinnerWeightUnit;
    this.tbView = tbView;
    this.tilDropOffLocation = tilDropOffLocation;
    this.tilNoOfPassenger = tilNoOfPassenger;
    this.tilPickUpLocation = tilPickUpLocation;
    this.tilWeight = tilWeight;
    this.tvDropOff = tvDropOff;
    this.tvPickUp = tvPickUp;
  }

  @NonNull
  public static ActivityDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and inflate(inflater) differ only in
    // whether a parent and an attach flag are given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when not null, supplies layout params for the top view, and attachToRoot decides
    // whether that view is also added to root.
    return ViewDataBinding.<ActivityDeliveryRequestBinding>inflateInternal(inflater, R.layout.activity_delivery_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root detached, so the caller must add getRoot()
    // to a parent or window.
    return ViewDataBinding.<ActivityDeliveryRequestBinding>inflateInternal(inflater, R.layout.activity_delivery_request, null, false, component);
  }

  public static ActivityDeliveryRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the top view of activity_delivery_request; the lookup is keyed by that layout
    // id, which makes the cast hold.
    return (ActivityDeliveryRequestBinding)bind(component, view, R.layout.activity_delivery_request);
  }
}
