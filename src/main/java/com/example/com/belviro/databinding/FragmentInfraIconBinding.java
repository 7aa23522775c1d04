/*
 * Abstract binding for the fragment_infra_icon layout. It holds fixed references to the layout's
 * RecyclerView and text view plus one bindable click-listener variable. Every static inflate and
 * bind overload ends in a ViewDataBinding call with R.layout.fragment_infra_icon, and those
 * without a component fetch DataBindingUtil's default one first. The concrete subclass supplies
 * the setter that stores the listener and schedules a rebind.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;

@SuppressWarnings("unchecked")
public abstract class FragmentInfraIconBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned by the getter; null means no listener is set.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  @NonNull
  public final RecyclerView doorIconRv;

  @NonNull
  public final AppCompatTextView infraNext;

  /**
   * The view arguments are assigned once here, so these fields stay fixed for the binding's
   * lifetime.
   */
  protected FragmentInfraIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView doorIconRv, AppCompatTextView infraNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorIconRv = doorIconRv;
    this.infraNext = infraNext;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentInfraIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfraIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfraIconBinding>inflateInternal(inflater, R.layout.fragment_infra_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfraIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfraIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root view comes back detached.
    return ViewDataBinding.<FragmentInfraIconBinding>inflateInternal(inflater, R.layout.fragment_infra_icon, null, false, component);
  }

  public static FragmentInfraIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfraIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_infra_icon, since bind resolves
    // the binding by that layout id.
    return (FragmentInfraIconBinding)bind(component, view, R.layout.fragment_infra_icon);
  }
}
