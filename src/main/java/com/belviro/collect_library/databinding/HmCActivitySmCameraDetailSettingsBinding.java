/*
 * Holds typed references to the ten views of the camera detail settings layout, plus two nullable
 * Boolean bindable variables whose setters are abstract and whose getters return the last stored
 * value. Instances come from the static inflate or bind factories, all keyed to
 * hm_c_activity_sm_camera_detail_settings. The three RecyclerView fields, the progress bar and the
 * texts are exposed for callers to fill directly.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivitySmCameraDetailSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout ivTitleLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final RecyclerView rvSettings2;

  @NonNull
  public final RecyclerView rvSettings3;

  @NonNull
  public final TextView tvCurrentPercent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpTitle;

  /**
   * Both Boolean variables stay null until their setters run, and the getters return null until
   * then.
   */
  @Bindable
  protected Boolean mIsUpdateFirm;

  @Bindable
  protected Boolean mShowDelete;

  /**
   * Views are stored in parameter order, so a subclass must pass its looked-up views in exactly
   * this sequence to land in the right fields.
   */
  protected HmCActivitySmCameraDetailSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ConstraintLayout ivTitleLayout,
      ProgressBar progressBar, RecyclerView rvSettings, RecyclerView rvSettings2,
      RecyclerView rvSettings3, TextView tvCurrentPercent, TextView tvDelete, TextView tvTitle,
      TextView tvUpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitleLayout = ivTitleLayout;
    this.progressBar = progressBar;
    this.rvSettings = rvSettings;
    this.rvSettings2 = rvSettings2;
    this.rvSettings3 = rvSettings3;
    this.tvCurrentPercent = tvCurrentPercent;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.tvUpTitle = tvUpTitle;
  }

  /**
   * Abstract; the concrete binding decides how the new value reaches the views, and the getter
   * below only reports the stored value.
   */
  public abstract void setIsUpdateFirm(@Nullable Boolean isUpdateFirm);

  @Nullable
  public Boolean getIsUpdateFirm() {
    return mIsUpdateFirm;
  }

  public abstract void setShowDelete(@Nullable Boolean showDelete);

  @Nullable
  public Boolean getShowDelete() {
    return mShowDelete;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static HmCActivitySmCameraDetailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivitySmCameraDetailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; passes the explicit binding component together with this layout's
    // resource id.
    return ViewDataBinding.<HmCActivitySmCameraDetailSettingsBinding>inflateInternal(inflater, R.layout.hm_c_activity_sm_camera_detail_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the outer view has no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static HmCActivitySmCameraDetailSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivitySmCameraDetailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivitySmCameraDetailSettingsBinding>inflateInternal(inflater, R.layout.hm_c_activity_sm_camera_detail_settings, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the two-argument form assumes the view came
   * from this settings layout.
   */
  public static HmCActivitySmCameraDetailSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivitySmCameraDetailSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HmCActivitySmCameraDetailSettingsBinding)bind(component, view, R.layout.hm_c_activity_sm_camera_detail_settings);
  }
}
