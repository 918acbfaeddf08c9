/*
 * Holds final references to the OTP screen's views and provides static factories that inflate
 * R.layout.activity_otp or bind an already-inflated root of it. The constructor passes the
 * component, root and observed-object count to ViewDataBinding and then stores each view, so the
 * fields are set once, by a subclass. The factories delegate instance creation to ViewDataBinding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract: concrete instances come only through the inflate and bind factories.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tilOtp;

  @NonNull
  public final TextView tvResend;

  /**
   * Views arrive in the same alphabetical order as the field declarations above.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSubmit, CardView cardView,
      CoordinatorLayout coordinatorlayout, EditText etOtp, ImageView ivBackground,
      ScrollView scrollView, TextInputLayout tilOtp, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.coordinatorlayout = coordinatorlayout;
    this.etOtp = etOtp;
    this.ivBackground = ivBackground;
    this.scrollView = scrollView;
    this.tilOtp = tilOtp;
    this.tvResend = tvResend;
  }

  /**
   * Even with attachToParent false, a non-null parent still supplies layout params for the root.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, parent, attachToParent, bindingComponent);
  }

  /**
   * Default-component form with no parent; the root comes back detached.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false attach, the caller is responsible for placing the root.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from R.layout.activity_otp.
   */
  @NonNull
  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding, so view is expected to be the root of
    // R.layout.activity_otp.
    return (ActivityOtpBinding)bind(bindingComponent, view, R.layout.activity_otp);
  }
}
