/*
 * Exposes the views of the row_service layout (a card, an edit icon, a service image and five text
 * views) together with static factories. inflate turns R.layout.row_service into a new view tree
 * through ViewDataBinding.inflateInternal and returns its concrete binding, optionally attaching
 * it to a parent. bind wraps a binding around a row that is already inflated. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.RoundishImageView;

/**
 * Binding for R.layout.row_service: one of the user's services with edit.
 */
public abstract class RowServiceBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, cardView is the root of the row; the concrete binding takes it from
   * slot 0.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundishImageView ivService;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceType;

  protected RowServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivEdit, RoundishImageView ivService, TextView tvAvailable,
      TextView tvCategory, TextView tvDesc, TextView tvServiceName, TextView tvServiceType) {
    // The view fields are assigned once here from the concrete binding's casts and are final
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivEdit = ivEdit;
    this.ivService = ivService;
    this.tvAvailable = tvAvailable;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvServiceName = tvServiceName;
    this.tvServiceType = tvServiceType;
  }

  @NonNull
  public static RowServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the row to root; the binding is returned either
    // way.
    return ViewDataBinding.<RowServiceBinding>inflateInternal(inflater, R.layout.row_service, root, attachToRoot, component);
  }

  @NonNull
  public static RowServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new row is detached when returned.
    return ViewDataBinding.<RowServiceBinding>inflateInternal(inflater, R.layout.row_service, null, false, component);
  }

  @NonNull
  public static RowServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the library so it builds the row_service binding, then casts the
    // result.
    return (RowServiceBinding)bind(component, view, R.layout.row_service);
  }
}
