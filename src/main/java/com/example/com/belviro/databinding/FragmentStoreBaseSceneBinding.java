/*
 * Binds the fragment_store_base_scene layout and exposes its TabLayout and NoScrollViewPager as
 * final fields; there are no bindable variables. Every inflate and bind overload routes to
 * ViewDataBinding with this layout id, and the short forms fill in the default binding component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.mall.view.NoScrollViewPager;

public abstract class FragmentStoreBaseSceneBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as the NoScrollViewPager type itself, so callers get its own API without casting.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Both views arrive already located by the concrete subclass and are fixed for the binding's
   * lifetime.
   */
  protected FragmentStoreBaseSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStoreBaseSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload matches the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBaseSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreBaseSceneBinding>inflateInternal(inflater, R.layout.fragment_store_base_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBaseSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBaseSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return ViewDataBinding.<FragmentStoreBaseSceneBinding>inflateInternal(inflater, R.layout.fragment_store_base_scene, null, false, component);
  }

  public static FragmentStoreBaseSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBaseSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_store_base_scene layout.
    return (FragmentStoreBaseSceneBinding)bind(component, view, R.layout.fragment_store_base_scene);
  }
}
