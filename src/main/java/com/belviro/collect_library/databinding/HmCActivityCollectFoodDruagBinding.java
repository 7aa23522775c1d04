/*
 * Wraps the hm_c_activity_collect_food_druag layout and exposes one view from it, a
 * FragmentContainerView. The static inflate and bind factories create or look up the binding for
 * that layout id and return it as this type.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.belviro.collect_library.R;

public abstract class HmCActivityCollectFoodDruagBinding extends ViewDataBinding {
  /**
   * The container view that hosts fragments; it is set once in the constructor.
   */
  @NonNull
  public final FragmentContainerView fragmentC;

  protected HmCActivityCollectFoodDruagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentC = fragmentC;
  }

  @NonNull
  public static HmCActivityCollectFoodDruagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityCollectFoodDruagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<HmCActivityCollectFoodDruagBinding>inflateInternal(inflater, R.layout.hm_c_activity_collect_food_druag, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityCollectFoodDruagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityCollectFoodDruagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays detached.
    return ViewDataBinding.<HmCActivityCollectFoodDruagBinding>inflateInternal(inflater, R.layout.hm_c_activity_collect_food_druag, null, false, component);
  }

  public static HmCActivityCollectFoodDruagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityCollectFoodDruagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding found for the layout
    // id is this type.
    return (HmCActivityCollectFoodDruagBinding)bind(component, view, R.layout.hm_c_activity_collect_food_druag);
  }
}
