/*
 * Holds the views of the row_schedule layout, an availability toggle and four text views, and
 * offers static factories for the binding. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.row_schedule and return the concrete binding for
 * the new tree. bind attaches a binding to a view inflated elsewhere. Both fall back to
 * DataBindingUtil's global component when none is given.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Binding for R.layout.row_schedule: one day of the user's schedule.
 */
public abstract class RowScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton tbAvailable;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  protected RowScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton tbAvailable, TextView tvAllDay, TextView tvDay, TextView tvEndTime,
      TextView tvStartTime) {
    // Passes the observed-field count up before the final view fields are assigned; they stay
    // fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tbAvailable = tbAvailable;
    this.tvAllDay = tvAllDay;
    this.tvDay = tvDay;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowScheduleBinding>inflateInternal(inflater, R.layout.row_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attachToRoot false, the returned root stands alone until the caller
    // adds it to a container.
    return ViewDataBinding.<RowScheduleBinding>inflateInternal(inflater, R.layout.row_schedule, null, false, component);
  }

  @NonNull
  public static RowScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowScheduleBinding)bind(component, view, R.layout.row_schedule);
  }
}
