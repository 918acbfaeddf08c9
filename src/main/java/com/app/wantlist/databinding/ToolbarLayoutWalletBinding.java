/*
 * Holds typed references to the app bar, toolbar and title text view of the toolbar_layout_wallet
 * layout, and builds instances either by inflating that layout or by wrapping a view that is
 * already inflated. Each overload without a component argument forwards to its component-taking
 * overload with DataBindingUtil's default component. Those overloads hand the layout id to
 * ViewDataBinding, which produces the concrete binding.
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

public abstract class ToolbarLayoutWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Subclasses pass in the views already located in the inflated layout. The three fields are
   * final, so they are assigned once here and never change afterwards.
   */
  protected ToolbarLayoutWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarLayoutWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses whether the inflated root is attached to the given parent. When it is
    // not, the parent is still used for the root's layout params.
    return ViewDataBinding.<ToolbarLayoutWalletBinding>inflateInternal(inflater, R.layout.toolbar_layout_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarLayoutWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root therefore has no
    // parent layout params until the caller adds it to a view group.
    return ViewDataBinding.<ToolbarLayoutWalletBinding>inflateInternal(inflater, R.layout.toolbar_layout_wallet, null, false, component);
  }

  public static ToolbarLayoutWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view from the layout id, and the result is cast
    // to this type.
    return (ToolbarLayoutWalletBinding)bind(component, view, R.layout.toolbar_layout_wallet);
  }
}
