/*
 * Created either by inflating activity_filter_food or by bind over an already inflated tree. Both
 * routes end in a base-class call that returns the concrete subclass, which fills the four final
 * fields. The overloads without a component forward DataBindingUtil's default component to their
 * deprecated counterparts.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Binding for R.layout.activity_filter_food: a filter screen with its toolbar and apply and clear
 * buttons.
 */
public abstract class ActivityFilterFoodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  /**
   * Just stores the four references; the food subclass passes 1 for _localFieldCount, its single
   * observed slot being the toolbar binding.
   */
  protected ActivityFilterFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, AppCompatButton btnClear, CoordinatorLayout coordinatorlayout,
      ToolbarLayout2Binding tbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.coordinatorlayout = coordinatorlayout;
    this.tbView = tbView;
  }

  /**
   * root lends layout parameters; the tree joins it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFilterFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterFoodBinding>inflateInternal(inflater, R.layout.activity_filter_food, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, leaving placement of binding.getRoot() to the caller.
   */
  @NonNull
  public static ActivityFilterFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterFoodBinding>inflateInternal(inflater, R.layout.activity_filter_food, null, false, component);
  }

  @NonNull
  public static ActivityFilterFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of activity_filter_food, the layout id given to the
    // base bind.
    return (ActivityFilterFoodBinding)bind(component, view, R.layout.activity_filter_food);
  }
}
