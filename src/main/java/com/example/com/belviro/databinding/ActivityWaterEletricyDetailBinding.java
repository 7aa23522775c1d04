/*
 * Typed handle for the activity_water_eletricy_detail layout. It exposes a TabLayout, a
 * NoScrollViewPager and two included layouts held as their own bindings, toptitle and
 * includeDialog. It carries two bindable values, the Boolean mShowDialog and a
 * PMDeviceLogStatistics.ChartVo mDetail. Their abstract setters are implemented in the subclass,
 * which forwards the values into includeDialog. inflate builds a new tree and bind wraps an
 * existing root; both go through ViewDataBinding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.mall.view.NoScrollViewPager;
import com.belviro.android.storemonitor.bean.PMDeviceLogStatistics;

public abstract class ActivityWaterEletricyDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included dialog layout rather than a plain view; the subclass drives its root
   * visibility and its detail value.
   */
  @NonNull
  public final IncludeMonthDetailDialogBinding includeDialog;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding of the included title layout; its own bindings run after this binding's bindings in
   * each pass.
   */
  @NonNull
  public final TopTitleWhiteBinding toptitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Null counts as false when unboxed, which hides the dialog.
   */
  @Bindable
  protected Boolean mShowDialog;

  /**
   * Passed unchanged to includeDialog on the next binding pass; null is forwarded as is.
   */
  @Bindable
  protected PMDeviceLogStatistics.ChartVo mDetail;

  protected ActivityWaterEletricyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeMonthDetailDialogBinding includeDialog, TabLayout tabLayout,
      TopTitleWhiteBinding toptitle, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDialog = includeDialog;
    this.tabLayout = tabLayout;
    this.toptitle = toptitle;
    this.viewPager = viewPager;
  }

  public abstract void setShowDialog(@Nullable Boolean showDialog);

  @Nullable
  public Boolean getShowDialog() {
    return mShowDialog;
  }

  public abstract void setDetail(@Nullable PMDeviceLogStatistics.ChartVo detail);

  @Nullable
  public PMDeviceLogStatistics.ChartVo getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityWaterEletricyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterEletricyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when given, it also supplies layout params for the inflated root view.
    return ViewDataBinding.<ActivityWaterEletricyDetailBinding>inflateInternal(inflater, R.layout.activity_water_eletricy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaterEletricyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterEletricyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterEletricyDetailBinding>inflateInternal(inflater, R.layout.activity_water_eletricy_detail, null, false, component);
  }

  public static ActivityWaterEletricyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterEletricyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ActivityWaterEletricyDetailBinding)bind(component, view, R.layout.activity_water_eletricy_detail);
  }
}
