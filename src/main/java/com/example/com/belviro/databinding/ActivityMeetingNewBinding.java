/*
 * Holds typed references to the views of the meeting screen layout, plus nine bindable values that
 * decide what those views show, and offers static factories that inflate or bind
 * R.layout.activity_meeting_new. The constructor takes every view already located and keeps it in
 * a final field, so callers reach views through fields rather than lookups. The bindable values
 * live in protected fields: a subclass implements the setters and decides how each value reaches
 * the views, while the getters here only read the fields back. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * do the work.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.hmt.meeting.AVLoadingIndicatorView;
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean;
import com.belviro.android.hmt.meeting.utils.VerticalSeekBar;

/**
 * A getter reflects a new value as soon as the subclass setter stores it, whether or not the views
 * have been refreshed yet, because the getters never touch the views.
 */
public abstract class ActivityMeetingNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivApply;

  @NonNull
  public final AVLoadingIndicatorView ivAvi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivCancelConnect;

  @NonNull
  public final TextView ivChat;

  @NonNull
  public final TextView ivConnectTip;

  @NonNull
  public final TextView ivFullScreen;

  @NonNull
  public final RecyclerView ivGuest;

  @NonNull
  public final TextView ivGuestNick;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final TextView ivHomeTip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIntroduction;

  @NonNull
  public final TextView ivLeftTitle;

  @NonNull
  public final TextView ivLeftTitleHor;

  @NonNull
  public final View ivLineBottom;

  @NonNull
  public final View ivLineTop;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView ivNameH;

  @NonNull
  public final TextView ivNumber;

  @NonNull
  public final TextView ivNumberH;

  @NonNull
  public final TextView ivPeople;

  @NonNull
  public final TextView ivRightTitle;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final TextView ivSignOut;

  @NonNull
  public final FrameLayout ivSurfaceLeft;

  @NonNull
  public final FrameLayout ivSurfaceRight;

  @NonNull
  public final TextView ivTip;

  @NonNull
  public final ConstraintLayout ivTitleLayout;

  @NonNull
  public final ConstraintLayout ivVideo;

  @NonNull
  public final TextView ivVolume;

  @NonNull
  public final AppCompatTextView mSeekBarNum;

  @NonNull
  public final Chronometer meetingTime;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final VerticalSeekBar verticalSeekBar;

  /**
   * Every bindable value is a boxed Boolean or an object reference that stays null until its
   * setter runs; the matching getter returns that null unchanged.
   */
  @Bindable
  protected Boolean mIsShowTipMe;

  @Bindable
  protected MeetingDetailBean mMeetingDetailBean;

  @Bindable
  protected Boolean mIsShowTips;

  @Bindable
  protected View mView;

  @Bindable
  protected Boolean mIsShowTip;

  @Bindable
  protected Boolean mRequstError;

  @Bindable
  protected Boolean mMSeekBar;

  @Bindable
  protected Boolean mIsScreen;

  @Bindable
  protected Boolean mIsShoHomeTip;

  /**
   * Each view argument lands in the field of the same name, so callers must pass views in exactly
   * this parameter order; many arguments share the type TextView, so a swapped pair would still
   * compile and silently wire the wrong view.
   */
  protected ActivityMeetingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivApply, AVLoadingIndicatorView ivAvi, ImageView ivBack, TextView ivCancelConnect,
      TextView ivChat, TextView ivConnectTip, TextView ivFullScreen, RecyclerView ivGuest,
      TextView ivGuestNick, ImageView ivHide, TextView ivHomeTip, ImageView ivIcon,
      ImageView ivIntroduction, TextView ivLeftTitle, TextView ivLeftTitleHor, View ivLineBottom,
      View ivLineTop, TextView ivName, TextView ivNameH, TextView ivNumber, TextView ivNumberH,
      TextView ivPeople, TextView ivRightTitle, TextView ivShare, TextView ivSignOut,
      FrameLayout ivSurfaceLeft, FrameLayout ivSurfaceRight, TextView ivTip,
      ConstraintLayout ivTitleLayout, ConstraintLayout ivVideo, TextView ivVolume,
      AppCompatTextView mSeekBarNum, Chronometer meetingTime, ConstraintLayout playLayout,
      VerticalSeekBar verticalSeekBar) {
    // _localFieldCount goes to ViewDataBinding unchanged and sets how many observable local fields
    // the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApply = ivApply;
    this.ivAvi = ivAvi;
    this.ivBack = ivBack;
    this.ivCancelConnect = ivCancelConnect;
    this.ivChat = ivChat;
    this.ivConnectTip = ivConnectTip;
    this.ivFullScreen = ivFullScreen;
    this.ivGuest = ivGuest;
    this.ivGuestNick = ivGuestNick;
    this.ivHide = ivHide;
    this.ivHomeTip = ivHomeTip;
    this.ivIcon = ivIcon;
    this.ivIntroduction = ivIntroduction;
    this.ivLeftTitle = ivLeftTitle;
    this.ivLeftTitleHor = ivLeftTitleHor;
    this.ivLineBottom = ivLineBottom;
    this.ivLineTop = ivLineTop;
    this.ivName = ivName;
    this.ivNameH = ivNameH;
    this.ivNumber = ivNumber;
    this.ivNumberH = ivNumberH;
    this.ivPeople = ivPeople;
    this.ivRightTitle = ivRightTitle;
    this.ivShare = ivShare;
    this.ivSignOut = ivSignOut;
    this.ivSurfaceLeft = ivSurfaceLeft;
    this.ivSurfaceRight = ivSurfaceRight;
    this.ivTip = ivTip;
    this.ivTitleLayout = ivTitleLayout;
    this.ivVideo = ivVideo;
    this.ivVolume = ivVolume;
    this.mSeekBarNum = mSeekBarNum;
    this.meetingTime = meetingTime;
    this.playLayout = playLayout;
    this.verticalSeekBar = verticalSeekBar;
  }

  /**
   * Abstract so the subclass can mark the value as changed and schedule a view refresh in the same
   * call; the getter below only reports the last stored value.
   */
  public abstract void setIsShowTipMe(@Nullable Boolean IsShowTipMe);

  @Nullable
  public Boolean getIsShowTipMe() {
    return mIsShowTipMe;
  }

  public abstract void setMeetingDetailBean(@Nullable MeetingDetailBean MeetingDetailBean);

  @Nullable
  public MeetingDetailBean getMeetingDetailBean() {
    return mMeetingDetailBean;
  }

  public abstract void setIsShowTips(@Nullable Boolean IsShowTips);

  @Nullable
  public Boolean getIsShowTips() {
    return mIsShowTips;
  }

  /**
   * Takes any View; getView returns whatever was stored last, including null.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setIsShowTip(@Nullable Boolean IsShowTip);

  @Nullable
  public Boolean getIsShowTip() {
    return mIsShowTip;
  }

  public abstract void setRequstError(@Nullable Boolean RequstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  public abstract void setMSeekBar(@Nullable Boolean MSeekBar);

  @Nullable
  public Boolean getMSeekBar() {
    return mMSeekBar;
  }

  public abstract void setIsScreen(@Nullable Boolean IsScreen);

  @Nullable
  public Boolean getIsScreen() {
    return mIsScreen;
  }

  public abstract void setIsShoHomeTip(@Nullable Boolean IsShoHomeTip);

  @Nullable
  public Boolean getIsShoHomeTip() {
    return mIsShoHomeTip;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload, so both
   * entry points inflate the same layout the same way.
   */
  @NonNull
  public static ActivityMeetingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_meeting_new with the same root and attachToRoot
    // meaning as LayoutInflater.inflate and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityMeetingNewBinding>inflateInternal(inflater, R.layout.activity_meeting_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument variant but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view has no parent and the
    // caller must add it to one.
    return ViewDataBinding.<ActivityMeetingNewBinding>inflateInternal(inflater, R.layout.activity_meeting_new, null, false, component);
  }

  public static ActivityMeetingNewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id on the given view; its result is
    // cast to this type before returning.
    return (ActivityMeetingNewBinding)bind(component, view, R.layout.activity_meeting_new);
  }
}
