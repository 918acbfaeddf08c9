/*
 * Gives typed access to the sixteen views of the row_reservation layout: three buttons (ride,
 * message, PDF), a property image, a circular user image, two LinearLayouts, a FrameLayout and
 * eight text views covering check-in, check-out, location, name, occupant, reservation id, status
 * and user name. Callers read these final fields to fill and wire a reservation row. All inflate
 * and bind overloads reach ViewDataBinding with the row_reservation layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), and the deprecated
 * ones pass on the given component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.RoundishImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowReservationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetRide;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final Button btnViewPdf;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundishImageView ivProperty;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupant;

  @NonNull
  public final TextView tvReservationId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * The sixteen views arrive in alphabetical order of field name. A subclass must follow this
   * order exactly, because several parameters share a type and a misplaced TextView or Button
   * would still compile but point a field at the wrong widget.
   */
  protected RowReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetRide, Button btnMessage, Button btnViewPdf, FrameLayout flContainer,
      RoundishImageView ivProperty, CircleImageView ivUser, LinearLayout llData,
      LinearLayout llUser, TextView tvCheckIn, TextView tvCheckOut, TextView tvLocation,
      TextView tvName, TextView tvOccupant, TextView tvReservationId, TextView tvStatus,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetRide = btnGetRide;
    this.btnMessage = btnMessage;
    this.btnViewPdf = btnViewPdf;
    this.flContainer = flContainer;
    this.ivProperty = ivProperty;
    this.ivUser = ivUser;
    this.llData = llData;
    this.llUser = llUser;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOccupant = tvOccupant;
    this.tvReservationId = tvReservationId;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root, otherwise root only supplies layout
    // parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowReservationBinding>inflateInternal(inflater, R.layout.row_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static RowReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, leaving it to the caller to place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowReservationBinding>inflateInternal(inflater, R.layout.row_reservation, null, false, component);
  }

  @NonNull
  public static RowReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_reservation layout, since the layout id picks the mapping
    // before the cast to this type.
    return (RowReservationBinding)bind(component, view, R.layout.row_reservation);
  }
}
