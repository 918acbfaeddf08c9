/*
 * Exposes the two ImageViews of row_product_photo, a photo and a remove icon. It also provides the
 * static calls that produce this binding by inflating the layout or attaching to an existing view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those call ViewDataBinding with R.layout.row_product_photo.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Binding for R.layout.row_product_photo: one picked photo with its remove button.
 */
public abstract class RowProductPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRemove;

  /**
   * Takes only the two id'd views; the root view has no field here.
   */
  protected RowProductPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, ImageView ivRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivRemove = ivRemove;
  }

  @NonNull
  public static RowProductPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only measured against its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductPhotoBinding>inflateInternal(inflater, R.layout.row_product_photo, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the photo view comes back detached, without parent layout
    // parameters.
    return ViewDataBinding.<RowProductPhotoBinding>inflateInternal(inflater, R.layout.row_product_photo, null, false, component);
  }

  @NonNull
  public static RowProductPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowProductPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the row_product_photo layout id and casts the result to this type.
    return (RowProductPhotoBinding)bind(component, view, R.layout.row_product_photo);
  }
}
