/*
 * Gives typed access to the add-property layout: the coordinator root, nested bindings for the
 * included toolbar and progress bar, and a NonSwipeableViewPager. The protected constructor stores
 * whatever views the subclass passes. The factory overloads without a component fill in
 * DataBindingUtil's default component and forward to deprecated variants, which pass
 * R.layout.activity_add_property to ViewDataBinding to inflate or look up the binding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.NonSwipeableViewPager;

@SuppressWarnings("unchecked")
public abstract class ActivityAddPropertyBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  /**
   * The page container for this screen, typed as the app's own NonSwipeableViewPager subclass.
   */
  @NonNull
  public final NonSwipeableViewPager vpAddProperty;

  /**
   * ActivityAddPropertyBindingImpl passes these four views in exactly this order, so the two
   * signatures must change together.
   */
  protected ActivityAddPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorlayout, LayoutProgressBarBinding layoutProgress,
      ToolbarLayout2Binding tbView, NonSwipeableViewPager vpAddProperty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.tbView = tbView;
    this.vpAddProperty = vpAddProperty;
  }

  @NonNull
  public static ActivityAddPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<ActivityAddPropertyBinding>inflateInternal(inflater, R.layout.activity_add_property, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, equivalent to root null with attachToRoot false.
    return ViewDataBinding.<ActivityAddPropertyBinding>inflateInternal(inflater, R.layout.activity_add_property, null, false, component);
  }

  @NonNull
  public static ActivityAddPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view came from
    // activity_add_property.
    return (ActivityAddPropertyBinding)bind(component, view, R.layout.activity_add_property);
  }
}
