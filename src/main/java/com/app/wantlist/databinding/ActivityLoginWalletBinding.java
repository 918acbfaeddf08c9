/*
 * Gives typed access to the seven views of the wallet log-in form, and creates that access in one
 * of two ways: by inflating the layout or by wrapping a view that is already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding call that carries
 * R.layout.activity_login_wallet. The library then builds the concrete binding for that layout,
 * and that binding fills the final view fields once through the protected constructor.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_login_wallet: the wallet's log-in form.
 */
public abstract class ActivityLoginWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Stores the views that were already found in the inflated tree. The fields are final, so a
   * binding never switches to another view later. _localFieldCount goes to the base class, which
   * sizes its table of observed fields from it.
   */
  protected ActivityLoginWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, CoordinatorLayout coordinatorlayout, EditText etEmail,
      EditText etPassword, TextInputLayout tilEmail, TextInputLayout tilPassword,
      TextView tvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.coordinatorlayout = coordinatorlayout;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvForgotPassword = tvForgotPassword;
  }

  /**
   * Uses the default component set on DataBindingUtil. When attachToRoot is true, the inflated
   * form is added to root. When it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLoginWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller chooses the component, and inflateInternal
   * hands it to the binding it creates.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWalletBinding>inflateInternal(inflater, R.layout.activity_login_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and nothing attached, because the component overload passes null and
   * false. The caller must add getRoot() to a view itself.
   */
  @NonNull
  public static ActivityLoginWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginWalletBinding>inflateInternal(inflater, R.layout.activity_login_wallet, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login_wallet instead of creating a new one. The
   * cast in the overload below relies on the view coming from that layout.
   */
  @NonNull
  public static ActivityLoginWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginWalletBinding)bind(component, view, R.layout.activity_login_wallet);
  }
}
