/*
 * Gives typed access to the views of the fragment_my_property layout and creates instances from
 * that layout. Each inflate overload calls ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_property, and each bind overload calls the base bind with that id. The
 * concrete subclass for the layout assigns the public fields once through the protected
 * constructor, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.fragment_my_property: the user's listed properties and the add button.
 */
public abstract class FragmentMyPropertyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * This is an included layout's binding, not a view; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Arguments follow field order, not slot order: the subclass passes btnAdd from slot 4 before
   * the root from slot 0. _localFieldCount sizes the base class's observer slots.
   */
  protected FragmentMyPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, CoordinatorLayout coordinatorlayout, LayoutProgressBarBinding layoutProgress,
      RecyclerView rvProperty, ToolbarLayout2Binding tbView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.rvProperty = rvProperty;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentMyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPropertyBinding>inflateInternal(inflater, R.layout.fragment_my_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned tree is detached and its root layout params are
    // not resolved against a parent.
    return ViewDataBinding.<FragmentMyPropertyBinding>inflateInternal(inflater, R.layout.fragment_my_property, null, false, component);
  }

  @NonNull
  public static FragmentMyPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view's tagged children into the binding registered for
    // fragment_my_property; the cast narrows the returned base type.
    return (FragmentMyPropertyBinding)bind(component, view, R.layout.fragment_my_property);
  }
}
