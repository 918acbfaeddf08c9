/*
 * Declares typed references to the review form's submit button, root coordinator, review text box,
 * rating bar and text input layout. It also declares the factories that build them from
 * R.layout.fragment_add_review. Every inflate and bind overload ends in ViewDataBinding with that
 * layout id, and the overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_add_review: the rate-and-review form.
 */
public abstract class FragmentAddReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * The layout root, filled from slot 0; unlike the other bindings here, this one exposes its root
   * as a public field.
   */
  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etReview;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextInputLayout tilReview;

  protected FragmentAddReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, CoordinatorLayout coordinatorlayout, EditText etReview,
      AppCompatRatingBar rbRating, TextInputLayout tilReview) {
    // Fields are assigned once, in parameter order, so a subclass must pass the views in exactly
    // this order for the types to match.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.coordinatorlayout = coordinatorlayout;
    this.etReview = etReview;
    this.rbRating = rbRating;
    this.tilReview = tilReview;
  }

  @NonNull
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddReviewBinding>inflateInternal(inflater, R.layout.fragment_add_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the form view detached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentAddReviewBinding>inflateInternal(inflater, R.layout.fragment_add_review, null, false, component);
  }

  @NonNull
  public static FragmentAddReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library bind result to this type for a view built from fragment_add_review.
    return (FragmentAddReviewBinding)bind(component, view, R.layout.fragment_add_review);
  }
}
