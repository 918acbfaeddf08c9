/*
 * Declares typed references to the contact-support form: subject and message inputs, their
 * TextInputLayout wrappers, cancel and submit buttons, and an included toolbar. inflate creates a
 * fresh tree from R.layout.activity_contact_support, and bind attaches to one that already exists.
 * Both routes end in ViewDataBinding with that layout id, which returns the concrete subclass. The
 * constructor only stores what it receives.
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
 * Binding for R.layout.activity_contact_support: the support message form and its toolbar.
 */
public abstract class ActivityContactSupportBinding extends ViewDataBinding {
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

  /**
   * The toolbar is the only included layout here, held as its own binding rather than as a view.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  /**
   * Wrapper around etMessage; tilSubject wraps etSubject in the same way.
   */
  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputLayout tilSubject;

  /**
   * The argument order is fixed by the subclass's casts. _localFieldCount counts the observable
   * fields it watches, which is one, for the toolbar.
   */
  protected ActivityContactSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSubmit, CoordinatorLayout coordinatorlayout,
      EditText etMessage, EditText etSubject, ToolbarLayout2Binding tbView,
      TextInputLayout tilMessage, TextInputLayout tilSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.coordinatorlayout = coordinatorlayout;
    this.etMessage = etMessage;
    this.etSubject = etSubject;
    this.tbView = tbView;
    this.tilMessage = tilMessage;
    this.tilSubject = tilSubject;
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot act as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactSupportBinding>inflateInternal(inflater, R.layout.activity_contact_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root stays detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactSupportBinding>inflateInternal(inflater, R.layout.activity_contact_support, null, false, component);
  }

  @NonNull
  public static ActivityContactSupportBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_contact_support tree; its views are reused
    // rather than created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityContactSupportBinding)bind(component, view, R.layout.activity_contact_support);
  }
}
