/*
 * Exposes typed fields for the service extension screen: status and interval spinners, an hours
 * field with its own input wrapper and container, a total amount text, and cancel and submit
 * buttons. It also holds the bindings of an included progress bar and toolbar. Instances are made
 * by the inflate overloads from activity_extend_service, or by bind over an already inflated tree.
 * The overloads lacking a component forward DataBindingUtil's default one to their deprecated
 * versions, so all creation goes through the base class.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
 * Binding for R.layout.activity_extend_service: the extension form (status, interval, hours) and
 * its total.
 */
public abstract class ActivityExtendServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etHours;

  /**
   * Binding of the included progress bar layout, not a view; its views are reached through it.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final Spinner spinnerInterval;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilHours;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Fields are assigned once from the views the subclass located and are final afterwards. The
   * extend-service subclass passes 2 for _localFieldCount, one observed slot for each included
   * binding.
   */
  protected ActivityExtendServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSubmit, CoordinatorLayout coordinatorlayout,
      EditText etHours, LayoutProgressBarBinding layoutProgress, LinearLayout llHours,
      Spinner spinnerInterval, Spinner spinnerStatus, ToolbarLayout2Binding tbView,
      TextInputLayout tilHours, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.coordinatorlayout = coordinatorlayout;
    this.etHours = etHours;
    this.layoutProgress = layoutProgress;
    this.llHours = llHours;
    this.spinnerInterval = spinnerInterval;
    this.spinnerStatus = spinnerStatus;
    this.tbView = tbView;
    this.tilHours = tilHours;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * root only lends its layout parameters unless attachToRoot is true, in which case the tree is
   * also added to it.
   */
  @NonNull
  public static ActivityExtendServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtendServiceBinding>inflateInternal(inflater, R.layout.activity_extend_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtendServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view's XML layout parameters are not applied, and the caller must
   * attach binding.getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityExtendServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtendServiceBinding>inflateInternal(inflater, R.layout.activity_extend_service, null, false, component);
  }

  @NonNull
  public static ActivityExtendServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtendServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_extend_service, the layout id handed to the
    // base bind.
    return (ActivityExtendServiceBinding)bind(component, view, R.layout.activity_extend_service);
  }
}
