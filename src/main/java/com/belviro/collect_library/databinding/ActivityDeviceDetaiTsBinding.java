/*
 * Exposes the views of the R.layout.activity_device_detai_ts layout as typed fields, along with
 * eight bindable values: a SpecialTypeVo, an InspectVo, five Boolean switches and a button label
 * string. A caller gets an instance from one of the static inflate or bind methods, then pushes
 * values in through the setters. The setters are abstract, so a concrete subclass stores each
 * value and triggers the rebind. Each getter only reads back the protected field that setter
 * wrote.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.InspectVo;
import com.belviro.collect_library.comm.entity.SpecialTypeVo;
import com.belviro.collect_library.widget.HmCValueShow;

/**
 * Abstract because the layout's binding expressions are applied in a subclass that implements the
 * eight setters. This class only fixes the view fields and the public API.
 */
public abstract class ActivityDeviceDetaiTsBinding extends ViewDataBinding {
  /**
   * The twelve view fields are final and assigned once in the constructor. They are annotated
   * non-null, so the layout must supply each of them.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final TextView mPhones;

  @NonNull
  public final TextView mTvRisk;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final HmCValueShow propertyRightOrgTelephone;

  @NonNull
  public final HmCValueShow securityAdminPhone;

  @NonNull
  public final ConstraintLayout topTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HmCValueShow useOrgMobilePhone;

  @NonNull
  public final HmCValueShow useOrgTelephone;

  @Bindable
  protected SpecialTypeVo mSpecialTypeVo;

  @Bindable
  protected InspectVo mInspectVo;

  @Bindable
  protected Boolean mDeviceCheck;

  @Bindable
  protected Boolean mWhetherManager;

  @Bindable
  protected String mFirstBtnStr;

  @Bindable
  protected Boolean mShowCheckLog;

  @Bindable
  protected Boolean mShowMaintain;

  @Bindable
  protected Boolean mShowMonitor;

  /**
   * Takes every view already resolved by the caller, in this exact parameter order. A subclass
   * that passes the wrong array slot to a parameter would fail with a cast or bind the wrong
   * widget.
   */
  protected ActivityDeviceDetaiTsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llBase, TextView mPhones, TextView mTvRisk,
      NestedScrollView nestedSV, HmCValueShow propertyRightOrgTelephone,
      HmCValueShow securityAdminPhone, ConstraintLayout topTitle, TextView tvRight,
      TextView tvTitle, HmCValueShow useOrgMobilePhone, HmCValueShow useOrgTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBase = llBase;
    this.mPhones = mPhones;
    this.mTvRisk = mTvRisk;
    this.nestedSV = nestedSV;
    this.propertyRightOrgTelephone = propertyRightOrgTelephone;
    this.securityAdminPhone = securityAdminPhone;
    this.topTitle = topTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.useOrgMobilePhone = useOrgMobilePhone;
    this.useOrgTelephone = useOrgTelephone;
  }

  /**
   * Implementations are expected to store the value in mSpecialTypeVo so the getter below reflects
   * it. Null is allowed by the annotation.
   */
  public abstract void setSpecialTypeVo(@Nullable SpecialTypeVo specialTypeVo);

  /**
   * Returns whatever the last setSpecialTypeVo stored, or null if it was never called. The other
   * getters follow the same pattern for their own field.
   */
  @Nullable
  public SpecialTypeVo getSpecialTypeVo() {
    return mSpecialTypeVo;
  }

  public abstract void setInspectVo(@Nullable InspectVo inspectVo);

  @Nullable
  public InspectVo getInspectVo() {
    return mInspectVo;
  }

  public abstract void setDeviceCheck(@Nullable Boolean deviceCheck);

  @Nullable
  public Boolean getDeviceCheck() {
    return mDeviceCheck;
  }

  public abstract void setWhetherManager(@Nullable Boolean whetherManager);

  @Nullable
  public Boolean getWhetherManager() {
    return mWhetherManager;
  }

  public abstract void setFirstBtnStr(@Nullable String firstBtnStr);

  @Nullable
  public String getFirstBtnStr() {
    return mFirstBtnStr;
  }

  public abstract void setShowCheckLog(@Nullable Boolean showCheckLog);

  @Nullable
  public Boolean getShowCheckLog() {
    return mShowCheckLog;
  }

  public abstract void setShowMaintain(@Nullable Boolean showMaintain);

  @Nullable
  public Boolean getShowMaintain() {
    return mShowMaintain;
  }

  public abstract void setShowMonitor(@Nullable Boolean showMonitor);

  @Nullable
  public Boolean getShowMonitor() {
    return mShowMonitor;
  }

  /**
   * Inflates with no parent and without attaching, using DataBindingUtil's default component. That
   * component is null unless the app installed one.
   */
  @NonNull
  public static ActivityDeviceDetaiTsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetaiTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for that layout, cast to this type.
    return ViewDataBinding.<ActivityDeviceDetaiTsBinding>inflateInternal(inflater, R.layout.activity_device_detai_ts, null, false, component);
  }

  @NonNull
  public static ActivityDeviceDetaiTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetaiTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetaiTsBinding>inflateInternal(inflater, R.layout.activity_device_detai_ts, root, attachToRoot, component);
  }

  /**
   * Binds an existing view instead of inflating a new one. The view is expected to be the root of
   * a tree inflated from this same layout.
   */
  public static ActivityDeviceDetaiTsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetaiTsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result, so a view from
    // another layout cannot yield this binding type.
    return (ActivityDeviceDetaiTsBinding)bind(component, view, R.layout.activity_device_detai_ts);
  }
}
