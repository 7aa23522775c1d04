/*
 * Exposes eight views of the activity_rm_screen layout as public final fields, three of them
 * RecyclerViews, together with inflate and bind factories keyed to that layout id. Callers use
 * inflate to build a fresh tree, or bind when the view already exists. Either path ends in
 * ViewDataBinding, which picks the concrete subclass and passes the located views to the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

@SuppressWarnings("unchecked")
public abstract class ActivityRmScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final RecyclerView mMiddleRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewScreen;

  @NonNull
  public final LinearLayout mTop;

  @NonNull
  public final RecyclerView mTopRecyclerView;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvDelete;

  /**
   * The view arguments come in alphabetical order of field name, not layout order, so a subclass
   * must match this parameter list exactly when it forwards its located views.
   */
  protected ActivityRmScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvDelete, LinearLayout mLlBottom, RecyclerView mMiddleRecyclerView,
      RecyclerView mRecyclerViewScreen, LinearLayout mTop, RecyclerView mTopRecyclerView,
      TextView mTvConfirm, TextView mTvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvDelete = mIvDelete;
    this.mLlBottom = mLlBottom;
    this.mMiddleRecyclerView = mMiddleRecyclerView;
    this.mRecyclerViewScreen = mRecyclerViewScreen;
    this.mTop = mTop;
    this.mTopRecyclerView = mTopRecyclerView;
    this.mTvConfirm = mTvConfirm;
    this.mTvDelete = mTvDelete;
  }

  @NonNull
  public static ActivityRmScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers that never installed one need
    // not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRmScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_rm_screen; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return ViewDataBinding.<ActivityRmScreenBinding>inflateInternal(inflater, R.layout.activity_rm_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRmScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRmScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityRmScreenBinding>inflateInternal(inflater, R.layout.activity_rm_screen, null, false, component);
  }

  public static ActivityRmScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRmScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing activity_rm_screen root and casts it to this type.
    return (ActivityRmScreenBinding)bind(component, view, R.layout.activity_rm_screen);
  }
}
