/*
 * Gives typed access to the views of the fragment_water_meter layout and binds no data to them. A
 * subclass looks the views up and passes them to the protected constructor, which stores them in
 * public final fields. Callers get an instance only through the static inflate and bind factories,
 * which all end in ViewDataBinding's inflateInternal or bind with that same layout.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class FragmentWaterMeterBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never replaced. This binding declares no
   * variables, so callers set texts or listeners on these views directly.
   */
  @NonNull
  public final ConstraintLayout clDefend;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvMonthUsed;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvToadyUsed;

  /**
   * Only stores the views the subclass already looked up. The binding component, root and local
   * field count go to ViewDataBinding first.
   */
  protected FragmentWaterMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDefend, ConstraintLayout clTop, View line, LinearLayout llNumber,
      TextView tvCheckDetail, TextView tvMonthUsed, TextView tvNumber1, TextView tvNumber2,
      TextView tvNumber3, TextView tvNumber4, TextView tvSet, TextView tvToadyUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDefend = clDefend;
    this.clTop = clTop;
    this.line = line;
    this.llNumber = llNumber;
    this.tvCheckDetail = tvCheckDetail;
    this.tvMonthUsed = tvMonthUsed;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvSet = tvSet;
    this.tvToadyUsed = tvToadyUsed;
  }

  /**
   * Delegates with the default binding component. With attachToRoot true the new layout is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentWaterMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterMeterBinding>inflateInternal(inflater, R.layout.fragment_water_meter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root view has no layout parameters until a
   * container adds it.
   */
  @NonNull
  public static FragmentWaterMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterMeterBinding>inflateInternal(inflater, R.layout.fragment_water_meter, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_water_meter instead of inflating a new one. The
   * cast in the two-argument form holds only for that layout.
   */
  @NonNull
  public static FragmentWaterMeterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterMeterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaterMeterBinding)bind(component, view, R.layout.fragment_water_meter);
  }

}
