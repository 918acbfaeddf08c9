/*
 * Declares the typed view fields of the partner profile layout and the static entry points that
 * create or attach a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_profile_partner, and every bind overload ends in the library's bind with the
 * same id, so the concrete class behind the returned object follows from that layout id. The
 * subclass constructor sets each field exactly once, from the views it found.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.fragment_profile_partner: the partner's profile and availability.
 */
public abstract class FragmentProfilePartnerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final CircleImageView ivProfile;

  /**
   * The included progress bar layout is exposed as its own binding object, not as a plain view.
   */
  @NonNull
  public final LayoutProgressBarPartnerBinding layoutProgress;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ToggleButton tbAvailable;

  @NonNull
  public final TextView tvChangeSettings;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells the base class how many observed local fields there are.
   * FragmentProfilePartnerBindingImpl passes 1, for the included binding.
   */
  protected FragmentProfilePartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout, CircleImageView ivProfile,
      LayoutProgressBarPartnerBinding layoutProgress, LinearLayout llEdit, ToggleButton tbAvailable,
      TextView tvChangeSettings, TextView tvContactNo, TextView tvEmail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.ivProfile = ivProfile;
    this.layoutProgress = layoutProgress;
    this.llEdit = llEdit;
    this.tbAvailable = tbAvailable;
    this.tvChangeSettings = tvChangeSettings;
    this.tvContactNo = tvContactNo;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentProfilePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentProfilePartnerBinding>inflateInternal(inflater, R.layout.fragment_profile_partner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout parameters from a parent.
    return ViewDataBinding.<FragmentProfilePartnerBinding>inflateInternal(inflater, R.layout.fragment_profile_partner, null, false, component);
  }

  @NonNull
  public static FragmentProfilePartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilePartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_profile_partner layout. The base binding the library
    // returns is cast to this type.
    return (FragmentProfilePartnerBinding)bind(component, view, R.layout.fragment_profile_partner);
  }
}
