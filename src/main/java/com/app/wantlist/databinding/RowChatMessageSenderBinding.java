/*
 * Exposes the three views of the row_chat_message_sender layout along with the factories that
 * inflate or bind it. Inflate overloads end in ViewDataBinding.inflateInternal with that layout
 * id, short forms adding DataBindingUtil.getDefaultComponent(), and bind wraps an existing tree.
 * Its fields match RowChatMessageReceiverBinding, including a LinearLayout linlayRoot, but the two
 * classes share no type beyond ViewDataBinding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowChatMessageSenderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linlayRoot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives the located views from a subclass in alphabetical field order; the parent stores the
   * root and the observable field count.
   */
  protected RowChatMessageSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linlayRoot, TextView tvMessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linlayRoot = linlayRoot;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RowChatMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is returned
   * unattached.
   */
  @NonNull
  @Deprecated
  public static RowChatMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatMessageSenderBinding>inflateInternal(inflater, R.layout.row_chat_message_sender, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatMessageSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the row is detached and its top-level layout_ attributes are dropped.
   */
  @NonNull
  @Deprecated
  public static RowChatMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatMessageSenderBinding>inflateInternal(inflater, R.layout.row_chat_message_sender, null, false, component);
  }

  public static RowChatMessageSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Succeeds only when view is the root of a tree inflated from row_chat_message_sender.
   */
  @Deprecated
  public static RowChatMessageSenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatMessageSenderBinding)bind(component, view, R.layout.row_chat_message_sender);
  }
}
