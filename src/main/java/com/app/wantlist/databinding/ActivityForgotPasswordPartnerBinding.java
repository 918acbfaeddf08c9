/*
 * Exposes the partner forgot-password screen's views as typed, non-null fields. It has the same
 * set of views as the customer form: cancel and submit buttons, the email EditText and its
 * TextInputLayout, a background ImageView and a ScrollView inside a CoordinatorLayout. All
 * factories go through ViewDataBinding with R.layout.activity_forgot_password_partner, and the
 * concrete subclass fills the fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_forgot_password_partner: the partner's forgot-password form.
 */
public abstract class ActivityForgotPasswordPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tilEmail;

  /**
   * Only subclasses call this constructor. The concrete class passes 0 for _localFieldCount
   * because this layout observes nothing.
   */
  protected ActivityForgotPasswordPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSubmit, CoordinatorLayout coordinatorlayout,
      EditText etEmail, ImageView ivBackground, ScrollView scrollView, TextInputLayout tilEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.coordinatorlayout = coordinatorlayout;
    this.etEmail = etEmail;
    this.ivBackground = ivBackground;
    this.scrollView = scrollView;
    this.tilEmail = tilEmail;
  }

  /**
   * Inflates with the default component; root receives the view only if attachToRoot is true.
   */
  @NonNull
  public static ActivityForgotPasswordPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; a null component is passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordPartnerBinding>inflateInternal(inflater, R.layout.activity_forgot_password_partner, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static ActivityForgotPasswordPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordPartnerBinding>inflateInternal(inflater, R.layout.activity_forgot_password_partner, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  @NonNull
  public static ActivityForgotPasswordPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast narrows the base bind's ViewDataBinding result.
    return (ActivityForgotPasswordPartnerBinding)bind(component, view, R.layout.activity_forgot_password_partner);
  }
}
