/*
 * Declares typed handles for the home screen layout: a search field and button, a banner ViewPager
 * with its dot indicator, and three recycler strips for services, recent products and recent
 * properties. Each strip has an empty-state text and a view-all link. The inflate and bind
 * overloads all end in a ViewDataBinding library call keyed by R.layout.fragment_home. They return
 * the concrete subclass, whose constructor has already filled these fields. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.wantlist.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for R.layout.fragment_home: the customer home: search box, banner pager and the
 * services, products and properties strips.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * DotsIndicator from the viewpagerdotsindicator library; it shows the position of a ViewPager
   * once the code using this binding attaches one, presumably vpTopProduct.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The only included layout here, bound as a child binding; there is no toolbar include on this
   * screen.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RecyclerView rvRecentProduct;

  @NonNull
  public final RecyclerView rvRecentProperty;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvNoProduct;

  @NonNull
  public final TextView tvNoProperty;

  @NonNull
  public final TextView tvNoService;

  @NonNull
  public final TextView tvViewAllProduct;

  @NonNull
  public final TextView tvViewAllProperty;

  @NonNull
  public final TextView tvViewAllService;

  /**
   * Plain ViewPager; its adapter and the link to dotsIndicator are not set by this binding.
   */
  @NonNull
  public final ViewPager vpTopProduct;

  /**
   * Called only from a subclass constructor, with all fifteen handles already found in the
   * inflated tree; _localFieldCount is the number of watched child slots.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorlayout, DotsIndicator dotsIndicator, EditText etSearch,
      ImageView ivSearch, LayoutProgressBarBinding layoutProgress, RecyclerView rvRecentProduct,
      RecyclerView rvRecentProperty, RecyclerView rvService, TextView tvNoProduct,
      TextView tvNoProperty, TextView tvNoService, TextView tvViewAllProduct,
      TextView tvViewAllProperty, TextView tvViewAllService, ViewPager vpTopProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.dotsIndicator = dotsIndicator;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutProgress = layoutProgress;
    this.rvRecentProduct = rvRecentProduct;
    this.rvRecentProperty = rvRecentProperty;
    this.rvService = rvService;
    this.tvNoProduct = tvNoProduct;
    this.tvNoProperty = tvNoProperty;
    this.tvNoService = tvNoService;
    this.tvViewAllProduct = tvViewAllProduct;
    this.tvViewAllProperty = tvViewAllProperty;
    this.tvViewAllService = tvViewAllService;
    this.vpTopProduct = vpTopProduct;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through to the inflater; with attachToRoot false, root only
    // supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_home tree; the cast holds because the library
    // returns the binding class mapped to that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
