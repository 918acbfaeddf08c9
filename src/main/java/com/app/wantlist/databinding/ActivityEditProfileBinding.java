/*
 * Declares the view fields of the edit-profile screen's binding and the static entry points that
 * create it. The fields cover the text inputs and their TextInputLayout wrappers, two image views,
 * a spinner, a schedule list, a cancel card, an update button and the included toolbar binding. A
 * subclass fills all of them through the constructor. The inflate overloads inflate
 * R.layout.activity_edit_profile through ViewDataBinding.inflateInternal. bind wraps an already
 * inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_edit_profile: the customer's profile form, photo and schedule.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final CardView crdCancel;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etUploadDoc;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivEditPic;

  /**
   * Typed as de.hdodenhof CircleImageView, so the layout's view with this id must be of that class
   * for the subclass cast to succeed.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView labelDailyHours;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final Spinner spinnerCode;

  /**
   * This is the only binding-typed field; every other field is a view.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  /**
   * The til fields hold TextInputLayout views and are kept separate from the EditText fields with
   * similar names.
   */
  @NonNull
  public final TextInputLayout tilContactNumber;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilUploadDoc;

  @NonNull
  public final TextInputLayout tilUserName;

  /**
   * The parameters follow the field order above, not the slot order used by mapBindings. The
   * subclass matches each slot to its parameter position, so adding a view means changing both
   * this signature and that call.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpdate, CoordinatorLayout coordinatorlayout, CardView crdCancel,
      EditText etContactNumber, EditText etDesc, EditText etEmail, EditText etFirstName,
      EditText etLastName, EditText etNickName, EditText etUploadDoc, EditText etUserName,
      ImageView ivEditPic, CircleImageView ivUser, TextView labelDailyHours,
      RecyclerView rvSchedule, Spinner spinnerCode, ToolbarLayout2Binding tbView,
      TextInputLayout tilContactNumber, TextInputLayout tilEmail, TextInputLayout tilFirstName,
      TextInputLayout tilLastName, TextInputLayout tilUploadDoc, TextInputLayout tilUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.coordinatorlayout = coordinatorlayout;
    this.crdCancel = crdCancel;
    this.etContactNumber = etContactNumber;
    this.etDesc = etDesc;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNickName = etNickName;
    this.etUploadDoc = etUploadDoc;
    this.etUserName = etUserName;
    this.ivEditPic = ivEditPic;
    this.ivUser = ivUser;
    this.labelDailyHours = labelDailyHours;
    this.rvSchedule = rvSchedule;
    this.spinnerCode = spinnerCode;
    this.tbView = tbView;
    this.tilContactNumber = tilContactNumber;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilUploadDoc = tilUploadDoc;
    this.tilUserName = tilUserName;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Use this when the view was inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_edit_profile.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
