/*
 * Gives typed access to the layout_progress_bar layout: its LinearLayoutCompat container and its
 * CircularProgressView. Overloads lacking a component obtain DataBindingUtil's default component
 * and forward, so the layout id appears only in the two inflateInternal calls and the one base
 * bind call.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

/**
 * Abstract with a protected constructor, so instances come only from the static inflate and bind
 * methods.
 */
public abstract class LayoutProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final CircularProgressView pbLoading;

  /**
   * Both views are passed in already resolved and stored in final fields after the base class
   * setup.
   */
  protected LayoutProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llProgress, CircularProgressView pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honors the caller's parent and attach flag; passing a null root here behaves like the
    // parentless overload below, since LayoutInflater ignores attachToRoot without a root.
    return ViewDataBinding.<LayoutProgressBarBinding>inflateInternal(inflater, R.layout.layout_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressBarBinding>inflateInternal(inflater, R.layout.layout_progress_bar, null, false, component);
  }

  public static LayoutProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as both inflate paths, so the returned binding matches one made by
    // inflating.
    return (LayoutProgressBarBinding)bind(component, view, R.layout.layout_progress_bar);
  }
}
