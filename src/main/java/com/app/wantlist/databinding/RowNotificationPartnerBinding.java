/*
 * Gives typed access to the FrameLayout and two text views of the row_notification_partner layout.
 * Its fields match those of RowNotificationBinding, but it is tied to a different layout resource,
 * so a view inflated from one layout cannot be bound with the other class. inflate creates a new
 * tree from the layout, bind wraps an existing one, and the overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowNotificationPartnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotification;

  /**
   * The views arrive already looked up, in the order of the fields, and are stored once;
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected RowNotificationPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, TextView tvDate, TextView tvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvDate = tvDate;
    this.tvNotification = tvNotification;
  }

  /**
   * root supplies layout params; attachToRoot decides whether the new row is also added to it.
   */
  @NonNull
  public static RowNotificationPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id row_notification_partner selects which binding the library returns.
    return ViewDataBinding.<RowNotificationPartnerBinding>inflateInternal(inflater, R.layout.row_notification_partner, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<RowNotificationPartnerBinding>inflateInternal(inflater, R.layout.row_notification_partner, null, false, component);
  }

  /**
   * Works only on a view that is the root of an inflated row_notification_partner layout, because
   * the library reads that root's layout tag.
   */
  public static RowNotificationPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNotificationPartnerBinding)bind(component, view, R.layout.row_notification_partner);
  }
}
