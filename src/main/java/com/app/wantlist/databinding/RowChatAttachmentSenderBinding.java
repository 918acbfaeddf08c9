/*
 * Exposes the three views of the row_chat_attachment_sender layout and the factories that inflate
 * or bind it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * the short forms supplying DataBindingUtil.getDefaultComponent(), and bind wraps a tree inflated
 * beforehand. The field names and types match RowChatAttachmentReceiverBinding exactly, but
 * neither class extends the other, so the two cannot be used interchangeably.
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

public abstract class RowChatAttachmentSenderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final RelativeLayout linlayRoot;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the located views in alphabetical field order from a subclass; the parent records the
   * root and how many observable fields to watch.
   */
  protected RowChatAttachmentSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDownload, RelativeLayout linlayRoot, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDownload = flDownload;
    this.linlayRoot = linlayRoot;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RowChatAttachmentSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller must add the
   * row itself.
   */
  @NonNull
  @Deprecated
  public static RowChatAttachmentSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChatAttachmentSenderBinding>inflateInternal(inflater, R.layout.row_chat_attachment_sender, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatAttachmentSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row is returned detached and its top-level layout_ attributes
   * are dropped.
   */
  @NonNull
  @Deprecated
  public static RowChatAttachmentSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowChatAttachmentSenderBinding>inflateInternal(inflater, R.layout.row_chat_attachment_sender, null, false, component);
  }

  public static RowChatAttachmentSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a tree inflated from row_chat_attachment_sender.
   */
  @Deprecated
  public static RowChatAttachmentSenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowChatAttachmentSenderBinding)bind(component, view, R.layout.row_chat_attachment_sender);
  }
}
