package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

/**
 * Binding for activity_term_select_time. It has no variables and only exposes seven views by id.
 * tvRight is an ImageView despite its prefix.
 */
public abstract class ActivityTermSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysValue;

  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored exactly as the subclass passes them. _localFieldCount goes straight to
   * the base class.
   */
  protected ActivityTermSelectTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvDays, TextView tvDaysValue,
      ImageView tvRight, TextView tvTimeKey, TextView tvTimeValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvDays = tvDays;
    this.tvDaysValue = tvDaysValue;
    this.tvRight = tvRight;
    this.tvTimeKey = tvTimeKey;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityTermSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and
   *  is used by the DataBinding Library to provide the DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root to attach the View or null.
   * @param attachToRoot true to attach the View to the root
   * @param component The DataBindingComponent or null.
   * @return The ViewDataBinding corresponding to the inflated View.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityTermSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermSelectTimeBinding>inflateInternal(inflater, R.layout.activity_term_select_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityTermSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermSelectTimeBinding>inflateInternal(inflater, R.layout.activity_term_select_time, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_term_select_time, using the default component.
   */
  @NonNull
  public static ActivityTermSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and
   *  is used by the DataBinding Library to provide the DataBindingComponent.
   * @param view The view to bind
   * @param component The DataBindingComponent or null.
   * @return The ViewDataBinding corresponding to the View
   * @deprecated use {@link DataBindingUtil#bind(View)}.
   */
  @Deprecated
  public static ActivityTermSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_term_select_time.
    return (ActivityTermSelectTimeBinding)bind(component, view, R.layout.activity_term_select_time);
  }
}
