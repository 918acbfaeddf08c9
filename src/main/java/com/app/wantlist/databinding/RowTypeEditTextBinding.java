/*
 * Holds the EditText edittext and the TextInputLayout tilAns from the row_type_edit_text layout in
 * final fields. Static inflate methods create the layout, and bind methods adopt one that already
 * exists. The overloads without a component look up DataBindingUtil's default and delegate, so all
 * inflation and binding is done by ViewDataBinding with R.layout.row_type_edit_text.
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

/**
 * Abstract: callers never construct it directly but receive a concrete instance from inflate or
 * bind.
 */
public abstract class RowTypeEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextInputLayout tilAns;

  /**
   * Both views arrive already resolved from the layout. The constructor only stores them, after
   * the base class has taken the component, root and field count.
   */
  protected RowTypeEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittext, TextInputLayout tilAns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.tilAns = tilAns;
  }

  @NonNull
  public static RowTypeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflation path ends in inflateInternal with R.layout.row_type_edit_text; only root,
   * attachToRoot and component differ between callers.
   */
  @NonNull
  @Deprecated
  public static RowTypeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTypeEditTextBinding>inflateInternal(inflater, R.layout.row_type_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static RowTypeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTypeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTypeEditTextBinding>inflateInternal(inflater, R.layout.row_type_edit_text, null, false, component);
  }

  /**
   * Adopts an existing view tree instead of inflating, using the default component.
   */
  public static RowTypeEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTypeEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTypeEditTextBinding)bind(component, view, R.layout.row_type_edit_text);
  }
}
