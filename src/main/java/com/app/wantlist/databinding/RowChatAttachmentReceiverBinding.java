/*
 * Exposes the three views of the row_chat_attachment_receiver layout and the factories that
 * produce a binding for them. The inflate overloads converge on ViewDataBinding.inflateInternal
 * with that layout id, with the short forms adding DataBindingUtil.getDefaultComponent(), while
 * bind wraps a view tree inflated earlier. Its fields mirror those of
 * RowChatAttachmentSenderBinding one for one, yet the two types are unrelated, so code handling
 * both must treat them separately.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowChatAttachmentReceiverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final RelativeLayout linlayRoot;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass passes the located views here in alphabetical field order; the parent keeps the
   * root and the observable field count.
   */
  protected RowChatAttachmentReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDownload, RelativeLayout linlayRoot, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDownload = flDownload;
    this.linlayRoot = linlayRoot;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RowChatAttachmentReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the row to root; false returns it detached, using root only for layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static RowChatAttachmentReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatAttachmentReceiverBinding>inflateInternal(inflater, R.layout.row_chat_attachment_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatAttachmentReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row comes back detached and its top-level layout_ attributes are
   * not applied.
   */
  @NonNull
  @Deprecated
  public static RowChatAttachmentReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatAttachmentReceiverBinding>inflateInternal(inflater, R.layout.row_chat_attachment_receiver, null, false, component);
  }

  public static RowChatAttachmentReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated row_chat_attachment_receiver tree for the cast to
   * succeed.
   */
  @Deprecated
  public static RowChatAttachmentReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowChatAttachmentReceiverBinding)bind(component, view, R.layout.row_chat_attachment_receiver);
  }
}
