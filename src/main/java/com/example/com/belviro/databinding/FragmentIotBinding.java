/*
 * Abstract binding for the fragment_iot layout that exposes one RecyclerView and declares no
 * bindable variables. Each static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_iot. The overloads without a component fetch DataBindingUtil's default one and
 * forward to the overloads that take a component.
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

@SuppressWarnings("unchecked")
public abstract class FragmentIotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ivRv;

  protected FragmentIotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ivRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, so the field refers to the same RecyclerView for the binding's lifetime.
    this.ivRv = ivRv;
  }

  @NonNull
  public static FragmentIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentIotBinding>inflateInternal(inflater, R.layout.fragment_iot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<FragmentIotBinding>inflateInternal(inflater, R.layout.fragment_iot, null, false, component);
  }

  public static FragmentIotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_iot.
    return (FragmentIotBinding)bind(component, view, R.layout.fragment_iot);
  }
}
