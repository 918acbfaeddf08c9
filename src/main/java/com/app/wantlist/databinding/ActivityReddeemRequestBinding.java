/*
 * Gives screen code fixed references to the views of the redeem-request layout, so callers reach
 * the amount field, its input wrapper, both buttons and the included toolbar's binding without
 * searching the view tree. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id. The bind overloads send an already inflated root view through the library's
 * bind. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the views and passes them to the protected constructor, after which the
 * references never change.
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
 * Binding for R.layout.activity_reddeem_request: the redeem-request form (amount, submit and
 * cancel).
 */
public abstract class ActivityReddeemRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etAmount;

  /**
   * A binding object for the included toolbar layout, not a View; reach the toolbar's widgets
   * through it.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilAmount;

  /**
   * Only a subclass calls this. _localFieldCount is the number of observable slots the subclass
   * reserves for change tracking, and each view argument must already have been found inside
   * _root.
   */
  protected ActivityReddeemRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSubmit,
      CoordinatorLayout coordinatorlayout, EditText etAmount, ToolbarLayout2Binding tbView,
      TextInputLayout tilAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.coordinatorlayout = coordinatorlayout;
    this.etAmount = etAmount;
    this.tbView = tbView;
    this.tilAmount = tilAmount;
  }

  @NonNull
  public static ActivityReddeemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component and delegates to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReddeemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against the given parent and attach flag, and returns
    // the binding created for its root.
    return ViewDataBinding.<ActivityReddeemRequestBinding>inflateInternal(inflater, R.layout.activity_reddeem_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReddeemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReddeemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, so the caller
    // must add it itself, for example with setContentView.
    return ViewDataBinding.<ActivityReddeemRequestBinding>inflateInternal(inflater, R.layout.activity_reddeem_request, null, false, component);
  }

  @NonNull
  public static ActivityReddeemRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReddeemRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root view of this layout; the library's lookup result is cast to this type.
    return (ActivityReddeemRequestBinding)bind(component, view, R.layout.activity_reddeem_request);
  }
}
