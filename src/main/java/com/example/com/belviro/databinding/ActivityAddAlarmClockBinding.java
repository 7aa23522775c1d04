/*
 * Holds typed references to the views of the activity_add_alarm_clock layout. They include two
 * WheelView pickers from the com.contrarywind library, a ConstraintLayout, a plain View and four
 * TextViews. Callers get an instance from an inflate overload or from bind and then work with the
 * views through the final fields, which the protected constructor sets once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.example.com.belviro.R;

public abstract class ActivityAddAlarmClockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mClTime;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TextView mTvRepeat;

  @NonNull
  public final TextView mTvRepeatValue;

  @NonNull
  public final TextView mTvSave;

  @NonNull
  public final TextView mTvTitle;

  /**
   * A plain View with no text or image API; only View methods such as visibility and background
   * apply.
   */
  @NonNull
  public final View mVBg;

  /**
   * Both pickers are WheelView, so they show nothing until the caller gives each one an adapter
   * with its items.
   */
  @NonNull
  public final WheelView mWheelViewBranch;

  @NonNull
  public final WheelView mWheelViewTime;

  /**
   * Each of the nine views is stored as passed, so a subclass must keep this parameter order.
   * Swapping the two WheelView arguments would compile but exchange the pickers.
   */
  protected ActivityAddAlarmClockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mClTime, ImageView mIvBack, TextView mTvRepeat,
      TextView mTvRepeatValue, TextView mTvSave, TextView mTvTitle, View mVBg,
      WheelView mWheelViewBranch, WheelView mWheelViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClTime = mClTime;
    this.mIvBack = mIvBack;
    this.mTvRepeat = mTvRepeat;
    this.mTvRepeatValue = mTvRepeatValue;
    this.mTvSave = mTvSave;
    this.mTvTitle = mTvTitle;
    this.mVBg = mVBg;
    this.mWheelViewBranch = mWheelViewBranch;
    this.mWheelViewTime = mWheelViewTime;
  }

  /**
   * attachToRoot true adds the layout to root; with false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityAddAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_add_alarm_clock for every inflate path.
    return ViewDataBinding.<ActivityAddAlarmClockBinding>inflateInternal(inflater, R.layout.activity_add_alarm_clock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityAddAlarmClockBinding>inflateInternal(inflater, R.layout.activity_add_alarm_clock, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_add_alarm_clock layout.
   */
  public static ActivityAddAlarmClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAlarmClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for this layout id is not this class.
    return (ActivityAddAlarmClockBinding)bind(component, view, R.layout.activity_add_alarm_clock);
  }
}
