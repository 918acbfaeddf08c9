/*
 * Gives typed access to the service-provider search tab's views and offers static factories that
 * inflate R.layout.fragment_search_tab_service_provider or bind a tree already inflated from it.
 * Each overload without a component argument supplies DataBindingUtil's default component and
 * forwards to its deprecated counterpart. That counterpart hands the layout id to ViewDataBinding,
 * and every factory returns this abstract type. The constructor fixes all four fields for the
 * binding's lifetime.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.fragment_search_tab_service_provider: the service providers tab of the
 * search results.
 */
public abstract class FragmentSearchTabServiceProviderBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * This field is the binding of the included progress-bar layout rather than a view, so that
   * layout's own bindings are reached through it.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RecyclerView rvProvider;

  @NonNull
  public final TextView tvNoData;

  /**
   * Views arrive already located by a subclass. _localFieldCount gives the number of observed
   * fields that subclass tracks.
   */
  protected FragmentSearchTabServiceProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout,
      LayoutProgressBarBinding layoutProgress, RecyclerView rvProvider, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.rvProvider = rvProvider;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentSearchTabServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTabServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must attach
    // the returned view.
    return ViewDataBinding.<FragmentSearchTabServiceProviderBinding>inflateInternal(inflater, R.layout.fragment_search_tab_service_provider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchTabServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTabServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentSearchTabServiceProviderBinding>inflateInternal(inflater, R.layout.fragment_search_tab_service_provider, null, false, component);
  }

  @NonNull
  public static FragmentSearchTabServiceProviderBinding bind(@NonNull View view) {
    // Binds with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTabServiceProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view tree having been inflated from the service-provider tab layout.
    return (FragmentSearchTabServiceProviderBinding)bind(component, view, R.layout.fragment_search_tab_service_provider);
  }
}
