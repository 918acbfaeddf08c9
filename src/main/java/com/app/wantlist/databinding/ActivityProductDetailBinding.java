/*
 * Exposes the views of the product detail layout as typed fields: the product's photo list, name,
 * category, description, price and quantity, the seller's avatar and name, a like icon and an
 * add-to-cart button. Static inflate overloads pass R.layout.activity_product_detail to
 * inflateInternal, and the bind overloads pass the same id to the base class bind. The forms
 * without a component use DataBindingUtil.getDefaultComponent(). The progress bar and toolbar are
 * included layouts, so they are held as nested bindings instead of views.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_product_detail: one product with its photos, price, stock and
 * seller.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddToCart;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ImageView ivLike;

  /**
   * Uses the circular image view from the hdodenhof library, so any image loader has to target
   * that type.
   */
  @NonNull
  public final CircleImageView ivSellerProfile;

  /**
   * A nested binding for the included layout_progress_bar; its views are reached through this
   * field, not directly.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  /**
   * The binding only holds the gallery list; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvSellerName;

  /**
   * Receives views that the subclass has already located and cast, in the order the parameters
   * list them; _localFieldCount sizes the base class's observer table.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddToCart, CoordinatorLayout coordinatorlayout, ImageView ivLike,
      CircleImageView ivSellerProfile, LayoutProgressBarBinding layoutProgress,
      RecyclerView rvGallery, ToolbarLayout2Binding tbView, TextView tvCategory, TextView tvDesc,
      TextView tvPrice, TextView tvProductName, TextView tvQty, TextView tvSellerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.coordinatorlayout = coordinatorlayout;
    this.ivLike = ivLike;
    this.ivSellerProfile = ivSellerProfile;
    this.layoutProgress = layoutProgress;
    this.rvGallery = rvGallery;
    this.tbView = tbView;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvSellerName = tvSellerName;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only provides layout parameters; with true,
    // the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached until the caller installs getRoot(),
    // for example as the activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // The view must come from activity_product_detail, since that layout id is what gets passed
    // on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this layout's binding type.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
