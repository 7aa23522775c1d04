/*
 * Provides the typed handle for the fragment_store_smart_scene layout. It exposes a
 * FragmentContainerView, a back icon and a title text view, along with a bindable click-listener
 * variable. The static inflate and bind overloads resolve through ViewDataBinding with that layout
 * resource. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentStoreSmartSceneBinding extends ViewDataBinding {

  /**
   * Container view for hosting fragments; assigned once in the constructor from the mapped views.
   */
  @NonNull
  public final FragmentContainerView fcRoot;

  /**
   * Non-null reference, since the layout is expected to contain this view.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Marked bindable so that setting it can notify observers; the concrete subclass stores it in
   * setUserClickLisenter.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * _localFieldCount is the number of observed local fields that the concrete binding tracks.
   */
  protected FragmentStoreSmartSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcRoot, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcRoot = fcRoot;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentStoreSmartSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both overloads inflate alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSmartSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentStoreSmartSceneBinding>inflateInternal(inflater, R.layout.fragment_store_smart_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreSmartSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSmartSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view standalone.
    return ViewDataBinding.<FragmentStoreSmartSceneBinding>inflateInternal(inflater, R.layout.fragment_store_smart_scene, null, false, component);
  }

  @NonNull
  public static FragmentStoreSmartSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSmartSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_store_smart_scene layout, because bind
    // looks the binding up by that layout id.
    return (FragmentStoreSmartSceneBinding)bind(component, view, R.layout.fragment_store_smart_scene);
  }
}
