/*
 * Gives typed access to the views of the fragment_my_purchase_history layout and creates instances
 * from that layout. All inflate overloads go to ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_purchase_history, and both bind overloads go to the base bind with that id.
 * The concrete subclass for that layout fills the public fields once through the protected
 * constructor, and the component-free overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.fragment_my_purchase_history: the user's purchases with search.
 */
public abstract class FragmentMyPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etSearch;

  /**
   * ivSearch is typed as a FrameLayout; the subclass casts slot 5 to FrameLayout, so the layout
   * must keep that view type.
   */
  @NonNull
  public final FrameLayout ivSearch;

  /**
   * This is an included layout's binding, not a view; its inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Receives views already found in the inflated tree. _localFieldCount lets the base class
   * allocate one observer slot per local field.
   */
  protected FragmentMyPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout, EditText etSearch,
      FrameLayout ivSearch, LayoutProgressBarBinding layoutProgress, RecyclerView rvHistory,
      ToolbarLayout2Binding tbView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutProgress = layoutProgress;
    this.rvHistory = rvHistory;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentMyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPurchaseHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached tree whose root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentMyPurchaseHistoryBinding>inflateInternal(inflater, R.layout.fragment_my_purchase_history, null, false, component);
  }

  @NonNull
  public static FragmentMyPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the tagged children of an already inflated view into the binding registered for
    // fragment_my_purchase_history, then narrows the returned base type.
    return (FragmentMyPurchaseHistoryBinding)bind(component, view, R.layout.fragment_my_purchase_history);
  }
}
