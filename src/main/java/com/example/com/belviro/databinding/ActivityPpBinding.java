/*
 * Holds typed references to the seven views of the activity_pp layout, including a title, address
 * and location text, a back image, a list and a pull-to-refresh container. It also offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. Those overloads hand R.layout.activity_pp to ViewDataBinding, which builds the
 * binding. No bindable variables are declared, so a binding built here only exposes views and
 * never updates them itself.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPpBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAddress;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mLocation;

  @NonNull
  public final ImageView mMiddleBg;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, held like the other views so
   * callers can attach refresh and load listeners to it.
   */
  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final TextView mTitle;

  /**
   * A subclass passes each view already cast to its type; _localFieldCount goes straight to
   * ViewDataBinding, and the view fields are final, so they cannot be replaced after construction.
   */
  protected ActivityPpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAddress, ImageView mBack, TextView mLocation, ImageView mMiddleBg,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefresh, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAddress = mAddress;
    this.mBack = mBack;
    this.mLocation = mLocation;
    this.mMiddleBg = mMiddleBg;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mTitle = mTitle;
  }

  @NonNull
  public static ActivityPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated layout is added
    // to root, otherwise root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pp, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPpBinding>inflateInternal(inflater, R.layout.activity_pp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pp, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPpBinding>inflateInternal(inflater, R.layout.activity_pp, null, false, component);
  }

  public static ActivityPpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_pp; a view from any other
    // layout does not give a usable ActivityPpBinding.
    return (ActivityPpBinding)bind(component, view, R.layout.activity_pp);
  }
}
