/*
 * Provides typed access to the views of one amenity row inflated from R.layout.row_amenity: a
 * CardView, a FrameLayout container, an icon ImageView and a label TextView. Callers get an
 * instance either by inflating the layout or by binding a view that already exists. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and pass control to
 * the deprecated overloads, which make the ViewDataBinding calls.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowAmenityBinding extends ViewDataBinding {
  /**
   * The CardView and the FrameLayout container are separate views here, unlike the accommodation
   * row, where flContainer itself is the CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAmenity;

  @NonNull
  public final TextView tvAmenity;

  /**
   * Assigns the four views in the order cardView, flContainer, ivAmenity, tvAmenity; a subclass
   * must pass them in that same order.
   */
  protected RowAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout flContainer, ImageView ivAmenity, TextView tvAmenity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.ivAmenity = ivAmenity;
    this.tvAmenity = tvAmenity;
  }

  /**
   * Fills in the default component and defers to the four-argument overload.
   */
  @NonNull
  public static RowAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the amenity row.
   */
  @Deprecated
  @NonNull
  public static RowAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAmenityBinding>inflateInternal(inflater, R.layout.row_amenity, root, attachToRoot, component);
  }

  @NonNull
  public static RowAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a detached row with no parent.
   */
  @Deprecated
  @NonNull
  public static RowAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAmenityBinding>inflateInternal(inflater, R.layout.row_amenity, null, false, component);
  }

  @NonNull
  public static RowAmenityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the row_amenity binding for an existing view, cast to this type.
   */
  @Deprecated
  @NonNull
  public static RowAmenityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAmenityBinding)bind(component, view, R.layout.row_amenity);
  }
}
