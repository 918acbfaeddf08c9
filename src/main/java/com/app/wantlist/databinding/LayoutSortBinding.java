/*
 * Exposes the label and RecyclerView of the layout_sort layout as final fields, created by
 * inflating that layout or by binding a view already inflated from it. Calls without a component
 * use DataBindingUtil's default component and forward to overloads that pass the layout id on.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

public abstract class LayoutSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelSort;

  @NonNull
  public final RecyclerView rvSort;

  /**
   * Stores the two views after the base constructor takes the component, root view and local field
   * count.
   */
  protected LayoutSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelSort, RecyclerView rvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelSort = labelSort;
    this.rvSort = rvSort;
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSortBinding>inflateInternal(inflater, R.layout.layout_sort, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflate with no parent, so root attributes that need a container are not applied
    // until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSortBinding>inflateInternal(inflater, R.layout.layout_sort, null, false, component);
  }

  public static LayoutSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result using the same id as both inflate paths.
    return (LayoutSortBinding)bind(component, view, R.layout.layout_sort);
  }
}
