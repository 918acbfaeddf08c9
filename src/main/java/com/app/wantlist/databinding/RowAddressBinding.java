/*
 * Binds the row_address layout to typed fields: a RelativeLayout container, a removal ImageView, a
 * LinearLayout holding the data, and two text views for name and address. The static inflate
 * overloads create the row, and the bind overloads wrap an existing one. Every overload without a
 * component argument adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload, which passes R.layout.row_address to ViewDataBinding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowAddressBinding extends ViewDataBinding {
  /**
   * A RelativeLayout, despite the fl prefix its name shares with other rows.
   */
  @NonNull
  public final RelativeLayout flContainer;

  /**
   * Only a view reference. Any click handling has to be attached by the code that uses the
   * binding.
   */
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * The super call runs before any field is assigned, and each field is final, so every view
   * reference is fixed once construction finishes.
   */
  protected RowAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flContainer, ImageView ivRemove, LinearLayout llData, TextView tvAddress,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivRemove = ivRemove;
    this.llData = llData;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses LayoutInflater's meaning of root and attachToRoot for row_address.
   */
  @Deprecated
  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAddressBinding>inflateInternal(inflater, R.layout.row_address, root, attachToRoot, component);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always unattached: null parent, attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAddressBinding>inflateInternal(inflater, R.layout.row_address, null, false, component);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view already inflated from row_address and casts it to this type.
   */
  @Deprecated
  @NonNull
  public static RowAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAddressBinding)bind(component, view, R.layout.row_address);
  }
}
