/*
 * Abstract typed binding for the activity_sign_up_partner layout. It holds one final reference per
 * identified view: the sign-up button, text fields and their TextInputLayout wrappers, an image, a
 * label, and three LinearLayouts plus a plain ScrollView. Unlike ActivitySignUpBinding it has no
 * spinner, card or location field, but it adds an upload-photo field. Static factories inflate the
 * layout or bind an existing view; the overloads without a component fetch the default one and
 * delegate to the deprecated ones, which call into ViewDataBinding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySignUpPartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etConfirmPassword;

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
  public final EditText etPassword;

  @NonNull
  public final EditText etUploadDoc;

  @NonNull
  public final EditText etUploadPhoto;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView labelOr;

  @NonNull
  public final LinearLayout llFb;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilContactNumber;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilNickName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUploadDoc;

  @NonNull
  public final TextInputLayout tilUploadPhoto;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Every view argument is stored as passed. The order of the parameters is the contract a
   * subclass constructor must follow when it casts its slots.
   */
  protected ActivitySignUpPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSignUp, CoordinatorLayout coordinatorlayout,
      EditText etConfirmPassword, EditText etContactNumber, EditText etEmail, EditText etFirstName,
      EditText etLastName, EditText etNickName, EditText etPassword, EditText etUploadDoc,
      EditText etUploadPhoto, EditText etUserName, ImageView ivBackground, TextView labelOr,
      LinearLayout llFb, LinearLayout llFooter, LinearLayout llGoogle, ScrollView scrollView,
      TextInputLayout tilConfirmPassword, TextInputLayout tilContactNumber, TextInputLayout tilEmail,
      TextInputLayout tilFirstName, TextInputLayout tilLastName, TextInputLayout tilNickName,
      TextInputLayout tilPassword, TextInputLayout tilUploadDoc, TextInputLayout tilUploadPhoto,
      TextInputLayout tilUserName, TextView tvSignIn) {
    // The base class is initialised first, as Java requires, and receives the local field count;
    // the final view fields are assigned after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.coordinatorlayout = coordinatorlayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etContactNumber = etContactNumber;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNickName = etNickName;
    this.etPassword = etPassword;
    this.etUploadDoc = etUploadDoc;
    this.etUploadPhoto = etUploadPhoto;
    this.etUserName = etUserName;
    this.ivBackground = ivBackground;
    this.labelOr = labelOr;
    this.llFb = llFb;
    this.llFooter = llFooter;
    this.llGoogle = llGoogle;
    this.scrollView = scrollView;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilContactNumber = tilContactNumber;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilNickName = tilNickName;
    this.tilPassword = tilPassword;
    this.tilUploadDoc = tilUploadDoc;
    this.tilUploadPhoto = tilUploadPhoto;
    this.tilUserName = tilUserName;
    this.tvSignIn = tvSignIn;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static ActivitySignUpPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sign_up_partner and returns its binding typed as
    // this class.
    return ViewDataBinding.<ActivitySignUpPartnerBinding>inflateInternal(inflater, R.layout.activity_sign_up_partner, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the overload it calls passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivitySignUpPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpPartnerBinding>inflateInternal(inflater, R.layout.activity_sign_up_partner, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. The view must come from
   * activity_sign_up_partner.
   */
  @NonNull
  public static ActivitySignUpPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for
    // R.layout.activity_sign_up_partner.
    return (ActivitySignUpPartnerBinding)bind(component, view, R.layout.activity_sign_up_partner);
  }
}
