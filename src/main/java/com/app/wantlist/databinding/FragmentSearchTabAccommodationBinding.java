/*
 * Exposes the accommodation search tab's views as final fields and offers static factories that
 * either inflate the layout or bind a view tree that is already inflated. The overloads without a
 * component argument fill in DataBindingUtil's default component and pass through to the
 * deprecated overloads. Those overloads hand R.layout.fragment_search_tab_accommodation to
 * ViewDataBinding, and every factory returns this abstract type. The fields are set once in the
 * constructor and never reassigned.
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
 * Binding for R.layout.fragment_search_tab_accommodation: the accommodation tab of the search
 * results.
 */
public abstract class FragmentSearchTabAccommodationBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * This is the binding of the included progress-bar layout rather than a plain view, so that
   * layout's own bindings are reached through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RecyclerView rvAccommodation;

  @NonNull
  public final TextView tvNoData;

  /**
   * Receives views that a subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observed fields the subclass tracks.
   */
  protected FragmentSearchTabAccommodationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout,
      LayoutProgressBarBinding layoutProgress, RecyclerView rvAccommodation, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.rvAccommodation = rvAccommodation;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentSearchTabAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTabAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentSearchTabAccommodationBinding>inflateInternal(inflater, R.layout.fragment_search_tab_accommodation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchTabAccommodationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTabAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // not attached to any parent.
    return ViewDataBinding.<FragmentSearchTabAccommodationBinding>inflateInternal(inflater, R.layout.fragment_search_tab_accommodation, null, false, component);
  }

  @NonNull
  public static FragmentSearchTabAccommodationBinding bind(@NonNull View view) {
    // Binds with the default component, just as the matching inflate overload does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTabAccommodationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast expects that tree to have come from this layout.
    return (FragmentSearchTabAccommodationBinding)bind(component, view, R.layout.fragment_search_tab_accommodation);
  }
}
