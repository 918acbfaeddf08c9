/*
 * Provides a typed handle to a list footer's progress bar, plus the usual factories for its
 * layout. The inflate and bind overloads all end in ViewDataBinding with R.layout.footer_loader.
 * The versions without a component use DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Binding for R.layout.footer_loader: the loading row at the end of a list.
 */
public abstract class FooterLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbFooter;

  protected FooterLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbFooter = pbFooter;
  }

  @NonNull
  public static FooterLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the row is added to root at once; otherwise
    // a non-null root only supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterLoaderBinding>inflateInternal(inflater, R.layout.footer_loader, root, attachToRoot, component);
  }

  @NonNull
  public static FooterLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterLoaderBinding>inflateInternal(inflater, R.layout.footer_loader, null, false, component);
  }

  @NonNull
  public static FooterLoaderBinding bind(@NonNull View view) {
    // Wraps an existing footer view without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLoaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FooterLoaderBinding)bind(component, view, R.layout.footer_loader);
  }
}
