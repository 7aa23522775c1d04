/*
 * Exposes the nine views of the activity_pba layout as typed final fields. It has no bindable
 * variables, so nothing in it reacts to data, and callers drive the recycler views and the refresh
 * layout directly. Instances come only from the static inflate and bind factories. These pass
 * R.layout.activity_pba to ViewDataBinding so the data binding library builds the concrete
 * subclass.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// @formatter:off
@SuppressWarnings("unchecked")
public abstract class ActivityPbaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final RecyclerView mBRecyclerView;

  @NonNull
  public final TextView mHistory;

  @NonNull
  public final ImageView mIvSign;

  @NonNull
  public final CardView mLine;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RecyclerView mTRecyclerView;

  @NonNull
  public final TextView mToday;

  @NonNull
  public final TextView mTvSign;

  /**
   * Stores the views the subclass looked up. _localFieldCount is zero because no observable object
   * is tracked.
   */
  protected ActivityPbaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mAppCompatIvBack, RecyclerView mBRecyclerView, TextView mHistory,
      ImageView mIvSign, CardView mLine, SmartRefreshLayout mSmartRefresh,
      RecyclerView mTRecyclerView, TextView mToday, TextView mTvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mBRecyclerView = mBRecyclerView;
    this.mHistory = mHistory;
    this.mIvSign = mIvSign;
    this.mLine = mLine;
    this.mSmartRefresh = mSmartRefresh;
    this.mTRecyclerView = mTRecyclerView;
    this.mToday = mToday;
    this.mTvSign = mTvSign;
  }

  /**
   * Uses the default binding component. The root supplies layout parameters, and it becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together with R.layout.activity_pba, so the returned object
    // already holds all nine view fields.
    return ViewDataBinding.<ActivityPbaBinding>inflateInternal(inflater, R.layout.activity_pba, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is attached.
   */
  @NonNull
  public static ActivityPbaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPbaBinding>inflateInternal(inflater, R.layout.activity_pba, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_pba, looking up its views rather than
   * inflating.
   */
  public static ActivityPbaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPbaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPbaBinding)bind(component, view, R.layout.activity_pba);
  }
}
// @formatter:on
