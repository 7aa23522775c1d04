/*
 * Declares the typed view handles for a search layout with a text field, a clear icon, a back
 * icon, cancel and create text views, a refresh container and a list, plus static factories that
 * inflate or bind it. The layout binds no variables, so the class only carries views: the
 * implementation maps them from the inflated tree and passes each one to the constructor, which
 * stores it unchanged. Factories without a component argument use DataBindingUtil's default
 * component, and the deprecated overloads with a component do the actual inflating or binding.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.collect_library.R;

public abstract class HmCActivityAdSearchCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchStore;

  @NonNull
  public final RelativeLayout flSearch;

  @NonNull
  public final ConstraintLayout flSearchLayout;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Container type from the SmartRefreshLayout library; its children and placement come from the
   * layout resource.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateStore;

  /**
   * The implementation passes 0 for _localFieldCount, since this layout observes nothing.
   */
  protected HmCActivityAdSearchCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchStore, RelativeLayout flSearch,
      ConstraintLayout flSearchLayout, ImageView ivClear, AppCompatImageView mAppCompatIvBack,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvCancel,
      TextView tvCreateStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchStore = etSearchStore;
    this.flSearch = flSearch;
    this.flSearchLayout = flSearchLayout;
    this.ivClear = ivClear;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvCancel = tvCancel;
    this.tvCreateStore = tvCreateStore;
  }

  @NonNull
  public static HmCActivityAdSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityAdSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns its binding cast to this
    // type.
    return ViewDataBinding.<HmCActivityAdSearchCompanyBinding>inflateInternal(inflater, R.layout.hm_c_activity_ad_search_company, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityAdSearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityAdSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<HmCActivityAdSearchCompanyBinding>inflateInternal(inflater, R.layout.hm_c_activity_ad_search_company, null, false, component);
  }

  public static HmCActivityAdSearchCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityAdSearchCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or looks up the binding for a view already inflated from this layout resource and
    // casts it to this type.
    return (HmCActivityAdSearchCompanyBinding)bind(component, view, R.layout.hm_c_activity_ad_search_company);
  }
}
