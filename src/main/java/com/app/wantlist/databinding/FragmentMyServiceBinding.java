/*
 * Gives typed access to the views of the fragment_my_service layout: an add button, a list, an
 * empty-state text, and the included toolbar and progress bindings. A subclass assigns the public
 * fields once, through the protected constructor. The static inflate overloads create the view
 * tree, and the bind overloads wrap a tree that already exists. Every path uses the same layout
 * resource.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

public abstract class FragmentMyServiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * This holds the binding object of the included progress layout, not a view.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvService;

  /**
   * The included toolbar is also exposed through its own binding object.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Fields are assigned in the order of the parameters. The subclass must pass its slots in that
   * same order, or the casts would place views in the wrong fields.
   */
  protected FragmentMyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, CoordinatorLayout coordinatorlayout, LayoutProgressBarBinding layoutProgress,
      LinearLayout llBottom, LinearLayout llTop, RecyclerView rvService, ToolbarLayout2Binding tbView,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvService = rvService;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  /**
   * When attachToRoot is false, the parent only provides layout params. A fragment's onCreateView
   * normally passes false.
   */
  @NonNull
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyServiceBinding>inflateInternal(inflater, R.layout.fragment_my_service, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and does not attach, so the root has no layout params until it is added to
   * a container.
   */
  @NonNull
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyServiceBinding>inflateInternal(inflater, R.layout.fragment_my_service, null, false, component);
  }

  /**
   * The view passed in must have been inflated from fragment_my_service. The cast below depends on
   * that.
   */
  public static FragmentMyServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyServiceBinding)bind(component, view, R.layout.fragment_my_service);
  }
}
