/*
 * Wraps the layout_otp_prompt layout, giving typed references to its button, close image, two
 * radio buttons and radio group. Inflate and bind calls without a component pick up
 * DataBindingUtil's default component and delegate to their component-taking overloads, which are
 * the only ones naming the layout id.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class LayoutOtpPromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGetOtp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatRadioButton rbContact;

  @NonNull
  public final AppCompatRadioButton rbEmail;

  @NonNull
  public final RadioGroup rgChooseContact;

  /**
   * Each of the five views is stored once in a final field after the base class takes the
   * component, root and local field count.
   */
  protected LayoutOtpPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGetOtp, ImageView ivClose, AppCompatRadioButton rbContact,
      AppCompatRadioButton rbEmail, RadioGroup rgChooseContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetOtp = btnGetOtp;
    this.ivClose = ivClose;
    this.rbContact = rbContact;
    this.rbEmail = rbEmail;
    this.rgChooseContact = rgChooseContact;
  }

  @NonNull
  public static LayoutOtpPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtpPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes what inflateInternal returns, so no cast is needed here, unlike in
    // bind.
    return ViewDataBinding.<LayoutOtpPromptBinding>inflateInternal(inflater, R.layout.layout_otp_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtpPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent: the two-argument overload inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtpPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOtpPromptBinding>inflateInternal(inflater, R.layout.layout_otp_prompt, null, false, component);
  }

  public static LayoutOtpPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtpPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding over an existing view from layout_otp_prompt, cast from the base bind
    // result using the same id the inflate overloads pass.
    return (LayoutOtpPromptBinding)bind(component, view, R.layout.layout_otp_prompt);
  }
}
