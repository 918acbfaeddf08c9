/*
 * Gives typed access to the add-bank-account dialog's views: three EditText fields, three
 * TextInputLayout wrappers, an add button and a cancel text. None of them is bound to data here,
 * so callers read the entered text and attach click handlers themselves. Instances come from the
 * inflate overloads, which build R.layout.dialog_layout_add_bank_deatils, or from bind, which
 * wraps an existing tree. The overloads without a component pass DataBindingUtil's default. The
 * constructor only stores the views resolved by a concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.dialog_layout_add_bank_deatils: the add-bank-account dialog.
 */
public abstract class DialogLayoutAddBankDeatilsBinding extends ViewDataBinding {
  /**
   * The button that confirms the dialog. Its click handling is set by the caller, not by this
   * binding.
   */
  @NonNull
  public final AppCompatButton btnAddAccount;

  /**
   * A raw input field. The binding neither validates nor converts what the user types.
   */
  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etInstitutionCode;

  @NonNull
  public final EditText etTransitNo;

  /**
   * A TextInputLayout wrapper, which can show a floating hint and an error message. Callers set
   * any error text through it.
   */
  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilInstitutionCode;

  @NonNull
  public final TextInputLayout tilTransitNo;

  /**
   * The cancel control is a TextView, not a button, so it is clickable only if the caller gives it
   * a listener.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * The parameters come in alphabetical order by field name. A subclass must pass views in exactly
   * this order.
   */
  protected DialogLayoutAddBankDeatilsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddAccount, EditText etAccountNumber,
      EditText etInstitutionCode, EditText etTransitNo, TextInputLayout tilAccountNumber,
      TextInputLayout tilInstitutionCode, TextInputLayout tilTransitNo, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAccount = btnAddAccount;
    this.etAccountNumber = etAccountNumber;
    this.etInstitutionCode = etInstitutionCode;
    this.etTransitNo = etTransitNo;
    this.tilAccountNumber = tilAccountNumber;
    this.tilInstitutionCode = tilInstitutionCode;
    this.tilTransitNo = tilTransitNo;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogLayoutAddBankDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // params, which suits a view later given to a dialog.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutAddBankDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutAddBankDeatilsBinding>inflateInternal(inflater, R.layout.dialog_layout_add_bank_deatils, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutAddBankDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutAddBankDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout params until something adds it.
    return ViewDataBinding.<DialogLayoutAddBankDeatilsBinding>inflateInternal(inflater, R.layout.dialog_layout_add_bank_deatils, null, false, component);
  }

  @NonNull
  public static DialogLayoutAddBankDeatilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutAddBankDeatilsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_layout_add_bank_deatils, the
    // layout id bind uses to choose the binding class.
    return (DialogLayoutAddBankDeatilsBinding)bind(component, view, R.layout.dialog_layout_add_bank_deatils);
  }
}
