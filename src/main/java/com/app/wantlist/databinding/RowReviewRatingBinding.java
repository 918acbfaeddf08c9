/*
 * Declares the view fields of the row_review_rating layout and the static ways to get a binding
 * for it. Each inflate overload ends in ViewDataBinding.inflateInternal with the layout id, which
 * inflates the layout and returns the matching concrete binding. The bind overloads instead look
 * up a binding for a view that is already inflated. The no-component overloads supply
 * DataBindingUtil's default component, so the component-taking ones matter only when a custom
 * component is needed.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.row_review_rating: one review with its reviewer, rating and date.
 */
public abstract class RowReviewRatingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final AppCompatRatingBar rbRating;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  protected RowReviewRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivProfile, AppCompatRatingBar rbRating, TextView tvDate, TextView tvRating,
      TextView tvReview, TextView tvTime, TextView tvUserName) {
    // The superclass uses the local field count to size its list of observed fields; the view
    // fields are then set once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.rbRating = rbRating;
    this.tvDate = tvDate;
    this.tvRating = tvRating;
    this.tvReview = tvReview;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static RowReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowReviewRatingBinding>inflateInternal(inflater, R.layout.row_review_rating, root, attachToRoot, component);
  }

  @NonNull
  public static RowReviewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<RowReviewRatingBinding>inflateInternal(inflater, R.layout.row_review_rating, null, false, component);
  }

  @NonNull
  public static RowReviewRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowReviewRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for this layout, then narrows the
    // general result to this type.
    return (RowReviewRatingBinding)bind(component, view, R.layout.row_review_rating);
  }
}
