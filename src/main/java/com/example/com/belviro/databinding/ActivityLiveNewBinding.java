/*
 * Declares typed references to the views of the activity_live_new layout, together with five
 * bindable values: a LiveDetailDto, a View and three nullable Booleans. The setters are abstract
 * so the concrete subclass can both store a value and schedule the view updates that depend on it.
 * The getters here only return the stored field, which stays null until first set. Static inflate
 * and bind overloads resolve the default binding component and forward to deprecated forms that
 * pass R.layout.activity_live_new to ViewDataBinding, so callers receive the concrete instance
 * typed as this class.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.belviro.android.hmt.live.bean.LiveDetailDto;
import com.belviro.android.hmt.view.MyEmotionLayout;

public abstract class ActivityLiveNewBinding extends ViewDataBinding {
  @NonNull
  public final MyEmotionLayout chatFaceContainer;

  @NonNull
  public final TextView iconWorld;

  @NonNull
  public final TextView ivAudio;

  @NonNull
  public final ConstraintLayout ivBottom;

  @NonNull
  public final ConstraintLayout ivBottomTop;

  @NonNull
  public final TextView ivCancelConnect;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ConstraintLayout ivConnetcLayout;

  @NonNull
  public final EditText ivEdit;

  @NonNull
  public final ConstraintLayout ivEditLayout;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final ConstraintLayout ivFaceLayout;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final TextView ivOpenCamer;

  @NonNull
  public final TextView ivOut;

  @NonNull
  public final ConstraintLayout ivPeople;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final ImageView ivSelectEmoticon;

  @NonNull
  public final ImageView ivSelectImg;

  @NonNull
  public final TextView ivSend;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView ivShareAll;

  @NonNull
  public final FrameLayout ivSurface;

  @NonNull
  public final ImageView ivTipBg;

  @NonNull
  public final ImageView ivTipImg;

  @NonNull
  public final TextView ivTipName;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ConstraintLayout ivTopLayout;

  @NonNull
  public final TextView liveEcho;

  @NonNull
  public final TextView liveNumberPop;

  @NonNull
  public final RecyclerView mAudioRv;

  @NonNull
  public final RecyclerView mPeopleAll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewRight;

  /**
   * The bindable values start null and are written only by the subclass's setters; the subclass's
   * binding pass reads these protected fields directly.
   */
  @Bindable
  protected LiveDetailDto mLiveDetail;

  @Bindable
  protected View mView;

  /**
   * Boxed, so null is a distinct state; the subclass unboxes null to false when it evaluates
   * connect and requstError.
   */
  @Bindable
  protected Boolean mConnect;

  @Bindable
  protected Boolean mConnectVideo;

  @Bindable
  protected Boolean mRequstError;

  /**
   * The subclass passes views by position, so adding or reordering a parameter means updating the
   * argument list there in step, or a view gets cast to the wrong type.
   */
  protected ActivityLiveNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEmotionLayout chatFaceContainer, TextView iconWorld, TextView ivAudio,
      ConstraintLayout ivBottom, ConstraintLayout ivBottomTop, TextView ivCancelConnect,
      ImageView ivCloud, ConstraintLayout ivConnetcLayout, EditText ivEdit,
      ConstraintLayout ivEditLayout, ImageView ivExpression, ConstraintLayout ivFaceLayout,
      ImageView ivFullscreen, ConstraintLayout ivLayout, TextView ivOpenCamer, TextView ivOut,
      ConstraintLayout ivPeople, RecyclerView ivRv, ImageView ivSelectEmoticon,
      ImageView ivSelectImg, TextView ivSend, ImageView ivShare, TextView ivShareAll,
      FrameLayout ivSurface, ImageView ivTipBg, ImageView ivTipImg, TextView ivTipName,
      TextView ivTitle, ConstraintLayout ivTopLayout, TextView liveEcho, TextView liveNumberPop,
      RecyclerView mAudioRv, RecyclerView mPeopleAll, RecyclerView recyclerview,
      RecyclerView recyclerviewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatFaceContainer = chatFaceContainer;
    this.iconWorld = iconWorld;
    this.ivAudio = ivAudio;
    this.ivBottom = ivBottom;
    this.ivBottomTop = ivBottomTop;
    this.ivCancelConnect = ivCancelConnect;
    this.ivCloud = ivCloud;
    this.ivConnetcLayout = ivConnetcLayout;
    this.ivEdit = ivEdit;
    this.ivEditLayout = ivEditLayout;
    this.ivExpression = ivExpression;
    this.ivFaceLayout = ivFaceLayout;
    this.ivFullscreen = ivFullscreen;
    this.ivLayout = ivLayout;
    this.ivOpenCamer = ivOpenCamer;
    this.ivOut = ivOut;
    this.ivPeople = ivPeople;
    this.ivRv = ivRv;
    this.ivSelectEmoticon = ivSelectEmoticon;
    this.ivSelectImg = ivSelectImg;
    this.ivSend = ivSend;
    this.ivShare = ivShare;
    this.ivShareAll = ivShareAll;
    this.ivSurface = ivSurface;
    this.ivTipBg = ivTipBg;
    this.ivTipImg = ivTipImg;
    this.ivTipName = ivTipName;
    this.ivTitle = ivTitle;
    this.ivTopLayout = ivTopLayout;
    this.liveEcho = liveEcho;
    this.liveNumberPop = liveNumberPop;
    this.mAudioRv = mAudioRv;
    this.mPeopleAll = mPeopleAll;
    this.recyclerview = recyclerview;
    this.recyclerviewRight = recyclerviewRight;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the title and the dependent
   * visibility for recalculation, and requests a rebind.
   */
  public abstract void setLiveDetail(@Nullable LiveDetailDto liveDetail);

  /**
   * Returns the last value given to setLiveDetail, or null if none was set.
   */
  @Nullable
  public LiveDetailDto getLiveDetail() {
    return mLiveDetail;
  }

  /**
   * The subclass only stores this value; no view update follows from setting it.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * The subclass uses this value to show or hide the tip views on the next binding pass.
   */
  public abstract void setConnect(@Nullable Boolean connect);

  @Nullable
  public Boolean getConnect() {
    return mConnect;
  }

  /**
   * As with setView, the subclass only stores this value.
   */
  public abstract void setConnectVideo(@Nullable Boolean connectVideo);

  @Nullable
  public Boolean getConnectVideo() {
    return mConnectVideo;
  }

  /**
   * The subclass uses this value to decide whether ivBottom is clickable; true makes it not
   * clickable.
   */
  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding is created inside inflateInternal and comes back typed as this abstract
    // class.
    return ViewDataBinding.<ActivityLiveNewBinding>inflateInternal(inflater, R.layout.activity_live_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveNewBinding>inflateInternal(inflater, R.layout.activity_live_new, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's tree; the view passed must be that tree's root.
   */
  public static ActivityLiveNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveNewBinding)bind(component, view, R.layout.activity_live_new);
  }
}
