/*
 * Mirrors the progress bar binding for the layout_progress_bar_partner layout, exposing the same
 * container and CircularProgressView field names against a different layout id. Every overload
 * without a component forwards with DataBindingUtil's default component to its component-taking
 * counterpart, which alone names the layout.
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

public abstract class LayoutProgressBarPartnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final CircularProgressView pbLoading;

  /**
   * The base constructor receives the component, root and local field count unchanged before the
   * two final view fields are set.
   */
  protected LayoutProgressBarPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llProgress, CircularProgressView pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProgress = llProgress;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static LayoutProgressBarPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates rather than inflating directly, so the path that takes a parent applies the layout
    // id in just one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBarPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressBarPartnerBinding>inflateInternal(inflater, R.layout.layout_progress_bar_partner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressBarPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBarPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached root view; the caller must add it
    // to a container.
    return ViewDataBinding.<LayoutProgressBarPartnerBinding>inflateInternal(inflater, R.layout.layout_progress_bar_partner, null, false, component);
  }

  public static LayoutProgressBarPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressBarPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The id here must match the inflate overloads' id so that bound and inflated bindings refer
    // to the same layout.
    return (LayoutProgressBarPartnerBinding)bind(component, view, R.layout.layout_progress_bar_partner);
  }
}
