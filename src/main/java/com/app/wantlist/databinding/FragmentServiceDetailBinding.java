/*
 * Gives typed access to the views of the fragment_service_detail layout, either by inflating that
 * layout or by wrapping a view that was already inflated. Every static factory ends in a call into
 * ViewDataBinding, which builds the hierarchy, resolves the views and returns a concrete subclass.
 * The constructor only stores the references it is handed. The fields are final, so each one
 * points at the same view for the life of the binding. layoutProgress is itself a binding for an
 * included layout, not a plain view.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Declared abstract so callers can hold this type while the concrete subclass returned by the
 * library does the view lookup and the rebinding.
 */
public abstract class FragmentServiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Binding of the included progress bar layout; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llExtendHours;

  @NonNull
  public final LinearLayout llExtendRequestCost;

  @NonNull
  public final LinearLayout llTransportationFees;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExtendPrice;

  @NonNull
  public final TextView tvExtendedHours;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTransportationFees;

  /**
   * Receives every view already resolved by the subclass; _localFieldCount tells the base class
   * how many observed objects it must track.
   */
  protected FragmentServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorlayout, LayoutProgressBarBinding layoutProgress,
      LinearLayout llExtendHours, LinearLayout llExtendRequestCost, LinearLayout llTransportationFees,
      TextView tvDeliveryDate, TextView tvEndTime, TextView tvExtendPrice,
      TextView tvExtendedHours, TextView tvHours, TextView tvLocation, TextView tvPrice,
      TextView tvStartTime, TextView tvTransportationFees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.llExtendHours = llExtendHours;
    this.llExtendRequestCost = llExtendRequestCost;
    this.llTransportationFees = llTransportationFees;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvEndTime = tvEndTime;
    this.tvExtendPrice = tvExtendPrice;
    this.tvExtendedHours = tvExtendedHours;
    this.tvHours = tvHours;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
    this.tvTransportationFees = tvTransportationFees;
  }

  /**
   * Uses the default binding component; pass attachToRoot false when the caller attaches the view
   * itself, as a fragment's onCreateView does.
   */
  @NonNull
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads meet here or in the two-argument variant, and both resolve the layout
   * through R.layout.fragment_service_detail.
   */
  @NonNull
  @Deprecated
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDetailBinding>inflateInternal(inflater, R.layout.fragment_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout_ parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDetailBinding>inflateInternal(inflater, R.layout.fragment_service_detail, null, false, component);
  }

  /**
   * Wraps an existing hierarchy instead of inflating a new one; the view must come from the
   * fragment_service_detail layout.
   */
  public static FragmentServiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the subclass registered for this layout id.
    return (FragmentServiceDetailBinding)bind(component, view, R.layout.fragment_service_detail);
  }
}
