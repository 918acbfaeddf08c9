/*
 * Exposes the views of R.layout.row_amenity_grid_property as typed fields: a FrameLayout
 * container, an amenity icon, a LinearLayout of data and an amenity label. It has the same amenity
 * field names as the row_amenity binding but a different layout and container type. inflate builds
 * the row from the layout. bind wraps a row that already exists. The component-free overloads add
 * DataBindingUtil.getDefaultComponent() and route to the deprecated overloads that call
 * ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowAmenityGridPropertyBinding extends ViewDataBinding {
  /**
   * Here flContainer is the FrameLayout and there is no CardView field, so code written for
   * RowAmenityBinding's cardView cannot be reused as is.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAmenity;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvAmenity;

  /**
   * Stores the views passed by a subclass in the order flContainer, ivAmenity, llData, tvAmenity,
   * after ViewDataBinding is set up.
   */
  protected RowAmenityGridPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ImageView ivAmenity, LinearLayout llData,
      TextView tvAmenity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivAmenity = ivAmenity;
    this.llData = llData;
    this.tvAmenity = tvAmenity;
  }

  /**
   * Adds the default component and forwards, keeping the caller's parent and attach flag.
   */
  @NonNull
  public static RowAmenityGridPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the grid row. A grid adapter would normally pass its parent with attachToRoot false,
   * so the row gets layout parameters but is not attached.
   */
  @Deprecated
  @NonNull
  public static RowAmenityGridPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAmenityGridPropertyBinding>inflateInternal(inflater, R.layout.row_amenity_grid_property, root, attachToRoot, component);
  }

  @NonNull
  public static RowAmenityGridPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static RowAmenityGridPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAmenityGridPropertyBinding>inflateInternal(inflater, R.layout.row_amenity_grid_property, null, false, component);
  }

  @NonNull
  public static RowAmenityGridPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view inflated from row_amenity_grid_property and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static RowAmenityGridPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAmenityGridPropertyBinding)bind(component, view, R.layout.row_amenity_grid_property);
  }
}
