package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed view holder for the activity_add_service layout. Each field is assigned once in the
 * constructor and points at the view with the matching id, so layout ids and these fields must
 * change together.
 */
public abstract class ActivityAddServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddRow;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etFixPrice;

  @NonNull
  public final EditText etMultiPrice;

  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final EditText etTotalPassenger;

  /**
   * Binding of the included progress-bar layout rather than a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final FrameLayout llAddPhoto;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llFixedPrice;

  @NonNull
  public final LinearLayoutCompat llServiceType;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioButton rbBoth;

  @NonNull
  public final RadioButton rbFixed;

  @NonNull
  public final RadioButton rbMultiHour;

  @NonNull
  public final RadioGroup rgServiceType;

  @NonNull
  public final RecyclerView rvFixedRate;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerInterval;

  @NonNull
  public final Spinner spinnerSubcategory;

  /**
   * Binding of the included toolbar layout; like layoutProgress it is a nested binding, not a
   * view.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilDesc;

  @NonNull
  public final TextInputLayout tilFixPrice;

  @NonNull
  public final TextInputLayout tilMultiPrice;

  @NonNull
  public final TextInputLayout tilServiceName;

  @NonNull
  public final TextInputLayout tilTotalPassenger;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Every view arrives already resolved from the inflated hierarchy. Argument order is fixed by
   * this signature, so a caller passing them out of order puts views behind the wrong fields.
   */
  protected ActivityAddServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddRow, AppCompatButton btnCancel, AppCompatButton btnSubmit,
      CoordinatorLayout coordinatorlayout, EditText etDesc, EditText etFixPrice,
      EditText etMultiPrice, EditText etServiceName, EditText etTotalPassenger,
      LayoutProgressBarBinding layoutProgress, FrameLayout llAddPhoto, LinearLayout llBottom,
      LinearLayoutCompat llFixedPrice, LinearLayoutCompat llServiceType, LinearLayout llTop,
      RadioButton rbBoth, RadioButton rbFixed, RadioButton rbMultiHour, RadioGroup rgServiceType,
      RecyclerView rvFixedRate, RecyclerView rvPhotos, Spinner spinnerCategory,
      Spinner spinnerInterval, Spinner spinnerSubcategory, ToolbarLayout2Binding tbView,
      TextInputLayout tilDesc, TextInputLayout tilFixPrice, TextInputLayout tilMultiPrice,
      TextInputLayout tilServiceName, TextInputLayout tilTotalPassenger,
      TextView tvServiceType) {
    // _localFieldCount is the number of observed child objects the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddRow = btnAddRow;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.coordinatorlayout = coordinatorlayout;
    this.etDesc = etDesc;
    this.etFixPrice = etFixPrice;
    this.etMultiPrice = etMultiPrice;
    this.etServiceName = etServiceName;
    this.etTotalPassenger = etTotalPassenger;
    this.layoutProgress = layoutProgress;
    this.llAddPhoto = llAddPhoto;
    this.llBottom = llBottom;
    this.llFixedPrice = llFixedPrice;
    this.llServiceType = llServiceType;
    this.llTop = llTop;
    this.rbBoth = rbBoth;
    this.rbFixed = rbFixed;
    this.rbMultiHour = rbMultiHour;
    this.rgServiceType = rgServiceType;
    this.rvFixedRate = rvFixedRate;
    this.rvPhotos = rvPhotos;
    this.spinnerCategory = spinnerCategory;
    this.spinnerInterval = spinnerInterval;
    this.spinnerSubcategory = spinnerSubcategory;
    this.tbView = tbView;
    this.tilDesc = tilDesc;
    this.tilFixPrice = tilFixPrice;
    this.tilMultiPrice = tilMultiPrice;
    this.tilServiceName = tilServiceName;
    this.tilTotalPassenger = tilTotalPassenger;
    this.tvServiceType = tvServiceType;
  }

  @NonNull
  public static ActivityAddServiceBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new hierarchy is not added to root; root then only supplies
    // layout params.
    return ViewDataBinding.<ActivityAddServiceBinding>inflateInternal(inflater, R.layout.activity_add_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against one and the
    // hierarchy stays detached.
    return ViewDataBinding.<ActivityAddServiceBinding>inflateInternal(inflater, R.layout.activity_add_service, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_service layout.
   */
  public static ActivityAddServiceBinding bind(@NonNull View view) {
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
  public static ActivityAddServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id selects which binding is built, which is what makes this cast match.
    return (ActivityAddServiceBinding)bind(component, view, R.layout.activity_add_service);
  }
}
