/*
 * Gives typed access to the property description text view, together with factory methods for its
 * fragment layout. Each inflate and bind overload passes R.layout.fragment_about_property to
 * ViewDataBinding, which picks the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_about_property: the property description tab.
 */
public abstract class FragmentAboutPropertyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  protected FragmentAboutPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvDesc comes from slot 1 of the mapped views and is never reassigned.
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static FragmentAboutPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters, and
    // the caller still has to attach the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutPropertyBinding>inflateInternal(inflater, R.layout.fragment_about_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutPropertyBinding>inflateInternal(inflater, R.layout.fragment_about_property, null, false, component);
  }

  @NonNull
  public static FragmentAboutPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the library bind call to this binding type for the given view.
    return (FragmentAboutPropertyBinding)bind(component, view, R.layout.fragment_about_property);
  }
}
