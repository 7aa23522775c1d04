/*
 * Gives a fragment typed access to the views of the fragment_store_main layout and to the
 * variables that layout binds, so callers need no view lookups by id. An instance comes only from
 * the static inflate or bind methods, which hand R.layout.fragment_store_main to ViewDataBinding
 * and return the result as this type. The view fields are final and set once by the constructor.
 * The bindable variables sit in protected fields that public getters read, while writing them goes
 * through abstract setters that a concrete subclass must implement.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto;
import com.belviro.base_library.listener.UserClickLisenter;

/**
 * Abstract because the per-variable setters have no body here, so the logic that reacts to each
 * variable lives in a concrete subclass.
 */
public abstract class FragmentStoreMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * An included layout is exposed as its own binding, so its views are reached through
   * includeTitle rather than through fields on this class.
   */
  @NonNull
  public final IncludeStoreMainTitleBinding includeTitle;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLayout;

  @NonNull
  public final ImageView ivTopOrder;

  @NonNull
  public final LinearLayout llNoStore;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView mAdd;

  @NonNull
  public final NestedScrollView mBaseNestedSV;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final FragmentContainerView mCardView;

  @NonNull
  public final ConstraintLayout mCentralControl;

  @NonNull
  public final TextView mComplete;

  @NonNull
  public final FrameLayout mFlTop;

  @NonNull
  public final FragmentContainerView mFragCentralControl;

  @NonNull
  public final FragmentContainerView mFragSearch;

  @NonNull
  public final LinearLayout mRight;

  @NonNull
  public final RecyclerView mRvPos;

  @NonNull
  public final LinearLayout mSearch;

  @NonNull
  public final ImageView mVideoImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvCreateStore;

  @NonNull
  public final TextView tvHint;

  /**
   * Bindable variables use boxed types, so null is a possible state separate from false, and it is
   * the state before anything assigns the field.
   */
  @Bindable
  protected Boolean mShowOpenStore;

  @Bindable
  protected Boolean mHasCamera;

  @Bindable
  protected Boolean mHasStore;

  @Bindable
  protected Boolean mHasCountry;

  /**
   * Integer rather than int, so getModuleType can return null as well as a number.
   */
  @Bindable
  protected Integer mModuleType;

  @Bindable
  protected Boolean mRequsetError;

  /**
   * Holds the click listener object that the layout's bound variables can refer to; this class
   * only stores and returns it.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * The store data object is kept by reference, and getStoreInfo hands back that same reference.
   */
  @Bindable
  protected StoreWithDevicesDto mStoreInfo;

  @Bindable
  protected Boolean mIsSearchMode;

  @Bindable
  protected Boolean mIsEditMode;

  /**
   * Parameter order must match the order in which the concrete subclass passes the views, because
   * each view is matched by position and not by name.
   */
  protected FragmentStoreMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clSearch, EditText etSearch,
      IncludeStoreMainTitleBinding includeTitle, ImageView ivClearText, ImageView ivEmpty,
      ImageView ivLayout, ImageView ivTopOrder, LinearLayout llNoStore, LinearLayout llTab,
      TextView mAdd, NestedScrollView mBaseNestedSV, TextView mCancel, FragmentContainerView mCardView,
      ConstraintLayout mCentralControl, TextView mComplete, FrameLayout mFlTop,
      FragmentContainerView mFragCentralControl, FragmentContainerView mFragSearch,
      LinearLayout mRight, RecyclerView mRvPos, LinearLayout mSearch, ImageView mVideoImage,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh, ConstraintLayout top,
      TextView tvCreateStore, TextView tvHint) {
    // The Java language requires the super call to come first, and ViewDataBinding receives the
    // root view and the local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.includeTitle = includeTitle;
    this.ivClearText = ivClearText;
    this.ivEmpty = ivEmpty;
    this.ivLayout = ivLayout;
    this.ivTopOrder = ivTopOrder;
    this.llNoStore = llNoStore;
    this.llTab = llTab;
    this.mAdd = mAdd;
    this.mBaseNestedSV = mBaseNestedSV;
    this.mCancel = mCancel;
    this.mCardView = mCardView;
    this.mCentralControl = mCentralControl;
    this.mComplete = mComplete;
    this.mFlTop = mFlTop;
    this.mFragCentralControl = mFragCentralControl;
    this.mFragSearch = mFragSearch;
    this.mRight = mRight;
    this.mRvPos = mRvPos;
    this.mSearch = mSearch;
    this.mVideoImage = mVideoImage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvCreateStore = tvCreateStore;
    this.tvHint = tvHint;
  }

  /**
   * Abstract, so changing this flag affects the views only through the subclass's implementation.
   */
  public abstract void setShowOpenStore(@Nullable Boolean showOpenStore);

  @Nullable
  public Boolean getShowOpenStore() {
    return mShowOpenStore;
  }

  public abstract void setHasCamera(@Nullable Boolean hasCamera);

  @Nullable
  public Boolean getHasCamera() {
    return mHasCamera;
  }

  public abstract void setHasStore(@Nullable Boolean hasStore);

  @Nullable
  public Boolean getHasStore() {
    return mHasStore;
  }

  public abstract void setHasCountry(@Nullable Boolean hasCountry);

  @Nullable
  public Boolean getHasCountry() {
    return mHasCountry;
  }

  /**
   * Accepts null, because the field is a boxed Integer.
   */
  public abstract void setModuleType(@Nullable Integer moduleType);

  @Nullable
  public Integer getModuleType() {
    return mModuleType;
  }

  public abstract void setRequsetError(@Nullable Boolean requsetError);

  @Nullable
  public Boolean getRequsetError() {
    return mRequsetError;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  public abstract void setStoreInfo(@Nullable StoreWithDevicesDto storeInfo);

  @Nullable
  public StoreWithDevicesDto getStoreInfo() {
    return mStoreInfo;
  }

  public abstract void setIsSearchMode(@Nullable Boolean isSearchMode);

  @Nullable
  public Boolean getIsSearchMode() {
    return mIsSearchMode;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload, so both
   * share one inflation path.
   */
  @NonNull
  public static FragmentStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes the layout id and the caller's component straight to
   * inflateInternal, attaching to root only if attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreMainBinding>inflateInternal(inflater, R.layout.fragment_store_main, root, attachToRoot, component);
  }

  /**
   * Intended for inflating with no parent view and relies on the default component.
   */
  @NonNull
  public static FragmentStoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the layout is built without a parent.
    return ViewDataBinding.<FragmentStoreMainBinding>inflateInternal(inflater, R.layout.fragment_store_main, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentStoreMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type, and the
    // layout id tells it which layout the view must come from.
    return (FragmentStoreMainBinding)bind(component, view, R.layout.fragment_store_main);
  }
}
