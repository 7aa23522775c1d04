/*
 * Binds the fragment_store_default_scene layout. It exposes the fragment container, the add icon,
 * the all-items text and the binding of an included title module. It also holds one bindable click
 * listener, which a subclass wires to those views. The static inflate and bind overloads build or
 * attach the binding, and the overloads without a component pass DataBindingUtil's default
 * component.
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
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentStoreDefaultSceneBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcRoot;

  @NonNull
  public final ImageView ivAdd;

  /**
   * A nested binding for the included title layout, not a view. It has its own variables and
   * lifecycle, which the subclass keeps in step with this one.
   */
  @NonNull
  public final TopTitleChangeModuleBinding topTitle;

  @NonNull
  public final TextView tvAll;

  /**
   * A single shared click target; the subclass hands it to ivAdd, tvAll and the title binding.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * _localFieldCount counts observable sources; the subclass passes 1, for the included title
   * binding.
   */
  protected FragmentStoreDefaultSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcRoot, ImageView ivAdd,
      TopTitleChangeModuleBinding topTitle, TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcRoot = fcRoot;
    this.ivAdd = ivAdd;
    this.topTitle = topTitle;
    this.tvAll = tvAll;
  }

  /**
   * Implementations mark the listener dirty and request a rebind; the views pick it up in
   * executeBindings.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentStoreDefaultSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDefaultSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreDefaultSceneBinding>inflateInternal(inflater, R.layout.fragment_store_default_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreDefaultSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDefaultSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentStoreDefaultSceneBinding>inflateInternal(inflater, R.layout.fragment_store_default_scene, null, false, component);
  }

  public static FragmentStoreDefaultSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreDefaultSceneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStoreDefaultSceneBinding)bind(component, view, R.layout.fragment_store_default_scene);
  }
}
