/*
 * Binds the fragment_my_service_request_partner layout to typed fields: the CoordinatorLayout
 * root, partner variants of the progress-bar and toolbar includes, a LinearLayout, a RecyclerView
 * and a TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and bind(View) ends in the base bind call. The binding that comes back is cast to this type.
 * The constructor assigns each final field once, in the order the concrete subclass passes them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.fragment_my_service_request_partner: the partner's service requests.
 */
public abstract class FragmentMyServiceRequestPartnerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * Typed as the partner progress-bar binding, so code written for the plain
   * LayoutProgressBarBinding cannot be reused here without change.
   */
  @NonNull
  public final LayoutProgressBarPartnerBinding layoutProgress;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvRequest;

  /**
   * A nested binding for the partner toolbar include, not a View.
   */
  @NonNull
  public final ToolbarLayout2PartnerBinding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Parameters run in alphabetical field order (coordinatorlayout, layoutProgress, llTop,
   * rvRequest, tbView, tvNoData); a subclass has to match it exactly.
   */
  protected FragmentMyServiceRequestPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout,
      LayoutProgressBarPartnerBinding layoutProgress, LinearLayout llTop, RecyclerView rvRequest,
      ToolbarLayout2PartnerBinding tbView, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.layoutProgress = layoutProgress;
    this.llTop = llTop;
    this.rvRequest = rvRequest;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentMyServiceRequestPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyServiceRequestPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters; the returned root is not
    // added to it.
    return ViewDataBinding.<FragmentMyServiceRequestPartnerBinding>inflateInternal(inflater, R.layout.fragment_my_service_request_partner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyServiceRequestPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyServiceRequestPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to a container.
    return ViewDataBinding.<FragmentMyServiceRequestPartnerBinding>inflateInternal(inflater, R.layout.fragment_my_service_request_partner, null, false, component);
  }

  @NonNull
  public static FragmentMyServiceRequestPartnerBinding bind(@NonNull View view) {
    // Wraps an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyServiceRequestPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_my_service_request_partner hierarchy for the cast
    // to hold.
    return (FragmentMyServiceRequestPartnerBinding)bind(component, view, R.layout.fragment_my_service_request_partner);
  }
}
