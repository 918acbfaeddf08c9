/*
 * Gives typed access to the views of the row_top_product layout, a FrameLayout and an
 * AppCompatImageView, through final fields that the constructor fills once. Instances come only
 * from the static inflate or bind methods. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those hand
 * R.layout.row_top_product to ViewDataBinding, which builds or wraps the views.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Abstract, so every instance is a subclass object returned by the ViewDataBinding helpers called
 * below.
 */
public abstract class RowTopProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivDetail;

  /**
   * Stores the views it is given after super has run, as Java requires, and passes
   * _localFieldCount to ViewDataBinding unchanged.
   */
  protected RowTopProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, AppCompatImageView ivDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivDetail = ivDetail;
  }

  @NonNull
  public static RowTopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with DataBindingUtil's default component, which is
    // null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTopProductBinding>inflateInternal(inflater, R.layout.row_top_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowTopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTopProductBinding>inflateInternal(inflater, R.layout.row_top_product, null, false, component);
  }

  public static RowTopProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTopProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTopProductBinding)bind(component, view, R.layout.row_top_product);
  }
}
