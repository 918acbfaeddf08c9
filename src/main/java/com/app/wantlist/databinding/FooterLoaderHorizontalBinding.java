/*
 * Provides the typed progress-bar handle and the factories for the horizontal footer loader
 * layout. It has the same fields as FooterLoaderBinding, but every inflate and bind path passes
 * R.layout.footer_loader_horizontal. As a result, the view tree built and the concrete subclass
 * chosen are those of the horizontal layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.footer_loader_horizontal: the loading item at the end of a horizontal
 * strip.
 */
public abstract class FooterLoaderHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbFooter;

  protected FooterLoaderHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    // Held as a final reference, so the binding never replaces this view after construction.
    this.pbFooter = pbFooter;
  }

  @NonNull
  public static FooterLoaderHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLoaderHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, cast to this type.
    return ViewDataBinding.<FooterLoaderHorizontalBinding>inflateInternal(inflater, R.layout.footer_loader_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static FooterLoaderHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLoaderHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached and without layout
    // parameters taken from a parent.
    return ViewDataBinding.<FooterLoaderHorizontalBinding>inflateInternal(inflater, R.layout.footer_loader_horizontal, null, false, component);
  }

  @NonNull
  public static FooterLoaderHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLoaderHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FooterLoaderHorizontalBinding)bind(component, view, R.layout.footer_loader_horizontal);
  }
}
