/*
 * Exposes every view of the product pick-up address form as a final field, including the buzzer
 * code, contact-less, unit number and location views the delivery form lacks. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_add_product_address, and ViewDataBinding creates the concrete subclass that
 * passes the views through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_add_product_address: the product pick-up address form and its
 * toolbar.
 */
public abstract class ActivityAddProductAddressBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etBuzzerCode;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etContactLess;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etStreetName;

  @NonNull
  public final EditText etTown;

  @NonNull
  public final EditText etUnitNumber;

  @NonNull
  public final EditText etZip;

  /**
   * Nested binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilAddress1;

  @NonNull
  public final TextInputLayout tilAddress2;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  /**
   * Unlike the other TextInputLayout fields, tilLocation has no EditText field of the same name;
   * the location is shown through the TextView tvLocation.
   */
  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextInputLayout tilNickName;

  @NonNull
  public final TextInputLayout tilStreetName;

  @NonNull
  public final TextInputLayout tilTown;

  @NonNull
  public final TextInputLayout tilZip;

  /**
   * A TextView, not an EditText like the other form fields.
   */
  @NonNull
  public final TextView tvLocation;

  /**
   * The view arguments follow the alphabetical field order and a subclass must pass them in
   * exactly this order; _localFieldCount is the number of observed local fields ViewDataBinding
   * tracks.
   */
  protected ActivityAddProductAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, CoordinatorLayout coordinatorlayout, EditText etAddress1,
      EditText etAddress2, EditText etBuzzerCode, EditText etCity, EditText etContactLess,
      EditText etFirstName, EditText etLastName, EditText etNickName, EditText etStreetName,
      EditText etTown, EditText etUnitNumber, EditText etZip, ToolbarLayout2Binding tbView,
      TextInputLayout tilAddress1, TextInputLayout tilAddress2, TextInputLayout tilCity,
      TextInputLayout tilFirstName, TextInputLayout tilLastName, TextInputLayout tilLocation,
      TextInputLayout tilNickName, TextInputLayout tilStreetName, TextInputLayout tilTown,
      TextInputLayout tilZip, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.coordinatorlayout = coordinatorlayout;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etBuzzerCode = etBuzzerCode;
    this.etCity = etCity;
    this.etContactLess = etContactLess;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNickName = etNickName;
    this.etStreetName = etStreetName;
    this.etTown = etTown;
    this.etUnitNumber = etUnitNumber;
    this.etZip = etZip;
    this.tbView = tbView;
    this.tilAddress1 = tilAddress1;
    this.tilAddress2 = tilAddress2;
    this.tilCity = tilCity;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilLocation = tilLocation;
    this.tilNickName = tilNickName;
    this.tilStreetName = tilStreetName;
    this.tilTown = tilTown;
    this.tilZip = tilZip;
    this.tvLocation = tvLocation;
  }

  /**
   * attachToRoot as with LayoutInflater: true adds the inflated root to root, false only borrows
   * its layout parameters.
   */
  @NonNull
  public static ActivityAddProductAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component becomes the binding component of the new binding.
   */
  @NonNull
  @Deprecated
  public static ActivityAddProductAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProductAddressBinding>inflateInternal(inflater, R.layout.activity_add_product_address, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root stays unattached.
   */
  @NonNull
  public static ActivityAddProductAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProductAddressBinding>inflateInternal(inflater, R.layout.activity_add_product_address, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityAddProductAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddProductAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds; the cast relies on it being this
    // type.
    return (ActivityAddProductAddressBinding)bind(component, view, R.layout.activity_add_product_address);
  }
}
