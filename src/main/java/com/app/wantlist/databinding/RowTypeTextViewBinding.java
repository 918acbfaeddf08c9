/*
 * Exposes the TextView of the row_type_text_view layout through a single final field. The static
 * inflate overloads create the layout, and the bind overloads attach to views already created from
 * it. Each overload without a component gets DataBindingUtil's default component and forwards, so
 * R.layout.row_type_text_view reaches ViewDataBinding's helpers in one place per path.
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

import com.app.wantlist.R;

/**
 * Abstract base, so every inflate and bind call yields a subclass instance whose textView field is
 * already filled.
 */
public abstract class RowTypeTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected RowTypeTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Takes the parent that will hold the row; root supplies LayoutParams, and attachToRoot decides
   * whether the view is added to it immediately.
   */
  @NonNull
  public static RowTypeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTypeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTypeTextViewBinding>inflateInternal(inflater, R.layout.row_type_text_view, root, attachToRoot, component);
  }

  /**
   * Same as a null root with attachToRoot false: the view is created without a parent or
   * parent-derived LayoutParams.
   */
  @NonNull
  public static RowTypeTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTypeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTypeTextViewBinding>inflateInternal(inflater, R.layout.row_type_text_view, null, false, component);
  }

  /**
   * Gets the binding for a view already inflated from row_type_text_view without building a second
   * copy.
   */
  public static RowTypeTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTypeTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTypeTextViewBinding)bind(component, view, R.layout.row_type_text_view);
  }
}
