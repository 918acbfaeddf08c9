/*
 * Exposes the layout_no_data layout, a LinearLayoutCompat container and a message TextView, as
 * typed fields. Callers get it from an inflate overload, which inflates that layout, or from bind
 * on a view already inflated from it. The overloads without a component fetch DataBindingUtil's
 * default component and forward.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class LayoutNoDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llNoData;

  @NonNull
  public final TextView tvNoData;

  protected LayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llNoData, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and has no parent layout parameters until it
    // is added to a container.
    return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, null, false, component);
  }

  public static LayoutNoDataBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_no_data.
    return (LayoutNoDataBinding)bind(component, view, R.layout.layout_no_data);
  }
}
