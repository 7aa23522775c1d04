/*
 * Declares the binding for the fragment_face layout. It holds eight final view references, among
 * them an OpenCV JavaCameraView, a CameraProgressBar and a CircleConstraintLayout, plus one
 * bindable variable that holds a UserClickLisenter. The factories either inflate
 * R.layout.fragment_face or wrap a hierarchy that was already inflated, and they fill in
 * DataBindingUtil's default component when none is given. Writes to the listener go through the
 * abstract setter, which the concrete subclass implements. The getter just returns the stored
 * field.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.view.CameraProgressBar;
import com.belviro.android.hmt.view.CircleConstraintLayout;
import com.belviro.base_library.listener.UserClickLisenter;

import org.opencv.android.JavaCameraView;

public abstract class FragmentFaceBinding extends ViewDataBinding {
  @NonNull
  public final CircleConstraintLayout clCamera;

  @NonNull
  public final JavaCameraView fdActivitySurfaceView;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final TextView ivFail;

  @NonNull
  public final ImageView ivShowImg;

  @NonNull
  public final ImageView ivStateImg;

  @NonNull
  public final TextView ivTip;

  @NonNull
  public final CameraProgressBar progressBar;

  /**
   * Written only through setUserClickLisenter. Assigning the field directly would not mark the
   * binding dirty.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  protected FragmentFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleConstraintLayout clCamera, JavaCameraView fdActivitySurfaceView, TextView ivConfirm,
      TextView ivFail, ImageView ivShowImg, ImageView ivStateImg, TextView ivTip,
      CameraProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCamera = clCamera;
    this.fdActivitySurfaceView = fdActivitySurfaceView;
    this.ivConfirm = ivConfirm;
    this.ivFail = ivFail;
    this.ivShowImg = ivShowImg;
    this.ivStateImg = ivStateImg;
    this.ivTip = ivTip;
    this.progressBar = progressBar;
  }

  /**
   * Implemented by the concrete binding, which stores the value and schedules a rebind.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    // Returns the last listener that was set, or null before any has been set.
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both branches end here with the fragment_face layout id. attachToRoot controls whether the
    // inflated root joins root immediately.
    return ViewDataBinding.<FragmentFaceBinding>inflateInternal(inflater, R.layout.fragment_face, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, and its layout_* attributes are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentFaceBinding>inflateInternal(inflater, R.layout.fragment_face, null, false, component);
  }

  public static FragmentFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id on an existing view instead of inflating a new one.
    return (FragmentFaceBinding)bind(component, view, R.layout.fragment_face);
  }
}
