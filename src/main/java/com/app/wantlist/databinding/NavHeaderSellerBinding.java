/*
 * Exposes the views of the nav_header_seller layout as typed fields, reached through static
 * factory methods rather than a public constructor. inflate creates the view tree from
 * R.layout.nav_header_seller. bind wraps a tree that already exists. The overloads that omit a
 * binding component use DataBindingUtil.getDefaultComponent(), so each chain ends in one of the
 * two deprecated methods that call ViewDataBinding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavHeaderSellerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEditProfile;

  /**
   * Uses CircleImageView, like the customer header, unlike the partner header's plain ImageView.
   */
  @NonNull
  public final CircleImageView ivProfile;

  /**
   * The container is a LinearLayout here, while the customer header uses a RelativeLayout under
   * the same name.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views in the fixed order btnEditProfile, ivProfile, llHeader, tvEmail, tvName; a
   * subclass passing them in another order would store them in the wrong fields.
   */
  protected NavHeaderSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEditProfile, CircleImageView ivProfile, LinearLayout llHeader,
      TextView tvEmail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.ivProfile = ivProfile;
    this.llHeader = llHeader;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  /**
   * Supplies the default component and defers to the deprecated four-argument overload.
   */
  @NonNull
  public static NavHeaderSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The boolean decides, as in LayoutInflater, whether the inflated tree joins root or only uses
   * its layout parameters.
   */
  @Deprecated
  @NonNull
  public static NavHeaderSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderSellerBinding>inflateInternal(inflater, R.layout.nav_header_seller, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a detached tree: no parent is given and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static NavHeaderSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavHeaderSellerBinding>inflateInternal(inflater, R.layout.nav_header_seller, null, false, component);
  }

  @NonNull
  public static NavHeaderSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view inflated from nav_header_seller and casts the returned ViewDataBinding to this
   * type.
   */
  @Deprecated
  @NonNull
  public static NavHeaderSellerBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavHeaderSellerBinding)bind(component, view, R.layout.nav_header_seller);
  }
}
