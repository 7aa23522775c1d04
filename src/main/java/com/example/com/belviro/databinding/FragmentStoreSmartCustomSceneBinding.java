/*
 * Provides the typed handle for the fragment_store_smart_custom_scene layout, which exposes a
 * single RecyclerView, mRv, and declares no bindable variables. The static inflate and bind
 * overloads delegate to ViewDataBinding with that layout resource. Those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class FragmentStoreSmartCustomSceneBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor; marked non-null because the layout is expected to contain
   * it.
   */
  @NonNull
  public final RecyclerView mRv;

  /**
   * With no variables there is no setter; _localFieldCount is the number of observed local fields
   * of the concrete binding.
   */
  protected FragmentStoreSmartCustomSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
  }

  @NonNull
  public static FragmentStoreSmartCustomSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both overloads behave alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSmartCustomSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentStoreSmartCustomSceneBinding>inflateInternal(inflater, R.layout.fragment_store_smart_custom_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreSmartCustomSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSmartCustomSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view standalone.
    return ViewDataBinding.<FragmentStoreSmartCustomSceneBinding>inflateInternal(inflater, R.layout.fragment_store_smart_custom_scene, null, false, component);
  }

  @NonNull
  public static FragmentStoreSmartCustomSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSmartCustomSceneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a fragment_store_smart_custom_scene layout, because
    // the lookup is keyed by that layout id.
    return (FragmentStoreSmartCustomSceneBinding)bind(component, view, R.layout.fragment_store_smart_custom_scene);
  }
}
