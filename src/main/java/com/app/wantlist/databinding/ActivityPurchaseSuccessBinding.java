/*
 * Exposes the purchase-success layout's single view with an id, the continue button, and gives
 * static inflate and bind factories. Each inflate overload reaches inflateInternal with
 * R.layout.activity_purchase_success, and each bind overload reaches the base class bind with that
 * id; the forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Binding for R.layout.activity_purchase_success: the screen shown after an order is placed,
 * with the button that leads on.
 */
public abstract class ActivityPurchaseSuccessBinding extends ViewDataBinding {
  /**
   * The only view exposed; the root is reached through getRoot().
   */
  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Receives the button already found by the subclass; _localFieldCount sizes the base class's
   * observer slots.
   */
  protected ActivityPurchaseSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseSuccessBinding>inflateInternal(inflater, R.layout.activity_purchase_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseSuccessBinding>inflateInternal(inflater, R.layout.activity_purchase_success, null, false, component);
  }

  @NonNull
  public static ActivityPurchaseSuccessBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_purchase_success.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class result to this binding type.
    return (ActivityPurchaseSuccessBinding)bind(component, view, R.layout.activity_purchase_success);
  }
}
