/*
 * Exposes the calendar screen's views as typed fields: the calendar, the previous and next arrows,
 * the month label, the coordinator root and the included progress bar's own binding. Instances
 * come from R.layout.fragment_calendar, through inflateInternal in the inflate overloads or the
 * base bind in the bind overloads. The short forms fill in DataBindingUtil's default component.
 * The subclass maps the views and hands them to the protected constructor, which stores each one
 * in a final field.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.p_v.flexiblecalendar.FlexibleCalendarView;

/**
 * Binding for R.layout.fragment_calendar: the property availability calendar with its month
 * header.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  /**
   * The type is fixed to FlexibleCalendarView, so the layout must declare that class for the cast
   * in the subclass to succeed.
   */
  @NonNull
  public final FlexibleCalendarView calendarView;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final TextView tvMonth;

  /**
   * Arguments are matched by position in the alphabetical order of the field names. A caller that
   * reorders them can swap the two ImageViews without any compile error.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexibleCalendarView calendarView, CoordinatorLayout coordinatorlayout, ImageView ivNext,
      ImageView ivPrevious, LayoutProgressBarBinding layoutProgress, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.coordinatorlayout = coordinatorlayout;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.layoutProgress = layoutProgress;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
