package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.android.hmt.entity.RealNameParameter;
import com.example.com.belviro.R;

public abstract class ActivityRealName1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardFace;

  @NonNull
  public final ConstraintLayout clFace2;

  @NonNull
  public final ConstraintLayout clUpFace;

  @NonNull
  public final ConstraintLayout clUploadedFace;

  @NonNull
  public final ConstraintLayout clUploadedFace2;

  @NonNull
  public final EditText etIdValue;

  @NonNull
  public final EditText etNameValue;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv21;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv31;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv41;

  @NonNull
  public final ImageView ivClearId;

  @NonNull
  public final ImageView ivClearIdFace;

  @NonNull
  public final ImageView ivClearIdFace2;

  @NonNull
  public final ImageView ivClearName;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ImageView ivCorner2;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFace2;

  @NonNull
  public final ImageView ivIdFace;

  @NonNull
  public final ImageView ivIdFace2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View topTitle;

  @NonNull
  public final TextView tvCaptureHintKey;

  @NonNull
  public final TextView tvCaptureHintValue;

  @NonNull
  public final TextView tvIdKey;

  @NonNull
  public final TextView tvNameKey;

  @NonNull
  public final TextView tvNameKey2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUpFace;

  @NonNull
  public final TextView tvUpFace2;

  @NonNull
  public final TextView tvUpHint;

  @Bindable
  protected RealNameParameter mParameter;

  protected ActivityRealName1Binding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardBack, CardView cardFace, ConstraintLayout clFace2, ConstraintLayout clUpFace, ConstraintLayout clUploadedFace, ConstraintLayout clUploadedFace2, EditText etIdValue, EditText etNameValue, ImageView iv1, ImageView iv11, ImageView iv2, ImageView iv21, ImageView iv3, ImageView iv31, ImageView iv4, ImageView iv41, ImageView ivClearId, ImageView ivClearIdFace, ImageView ivClearIdFace2, ImageView ivClearName, ImageView ivCorner, ImageView ivCorner2, ImageView ivFace, ImageView ivFace2, ImageView ivIdFace, ImageView ivIdFace2, View line1, View line2, View topTitle, TextView tvCaptureHintKey, TextView tvCaptureHintValue, TextView tvIdKey, TextView tvNameKey, TextView tvNameKey2, TextView tvSubmit, TextView tvUpFace, TextView tvUpFace2, TextView tvUpHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardFace = cardFace;
    this.clFace2 = clFace2;
    this.clUpFace = clUpFace;
    this.clUploadedFace = clUploadedFace;
    this.clUploadedFace2 = clUploadedFace2;
    this.etIdValue = etIdValue;
    this.etNameValue = etNameValue;
    this.iv1 = iv1;
    this.iv11 = iv11;
    this.iv2 = iv2;
    this.iv21 = iv21;
    this.iv3 = iv3;
    this.iv31 = iv31;
    this.iv4 = iv4;
    this.iv41 = iv41;
    this.ivClearId = ivClearId;
    this.ivClearIdFace = ivClearIdFace;
    this.ivClearIdFace2 = ivClearIdFace2;
    this.ivClearName = ivClearName;
    this.ivCorner = ivCorner;
    this.ivCorner2 = ivCorner2;
    this.ivFace = ivFace;
    this.ivFace2 = ivFace2;
    this.ivIdFace = ivIdFace;
    this.ivIdFace2 = ivIdFace2;
    this.line1 = line1;
    this.line2 = line2;
    this.topTitle = topTitle;
    this.tvCaptureHintKey = tvCaptureHintKey;
    this.tvCaptureHintValue = tvCaptureHintValue;
    this.tvIdKey = tvIdKey;
    this.tvNameKey = tvNameKey;
    this.tvNameKey2 = tvNameKey2;
    this.tvSubmit = tvSubmit;
    this.tvUpFace = tvUpFace;
    this.tvUpFace2 = tvUpFace2;
    this.tvUpHint = tvUpHint;
  }

  public abstract void setParameter(@Nullable RealNameParameter parameter);

  @Nullable
  public RealNameParameter getParameter() {
    return mParameter;
  }

  @NonNull
  public static ActivityRealName1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealName1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealName1Binding>inflateInternal(inflater, R.layout.activity_real_name1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealName1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealName1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealName1Binding>inflateInternal(inflater, R.layout.activity_real_name1, null, false, component);
  }

  public static ActivityRealName1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealName1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRealName1Binding)bind(component, view, R.layout.activity_real_name1);
  }
}
