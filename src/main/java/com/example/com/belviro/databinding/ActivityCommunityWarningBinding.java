/*
 * Gives typed access to the 27 ID'd views of the activity_community_warning layout. These include
 * a SmartRefreshLayout with a ClassicsHeader, a RecyclerView, and four numbered sets of layout,
 * image, name and number views. The inflate overloads build the tree and binding together, and
 * bind wraps an existing tree. Either way each view ends up in a final field. Overloads without a
 * component argument forward to deprecated twins with DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Callers use this abstract type; a concrete subclass built by the library supplies the views
 * through the protected constructor.
 */
public abstract class ActivityCommunityWarningBinding extends ViewDataBinding {
  /**
   * ClassicsHeader and SmartRefreshLayout come from the SmartRefresh library, so the layout must
   * declare those exact classes for the casts to hold.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ConstraintLayout constraintLayout28;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * ivHotSale, mLayout1, mName and mNumber begin four parallel numbered sets. In three of the sets
   * the first member has no digit, so code that builds the names by index must treat the first one
   * separately.
   */
  @NonNull
  public final ImageView ivHotSale;

  @NonNull
  public final ImageView ivHotSale2;

  @NonNull
  public final ImageView ivHotSale3;

  @NonNull
  public final ImageView ivHotSale4;

  /**
   * mBack is a TextView here but an AppCompatImageView in ActivityCommunityServiceBinding, so code
   * shared between these screens can't handle it as one type.
   */
  @NonNull
  public final TextView mBack;

  @NonNull
  public final RecyclerView mBodyRv;

  /**
   * mFilter is an AppCompatTextView here but a plain TextView in ActivityCommunityServiceBinding.
   */
  @NonNull
  public final AppCompatTextView mFilter;

  @NonNull
  public final ConstraintLayout mLayout1;

  @NonNull
  public final ConstraintLayout mLayout2;

  @NonNull
  public final ConstraintLayout mLayout3;

  @NonNull
  public final ConstraintLayout mLayout4;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mName2;

  @NonNull
  public final TextView mName3;

  @NonNull
  public final TextView mName4;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final TextView mNumber2;

  @NonNull
  public final TextView mNumber3;

  @NonNull
  public final TextView mNumber4;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView selectAddress;

  @NonNull
  public final View view18;

  /**
   * The 27 views arrive in field-name order, so a subclass must pass each one in its matching
   * position. Same-class views, such as the eight mName and mNumber TextViews, can be swapped
   * without any type error.
   */
  protected ActivityCommunityWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader classicsHeader,
      ConstraintLayout constraintLayout28, ConstraintLayout constraintLayout8, ImageView ivHotSale,
      ImageView ivHotSale2, ImageView ivHotSale3, ImageView ivHotSale4, TextView mBack,
      RecyclerView mBodyRv, AppCompatTextView mFilter, ConstraintLayout mLayout1,
      ConstraintLayout mLayout2, ConstraintLayout mLayout3, ConstraintLayout mLayout4,
      TextView mName, TextView mName2, TextView mName3, TextView mName4, TextView mNumber,
      TextView mNumber2, TextView mNumber3, TextView mNumber4, SmartRefreshLayout mRefresh,
      AppCompatTextView mTitle, ConstraintLayout main, AppCompatTextView selectAddress,
      View view18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.constraintLayout28 = constraintLayout28;
    this.constraintLayout8 = constraintLayout8;
    this.ivHotSale = ivHotSale;
    this.ivHotSale2 = ivHotSale2;
    this.ivHotSale3 = ivHotSale3;
    this.ivHotSale4 = ivHotSale4;
    this.mBack = mBack;
    this.mBodyRv = mBodyRv;
    this.mFilter = mFilter;
    this.mLayout1 = mLayout1;
    this.mLayout2 = mLayout2;
    this.mLayout3 = mLayout3;
    this.mLayout4 = mLayout4;
    this.mName = mName;
    this.mName2 = mName2;
    this.mName3 = mName3;
    this.mName4 = mName4;
    this.mNumber = mNumber;
    this.mNumber2 = mNumber2;
    this.mNumber3 = mNumber3;
    this.mNumber4 = mNumber4;
    this.mRefresh = mRefresh;
    this.mTitle = mTitle;
    this.main = main;
    this.selectAddress = selectAddress;
    this.view18 = view18;
  }

  @NonNull
  public static ActivityCommunityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, root only supplies layout parameters unless attachToRoot is true, in
    // which case the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_community_warning and returns the binding made
    // for it; component may be null.
    return ViewDataBinding.<ActivityCommunityWarningBinding>inflateInternal(inflater, R.layout.activity_community_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container layout parameters until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed here, matching the parentless overload above.
    return ViewDataBinding.<ActivityCommunityWarningBinding>inflateInternal(inflater, R.layout.activity_community_warning, null, false, component);
  }

  public static ActivityCommunityWarningBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, to reach its views without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommunityWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_community_warning, so a view from any other
    // layout must not be passed.
    return (ActivityCommunityWarningBinding)bind(component, view, R.layout.activity_community_warning);
  }
}
