/*
 * Exposes the fragment_community_manager_web layout through its single ConstraintLayout handle,
 * mCl, along with static factories that inflate the layout or attach to a root that already
 * exists. Overloads without a component argument pass DataBindingUtil's default component to their
 * component-taking twins. Those twins give ViewDataBinding this layout's id, and it returns the
 * concrete subclass.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommunityManagerWebBinding extends ViewDataBinding {
  /**
   * The only view handle; it is set once by the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout mCl;

  /**
   * The subclass passes the ConstraintLayout it located, and _localFieldCount goes straight to the
   * base class.
   */
  protected FragmentCommunityManagerWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCl = mCl;
  }

  @NonNull
  public static FragmentCommunityManagerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.example.com.belviro.R.layout.fragment_community_manager_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityManagerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentCommunityManagerWebBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.fragment_community_manager_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityManagerWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.example.com.belviro.R.layout.fragment_community_manager_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityManagerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityManagerWebBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.fragment_community_manager_web, null, false, component);
  }

  @NonNull
  public static FragmentCommunityManagerWebBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_community_manager_web layout, because
    // the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityManagerWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (FragmentCommunityManagerWebBinding)bind(component, view, com.example.com.belviro.R.layout.fragment_community_manager_web);
  }
}
