package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.belviro.collect_library.view.entity.VencConfBean;

public abstract class HmCFragmentStraightFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeRateAdd;

  @NonNull
  public final EditText codeRateContent;

  @NonNull
  public final TextView codeRateMinus;

  @NonNull
  public final TextView frameAdd;

  @NonNull
  public final EditText frameContent;

  @NonNull
  public final TextView frameMinus;

  @NonNull
  public final TextView frameRateAdd;

  @NonNull
  public final EditText frameRateContent;

  @NonNull
  public final TextView frameRateMinus;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final TextView resolutionRatioContent;

  @NonNull
  public final TextView videoCodeContent;

  @NonNull
  public final TextView videoCodeRate;

  @NonNull
  public final TextView videoCodeTypeContent;

  @Bindable
  protected VencConfBean mVencConfBean;

  protected HmCFragmentStraightFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView codeRateAdd, EditText codeRateContent, TextView codeRateMinus, TextView frameAdd, EditText frameContent, TextView frameMinus, TextView frameRateAdd, EditText frameRateContent, TextView frameRateMinus, TextView mCancel, TextView resolutionRatioContent, TextView videoCodeContent, TextView videoCodeRate, TextView videoCodeTypeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeRateAdd = codeRateAdd;
    this.codeRateContent = codeRateContent;
    this.codeRateMinus = codeRateMinus;
    this.frameAdd = frameAdd;
    this.frameContent = frameContent;
    this.frameMinus = frameMinus;
    this.frameRateAdd = frameRateAdd;
    this.frameRateContent = frameRateContent;
    this.frameRateMinus = frameRateMinus;
    this.mCancel = mCancel;
    this.resolutionRatioContent = resolutionRatioContent;
    this.videoCodeContent = videoCodeContent;
    this.videoCodeRate = videoCodeRate;
    this.videoCodeTypeContent = videoCodeTypeContent;
  }

  public abstract void setVencConfBean(@Nullable VencConfBean vencConfBean);

  @Nullable
  public VencConfBean getVencConfBean() {
    return mVencConfBean;
  }

  @NonNull
  public static HmCFragmentStraightFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCFragmentStraightFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCFragmentStraightFlowBinding>inflateInternal(inflater, R.layout.hm_c_fragment_straight_flow, root, attachToRoot, component);
  }

  @NonNull
  public static HmCFragmentStraightFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCFragmentStraightFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCFragmentStraightFlowBinding>inflateInternal(inflater, R.layout.hm_c_fragment_straight_flow, null, false, component);
  }

  public static HmCFragmentStraightFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCFragmentStraightFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCFragmentStraightFlowBinding)bind(component, view, R.layout.hm_c_fragment_straight_flow);
  }
}
