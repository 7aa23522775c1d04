package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCActivityPermisDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView mPermCancel;

  @NonNull
  public final TextView mPermContent;

  @NonNull
  public final TextView mPermSubmit;

  @NonNull
  public final TextView mPermTitle;

  @NonNull
  public final TextView mPrivacyCancel;

  @NonNull
  public final TextView mPrivacyContent;

  @NonNull
  public final TextView mPrivacyDenyCancel;

  @NonNull
  public final TextView mPrivacyDenyContent;

  @NonNull
  public final TextView mPrivacyDenySubmit;

  @NonNull
  public final TextView mPrivacySubmit;

  @Bindable
  protected Integer mPageType;

  protected HmCActivityPermisDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mPermCancel, TextView mPermContent, TextView mPermSubmit, TextView mPermTitle, TextView mPrivacyCancel, TextView mPrivacyContent, TextView mPrivacyDenyCancel, TextView mPrivacyDenyContent, TextView mPrivacyDenySubmit, TextView mPrivacySubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPermCancel = mPermCancel;
    this.mPermContent = mPermContent;
    this.mPermSubmit = mPermSubmit;
    this.mPermTitle = mPermTitle;
    this.mPrivacyCancel = mPrivacyCancel;
    this.mPrivacyContent = mPrivacyContent;
    this.mPrivacyDenyCancel = mPrivacyDenyCancel;
    this.mPrivacyDenyContent = mPrivacyDenyContent;
    this.mPrivacyDenySubmit = mPrivacyDenySubmit;
    this.mPrivacySubmit = mPrivacySubmit;
  }

  public abstract void setPageType(@Nullable Integer pageType);

  @Nullable
  public Integer getPageType() {
    return mPageType;
  }

  @NonNull
  public static HmCActivityPermisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityPermisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityPermisDialogBinding>inflateInternal(inflater, R.layout.hm_c_activity_permis_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityPermisDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityPermisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityPermisDialogBinding>inflateInternal(inflater, R.layout.hm_c_activity_permis_dialog, null, false, component);
  }

  public static HmCActivityPermisDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityPermisDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityPermisDialogBinding)bind(component, view, R.layout.hm_c_activity_permis_dialog);
  }
}
