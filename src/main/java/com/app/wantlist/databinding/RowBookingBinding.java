/*
 * Declares typed references to the fifteen views of the row_booking layout, together with the
 * static factories that produce a binding for it. RowBookingBindingImpl extends this class, finds
 * the views and passes them to the protected constructor. The inflate and bind methods here go
 * through ViewDataBinding with R.layout.row_booking, and the short overloads add
 * DataBindingUtil.getDefaultComponent() before forwarding to the longer ones. Either path ends
 * with the same fully populated set of final view fields.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.RoundishImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowBookingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMessage;

  @NonNull
  public final Button btnViewPdf;

  @NonNull
  public final CardView cardView;

  /**
   * Top view of the layout; RowBookingBindingImpl fills it from slot 0 of its bindings array,
   * which holds the root.
   */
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
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the field names in alphabetical order, not their order in the layout, and
   * RowBookingBindingImpl passes its array slots in exactly this order. Adding or removing a view
   * means changing both places together.
   */
  protected RowBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMessage, Button btnViewPdf, CardView cardView, FrameLayout flContainer,
      RoundishImageView ivProperty, CircleImageView ivUser, LinearLayout llData,
      LinearLayout llUser, AppCompatRatingBar rbRating, TextView tvBookingId, TextView tvCheckIn,
      TextView tvCheckOut, TextView tvName, TextView tvRating, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessage = btnMessage;
    this.btnViewPdf = btnViewPdf;
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.ivProperty = ivProperty;
    this.ivUser = ivUser;
    this.llData = llData;
    this.llUser = llUser;
    this.rbRating = rbRating;
    this.tvBookingId = tvBookingId;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the row is not added to root; root only supplies layout parameters,
   * and the caller attaches the row later.
   */
  @NonNull
  @Deprecated
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBookingBinding>inflateInternal(inflater, R.layout.row_booking, root, attachToRoot, component);
  }

  @NonNull
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the top view's layout_ attributes are not applied, and the
   * returned row is unattached.
   */
  @NonNull
  @Deprecated
  public static RowBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBookingBinding>inflateInternal(inflater, R.layout.row_booking, null, false, component);
  }

  public static RowBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an inflated row_booking tree; the cast fails for a view from
   * another layout.
   */
  @Deprecated
  public static RowBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBookingBinding)bind(component, view, R.layout.row_booking);
  }
}
