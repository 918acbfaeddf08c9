/*
 * Holds the typed view handles for the favourite-property screen layout and the static methods
 * that produce them. All inflate and bind overloads end in a ViewDataBinding library call keyed by
 * R.layout.fragment_favorite_property. The result is the concrete subclass, whose constructor has
 * already set these fields from the inflated tree. Overloads without a component argument fill it
 * with DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_favorite_property: the favourite properties list with its
 * remove-all action.
 */
public abstract class FragmentFavoritePropertyBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Binding of the included progress-bar layout rather than a plain view; its inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RecyclerView rvFavorite;

  /**
   * Binding of the included toolbar layout, used the same way as layoutProgress.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRemoveAll;

  /**
   * Called only by a subclass constructor with views already found in the tree; _localFieldCount
   * is the number of observable slots that subclass watches.
   */
  protected FragmentFavoritePropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout,
      LayoutProgressBarBinding layoutProgress, RecyclerView rvFavorite,
      ToolbarLayout2Binding tbView, TextView tvNoData, TextView tvRemoveAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.rvFavorite = rvFavorite;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
    this.tvRemoveAll = tvRemoveAll;
  }

  @NonNull
  public static FragmentFavoritePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater unchanged; when attachToRoot is false, root only
    // supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritePropertyBinding>inflateInternal(inflater, R.layout.fragment_favorite_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root receives no container layout
    // parameters.
    return ViewDataBinding.<FragmentFavoritePropertyBinding>inflateInternal(inflater, R.layout.fragment_favorite_property, null, false, component);
  }

  @NonNull
  public static FragmentFavoritePropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritePropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view has to be the root of an inflated fragment_favorite_property tree; the cast depends on
    // the library returning the binding class mapped to that layout id.
    return (FragmentFavoritePropertyBinding)bind(component, view, R.layout.fragment_favorite_property);
  }
}
