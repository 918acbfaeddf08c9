/*
 * Gives typed access to the EditText edittext and the TextInputLayout tilAns of the
 * row_type_edit_text_multiline layout. Both are final fields set once by the constructor. The
 * inflate overloads build the views from that layout; the bind overloads wrap a view built
 * earlier. Overloads without a component pass DataBindingUtil's default component on, so each call
 * reaches the ViewDataBinding helpers with R.layout.row_type_edit_text_multiline.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The field names match RowTypeEditTextBinding, but both types extend ViewDataBinding directly and
 * share no supertype of their own, so code written against one does not accept the other.
 */
public abstract class RowTypeEditTextMultilineBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextInputLayout tilAns;

  protected RowTypeEditTextMultilineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edittext, TextInputLayout tilAns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.tilAns = tilAns;
  }

  /**
   * With attachToRoot false, root only lends LayoutParams, and the caller stays responsible for
   * adding the view.
   */
  @NonNull
  public static RowTypeEditTextMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTypeEditTextMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTypeEditTextMultilineBinding>inflateInternal(inflater, R.layout.row_type_edit_text_multiline, root, attachToRoot, component);
  }

  @NonNull
  public static RowTypeEditTextMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated detached-inflate variant: null root and false attachToRoot are fixed here, and only
   * component varies.
   */
  @NonNull
  @Deprecated
  public static RowTypeEditTextMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTypeEditTextMultilineBinding>inflateInternal(inflater, R.layout.row_type_edit_text_multiline, null, false, component);
  }

  public static RowTypeEditTextMultilineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from this layout. The cast narrows the base binding that the helper
   * returns.
   */
  @Deprecated
  public static RowTypeEditTextMultilineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowTypeEditTextMultilineBinding)bind(component, view, R.layout.row_type_edit_text_multiline);
  }
}
