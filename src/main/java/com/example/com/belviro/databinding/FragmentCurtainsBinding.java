/*
 * Connects the curtains layout to Java code: eight final view references, among them two
 * SVGAImageView views and four TextView views, plus three bindable values for a view, a device
 * detail object and a click listener. The setters are abstract, so how each value reaches the
 * views is left to a subclass, and the getters return the last stored value. Instances come from
 * inflate, which builds the tree from R.layout.fragment_curtains, or from bind, which wraps a view
 * inflated from it. The short overloads supply DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.base_library.listener.UserClickLisenter;

/**
 * Every view field is final and set in the constructor, while the three bindable fields change
 * only through the subclass setters.
 */
public abstract class FragmentCurtainsBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView closeCurtains;

  @NonNull
  public final ConstraintLayout curtainsLayout;

  @NonNull
  public final ConstraintLayout ivBottom;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView ivOffLine;

  @NonNull
  public final TextView ivOpen;

  @NonNull
  public final TextView ivStop;

  @NonNull
  public final SVGAImageView openCurtains;

  /**
   * getView below returns this stored value, which is null until setView runs, not the inflated
   * tree; getRoot gives the tree's root.
   */
  @Bindable
  protected View mView;

  /**
   * Read back unchanged through getDeviceVo; what the views show from it depends on the subclass
   * setter.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * Stores the eight views the subclass located; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected FragmentCurtainsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView closeCurtains, ConstraintLayout curtainsLayout, ConstraintLayout ivBottom,
      TextView ivClose, TextView ivOffLine, TextView ivOpen, TextView ivStop,
      SVGAImageView openCurtains) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCurtains = closeCurtains;
    this.curtainsLayout = curtainsLayout;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivOffLine = ivOffLine;
    this.ivOpen = ivOpen;
    this.ivStop = ivStop;
    this.openCurtains = openCurtains;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  /**
   * attachToRoot true adds the tree to root; false lets root supply only layout parameters.
   */
  @NonNull
  public static FragmentCurtainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurtainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurtainsBinding>inflateInternal(inflater, R.layout.fragment_curtains, root, attachToRoot, component);
  }

  /**
   * Builds a tree with no parent and no attach.
   */
  @NonNull
  public static FragmentCurtainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurtainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCurtainsBinding>inflateInternal(inflater, R.layout.fragment_curtains, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_curtains rather than inflating again.
   */
  @NonNull
  public static FragmentCurtainsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurtainsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCurtainsBinding)bind(component, view, R.layout.fragment_curtains);
  }
}
