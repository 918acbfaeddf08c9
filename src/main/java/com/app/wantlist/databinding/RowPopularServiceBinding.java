/*
 * Gives typed access to the twenty views of the row_popular_service layout: a button, a CardView,
 * a FrameLayout, a RoundishImageView, a LinearLayout and fifteen text views. The inflate overloads
 * build a new view tree from that layout, under an optional parent or detached, and bind wraps a
 * tree that already exists. The overloads without a component pass DataBindingUtil's default
 * component on to the ones that take it. Each field is final and set once by the constructor,
 * which a concrete subclass calls with the views it looked up.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.RoundishImageView;

public abstract class RowPopularServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnViewDetail;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RoundishImageView ivService;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAdminPayout;

  @NonNull
  public final TextView tvBaseFee;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPartnerPayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePerKm;

  @NonNull
  public final TextView tvRatePerHour;

  @NonNull
  public final TextView tvRatePerKm;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTimeDuration;

  @NonNull
  public final TextView tvTimePrice;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvUsageCharge;

  @NonNull
  public final TextView tvVehiclePerKm;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass the views
   * in exactly this order: fifteen of them are TextView, so two swapped arguments still compile
   * but show one value in the other's place. _localFieldCount is the number of observable fields
   * the base class should track.
   */
  protected RowPopularServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnViewDetail, CardView cardView, FrameLayout flContainer,
      RoundishImageView ivService, LinearLayout llData, TextView tvActualPrice,
      TextView tvAdminPayout, TextView tvBaseFee, TextView tvLocation, TextView tvPartnerPayout,
      TextView tvPrice, TextView tvPricePerKm, TextView tvRatePerHour, TextView tvRatePerKm,
      TextView tvServiceName, TextView tvTimeDuration, TextView tvTimePrice,
      TextView tvTotalDistance, TextView tvUsageCharge, TextView tvVehiclePerKm) {
    // The base constructor stores the component and root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewDetail = btnViewDetail;
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.ivService = ivService;
    this.llData = llData;
    this.tvActualPrice = tvActualPrice;
    this.tvAdminPayout = tvAdminPayout;
    this.tvBaseFee = tvBaseFee;
    this.tvLocation = tvLocation;
    this.tvPartnerPayout = tvPartnerPayout;
    this.tvPrice = tvPrice;
    this.tvPricePerKm = tvPricePerKm;
    this.tvRatePerHour = tvRatePerHour;
    this.tvRatePerKm = tvRatePerKm;
    this.tvServiceName = tvServiceName;
    this.tvTimeDuration = tvTimeDuration;
    this.tvTimePrice = tvTimePrice;
    this.tvTotalDistance = tvTotalDistance;
    this.tvUsageCharge = tvUsageCharge;
    this.tvVehiclePerKm = tvVehiclePerKm;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the new row is not added to
   * it; when true, the row is added to root as well.
   */
  @NonNull
  public static RowPopularServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPopularServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_popular_service through the data binding library and returns
    // the binding that matches that layout.
    return ViewDataBinding.<RowPopularServiceBinding>inflateInternal(inflater, R.layout.row_popular_service, root, attachToRoot, component);
  }

  @NonNull
  public static RowPopularServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPopularServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no container layout
    // params and the caller must attach it.
    return ViewDataBinding.<RowPopularServiceBinding>inflateInternal(inflater, R.layout.row_popular_service, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_popular_service layout, because the library picks
   * the binding from the layout tag on that root.
   */
  public static RowPopularServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPopularServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (RowPopularServiceBinding)bind(component, view, R.layout.row_popular_service);
  }
}
