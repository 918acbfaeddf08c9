/*
 * Holds the two views of the row_service_gallery layout, the root FrameLayout and its ImageView,
 * and provides static factories. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.row_service_gallery. bind looks up the binding for an existing view with the same
 * layout id. The overloads without a component use DataBindingUtil's default one.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Binding for R.layout.row_service_gallery: one gallery image of a service.
 */
public abstract class RowServiceGalleryBinding extends ViewDataBinding {
  /**
   * The container is the row's root view, taken from slot 0 by the concrete binding.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivGallery;

  protected RowServiceGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivGallery = ivGallery;
  }

  @NonNull
  public static RowServiceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach choice are passed through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServiceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowServiceGalleryBinding>inflateInternal(inflater, R.layout.row_service_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static RowServiceGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServiceGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller is responsible for placing the returned root.
    return ViewDataBinding.<RowServiceGalleryBinding>inflateInternal(inflater, R.layout.row_service_gallery, null, false, component);
  }

  @NonNull
  public static RowServiceGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServiceGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding to this type.
    return (RowServiceGalleryBinding)bind(component, view, R.layout.row_service_gallery);
  }
}
