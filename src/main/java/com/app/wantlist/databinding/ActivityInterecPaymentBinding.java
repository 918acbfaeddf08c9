/*
 * Declares the binding for the payment web screen: an included toolbar exposed as
 * ToolbarLayout2Binding, and a WebView, both set once in the constructor. The static inflate and
 * bind methods create or attach this binding for activity_interec_payment. The forms without a
 * component parameter supply DataBindingUtil's default component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Binding for R.layout.activity_interec_payment: a web page under the toolbar.
 */
public abstract class ActivityInterecPaymentBinding extends ViewDataBinding {
  /**
   * The toolbar comes from an included layout, so it is a nested binding with its own views rather
   * than a plain View.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount tells the parent how many observed fields to track; the concrete binding
   * passes one, for the toolbar.
   */
  protected ActivityInterecPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayout2Binding tbView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbView = tbView;
    this.webview = webview;
  }

  /**
   * attachToRoot true adds the inflated layout to root right away; false only uses root for layout
   * params.
   */
  @NonNull
  public static ActivityInterecPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterecPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterecPaymentBinding>inflateInternal(inflater, R.layout.activity_interec_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterecPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterecPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInterecPaymentBinding>inflateInternal(inflater, R.layout.activity_interec_payment, null, false, component);
  }

  /**
   * Use this for a view hierarchy that was already inflated from activity_interec_payment.
   */
  @NonNull
  public static ActivityInterecPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterecPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInterecPaymentBinding)bind(component, view, R.layout.activity_interec_payment);
  }
}
