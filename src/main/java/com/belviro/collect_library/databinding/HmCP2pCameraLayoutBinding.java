/*
 * Exposes the two views of the hm_c_p2p_camera_layout resource as final fields: a media render
 * view and its ConstraintLayout container. There are no bindable variables. The static inflate and
 * bind factories create or attach the binding through ViewDataBinding using this layout's id,
 * falling back to the default DataBindingComponent when none is passed.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.belviro.collect_library.R;

public abstract class HmCP2pCameraLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ZJMediaRenderView mRenderView;

  @NonNull
  public final ConstraintLayout mVLayout;

  /**
   * Both views are supplied by a subclass after it has located them in the inflated hierarchy.
   */
  protected HmCP2pCameraLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZJMediaRenderView mRenderView, ConstraintLayout mVLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRenderView = mRenderView;
    this.mVLayout = mVLayout;
  }

  /**
   * attachToRoot decides whether the inflated hierarchy is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static HmCP2pCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCP2pCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCP2pCameraLayoutBinding>inflateInternal(inflater, R.layout.hm_c_p2p_camera_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is returned detached.
   */
  @NonNull
  public static HmCP2pCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCP2pCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCP2pCameraLayoutBinding>inflateInternal(inflater, R.layout.hm_c_p2p_camera_layout, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from this layout.
   */
  public static HmCP2pCameraLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCP2pCameraLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCP2pCameraLayoutBinding)bind(component, view, R.layout.hm_c_p2p_camera_layout);
  }
}
