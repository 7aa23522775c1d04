/*
 * Holds typed references to the views of the activity_acoustic_wave layout: buttons and labels,
 * two EditTexts, four ConstraintLayout panels, a RecyclerView, an animated GifImageView and a
 * WhewView. Callers obtain an instance through the inflate overloads or through bind, exactly as
 * with the other bindings here. ActivityAcousticWaveBindingImpl is the concrete subclass; it fills
 * these final fields by position from an array of views that it maps from the layout. Code that
 * shows or hides the panels works through these fields only.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.view.WhewView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityAcousticWaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Many iv-prefixed fields are not ImageViews: ivCancel, ivConfirm, ivConfirmRobot, ivPwd,
   * ivWaveTime, ivWay and ivWifi are TextViews, and ivWifiName and ivWifiPwd are EditTexts. Go by
   * the declared type when calling methods on them.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final ImageView ivCheckPwd;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final TextView ivConfirmRobot;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivImg;

  /**
   * ivLayoutOne through ivLayoutFour are separate ConstraintLayout containers, so toggling one
   * panel's visibility leaves the others unchanged.
   */
  @NonNull
  public final ConstraintLayout ivLayoutFour;

  @NonNull
  public final ConstraintLayout ivLayoutOne;

  @NonNull
  public final ConstraintLayout ivLayoutThree;

  @NonNull
  public final ConstraintLayout ivLayoutTwo;

  @NonNull
  public final TextView ivPwd;

  /**
   * GifImageView is the pl.droidsonroids.gif view, so this field accepts GIF drawables as well as
   * normal images.
   */
  @NonNull
  public final GifImageView ivRobot;

  @NonNull
  public final ImageView ivRobotBg;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final TextView ivWaveTime;

  @NonNull
  public final TextView ivWay;

  /**
   * WhewView is this app's own view class, so any animation calls on it depend on that class
   * rather than on this binding.
   */
  @NonNull
  public final WhewView ivWhen;

  @NonNull
  public final TextView ivWifi;

  @NonNull
  public final EditText ivWifiName;

  @NonNull
  public final EditText ivWifiPwd;

  /**
   * The RecyclerView shows nothing until the caller attaches an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView mRvWifiList;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvSettingsHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvWifiListHint;

  /**
   * The thirty view parameters must keep this exact order. The subclass passes array slots by
   * position, and swapping two parameters of the same type would compile but give each field the
   * other's view.
   */
  protected ActivityAcousticWaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView ivCancel, ImageView ivCheckPwd,
      TextView ivConfirm, TextView ivConfirmRobot, ImageView ivFail, ImageView ivImg,
      ConstraintLayout ivLayoutFour, ConstraintLayout ivLayoutOne, ConstraintLayout ivLayoutThree,
      ConstraintLayout ivLayoutTwo, TextView ivPwd, GifImageView ivRobot, ImageView ivRobotBg,
      ImageView ivWave, TextView ivWaveTime, TextView ivWay, WhewView ivWhen, TextView ivWifi,
      EditText ivWifiName, EditText ivWifiPwd, RecyclerView mRvWifiList, TextView mTip,
      TextView textView28, TextView textView29, TextView tvConnection, TextView tvSettingsHint,
      TextView tvTitle, TextView tvTitle1, TextView tvWifiListHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivCheckPwd = ivCheckPwd;
    this.ivConfirm = ivConfirm;
    this.ivConfirmRobot = ivConfirmRobot;
    this.ivFail = ivFail;
    this.ivImg = ivImg;
    this.ivLayoutFour = ivLayoutFour;
    this.ivLayoutOne = ivLayoutOne;
    this.ivLayoutThree = ivLayoutThree;
    this.ivLayoutTwo = ivLayoutTwo;
    this.ivPwd = ivPwd;
    this.ivRobot = ivRobot;
    this.ivRobotBg = ivRobotBg;
    this.ivWave = ivWave;
    this.ivWaveTime = ivWaveTime;
    this.ivWay = ivWay;
    this.ivWhen = ivWhen;
    this.ivWifi = ivWifi;
    this.ivWifiName = ivWifiName;
    this.ivWifiPwd = ivWifiPwd;
    this.mRvWifiList = mRvWifiList;
    this.mTip = mTip;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.tvConnection = tvConnection;
    this.tvSettingsHint = tvSettingsHint;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvWifiListHint = tvWifiListHint;
  }

  /**
   * attachToRoot chooses between adding the inflated tree to root and only borrowing root's layout
   * parameters.
   */
  @NonNull
  public static ActivityAcousticWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcousticWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the sibling overload, with
    // R.layout.activity_acoustic_wave fixed as the layout.
    return ViewDataBinding.<ActivityAcousticWaveBinding>inflateInternal(inflater, R.layout.activity_acoustic_wave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcousticWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAcousticWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root, as used when an activity passes the result
    // to setContentView.
    return ViewDataBinding.<ActivityAcousticWaveBinding>inflateInternal(inflater, R.layout.activity_acoustic_wave, null, false, component);
  }

  /**
   * Use bind when the layout was already inflated elsewhere; view must be that layout's root.
   */
  public static ActivityAcousticWaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAcousticWaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup by activity_acoustic_wave's id produced this class. A view from
    // another layout fails at the cast.
    return (ActivityAcousticWaveBinding)bind(component, view, R.layout.activity_acoustic_wave);
  }
}
