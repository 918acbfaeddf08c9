/*
 * Holds typed references to the views of the row_blocked_user layout and builds them, either by
 * inflating that layout or by wrapping a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.row_blocked_user, and the short forms fill
 * in DataBindingUtil.getDefaultComponent(). The view fields are final, so a binding keeps pointing
 * at the same views for its whole life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowBlockedUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUnblock;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the views that a concrete subclass located; the parent constructor keeps the root view
   * and how many observable fields it must track.
   */
  protected RowBlockedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUnblock, FrameLayout flContainer, CircleImageView ivProfile,
      LinearLayout llData, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnblock = btnUnblock;
    this.flContainer = flContainer;
    this.ivProfile = ivProfile;
    this.llData = llData;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root as a child; with false, root only lends layout
   * parameters to the row's top view.
   */
  @NonNull
  @Deprecated
  public static RowBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBlockedUserBinding>inflateInternal(inflater, R.layout.row_blocked_user, root, attachToRoot, component);
  }

  @NonNull
  public static RowBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the top view's layout_ attributes have no parent to resolve
   * against and the row comes back detached.
   */
  @NonNull
  @Deprecated
  public static RowBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBlockedUserBinding>inflateInternal(inflater, R.layout.row_blocked_user, null, false, component);
  }

  public static RowBlockedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a tree inflated from row_blocked_user; a view from
   * another layout cannot yield this type.
   */
  @Deprecated
  public static RowBlockedUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBlockedUserBinding)bind(component, view, R.layout.row_blocked_user);
  }
}
