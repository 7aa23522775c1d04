/*
 * Declares the bound views of include_store_device_warns_search: a search row with edit text,
 * clear icon and cancel text, a SmartRefreshLayout and a RecyclerView. It also declares a bindable
 * showDialog flag. The static inflate and bind methods create instances for that layout, using
 * DataBindingUtil's default component unless one is given. A concrete subclass supplies
 * setShowDialog and resolves the views handed to the constructor.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class IncludeStoreDeviceWarnsSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSerach;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SmartRefreshLayout searchRefresh;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Read by getShowDialog. Only the abstract setter writes it, so how a change propagates depends
   * on the subclass.
   */
  @Bindable
  protected Boolean mShowDialog;

  /**
   * The local field count goes straight to ViewDataBinding. The views arrive already resolved and
   * are kept in final fields.
   */
  protected IncludeStoreDeviceWarnsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, EditText etSerach, ImageView ivClear,
      SmartRefreshLayout searchRefresh, RecyclerView searchRv, TextView tvSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSerach = etSerach;
    this.ivClear = ivClear;
    this.searchRefresh = searchRefresh;
    this.searchRv = searchRv;
    this.tvSearchCancel = tvSearchCancel;
  }

  public abstract void setShowDialog(@Nullable Boolean showDialog);

  @Nullable
  public Boolean getShowDialog() {
    return mShowDialog;
  }

  @NonNull
  public static IncludeStoreDeviceWarnsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStoreDeviceWarnsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding typed as this
    // class.
    return ViewDataBinding.<IncludeStoreDeviceWarnsSearchBinding>inflateInternal(inflater, R.layout.include_store_device_warns_search, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStoreDeviceWarnsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStoreDeviceWarnsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<IncludeStoreDeviceWarnsSearchBinding>inflateInternal(inflater, R.layout.include_store_device_warns_search, null, false, component);
  }

  public static IncludeStoreDeviceWarnsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeStoreDeviceWarnsSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout. The cast relies on the binding created for
    // this layout id being of this type.
    return (IncludeStoreDeviceWarnsSearchBinding)bind(component, view, R.layout.include_store_device_warns_search);
  }
}
