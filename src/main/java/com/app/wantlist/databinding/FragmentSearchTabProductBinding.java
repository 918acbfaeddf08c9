/*
 * Gives typed access to the product search tab's views and offers static factories that inflate
 * R.layout.fragment_search_tab_product or bind to a view tree that is already inflated. Each
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to its deprecated counterpart. That counterpart calls ViewDataBinding with the layout id. The
 * four view fields are assigned once, in the constructor.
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
 * Binding for R.layout.fragment_search_tab_product: the products tab of the search results.
 */
public abstract class FragmentSearchTabProductBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Holds the included progress-bar layout's binding, not a view, so that layout's own bindings
   * are reached through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvNoData;

  /**
   * A subclass locates the views and passes them in. _localFieldCount is the number of observed
   * fields that the subclass tracks.
   */
  protected FragmentSearchTabProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout,
      LayoutProgressBarBinding layoutProgress, RecyclerView rvProduct, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.rvProduct = rvProduct;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentSearchTabProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTabProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only contributes layout parameters, and the caller
    // attaches the returned root.
    return ViewDataBinding.<FragmentSearchTabProductBinding>inflateInternal(inflater, R.layout.fragment_search_tab_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchTabProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTabProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view carries no parent layout parameters.
    return ViewDataBinding.<FragmentSearchTabProductBinding>inflateInternal(inflater, R.layout.fragment_search_tab_product, null, false, component);
  }

  @NonNull
  public static FragmentSearchTabProductBinding bind(@NonNull View view) {
    // Uses the default component, the same way the matching inflate overload does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchTabProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from the product tab layout.
    return (FragmentSearchTabProductBinding)bind(component, view, R.layout.fragment_search_tab_product);
  }
}
