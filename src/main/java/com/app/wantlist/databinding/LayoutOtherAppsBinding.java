/*
 * Binds the layout_other_apps layout, exposing its close image and its RecyclerView as final
 * fields. Calls without a component fall back to DataBindingUtil's default component and forward
 * to the component-taking overload, which inflates or binds against that single layout id.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

public abstract class LayoutOtherAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOtherApps;

  /**
   * Assigns the two resolved views after the base constructor records the component, root view and
   * local field count.
   */
  protected LayoutOtherAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvOtherApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvOtherApps = rvOtherApps;
  }

  @NonNull
  public static LayoutOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding keeps one place, the four-argument overload, where the layout id is applied for
    // an inflate that uses a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOtherAppsBinding>inflateInternal(inflater, R.layout.layout_other_apps, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtherAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater does not apply the root element's layout parameters
    // from a container; the caller sets them when adding the view.
    return ViewDataBinding.<LayoutOtherAppsBinding>inflateInternal(inflater, R.layout.layout_other_apps, null, false, component);
  }

  public static LayoutOtherAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtherAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOtherAppsBinding)bind(component, view, R.layout.layout_other_apps);
  }
}
