/*
 * Declares the typed view references for the month and year picker dialog and the static factories
 * that build them. The inflate paths and the bind path all end in ViewDataBinding with
 * R.layout.dialog_layout_year_month, which selects the concrete subclass for that layout. The
 * shorter overloads only add DataBindingUtil.getDefaultComponent() as the component.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.dialog_layout_year_month: the month and year picker dialog.
 */
public abstract class DialogLayoutYearMonthBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvYearMonth;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelectYear;

  protected DialogLayoutYearMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvYearMonth, TextView tvOk, TextView tvSelectYear) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are final and set once here; a subclass must pass the mapped views in the
    // order of this parameter list.
    this.rvYearMonth = rvYearMonth;
    this.tvOk = tvOk;
    this.tvSelectYear = tvSelectYear;
  }

  @NonNull
  public static DialogLayoutYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutYearMonthBinding>inflateInternal(inflater, R.layout.dialog_layout_year_month, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is created detached and the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<DialogLayoutYearMonthBinding>inflateInternal(inflater, R.layout.dialog_layout_year_month, null, false, component);
  }

  @NonNull
  public static DialogLayoutYearMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutYearMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of building a new one, and casts the library
    // result to this binding type.
    return (DialogLayoutYearMonthBinding)bind(component, view, R.layout.dialog_layout_year_month);
  }
}
