/*
 * Provides the typed handle for the fragment_store_smart_pro_scene layout. It exposes one
 * RecyclerView and a bindable click-listener variable. The inflate overloads call
 * ViewDataBinding.inflateInternal, and the bind overloads call ViewDataBinding.bind, both with
 * that layout resource. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentStoreSmartProSceneBinding extends ViewDataBinding {

  /**
   * Taken from slot 1 of the concrete binding's mapped views and assigned once.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Marked bindable; the concrete subclass stores it in setUserClickLisenter, and
   * getUserClickLisenter returns it.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * _localFieldCount is the number of observed local fields; the smart pro subclass passes 0.
   */
  protected FragmentStoreSmartProSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentStoreSmartProSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSmartProSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only takes layout params from
    // it.
    return ViewDataBinding.<FragmentStoreSmartProSceneBinding>inflateInternal(inflater, R.layout.fragment_store_smart_pro_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreSmartProSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSmartProSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a standalone view with no parent layout params.
    return ViewDataBinding.<FragmentStoreSmartProSceneBinding>inflateInternal(inflater, R.layout.fragment_store_smart_pro_scene, null, false, component);
  }

  @NonNull
  public static FragmentStoreSmartProSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSmartProSceneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a fragment_store_smart_pro_scene layout, because the
    // lookup is keyed by that layout id.
    return (FragmentStoreSmartProSceneBinding)bind(component, view, R.layout.fragment_store_smart_pro_scene);
  }
}
