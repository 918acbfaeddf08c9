/*
 * Exposes fixed references to the views of the partner redeem-request layout: the coin-count field
 * and its input wrapper, the cancel and submit buttons, the root coordinator layout and the
 * included partner toolbar's binding. Inflation by layout id goes through
 * ViewDataBinding.inflateInternal, and binding an existing root goes through the library's bind.
 * The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * A concrete subclass locates the views and supplies them to the protected constructor, and the
 * fields then stay fixed.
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
 * Binding for R.layout.activity_reddeem_request_partner: the partner's redeem-request form
 * (number of coins, submit and cancel).
 */
public abstract class ActivityReddeemRequestPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Raw text entry for the coin count; any parsing or range check belongs to the caller.
   */
  @NonNull
  public final EditText etNoOfCoins;

  /**
   * A binding for the included partner toolbar layout, not a View; the toolbar's own widgets are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayout2PartnerBinding tbView;

  @NonNull
  public final TextInputLayout tilCoins;

  /**
   * Called only by a subclass. _localFieldCount sets how many observable slots the base class
   * tracks, and each view passed here must come from _root.
   */
  protected ActivityReddeemRequestPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSubmit,
      CoordinatorLayout coordinatorlayout, EditText etNoOfCoins,
      ToolbarLayout2PartnerBinding tbView, TextInputLayout tilCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.coordinatorlayout = coordinatorlayout;
    this.etNoOfCoins = etNoOfCoins;
    this.tbView = tbView;
    this.tilCoins = tilCoins;
  }

  @NonNull
  public static ActivityReddeemRequestPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReddeemRequestPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reddeem_request_partner under root, attaching it only when attachToRoot is
    // true, and returns the binding tied to the new root.
    return ViewDataBinding.<ActivityReddeemRequestPartnerBinding>inflateInternal(inflater, R.layout.activity_reddeem_request_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReddeemRequestPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReddeemRequestPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller gets a detached root to add itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityReddeemRequestPartnerBinding>inflateInternal(inflater, R.layout.activity_reddeem_request_partner, null, false, component);
  }

  @NonNull
  public static ActivityReddeemRequestPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReddeemRequestPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view has to be the root of this layout; the lookup result is cast to this binding type.
    return (ActivityReddeemRequestPartnerBinding)bind(component, view, R.layout.activity_reddeem_request_partner);
  }
}
