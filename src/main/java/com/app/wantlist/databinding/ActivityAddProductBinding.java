/*
 * Exposes the views of the activity_add_product layout as final typed fields, and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated. The
 * protected constructor only stores the views it is handed; a subclass locates them in the tree
 * and passes them in. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to a deprecated variant, which passes
 * R.layout.activity_add_product to ViewDataBinding. Included layouts appear as nested bindings
 * (layoutProgress, tbView) rather than as plain views, so their inner views are reached through
 * those bindings.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityAddProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etH;

  @NonNull
  public final EditText etL;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etProductExpiry;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etQty;

  @NonNull
  public final EditText etW;

  @NonNull
  public final EditText etWeight;

  /**
   * Nested binding for an included layout rather than a View, so the views inside it are read from
   * this object's own fields.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final FrameLayout llAddPhoto;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerDimensionUnit;

  @NonNull
  public final Spinner spinnerSubcategory;

  @NonNull
  public final Spinner spinnerWeightUnit;

  /**
   * Nested binding for the included toolbar layout; like layoutProgress it has its own change
   * tracking, which this binding observes.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilDesc;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilProductExpiry;

  @NonNull
  public final TextInputLayout tilProductName;

  @NonNull
  public final TextInputLayout tilQty;

  @NonNull
  public final TextInputLayout tilWeight;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters follow a fixed order that the subclass matches position by position when it casts
   * its slot array, so adding or reordering a view here means changing that call too.
   * _localFieldCount is the number of observed objects the base class tracks;
   * ActivityAddProductBindingImpl passes 2, one per nested binding.
   */
  protected ActivityAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSubmit, CoordinatorLayout coordinatorlayout,
      EditText etDesc, EditText etH, EditText etL, EditText etPrice, EditText etProductExpiry,
      EditText etProductName, EditText etQty, EditText etW, EditText etWeight,
      LayoutProgressBarBinding layoutProgress, FrameLayout llAddPhoto, LinearLayout llBottom,
      LinearLayout llDynamic, LinearLayout llTop, RecyclerView rvAddress, RecyclerView rvPhotos,
      Spinner spinnerCategory, Spinner spinnerDimensionUnit, Spinner spinnerSubcategory,
      Spinner spinnerWeightUnit, ToolbarLayout2Binding tbView, TextInputLayout tilDesc,
      TextInputLayout tilPrice, TextInputLayout tilProductExpiry, TextInputLayout tilProductName,
      TextInputLayout tilQty, TextInputLayout tilWeight, TextView tvAddAddress, TextView tvAddProduct,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.coordinatorlayout = coordinatorlayout;
    this.etDesc = etDesc;
    this.etH = etH;
    this.etL = etL;
    this.etPrice = etPrice;
    this.etProductExpiry = etProductExpiry;
    this.etProductName = etProductName;
    this.etQty = etQty;
    this.etW = etW;
    this.etWeight = etWeight;
    this.layoutProgress = layoutProgress;
    this.llAddPhoto = llAddPhoto;
    this.llBottom = llBottom;
    this.llDynamic = llDynamic;
    this.llTop = llTop;
    this.rvAddress = rvAddress;
    this.rvPhotos = rvPhotos;
    this.spinnerCategory = spinnerCategory;
    this.spinnerDimensionUnit = spinnerDimensionUnit;
    this.spinnerSubcategory = spinnerSubcategory;
    this.spinnerWeightUnit = spinnerWeightUnit;
    this.tbView = tbView;
    this.tilDesc = tilDesc;
    this.tilPrice = tilPrice;
    this.tilProductExpiry = tilProductExpiry;
    this.tilProductName = tilProductName;
    this.tilQty = tilQty;
    this.tilWeight = tilWeight;
    this.tvAddAddress = tvAddAddress;
    this.tvAddProduct = tvAddProduct;
    this.tvNoData = tvNoData;
  }

  /**
   * A null root is allowed; with attachToRoot true the inflated tree is added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by id and returns the binding attached to the new tree;
   * the component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProductBinding>inflateInternal(inflater, R.layout.activity_add_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and its root layout parameters
   * are not resolved against a container.
   */
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityAddProductBinding>inflateInternal(inflater, R.layout.activity_add_product, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_add_product, for example one set as content
   * elsewhere, the default component is filled in here.
   */
  @NonNull
  public static ActivityAddProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the base lookup builds, and the cast relies on that
    // id being activity_add_product.
    return (ActivityAddProductBinding)bind(component, view, R.layout.activity_add_product);
  }
}
