/*
 * Holds typed handles to the eight views of the activity_ew_screen layout, which has no bindable
 * variables, so callers set text, listeners and adapters on these views directly. The static
 * inflate and bind methods turn a layout inflater or an existing view into an instance through
 * ViewDataBinding, and the constructor only stores the views handed to it.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityEwScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mClTime;

  @NonNull
  public final Button mConfirm;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final RecyclerView mMiddleRecyclerView;

  @NonNull
  public final Button mReset;

  @NonNull
  public final RecyclerView mTopRecyclerView;

  @NonNull
  public final TextView mTvEndTime;

  @NonNull
  public final TextView mTvStartTime;

  /**
   * Views arrive already cast by the subclass, in the same order as the fields; the subclass
   * passes 0 for _localFieldCount because nothing is observed.
   */
  protected ActivityEwScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClTime, Button mConfirm, ImageView mDelete, RecyclerView mMiddleRecyclerView,
      Button mReset, RecyclerView mTopRecyclerView, TextView mTvEndTime, TextView mTvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClTime = mClTime;
    this.mConfirm = mConfirm;
    this.mDelete = mDelete;
    this.mMiddleRecyclerView = mMiddleRecyclerView;
    this.mReset = mReset;
    this.mTopRecyclerView = mTopRecyclerView;
    this.mTvEndTime = mTvEndTime;
    this.mTvStartTime = mTvStartTime;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; both this overload and the
   * parentless one use the default binding component.
   */
  @NonNull
  public static ActivityEwScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_ew_screen and lets ViewDataBinding create the concrete class for
   * that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityEwScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEwScreenBinding>inflateInternal(inflater, R.layout.activity_ew_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityEwScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEwScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEwScreenBinding>inflateInternal(inflater, R.layout.activity_ew_screen, null, false, component);
  }

  public static ActivityEwScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_ew_screen; the cast fails for a view from any
   * other layout.
   */
  @Deprecated
  public static ActivityEwScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEwScreenBinding)bind(component, view, R.layout.activity_ew_screen);
  }
}
