/*
 * Wraps the layout_message_badge layout, a FrameLayout and a badge TextView, in typed fields. The
 * inflate overloads build the layout and return its binding, and bind wraps a view already built
 * from it. The short overloads add DataBindingUtil's default component and forward to the longer
 * ones.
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

public abstract class LayoutMessageBadgeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final TextView tvMessageBadge;

  /**
   * Sets the two final view fields after the base constructor has stored the root and the
   * component.
   */
  protected LayoutMessageBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMessage, TextView tvMessageBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMessage = flMessage;
    this.tvMessageBadge = tvMessageBadge;
  }

  @NonNull
  public static LayoutMessageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the view; the inflated root is available from getRoot.
    return ViewDataBinding.<LayoutMessageBadgeBinding>inflateInternal(inflater, R.layout.layout_message_badge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMessageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageBadgeBinding>inflateInternal(inflater, R.layout.layout_message_badge, null, false, component);
  }

  public static LayoutMessageBadgeBinding bind(@NonNull View view) {
    // bind reuses a view inflated elsewhere from layout_message_badge and gives the same typed
    // fields as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMessageBadgeBinding)bind(component, view, R.layout.layout_message_badge);
  }
}
