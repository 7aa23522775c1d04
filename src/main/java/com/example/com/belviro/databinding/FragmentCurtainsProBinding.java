/*
 * Declares the view fields and the click-listener variable for the fragment_curtains_pro layout,
 * plus static entry points that inflate or attach that layout. Every inflate and bind overload
 * ends in a ViewDataBinding call naming R.layout.fragment_curtains_pro. The subclass behind that
 * call casts the found views into this constructor and implements setUserClickLisenter.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentCurtainsProBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView closeCurtainsPor;

  @NonNull
  public final ConstraintLayout curtainsLayout;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final SVGAImageView openCurtainsPor;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the views arrive already
   * found and cast.
   */
  protected FragmentCurtainsProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView closeCurtainsPor, ConstraintLayout curtainsLayout, ImageView ivBottom,
      ImageView ivClose, ImageView ivOpen, ImageView ivStop, SVGAImageView openCurtainsPor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCurtainsPor = closeCurtainsPor;
    this.curtainsLayout = curtainsLayout;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.ivStop = ivStop;
    this.openCurtainsPor = openCurtainsPor;
  }

  /**
   * Implementations store the listener and request a rebind that rewires the open, stop and close
   * views.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentCurtainsProBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurtainsProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCurtainsProBinding>inflateInternal(inflater, R.layout.fragment_curtains_pro, null, false, component);
  }

  @NonNull
  public static FragmentCurtainsProBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurtainsProBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurtainsProBinding>inflateInternal(inflater, R.layout.fragment_curtains_pro, parent, attachToParent, component);
  }

  public static FragmentCurtainsProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurtainsProBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast expects a view inflated
    // from fragment_curtains_pro.
    return (FragmentCurtainsProBinding)bind(component, view, R.layout.fragment_curtains_pro);
  }
}
