/*
 * Gives typed access to the eight views of the service-provider row and creates or attaches
 * bindings for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_service_provider, and every bind overload ends in ViewDataBinding.bind with the
 * same id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * instead. The view fields are final and are assigned once, by the constructor, which a concrete
 * subclass calls after it has located and cast the views.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.row_service_provider: one service provider in the search results.
 */
public abstract class RowServiceProviderBinding extends ViewDataBinding {
  /**
   * Root container of the row; the concrete subclass fills it from the root slot of its view
   * array, not from an id lookup.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvRating;

  /**
   * Receives views the subclass has already located and cast. The base constructor has to run
   * first, so the fields are assigned only after it returns.
   */
  protected RowServiceProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivLike, CircleImageView ivProfile,
      AppCompatRatingBar rbRating, TextView tvLocation, TextView tvPrice, TextView tvProviderName,
      TextView tvRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivLike = ivLike;
    this.ivProfile = ivProfile;
    this.rbRating = rbRating;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvProviderName = tvProviderName;
    this.tvRating = tvRating;
  }

  @NonNull
  public static RowServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowServiceProviderBinding>inflateInternal(inflater, R.layout.row_service_provider, root, attachToRoot, component);
  }

  @NonNull
  public static RowServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowServiceProviderBinding>inflateInternal(inflater, R.layout.row_service_provider, null, false, component);
  }

  @NonNull
  public static RowServiceProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServiceProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_service_provider, because the lookup
    // is keyed by that layout id.
    return (RowServiceProviderBinding)bind(component, view, R.layout.row_service_provider);
  }
}
