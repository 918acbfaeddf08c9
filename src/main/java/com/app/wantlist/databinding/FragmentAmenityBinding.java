/*
 * Gives typed access to the one RecyclerView of the amenities layout and creates instances of the
 * binding. Each inflate overload ends in inflateInternal with R.layout.fragment_amenity, and each
 * bind overload ends in the base bind with the same id, so the layout id appears only in those
 * three calls. The short overloads only add DataBindingUtil's default component. The concrete
 * subclass supplies the view through the protected constructor.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;

/**
 * Binding for R.layout.fragment_amenity: the property amenities grid.
 */
public abstract class FragmentAmenityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAmenities;

  /**
   * Only subclasses call this; rvAmenities is final, so the list it receives stays fixed for the
   * life of the binding.
   */
  protected FragmentAmenityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAmenities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAmenities = rvAmenities;
  }

  @NonNull
  public static FragmentAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmenityBinding>inflateInternal(inflater, R.layout.fragment_amenity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the root comes back detached and without
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAmenityBinding>inflateInternal(inflater, R.layout.fragment_amenity, null, false, component);
  }

  @NonNull
  public static FragmentAmenityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmenityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAmenityBinding)bind(component, view, R.layout.fragment_amenity);
  }
}
