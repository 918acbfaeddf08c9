/*
 * Creates bindings for the availability calendar layout without exposing any of its views: the
 * constructor takes no view arguments and passes the field count straight to the base class. The
 * inflate overloads build the layout from R.layout.fragment_avalibility_calender, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

/**
 * Binding for R.layout.fragment_avalibility_calender: no code reads its views, so it has no
 * view fields.
 */
public abstract class FragmentAvalibilityCalenderBinding extends ViewDataBinding {
  protected FragmentAvalibilityCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAvalibilityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvalibilityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvalibilityCalenderBinding>inflateInternal(inflater, R.layout.fragment_avalibility_calender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvalibilityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvalibilityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvalibilityCalenderBinding>inflateInternal(inflater, R.layout.fragment_avalibility_calender, null, false, component);
  }

  @NonNull
  public static FragmentAvalibilityCalenderBinding bind(@NonNull View view) {
    // The view must be the root inflated from this same layout id, since the base bind is called
    // with that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvalibilityCalenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAvalibilityCalenderBinding)bind(component, view, R.layout.fragment_avalibility_calender);
  }
}
