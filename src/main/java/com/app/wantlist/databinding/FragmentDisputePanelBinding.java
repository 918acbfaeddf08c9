/*
 * Exposes the dispute panel's views as typed fields. These are the accept, reject and escalate
 * buttons, the chat list with its empty-state text, the message box with attach and send icons,
 * the buyer avatar and name, the provider name, the coordinator root and the included progress
 * bar's binding. Instances come from R.layout.fragment_dispute_panel: inflate overloads pass it to
 * inflateInternal and bind overloads pass it to the base bind. The short forms supply
 * DataBindingUtil's default component. The subclass maps all the views and passes them to the
 * protected constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.fragment_dispute_panel: the dispute panel: parties, dispute chat,
 * message box and the accept, reject and escalate buttons.
 */
public abstract class FragmentDisputePanelBinding extends ViewDataBinding {
  /**
   * The three buttons share one type, so only their field names tell them apart; nothing here
   * attaches click handling.
   */
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnEscalate;

  @NonNull
  public final AppCompatButton btnReject;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivAttach;

  /**
   * A CircleImageView, so the view in the layout must be that class for the cast in the subclass
   * to succeed.
   */
  @NonNull
  public final CircleImageView ivBuyer;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvProviderName;

  /**
   * Thirteen views arrive in alphabetical order of field name. Several share a type, so a caller
   * that shifts the order would assign the wrong widget without a compile error.
   */
  protected FragmentDisputePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept, AppCompatButton btnEscalate, AppCompatButton btnReject,
      CoordinatorLayout coordinatorlayout, EditText etMessage, ImageView ivAttach,
      CircleImageView ivBuyer, ImageView ivSend, LayoutProgressBarBinding layoutProgress,
      RecyclerView rvChat, TextView tvBuyerName, TextView tvNoData, TextView tvProviderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnEscalate = btnEscalate;
    this.btnReject = btnReject;
    this.coordinatorlayout = coordinatorlayout;
    this.etMessage = etMessage;
    this.ivAttach = ivAttach;
    this.ivBuyer = ivBuyer;
    this.ivSend = ivSend;
    this.layoutProgress = layoutProgress;
    this.rvChat = rvChat;
    this.tvBuyerName = tvBuyerName;
    this.tvNoData = tvNoData;
    this.tvProviderName = tvProviderName;
  }

  @NonNull
  public static FragmentDisputePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDisputePanelBinding>inflateInternal(inflater, R.layout.fragment_dispute_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisputePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDisputePanelBinding>inflateInternal(inflater, R.layout.fragment_dispute_panel, null, false, component);
  }

  @NonNull
  public static FragmentDisputePanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputePanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDisputePanelBinding)bind(component, view, R.layout.fragment_dispute_panel);
  }
}
