/*
 * Keeps final references to the seven views of the row_favorite_provider layout, including a
 * CircleImageView and an AppCompatRatingBar, so callers can reach them without looking each one
 * up. A concrete subclass passes the located views to the protected constructor. Callers get an
 * instance from inflate, which creates the tree from the layout resource, or bind, which adopts an
 * inflated tree. The overloads lacking a component use DataBindingUtil's default one.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowFavoriteProviderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvUserName;

  /**
   * tvRating and tvUserName share a type, so swapping them in a subclass call still compiles but
   * crosses the two fields.
   */
  protected RowFavoriteProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivLike, CircleImageView ivProfile, LinearLayout llData,
      AppCompatRatingBar rbRating, TextView tvRating, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivLike = ivLike;
    this.ivProfile = ivProfile;
    this.llData = llData;
    this.rbRating = rbRating;
    this.tvRating = tvRating;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowFavoriteProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFavoriteProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding's root view is added to root as a child when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<RowFavoriteProviderBinding>inflateInternal(inflater, R.layout.row_favorite_provider, root, attachToRoot, component);
  }

  @NonNull
  public static RowFavoriteProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFavoriteProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the new root view unattached, for the caller to
    // place.
    return ViewDataBinding.<RowFavoriteProviderBinding>inflateInternal(inflater, R.layout.row_favorite_provider, null, false, component);
  }

  @NonNull
  public static RowFavoriteProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFavoriteProviderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFavoriteProviderBinding)bind(component, view, R.layout.row_favorite_provider);
  }
}
