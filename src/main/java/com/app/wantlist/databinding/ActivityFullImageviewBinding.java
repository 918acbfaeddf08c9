/*
 * Declares the full-screen image screen's binding: two image views held as final fields, and
 * static factories that either inflate activity_full_imageview or attach to a view already
 * inflated from it. Each overload without a component passes DataBindingUtil's default component
 * to the deprecated overload that takes one, and that overload does the work through
 * ViewDataBinding.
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
 * Binding for R.layout.activity_full_imageview: one image shown full screen, and a close button.
 */
public abstract class ActivityFullImageviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * The views arrive already found and cast by the concrete binding. _localFieldCount is the
   * number of observed fields the parent must track.
   */
  protected ActivityFullImageviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ActivityFullImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullImageviewBinding>inflateInternal(inflater, R.layout.activity_full_imageview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityFullImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFullImageviewBinding>inflateInternal(inflater, R.layout.activity_full_imageview, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_full_imageview.
   */
  @NonNull
  public static ActivityFullImageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullImageviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFullImageviewBinding)bind(component, view, R.layout.activity_full_imageview);
  }
}
