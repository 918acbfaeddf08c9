/*
 * Holds final references to the two views of the row_property_type layout, a LinearLayout and a
 * TextView, and provides static factories that either inflate that layout or wrap a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the row_property_type layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowPropertyTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvName;

  /**
   * A subclass passes in the views it located in the layout. Because the fields are final, these
   * references stay fixed for the life of the binding.
   */
  protected RowPropertyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llData, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.tvName = tvName;
  }

  @NonNull
  public static RowPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPropertyTypeBinding>inflateInternal(inflater, R.layout.row_property_type, root, attachToRoot, component);
  }

  @NonNull
  public static RowPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPropertyTypeBinding>inflateInternal(inflater, R.layout.row_property_type, null, false, component);
  }

  @NonNull
  public static RowPropertyTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPropertyTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPropertyTypeBinding)bind(component, view, R.layout.row_property_type);
  }
}
