/*
 * Exposes eleven views of the activity_pro_scene_detail layout and one bindable Boolean,
 * checkHouseAndShop, that a subclass turns into view state. The views are handed in once through
 * the protected constructor and stay fixed. The Boolean is set only through the abstract setter,
 * and the getter returns whatever that setter last stored. Static factories inflate the layout or
 * bind an existing view, and each overload without a component passes DataBindingUtil's default
 * component to the overload that takes one.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityProSceneDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Hosts a fragment inside the layout; the fragment itself is added by callers.
   */
  @NonNull
  public final FragmentContainerView fCDevice;

  @NonNull
  public final TextView iVtitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mIvPic;

  @NonNull
  public final ImageView mIvToggle;

  /**
   * Typed as ImageView, so callers set an image or click listener on it rather than text.
   */
  @NonNull
  public final ImageView tVSubmit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvOpenState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until the setter runs; the implementation shown in this package treats null as
   * false when it binds.
   */
  @Bindable
  protected Boolean mCheckHouseAndShop;

  protected ActivityProSceneDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FragmentContainerView fCDevice, TextView iVtitle,
      ImageView ivBack, ImageView mIvPic, ImageView mIvToggle, ImageView tVSubmit, Toolbar toolbar,
      ConstraintLayout top, TextView tvOpenState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fCDevice = fCDevice;
    this.iVtitle = iVtitle;
    this.ivBack = ivBack;
    this.mIvPic = mIvPic;
    this.mIvToggle = mIvToggle;
    this.tVSubmit = tVSubmit;
    this.toolbar = toolbar;
    this.top = top;
    this.tvOpenState = tvOpenState;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value into mCheckHouseAndShop and schedule a rebind; the base
   * class only keeps the field and the getter.
   */
  public abstract void setCheckHouseAndShop(@Nullable Boolean CheckHouseAndShop);

  @Nullable
  public Boolean getCheckHouseAndShop() {
    return mCheckHouseAndShop;
  }

  @NonNull
  public static ActivityProSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pro_scene_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProSceneDetailBinding>inflateInternal(inflater, R.layout.activity_pro_scene_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProSceneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pro_scene_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProSceneDetailBinding>inflateInternal(inflater, R.layout.activity_pro_scene_detail, null, false, component);
  }

  public static ActivityProSceneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProSceneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.activity_pro_scene_detail.
    return (ActivityProSceneDetailBinding)bind(component, view, R.layout.activity_pro_scene_detail);
  }
}
