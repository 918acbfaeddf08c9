/*
 * Gives typed access to the views of the nav_header_customer layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Each inflate or bind call returns an
 * instance whose public final fields point at the header's edit button, round profile image,
 * container, toggle button and two text views. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated long overloads. Only those long
 * overloads reach ViewDataBinding with R.layout.nav_header_customer, so all entry points end in
 * the same two library calls.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers get instances only through the static inflate and bind methods, never by
 * constructing one directly.
 */
public abstract class NavHeaderCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEditProfile;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RelativeLayout llHeader;

  /**
   * The one widget this header has that the partner and seller headers lack.
   */
  @NonNull
  public final ToggleButton tbUserType;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  /**
   * Protected, so only a subclass that has already located each view can build an instance.
   * _localFieldCount goes straight to ViewDataBinding, and each view is kept in the final field of
   * the same name.
   */
  protected NavHeaderCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEditProfile, CircleImageView ivProfile, RelativeLayout llHeader,
      ToggleButton tbUserType, TextView tvEmail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.ivProfile = ivProfile;
    this.llHeader = llHeader;
    this.tbUserType = tbUserType;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  /**
   * Adds the default binding component and delegates, so callers need not know the component
   * argument exists.
   */
  @NonNull
  public static NavHeaderCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new hierarchy is added to root. With false, root only lends layout
   * parameters, as in LayoutInflater.
   */
  @Deprecated
  @NonNull
  public static NavHeaderCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderCustomerBinding>inflateInternal(inflater, R.layout.nav_header_customer, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is not attached
   * and the caller must add it to a container.
   */
  @Deprecated
  @NonNull
  public static NavHeaderCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavHeaderCustomerBinding>inflateInternal(inflater, R.layout.nav_header_customer, null, false, component);
  }

  @NonNull
  public static NavHeaderCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view by the nav_header_customer layout id and casts the
   * result to this type.
   */
  @Deprecated
  @NonNull
  public static NavHeaderCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavHeaderCustomerBinding)bind(component, view, R.layout.nav_header_customer);
  }
}
