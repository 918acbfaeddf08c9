/*
 * Holds typed references to the item_row_year layout: a parent LinearLayout and the TextView that
 * shows a year. Callers get an instance from an inflate overload, which inflates that layout, or
 * from bind, which wraps a view inflated from it earlier. The shorter overloads add
 * DataBindingUtil's default component and forward to the longer ones.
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

public abstract class ItemRowYearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView tvYear;

  protected ItemRowYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutParent, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ItemRowYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot must be false inside a RecyclerView adapter, because the list attaches each row
    // itself.
    return ViewDataBinding.<ItemRowYearBinding>inflateInternal(inflater, R.layout.item_row_year, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowYearBinding>inflateInternal(inflater, R.layout.item_row_year, null, false, component);
  }

  public static ItemRowYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowYearBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_row_year for the layout lookup and the cast to succeed.
    return (ItemRowYearBinding)bind(component, view, R.layout.item_row_year);
  }
}
