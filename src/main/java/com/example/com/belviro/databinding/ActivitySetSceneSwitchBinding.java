/*
 * Holds the views of the scene-switch layout, a back ImageView and a RecyclerView in final fields,
 * and offers static inflate and bind methods that create an instance for
 * R.layout.activity_set_scene_switch.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivitySetSceneSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Takes the two views already located and the observed-field count, which passes unchanged to
   * ViewDataBinding.
   */
  protected ActivitySetSceneSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mBack, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new view is added to root, with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySetSceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetSceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetSceneSwitchBinding>inflateInternal(inflater, R.layout.activity_set_scene_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetSceneSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetSceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivitySetSceneSwitchBinding>inflateInternal(inflater, R.layout.activity_set_scene_switch, null, false, component);
  }

  /**
   * For a view already inflated from activity_set_scene_switch; uses the default component.
   */
  public static ActivitySetSceneSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetSceneSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetSceneSwitchBinding)bind(component, view, R.layout.activity_set_scene_switch);
  }
}
