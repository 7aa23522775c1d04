package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class MeetingIntroducePopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClPop;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected MeetingIntroducePopBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mCl, ConstraintLayout mClPop, TextView mContent, TextView mTvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCl = mCl;
    this.mClPop = mClPop;
    this.mContent = mContent;
    this.mTvCancel = mTvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static MeetingIntroducePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingIntroducePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingIntroducePopBinding>inflateInternal(inflater, R.layout.meeting_introduce_pop, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingIntroducePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingIntroducePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingIntroducePopBinding>inflateInternal(inflater, R.layout.meeting_introduce_pop, null, false, component);
  }

  public static MeetingIntroducePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingIntroducePopBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingIntroducePopBinding)bind(component, view, R.layout.meeting_introduce_pop);
  }
}
