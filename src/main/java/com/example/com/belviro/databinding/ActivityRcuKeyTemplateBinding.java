/*
 * Declares the typed binding for activity_rcu_key_template. It holds a title text, a layout
 * container, back and more images, a FragmentContainerView and a second text, plus four @Bindable
 * variables, including an isStudy flag. The concrete subclass passes the views to the constructor
 * and implements the setters; its executeBindings uses deviceVo and isStudy to fill the title and
 * toggle visibility. The factories go through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_rcu_key_template.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivityRcuKeyTemplateBinding extends ViewDataBinding {
  /**
   * Its text is set from deviceVo.getName() by the subclass's executeBindings.
   */
  public final AppCompatTextView complaintsReportTitle;

  public final ConstraintLayout constraintLayout;

  public final AppCompatImageView ivBack;

  public final FragmentContainerView ivFragment;

  /**
   * Visible when isStudy is false or null and GONE when it is true; ivStuday follows the opposite
   * rule.
   */
  public final AppCompatImageView ivMore;

  public final AppCompatTextView ivStuday;

  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  /**
   * Null until set; the subclass treats null as false through safeUnbox.
   */
  @Bindable
  protected Boolean mIsStudy;

  @Bindable
  protected View mView;

  @Bindable
  protected Boolean mRequstError;

  protected ActivityRcuKeyTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView complaintsReportTitle,
      ConstraintLayout constraintLayout, AppCompatImageView ivBack,
      FragmentContainerView ivFragment, AppCompatImageView ivMore, AppCompatTextView ivStuday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.ivFragment = ivFragment;
    this.ivMore = ivMore;
    this.ivStuday = ivStuday;
  }

  public abstract void setDeviceVo(SMDeviceDetailDto deviceVo);

  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  /**
   * The subclass implementation marks bit 0x8 dirty and requests a rebind, whereas setView and
   * setRequstError only store their values.
   */
  public abstract void setIsStudy(Boolean isStudy);

  public Boolean getIsStudy() {
    return mIsStudy;
  }

  public abstract void setView(View view);

  public View getView() {
    return mView;
  }

  public abstract void setRequstError(Boolean requstError);

  public Boolean getRequstError() {
    return mRequstError;
  }

  public static ActivityRcuKeyTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcuKeyTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_rcu_key_template, attaching it to root only when attachToRoot is true, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<ActivityRcuKeyTemplateBinding>inflateInternal(inflater, R.layout.activity_rcu_key_template, root, attachToRoot, component);
  }

  public static ActivityRcuKeyTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcuKeyTemplateBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRcuKeyTemplateBinding>inflateInternal(inflater, R.layout.activity_rcu_key_template, null, false, component);
  }

  public static ActivityRcuKeyTemplateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcuKeyTemplateBinding bind(View view,
      Object component) {
    return (ActivityRcuKeyTemplateBinding)bind(component, view, R.layout.activity_rcu_key_template);
  }
}
