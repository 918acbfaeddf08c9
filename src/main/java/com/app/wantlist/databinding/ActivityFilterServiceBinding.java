/*
 * Exposes typed references to the views of the activity_filter_service layout and provides static
 * factories that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id. Every bind overload ends in ViewDataBinding.bind. Where the caller passes no
 * component, DataBindingUtil's default component is filled in. The concrete subclass finds the
 * views, and each view field is final and set once in the constructor, so a binding always refers
 * to the views of a single inflated tree.
 */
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

public abstract class ActivityFilterServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etKeyword;

  /**
   * Declared as a TextView rather than an EditText, so only TextView methods are available through
   * this field.
   */
  @NonNull
  public final TextView etLocation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerServiceType;

  @NonNull
  public final Spinner spinnerSubcategory;

  /**
   * Holds the binding of the included toolbar layout, not a view; the toolbar's own views are
   * reached through that object's fields.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilKeyword;

  @NonNull
  public final TextInputLayout tilLocation;

  /**
   * The subclass passes the views in this parameter order after casting them from its lookup
   * array. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityFilterServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, AppCompatButton btnClear, CoordinatorLayout coordinatorlayout,
      EditText etKeyword, TextView etLocation, LinearLayout llBottom, Spinner spinnerCategory,
      Spinner spinnerServiceType, Spinner spinnerSubcategory, ToolbarLayout2Binding tbView,
      TextInputLayout tilKeyword, TextInputLayout tilLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.coordinatorlayout = coordinatorlayout;
    this.etKeyword = etKeyword;
    this.etLocation = etLocation;
    this.llBottom = llBottom;
    this.spinnerCategory = spinnerCategory;
    this.spinnerServiceType = spinnerServiceType;
    this.spinnerSubcategory = spinnerSubcategory;
    this.tbView = tbView;
    this.tilKeyword = tilKeyword;
    this.tilLocation = tilLocation;
  }

  @NonNull
  public static ActivityFilterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is created detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_service, null, false, component);
  }

  @NonNull
  public static ActivityFilterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterServiceBinding>inflateInternal(inflater, R.layout.activity_filter_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterServiceBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_filter_service; the base result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterServiceBinding)bind(component, view, R.layout.activity_filter_service);
  }
}
