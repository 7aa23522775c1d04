/*
 * Gives typed access to the hm_c_veg_label screen: a search frame and text, hot and history
 * RecyclerViews, a confirm text, and the included top bar as its own nested binding. It also holds
 * one bindable Boolean, hasHistory. Its setter is abstract so the subclass can mark the binding
 * dirty and schedule a rebind. The getter returns the stored value, which is null until set. The
 * static inflate and bind methods resolve to the one layout resource.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCVegLabelBinding extends ViewDataBinding {
  public final FrameLayout flSearch;

  public final RecyclerView mRVHistory;

  public final RecyclerView mRVHot;

  /**
   * The field holds a nested binding, not a view. The subclass registers it as contained, so its
   * updates run together with this binding's.
   */
  public final HmCTopLayoutNomergeBinding mTopLayout;

  public final TextView tvConfirm;

  public final TextView tvSearch;

  @Bindable
  protected Boolean mHasHistory;

  protected HmCVegLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSearch, RecyclerView mRVHistory, RecyclerView mRVHot,
      HmCTopLayoutNomergeBinding mTopLayout, TextView tvConfirm, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearch = flSearch;
    this.mRVHistory = mRVHistory;
    this.mRVHot = mRVHot;
    this.mTopLayout = mTopLayout;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
  }

  /**
   * Implementations must store the value and request a rebind, or the views will not react to it.
   */
  public abstract void setHasHistory(Boolean hasHistory);

  public Boolean getHasHistory() {
    // Returns the raw Boolean, so callers must handle null.
    return mHasHistory;
  }

  public static HmCVegLabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCVegLabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every overload creates the nested top-bar binding as part of inflating this layout.
    return ViewDataBinding.<HmCVegLabelBinding>inflateInternal(inflater, R.layout.hm_c_veg_label, root, attachToRoot, component);
  }

  public static HmCVegLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCVegLabelBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HmCVegLabelBinding>inflateInternal(inflater, R.layout.hm_c_veg_label, null, false, component);
  }

  public static HmCVegLabelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCVegLabelBinding bind(View view, Object component) {
    return (HmCVegLabelBinding)bind(component, view, R.layout.hm_c_veg_label);
  }
}
