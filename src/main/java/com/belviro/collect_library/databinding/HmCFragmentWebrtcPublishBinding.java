package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.R;
import org.webrtc.SurfaceViewRenderer;

public abstract class HmCFragmentWebrtcPublishBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceViewRenderer ivSurface;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  protected HmCFragmentWebrtcPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, SurfaceViewRenderer ivSurface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSurface = ivSurface;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static HmCFragmentWebrtcPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCFragmentWebrtcPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCFragmentWebrtcPublishBinding>inflateInternal(inflater, R.layout.hm_c_fragment_webrtc_publish, root, attachToRoot, component);
  }

  @NonNull
  public static HmCFragmentWebrtcPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCFragmentWebrtcPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCFragmentWebrtcPublishBinding>inflateInternal(inflater, R.layout.hm_c_fragment_webrtc_publish, null, false, component);
  }

  public static HmCFragmentWebrtcPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCFragmentWebrtcPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCFragmentWebrtcPublishBinding)bind(component, view, R.layout.hm_c_fragment_webrtc_publish);
  }
}
