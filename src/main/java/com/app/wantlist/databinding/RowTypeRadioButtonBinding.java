/*
 * Wraps the row_type_radio_button layout and exposes its RadioButton through one final field. The
 * inflate methods create the layout from the resource id and return the binding. bind reuses a
 * view tree that already exists. Shorter overloads obtain DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call ViewDataBinding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowTypeRadioButtonBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes, so any other view in the layout has to be found by the
   * caller.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * Hands the component, root and field count to ViewDataBinding first, then keeps the RadioButton
   * it was given.
   */
  protected RowTypeRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static RowTypeRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTypeRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTypeRadioButtonBinding>inflateInternal(inflater, R.layout.row_type_radio_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root view is returned detached,
   * without LayoutParams from any container.
   */
  @NonNull
  public static RowTypeRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTypeRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTypeRadioButtonBinding>inflateInternal(inflater, R.layout.row_type_radio_button, null, false, component);
  }

  /**
   * For a view already inflated from row_type_radio_button, this returns its binding without
   * inflating again.
   */
  public static RowTypeRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTypeRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTypeRadioButtonBinding)bind(component, view, R.layout.row_type_radio_button);
  }
}
