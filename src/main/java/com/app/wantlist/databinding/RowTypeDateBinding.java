/*
 * Binds the row_type_date layout to two typed fields: the EditText etDate and the Material
 * TextInputLayout tilDate. The static inflate methods create the layout and return the binding.
 * bind wraps a view already inflated from it. Every short overload fills in DataBindingUtil's
 * default component, then calls the deprecated overload, which passes R.layout.row_type_date to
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

public abstract class RowTypeDateBinding extends ViewDataBinding {
  /**
   * Text lives in this EditText. Hint and error display are TextInputLayout features, so those go
   * through tilDate.
   */
  @NonNull
  public final EditText etDate;

  @NonNull
  public final TextInputLayout tilDate;

  protected RowTypeDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDate, TextInputLayout tilDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDate = etDate;
    this.tilDate = tilDate;
  }

  @NonNull
  public static RowTypeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTypeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTypeDateBinding>inflateInternal(inflater, R.layout.row_type_date, root, attachToRoot, component);
  }

  /**
   * Same as a null root with attachToRoot false: the view is created detached, and the caller must
   * add it to a parent.
   */
  @NonNull
  public static RowTypeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTypeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTypeDateBinding>inflateInternal(inflater, R.layout.row_type_date, null, false, component);
  }

  public static RowTypeDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that bind(view) calls with the default component. The base-class result is
   * cast to this type.
   */
  @Deprecated
  public static RowTypeDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTypeDateBinding)bind(component, view, R.layout.row_type_date);
  }
}
