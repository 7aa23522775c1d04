/*
 * Gives typed access to the hm_c_activity_camera_photo layout: three ImageViews, three TextViews,
 * two plain Views, a RecyclerView, a ConstraintLayout and a SmartRefreshLayout from the com.scwang
 * refresh library. The static inflate and bind factories all resolve to that one layout id, and
 * the subclass passes every view through the constructor.
 */
package com.belviro.collect_library.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.collect_library.R;

public abstract class HmCActivityCameraPhotoBinding extends ViewDataBinding {
  /**
   * ivAll is a TextView, so text calls apply to it, not image calls.
   */
  @NonNull
  public final TextView ivAll;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held only as View, so just View methods are available without a cast.
   */
  @NonNull
  public final View ivBottomBg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteBottom;

  @NonNull
  public final View ivLine;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final ConstraintLayout mCBottom;

  @NonNull
  public final TextView mTvEr;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned once here, in the parameter order a subclass must follow.
   */
  protected HmCActivityCameraPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivAll, ImageView ivBack, View ivBottomBg,
      ImageView ivDelete, ImageView ivDeleteBottom, View ivLine, RecyclerView ivRv,
      ConstraintLayout mCBottom, TextView mTvEr, SmartRefreshLayout smartRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.ivBottomBg = ivBottomBg;
    this.ivDelete = ivDelete;
    this.ivDeleteBottom = ivDeleteBottom;
    this.ivLine = ivLine;
    this.ivRv = ivRv;
    this.mCBottom = mCBottom;
    this.mTvEr = mTvEr;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HmCActivityCameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityCameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root or only takes its layout parameters.
    return ViewDataBinding.<HmCActivityCameraPhotoBinding>inflateInternal(inflater, R.layout.hm_c_activity_camera_photo, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityCameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, with no parent layout parameters.
    return ViewDataBinding.<HmCActivityCameraPhotoBinding>inflateInternal(inflater, R.layout.hm_c_activity_camera_photo, null, false, component);
  }

  public static HmCActivityCameraPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityCameraPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of this layout.
    return (HmCActivityCameraPhotoBinding)bind(component, view, R.layout.hm_c_activity_camera_photo);
  }
}
