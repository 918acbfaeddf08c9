/*
 * Binds the row_fixed_price_rate layout, whose views are two EditTexts, two TextInputLayouts and
 * an ImageView. All are held as final fields set once by the protected constructor. The static
 * inflate methods build the tree from the layout resource, and the bind methods wrap one already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated versions.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RowFixedPriceRateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFixedRateDuration;

  @NonNull
  public final EditText etFixedRatePrice;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextInputLayout tilFixedRateDuration;

  @NonNull
  public final TextInputLayout tilFixedRatePrice;

  /**
   * The two EditTexts share a type, as do the two TextInputLayouts, so argument order alone
   * decides which duration or price field each reference points to.
   */
  protected RowFixedPriceRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFixedRateDuration, EditText etFixedRatePrice, ImageView imgRemove,
      TextInputLayout tilFixedRateDuration, TextInputLayout tilFixedRatePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFixedRateDuration = etFixedRateDuration;
    this.etFixedRatePrice = etFixedRatePrice;
    this.imgRemove = imgRemove;
    this.tilFixedRateDuration = tilFixedRateDuration;
    this.tilFixedRatePrice = tilFixedRatePrice;
  }

  @NonNull
  public static RowFixedPriceRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The inflated tree is added to it only when it is non-null and attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFixedPriceRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFixedPriceRateBinding>inflateInternal(inflater, R.layout.row_fixed_price_rate, root, attachToRoot, component);
  }

  @NonNull
  public static RowFixedPriceRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFixedPriceRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root view is not attached anywhere and must be added by the
    // caller.
    return ViewDataBinding.<RowFixedPriceRateBinding>inflateInternal(inflater, R.layout.row_fixed_price_rate, null, false, component);
  }

  @NonNull
  public static RowFixedPriceRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFixedPriceRateBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only for a view inflated from row_fixed_price_rate, since the layout id
    // selects which binding the library returns.
    return (RowFixedPriceRateBinding)bind(component, view, R.layout.row_fixed_price_rate);
  }
}
