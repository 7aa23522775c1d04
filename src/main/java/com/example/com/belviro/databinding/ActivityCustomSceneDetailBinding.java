/*
 * Declares the typed view holder for the activity_custom_scene_detail layout. It holds twenty-one
 * non-null view references, six nullable bindable variables (five Boolean flags and one String
 * title), and static factories that inflate the layout or bind an existing view of it. Each
 * variable has a concrete getter here and an abstract setter implemented by the subclass. Reads
 * are therefore plain field reads, while writes also schedule view updates. The factory overloads
 * without a component use DataBindingUtil's default component, and all of them end in
 * ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

/**
 * Abstract so the subclass decides how each variable reaches the views. The public final view
 * fields never change for the life of the binding.
 */
public abstract class ActivityCustomSceneDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEffectDuration;

  @NonNull
  public final ConstraintLayout clEffectfrequency;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnsure;

  @NonNull
  public final ImageView ivResultAdd;

  @NonNull
  public final ImageView ivTermAdd;

  @NonNull
  public final ImageView ivTermAddTime;

  @NonNull
  public final LinearLayout llAddTerm;

  @NonNull
  public final RecyclerView mRvResults;

  @NonNull
  public final RecyclerView mRvTerms;

  @NonNull
  public final RecyclerView mTimeRv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDurationKey;

  @NonNull
  public final TextView tvEachTime;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvFrequencyKey;

  @NonNull
  public final TextView tvFrequencyValue;

  @NonNull
  public final TextView tvIf;

  @NonNull
  public final TextView tvSameTime;

  @NonNull
  public final TextView tvSpecialExcuteDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * All six variables start null, and each getter below returns that null unchanged until the
   * matching setter runs.
   */
  @Bindable
  protected Boolean mIsShared;

  @Bindable
  protected Boolean mIsDeviceTermAdd;

  @Bindable
  protected Boolean mIsTermNextAdd;

  @Bindable
  protected Boolean mIsSpecial;

  /**
   * Bound to the text of tvExecute by the subclass. Unlike the flags it is not unboxed, so null
   * reaches the text setter unchanged.
   */
  @Bindable
  protected String mExcuteTitle;

  /**
   * The subclass uses this one flag to show or hide the effect-duration and effect-frequency
   * containers together.
   */
  @Bindable
  protected Boolean mHasTakeEffect;

  /**
   * The parameter order must match the order in which the subclass passes its bindings slots.
   * Swapping two views of the same type would still compile but bind the wrong view.
   */
  protected ActivityCustomSceneDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEffectDuration, ConstraintLayout clEffectfrequency,
      ImageView ivBack, ImageView ivEnsure, ImageView ivResultAdd, ImageView ivTermAdd,
      ImageView ivTermAddTime, LinearLayout llAddTerm, RecyclerView mRvResults,
      RecyclerView mRvTerms, RecyclerView mTimeRv, TextView tvCancel, TextView tvDurationKey,
      TextView tvEachTime, TextView tvExecute, TextView tvFrequencyKey, TextView tvFrequencyValue,
      TextView tvIf, TextView tvSameTime, TextView tvSpecialExcuteDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEffectDuration = clEffectDuration;
    this.clEffectfrequency = clEffectfrequency;
    this.ivBack = ivBack;
    this.ivEnsure = ivEnsure;
    this.ivResultAdd = ivResultAdd;
    this.ivTermAdd = ivTermAdd;
    this.ivTermAddTime = ivTermAddTime;
    this.llAddTerm = llAddTerm;
    this.mRvResults = mRvResults;
    this.mRvTerms = mRvTerms;
    this.mTimeRv = mTimeRv;
    this.tvCancel = tvCancel;
    this.tvDurationKey = tvDurationKey;
    this.tvEachTime = tvEachTime;
    this.tvExecute = tvExecute;
    this.tvFrequencyKey = tvFrequencyKey;
    this.tvFrequencyValue = tvFrequencyValue;
    this.tvIf = tvIf;
    this.tvSameTime = tvSameTime;
    this.tvSpecialExcuteDate = tvSpecialExcuteDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented to store the value, mark its dirty bit and schedule a rebind, whereas the getter
   * below only reads the field.
   */
  public abstract void setIsShared(@Nullable Boolean isShared);

  @Nullable
  public Boolean getIsShared() {
    return mIsShared;
  }

  public abstract void setIsDeviceTermAdd(@Nullable Boolean isDeviceTermAdd);

  @Nullable
  public Boolean getIsDeviceTermAdd() {
    return mIsDeviceTermAdd;
  }

  public abstract void setIsTermNextAdd(@Nullable Boolean isTermNextAdd);

  @Nullable
  public Boolean getIsTermNextAdd() {
    return mIsTermNextAdd;
  }

  public abstract void setIsSpecial(@Nullable Boolean isSpecial);

  @Nullable
  public Boolean getIsSpecial() {
    return mIsSpecial;
  }

  public abstract void setExcuteTitle(@Nullable String excuteTitle);

  @Nullable
  public String getExcuteTitle() {
    return mExcuteTitle;
  }

  public abstract void setHasTakeEffect(@Nullable Boolean hasTakeEffect);

  @Nullable
  public Boolean getHasTakeEffect() {
    return mHasTakeEffect;
  }

  @NonNull
  public static ActivityCustomSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated top view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads with a parent reach here, and the component may be null.
    return ViewDataBinding.<ActivityCustomSceneDetailBinding>inflateInternal(inflater, R.layout.activity_custom_scene_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomSceneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityCustomSceneDetailBinding>inflateInternal(inflater, R.layout.activity_custom_scene_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_custom_scene_detail. The shared bind result is cast
   * to this type.
   */
  public static ActivityCustomSceneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomSceneDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCustomSceneDetailBinding)bind(component, view, R.layout.activity_custom_scene_detail);
  }
}
