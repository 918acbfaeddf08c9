/*
 * Wraps the row_account_list layout in a binding with typed fields for its FrameLayout container
 * and four text views: account name, account number, institution code and transit number. inflate
 * creates the row from R.layout.row_account_list, and bind attaches to a row already inflated from
 * it. The overloads that take no component supply DataBindingUtil.getDefaultComponent() and end in
 * the deprecated overloads, the only ones that pass the layout id to ViewDataBinding.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Abstract: instances come through inflate or bind, which return a concrete subclass typed as this
 * class.
 */
public abstract class RowAccountListBinding extends ViewDataBinding {
  /**
   * A FrameLayout, whereas other row layouts use CardView or RelativeLayout under the same
   * flContainer name.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvInstitutionCode;

  @NonNull
  public final TextView tvTransitNumber;

  /**
   * The order of the four text views here must match the order in which a subclass passes them, or
   * the fields would point at the wrong views.
   */
  protected RowAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvAccountName, TextView tvAccountNumber,
      TextView tvInstitutionCode, TextView tvTransitNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvInstitutionCode = tvInstitutionCode;
    this.tvTransitNumber = tvTransitNumber;
  }

  /**
   * Uses the default component and keeps the caller's parent and attach flag.
   */
  @NonNull
  public static RowAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates row_account_list. If attachToRoot is false, root only lends layout parameters and the
   * caller adds the row later.
   */
  @Deprecated
  @NonNull
  public static RowAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAccountListBinding>inflateInternal(inflater, R.layout.row_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent at all, so the row root receives no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static RowAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAccountListBinding>inflateInternal(inflater, R.layout.row_account_list, null, false, component);
  }

  @NonNull
  public static RowAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from row_account_list, cast to this type.
   */
  @Deprecated
  @NonNull
  public static RowAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAccountListBinding)bind(component, view, R.layout.row_account_list);
  }
}
