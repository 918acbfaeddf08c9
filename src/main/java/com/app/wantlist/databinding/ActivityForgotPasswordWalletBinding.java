/*
 * Provides typed, non-null fields for the wallet forgot-password screen. Unlike the other
 * forgot-password screens, it has no background image or scroll view: just cancel and submit
 * buttons and an email EditText with its TextInputLayout, under a CoordinatorLayout root. The
 * static factories inflate or bind R.layout.activity_forgot_password_wallet through
 * ViewDataBinding, which builds the concrete subclass that fills these fields. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_forgot_password_wallet: the wallet's forgot-password form.
 */
public abstract class ActivityForgotPasswordWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  /**
   * Only subclasses call this, handing over views already found in the inflated tree.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityForgotPasswordWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSubmit, CoordinatorLayout coordinatorlayout,
      EditText etEmail, TextInputLayout tilEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.coordinatorlayout = coordinatorlayout;
    this.etEmail = etEmail;
    this.tilEmail = tilEmail;
  }

  /**
   * root receives the inflated view only when attachToRoot is true; otherwise it just supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityForgotPasswordWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly.
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordWalletBinding>inflateInternal(inflater, R.layout.activity_forgot_password_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the root.
   */
  @NonNull
  public static ActivityForgotPasswordWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordWalletBinding>inflateInternal(inflater, R.layout.activity_forgot_password_wallet, null, false, component);
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  @NonNull
  public static ActivityForgotPasswordWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind's result to this type.
    return (ActivityForgotPasswordWalletBinding)bind(component, view, R.layout.activity_forgot_password_wallet);
  }
}
