package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityRcuGuidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKey;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout rcuConditionerStudyKey;

  @NonNull
  public final LinearLayout rcuMore;

  @NonNull
  public final LinearLayout rcuProjectionStudyKey;

  @NonNull
  public final TextView switchProjectBtn;

  protected ActivityRcuGuidBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivKey, ImageView ivMore, LinearLayout rcuConditionerStudyKey, LinearLayout rcuMore, LinearLayout rcuProjectionStudyKey, TextView switchProjectBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKey = ivKey;
    this.ivMore = ivMore;
    this.rcuConditionerStudyKey = rcuConditionerStudyKey;
    this.rcuMore = rcuMore;
    this.rcuProjectionStudyKey = rcuProjectionStudyKey;
    this.switchProjectBtn = switchProjectBtn;
  }

  @NonNull
  public static ActivityRcuGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRcuGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRcuGuidBinding>inflateInternal(inflater, R.layout.activity_rcu_guid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRcuGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRcuGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRcuGuidBinding>inflateInternal(inflater, R.layout.activity_rcu_guid, null, false, component);
  }

  public static ActivityRcuGuidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcuGuidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRcuGuidBinding)bind(component, view, R.layout.activity_rcu_guid);
  }
}
