/*
 * Holds typed, final references to the views of the fragment_property_step_three layout. These
 * include a description field with its input layout, an amenities list, a "more" label, and
 * previous/next labels in the footer. The references are set once by the constructor, and
 * instances come from the static inflate and bind helpers, which pass the layout id to
 * ViewDataBinding. The inflate helpers create a new tree, and the bind helpers attach to a tree
 * already built from this layout.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPropertyStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RecyclerView rvAmenities;

  /**
   * The included toolbar's binding object rather than a view; its fields expose the toolbar's
   * views.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  /**
   * Arguments are matched by position. There are four TextViews, counting tvMore, tvNext and
   * tvPrevious, so reordering same-typed ones compiles but wires the wrong label. _localFieldCount
   * is how many observable fields the base class tracks.
   */
  protected FragmentPropertyStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CoordinatorLayout coordinatorlayout, EditText etDesc,
      View line, LinearLayout llBottom, LinearLayoutCompat llContent, LinearLayout llTop,
      RelativeLayout rlFooter, RecyclerView rvAmenities, ToolbarLayout2Binding tbView,
      TextInputLayout tilDesc, TextView tvMore, TextView tvNext, TextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coordinatorlayout = coordinatorlayout;
    this.etDesc = etDesc;
    this.line = line;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llTop = llTop;
    this.rlFooter = rlFooter;
    this.rvAmenities = rvAmenities;
    this.tbView = tbView;
    this.tilDesc = tilDesc;
    this.tvMore = tvMore;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
  }

  @NonNull
  public static FragmentPropertyStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_property_step_three. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPropertyStepThreeBinding>inflateInternal(inflater, R.layout.fragment_property_step_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach produce a detached tree.
    return ViewDataBinding.<FragmentPropertyStepThreeBinding>inflateInternal(inflater, R.layout.fragment_property_step_three, null, false, component);
  }

  public static FragmentPropertyStepThreeBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyStepThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime chooses the binding class from the layout id, and the result is cast here.
    return (FragmentPropertyStepThreeBinding)bind(component, view, R.layout.fragment_property_step_three);
  }
}
