/*
 * Declares typed references to the chat screen's views and the static ways to obtain them. inflate
 * builds a new view tree from R.layout.activity_chat, while bind wraps a tree that already exists.
 * Every path ends in ViewDataBinding.inflateInternal or bind with that layout id, which return the
 * concrete subclass. The constructor only stores the views it is handed. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.activity_chat: the messages with one user and the message bar.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivSend;

  /**
   * The included progress-bar layout, held as its own binding rather than as a plain view; tbView
   * works the same way for the toolbar.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast from the subclass's mapped bindings array, in this parameter order.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorlayout, EditText etMessage, ImageView ivAttach, ImageView ivSend,
      LayoutProgressBarBinding layoutProgress, RecyclerView rvChat, ToolbarLayout2Binding tbView,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.etMessage = etMessage;
    this.ivAttach = ivAttach;
    this.ivSend = ivSend;
    this.layoutProgress = layoutProgress;
    this.rvChat = rvChat;
    this.tbView = tbView;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached anywhere and gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_chat tree. Its existing views are reused, and
    // nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
