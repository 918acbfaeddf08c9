/*
 * Exposes the Spinner of the row_type_spinner layout through a final field set once in the
 * constructor. Instances come from the static inflate methods, which build the layout, or from
 * bind, which wraps existing views. Overloads lacking a component insert DataBindingUtil's default
 * component and call the deprecated ones, which pass R.layout.row_type_spinner to ViewDataBinding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowTypeSpinnerBinding extends ViewDataBinding {
  /**
   * Non-null and final: it refers to the same Spinner for the binding's whole life.
   */
  @NonNull
  public final Spinner spinner;

  /**
   * Stores the Spinner after the base class has taken the component, root view and local field
   * count.
   */
  protected RowTypeSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root at once; otherwise root only
   * supplies LayoutParams.
   */
  @NonNull
  public static RowTypeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTypeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTypeSpinnerBinding>inflateInternal(inflater, R.layout.row_type_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static RowTypeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Fixes a null root and false attachToRoot, so the view is returned unattached.
   */
  @NonNull
  @Deprecated
  public static RowTypeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTypeSpinnerBinding>inflateInternal(inflater, R.layout.row_type_spinner, null, false, component);
  }

  public static RowTypeSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTypeSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTypeSpinnerBinding)bind(component, view, R.layout.row_type_spinner);
  }
}
