/*
 * Declares typed, final references to the views of the other-profile layout, plus static factories
 * that inflate that layout or wrap one already inflated. The included toolbar, progress-bar and
 * no-data layouts appear as their own binding objects rather than as views. The constructor first
 * hands the component, root and observed-object count to the parent, then stores what a subclass
 * passes in. The factories leave creating that subclass to ViewDataBinding, keyed by
 * R.layout.activity_other_profile.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: instances come from the factories below, which return a concrete subclass.
 */
public abstract class ActivityOtherProfileBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView labelAvailability;

  /**
   * Child binding of the included no-data layout, not a View; that layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNodata;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMyProductAndService;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final RecyclerView rvService;

  /**
   * Child binding of the included toolbar layout.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvAgeVerified;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoProduct;

  @NonNull
  public final TextView tvNoProperty;

  @NonNull
  public final TextView tvNoService;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSeeAllEveryday;

  @NonNull
  public final TextView tvSeeProperty;

  @NonNull
  public final TextView tvSeeRecent;

  /**
   * Parameters arrive in the order the subclass passes them. _localFieldCount is how many objects
   * the subclass observes for changes.
   */
  protected ActivityOtherProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout, ImageView ivLike,
      CircleImageView ivProfile, TextView labelAvailability, LayoutNoDataBinding layoutNodata,
      LayoutProgressBarBinding layoutProgress, LinearLayout llBottom,
      LinearLayout llMyProductAndService, LinearLayout llTop, AppCompatRatingBar rbRating,
      RecyclerView rvProduct, RecyclerView rvProperty, RecyclerView rvSchedule,
      RecyclerView rvService, ToolbarLayout2Binding tbView, TextView tvAgeVerified, TextView tvName,
      TextView tvNoProduct, TextView tvNoProperty, TextView tvNoService, TextView tvRating,
      TextView tvSeeAllEveryday, TextView tvSeeProperty, TextView tvSeeRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.ivLike = ivLike;
    this.ivProfile = ivProfile;
    this.labelAvailability = labelAvailability;
    this.layoutNodata = layoutNodata;
    this.layoutProgress = layoutProgress;
    this.llBottom = llBottom;
    this.llMyProductAndService = llMyProductAndService;
    this.llTop = llTop;
    this.rbRating = rbRating;
    this.rvProduct = rvProduct;
    this.rvProperty = rvProperty;
    this.rvSchedule = rvSchedule;
    this.rvService = rvService;
    this.tbView = tbView;
    this.tvAgeVerified = tvAgeVerified;
    this.tvName = tvName;
    this.tvNoProduct = tvNoProduct;
    this.tvNoProperty = tvNoProperty;
    this.tvNoService = tvNoService;
    this.tvRating = tvRating;
    this.tvSeeAllEveryday = tvSeeAllEveryday;
    this.tvSeeProperty = tvSeeProperty;
    this.tvSeeRecent = tvSeeRecent;
  }

  /**
   * Uses the default DataBindingComponent. With attachToParent false and a non-null parent, the
   * parent only supplies layout params.
   */
  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_other_profile and returns the binding for its
    // root.
    return ViewDataBinding.<ActivityOtherProfileBinding>inflateInternal(inflater, R.layout.activity_other_profile, parent, attachToParent, bindingComponent);
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityOtherProfileBinding>inflateInternal(inflater, R.layout.activity_other_profile, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityOtherProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOtherProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds by layout id R.layout.activity_other_profile, so view is expected to be that layout's
    // root.
    return (ActivityOtherProfileBinding)bind(bindingComponent, view, R.layout.activity_other_profile);
  }
}
