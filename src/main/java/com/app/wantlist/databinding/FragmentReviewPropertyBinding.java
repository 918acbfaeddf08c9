/*
 * Declares the single typed view of the property reviews layout, a RecyclerView, and the static
 * entry points that create or attach a binding for it. inflate overloads reach inflateInternal
 * with R.layout.fragment_review_property, and bind overloads reach the library's bind with the
 * same id, so the returned concrete class follows from that layout id.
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
 * Binding for R.layout.fragment_review_property: the reviews tab of a property.
 */
public abstract class FragmentReviewPropertyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReview;

  /**
   * The subclass calls this with the list view it found and a local field count of 0.
   */
  protected FragmentReviewPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReview = rvReview;
  }

  @NonNull
  public static FragmentReviewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentReviewPropertyBinding>inflateInternal(inflater, R.layout.fragment_review_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters are applied to the new root.
    return ViewDataBinding.<FragmentReviewPropertyBinding>inflateInternal(inflater, R.layout.fragment_review_property, null, false, component);
  }

  @NonNull
  public static FragmentReviewPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_review_property layout. The library's result is cast
    // to this type.
    return (FragmentReviewPropertyBinding)bind(component, view, R.layout.fragment_review_property);
  }
}
