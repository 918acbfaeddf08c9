/*
 * Gives typed access to the layout_track_package layout: a ProgressBar and six TextViews, each
 * held in a final field. Inflate and bind overloads without a component take DataBindingUtil's
 * default component and delegate, so the layout id is named only in the overloads that accept one.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class LayoutTrackPackageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbTrackPackage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvStartKm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalKm;

  @NonNull
  public final TextView txtClose;

  /**
   * Assigns the seven views in the order they arrive, after the base class records the component,
   * root and local field count; none is reassigned later since all are final.
   */
  protected LayoutTrackPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbTrackPackage, TextView tvMessage, TextView tvOrderId, TextView tvStartKm,
      TextView tvTitle, TextView tvTotalKm, TextView txtClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbTrackPackage = pbTrackPackage;
    this.tvMessage = tvMessage;
    this.tvOrderId = tvOrderId;
    this.tvStartKm = tvStartKm;
    this.tvTitle = tvTitle;
    this.tvTotalKm = tvTotalKm;
    this.txtClose = txtClose;
  }

  @NonNull
  public static LayoutTrackPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the view is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrackPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTrackPackageBinding>inflateInternal(inflater, R.layout.layout_track_package, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrackPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrackPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflate has no parent, so the returned root view is detached and the caller must attach
    // it.
    return ViewDataBinding.<LayoutTrackPackageBinding>inflateInternal(inflater, R.layout.layout_track_package, null, false, component);
  }

  public static LayoutTrackPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrackPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from layout_track_package, using the id the inflate overloads use,
    // and casts the result to this type.
    return (LayoutTrackPackageBinding)bind(component, view, R.layout.layout_track_package);
  }
}
