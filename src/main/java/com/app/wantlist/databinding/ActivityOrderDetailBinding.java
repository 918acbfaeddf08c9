/*
 * Holds typed references to the order detail screen's views: action buttons, a dispute input,
 * product and user images, grouped rows and text fields, plus the bindings of its included
 * progress bar and toolbar. The protected constructor stores each argument in a final field, and
 * the static inflate and bind methods create or wrap an instance through ViewDataBinding. The
 * shorter overloads supply DataBindingUtil's default component. No binding pass is defined here,
 * so a concrete subclass must implement it.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.app.wantlist.widget.NoChangingBackgroundTextInputLayout;
import com.app.wantlist.widget.RoundishImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the id'd views of R.layout.activity_order_detail and the bindings of its
 * included toolbar and progress bar.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * There are five Button fields, all the same type, so a swap among them in the constructor call
   * would compile but wire the wrong button.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnTrackOrder;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * A plain EditText, separate from the tilDisputeReason field below.
   */
  @NonNull
  public final EditText etDisputeReason;

  @NonNull
  public final ImageView ivFrom;

  /**
   * Typed as the app's RoundishImageView, so the view in the layout must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final RoundishImageView ivProduct;

  @NonNull
  public final ImageView ivTo;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, not as a plain ImageView like ivFrom
   * and ivTo.
   */
  @NonNull
  public final CircleImageView ivUser;

  /**
   * This is the binding of the included progress bar layout, not a view.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAcceptRejectButton;

  @NonNull
  public final LinearLayout llAmountPaid;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancelButton;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llFooter;

  /**
   * The only ll field typed as LinearLayoutCompat; the other ll fields are plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llRaiseDispute;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The binding of the included toolbar layout.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  /**
   * Typed as the app's NoChangingBackgroundTextInputLayout widget, so the layout must use that
   * class at this id.
   */
  @NonNull
  public final NoChangingBackgroundTextInputLayout tilDisputeReason;

  /**
   * The twelve TextView fields that follow share one type, so their constructor order must stay
   * exact.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPaid;

  @NonNull
  public final TextView tvTotalShipping;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the fields in alphabetical order by name, and each is stored as given. A
   * subclass must pass views in exactly this order, because same-typed neighbors such as the
   * LinearLayouts would accept each other's views silently.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept,
      Button btnCancel,
      Button btnReject,
      Button btnSubmit,
      Button btnTrackOrder,
      CardView cardView,
      CoordinatorLayout coordinatorlayout,
      EditText etDisputeReason,
      ImageView ivFrom,
      RoundishImageView ivProduct,
      ImageView ivTo,
      CircleImageView ivUser,
      LayoutProgressBarBinding layoutProgress,
      View line,
      LinearLayout llAcceptRejectButton,
      LinearLayout llAmountPaid,
      LinearLayout llBottom,
      LinearLayout llCancelButton,
      LinearLayout llData,
      LinearLayout llFooter,
      LinearLayoutCompat llRaiseDispute,
      LinearLayout llShipping,
      LinearLayout llTop,
      ToolbarLayout2Binding tbView,
      NoChangingBackgroundTextInputLayout tilDisputeReason,
      TextView tvAddress,
      TextView tvCustomerName,
      TextView tvDistance,
      TextView tvOrderDate,
      TextView tvOrderNo,
      TextView tvPrice,
      TextView tvProductName,
      TextView tvQty,
      TextView tvStatus,
      TextView tvTotalPaid,
      TextView tvTotalShipping,
      TextView tvUserName) {
    // _localFieldCount is the number of observable slots the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnReject = btnReject;
    this.btnSubmit = btnSubmit;
    this.btnTrackOrder = btnTrackOrder;
    this.cardView = cardView;
    this.coordinatorlayout = coordinatorlayout;
    this.etDisputeReason = etDisputeReason;
    this.ivFrom = ivFrom;
    this.ivProduct = ivProduct;
    this.ivTo = ivTo;
    this.ivUser = ivUser;
    this.layoutProgress = layoutProgress;
    this.line = line;
    this.llAcceptRejectButton = llAcceptRejectButton;
    this.llAmountPaid = llAmountPaid;
    this.llBottom = llBottom;
    this.llCancelButton = llCancelButton;
    this.llData = llData;
    this.llFooter = llFooter;
    this.llRaiseDispute = llRaiseDispute;
    this.llShipping = llShipping;
    this.llTop = llTop;
    this.tbView = tbView;
    this.tilDisputeReason = tilDisputeReason;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvDistance = tvDistance;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvStatus = tvStatus;
    this.tvTotalPaid = tvTotalPaid;
    this.tvTotalShipping = tvTotalShipping;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, so the root has no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the result is typed by the generic argument.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no container layout params are applied.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared bind result, so the view must be the root of an activity_order_detail
    // layout.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
