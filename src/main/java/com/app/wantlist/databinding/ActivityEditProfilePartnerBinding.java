/*
 * Gives code typed handles to the views of the partner profile editing screen: a coordinator root,
 * six text fields, five input wrappers, two images, an update button and the binding of an
 * included toolbar. An instance comes either from one of the inflate overloads, which build the
 * tree from activity_edit_profile_partner, or from bind, which wraps a tree already inflated. The
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins. Each route therefore ends in one base-class call that returns a concrete subclass filling
 * these fields.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_edit_profile_partner: the partner's profile form and photo.
 */
public abstract class ActivityEditProfilePartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivEditPic;

  @NonNull
  public final ImageView ivUser;

  /**
   * Holds the binding of the included toolbar layout, not a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarLayout2PartnerBinding tbView;

  @NonNull
  public final TextInputLayout tilContactNumber;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilUserName;

  /**
   * Only stores what the subclass found in the inflated tree, so each field is set once here and
   * stays fixed. _localFieldCount is the number of observed slots the subclass reserves; the
   * partner subclass passes 1, for the toolbar binding.
   */
  protected ActivityEditProfilePartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpdate, CoordinatorLayout coordinatorlayout, EditText etContactNumber,
      EditText etEmail, EditText etFirstName, EditText etLastName, EditText etNickName,
      EditText etUserName, ImageView ivEditPic, ImageView ivUser,
      ToolbarLayout2PartnerBinding tbView, TextInputLayout tilContactNumber,
      TextInputLayout tilEmail, TextInputLayout tilFirstName, TextInputLayout tilLastName,
      TextInputLayout tilUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.coordinatorlayout = coordinatorlayout;
    this.etContactNumber = etContactNumber;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNickName = etNickName;
    this.etUserName = etUserName;
    this.ivEditPic = ivEditPic;
    this.ivUser = ivUser;
    this.tbView = tbView;
    this.tilContactNumber = tilContactNumber;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilUserName = tilUserName;
  }

  /**
   * The parent supplies layout parameters for the root view; with attachToRoot true the new tree
   * is also added to it, and getRoot() still returns the layout's own root.
   */
  @NonNull
  public static ActivityEditProfilePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfilePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfilePartnerBinding>inflateInternal(inflater, R.layout.activity_edit_profile_partner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place binding.getRoot()
   * itself.
   */
  @NonNull
  public static ActivityEditProfilePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfilePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfilePartnerBinding>inflateInternal(inflater, R.layout.activity_edit_profile_partner, null, false, component);
  }

  @NonNull
  public static ActivityEditProfilePartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfilePartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to produce; the cast holds only when view is
    // the root of this layout.
    return (ActivityEditProfilePartnerBinding)bind(component, view, R.layout.activity_edit_profile_partner);
  }
}
