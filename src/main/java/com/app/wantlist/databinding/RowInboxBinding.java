/*
 * Holds typed references to the seven views of the row_inbox layout, among them a CircleImageView,
 * and creates them either by inflating that layout or by binding to an existing view from it. A
 * concrete subclass finds the views and hands them to the protected constructor, after which
 * callers use the public final fields directly. Each factory without a component argument forwards
 * to its counterpart, passing DataBindingUtil's default component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowInboxBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMessageStatus;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores the views it is given. ivDelete and ivMessageStatus are both ImageViews, so
   * swapping their arguments would put the wrong view in each field without any compile error.
   */
  protected RowInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivDelete, ImageView ivMessageStatus,
      CircleImageView ivProfile, LinearLayout llData, TextView tvLastMessage,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivDelete = ivDelete;
    this.ivMessageStatus = ivMessageStatus;
    this.ivProfile = ivProfile;
    this.llData = llData;
    this.tvLastMessage = tvLastMessage;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root immediately; false uses root only for layout
    // parameters, which is what a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowInboxBinding>inflateInternal(inflater, R.layout.row_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowInboxBinding>inflateInternal(inflater, R.layout.row_inbox, null, false, component);
  }

  public static RowInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from row_inbox and casts it to this type.
    return (RowInboxBinding)bind(component, view, R.layout.row_inbox);
  }
}
