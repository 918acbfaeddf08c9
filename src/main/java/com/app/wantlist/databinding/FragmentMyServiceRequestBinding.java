/*
 * Gives typed access to the views of the fragment_my_service_request layout: a list inside its own
 * container, an empty-state text, two linear sections, and the included toolbar and progress
 * bindings. A subclass assigns the public final fields once, through the protected constructor.
 * The inflate overloads build the view tree, and the bind overloads attach to one that already
 * exists. All paths use the same layout resource.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

public abstract class FragmentMyServiceRequestBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * This is the binding of the included progress layout, not a view. Its inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llRecycle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvRequest;

  /**
   * The included toolbar is likewise exposed as its own binding object.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * The local field count goes to the base class to size its observer slots. The subclass passes
   * 2, one slot for each included binding.
   */
  protected FragmentMyServiceRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout,
      LayoutProgressBarBinding layoutProgress, LinearLayout llBottom, LinearLayoutCompat llRecycle,
      LinearLayout llTop, RecyclerView rvRequest, ToolbarLayout2Binding tbView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.llBottom = llBottom;
    this.llRecycle = llRecycle;
    this.llTop = llTop;
    this.rvRequest = rvRequest;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params. This is the normal call from
   * a fragment's onCreateView.
   */
  @NonNull
  public static FragmentMyServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyServiceRequestBinding>inflateInternal(inflater, R.layout.fragment_my_service_request, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the root has no layout params until it is placed in a
   * container.
   */
  @NonNull
  public static FragmentMyServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyServiceRequestBinding>inflateInternal(inflater, R.layout.fragment_my_service_request, null, false, component);
  }

  /**
   * Works only for a view inflated from fragment_my_service_request. The two-argument overload
   * casts the result to this type.
   */
  public static FragmentMyServiceRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyServiceRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyServiceRequestBinding)bind(component, view, R.layout.fragment_my_service_request);
  }
}
