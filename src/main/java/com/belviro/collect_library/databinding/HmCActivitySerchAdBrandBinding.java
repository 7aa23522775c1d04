/*
 * Declares the binding type for the hm_c_activity_serch_ad_brand layout, with thirteen view
 * references and one bindable AdBrandSelectBean variable. The views are fixed at construction. The
 * bean is written through setMAdBrand, which subclasses must supply, and read back through
 * getMAdBrand. The static inflate and bind methods all end in inflateInternal or bind with this
 * layout id, and they use the default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.collect_library.R;
import com.belviro.collect_library.view.entity.AdBrandSelectBean;

public abstract class HmCActivitySerchAdBrandBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAddAd;

  @NonNull
  public final ConstraintLayout mClTop;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RelativeLayout mRlSearch;

  @NonNull
  public final ConstraintLayout mSelect;

  @NonNull
  public final TextView mTipTv;

  @NonNull
  public final TextView mTvAdLv;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvEnd;

  @NonNull
  public final TextView mTvLocation;

  @NonNull
  public final RecyclerView mVRecyclerView;

  @Bindable
  protected AdBrandSelectBean mMAdBrand;

  protected HmCActivitySerchAdBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mAddAd, ConstraintLayout mClTop, EditText mEtSearch,
      ImageView mIvClear, SmartRefreshLayout mRefreshLayout, RelativeLayout mRlSearch,
      ConstraintLayout mSelect, TextView mTipTv, TextView mTvAdLv, TextView mTvCancel,
      TextView mTvEnd, TextView mTvLocation, RecyclerView mVRecyclerView) {
    // The local field count tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAddAd = mAddAd;
    this.mClTop = mClTop;
    this.mEtSearch = mEtSearch;
    this.mIvClear = mIvClear;
    this.mRefreshLayout = mRefreshLayout;
    this.mRlSearch = mRlSearch;
    this.mSelect = mSelect;
    this.mTipTv = mTipTv;
    this.mTvAdLv = mTvAdLv;
    this.mTvCancel = mTvCancel;
    this.mTvEnd = mTvEnd;
    this.mTvLocation = mTvLocation;
    this.mVRecyclerView = mVRecyclerView;
  }

  /**
   * Subclasses decide how the bean is handled; getMAdBrand only returns it if the subclass stores
   * it in mMAdBrand.
   */
  public abstract void setMAdBrand(@Nullable AdBrandSelectBean mAdBrand);

  @Nullable
  public AdBrandSelectBean getMAdBrand() {
    // Returns the protected field as it is, which is null when no bean has been stored.
    return mMAdBrand;
  }

  @NonNull
  public static HmCActivitySerchAdBrandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivitySerchAdBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding type.
    return ViewDataBinding.<HmCActivitySerchAdBrandBinding>inflateInternal(inflater, R.layout.hm_c_activity_serch_ad_brand, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivitySerchAdBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivitySerchAdBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached.
    return ViewDataBinding.<HmCActivitySerchAdBrandBinding>inflateInternal(inflater, R.layout.hm_c_activity_serch_ad_brand, null, false, component);
  }

  public static HmCActivitySerchAdBrandBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivitySerchAdBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout; the cast narrows the returned binding to this type.
    return (HmCActivitySerchAdBrandBinding)bind(component, view, R.layout.hm_c_activity_serch_ad_brand);
  }
}
