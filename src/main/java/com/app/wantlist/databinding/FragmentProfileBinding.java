/*
 * Binds the fragment_profile layout to 23 typed fields. They include the CoordinatorLayout root, a
 * circular profile image, a rating bar, a toggle button, the included progress-bar binding, four
 * LinearLayouts, four RecyclerViews and a run of TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_profile, bind(View) ends in the base bind
 * call, and the result is cast to this type. The constructor assigns each final field once from
 * the views a concrete subclass has located.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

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
 * Binding for R.layout.fragment_profile: the customer's profile, schedule and listings.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * CircleImageView is the ImageView subclass from the de.hdodenhof circleimageview library.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView labelAvailability;

  /**
   * A nested binding for the included progress-bar layout, not a View.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llAvailable;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMyProductService;

  @NonNull
  public final LinearLayout llUploadProduct;

  /**
   * AppCompatRatingBar, a RatingBar that follows the AppCompat theme.
   */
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
   * Despite the tb prefix used for toolbar bindings elsewhere, this field is a ToggleButton and
   * carries a checked state.
   */
  @NonNull
  public final ToggleButton tbAvailable;

  @NonNull
  public final TextView tvAgeVerified;

  @NonNull
  public final TextView tvChangeSettings;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvEmail;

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

  /**
   * Parameters follow the fields' alphabetical order, from coordinatorlayout to tvRating. A
   * subclass must pass each view in exactly that position. Several parameters share a type (eleven
   * TextViews, four RecyclerViews, four LinearLayouts), so a swap among them would still compile
   * but leave a field holding the wrong view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorlayout, CircleImageView ivProfile, TextView labelAvailability,
      LayoutProgressBarBinding layoutProgress, LinearLayout llAvailable, LinearLayout llEdit,
      LinearLayout llMyProductService, LinearLayout llUploadProduct, AppCompatRatingBar rbRating,
      RecyclerView rvProduct, RecyclerView rvProperty, RecyclerView rvSchedule,
      RecyclerView rvService, ToggleButton tbAvailable, TextView tvAgeVerified,
      TextView tvChangeSettings, TextView tvContactNo, TextView tvEmail, TextView tvName,
      TextView tvNoProduct, TextView tvNoProperty, TextView tvNoService, TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.ivProfile = ivProfile;
    this.labelAvailability = labelAvailability;
    this.layoutProgress = layoutProgress;
    this.llAvailable = llAvailable;
    this.llEdit = llEdit;
    this.llMyProductService = llMyProductService;
    this.llUploadProduct = llUploadProduct;
    this.rbRating = rbRating;
    this.rvProduct = rvProduct;
    this.rvProperty = rvProperty;
    this.rvSchedule = rvSchedule;
    this.rvService = rvService;
    this.tbAvailable = tbAvailable;
    this.tvAgeVerified = tvAgeVerified;
    this.tvChangeSettings = tvChangeSettings;
    this.tvContactNo = tvContactNo;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNoProduct = tvNoProduct;
    this.tvNoProperty = tvNoProperty;
    this.tvNoService = tvNoService;
    this.tvRating = tvRating;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root contributes only layout parameters and the hierarchy is
    // returned unattached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not placed in any container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_profile hierarchy for the cast to hold.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
