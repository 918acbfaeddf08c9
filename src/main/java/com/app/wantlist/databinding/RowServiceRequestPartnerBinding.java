/*
 * Holds typed references to the views of the row_service_request_partner layout: a FrameLayout, a
 * LinearLayout and eight TextViews. Beside the amount, names, locations, date and order id, this
 * layout adds tvOrderStatus. Each inflate overload creates the tree from
 * R.layout.row_service_request_partner, and bind attaches to an existing tree of that layout. The
 * short forms fill in DataBindingUtil's default component and delegate to the forms that take one.
 * The only state is the final view fields set in the constructor; display values are written by
 * callers through those fields.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowServiceRequestPartnerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCustomerLocation;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvProviderLocation;

  @NonNull
  public final TextView tvProviderName;

  /**
   * The views arrive in the same order as the parameter list, with tvOrderStatus between tvOrderId
   * and tvProviderLocation. A subclass passing them in another order would store the wrong view
   * under a field, and the compiler would not catch it because most are TextViews.
   */
  protected RowServiceRequestPartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, LinearLayout llData, TextView tvAmount,
      TextView tvCustomerLocation, TextView tvCustomerName, TextView tvDate, TextView tvOrderId,
      TextView tvOrderStatus, TextView tvProviderLocation, TextView tvProviderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llData = llData;
    this.tvAmount = tvAmount;
    this.tvCustomerLocation = tvCustomerLocation;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProviderLocation = tvProviderLocation;
    this.tvProviderName = tvProviderName;
  }

  @NonNull
  public static RowServiceRequestPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once. false only borrows root's layout parameters,
    // which suits adapters that attach rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServiceRequestPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the partner layout id. That layout is separate from row_service_request, so the two
    // bindings cannot be used for each other's views.
    return ViewDataBinding.<RowServiceRequestPartnerBinding>inflateInternal(inflater, R.layout.row_service_request_partner, root, attachToRoot, component);
  }

  @NonNull
  public static RowServiceRequestPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowServiceRequestPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the new row detached. The caller must add it to a
    // container before it shows.
    return ViewDataBinding.<RowServiceRequestPartnerBinding>inflateInternal(inflater, R.layout.row_service_request_partner, null, false, component);
  }

  @NonNull
  public static RowServiceRequestPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowServiceRequestPartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup by layout id returns this binding type, so the cast holds only when view is the
    // root of a row_service_request_partner tree.
    return (RowServiceRequestPartnerBinding)bind(component, view, R.layout.row_service_request_partner);
  }
}
