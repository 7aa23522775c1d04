/*
 * Gives typed access to six views of the fragment_command_center layout: a ConstraintLayout, two
 * ImageViews, a GifImageView from pl.droidsonroids.gif and two TextViews. The inflate and bind
 * overloads without a component forward to the component-taking overloads with
 * DataBindingUtil.getDefaultComponent(), and only those overloads use
 * R.layout.fragment_command_center.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentCommandCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView gbImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GifImageView ivPic;

  @NonNull
  public final TextView mCall;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the located views in the parameter order shown; each final field is
   * assigned exactly once.
   */
  protected FragmentCommandCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout4, ImageView gbImg, ImageView ivBack,
      GifImageView ivPic, TextView mCall, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.gbImg = gbImg;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.mCall = mCall;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCommandCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentCommandCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCommandCenterBinding>inflateInternal(inflater, R.layout.fragment_command_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommandCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentCommandCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentCommandCenterBinding>inflateInternal(inflater, R.layout.fragment_command_center, null, false, component);
  }

  public static FragmentCommandCenterBinding bind(@NonNull View view) {
    // Binds a view that is expected to be the root of a fragment_command_center tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  public static FragmentCommandCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, typed as ViewDataBinding, to this class.
    return (FragmentCommandCenterBinding)bind(component, view, R.layout.fragment_command_center);
  }
}
