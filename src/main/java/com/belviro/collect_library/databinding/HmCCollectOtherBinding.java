/*
 * Declares the typed binding for the hm_c_collect_other layout: a scroll container, a base
 * LinearLayout, an image RecyclerView, a title, a completion TextView and two HmCValueText views.
 * Three bindable variables feed it: a UserClickLisenter for clicks, a nullable isUploading flag
 * and an HmCCollectFoodDrugsStore held as otherVo, whose properties supply the shown values. The
 * static inflate and bind factories hand this layout to ViewDataBinding, and
 * HmCCollectOtherBindingImpl implements the setters and the view updates.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCCollectOtherBinding extends ViewDataBinding {
  public final LinearLayout llBase;

  public final NestedScrollView nestedSV;

  public final RecyclerView rvImages;

  public final TextView tvComplete;

  public final TextView tvFTitle;

  public final HmCValueText vStoreName;

  public final HmCValueText vTradeCatecory;

  /**
   * The listener HmCCollectOtherBindingImpl installs on the completion TextView and both value
   * texts.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * The Impl unboxes this with safeUnbox before image loading, so null acts as false.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * The Impl registers this object as an observable in local slot 0, so changes to its properties
   * trigger partial rebinds.
   */
  @Bindable
  protected HmCCollectFoodDrugsStore mOtherVo;

  /**
   * The Impl passes views picked out of its mapBindings array by index. Order matters because
   * several parameters share a type.
   */
  protected HmCCollectOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBase, NestedScrollView nestedSV, RecyclerView rvImages, TextView tvComplete,
      TextView tvFTitle, HmCValueText vStoreName, HmCValueText vTradeCatecory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBase = llBase;
    this.nestedSV = nestedSV;
    this.rvImages = rvImages;
    this.tvComplete = tvComplete;
    this.tvFTitle = tvFTitle;
    this.vStoreName = vStoreName;
    this.vTradeCatecory = vTradeCatecory;
  }

  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public HmCCollectFoodDrugsStore getOtherVo() {
    return mOtherVo;
  }

  /**
   * In the Impl, each setter stores the value, sets its dirty bit under a lock, notifies the
   * property id and requests a rebind.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  public abstract void setOtherVo(@Nullable HmCCollectFoodDrugsStore otherVo);

  @NonNull
  public static HmCCollectOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCCollectOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCCollectOtherBinding>inflateInternal(inflater, R.layout.hm_c_collect_other, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static HmCCollectOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCCollectOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCCollectOtherBinding>inflateInternal(inflater, R.layout.hm_c_collect_other, null, false, component);
  }

  public static HmCCollectOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the Impl built over an existing view of this layout, using the given component.
   */
  @Deprecated
  public static HmCCollectOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCCollectOtherBinding)bind(component, view, R.layout.hm_c_collect_other);
  }
}
