/*
 * Gives typed access to the row_other_apps layout: an ImageView, a LinearLayoutCompat and a
 * TextView. The inflate overloads create a fresh view tree from the layout, with or without a
 * parent, and bind wraps a tree that was inflated earlier. Each overload without a component
 * argument forwards DataBindingUtil's default component, and the fields are final references set
 * once in the constructor.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowOtherAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayoutCompat llOtherApps;

  @NonNull
  public final TextView tvAppName;

  /**
   * A concrete subclass passes the views in field order; _localFieldCount is how many observable
   * fields the base class tracks.
   */
  protected RowOtherAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppIcon, LinearLayoutCompat llOtherApps, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.llOtherApps = llOtherApps;
    this.tvAppName = tvAppName;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only provides layout params.
   */
  @NonNull
  public static RowOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding library, which returns the binding matching
    // row_other_apps.
    return ViewDataBinding.<RowOtherAppsBinding>inflateInternal(inflater, R.layout.row_other_apps, root, attachToRoot, component);
  }

  @NonNull
  public static RowOtherAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no container layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<RowOtherAppsBinding>inflateInternal(inflater, R.layout.row_other_apps, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_other_apps layout; the library identifies it by
   * the layout tag on that root.
   */
  public static RowOtherAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOtherAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOtherAppsBinding)bind(component, view, R.layout.row_other_apps);
  }
}
