/*
 * Provides the typed handle for the fragment_store_pro_scene layout. It exposes two RecyclerView
 * references and a bindable click-listener variable, plus static factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout resource, and every bind overload ends
 * in ViewDataBinding.bind, so callers get back whichever concrete subclass the data binding
 * runtime creates. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentStoreProSceneBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from slot 1 of the concrete binding's mapped views; marked
   * non-null because the layout is expected to contain it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from slot 2 of the mapped views in the concrete binding, in the same way as
   * recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Marked bindable so it takes part in property-change notification; the concrete subclass stores
   * it in setUserClickLisenter, and getUserClickLisenter reads it back.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the pro scene
   * subclass passes 0.
   */
  protected FragmentStoreProSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentStoreProSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreProSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentStoreProSceneBinding>inflateInternal(inflater, R.layout.fragment_store_pro_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreProSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreProSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated standalone with no
    // parent layout params.
    return ViewDataBinding.<FragmentStoreProSceneBinding>inflateInternal(inflater, R.layout.fragment_store_pro_scene, null, false, component);
  }

  @NonNull
  public static FragmentStoreProSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreProSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_store_pro_scene layout, because bind looks
    // the binding up by that layout id.
    return (FragmentStoreProSceneBinding)bind(component, view, R.layout.fragment_store_pro_scene);
  }
}
