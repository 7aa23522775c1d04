/*
 * Maps the activity_shu_tong layout to final references for its views, among them six
 * RecyclerViews, a ViewPager, an EditText, two MySurfaceView views and a SmartRefreshLayout. It
 * also declares nine bindable variables held in protected nullable fields. The views are assigned
 * once in the constructor. The variables start out null and change only through the abstract
 * setters, which a concrete subclass implements; each matching getter just returns its field.
 * Instances come from the inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * this layout id, or from bind on a view that has already been inflated.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.hmt.live.bean.LiveDetailDto;
import com.belviro.android.hmt.view.MyEmotionLayout;
import com.belviro.collect_library.storemonitor.webrtc.MySurfaceView;

public abstract class ActivityShuTongBinding extends ViewDataBinding {
  /**
   * Typed as the app's MyEmotionLayout rather than a platform view, so its own methods can be
   * called without a cast.
   */
  @NonNull
  public final MyEmotionLayout chatFaceContainer;

  /**
   * A ViewPager shows no pages until the caller gives it a PagerAdapter.
   */
  @NonNull
  public final ViewPager faceViewpager;

  @NonNull
  public final TextView flowName;

  @NonNull
  public final LinearLayout indicator;

  /**
   * Declared as a plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View isPrivateView;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivAudio1;

  @NonNull
  public final ImageView ivAudioFalg;

  @NonNull
  public final TextView ivAudioTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout ivBottomTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ConstraintLayout ivConnect;

  @NonNull
  public final ImageView ivConnectAudio;

  @NonNull
  public final ImageView ivConnectAudioBg;

  @NonNull
  public final TextView ivConnectAudioText;

  @NonNull
  public final ConstraintLayout ivConnectBg;

  @NonNull
  public final ImageView ivConnectColse;

  @NonNull
  public final TextView ivConnectSet;

  @NonNull
  public final TextView ivConnectType;

  @NonNull
  public final ImageView ivConnectVideoBg;

  @NonNull
  public final TextView ivConnectVideoText;

  @NonNull
  public final ConstraintLayout ivConnetcSetLayout;

  @NonNull
  public final ConstraintLayout ivConnetcTypeLayout;

  @NonNull
  public final ImageView ivConnetcVideo;

  /**
   * The only EditText in this binding, and so the one field here whose text the user can type into
   * directly.
   */
  @NonNull
  public final EditText ivEdit;

  @NonNull
  public final ConstraintLayout ivEditHome;

  @NonNull
  public final ConstraintLayout ivEditLayout;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final ConstraintLayout ivFaceHomeBg;

  @NonNull
  public final ConstraintLayout ivFaceHomeLayout;

  @NonNull
  public final ConstraintLayout ivFaceLayout;

  @NonNull
  public final ConstraintLayout ivFlowLayout;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final TextView ivGuestAddress;

  @NonNull
  public final ConstraintLayout ivGuestBLayout;

  @NonNull
  public final ConstraintLayout ivGuestDetail;

  @NonNull
  public final ConstraintLayout ivGuestDetailBg;

  @NonNull
  public final ImageView ivGuestIcon;

  @NonNull
  public final ConstraintLayout ivGuestLayout;

  @NonNull
  public final ConstraintLayout ivGuestLayoutBg;

  @NonNull
  public final TextView ivGuestName;

  @NonNull
  public final TextView ivGuestNo;

  @NonNull
  public final TextView ivGuestNum;

  @NonNull
  public final TextView ivGuestNumPop;

  @NonNull
  public final TextView ivGuestNumPopLeft;

  @NonNull
  public final TextView ivGuestNumPopRight;

  @NonNull
  public final ImageView ivGuestSex;

  /**
   * One of two MySurfaceView fields, together with ivOriginator. Both share a type, so code that
   * renders into one of them must pick the right field: a mix-up still compiles.
   */
  @NonNull
  public final MySurfaceView ivGuestVideo;

  @NonNull
  public final ConstraintLayout ivGuestVideoBg;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ConstraintLayout ivMember;

  @NonNull
  public final TextView ivMemberBtn;

  @NonNull
  public final ConstraintLayout ivMemberRight;

  @NonNull
  public final TextView ivMemberTip;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final ConstraintLayout ivNameLayout;

  @NonNull
  public final ConstraintLayout ivOnLinLayout;

  @NonNull
  public final MySurfaceView ivOriginator;

  @NonNull
  public final ConstraintLayout ivOriginatorBg;

  @NonNull
  public final ImageView ivRequest;

  @NonNull
  public final ConstraintLayout ivRobotLayout;

  @NonNull
  public final ConstraintLayout ivRobotLayoutBg;

  @NonNull
  public final RecyclerView ivRobotRv;

  @NonNull
  public final TextView ivRobotTitle;

  @NonNull
  public final ConstraintLayout ivRobotTopLayout;

  /**
   * One of six RecyclerView fields, together with ivRobotRv, ivRvGuest, ivRvGuestPop, ivRvMember
   * and mAudioRv. Each is a separate list that keeps its own adapter.
   */
  @NonNull
  public final RecyclerView ivRvChat;

  @NonNull
  public final RecyclerView ivRvGuest;

  @NonNull
  public final RecyclerView ivRvGuestPop;

  @NonNull
  public final RecyclerView ivRvMember;

  @NonNull
  public final ImageView ivSelectEmoticon;

  @NonNull
  public final ImageView ivSelectImg;

  @NonNull
  public final TextView ivSend;

  @NonNull
  public final TextView ivSendConnect;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final TextView ivShadowTip;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareTop;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivSwitchRight;

  @NonNull
  public final TextView ivTimeAndNumber;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ImageView ivVideoFalg;

  @NonNull
  public final ImageView ivVideoSwitch;

  @NonNull
  public final TextView ivVideoSwitchTip;

  @NonNull
  public final TextView ivVideoTip;

  @NonNull
  public final TextView liveEcho;

  @NonNull
  public final RecyclerView mAudioRv;

  @NonNull
  public final TextView onLinNum;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A Boolean wrapper rather than a primitive: besides true and false the value can be null, which
   * it is until setIsConnectFalg runs, and getIsConnectFalg returns that null as is.
   */
  @Bindable
  protected Boolean mIsConnectFalg;

  @Bindable
  protected Boolean mIsConnectType;

  @Bindable
  protected Boolean mIsFullScreen;

  @Bindable
  protected Boolean mIsIdentity;

  /**
   * Holds the LiveDetailDto given to setLiveDetail. It is null until then, and getLiveDetail
   * returns null in that state.
   */
  @Bindable
  protected LiveDetailDto mLiveDetail;

  @Bindable
  protected Boolean mIsPrivate;

  @Bindable
  protected Boolean mIsScreen;

  /**
   * A bindable variable of type View, separate from the final view fields. It holds whatever
   * object the caller passed to setView, which need not belong to this layout.
   */
  @Bindable
  protected View mView;

  /**
   * A nullable Boolean like the other flags, so null, true and false are all values that readers
   * of getRequstError must handle.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * The 92 view parameters are positional, and many share a type, so passing them in a different
   * order would still compile but would wire the wrong views to the fields.
   */
  protected ActivityShuTongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEmotionLayout chatFaceContainer, ViewPager faceViewpager, TextView flowName,
      LinearLayout indicator, View isPrivateView, TextView ivAdd, ImageView ivAudio,
      ImageView ivAudio1, ImageView ivAudioFalg, TextView ivAudioTip, ImageView ivBack,
      ConstraintLayout ivBottomTop, ImageView ivClose, ImageView ivCloud,
      ConstraintLayout ivConnect, ImageView ivConnectAudio, ImageView ivConnectAudioBg,
      TextView ivConnectAudioText, ConstraintLayout ivConnectBg, ImageView ivConnectColse,
      TextView ivConnectSet, TextView ivConnectType, ImageView ivConnectVideoBg,
      TextView ivConnectVideoText, ConstraintLayout ivConnetcSetLayout,
      ConstraintLayout ivConnetcTypeLayout, ImageView ivConnetcVideo, EditText ivEdit,
      ConstraintLayout ivEditHome, ConstraintLayout ivEditLayout, ImageView ivExpression,
      ConstraintLayout ivFaceHomeBg, ConstraintLayout ivFaceHomeLayout,
      ConstraintLayout ivFaceLayout, ConstraintLayout ivFlowLayout, ImageView ivFlower,
      TextView ivGuestAddress, ConstraintLayout ivGuestBLayout, ConstraintLayout ivGuestDetail,
      ConstraintLayout ivGuestDetailBg, ImageView ivGuestIcon, ConstraintLayout ivGuestLayout,
      ConstraintLayout ivGuestLayoutBg, TextView ivGuestName, TextView ivGuestNo,
      TextView ivGuestNum, TextView ivGuestNumPop, TextView ivGuestNumPopLeft,
      TextView ivGuestNumPopRight, ImageView ivGuestSex, MySurfaceView ivGuestVideo,
      ConstraintLayout ivGuestVideoBg, View ivLine, ConstraintLayout ivMember, TextView ivMemberBtn,
      ConstraintLayout ivMemberRight, TextView ivMemberTip, TextView ivName,
      ConstraintLayout ivNameLayout, ConstraintLayout ivOnLinLayout,
      MySurfaceView ivOriginator, ConstraintLayout ivOriginatorBg, ImageView ivRequest,
      ConstraintLayout ivRobotLayout, ConstraintLayout ivRobotLayoutBg, RecyclerView ivRobotRv,
      TextView ivRobotTitle, ConstraintLayout ivRobotTopLayout, RecyclerView ivRvChat,
      RecyclerView ivRvGuest, RecyclerView ivRvGuestPop, RecyclerView ivRvMember,
      ImageView ivSelectEmoticon, ImageView ivSelectImg, TextView ivSend, TextView ivSendConnect,
      ImageView ivShadow, TextView ivShadowTip, ImageView ivShare, ImageView ivShareTop,
      ImageView ivSwitch, ImageView ivSwitchRight, TextView ivTimeAndNumber, TextView ivTitle,
      ImageView ivVideoFalg, ImageView ivVideoSwitch, TextView ivVideoSwitchTip,
      TextView ivVideoTip, TextView liveEcho, RecyclerView mAudioRv, TextView onLinNum,
      SmartRefreshLayout smartRefresh) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatFaceContainer = chatFaceContainer;
    this.faceViewpager = faceViewpager;
    this.flowName = flowName;
    this.indicator = indicator;
    this.isPrivateView = isPrivateView;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivAudio1 = ivAudio1;
    this.ivAudioFalg = ivAudioFalg;
    this.ivAudioTip = ivAudioTip;
    this.ivBack = ivBack;
    this.ivBottomTop = ivBottomTop;
    this.ivClose = ivClose;
    this.ivCloud = ivCloud;
    this.ivConnect = ivConnect;
    this.ivConnectAudio = ivConnectAudio;
    this.ivConnectAudioBg = ivConnectAudioBg;
    this.ivConnectAudioText = ivConnectAudioText;
    this.ivConnectBg = ivConnectBg;
    this.ivConnectColse = ivConnectColse;
    this.ivConnectSet = ivConnectSet;
    this.ivConnectType = ivConnectType;
    this.ivConnectVideoBg = ivConnectVideoBg;
    this.ivConnectVideoText = ivConnectVideoText;
    this.ivConnetcSetLayout = ivConnetcSetLayout;
    this.ivConnetcTypeLayout = ivConnetcTypeLayout;
    this.ivConnetcVideo = ivConnetcVideo;
    this.ivEdit = ivEdit;
    this.ivEditHome = ivEditHome;
    this.ivEditLayout = ivEditLayout;
    this.ivExpression = ivExpression;
    this.ivFaceHomeBg = ivFaceHomeBg;
    this.ivFaceHomeLayout = ivFaceHomeLayout;
    this.ivFaceLayout = ivFaceLayout;
    this.ivFlowLayout = ivFlowLayout;
    this.ivFlower = ivFlower;
    this.ivGuestAddress = ivGuestAddress;
    this.ivGuestBLayout = ivGuestBLayout;
    this.ivGuestDetail = ivGuestDetail;
    this.ivGuestDetailBg = ivGuestDetailBg;
    this.ivGuestIcon = ivGuestIcon;
    this.ivGuestLayout = ivGuestLayout;
    this.ivGuestLayoutBg = ivGuestLayoutBg;
    this.ivGuestName = ivGuestName;
    this.ivGuestNo = ivGuestNo;
    this.ivGuestNum = ivGuestNum;
    this.ivGuestNumPop = ivGuestNumPop;
    this.ivGuestNumPopLeft = ivGuestNumPopLeft;
    this.ivGuestNumPopRight = ivGuestNumPopRight;
    this.ivGuestSex = ivGuestSex;
    this.ivGuestVideo = ivGuestVideo;
    this.ivGuestVideoBg = ivGuestVideoBg;
    this.ivLine = ivLine;
    this.ivMember = ivMember;
    this.ivMemberBtn = ivMemberBtn;
    this.ivMemberRight = ivMemberRight;
    this.ivMemberTip = ivMemberTip;
    this.ivName = ivName;
    this.ivNameLayout = ivNameLayout;
    this.ivOnLinLayout = ivOnLinLayout;
    this.ivOriginator = ivOriginator;
    this.ivOriginatorBg = ivOriginatorBg;
    this.ivRequest = ivRequest;
    this.ivRobotLayout = ivRobotLayout;
    this.ivRobotLayoutBg = ivRobotLayoutBg;
    this.ivRobotRv = ivRobotRv;
    this.ivRobotTitle = ivRobotTitle;
    this.ivRobotTopLayout = ivRobotTopLayout;
    this.ivRvChat = ivRvChat;
    this.ivRvGuest = ivRvGuest;
    this.ivRvGuestPop = ivRvGuestPop;
    this.ivRvMember = ivRvMember;
    this.ivSelectEmoticon = ivSelectEmoticon;
    this.ivSelectImg = ivSelectImg;
    this.ivSend = ivSend;
    this.ivSendConnect = ivSendConnect;
    this.ivShadow = ivShadow;
    this.ivShadowTip = ivShadowTip;
    this.ivShare = ivShare;
    this.ivShareTop = ivShareTop;
    this.ivSwitch = ivSwitch;
    this.ivSwitchRight = ivSwitchRight;
    this.ivTimeAndNumber = ivTimeAndNumber;
    this.ivTitle = ivTitle;
    this.ivVideoFalg = ivVideoFalg;
    this.ivVideoSwitch = ivVideoSwitch;
    this.ivVideoSwitchTip = ivVideoSwitchTip;
    this.ivVideoTip = ivVideoTip;
    this.liveEcho = liveEcho;
    this.mAudioRv = mAudioRv;
    this.onLinNum = onLinNum;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Abstract: the subclass decides how a new value is stored in mIsConnectFalg and applied to the
   * views; the getter below only reads the field.
   */
  public abstract void setIsConnectFalg(@Nullable Boolean isConnectFalg);

  @Nullable
  public Boolean getIsConnectFalg() {
    return mIsConnectFalg;
  }

  public abstract void setIsConnectType(@Nullable Boolean isConnectType);

  @Nullable
  public Boolean getIsConnectType() {
    return mIsConnectType;
  }

  public abstract void setIsFullScreen(@Nullable Boolean isFullScreen);

  @Nullable
  public Boolean getIsFullScreen() {
    return mIsFullScreen;
  }

  public abstract void setIsIdentity(@Nullable Boolean isIdentity);

  @Nullable
  public Boolean getIsIdentity() {
    return mIsIdentity;
  }

  public abstract void setLiveDetail(@Nullable LiveDetailDto liveDetail);

  /**
   * Returns the stored reference without copying it, so changes made to the returned object are
   * the same object the binding holds.
   */
  @Nullable
  public LiveDetailDto getLiveDetail() {
    return mLiveDetail;
  }

  public abstract void setIsPrivate(@Nullable Boolean isPrivate);

  @Nullable
  public Boolean getIsPrivate() {
    return mIsPrivate;
  }

  public abstract void setIsScreen(@Nullable Boolean isScreen);

  @Nullable
  public Boolean getIsScreen() {
    return mIsScreen;
  }

  /**
   * Accepts any View, and getView returns the stored field, so the getter can hand back a view
   * from outside this layout.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  /**
   * Convenience overload: it fills in the default component from DataBindingUtil and otherwise
   * behaves like the four-argument version.
   */
  @NonNull
  public static ActivityShuTongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShuTongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. With a non-null root and
    // false, root still supplies layout params to the inflated root view without adopting it.
    return ViewDataBinding.<ActivityShuTongBinding>inflateInternal(inflater, R.layout.activity_shu_tong, root, attachToRoot, component);
  }

  /**
   * Single-argument form for inflating without a parent; it forwards the default component to the
   * two-argument overload.
   */
  @NonNull
  public static ActivityShuTongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShuTongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attachToRoot: the root view comes back detached and without layout
    // params derived from a parent.
    return ViewDataBinding.<ActivityShuTongBinding>inflateInternal(inflater, R.layout.activity_shu_tong, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new copy of the layout,
   * forwarding the default component.
   */
  public static ActivityShuTongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShuTongBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses the activity_shu_tong id, and the cast assumes the view was inflated
    // from that layout.
    return (ActivityShuTongBinding)bind(component, view, R.layout.activity_shu_tong);
  }
}
