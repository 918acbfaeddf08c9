/*
 * Gives typed, non-null access to the identified views of the partner account settings layout: the
 * password fields, the account detail fields with their buttons, and a nested partner toolbar
 * binding. The static inflate and bind factories hand off to the data binding runtime, which
 * creates the concrete subclass and feeds the views it finds into the protected constructor. The
 * layout has no variables, so the class only exposes views for activity code to work with.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that the runtime can choose the concrete class for the partner layout, while callers
 * use only these final view fields.
 */
public abstract class ActivityAccountSetttingsPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCancelAccountDetails;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatButton btnUpdateAccountDetails;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etInstitutionCode;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etTransitNo;

  @NonNull
  public final LinearLayoutCompat llAccount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A nested binding for the included partner toolbar layout, not a single view; reach the
   * toolbar's views through its own fields.
   */
  @NonNull
  public final ToolbarLayout2PartnerBinding tbView;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilCurrentPassword;

  @NonNull
  public final TextInputLayout tilInstitutionCode;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilTransitNo;

  /**
   * Argument order must match the field order, because the subclass passes views by position from
   * its bindings array; a swap would put the wrong view in a field or fail a cast.
   */
  protected ActivityAccountSetttingsPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnCancelAccountDetails,
      AppCompatButton btnUpdate, AppCompatButton btnUpdateAccountDetails,
      CoordinatorLayout coordinatorlayout, EditText etAccountNumber, EditText etConfirmNewPassword,
      EditText etCurrentPassword, EditText etInstitutionCode, EditText etNewPassword,
      EditText etTransitNo, LinearLayoutCompat llAccount, LinearLayout llBottom,
      LinearLayoutCompat llPassword, LinearLayout llTop, ToolbarLayout2PartnerBinding tbView,
      TextInputLayout tilAccountNumber, TextInputLayout tilConfirmNewPassword,
      TextInputLayout tilCurrentPassword, TextInputLayout tilInstitutionCode,
      TextInputLayout tilNewPassword, TextInputLayout tilTransitNo) {
    // The concrete subclass passes 1 here, which sizes the base class's tracking for the one
    // observed child, the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCancelAccountDetails = btnCancelAccountDetails;
    this.btnUpdate = btnUpdate;
    this.btnUpdateAccountDetails = btnUpdateAccountDetails;
    this.coordinatorlayout = coordinatorlayout;
    this.etAccountNumber = etAccountNumber;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etInstitutionCode = etInstitutionCode;
    this.etNewPassword = etNewPassword;
    this.etTransitNo = etTransitNo;
    this.llAccount = llAccount;
    this.llBottom = llBottom;
    this.llPassword = llPassword;
    this.llTop = llTop;
    this.tbView = tbView;
    this.tilAccountNumber = tilAccountNumber;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilInstitutionCode = tilInstitutionCode;
    this.tilNewPassword = tilNewPassword;
    this.tilTransitNo = tilTransitNo;
  }

  /**
   * Inflates with no parent and no attachment, through the default binding component.
   */
  @NonNull
  public static ActivityAccountSetttingsPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, if attachToRoot is true, also becomes the parent of the new
   * tree.
   */
  @NonNull
  public static ActivityAccountSetttingsPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The fixed layout resource sent to the runtime decides which concrete binding class comes back.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSetttingsPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSetttingsPartnerBinding>inflateInternal(inflater, R.layout.activity_account_setttings_partner, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSetttingsPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSetttingsPartnerBinding>inflateInternal(inflater, R.layout.activity_account_setttings_partner, null, false, component);
  }

  /**
   * For a tree that is already inflated, such as an activity's content view; it uses the default
   * component.
   */
  public static ActivityAccountSetttingsPartnerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSetttingsPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout resource for the returned binding to be of this type.
    return (ActivityAccountSetttingsPartnerBinding)bind(component, view, R.layout.activity_account_setttings_partner);
  }
}
