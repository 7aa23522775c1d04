package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityErBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mCCR;

  @NonNull
  public final TextView mCES;

  @NonNull
  public final TextView mDisasterSituation;

  protected ActivityErBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mBack, TextView mCCR, TextView mCES, TextView mDisasterSituation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mCCR = mCCR;
    this.mCES = mCES;
    this.mDisasterSituation = mDisasterSituation;
  }

  @NonNull
  public static ActivityErBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErBinding>inflateInternal(inflater, R.layout.activity_er, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityErBinding>inflateInternal(inflater, R.layout.activity_er, null, false, component);
  }

  public static ActivityErBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityErBinding)bind(component, view, R.layout.activity_er);
  }
}
