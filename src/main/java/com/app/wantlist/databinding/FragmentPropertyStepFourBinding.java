/*
 * Holds typed, final references to the views of the fragment_property_step_four layout, assigned
 * once in the constructor and kept for the life of the binding. The class is abstract. Callers get
 * an instance from the static inflate and bind helpers, which pass the layout id to
 * ViewDataBinding and return whatever concrete subclass the data binding runtime creates for that
 * layout. The inflate helpers build a new view tree, and the bind helpers wrap a tree that was
 * already inflated from this layout.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPropertyStepFourBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etCaption;

  @NonNull
  public final EditText etDirection;

  @NonNull
  public final EditText etMonthly;

  @NonNull
  public final EditText etNightly;

  @NonNull
  public final EditText etWeekly;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout llAddPhoto;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * Unlike the other fields, this is the binding object of an included toolbar layout, not a view,
   * so the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilCaption;

  @NonNull
  public final TextInputLayout tilDirection;

  @NonNull
  public final TextInputLayout tilMonthly;

  @NonNull
  public final TextInputLayout tilNightly;

  @NonNull
  public final TextInputLayout tilWeekly;

  @NonNull
  public final TextView tvPrevious;

  /**
   * A subclass calls this with views it has already located. _localFieldCount tells the base class
   * how many observable fields it tracks. Arguments are matched by position, and several share a
   * type (five EditTexts, five TextInputLayouts), so swapping two same-typed arguments still
   * compiles but wires the wrong view to a field.
   */
  protected FragmentPropertyStepFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, CardView cardView, CoordinatorLayout coordinatorlayout,
      EditText etCaption, EditText etDirection, EditText etMonthly, EditText etNightly,
      EditText etWeekly, View line, FrameLayout llAddPhoto, LinearLayout llBottom,
      LinearLayoutCompat llContent, LinearLayout llTop, RelativeLayout rlFooter,
      RecyclerView rvPhotos, ToolbarLayout2Binding tbView, TextInputLayout tilCaption,
      TextInputLayout tilDirection, TextInputLayout tilMonthly, TextInputLayout tilNightly,
      TextInputLayout tilWeekly, TextView tvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardView = cardView;
    this.coordinatorlayout = coordinatorlayout;
    this.etCaption = etCaption;
    this.etDirection = etDirection;
    this.etMonthly = etMonthly;
    this.etNightly = etNightly;
    this.etWeekly = etWeekly;
    this.line = line;
    this.llAddPhoto = llAddPhoto;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llTop = llTop;
    this.rlFooter = rlFooter;
    this.rvPhotos = rvPhotos;
    this.tbView = tbView;
    this.tilCaption = tilCaption;
    this.tilDirection = tilDirection;
    this.tilMonthly = tilMonthly;
    this.tilNightly = tilNightly;
    this.tilWeekly = tilWeekly;
    this.tvPrevious = tvPrevious;
  }

  @NonNull
  public static FragmentPropertyStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, so the deprecated overload below
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_property_step_four. With attachToRoot false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentPropertyStepFourBinding>inflateInternal(inflater, R.layout.fragment_property_step_four, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyStepFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree has no parent layout parameters until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree detached.
    return ViewDataBinding.<FragmentPropertyStepFourBinding>inflateInternal(inflater, R.layout.fragment_property_step_four, null, false, component);
  }

  public static FragmentPropertyStepFourBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout for the binding to find its
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyStepFourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks up the binding class for the layout id, and the result is cast to this
    // type.
    return (FragmentPropertyStepFourBinding)bind(component, view, R.layout.fragment_property_step_four);
  }
}
