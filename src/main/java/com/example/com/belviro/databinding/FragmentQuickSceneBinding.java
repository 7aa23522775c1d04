/*
 * Wraps the fragment_quick_scene layout, whose single exposed view is a RecyclerView held in a
 * final field. The inflate overloads without a component supply DataBindingUtil's default one and
 * delegate to overloads that call ViewDataBinding.inflateInternal with this layout's id. bind does
 * the same through ViewDataBinding.bind for a view that already exists.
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

public abstract class FragmentQuickSceneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  protected FragmentQuickSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static FragmentQuickSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickSceneBinding>inflateInternal(inflater, R.layout.fragment_quick_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentQuickSceneBinding>inflateInternal(inflater, R.layout.fragment_quick_scene, null, false, component);
  }

  public static FragmentQuickSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from fragment_quick_scene for this cast to hold.
    return (FragmentQuickSceneBinding)bind(component, view, R.layout.fragment_quick_scene);
  }
}
