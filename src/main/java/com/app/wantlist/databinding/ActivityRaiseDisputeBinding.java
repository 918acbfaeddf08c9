/*
 * Exposes the views of the raise-dispute form as typed fields: the subject and message inputs with
 * their TextInputLayout wrappers, and the raise and cancel buttons. The toolbar comes from an
 * included layout and is held as a nested binding. Static inflate overloads pass
 * R.layout.activity_raise_dispute to inflateInternal, and the bind overloads pass the same id to
 * the base class bind; overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_raise_dispute: the raise-dispute form (subject, message, raise
 * and cancel).
 */
public abstract class ActivityRaiseDisputeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRaise;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etSubject;

  /**
   * A nested binding for the included toolbar_layout2; the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  /**
   * The wrapper around etMessage; a hint or error for the message is set here, not on the
   * EditText.
   */
  @NonNull
  public final TextInputLayout tilDisputeMessage;

  @NonNull
  public final TextInputLayout tilSubject;

  /**
   * Receives views that the subclass has already found and cast; _localFieldCount sizes the base
   * class's observer table.
   */
  protected ActivityRaiseDisputeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnRaise, CoordinatorLayout coordinatorlayout,
      EditText etMessage, EditText etSubject, ToolbarLayout2Binding tbView,
      TextInputLayout tilDisputeMessage, TextInputLayout tilSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnRaise = btnRaise;
    this.coordinatorlayout = coordinatorlayout;
    this.etMessage = etMessage;
    this.etSubject = etSubject;
    this.tbView = tbView;
    this.tilDisputeMessage = tilDisputeMessage;
    this.tilSubject = tilSubject;
  }

  @NonNull
  public static ActivityRaiseDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the parent only contributes layout parameters; if it is true, the
    // inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRaiseDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRaiseDisputeBinding>inflateInternal(inflater, R.layout.activity_raise_dispute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRaiseDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller installs getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRaiseDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRaiseDisputeBinding>inflateInternal(inflater, R.layout.activity_raise_dispute, null, false, component);
  }

  @NonNull
  public static ActivityRaiseDisputeBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_raise_dispute, since that id is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRaiseDisputeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRaiseDisputeBinding)bind(component, view, R.layout.activity_raise_dispute);
  }
}
