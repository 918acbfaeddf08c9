/*
 * Wraps the row_type_checkbox layout, whose single exposed view is a CheckBox, so callers reach it
 * through the checkBox field instead of looking it up by id. The inflate overloads build the views
 * from R.layout.row_type_checkbox. The bind overloads attach to a view already built from that
 * layout. Variants without a component supply DataBindingUtil's default one before delegating.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * There is no public constructor, so instances come only from inflate or bind, which yield a
 * concrete subclass.
 */
public abstract class RowTypeCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  protected RowTypeCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  @NonNull
  public static RowTypeCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. component may be null, and the three-argument overload ends here after
   * adding the default component.
   */
  @NonNull
  @Deprecated
  public static RowTypeCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTypeCheckboxBinding>inflateInternal(inflater, R.layout.row_type_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static RowTypeCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTypeCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTypeCheckboxBinding>inflateInternal(inflater, R.layout.row_type_checkbox, null, false, component);
  }

  /**
   * Use on a view already inflated from row_type_checkbox to get its binding without creating a
   * second copy of the layout.
   */
  public static RowTypeCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTypeCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTypeCheckboxBinding)bind(component, view, R.layout.row_type_checkbox);
  }
}
