/*
 * Exposes the three views of the row_chat_message_receiver layout and the factories that create
 * them. The inflate overloads reach ViewDataBinding.inflateInternal with that layout id, the short
 * ones adding DataBindingUtil.getDefaultComponent(), and bind wraps an already inflated tree. Here
 * linlayRoot is a LinearLayout, while the attachment rows declare a field of the same name as a
 * RelativeLayout, so shared handling can only rely on ViewGroup.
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

public abstract class RowChatMessageReceiverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linlayRoot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass supplies the views in alphabetical field order; the parent keeps the root and the
   * count of observable fields.
   */
  protected RowChatMessageReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linlayRoot, TextView tvMessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linlayRoot = linlayRoot;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RowChatMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true attaches the row to root; false leaves it detached and uses root only for
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowChatMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatMessageReceiverBinding>inflateInternal(inflater, R.layout.row_chat_message_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatMessageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the row is returned detached and its top-level layout_ attributes are not
   * applied.
   */
  @NonNull
  @Deprecated
  public static RowChatMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatMessageReceiverBinding>inflateInternal(inflater, R.layout.row_chat_message_receiver, null, false, component);
  }

  public static RowChatMessageReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast needs view to be the root of an inflated row_chat_message_receiver tree.
   */
  @Deprecated
  public static RowChatMessageReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatMessageReceiverBinding)bind(component, view, R.layout.row_chat_message_receiver);
  }
}
