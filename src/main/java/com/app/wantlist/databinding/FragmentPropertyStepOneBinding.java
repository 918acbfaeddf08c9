/*
 * Holds typed, final references to the views of the fragment_property_step_one layout, set once in
 * the constructor. They include a name field, two RecyclerViews, and add/remove icons paired with
 * count labels for occupants, bedrooms and bathrooms. Instances come from the static inflate and
 * bind helpers, which pass the layout id to ViewDataBinding and return whatever concrete subclass
 * the runtime creates. The inflate helpers build a new tree, and the bind helpers wrap an existing
 * one.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class FragmentPropertyStepOneBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAddBathroom;

  @NonNull
  public final ImageView ivAddBedroom;

  @NonNull
  public final ImageView ivAddOccupant;

  @NonNull
  public final ImageView ivRemoveBathroom;

  @NonNull
  public final ImageView ivRemoveBedroom;

  @NonNull
  public final ImageView ivRemoveOccupant;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvPropertyType;

  @NonNull
  public final RecyclerView rvRoomType;

  /**
   * The included toolbar's binding object, not a view; the toolbar's views are reached through its
   * own fields.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvBathroom;

  @NonNull
  public final TextView tvBedroom;

  @NonNull
  public final TextView tvMorePropertyType;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOccupant;

  /**
   * Arguments are matched by position. Six are ImageViews and five are TextViews, so swapping two
   * of the same type compiles but binds, for instance, a remove icon to an add field.
   * _localFieldCount is the number of observable fields the base class will track.
   */
  protected FragmentPropertyStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CoordinatorLayout coordinatorlayout, EditText etName,
      ImageView ivAddBathroom, ImageView ivAddBedroom, ImageView ivAddOccupant,
      ImageView ivRemoveBathroom, ImageView ivRemoveBedroom, ImageView ivRemoveOccupant,
      View line, LinearLayout llBottom, LinearLayoutCompat llContent, LinearLayout llTop,
      RecyclerView rvPropertyType, RecyclerView rvRoomType, ToolbarLayout2Binding tbView,
      TextInputLayout tilName, TextView tvBathroom, TextView tvBedroom, TextView tvMorePropertyType,
      TextView tvNext, TextView tvOccupant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coordinatorlayout = coordinatorlayout;
    this.etName = etName;
    this.ivAddBathroom = ivAddBathroom;
    this.ivAddBedroom = ivAddBedroom;
    this.ivAddOccupant = ivAddOccupant;
    this.ivRemoveBathroom = ivRemoveBathroom;
    this.ivRemoveBedroom = ivRemoveBedroom;
    this.ivRemoveOccupant = ivRemoveOccupant;
    this.line = line;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llTop = llTop;
    this.rvPropertyType = rvPropertyType;
    this.rvRoomType = rvRoomType;
    this.tbView = tbView;
    this.tilName = tilName;
    this.tvBathroom = tvBathroom;
    this.tvBedroom = tvBedroom;
    this.tvMorePropertyType = tvMorePropertyType;
    this.tvNext = tvNext;
    this.tvOccupant = tvOccupant;
  }

  @NonNull
  public static FragmentPropertyStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_property_step_one. When attachToRoot is false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentPropertyStepOneBinding>inflateInternal(inflater, R.layout.fragment_property_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPropertyStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the tree unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentPropertyStepOneBinding>inflateInternal(inflater, R.layout.fragment_property_step_one, null, false, component);
  }

  public static FragmentPropertyStepOneBinding bind(@NonNull View view) {
    // The view must come from this layout, or the runtime cannot map its views to these fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropertyStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by layout id, and the result is cast to this type.
    return (FragmentPropertyStepOneBinding)bind(component, view, R.layout.fragment_property_step_one);
  }
}
