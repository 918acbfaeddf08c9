/*
 * Exposes the product filter screen's views as typed, non-null fields, so activity code can reach
 * them without findViewById. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_filter_product, and ViewDataBinding builds the concrete subclass that
 * fills these fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Binding for R.layout.activity_filter_product: the product filter with its server-defined fields
 * in llDynamic.
 */
public abstract class ActivityFilterProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final SeekBar sbPrice;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerSubcategory;

  @NonNull
  public final ToggleButton tbAvailable;

  /**
   * This is the binding of the included toolbar_layout2, not a View, so reach the toolbar's own
   * views through its fields.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * tells ViewDataBinding how many observed slots to reserve; the concrete class passes 1, for
   * tbView.
   */
  protected ActivityFilterProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, AppCompatButton btnClear, CoordinatorLayout coordinatorlayout,
      LinearLayout llDynamic, SeekBar sbPrice, Spinner spinnerCategory, Spinner spinnerSubcategory,
      ToggleButton tbAvailable, ToolbarLayout2Binding tbView, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.coordinatorlayout = coordinatorlayout;
    this.llDynamic = llDynamic;
    this.sbPrice = sbPrice;
    this.spinnerCategory = spinnerCategory;
    this.spinnerSubcategory = spinnerSubcategory;
    this.tbAvailable = tbAvailable;
    this.tbView = tbView;
    this.tvPrice = tvPrice;
  }

  /**
   * Inflates with the app-wide default component. With attachToRoot true the layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly; a null component is allowed and is passed
   * on unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityFilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterProductBinding>inflateInternal(inflater, R.layout.activity_filter_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityFilterProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterProductBinding>inflateInternal(inflater, R.layout.activity_filter_product, null, false, component);
  }

  /**
   * Wraps an existing root view of activity_filter_product instead of inflating a new one.
   */
  @NonNull
  public static ActivityFilterProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast narrows it to this type.
    return (ActivityFilterProductBinding)bind(component, view, R.layout.activity_filter_product);
  }
}
