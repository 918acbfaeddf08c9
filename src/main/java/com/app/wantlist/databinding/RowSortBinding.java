/*
 * Holds typed references to the three views of the row_sort layout: a LinearLayout, an
 * AppCompatRadioButton and an AppCompatTextView. The inflate overloads create a new tree from
 * R.layout.row_sort, and bind wraps an existing one. The forms without a component supply
 * DataBindingUtil's default component and delegate, so all creation goes through ViewDataBinding's
 * inflateInternal or bind. Callers set the radio button's checked state and the text through the
 * public fields.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

public abstract class RowSortBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final AppCompatRadioButton rbSortBy;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * Stores the three views passed by a subclass. They must come in the order llSort, rbSortBy,
   * tvSort.
   */
  protected RowSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSort, AppCompatRadioButton rbSortBy, AppCompatTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSort = llSort;
    this.rbSortBy = rbSortBy;
    this.tvSort = tvSort;
  }

  @NonNull
  public static RowSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root immediately. false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.row_sort selects the XML. The caller's component, which may be null, goes to the
    // library unchanged.
    return ViewDataBinding.<RowSortBinding>inflateInternal(inflater, R.layout.row_sort, root, attachToRoot, component);
  }

  @NonNull
  public static RowSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the row gets no parent layout parameters and is left detached.
    return ViewDataBinding.<RowSortBinding>inflateInternal(inflater, R.layout.row_sort, null, false, component);
  }

  @NonNull
  public static RowSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view roots a row_sort tree, because the lookup is keyed by that
    // layout id.
    return (RowSortBinding)bind(component, view, R.layout.row_sort);
  }
}
