/*
 * Gives typed references to every view of the property detail screen, built from
 * R.layout.activity_property_detail, so screen code never looks views up by id. The inflate
 * overloads create the view tree and the binding together. The bind overloads wrap a tree that
 * already exists. Every one of them ends in ViewDataBinding's inflateInternal or bind with this
 * one layout id. A subclass finds the views and passes them to the protected constructor, which
 * stores each in a final field that never changes afterwards.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.wantlist.R;
import com.app.wantlist.widget.ContentWrappingViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the subclass decides how views are found in the inflated tree; these public
 * fields are what callers rely on.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPropertyDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnMessage;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout flBookNow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final CircleImageView ivProfile;

  /**
   * Included layouts appear as nested binding objects rather than plain views, and layoutProgress
   * and tbView below work the same way.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNodata;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TabLayout tabProperty;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvAccommodation;

  @NonNull
  public final TextView tvBathroom;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvNighlyPrice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPropertyName;

  @NonNull
  public final TextView tvPropertyType;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeeklyPrice;

  @NonNull
  public final ContentWrappingViewPager vpDetail;

  @NonNull
  public final ViewPager vpProductImage;

  /**
   * The subclass must pass views in exactly this parameter order; many share the type TextView, so
   * swapping two would still compile but fill the wrong fields.
   */
  protected ActivityPropertyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnMessage, CoordinatorLayout coordinatorlayout,
      DotsIndicator dotsIndicator, FrameLayout flBookNow, ImageView ivLike,
      CircleImageView ivProfile, LayoutNoDataBinding layoutNodata,
      LayoutProgressBarBinding layoutProgress, LinearLayout llData, LinearLayout llTop,
      LinearLayout llUser, AppCompatRatingBar rbRating, TabLayout tabProperty,
      ToolbarLayout2Binding tbView, TextView tvAccommodation, TextView tvBathroom,
      TextView tvBedroom, TextView tvLocation, TextView tvMonthlyPrice, TextView tvNighlyPrice,
      TextView tvPhone, TextView tvPropertyName, TextView tvPropertyType, TextView tvRating,
      TextView tvUserName, TextView tvWeeklyPrice, ContentWrappingViewPager vpDetail,
      ViewPager vpProductImage) {
    // The base class is told how many observed objects the subclass tracks by index before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessage = btnMessage;
    this.coordinatorlayout = coordinatorlayout;
    this.dotsIndicator = dotsIndicator;
    this.flBookNow = flBookNow;
    this.ivLike = ivLike;
    this.ivProfile = ivProfile;
    this.layoutNodata = layoutNodata;
    this.layoutProgress = layoutProgress;
    this.llData = llData;
    this.llTop = llTop;
    this.llUser = llUser;
    this.rbRating = rbRating;
    this.tabProperty = tabProperty;
    this.tbView = tbView;
    this.tvAccommodation = tvAccommodation;
    this.tvBathroom = tvBathroom;
    this.tvBedroom = tvBedroom;
    this.tvLocation = tvLocation;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvNighlyPrice = tvNighlyPrice;
    this.tvPhone = tvPhone;
    this.tvPropertyName = tvPropertyName;
    this.tvPropertyType = tvPropertyType;
    this.tvRating = tvRating;
    this.tvUserName = tvUserName;
    this.tvWeeklyPrice = tvWeeklyPrice;
    this.vpDetail = vpDetail;
    this.vpProductImage = vpProductImage;
  }

  /**
   * Supplies the default binding component so callers need not pass one; with attachToRoot false
   * the parent only provides layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id fixed, so a binding of this type always sits
    // over activity_property_detail.
    return ViewDataBinding.<ActivityPropertyDetailBinding>inflateInternal(inflater, R.layout.activity_property_detail, root, attachToRoot, component);
  }

  /**
   * Has no parent, so no container layout parameters apply and nothing is attached.
   */
  @NonNull
  public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPropertyDetailBinding>inflateInternal(inflater, R.layout.activity_property_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the two-argument form assumes that view came from
   * this layout.
   */
  public static ActivityPropertyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPropertyDetailBinding)bind(component, view, R.layout.activity_property_detail);
  }
}
