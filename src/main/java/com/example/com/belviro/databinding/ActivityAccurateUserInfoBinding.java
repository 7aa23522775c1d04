/*
 * Exposes typed references to the views of the activity_accurate_user_info layout and four
 * bindable variables that the layout's expressions can read. Two of the fields are nested
 * bindings, DialogEditUserTagsBinding and DialogEditUserInfoBinding, so views of those included
 * layouts are reached through them. Callers obtain an instance through inflate or bind, then
 * supply data through the abstract setters. Each getter returns the field a setter stored, and
 * that field stays null until it is assigned. Every inflate path ends in
 * ViewDataBinding.inflateInternal, and every bind path ends in ViewDataBinding.bind, both with the
 * same layout resource.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.news.entity.AccurateDetailListVo;
import com.belviro.android.news.entity.AccurateListVo;

public abstract class ActivityAccurateUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView belongAddress;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView copyNumber;

  @NonNull
  public final TextView dataSource;

  @NonNull
  public final TextView dataSourceTitle;

  @NonNull
  public final ConstraintLayout flTag;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView imageView6;

  /**
   * A nested binding, not a plain view. Reach its views through its own fields.
   */
  @NonNull
  public final DialogEditUserTagsBinding includeEditRV;

  @NonNull
  public final DialogEditUserInfoBinding includeEditTV;

  @NonNull
  public final ImageView ivRemarkMore;

  @NonNull
  public final ImageView ivTagMore;

  @NonNull
  public final TextView joinTime;

  @NonNull
  public final TextView joinTimeTitle;

  @NonNull
  public final View line;

  @NonNull
  public final View lineMall;

  @NonNull
  public final View lineTag;

  @NonNull
  public final View lineUsername;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final ConstraintLayout otherLayout;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final TextView personalInfo;

  @NonNull
  public final ImageView personalPortrait;

  @NonNull
  public final RecyclerView rvTagValue;

  @NonNull
  public final TextView tvMallKey;

  @NonNull
  public final TextView tvMallValue;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRemarkKey;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView tvTagKey;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNameKey;

  @NonNull
  public final TextView tvUserNameValue;

  @Bindable
  protected AccurateListVo mMAccurateListVo;

  @Bindable
  protected AccurateDetailListVo mMDetail;

  /**
   * Boxed Integer and Boolean allow null, which is the value until a setter runs. Code that
   * unboxes getDialogType or getEditTag must handle null.
   */
  @Bindable
  protected Integer mDialogType;

  @Bindable
  protected Boolean mEditTag;

  /**
   * Fields are assigned from arguments by position, so callers must pass views in this exact
   * order. Many neighbouring parameters share a type, such as TextView or View, so a misordered
   * call still compiles but binds the wrong views.
   */
  protected ActivityAccurateUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityName, TextView activityTitle, TextView belongAddress,
      ConstraintLayout bodyLayout, TextView callPhone, ImageView closeIv, TextView copyNumber,
      TextView dataSource, TextView dataSourceTitle, ConstraintLayout flTag,
      ConstraintLayout headLayout, ImageView imageView6, DialogEditUserTagsBinding includeEditRV,
      DialogEditUserInfoBinding includeEditTV, ImageView ivRemarkMore, ImageView ivTagMore,
      TextView joinTime, TextView joinTimeTitle, View line, View lineMall, View lineTag,
      View lineUsername, ConstraintLayout llTitle, ConstraintLayout otherLayout,
      TextView otherTitle, TextView personalInfo, ImageView personalPortrait,
      RecyclerView rvTagValue, TextView tvMallKey, TextView tvMallValue, TextView tvPhoneTitle,
      TextView tvRemarkKey, TextView tvRemarkValue, TextView tvTagKey, TextView tvTitle,
      TextView tvUserNameKey, TextView tvUserNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityName = activityName;
    this.activityTitle = activityTitle;
    this.belongAddress = belongAddress;
    this.bodyLayout = bodyLayout;
    this.callPhone = callPhone;
    this.closeIv = closeIv;
    this.copyNumber = copyNumber;
    this.dataSource = dataSource;
    this.dataSourceTitle = dataSourceTitle;
    this.flTag = flTag;
    this.headLayout = headLayout;
    this.imageView6 = imageView6;
    this.includeEditRV = includeEditRV;
    this.includeEditTV = includeEditTV;
    this.ivRemarkMore = ivRemarkMore;
    this.ivTagMore = ivTagMore;
    this.joinTime = joinTime;
    this.joinTimeTitle = joinTimeTitle;
    this.line = line;
    this.lineMall = lineMall;
    this.lineTag = lineTag;
    this.lineUsername = lineUsername;
    this.llTitle = llTitle;
    this.otherLayout = otherLayout;
    this.otherTitle = otherTitle;
    this.personalInfo = personalInfo;
    this.personalPortrait = personalPortrait;
    this.rvTagValue = rvTagValue;
    this.tvMallKey = tvMallKey;
    this.tvMallValue = tvMallValue;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRemarkKey = tvRemarkKey;
    this.tvRemarkValue = tvRemarkValue;
    this.tvTagKey = tvTagKey;
    this.tvTitle = tvTitle;
    this.tvUserNameKey = tvUserNameKey;
    this.tvUserNameValue = tvUserNameValue;
  }

  /**
   * Abstract, so a concrete subclass decides how the value is stored and which views refresh.
   * getMAccurateListVo returns only what ends up in mMAccurateListVo.
   */
  public abstract void setMAccurateListVo(@Nullable AccurateListVo mAccurateListVo);

  @Nullable
  public AccurateListVo getMAccurateListVo() {
    return mMAccurateListVo;
  }

  public abstract void setMDetail(@Nullable AccurateDetailListVo mDetail);

  @Nullable
  public AccurateDetailListVo getMDetail() {
    return mMDetail;
  }

  public abstract void setDialogType(@Nullable Integer dialogType);

  @Nullable
  public Integer getDialogType() {
    return mDialogType;
  }

  public abstract void setEditTag(@Nullable Boolean editTag);

  @Nullable
  public Boolean getEditTag() {
    return mEditTag;
  }

  @NonNull
  public static ActivityAccurateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccurateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Views are added to root only when attachToRoot is true, following LayoutInflater's rules.
    return ViewDataBinding.<ActivityAccurateUserInfoBinding>inflateInternal(inflater, R.layout.activity_accurate_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccurateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccurateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityAccurateUserInfoBinding>inflateInternal(inflater, R.layout.activity_accurate_user_info, null, false, component);
  }

  public static ActivityAccurateUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccurateUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create. The cast expects a view
    // inflated from activity_accurate_user_info.
    return (ActivityAccurateUserInfoBinding)bind(component, view, R.layout.activity_accurate_user_info);
  }
}
