/*
 * Holds the two views of fragment_scene_switch and offers inflate and bind entry points that load
 * or attach that layout and return its binding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class FragmentSceneSwitchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the views it is given and sets up nothing else.
   */
  protected FragmentSceneSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayout = ivLayout;
    this.rv = rv;
  }

  @NonNull
  public static FragmentSceneSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSceneSwitchBinding>inflateInternal(inflater, R.layout.fragment_scene_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached and without parent layout parameters.
    return ViewDataBinding.<FragmentSceneSwitchBinding>inflateInternal(inflater, R.layout.fragment_scene_switch, null, false, component);
  }

  public static FragmentSceneSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSceneSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to fragment_scene_switch for the cast to this type to hold.
    return (FragmentSceneSwitchBinding)bind(component, view, R.layout.fragment_scene_switch);
  }
}
