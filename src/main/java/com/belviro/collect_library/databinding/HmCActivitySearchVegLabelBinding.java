/*
 * Declares the binding type for the hm_c_activity_search_veg_label layout. It holds typed
 * references to a search EditText, its ConstraintLayout container, a clear icon, the included top
 * layout's own binding and a RecyclerView, all set once by the constructor. The static inflate and
 * bind methods all end in inflateInternal or bind with R.layout.hm_c_activity_search_veg_label.
 * They fill in the default component when none is given and return the subclass instance typed as
 * this class.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivitySearchVegLabelBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout flSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * This holds the binding of the included top layout, not a View, so that layout's own views are
   * reached through it.
   */
  @NonNull
  public final HmCTopLayoutNomergeBinding mTopLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected HmCActivitySearchVegLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ConstraintLayout flSearch, ImageView ivClear,
      HmCTopLayoutNomergeBinding mTopLayout, RecyclerView recyclerView) {
    // The local field count passed here tells the base class how many observed fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.ivClear = ivClear;
    this.mTopLayout = mTopLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HmCActivitySearchVegLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivitySearchVegLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivitySearchVegLabelBinding>inflateInternal(inflater, R.layout.hm_c_activity_search_veg_label, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivitySearchVegLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivitySearchVegLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated without parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<HmCActivitySearchVegLabelBinding>inflateInternal(inflater, R.layout.hm_c_activity_search_veg_label, null, false, component);
  }

  public static HmCActivitySearchVegLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivitySearchVegLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root inflated from this layout; the result is cast to this type.
    return (HmCActivitySearchVegLabelBinding)bind(component, view, R.layout.hm_c_activity_search_veg_label);
  }
}
