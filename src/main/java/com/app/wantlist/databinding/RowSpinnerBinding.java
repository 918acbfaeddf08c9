/*
 * Holds typed references to the two views of the row_spinner layout: a RelativeLayout stored as
 * flContainer and an AppCompatTextView stored as tvList. The inflate overloads build that layout
 * and return the binding, and bind wraps a tree that was already inflated. The default-component
 * forms call the component-taking forms, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.row_spinner. Callers write the item text through tvList.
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

public abstract class RowSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flContainer;

  @NonNull
  public final AppCompatTextView tvList;

  /**
   * Stores the container first and the text view second, matching the parameter order a subclass
   * must follow.
   */
  protected RowSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flContainer, AppCompatTextView tvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvList = tvList;
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // false for attachToRoot leaves adding the row to the caller. true adds it to root now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.row_spinner is the only layout this binding reads.
    return ViewDataBinding.<RowSpinnerBinding>inflateInternal(inflater, R.layout.row_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied.
    return ViewDataBinding.<RowSpinnerBinding>inflateInternal(inflater, R.layout.row_spinner, null, false, component);
  }

  @NonNull
  public static RowSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a row_spinner tree.
    return (RowSpinnerBinding)bind(component, view, R.layout.row_spinner);
  }
}
