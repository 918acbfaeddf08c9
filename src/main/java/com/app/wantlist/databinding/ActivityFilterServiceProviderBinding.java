/*
 * Exposes typed references to the views of the activity_filter_service_provider layout and
 * provides static factories that create them. The layout adds a date field, a price SeekBar with a
 * price label, and a rating bar to the keyword, service type and location inputs. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * reaches ViewDataBinding.bind. The default component is substituted where none is given. Each
 * field is final and assigned once by the constructor that the concrete subclass calls.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityFilterServiceProviderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etKeyword;

  /**
   * Declared as a TextView, not an EditText, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView etLocation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatRatingBar rbRating;

  /**
   * A plain SeekBar; its range and position come from the layout or from calling code.
   */
  @NonNull
  public final SeekBar sbPrice;

  @NonNull
  public final Spinner spinnerServiceType;

  /**
   * Holds the binding of the included toolbar layout rather than a view; the toolbar's views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarLayout2Binding tbView;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilKeyword;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters follow the order of the field declarations, not the order of the subclass's lookup
   * slots. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityFilterServiceProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnApply, AppCompatButton btnClear,
      CoordinatorLayout coordinatorlayout, EditText etDate, EditText etKeyword, TextView etLocation,
      LinearLayout llBottom, AppCompatRatingBar rbRating, SeekBar sbPrice, Spinner spinnerServiceType,
      ToolbarLayout2Binding tbView, TextInputLayout tilDate, TextInputLayout tilKeyword,
      TextInputLayout tilLocation, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.coordinatorlayout = coordinatorlayout;
    this.etDate = etDate;
    this.etKeyword = etKeyword;
    this.etLocation = etLocation;
    this.llBottom = llBottom;
    this.rbRating = rbRating;
    this.sbPrice = sbPrice;
    this.spinnerServiceType = spinnerServiceType;
    this.tbView = tbView;
    this.tilDate = tilDate;
    this.tilKeyword = tilKeyword;
    this.tilLocation = tilLocation;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityFilterServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_service_provider, null, false, component);
  }

  @NonNull
  public static ActivityFilterServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the new tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterServiceProviderBinding>inflateInternal(inflater, R.layout.activity_filter_service_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterServiceProviderBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_filter_service_provider; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterServiceProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFilterServiceProviderBinding)bind(component, view, R.layout.activity_filter_service_provider);
  }
}
