/*
 * Defines the typed binding for the map layout and the static factories that produce it. A factory
 * either inflates R.layout.fragment_location or attaches to a view that was already inflated.
 * Every path ends in ViewDataBinding.inflateInternal or bind with that layout id, and the library
 * then builds the concrete subclass registered for the layout.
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
 * Binding for R.layout.fragment_location: the map tab; its map fragment is found by R.id.map,
 * so it has no view fields.
 */
public abstract class FragmentLocationBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed objects; the concrete subclass
   * passes 0.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever component was set on DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back detached and the caller
    // must place it.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_location tree, because the layout id passed here
    // picks the binding class that is built.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
