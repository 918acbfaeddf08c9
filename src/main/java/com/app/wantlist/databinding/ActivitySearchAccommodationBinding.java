/*
 * Gives typed access to the accommodation search layout. Each view with an id becomes a final
 * field, and the two included layouts appear as their own binding objects rather than as views.
 * The static inflate and bind methods hand the layout id to ViewDataBinding and cast the result,
 * and the subclass ActivitySearchAccommodationBindingImpl fills the fields through the protected
 * constructor.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.activity_search_accommodation: the accommodation search results grid
 * with its sort and filter bar.
 */
public abstract class ActivitySearchAccommodationBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Holds the binding of the included progress-bar layout, not a View. Reach its views through
   * this object's own fields.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvAccommodation;

  /**
   * Binding of the included toolbar_layout2 layout. Every screen in this package that has a
   * toolbar uses this same type.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * A subclass passes in the views it located. _localFieldCount sizes the base class's table of
   * observed fields; the Impl passes 2, one for each included binding.
   */
  protected ActivitySearchAccommodationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout,
      LayoutProgressBarBinding layoutProgress, LinearLayout llFilter, LinearLayout llSort,
      RecyclerView rvAccommodation, ToolbarLayout2Binding tbView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.llFilter = llFilter;
    this.llSort = llSort;
    this.rvAccommodation = rvAccommodation;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivitySearchAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters and the new views stay detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAccommodationBinding>inflateInternal(inflater, R.layout.activity_search_accommodation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAccommodationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAccommodationBinding>inflateInternal(inflater, R.layout.activity_search_accommodation, null, false, component);
  }

  @NonNull
  public static ActivitySearchAccommodationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAccommodationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that is already inflated. The cast holds only when view is the root of an
    // activity_search_accommodation hierarchy.
    return (ActivitySearchAccommodationBinding)bind(component, view, R.layout.activity_search_accommodation);
  }
}
