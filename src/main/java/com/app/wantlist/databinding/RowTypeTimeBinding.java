/*
 * Binds the row_type_time layout to an EditText etTime and a Material TextInputLayout tilTime,
 * both final fields set by the constructor. Static inflate methods create the layout, and bind
 * wraps views that already exist. The overloads without a component obtain DataBindingUtil's
 * default and delegate to the deprecated ones, which pass R.layout.row_type_time to
 * ViewDataBinding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RowTypeTimeBinding extends ViewDataBinding {
  /**
   * Holds the entered text. The TextInputLayout in tilTime handles hint and error display for it.
   */
  @NonNull
  public final EditText etTime;

  @NonNull
  public final TextInputLayout tilTime;

  /**
   * Parameter order matches the fields: the EditText first, then the TextInputLayout, each stored
   * once after super has run.
   */
  protected RowTypeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTime, TextInputLayout tilTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTime = etTime;
    this.tilTime = tilTime;
  }

  @NonNull
  public static RowTypeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. All inflation of row_type_time ends here, with root, attachToRoot and component
   * passed to inflateInternal as given.
   */
  @NonNull
  @Deprecated
  public static RowTypeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTypeTimeBinding>inflateInternal(inflater, R.layout.row_type_time, root, attachToRoot, component);
  }

  @NonNull
  public static RowTypeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTypeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTypeTimeBinding>inflateInternal(inflater, R.layout.row_type_time, null, false, component);
  }

  /**
   * Attaches to an existing view from row_type_time using the default component, instead of
   * inflating a new one.
   */
  public static RowTypeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTypeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTypeTimeBinding)bind(component, view, R.layout.row_type_time);
  }
}
