package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class PopCardPrivacySetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final FrameLayout mFl;

  @NonNull
  public final ImageView mIvNotPublic;

  @NonNull
  public final ImageView mIvOpen;

  @NonNull
  public final ImageView mIvPrivacy;

  @NonNull
  public final ConstraintLayout mNotPublic;

  @NonNull
  public final ConstraintLayout mOpen;

  @NonNull
  public final ConstraintLayout mPrivacy;

  protected PopCardPrivacySetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mDelete, FrameLayout mFl, ImageView mIvNotPublic, ImageView mIvOpen, ImageView mIvPrivacy, ConstraintLayout mNotPublic, ConstraintLayout mOpen, ConstraintLayout mPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDelete = mDelete;
    this.mFl = mFl;
    this.mIvNotPublic = mIvNotPublic;
    this.mIvOpen = mIvOpen;
    this.mIvPrivacy = mIvPrivacy;
    this.mNotPublic = mNotPublic;
    this.mOpen = mOpen;
    this.mPrivacy = mPrivacy;
  }

  @NonNull
  public static PopCardPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCardPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCardPrivacySetBinding>inflateInternal(inflater, R.layout.pop_card_privacy_set, root, attachToRoot, component);
  }

  @NonNull
  public static PopCardPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCardPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCardPrivacySetBinding>inflateInternal(inflater, R.layout.pop_card_privacy_set, null, false, component);
  }

  public static PopCardPrivacySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCardPrivacySetBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCardPrivacySetBinding)bind(component, view, R.layout.pop_card_privacy_set);
  }
}
