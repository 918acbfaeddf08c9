/*
 * Holds final references to the views of the activity_delivery_service_booking layout, plus the
 * static inflate and bind entry points for it. Two included layouts appear as bindings rather than
 * views: tbView as ToolbarLayout2Binding and layoutProgress as LayoutProgressBarBinding. The
 * profile image is a CircleImageView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and a subclass constructor fills the
 * fields from the located views.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityDeliveryServiceBookingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnTrack;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final CircleImageView ivProfile;

  /**
   * layoutProgress is a child binding, so the progress layout's views are reached through its own
   * fields rather than as a View here.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass each view
   * in that same position; _localFieldCount goes unchanged to the base class.
   */
  protected ActivityDeliveryServiceBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnTrack,
      CardView cardView, CoordinatorLayout coordinatorlayout, CircleImageView ivProfile,
      LayoutProgressBarBinding layoutProgress, LinearLayout llBottom, LinearLayout llTop,
      AppCompatRatingBar rbRating, ToolbarLayout2Binding tbView, TextView tvDriverName,
      TextView tvEstimatedTime, TextView tvPhone, TextView tvRating, TextView tvVehicleName,
      TextView tvVehicleNumber, TextView tvVehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnTrack = btnTrack;
    this.cardView = cardView;
    this.coordinatorlayout = coordinatorlayout;
    this.ivProfile = ivProfile;
    this.layoutProgress = layoutProgress;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rbRating = rbRating;
    this.tbView = tbView;
    this.tvDriverName = tvDriverName;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvPhone = tvPhone;
    this.tvRating = tvRating;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleType = tvVehicleType;
  }

  @NonNull
  public static ActivityDeliveryServiceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryServiceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when not null, supplies layout params for the top view, and attachToRoot decides
    // whether that view is also added to root.
    return ViewDataBinding.<ActivityDeliveryServiceBookingBinding>inflateInternal(inflater, R.layout.activity_delivery_service_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryServiceBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryServiceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root detached, so the caller must add getRoot()
    // to a parent or window.
    return ViewDataBinding.<ActivityDeliveryServiceBookingBinding>inflateInternal(inflater, R.layout.activity_delivery_service_booking, null, false, component);
  }

  public static ActivityDeliveryServiceBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryServiceBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the top view of activity_delivery_service_booking; the lookup is keyed by that
    // layout id, which makes the cast hold.
    return (ActivityDeliveryServiceBookingBinding)bind(component, view, R.layout.activity_delivery_service_booking);
  }
}
