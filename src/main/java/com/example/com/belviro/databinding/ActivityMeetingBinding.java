/*
 * Declares the view handles and bindable state for the meeting screen layout, and the static entry
 * points that inflate or attach that layout. Each public final field holds one view from the
 * layout and is set once by the constructor. The four protected fields hold the screen's state:
 * the subclass writes them through the abstract setters, and the getters return them unchanged.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_meeting,
 * and the bind overloads cast the binding found for an existing view, so callers get this type
 * back.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.belviro.android.hmt.meeting.bean.MeetingDetailBean;

public abstract class ActivityMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout TabConstraintLayout;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final ViewPager ivFragment;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final ConstraintLayout ivOperation;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStaus;

  @NonNull
  public final FrameLayout ivSurface;

  @NonNull
  public final FrameLayout ivSurfaceRight;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ConstraintLayout ivVideo;

  @NonNull
  public final AppCompatTextView meetingIntroduction;

  @NonNull
  public final AppCompatTextView meetingPeople;

  @NonNull
  public final AppCompatTextView meetingSendMsg;

  @NonNull
  public final Chronometer meetingTime;

  @NonNull
  public final AppCompatTextView playBodyTitle;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final AppCompatEditText sendMeetingMsg;

  @NonNull
  public final AppCompatTextView tabDiscuss;

  @NonNull
  public final View tabDiscussView;

  @NonNull
  public final AppCompatTextView tabMember;

  @NonNull
  public final View tabMemberView;

  @NonNull
  public final ConstraintLayout topTitleLayout;

  @NonNull
  public final View view3;

  /**
   * Nullable state that the subclass reads when it rebinds; there a null Boolean is unboxed to
   * false, so null behaves the same as FALSE.
   */
  @Bindable
  protected Boolean mRequstError;

  @Bindable
  protected Boolean mIsScreen;

  @Bindable
  protected Boolean mTabClick;

  /**
   * Supplies the title and head-count text; when it is null, those texts are passed to setText as
   * null on the next rebind.
   */
  @Bindable
  protected MeetingDetailBean mMeetingDetailBean;

  /**
   * Takes every view already found in the inflated layout. _localFieldCount is the number of
   * observable fields the superclass tracks, and the shown subclass passes 0.
   */
  protected ActivityMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout TabConstraintLayout, CardView cardView2, ImageView ivBack, TextView ivConfirm,
      ViewPager ivFragment, ImageView ivFullscreen, ImageView ivNull, ConstraintLayout ivOperation,
      ImageView ivShare, ImageView ivStaus, FrameLayout ivSurface, FrameLayout ivSurfaceRight,
      TextView ivTime, TextView ivTitle, ConstraintLayout ivVideo,
      AppCompatTextView meetingIntroduction, AppCompatTextView meetingPeople,
      AppCompatTextView meetingSendMsg, Chronometer meetingTime, AppCompatTextView playBodyTitle,
      ConstraintLayout playLayout, AppCompatEditText sendMeetingMsg, AppCompatTextView tabDiscuss,
      View tabDiscussView, AppCompatTextView tabMember, View tabMemberView,
      ConstraintLayout topTitleLayout, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TabConstraintLayout = TabConstraintLayout;
    this.cardView2 = cardView2;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivFragment = ivFragment;
    this.ivFullscreen = ivFullscreen;
    this.ivNull = ivNull;
    this.ivOperation = ivOperation;
    this.ivShare = ivShare;
    this.ivStaus = ivStaus;
    this.ivSurface = ivSurface;
    this.ivSurfaceRight = ivSurfaceRight;
    this.ivTime = ivTime;
    this.ivTitle = ivTitle;
    this.ivVideo = ivVideo;
    this.meetingIntroduction = meetingIntroduction;
    this.meetingPeople = meetingPeople;
    this.meetingSendMsg = meetingSendMsg;
    this.meetingTime = meetingTime;
    this.playBodyTitle = playBodyTitle;
    this.playLayout = playLayout;
    this.sendMeetingMsg = sendMeetingMsg;
    this.tabDiscuss = tabDiscuss;
    this.tabDiscussView = tabDiscussView;
    this.tabMember = tabMember;
    this.tabMemberView = tabMemberView;
    this.topTitleLayout = topTitleLayout;
    this.view3 = view3;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; the matching getter only
   * reads the stored field.
   */
  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  public abstract void setIsScreen(@Nullable Boolean isScreen);

  @Nullable
  public Boolean getIsScreen() {
    return mIsScreen;
  }

  public abstract void setTabClick(@Nullable Boolean tabClick);

  @Nullable
  public Boolean getTabClick() {
    return mTabClick;
  }

  public abstract void setMeetingDetailBean(@Nullable MeetingDetailBean meetingDetailBean);

  @Nullable
  public MeetingDetailBean getMeetingDetailBean() {
    return mMeetingDetailBean;
  }

  /**
   * Inflates with no parent and the default binding component, so the result is not attached to
   * any container.
   */
  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only for layout params, and the caller must
   * add the returned root view itself.
   */
  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, which ties the result to R.layout.activity_meeting; component
    // may be null.
    return ViewDataBinding.<ActivityMeetingBinding>inflateInternal(inflater, R.layout.activity_meeting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingBinding>inflateInternal(inflater, R.layout.activity_meeting, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_meeting instead of inflating a new one.
   */
  public static ActivityMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from R.layout.activity_meeting, because that layout id is
    // passed along for the lookup.
    return (ActivityMeetingBinding)bind(component, view, R.layout.activity_meeting);
  }
}
