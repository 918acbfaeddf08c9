/*
 * Exposes the app bar, toolbar and title view of R.layout.toolbar_layout2_partner as final fields
 * and offers static factories that either inflate the layout or bind a view already inflated from
 * it. The component-free factories fetch DataBindingUtil's default component and pass through to
 * the deprecated ones, which call ViewDataBinding with this partner layout's id. Views and fields
 * match those of the non-partner toolbar binding, but the layout resource differs.
 */
package com.app.wantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.wantlist.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarLayout2PartnerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass in the three views found in the partner layout; the root and local field count
   * go to ViewDataBinding unchanged.
   */
  protected ToolbarLayout2PartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Toolbar toolbar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarLayout2PartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the four-argument overload inflate the partner toolbar.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayout2PartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the toolbar is returned detached and root serves only for layout
    // parameters.
    return ViewDataBinding.<ToolbarLayout2PartnerBinding>inflateInternal(inflater, R.layout.toolbar_layout2_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayout2PartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayout2PartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the partner toolbar comes back unattached for the caller to place.
    return ViewDataBinding.<ToolbarLayout2PartnerBinding>inflateInternal(inflater, R.layout.toolbar_layout2_partner, null, false, component);
  }

  public static ToolbarLayout2PartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayout2PartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from toolbar_layout2_partner, because that layout id selects the binding
    // type being cast here.
    return (ToolbarLayout2PartnerBinding)bind(component, view, R.layout.toolbar_layout2_partner);
  }
}
