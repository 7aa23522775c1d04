/*
 * Binds the fragment_socket_change_icon layout and exposes its one RecyclerView, switchTouchRv. It
 * declares no bindable variables; every inflate and bind overload funnels into ViewDataBinding
 * with this layout id, and the short forms fill in the default binding component.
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

public abstract class FragmentSocketChangeIconBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView switchTouchRv;

  /**
   * Receives the RecyclerView already located by the concrete subclass; the field is final, so it
   * is fixed for the binding's lifetime.
   */
  protected FragmentSocketChangeIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView switchTouchRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchTouchRv = switchTouchRv;
  }

  @NonNull
  public static FragmentSocketChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocketChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocketChangeIconBinding>inflateInternal(inflater, R.layout.fragment_socket_change_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocketChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocketChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached and the
    // caller must place it.
    return ViewDataBinding.<FragmentSocketChangeIconBinding>inflateInternal(inflater, R.layout.fragment_socket_change_icon, null, false, component);
  }

  public static FragmentSocketChangeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocketChangeIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_socket_change_icon layout.
    return (FragmentSocketChangeIconBinding)bind(component, view, R.layout.fragment_socket_change_icon);
  }
}
