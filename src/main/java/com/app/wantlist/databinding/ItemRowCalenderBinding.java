/*
 * Wraps the views of the item_row_calender layout as typed fields: a day text inside a day
 * container inside a parent row. The static inflate methods inflate that layout and return its
 * binding, and bind wraps a view that was already inflated from it. Overloads without a component
 * pass DataBindingUtil's default component, so every path ends in one ViewDataBinding call.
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

public abstract class ItemRowCalenderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextView txtDay;

  /**
   * Subclasses pass in views already found in the inflated tree, and _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ItemRowCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDay, LinearLayout layoutParent, TextView txtDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDay = layoutDay;
    this.layoutParent = layoutParent;
    this.txtDay = txtDay;
  }

  @NonNull
  public static ItemRowCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new row is not added to root, but root still supplies its layout
    // parameters.
    return ViewDataBinding.<ItemRowCalenderBinding>inflateInternal(inflater, R.layout.item_row_calender, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowCalenderBinding>inflateInternal(inflater, R.layout.item_row_calender, null, false, component);
  }

  public static ItemRowCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from item_row_calender.
    return (ItemRowCalenderBinding)bind(component, view, R.layout.item_row_calender);
  }
}
