/*
 * Holds the views and the two bindable variables for the fragment_all_pos_pro layout, and provides
 * the static entry points that create that binding. The inflate overloads inflate
 * R.layout.fragment_all_pos_pro, and bind wraps a view that is already inflated. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). The setters are abstract
 * and are implemented in a subclass, while the getters here only read the shared protected fields.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentAllPosProBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout mSTL;

  @NonNull
  public final ViewPager mVP;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * This field stays null until the subclass setter stores a listener.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * It is boxed, so null is possible, and the subclass decides how a null value is shown.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Only three views are passed in, so mSTL, mVP and rlBg are the only views reachable from
   * outside. They are fixed for the life of the binding.
   */
  protected FragmentAllPosProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout mSTL, ViewPager mVP, RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSTL = mSTL;
    this.mVP = mVP;
    this.rlBg = rlBg;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentAllPosProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPosProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllPosProBinding>inflateInternal(inflater, R.layout.fragment_all_pos_pro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllPosProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPosProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and has no layout parameters from a parent.
    return ViewDataBinding.<FragmentAllPosProBinding>inflateInternal(inflater, R.layout.fragment_all_pos_pro, null, false, component);
  }

  public static FragmentAllPosProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllPosProBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fragment_all_pos_pro is passed along with the view, so the binding is built
    // for that layout.
    return (FragmentAllPosProBinding)bind(component, view, R.layout.fragment_all_pos_pro);
  }
}
