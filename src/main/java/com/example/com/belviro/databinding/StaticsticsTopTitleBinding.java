package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class StaticsticsTopTitleBinding extends ViewDataBinding {
  @Bindable
  protected String mCount;

  @Bindable
  protected String mTitle;

  @NonNull
  public final RadioButton mRbRecent;

  @NonNull
  public final RadioGroup mRg;

  protected StaticsticsTopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton mRbRecent, RadioGroup mRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRbRecent = mRbRecent;
    this.mRg = mRg;
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static StaticsticsTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaticsticsTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StaticsticsTopTitleBinding>inflateInternal(inflater, R.layout.staticstics_top_title, root, attachToRoot, component);
  }

  @NonNull
  public static StaticsticsTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaticsticsTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StaticsticsTopTitleBinding>inflateInternal(inflater, R.layout.staticstics_top_title, null, false, component);
  }

  public static StaticsticsTopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaticsticsTopTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (StaticsticsTopTitleBinding)bind(component, view, R.layout.staticstics_top_title);
  }
}
