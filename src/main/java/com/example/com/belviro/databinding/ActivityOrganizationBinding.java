/*
 * Holds typed references to the views of the activity_organization layout plus one bindable
 * Boolean, mSearchStaff, and offers static factories that either inflate that layout or bind a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_organization, so the object returned is the concrete subclass registered
 * for that layout. The view fields are set once by the constructor. setSearchStaff is abstract,
 * leaving storage and rebinding to the subclass, and getSearchStaff only reads the field.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView mAcIvBack;

  @NonNull
  public final AppCompatImageView mAcIvSearch;

  @NonNull
  public final AppCompatTextView mAcTvSelected;

  @NonNull
  public final AppCompatTextView mAcTvSubmit;

  @NonNull
  public final ConstraintLayout mClSearch;

  @NonNull
  public final AppCompatEditText mEtInput;

  @NonNull
  public final RecyclerView mOzRecyclerView;

  @NonNull
  public final RecyclerView mRvSearchResult;

  @NonNull
  public final RecyclerView mStaffRecyclerView;

  /**
   * Boxed, so it stays null until a value is set, and getSearchStaff hands back null in that case.
   */
  @Bindable
  protected Boolean mSearchStaff;

  /**
   * The subclass finds and casts the views before calling this. They are stored once here and
   * never reassigned because the fields are final. _localFieldCount tells the base class how many
   * observable objects it may track.
   */
  protected ActivityOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClear, AppCompatImageView mAcIvBack, AppCompatImageView mAcIvSearch,
      AppCompatTextView mAcTvSelected, AppCompatTextView mAcTvSubmit,
      ConstraintLayout mClSearch, AppCompatEditText mEtInput, RecyclerView mOzRecyclerView,
      RecyclerView mRvSearchResult, RecyclerView mStaffRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.mAcIvBack = mAcIvBack;
    this.mAcIvSearch = mAcIvSearch;
    this.mAcTvSelected = mAcTvSelected;
    this.mAcTvSubmit = mAcTvSubmit;
    this.mClSearch = mClSearch;
    this.mEtInput = mEtInput;
    this.mOzRecyclerView = mOzRecyclerView;
    this.mRvSearchResult = mRvSearchResult;
    this.mStaffRecyclerView = mStaffRecyclerView;
  }

  /**
   * The subclass stores the value into mSearchStaff, marks it dirty and schedules a rebind rather
   * than updating views immediately.
   */
  public abstract void setSearchStaff(@Nullable Boolean searchStaff);

  @Nullable
  public Boolean getSearchStaff() {
    return mSearchStaff;
  }

  @NonNull
  public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater apply its layout params. With attachToRoot false, the new
    // tree is returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrganizationBinding>inflateInternal(inflater, R.layout.activity_organization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload below, which inflates with no parent and attachToRoot false, so the
    // tree comes back standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrganizationBinding>inflateInternal(inflater, R.layout.activity_organization, null, false, component);
  }

  public static ActivityOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns it as ViewDataBinding,
    // hence the cast.
    return (ActivityOrganizationBinding)bind(component, view, R.layout.activity_organization);
  }
}
