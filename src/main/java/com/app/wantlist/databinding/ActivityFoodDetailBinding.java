/*
 * Exposes typed references to the views of the activity_food_detail layout and provides static
 * factories that create them. Besides plain views, it holds two included layout bindings: a
 * progress bar and a toolbar. It also holds widgets from libraries: a ViewPager, a DotsIndicator
 * and a CircleImageView. Every inflate overload reaches ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload reaches ViewDataBinding.bind, using the default component
 * where the caller gives none. Each field is final and assigned once in the constructor.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.google.android.material.textfield.TextInputLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityFoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final AppCompatButton btnMessage;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * A DotsIndicator from the viewpagerdotsindicator library; the code shown does not attach it to
   * any pager.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final EditText etDisputeReason;

  @NonNull
  public final ImageView ivLike;

  /**
   * A CircleImageView from the circleimageview library; it is an ImageView subclass, so the usual
   * ImageView setters apply.
   */
  @NonNull
  public final CircleImageView ivSellerProfile;

  /**
   * Holds the binding of the included progress layout, not a view; its views are reached through
   * that object's fields.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatRatingBar rbRating;

  /**
   * Holds the binding of the included toolbar layout; like layoutProgress, it is a binding object
   * rather than a view.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilDisputeReason;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSellerName;

  /**
   * A ViewPager; the code shown sets no adapter, so pages appear only once calling code supplies
   * one.
   */
  @NonNull
  public final ViewPager vpProductImage;

  /**
   * Takes twenty-two views and bindings in the order of the field declarations; a concrete
   * subclass must pass them in exactly this order. _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected ActivityFoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddToCart, AppCompatButton btnMessage, Button btnSubmit,
      CoordinatorLayout coordinatorlayout, DotsIndicator dotsIndicator, EditText etDisputeReason,
      ImageView ivLike, CircleImageView ivSellerProfile, LayoutProgressBarBinding layoutProgress,
      LinearLayout llData, LinearLayout llTop, AppCompatRatingBar rbRating, ToolbarLayout2Binding tbView,
      TextInputLayout tilDisputeReason, TextView tvBrandName, TextView tvCategory, TextView tvDesc,
      TextView tvLocation, TextView tvPrice, TextView tvRating, TextView tvSellerName,
      ViewPager vpProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.btnMessage = btnMessage;
    this.btnSubmit = btnSubmit;
    this.coordinatorlayout = coordinatorlayout;
    this.dotsIndicator = dotsIndicator;
    this.etDisputeReason = etDisputeReason;
    this.ivLike = ivLike;
    this.ivSellerProfile = ivSellerProfile;
    this.layoutProgress = layoutProgress;
    this.llData = llData;
    this.llTop = llTop;
    this.rbRating = rbRating;
    this.tbView = tbView;
    this.tilDisputeReason = tilDisputeReason;
    this.tvBrandName = tvBrandName;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvRating = tvRating;
    this.tvSellerName = tvSellerName;
    this.vpProductImage = vpProductImage;
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is created detached, with no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag make this the detached form of the four-argument
    // overload below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_food_detail, null, false, component);
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodDetailBinding>inflateInternal(inflater, R.layout.activity_food_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodDetailBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_food_detail; the base result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFoodDetailBinding)bind(component, view, R.layout.activity_food_detail);
  }
}
