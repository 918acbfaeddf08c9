/*
 * Gives typed access to the views of layout_booking_form: book and cancel buttons, a close icon,
 * accommodation and per-night spinners, check-in and check-out texts with their TextInputLayouts,
 * and a price text. This abstract type only holds the view references, and the subclass
 * LayoutBookingFormBindingImpl in this package supplies them from the inflated tree and runs the
 * binding cycle. The inflate overloads create the views and bind wraps existing ones. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutBookingFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBook;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Spinner spinnerAccomodation;

  @NonNull
  public final Spinner spinnerPerNight;

  @NonNull
  public final TextInputLayout tilCheckIn;

  @NonNull
  public final TextInputLayout tilCheckOut;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvPrice;

  /**
   * The Impl subclass fills each parameter from a fixed slot of its bindings array. Reordering
   * these parameters therefore needs a matching change there, or a view lands in the wrong field
   * or fails its cast.
   */
  protected LayoutBookingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBook, AppCompatButton btnCancel, ImageView ivClose,
      Spinner spinnerAccomodation, Spinner spinnerPerNight, TextInputLayout tilCheckIn,
      TextInputLayout tilCheckOut, TextView tvCheckIn, TextView tvCheckOut, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBook = btnBook;
    this.btnCancel = btnCancel;
    this.ivClose = ivClose;
    this.spinnerAccomodation = spinnerAccomodation;
    this.spinnerPerNight = spinnerPerNight;
    this.tilCheckIn = tilCheckIn;
    this.tilCheckOut = tilCheckOut;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static LayoutBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding inflater, which returns the binding attached to the
    // new root rather than the view itself.
    return ViewDataBinding.<LayoutBookingFormBinding>inflateInternal(inflater, R.layout.layout_booking_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBookingFormBinding>inflateInternal(inflater, R.layout.layout_booking_form, null, false, component);
  }

  public static LayoutBookingFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookingFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_booking_form.
    return (LayoutBookingFormBinding)bind(component, view, R.layout.layout_booking_form);
  }
}
