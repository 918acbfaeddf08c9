package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed view holder for activity_add_vehicle. Each field is set once and refers to the view with
 * the matching id, so layout ids and fields must move together.
 */
public abstract class ActivityAddVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etDriverName;

  @NonNull
  public final EditText etFacePhoto;

  @NonNull
  public final EditText etH;

  @NonNull
  public final EditText etInsurancePhoto;

  @NonNull
  public final EditText etL;

  @NonNull
  public final EditText etLicensePhoto;

  @NonNull
  public final EditText etMaxPayload;

  @NonNull
  public final EditText etOwnershipPhoto;

  @NonNull
  public final EditText etTotalPassenger;

  @NonNull
  public final EditText etVehicleBrand;

  @NonNull
  public final EditText etVehicleName;

  @NonNull
  public final EditText etVehicleNumber;

  @NonNull
  public final EditText etVehicleSubType;

  @NonNull
  public final EditText etW;

  /**
   * Binding of the included partner progress-bar layout, not a plain view; its views are reached
   * through it.
   */
  @NonNull
  public final LayoutProgressBarPartnerBinding layoutProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Spinner spinnerDimensionUnit;

  @NonNull
  public final Spinner spinnerTowType;

  @NonNull
  public final Spinner spinnerVehicleType;

  @NonNull
  public final Spinner spinnerWeightUnit;

  /**
   * Binding of the included partner toolbar layout; like layoutProgress it is a nested binding.
   */
  @NonNull
  public final ToolbarLayout2PartnerBinding tbView;

  @NonNull
  public final TextInputLayout tilDriverName;

  @NonNull
  public final TextInputLayout tilFacePhoto;

  @NonNull
  public final TextInputLayout tilInsurancePhoto;

  @NonNull
  public final TextInputLayout tilLicensePhoto;

  @NonNull
  public final TextInputLayout tilOwnershipPhoto;

  @NonNull
  public final TextInputLayout tilPayload;

  @NonNull
  public final TextInputLayout tilTotalPassenger;

  @NonNull
  public final TextInputLayout tilVehicleBrand;

  @NonNull
  public final TextInputLayout tilVehicleName;

  @NonNull
  public final TextInputLayout tilVehicleNumber;

  @NonNull
  public final TextInputLayout tilVehicleSubType;

  @NonNull
  public final TextView tvAddProduct;

  /**
   * Every view comes in already resolved. Argument order is fixed by this signature, so a caller
   * passing them out of order puts views behind the wrong fields.
   */
  protected ActivityAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSubmit, CoordinatorLayout coordinatorlayout,
      EditText etDriverName, EditText etFacePhoto, EditText etH, EditText etInsurancePhoto,
      EditText etL, EditText etLicensePhoto, EditText etMaxPayload, EditText etOwnershipPhoto,
      EditText etTotalPassenger, EditText etVehicleBrand, EditText etVehicleName,
      EditText etVehicleNumber, EditText etVehicleSubType, EditText etW,
      LayoutProgressBarPartnerBinding layoutProgress, LinearLayout llBottom, LinearLayout llTop,
      Spinner spinnerDimensionUnit, Spinner spinnerTowType, Spinner spinnerVehicleType,
      Spinner spinnerWeightUnit, ToolbarLayout2PartnerBinding tbView,
      TextInputLayout tilDriverName, TextInputLayout tilFacePhoto,
      TextInputLayout tilInsurancePhoto, TextInputLayout tilLicensePhoto,
      TextInputLayout tilOwnershipPhoto, TextInputLayout tilPayload,
      TextInputLayout tilTotalPassenger, TextInputLayout tilVehicleBrand,
      TextInputLayout tilVehicleName, TextInputLayout tilVehicleNumber,
      TextInputLayout tilVehicleSubType, TextView tvAddProduct) {
    // _localFieldCount tells the base class how many observed child objects to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.coordinatorlayout = coordinatorlayout;
    this.etDriverName = etDriverName;
    this.etFacePhoto = etFacePhoto;
    this.etH = etH;
    this.etInsurancePhoto = etInsurancePhoto;
    this.etL = etL;
    this.etLicensePhoto = etLicensePhoto;
    this.etMaxPayload = etMaxPayload;
    this.etOwnershipPhoto = etOwnershipPhoto;
    this.etTotalPassenger = etTotalPassenger;
    this.etVehicleBrand = etVehicleBrand;
    this.etVehicleName = etVehicleName;
    this.etVehicleNumber = etVehicleNumber;
    this.etVehicleSubType = etVehicleSubType;
    this.etW = etW;
    this.layoutProgress = layoutProgress;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.spinnerDimensionUnit = spinnerDimensionUnit;
    this.spinnerTowType = spinnerTowType;
    this.spinnerVehicleType = spinnerVehicleType;
    this.spinnerWeightUnit = spinnerWeightUnit;
    this.tbView = tbView;
    this.tilDriverName = tilDriverName;
    this.tilFacePhoto = tilFacePhoto;
    this.tilInsurancePhoto = tilInsurancePhoto;
    this.tilLicensePhoto = tilLicensePhoto;
    this.tilOwnershipPhoto = tilOwnershipPhoto;
    this.tilPayload = tilPayload;
    this.tilTotalPassenger = tilTotalPassenger;
    this.tilVehicleBrand = tilVehicleBrand;
    this.tilVehicleName = tilVehicleName;
    this.tilVehicleNumber = tilVehicleNumber;
    this.tilVehicleSubType = tilVehicleSubType;
    this.tvAddProduct = tvAddProduct;
  }

  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if
   * your containing component is not an Activity, Fragment, or Binding (e.g. another
   * ViewDataBinding). If you are binding in one of those classes, pass in "this" as the first
   * parameter to {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new hierarchy stays out of root; root then only supplies layout
    // params.
    return ViewDataBinding.<ActivityAddVehicleBinding>inflateInternal(inflater, R.layout.activity_add_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if
   * your containing component is not an Activity, Fragment, or Binding (e.g. another
   * ViewDataBinding). If you are binding in one of those classes, pass in "this" as the first
   * parameter to {@link #inflate(LayoutInflater)}
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout params are not resolved and the hierarchy stays detached.
    return ViewDataBinding.<ActivityAddVehicleBinding>inflateInternal(inflater, R.layout.activity_add_vehicle, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_vehicle layout.
   */
  public static ActivityAddVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter, Use this method only if
   * your containing component is not an Activity, Fragment, or Binding (e.g. another
   * ViewDataBinding). If you are binding in one of those classes, pass in "this" as the first
   * parameter to {@link #bind(View)}
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAddVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id selects which binding is built, which is what makes this cast match.
    return (ActivityAddVehicleBinding)bind(component, view, R.layout.activity_add_vehicle);
  }
}
