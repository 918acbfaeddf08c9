/*
 * Gives typed access to the product search layout. Each view with an id is a final field, and the
 * one included toolbar layout is kept as its own binding. The static inflate and bind methods pass
 * the layout id to ViewDataBinding and cast the result, and ActivitySearchProductBindingImpl sets
 * the fields through the protected constructor. The root LinearLayout has no field and is reached
 * through getRoot.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.wantlist.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_search_product: the search screen: search box, sort and filter
 * bar, result count and the tabbed result pages.
 */
public abstract class ActivitySearchProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding of the included toolbar_layout2 layout, not a View. Its own fields give access to the
   * toolbar's views.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvResult;

  /**
   * Nothing in this class links the pager to tabLayout; the two are separate fields.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass passes in the views it located. ActivitySearchProductBindingImpl passes 1 for
   * _localFieldCount, and that single slot is tbView.
   */
  protected ActivitySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivSearch, LinearLayout llFilter, LinearLayout llSort,
      TabLayout tabLayout, ToolbarLayout2Binding tbView, TextView tvResult, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llFilter = llFilter;
    this.llSort = llSort;
    this.tabLayout = tabLayout;
    this.tbView = tbView;
    this.tvResult = tvResult;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the new views are added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductBinding>inflateInternal(inflater, R.layout.activity_search_product, null, false, component);
  }

  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_search_product hierarchy.
    return (ActivitySearchProductBinding)bind(component, view, R.layout.activity_search_product);
  }
}
