/*
 * Declares the binding type for the ad classify screen layout: an included top bar binding and a
 * RecyclerView. Its static inflate and bind methods create or attach an instance via the data
 * binding runtime, using the default component unless one is given.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivityAdClassifyBinding extends ViewDataBinding {
  @NonNull
  public final HmCTopLayoutBinding mTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The _localFieldCount passed up is the number of observable objects the concrete subclass
   * watches.
   */
  protected HmCActivityAdClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HmCTopLayoutBinding mTop, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTop = mTop;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HmCActivityAdClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityAdClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the generated binding for it.
    return ViewDataBinding.<HmCActivityAdClassifyBinding>inflateInternal(inflater, R.layout.hm_c_activity_ad_classify, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityAdClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityAdClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<HmCActivityAdClassifyBinding>inflateInternal(inflater, R.layout.hm_c_activity_ad_classify, null, false, component);
  }

  public static HmCActivityAdClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityAdClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from this layout.
    return (HmCActivityAdClassifyBinding)bind(component, view, R.layout.hm_c_activity_ad_classify);
  }
}
