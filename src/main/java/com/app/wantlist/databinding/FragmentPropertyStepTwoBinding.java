/*
 * Declares the typed views of the second property step: the location entry, the address list, the
 * navigation texts and the included toolbar. It also provides the static entry points that create
 * or attach a binding for that layout. inflate overloads lead to inflateInternal with
 * R.layout.fragment_property_step_two, and bind overloads lead to the library's bind with the same
 * id, so the returned concrete class follows from that id. The subclass constructor sets each
 * final field once.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_property_step_two: step 2 of adding a property, its location and
 * map.
 */
public abstract class FragmentPropertyStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLocation;

  @NonNull
  public final ImageView imgTransparent;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * The included toolbar is held as its own binding object, so its views are reached through it.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  /**
   * _localFieldCount is passed to the base class. FragmentPropertyStepTwoBindingImpl gives 1, for
   * the toolbar binding.
   */
  protected FragmentPropertyStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etLocation, ImageView imgTransparent,
      NestedScrollView nestedScrollview, RecyclerView rvAddress, ToolbarLayout2Binding tbView,
      TextInputLayout tilLocation, TextView tvAddAddress, TextView tvNext, TextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLocation = etLocation;
    this.imgTransparent = imgTransparent;
    this.nestedScrollview = nestedScrollview;
    this.rvAddress = rvAddress;
    this.tbView = tbView;
    this.tilLocation = tilLocation;
    this.tvAddAddress = tvAddAddress;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @NonNull
  public static FragmentPropertyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless DataBindingUtil was given
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentPropertyStepTwoBinding>inflateInternal(inflater, R.layout.fragment_property_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the new root gets no parent layout parameters.
    return ViewDataBinding.<FragmentPropertyStepTwoBinding>inflateInternal(inflater, R.layout.fragment_property_step_two, null, false, component);
  }

  @NonNull
  public static FragmentPropertyStepTwoBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_property_step_two layout. The library's result is
    // cast to this type.
    return (FragmentPropertyStepTwoBinding)bind(component, view, R.layout.fragment_property_step_two);
  }
}
