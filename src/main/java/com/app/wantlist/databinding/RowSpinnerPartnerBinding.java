/*
 * Holds typed references to the two views of the row_spinner_partner layout: a RelativeLayout
 * named flContainer and an AppCompatTextView named tvList. It has the same fields as the
 * row_spinner binding but is tied to R.layout.row_spinner_partner, so each binding matches only
 * views from its own layout. The inflate overloads create the tree and bind wraps an existing one.
 * The default-component forms delegate to the forms that take a component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowSpinnerPartnerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flContainer;

  @NonNull
  public final AppCompatTextView tvList;

  /**
   * Stores the container and the text view in that order. The superclass receives the component,
   * root and field count.
   */
  protected RowSpinnerPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flContainer, AppCompatTextView tvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvList = tvList;
  }

  @NonNull
  public static RowSpinnerPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row stays detached and only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpinnerPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The partner layout id decides which XML is inflated.
    return ViewDataBinding.<RowSpinnerPartnerBinding>inflateInternal(inflater, R.layout.row_spinner_partner, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpinnerPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout parameters are not taken from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpinnerPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag produce a detached row.
    return ViewDataBinding.<RowSpinnerPartnerBinding>inflateInternal(inflater, R.layout.row_spinner_partner, null, false, component);
  }

  @NonNull
  public static RowSpinnerPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpinnerPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.row_spinner_partner. A view from another layout does not
    // give this binding type.
    return (RowSpinnerPartnerBinding)bind(component, view, R.layout.row_spinner_partner);
  }
}
