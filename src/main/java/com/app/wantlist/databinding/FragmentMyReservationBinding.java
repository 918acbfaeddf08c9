/*
 * Binds the fragment_my_reservation layout to typed fields: the CoordinatorLayout root, the
 * included progress-bar and toolbar bindings, a RecyclerView and a TextView. Each inflate and bind
 * overload either delegates to a sibling overload with the default component or calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_my_reservation. The result is
 * cast to this type. The final fields are set once in the protected constructor, which a concrete
 * subclass calls after it has located the views.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.fragment_my_reservation: the user's own accommodation reservations.
 */
public abstract class FragmentMyReservationBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Holds the nested binding of an included layout, not a View; the progress views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RecyclerView rvReservation;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 2, one for each included binding.
   */
  protected FragmentMyReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorlayout, LayoutProgressBarBinding layoutProgress,
      RecyclerView rvReservation, ToolbarLayout2Binding tbView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.rvReservation = rvReservation;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, so callers that never register
    // one pass it through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated hierarchy
    // comes back unattached.
    return ViewDataBinding.<FragmentMyReservationBinding>inflateInternal(inflater, R.layout.fragment_my_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's XML layout parameters have no container to be resolved
    // against.
    return ViewDataBinding.<FragmentMyReservationBinding>inflateInternal(inflater, R.layout.fragment_my_reservation, null, false, component);
  }

  @NonNull
  public static FragmentMyReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one; the view must be the root of
    // a fragment_my_reservation hierarchy for the cast to hold.
    return (FragmentMyReservationBinding)bind(component, view, R.layout.fragment_my_reservation);
  }
}
