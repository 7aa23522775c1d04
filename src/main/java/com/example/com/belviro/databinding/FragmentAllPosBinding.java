/*
 * Holds the views and the two bindable variables for the fragment_all_pos layout, and provides the
 * static entry points that create that binding. The inflate overloads inflate
 * R.layout.fragment_all_pos, and bind wraps a view that is already inflated. Each overload without
 * a component passes DataBindingUtil.getDefaultComponent() down to ViewDataBinding. The two
 * setters are abstract, so a subclass decides how a new value reaches the views. The getters here
 * only read the shared protected fields that those setters write.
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

public abstract class FragmentAllPosBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final SlidingTabLayout mSTL;

  @NonNull
  public final ViewPager mVP;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Only the subclass setter writes this field, so the getter returns null until that setter has
   * run.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * It is boxed, so it can hold null as well as true or false, and the subclass setter decides how
   * null is shown.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * The view parameters are assigned once and never replaced. Callers can therefore hold on to
   * line, mSTL, mVP and rlBg for as long as the binding lives.
   */
  protected FragmentAllPosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, SlidingTabLayout mSTL, ViewPager mVP, RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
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
  public static FragmentAllPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and the caller must attach the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllPosBinding>inflateInternal(inflater, R.layout.fragment_all_pos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentAllPosBinding>inflateInternal(inflater, R.layout.fragment_all_pos, null, false, component);
  }

  public static FragmentAllPosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllPosBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllPosBinding)bind(component, view, R.layout.fragment_all_pos);
  }
}
