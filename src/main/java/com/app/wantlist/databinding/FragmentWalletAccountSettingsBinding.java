/*
 * Gives typed access to the views of the fragment_wallet_account_settings layout, either by
 * inflating it or by wrapping a view that was already inflated. Each factory hands
 * R.layout.fragment_wallet_account_settings to ViewDataBinding and returns the concrete subclass
 * it creates. The constructor only stores what it receives, and the final fields keep pointing at
 * the same views for the life of the binding. The class covers icons, text views, two
 * RecyclerViews and one included progress layout exposed as a binding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Abstract because the library-created subclass does the view lookup and rebinding; callers use
 * only the fields and factories here.
 */
public abstract class FragmentWalletAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivEmail;

  /**
   * Binding of the included progress bar layout; its views are reached through this object.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMyProduct;

  /**
   * A separate RecyclerView from rvService, so each list needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvAddBankAccount;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAccounts;

  @NonNull
  public final TextView tvNoService;

  @NonNull
  public final TextView tvSeeAllEveryday;

  @NonNull
  public final TextView tvSeeRecent;

  /**
   * _localFieldCount tells the base class how many observed objects it tracks; every other
   * argument is stored in the final field of the same name.
   */
  protected FragmentWalletAccountSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorlayout, ImageView ivCall, ImageView ivEmail,
      LayoutProgressBarBinding layoutProgress, LinearLayout llBottom, LinearLayout llMyProduct,
      RecyclerView rvAccounts, RecyclerView rvService, TextView tvAddBankAccount,
      TextView tvContactNo, TextView tvEmail, TextView tvName, TextView tvNoAccounts,
      TextView tvNoService, TextView tvSeeAllEveryday, TextView tvSeeRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorlayout = coordinatorlayout;
    this.ivCall = ivCall;
    this.ivEmail = ivEmail;
    this.layoutProgress = layoutProgress;
    this.llBottom = llBottom;
    this.llMyProduct = llMyProduct;
    this.rvAccounts = rvAccounts;
    this.rvService = rvService;
    this.tvAddBankAccount = tvAddBankAccount;
    this.tvContactNo = tvContactNo;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvNoAccounts = tvNoAccounts;
    this.tvNoService = tvNoService;
    this.tvSeeAllEveryday = tvSeeAllEveryday;
    this.tvSeeRecent = tvSeeRecent;
  }

  /**
   * Uses the default component; pass attachToRoot false when the caller attaches the returned root
   * itself, as a fragment's onCreateView does.
   */
  @NonNull
  public static FragmentWalletAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The two-argument inflate below builds the same layout, but with no parent.
    return ViewDataBinding.<FragmentWalletAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_wallet_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_wallet_account_settings, null, false, component);
  }

  /**
   * Wraps an existing hierarchy instead of inflating; the view must come from
   * fragment_wallet_account_settings.
   */
  public static FragmentWalletAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletAccountSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the subclass registered for this layout id.
    return (FragmentWalletAccountSettingsBinding)bind(component, view, R.layout.fragment_wallet_account_settings);
  }
}
