/*
 * Provides the typed handle for the fragment_store_scene layout. It holds an add icon, a
 * TabLayout, a NoScrollViewPager, the tvAll text view, and a nested TopTitleChangeModuleBinding
 * for the included title bar, along with a bindable click-listener variable. The static inflate
 * and bind overloads resolve through ViewDataBinding with the fragment_store_scene resource.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.mall.view.NoScrollViewPager;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentStoreSceneBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the binding of an included layout, not a plain view; the subclass registers it as a
   * contained binding so that its bindings run together with this one.
   */
  @NonNull
  public final TopTitleChangeModuleBinding topTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Marked bindable; the subclass turns it into click handlers for ivAdd and tvAll and also passes
   * it into topTitle.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 1, the slot that
   * watches topTitle.
   */
  protected FragmentStoreSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, TabLayout tabLayout, TopTitleChangeModuleBinding topTitle, TextView tvAll,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.tabLayout = tabLayout;
    this.topTitle = topTitle;
    this.tvAll = tvAll;
    this.viewPager = viewPager;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentStoreSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<FragmentStoreSceneBinding>inflateInternal(inflater, R.layout.fragment_store_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view standalone.
    return ViewDataBinding.<FragmentStoreSceneBinding>inflateInternal(inflater, R.layout.fragment_store_scene, null, false, component);
  }

  @NonNull
  public static FragmentStoreSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_store_scene layout, because the lookup is
    // keyed by that layout id.
    return (FragmentStoreSceneBinding)bind(component, view, R.layout.fragment_store_scene);
  }
}
