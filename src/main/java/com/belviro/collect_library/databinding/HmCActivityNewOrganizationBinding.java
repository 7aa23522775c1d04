/*
 * Declares the view handles and the single bindable flag for the hm_c_activity_new_organization
 * layout, and the static entry points that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, while bind attaches to views that already
 * exist. Either way, a concrete subclass fills the final view fields once through the protected
 * constructor and implements setSearchStaff.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivityNewOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mAcIvBack;

  @NonNull
  public final AppCompatTextView mAcTvSelected;

  @NonNull
  public final AppCompatTextView mAcTvSubmit;

  @NonNull
  public final ConstraintLayout mClSearch;

  @NonNull
  public final RecyclerView mOzRecyclerView;

  @NonNull
  public final RecyclerView mRvSearchResult;

  @NonNull
  public final RecyclerView mStaffRecyclerView;

  @Bindable
  protected Boolean mSearchStaff;

  /**
   * The view arguments arrive already cast from the mapped bindings array, and each is stored once
   * because the fields are final.
   */
  protected HmCActivityNewOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView mAcIvBack, AppCompatTextView mAcTvSelected,
      AppCompatTextView mAcTvSubmit, ConstraintLayout mClSearch, RecyclerView mOzRecyclerView,
      RecyclerView mRvSearchResult, RecyclerView mStaffRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAcIvBack = mAcIvBack;
    this.mAcTvSelected = mAcTvSelected;
    this.mAcTvSubmit = mAcTvSubmit;
    this.mClSearch = mClSearch;
    this.mOzRecyclerView = mOzRecyclerView;
    this.mRvSearchResult = mRvSearchResult;
    this.mStaffRecyclerView = mStaffRecyclerView;
  }

  public abstract void setSearchStaff(@Nullable Boolean searchStaff);

  @Nullable
  public Boolean getSearchStaff() {
    return mSearchStaff;
  }

  /**
   * Uses the process-wide default binding component, which stays null unless the app has installed
   * one through DataBindingUtil.
   */
  @NonNull
  public static HmCActivityNewOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityNewOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add the
    // root view to a window or container itself.
    return ViewDataBinding.<HmCActivityNewOrganizationBinding>inflateInternal(inflater, R.layout.hm_c_activity_new_organization, null, false, component);
  }

  @NonNull
  public static HmCActivityNewOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityNewOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<HmCActivityNewOrganizationBinding>inflateInternal(inflater, R.layout.hm_c_activity_new_organization, root, attachToRoot, component);
  }

  public static HmCActivityNewOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityNewOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from hm_c_activity_new_organization,
    // because the layout id decides which binding class the library builds.
    return (HmCActivityNewOrganizationBinding)bind(component, view, R.layout.hm_c_activity_new_organization);
  }
}
