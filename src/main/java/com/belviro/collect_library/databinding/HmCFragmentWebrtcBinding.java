package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.R;
import org.webrtc.SurfaceViewRenderer;

public abstract class HmCFragmentWebrtcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final SurfaceViewRenderer ivSurface;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  protected HmCFragmentWebrtcBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout ivLayout, SurfaceViewRenderer ivSurface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayout = ivLayout;
    this.ivSurface = ivSurface;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static HmCFragmentWebrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCFragmentWebrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCFragmentWebrtcBinding>inflateInternal(inflater, R.layout.hm_c_fragment_webrtc, root, attachToRoot, component);
  }

  @NonNull
  public static HmCFragmentWebrtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCFragmentWebrtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCFragmentWebrtcBinding>inflateInternal(inflater, R.layout.hm_c_fragment_webrtc, null, false, component);
  }

  public static HmCFragmentWebrtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCFragmentWebrtcBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCFragmentWebrtcBinding)bind(component, view, R.layout.hm_c_fragment_webrtc);
  }
}
