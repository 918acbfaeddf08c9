/*
 * Abstract typed binding for the sign-up layout. It holds one final reference per identified view:
 * buttons, text fields and their TextInputLayout wrappers, a spinner, an image, and the scroll and
 * footer containers. Static factories either inflate activity_sign_up or bind an already inflated
 * view. Each factory without a component argument fetches the default component and delegates to a
 * deprecated overload, which calls into ViewDataBinding. A subclass supplies the view references
 * through the protected constructor.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFb;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final CardView cardView;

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
  public final EditText etLocation;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUploadDoc;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView labelOr;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spinnerCode;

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
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilNickName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUploadDoc;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Every view argument is stored unchanged. _localFieldCount tells the base class how many
   * observable fields the subclass tracks; ActivitySignUpBindingImpl passes 0.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFb, Button btnGoogle, AppCompatButton btnSignUp, CardView cardView,
      CoordinatorLayout coordinatorlayout, EditText etConfirmPassword, EditText etContactNumber,
      EditText etEmail, EditText etFirstName, EditText etLastName, EditText etLocation,
      EditText etNickName, EditText etPassword, EditText etUploadDoc, EditText etUserName,
      ImageView ivBackground, TextView labelOr, LinearLayout llFooter, NestedScrollView scrollView,
      Spinner spinnerCode, TextInputLayout tilConfirmPassword, TextInputLayout tilContactNumber,
      TextInputLayout tilEmail, TextInputLayout tilFirstName, TextInputLayout tilLastName,
      TextInputLayout tilLocation, TextInputLayout tilNickName, TextInputLayout tilPassword,
      TextInputLayout tilUploadDoc, TextInputLayout tilUserName, TextView tvSignIn) {
    // The base class is initialised first, as Java requires. The references are stored after that,
    // and since they are final each is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFb = btnFb;
    this.btnGoogle = btnGoogle;
    this.btnSignUp = btnSignUp;
    this.cardView = cardView;
    this.coordinatorlayout = coordinatorlayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etContactNumber = etContactNumber;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etLocation = etLocation;
    this.etNickName = etNickName;
    this.etPassword = etPassword;
    this.etUploadDoc = etUploadDoc;
    this.etUserName = etUserName;
    this.ivBackground = ivBackground;
    this.labelOr = labelOr;
    this.llFooter = llFooter;
    this.scrollView = scrollView;
    this.spinnerCode = spinnerCode;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilContactNumber = tilContactNumber;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilLocation = tilLocation;
    this.tilNickName = tilNickName;
    this.tilPassword = tilPassword;
    this.tilUploadDoc = tilUploadDoc;
    this.tilUserName = tilUserName;
    this.tvSignIn = tvSignIn;
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sign_up and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * Has no parent argument: the view is inflated detached, because root is null and attachToRoot
   * is false in the overload it calls.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. That view must come from activity_sign_up, because the
   * layout id is what the base bind receives.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the binding class registered for
    // R.layout.activity_sign_up.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
