/*
 * Abstract binding for R.layout.activity_live that exposes its views as non-null final fields and
 * holds three bindable variables: a Boolean error flag, a LiveDetailDto and a View. The setters
 * are abstract so the generated subclass can record dirty bits and schedule a rebind when a value
 * changes; the getters here just return the stored field. The static inflate and bind methods work
 * like those of the other bindings. The non-deprecated forms fetch DataBindingUtil's default
 * component and forward to versions that call ViewDataBinding's internal inflate or bind with this
 * layout id, then cast the result.
 */
package com.example.com.belviro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final com.belviro.android.hmt.view.MyEmotionLayout chatFaceContainer;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ivBottom;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ivBottomTop;
  @NonNull
  public final android.widget.ImageView ivCloud;
  @NonNull
  public final android.widget.EditText ivEdit;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ivEditLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ivFaceLayout;
  @NonNull
  public final android.widget.ImageView ivFullscreen;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ivLayout;
  @NonNull
  public final android.widget.ImageView ivNull;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ivOperation;
  @NonNull
  public final android.widget.ImageView ivRefresh;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ivRv;
  @NonNull
  public final android.widget.ImageView ivSelectEmoticon;
  @NonNull
  public final android.widget.ImageView ivSelectImg;
  @NonNull
  public final android.widget.TextView ivSend;
  @NonNull
  public final android.widget.ImageView ivShare;
  @NonNull
  public final android.widget.ImageView ivStaus;
  @NonNull
  public final android.widget.FrameLayout ivSurface;
  @NonNull
  public final android.widget.LinearLayout ivTitle;
  @NonNull
  public final android.widget.TextView liveEcho;
  @NonNull
  public final android.widget.TextView liveNumberPop;
  @Bindable
  protected java.lang.Boolean mRequstError;
  @Bindable
  protected com.belviro.android.hmt.live.bean.LiveDetailDto mLiveDetail;
  @Bindable
  protected android.view.View mView;

  protected ActivityLiveBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
      , com.belviro.android.hmt.view.MyEmotionLayout chatFaceContainer
      , android.widget.ImageView ivBack
      , androidx.constraintlayout.widget.ConstraintLayout ivBottom
      , androidx.constraintlayout.widget.ConstraintLayout ivBottomTop
      , android.widget.ImageView ivCloud
      , android.widget.EditText ivEdit
      , androidx.constraintlayout.widget.ConstraintLayout ivEditLayout
      , androidx.constraintlayout.widget.ConstraintLayout ivFaceLayout
      , android.widget.ImageView ivFullscreen
      , androidx.constraintlayout.widget.ConstraintLayout ivLayout
      , android.widget.ImageView ivNull
      , androidx.constraintlayout.widget.ConstraintLayout ivOperation
      , android.widget.ImageView ivRefresh
      , androidx.recyclerview.widget.RecyclerView ivRv
      , android.widget.ImageView ivSelectEmoticon
      , android.widget.ImageView ivSelectImg
      , android.widget.TextView ivSend
      , android.widget.ImageView ivShare
      , android.widget.ImageView ivStaus
      , android.widget.FrameLayout ivSurface
      , android.widget.LinearLayout ivTitle
      , android.widget.TextView liveEcho
      , android.widget.TextView liveNumberPop
  ) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatFaceContainer = chatFaceContainer;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivBottomTop = ivBottomTop;
    this.ivCloud = ivCloud;
    this.ivEdit = ivEdit;
    this.ivEditLayout = ivEditLayout;
    this.ivFaceLayout = ivFaceLayout;
    this.ivFullscreen = ivFullscreen;
    this.ivLayout = ivLayout;
    this.ivNull = ivNull;
    this.ivOperation = ivOperation;
    this.ivRefresh = ivRefresh;
    this.ivRv = ivRv;
    this.ivSelectEmoticon = ivSelectEmoticon;
    this.ivSelectImg = ivSelectImg;
    this.ivSend = ivSend;
    this.ivShare = ivShare;
    this.ivStaus = ivStaus;
    this.ivSurface = ivSurface;
    this.ivTitle = ivTitle;
    this.liveEcho = liveEcho;
    this.liveNumberPop = liveNumberPop;
  }
  /**
   * The subclass implements this by storing the value, setting dirty bit 0x1, notifying listeners
   * and requesting a rebind.
   */
  public abstract void setRequstError(@Nullable java.lang.Boolean requstError);
  /**
   * Returns the last value set, or null if none has been set.
   */
  @Nullable
  public java.lang.Boolean getRequstError() {
    return mRequstError;
  }
  /**
   * The subclass stores the value under dirty bit 0x2, so the next pass recomputes the name text
   * and the two visibilities.
   */
  public abstract void setLiveDetail(@Nullable com.belviro.android.hmt.live.bean.LiveDetailDto liveDetail);
  @Nullable
  public com.belviro.android.hmt.live.bean.LiveDetailDto getLiveDetail() {
    return mLiveDetail;
  }
  /**
   * The subclass implements this as a plain store with no dirty bit and no rebind.
   */
  public abstract void setView(@Nullable android.view.View view);
  @Nullable
  public android.view.View getView() {
    return mView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return (ActivityLiveBinding)ViewDataBinding
        .inflateInternal(inflater, com.example.com.belviro.R.layout.activity_live, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return (ActivityLiveBinding)ViewDataBinding.inflateInternal(inflater, com.example.com.belviro.R.layout.activity_live, null, false, component);
  }
  public static ActivityLiveBinding bind(@NonNull android.view.View view) {
    // For a view already inflated from activity_live; it binds to that view instead of inflating a
    // new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLiveBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    return (ActivityLiveBinding)bind(component, view, com.example.com.belviro.R.layout.activity_live);
  }
}
