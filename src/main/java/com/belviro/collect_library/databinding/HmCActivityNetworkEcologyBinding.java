/*
 * Abstract binding type for the network-ecology screen. It holds final references to each id'd
 * view and two included-layout bindings, plus five bindable variables. Their getters read
 * protected fields that only subclasses write, through the abstract setters. The static inflate
 * and bind overloads all go through ViewDataBinding for layout hm_c_activity_network_ecology, and
 * the overloads without a component pass DataBindingUtil's default component. Callers get an
 * instance from these factories, then set variables to drive the visibility and text that the
 * implementation computes.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.belviro.collect_library.base_info.entity.ShowDataListBean;
import com.belviro.collect_library.widget.HmCOptionView;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCActivityNetworkEcologyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HmCValueText dataSources;

  @NonNull
  public final HmCOptionView economicBusinessType;

  @NonNull
  public final RadioButton economicN;

  @NonNull
  public final RadioButton economicY;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final RadioGroup mRadioGroup;

  /**
   * Nested binding for an included layout; the implementation shows its root only when updateType
   * unboxes to true.
   */
  @NonNull
  public final HmCNetworkTypeLayoutBinding networkTypeLayout;

  /**
   * Nested binding for the other included layout; the implementation shows its root only when
   * updateType is false or null.
   */
  @NonNull
  public final HmCPlatformTypeLayoutBinding platformTypeLayout;

  @NonNull
  public final AppCompatTextView recordTv;

  @NonNull
  public final AppCompatTextView subjectName;

  @NonNull
  public final HmCOptionView subjectView;

  @NonNull
  public final AppCompatTextView submitTV;

  @NonNull
  public final TextView tvEconomicObjectOption1;

  /**
   * Boxed and nullable; the implementation converts null to false with safeUnbox before choosing
   * visibilities.
   */
  @Bindable
  protected Boolean mUpdateType;

  /**
   * In the implementation its setter only stores the value, with no dirty bit and no rebind.
   */
  @Bindable
  protected Boolean mIsNeed;

  /**
   * Drives the visibility of subjectView: VISIBLE when true, GONE when false or null.
   */
  @Bindable
  protected Boolean mShowSubjectView;

  /**
   * Like mIsNeed, its setter in the implementation only stores the value.
   */
  @Bindable
  protected Boolean mHideMonitorCate;

  /**
   * Observed bean whose selsetEnterType fills dataSources and receives user edits back from it.
   */
  @Bindable
  protected ShowDataListBean mMShowDataListBean;

  protected HmCActivityNetworkEcologyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView complaintsReportTitle,
      ConstraintLayout constraintLayout, HmCValueText dataSources,
      HmCOptionView economicBusinessType, RadioButton economicN, RadioButton economicY,
      AppCompatImageView ivMore, LinearLayout layoutParent, LinearLayout linearLayout,
      AppCompatImageView mAppCompatIvBack, RadioGroup mRadioGroup,
      HmCNetworkTypeLayoutBinding networkTypeLayout,
      HmCPlatformTypeLayoutBinding platformTypeLayout, AppCompatTextView recordTv,
      AppCompatTextView subjectName, HmCOptionView subjectView, AppCompatTextView submitTV,
      TextView tvEconomicObjectOption1) {
    // _localFieldCount is the number of observable slots the subclass will register (three in the
    // implementation).
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.dataSources = dataSources;
    this.economicBusinessType = economicBusinessType;
    this.economicN = economicN;
    this.economicY = economicY;
    this.ivMore = ivMore;
    this.layoutParent = layoutParent;
    this.linearLayout = linearLayout;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mRadioGroup = mRadioGroup;
    this.networkTypeLayout = networkTypeLayout;
    this.platformTypeLayout = platformTypeLayout;
    this.recordTv = recordTv;
    this.subjectName = subjectName;
    this.subjectView = subjectView;
    this.submitTV = submitTV;
    this.tvEconomicObjectOption1 = tvEconomicObjectOption1;
  }

  /**
   * Each abstract setter is implemented by the subclass, which decides whether the change marks a
   * dirty bit and requests a rebind.
   */
  public abstract void setUpdateType(@Nullable Boolean updateType);

  @Nullable
  public Boolean getUpdateType() {
    return mUpdateType;
  }

  public abstract void setIsNeed(@Nullable Boolean isNeed);

  @Nullable
  public Boolean getIsNeed() {
    return mIsNeed;
  }

  public abstract void setShowSubjectView(@Nullable Boolean showSubjectView);

  @Nullable
  public Boolean getShowSubjectView() {
    return mShowSubjectView;
  }

  public abstract void setHideMonitorCate(@Nullable Boolean hideMonitorCate);

  @Nullable
  public Boolean getHideMonitorCate() {
    return mHideMonitorCate;
  }

  public abstract void setMShowDataListBean(@Nullable ShowDataListBean mShowDataListBean);

  @Nullable
  public ShowDataListBean getMShowDataListBean() {
    return mMShowDataListBean;
  }

  @NonNull
  public static HmCActivityNetworkEcologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static HmCActivityNetworkEcologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it, cast to
    // this type.
    return ViewDataBinding.<HmCActivityNetworkEcologyBinding>inflateInternal(inflater, R.layout.hm_c_activity_network_ecology, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityNetworkEcologyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static HmCActivityNetworkEcologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root the caller must add to a
    // container.
    return ViewDataBinding.<HmCActivityNetworkEcologyBinding>inflateInternal(inflater, R.layout.hm_c_activity_network_ecology, null, false, component);
  }

  public static HmCActivityNetworkEcologyBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static HmCActivityNetworkEcologyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (HmCActivityNetworkEcologyBinding)bind(component, view, R.layout.hm_c_activity_network_ecology);
  }
}
