/*
 * Declares the data-binding contract for the meeting detail layout: one final reference per view
 * in that layout, plus a single LiveSimpleBean variable. Callers get an instance from one of the
 * static inflate methods, which create the views, or from bind, which wraps views that already
 * exist. They then call setItem, and the implementing class copies the bean's text into the views.
 * Every view field is assigned once in the constructor and never changes. The item is the only
 * state that varies after construction.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.live.bean.LiveSimpleBean;

public abstract class ActivityMeetingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvCoverKey;

  @NonNull
  public final TextView tvDescKey;

  @NonNull
  public final TextView tvDescValue;

  @NonNull
  public final TextView tvNameKey;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPwdKey;

  @NonNull
  public final TextView tvPwdValue;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LiveSimpleBean mItem;

  /**
   * The views arrive in the same order as the field declarations. Several parameters share a type
   * (ten TextViews, three plain Views), so a swapped argument still compiles but wires text to the
   * wrong view. The _localFieldCount value tells the base class how many observable fields to
   * track.
   */
  protected ActivityMeetingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivBack, ImageView ivCover, View line1, View line2,
      View line3, ConstraintLayout llContent, TextView tvCoverKey, TextView tvDescKey,
      TextView tvDescValue, TextView tvNameKey, TextView tvNameValue, TextView tvPwdKey,
      TextView tvPwdValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llContent = llContent;
    this.tvCoverKey = tvCoverKey;
    this.tvDescKey = tvDescKey;
    this.tvDescValue = tvDescValue;
    this.tvNameKey = tvNameKey;
    this.tvNameValue = tvNameValue;
    this.tvPwdKey = tvPwdKey;
    this.tvPwdValue = tvPwdValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null. In that case the next rebind writes null text into the name, description and
   * password value views.
   */
  public abstract void setItem(@Nullable LiveSimpleBean Item);

  @Nullable
  public LiveSimpleBean getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. The view tree is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads that take a component end here, so this method alone decides which
   * layout resource is inflated.
   */
  @NonNull
  @Deprecated
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingDetailBinding>inflateInternal(inflater, R.layout.activity_meeting_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so LayoutInflater applies no parent layout
   * params to the root.
   */
  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingDetailBinding>inflateInternal(inflater, R.layout.activity_meeting_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_meeting_detail tree. The cast in the two-argument
   * overload assumes the base bind returns a binding for that layout.
   */
  public static ActivityMeetingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeetingDetailBinding)bind(component, view, R.layout.activity_meeting_detail);
  }
}
