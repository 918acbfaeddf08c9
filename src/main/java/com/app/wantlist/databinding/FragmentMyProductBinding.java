/*
 * Gives typed access to the views of the fragment_my_product layout and creates instances from
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_product, and both bind overloads end in the base bind with the same id. The
 * concrete subclass chosen for that layout then fills the public fields exactly once through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_my_product: the user's uploaded products with search and add.
 */
public abstract class FragmentMyProductBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flAdd;

  /**
   * This holds the binding of an included layout, not a view; the progress layout's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Receives views already located in the inflated tree. _localFieldCount goes to the base class,
   * which keeps one observer slot per local field.
   */
  protected FragmentMyProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorlayout, EditText etSearch, FrameLayout flAdd,
      LayoutProgressBarBinding layoutProgress, RecyclerView rvProduct, ToolbarLayout2Binding tbView,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.etSearch = etSearch;
    this.flAdd = flAdd;
    this.layoutProgress = layoutProgress;
    this.rvProduct = rvProduct;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the layout is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProductBinding>inflateInternal(inflater, R.layout.fragment_my_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached tree, so the root's layout params
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentMyProductBinding>inflateInternal(inflater, R.layout.fragment_my_product, null, false, component);
  }

  @NonNull
  public static FragmentMyProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the tagged children of an already inflated view into the binding registered for
    // fragment_my_product; the cast narrows the base type that call returns.
    return (FragmentMyProductBinding)bind(component, view, R.layout.fragment_my_product);
  }
}
