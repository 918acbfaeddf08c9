/*
 * Holds typed references to the twelve views of the row_delivery_request layout and offers static
 * methods that return a binding for it. The inflate overloads build a new view tree from that
 * layout, while the bind overloads wrap a tree that already exists. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * counterpart. A concrete subclass locates the views and passes them in through the protected
 * constructor.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowDeliveryRequestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDropOffLocation;

  @NonNull
  public final TextView tvPickUpLocation;

  @NonNull
  public final TextView tvUserName;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so a subclass must
   * pass them in exactly this parameter order. Swapping two TextView arguments would still compile
   * but would point the fields at the wrong views.
   */
  protected RowDeliveryRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivFrom, ImageView ivTo, CircleImageView ivUser,
      LinearLayout llData, LinearLayout llUser, TextView tvCustomerName, TextView tvDate,
      TextView tvDriverName, TextView tvDropOffLocation, TextView tvPickUpLocation,
      TextView tvUserName) {
    // Java runs the superclass constructor first, so the binding component, root view and count of
    // observed local fields reach ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivFrom = ivFrom;
    this.ivTo = ivTo;
    this.ivUser = ivUser;
    this.llData = llData;
    this.llUser = llUser;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvDriverName = tvDriverName;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvPickUpLocation = tvPickUpLocation;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When it is non-null and attachToRoot is true, the inflated tree is also
    // added to it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDeliveryRequestBinding>inflateInternal(inflater, R.layout.row_delivery_request, root, attachToRoot, component);
  }

  @NonNull
  public static RowDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the attach flag is false, so the returned tree is detached and takes
    // no layout parameters from a parent.
    return ViewDataBinding.<RowDeliveryRequestBinding>inflateInternal(inflater, R.layout.row_delivery_request, null, false, component);
  }

  @NonNull
  public static RowDeliveryRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeliveryRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDeliveryRequestBinding)bind(component, view, R.layout.row_delivery_request);
  }
}
