package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;

public abstract class ActivityNewRcuKeyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView controlFragment;

  @NonNull
  public final AppCompatImageView ivTopOrder;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final AppCompatTextView topLady;

  @Bindable
  protected Boolean mIsStudy;

  protected ActivityNewRcuKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView complaintsReportTitle, ConstraintLayout constraintLayout, FragmentContainerView controlFragment, AppCompatImageView ivTopOrder, AppCompatImageView mAppCompatIvBack, AppCompatTextView topLady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.controlFragment = controlFragment;
    this.ivTopOrder = ivTopOrder;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.topLady = topLady;
  }

  public abstract void setIsStudy(@Nullable Boolean isStudy);

  @Nullable
  public Boolean getIsStudy() {
    return mIsStudy;
  }

  @NonNull
  public static ActivityNewRcuKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRcuKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewRcuKeyBinding>inflateInternal(inflater, R.layout.activity_new_rcu_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewRcuKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewRcuKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewRcuKeyBinding>inflateInternal(inflater, R.layout.activity_new_rcu_key, null, false, component);
  }

  public static ActivityNewRcuKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewRcuKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewRcuKeyBinding)bind(component, view, R.layout.activity_new_rcu_key);
  }
}
