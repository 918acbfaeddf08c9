/*
 * Gives typed, non-null access to every identified view of the account settings screen layout,
 * including a nested toolbar binding, and the static factories that produce it. Callers either
 * inflate the layout or bind an already-inflated root view; both routes hand off to the data
 * binding runtime, which builds the concrete subclass and passes the resolved views into the
 * protected constructor. No binding variables are declared, so the class only holds view
 * references for activity code to use.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that the data binding runtime can create the concrete subclass for this layout,
 * while callers work only with these public final view fields.
 */
public abstract class ActivityAccountSetttingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPeerToPeer;

  @NonNull
  public final EditText etUploadDoc;

  @NonNull
  public final LinearLayout ll2fa;

  @NonNull
  public final LinearLayoutCompat llAccount;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAgeRestriction;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final LinearLayout llSubmitDoc;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final ToggleButton tbAgeRestriction;

  @NonNull
  public final ToggleButton tbTwoFactor;

  /**
   * Holds a nested binding object rather than a plain view, because the toolbar comes from a
   * separate included layout with its own binding; its views are reached through this object's
   * fields.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilCurrentPassword;

  @NonNull
  public final TextInputLayout tilHolderName;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilPeerToPeer;

  @NonNull
  public final TextInputLayout tilUploadDoc;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvApprovalPending;

  @NonNull
  public final TextView tvNoData;

  /**
   * Each view argument is stored once and never reassigned. The subclass fills these arguments
   * from the array of views found in the inflated tree, so argument order must match the field
   * list exactly.
   */
  protected ActivityAccountSetttingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSubmit, AppCompatButton btnUpdate,
      CardView cardView, CoordinatorLayout coordinatorlayout, EditText etAccountNumber,
      EditText etConfirmNewPassword, EditText etCurrentPassword, EditText etHolderName,
      EditText etNewPassword, EditText etPeerToPeer, EditText etUploadDoc, LinearLayout ll2fa,
      LinearLayoutCompat llAccount, LinearLayout llAddress, LinearLayout llAgeRestriction,
      LinearLayout llBottom, LinearLayoutCompat llPassword, LinearLayout llSubmitDoc,
      LinearLayout llTop, RecyclerView rvAddress, ToggleButton tbAgeRestriction,
      ToggleButton tbTwoFactor, ToolbarLayout2Binding tbView, TextInputLayout tilAccountNumber,
      TextInputLayout tilConfirmNewPassword, TextInputLayout tilCurrentPassword,
      TextInputLayout tilHolderName, TextInputLayout tilNewPassword, TextInputLayout tilPeerToPeer,
      TextInputLayout tilUploadDoc, TextView tvAddAddress, TextView tvApprovalPending,
      TextView tvNoData) {
    // The local field count passed up tells the base class how many observed child objects to
    // track; this layout's subclass passes 1, for the included toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.btnUpdate = btnUpdate;
    this.cardView = cardView;
    this.coordinatorlayout = coordinatorlayout;
    this.etAccountNumber = etAccountNumber;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etHolderName = etHolderName;
    this.etNewPassword = etNewPassword;
    this.etPeerToPeer = etPeerToPeer;
    this.etUploadDoc = etUploadDoc;
    this.ll2fa = ll2fa;
    this.llAccount = llAccount;
    this.llAddress = llAddress;
    this.llAgeRestriction = llAgeRestriction;
    this.llBottom = llBottom;
    this.llPassword = llPassword;
    this.llSubmitDoc = llSubmitDoc;
    this.llTop = llTop;
    this.rvAddress = rvAddress;
    this.tbAgeRestriction = tbAgeRestriction;
    this.tbTwoFactor = tbTwoFactor;
    this.tbView = tbView;
    this.tilAccountNumber = tilAccountNumber;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilHolderName = tilHolderName;
    this.tilNewPassword = tilNewPassword;
    this.tilPeerToPeer = tilPeerToPeer;
    this.tilUploadDoc = tilUploadDoc;
    this.tvAddAddress = tvAddAddress;
    this.tvApprovalPending = tvApprovalPending;
    this.tvNoData = tvNoData;
  }

  /**
   * Inflates without a parent, so the returned root carries no parent layout params. It uses the
   * default binding component set globally through DataBindingUtil.
   */
  @NonNull
  public static ActivityAccountSetttingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout params. A null root with attachToRoot true has nothing to attach to.
   */
  @NonNull
  public static ActivityAccountSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, passing the fixed layout resource so
   * the runtime builds the binding that matches this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSetttingsBinding>inflateInternal(inflater, R.layout.activity_account_setttings, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSetttingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSetttingsBinding>inflateInternal(inflater, R.layout.activity_account_setttings, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, for example an activity's
   * content view, using the default component.
   */
  public static ActivityAccountSetttingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSetttingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this same layout resource; the base
    // bind call resolves the binding from the view and that resource id.
    return (ActivityAccountSetttingsBinding)bind(component, view, R.layout.activity_account_setttings);
  }
}
