/*
 * Holds typed references to the thirty-two views of the row_task layout. These are five action
 * buttons, a CardView, a FrameLayout root, a CircleImageView, the LinearLayout groups that hold
 * the buttons, and the label and value TextViews for each detail. The static inflate overloads
 * create the tree from R.layout.row_task, and bind wraps an existing one. The short forms pass
 * DataBindingUtil's default component to the forms that take one. A concrete subclass such as
 * RowTaskBindingImpl finds the views and hands them to the protected constructor. Callers then
 * show, hide or fill those views through the public fields.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowTaskBinding extends ViewDataBinding {
  /**
   * Five buttons sit in three containers: llExtendEndButton, llAcceptRejectButton and
   * llCancelButton. Each container can be shown or hidden as a whole, so the matching buttons
   * appear or disappear together.
   */
  @NonNull
  public final Button btnAcceptService;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEndService;

  @NonNull
  public final Button btnExtendService;

  @NonNull
  public final Button btnRejectService;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A CircleImageView from the de.hdodenhof library, not a plain ImageView, so callers must use
   * that type when loading the image.
   */
  @NonNull
  public final CircleImageView ivProfile;

  /**
   * The label fields pair with value fields such as labelFee with tvFee and labelDeliveryDate with
   * tvDeliveryDate. A label can be hidden together with its value when a detail does not apply.
   */
  @NonNull
  public final TextView labelDeliveryDate;

  @NonNull
  public final TextView labelDeliveryType;

  @NonNull
  public final TextView labelFee;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTransportation;

  @NonNull
  public final LinearLayout llAcceptRejectButton;

  /**
   * Of the button groups, only this outer one is a LinearLayoutCompat. The three inner groups are
   * plain LinearLayouts.
   */
  @NonNull
  public final LinearLayoutCompat llButton;

  @NonNull
  public final LinearLayout llCancelButton;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llExtendEndButton;

  /**
   * rlTransportation wraps labelTransportation and tvTransportation, so hiding it hides both at
   * once.
   */
  @NonNull
  public final RelativeLayout rlTransportation;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvServiceHours;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransportation;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameters follow the field names in alphabetical order, not the order of the views in the
   * layout. A subclass must map each located view into this exact slot. For example,
   * btnAcceptService comes first and tvUserName last, and swapping two TextViews would still
   * compile.
   */
  protected RowTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAcceptService, Button btnCancel, Button btnEndService, Button btnExtendService,
      Button btnRejectService, CardView cardView, FrameLayout flContainer, CircleImageView ivProfile,
      TextView labelDeliveryDate, TextView labelDeliveryType, TextView labelFee,
      TextView labelStatus, TextView labelTransportation, LinearLayout llAcceptRejectButton,
      LinearLayoutCompat llButton, LinearLayout llCancelButton, LinearLayout llData,
      LinearLayout llExtendEndButton, RelativeLayout rlTransportation, TextView tvCategory,
      TextView tvDeliveryDate, TextView tvDeliveryType, TextView tvDesc, TextView tvFee,
      TextView tvLocation, TextView tvServiceHours, TextView tvServiceName,
      TextView tvServiceStatus, TextView tvServiceType, TextView tvStatus,
      TextView tvTransportation, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptService = btnAcceptService;
    this.btnCancel = btnCancel;
    this.btnEndService = btnEndService;
    this.btnExtendService = btnExtendService;
    this.btnRejectService = btnRejectService;
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.ivProfile = ivProfile;
    this.labelDeliveryDate = labelDeliveryDate;
    this.labelDeliveryType = labelDeliveryType;
    this.labelFee = labelFee;
    this.labelStatus = labelStatus;
    this.labelTransportation = labelTransportation;
    this.llAcceptRejectButton = llAcceptRejectButton;
    this.llButton = llButton;
    this.llCancelButton = llCancelButton;
    this.llData = llData;
    this.llExtendEndButton = llExtendEndButton;
    this.rlTransportation = rlTransportation;
    this.tvCategory = tvCategory;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryType = tvDeliveryType;
    this.tvDesc = tvDesc;
    this.tvFee = tvFee;
    this.tvLocation = tvLocation;
    this.tvServiceHours = tvServiceHours;
    this.tvServiceName = tvServiceName;
    this.tvServiceStatus = tvServiceStatus;
    this.tvServiceType = tvServiceType;
    this.tvStatus = tvStatus;
    this.tvTransportation = tvTransportation;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false leaves the card for the caller to attach. true adds it to root now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.row_task fixes the XML. The result is the concrete binding the library creates for
    // that layout.
    return ViewDataBinding.<RowTaskBinding>inflateInternal(inflater, R.layout.row_task, root, attachToRoot, component);
  }

  @NonNull
  public static RowTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag create a detached card without parent layout parameters.
    return ViewDataBinding.<RowTaskBinding>inflateInternal(inflater, R.layout.row_task, null, false, component);
  }

  @NonNull
  public static RowTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a row_task tree.
    return (RowTaskBinding)bind(component, view, R.layout.row_task);
  }
}
