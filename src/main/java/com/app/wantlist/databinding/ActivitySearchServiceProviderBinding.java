/*
 * Offers inflate and bind entry points for the service-provider search layout. Callers reach its
 * views only through getRoot, since the class declares none. Each overload passes
 * R.layout.activity_search_service_provider to ViewDataBinding and casts the result to this type,
 * which ActivitySearchServiceProviderBindingImpl extends.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Binding for R.layout.activity_search_service_provider: no code reads its views, so it has no
 * view fields.
 */
public abstract class ActivitySearchServiceProviderBinding extends ViewDataBinding {
  /**
   * ActivitySearchServiceProviderBindingImpl passes 0 for _localFieldCount, because it observes
   * nothing.
   */
  protected ActivitySearchServiceProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySearchServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchServiceProviderBinding>inflateInternal(inflater, R.layout.activity_search_service_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated views have no parent until the caller
    // adds them.
    return ViewDataBinding.<ActivitySearchServiceProviderBinding>inflateInternal(inflater, R.layout.activity_search_service_provider, null, false, component);
  }

  @NonNull
  public static ActivitySearchServiceProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchServiceProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_search_service_provider hierarchy.
    return (ActivitySearchServiceProviderBinding)bind(component, view, R.layout.activity_search_service_provider);
  }
}
