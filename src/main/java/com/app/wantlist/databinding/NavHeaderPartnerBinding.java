/*
 * Binds the nav_header_partner layout to typed view fields: an edit button, a plain ImageView for
 * the profile picture, a LinearLayout container and two text views. The inflate overloads create a
 * new view tree. The bind overloads wrap a view that is already inflated. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which alone call ViewDataBinding with R.layout.nav_header_partner.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class NavHeaderPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEditProfile;

  /**
   * A plain ImageView here, whereas the customer and seller headers use CircleImageView for the
   * same field name.
   */
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  /**
   * Reachable only from subclasses; the super call must run first, and then each located view is
   * stored once in its final field.
   */
  protected NavHeaderPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEditProfile, ImageView ivProfile, LinearLayout llHeader, TextView tvEmail,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.ivProfile = ivProfile;
    this.llHeader = llHeader;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  /**
   * Forwards to the four-argument form with the default component, keeping the parent and attach
   * choice of the caller.
   */
  @NonNull
  public static NavHeaderPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no parent to attach to and the layout gets
    // no parent layout parameters.
    return ViewDataBinding.<NavHeaderPartnerBinding>inflateInternal(inflater, R.layout.nav_header_partner, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates unattached, with a null parent and attachToRoot false; attaching the result is
   * up to the caller.
   */
  @Deprecated
  @NonNull
  public static NavHeaderPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavHeaderPartnerBinding>inflateInternal(inflater, R.layout.nav_header_partner, null, false, component);
  }

  @NonNull
  public static NavHeaderPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the nav_header_partner binding for a view already inflated from that layout, cast to
   * this type.
   */
  @Deprecated
  @NonNull
  public static NavHeaderPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavHeaderPartnerBinding)bind(component, view, R.layout.nav_header_partner);
  }
}
