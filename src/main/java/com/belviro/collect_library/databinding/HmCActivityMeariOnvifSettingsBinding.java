/*
 * Holds typed references to the 16 views of layout hm_c_activity_meari_onvif_settings, each
 * assigned once in the constructor. Static factories either inflate that layout or bind a view
 * already inflated from it. No bindable variables are declared, so callers work with the views
 * directly.
 */
package com.belviro.collect_library.databinding;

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

import com.belviro.collect_library.R;

public abstract class HmCActivityMeariOnvifSettingsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout ivTitleLayout;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final EditText mEt;

  @NonNull
  public final TextView mKeyIp;

  @NonNull
  public final TextView mKeyName;

  @NonNull
  public final TextView mKeyNum;

  @NonNull
  public final TextView mKeyPwd;

  @NonNull
  public final ImageView mShowPwd;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mValueIp;

  @NonNull
  public final TextView mValueName;

  @NonNull
  public final TextView mValueNum;

  @NonNull
  public final TextView tvContentKey;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots. The views follow in
   * the order the fields are declared, and a subclass must pass them in that order.
   */
  protected HmCActivityMeariOnvifSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ConstraintLayout ivTitleLayout, ImageView ivToggle,
      ConstraintLayout mCl, EditText mEt, TextView mKeyIp, TextView mKeyName, TextView mKeyNum,
      TextView mKeyPwd, ImageView mShowPwd, TextView mSubmit, TextView mValueIp, TextView mValueName,
      TextView mValueNum, TextView tvContentKey, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitleLayout = ivTitleLayout;
    this.ivToggle = ivToggle;
    this.mCl = mCl;
    this.mEt = mEt;
    this.mKeyIp = mKeyIp;
    this.mKeyName = mKeyName;
    this.mKeyNum = mKeyNum;
    this.mKeyPwd = mKeyPwd;
    this.mShowPwd = mShowPwd;
    this.mSubmit = mSubmit;
    this.mValueIp = mValueIp;
    this.mValueName = mValueName;
    this.mValueNum = mValueNum;
    this.tvContentKey = tvContentKey;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static HmCActivityMeariOnvifSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityMeariOnvifSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, passing the
    // component through.
    return ViewDataBinding.<HmCActivityMeariOnvifSettingsBinding>inflateInternal(inflater, R.layout.hm_c_activity_meari_onvif_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static HmCActivityMeariOnvifSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityMeariOnvifSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityMeariOnvifSettingsBinding>inflateInternal(inflater, R.layout.hm_c_activity_meari_onvif_settings, null, false, component);
  }

  /**
   * Binds a view that was already inflated from hm_c_activity_meari_onvif_settings, using the
   * default component.
   */
  public static HmCActivityMeariOnvifSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityMeariOnvifSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HmCActivityMeariOnvifSettingsBinding)bind(component, view, R.layout.hm_c_activity_meari_onvif_settings);
  }
}
