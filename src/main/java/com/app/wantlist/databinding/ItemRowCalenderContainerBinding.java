/*
 * Exposes a calendar container layout as typed fields: a LinearLayout and two RecyclerView lists,
 * one named for days and one for the calendar. The inflate overloads build the views from
 * item_row_calender_container, and bind adopts an existing view of that layout. Each short
 * overload forwards to a longer one with DataBindingUtil's default component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

public abstract class ItemRowCalenderContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCalendar;

  /**
   * The two lists are separate views, so each needs its own adapter and layout manager before it
   * shows any items.
   */
  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvDays;

  protected ItemRowCalenderContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCalendar, RecyclerView rvCalendar,
      RecyclerView rvDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCalendar = layoutCalendar;
    this.rvCalendar = rvCalendar;
    this.rvDays = rvDays;
  }

  @NonNull
  public static ItemRowCalenderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowCalenderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowCalenderContainerBinding>inflateInternal(inflater, R.layout.item_row_calender_container, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowCalenderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRowCalenderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root has no layout parameters
    // until a caller adds it to a parent.
    return ViewDataBinding.<ItemRowCalenderContainerBinding>inflateInternal(inflater, R.layout.item_row_calender_container, null, false, component);
  }

  public static ItemRowCalenderContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRowCalenderContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBindingUtil resolves the binding from the layout id, so view is expected to have been
    // inflated from item_row_calender_container.
    return (ItemRowCalenderContainerBinding)bind(component, view, R.layout.item_row_calender_container);
  }
}
