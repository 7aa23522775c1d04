/*
 * Binds the fragment_socket layout: every static inflate and bind overload ends in ViewDataBinding
 * with that layout id, and the result exposes the layout's RecyclerView and a bindable click
 * listener. The setter is abstract, so the concrete subclass decides what storing the listener
 * triggers, while the getter only reads the shared protected field.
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

public abstract class FragmentSocketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setter and read back by getUserClickLisenter; it stays null until a
   * listener is set.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  protected FragmentSocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so this overload and the four-argument one behave
    // alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocketBinding>inflateInternal(inflater, R.layout.fragment_socket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached; the caller must add
    // it to a view tree.
    return ViewDataBinding.<FragmentSocketBinding>inflateInternal(inflater, R.layout.fragment_socket, null, false, component);
  }

  public static FragmentSocketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_socket layout.
    return (FragmentSocketBinding)bind(component, view, R.layout.fragment_socket);
  }
}
