/*
 * Holds final references to the views of the activity_contact_support_partner layout, plus the
 * static entry points that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, while bind wraps a view tree that is
 * already inflated. In both cases a subclass constructor receives the located views and stores
 * them here. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * only the deprecated forms forward a caller's component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityContactSupportPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ToolbarLayout2PartnerBinding tbView;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputLayout tilSubject;

  /**
   * Subclasses pass views they have already located in the tree, and _localFieldCount goes to the
   * base class as the number of observed child objects. tbView is the included toolbar's own
   * binding, not a plain View.
   */
  protected ActivityContactSupportPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnSubmit,
      CoordinatorLayout coordinatorlayout, EditText etMessage, EditText etSubject,
      LinearLayout llBottom, LinearLayout llTop, ToolbarLayout2PartnerBinding tbView,
      TextInputLayout tilMessage, TextInputLayout tilSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.coordinatorlayout = coordinatorlayout;
    this.etMessage = etMessage;
    this.etSubject = etSubject;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tbView = tbView;
    this.tilMessage = tilMessage;
    this.tilSubject = tilSubject;
  }

  @NonNull
  public static ActivityContactSupportPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSupportPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when not null, supplies layout params for the layout's top view, and attachToRoot
    // decides whether that view is also added to root.
    return ViewDataBinding.<ActivityContactSupportPartnerBinding>inflateInternal(inflater, R.layout.activity_contact_support_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactSupportPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSupportPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned binding's root detached, so the caller must add
    // getRoot() to a parent or window itself.
    return ViewDataBinding.<ActivityContactSupportPartnerBinding>inflateInternal(inflater, R.layout.activity_contact_support_partner, null, false, component);
  }

  public static ActivityContactSupportPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactSupportPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the top view of activity_contact_support_partner; the lookup is keyed
    // by that layout id, which is what makes the cast to this type hold.
    return (ActivityContactSupportPartnerBinding)bind(component, view, R.layout.activity_contact_support_partner);
  }
}
