/*
 * Binds the ad-space form layout to two variables: an AdSpaceParam and a nullable upload flag. It
 * keeps final references to the layout's views, including custom value widgets, two EditTexts for
 * size, a unit Spinner and an image RecyclerView. The subclass assigns the two variable fields in
 * its setters and schedules a rebind. Every static inflate or bind variant ends at the
 * hm_c_fragment_ad_space layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.belviro.collect_library.comm.entity.AdSpaceParam;
import com.belviro.collect_library.widget.HmCOptionView;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCFragmentAdSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HmCOptionView detailAddressOption;

  /**
   * Written only by the subclass setter; getAdSpaceParam returns it as stored, so it stays null
   * until a param is set.
   */
  @Bindable
  protected AdSpaceParam mAdSpaceParam;

  @NonNull
  public final HmCValueText mAdLevel;

  @NonNull
  public final HmCValueText mArea;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final ConstraintLayout mClWifi;

  @NonNull
  public final TextView mComplete;

  @NonNull
  public final HmCValueInput mDetailAddressValue;

  @NonNull
  public final EditText mEtLength;

  @NonNull
  public final EditText mEtWidth;

  @NonNull
  public final TextView mHistory;

  /**
   * Kept as a nullable Boolean; the binding code unboxes null to false when it passes the flag to
   * the image list.
   */
  @Bindable
  protected Boolean mIsUploading;

  @NonNull
  public final TextView mLocationOption;

  @NonNull
  public final HmCValueText mLocationValue;

  @NonNull
  public final HmCValueText mMediaForm;

  @NonNull
  public final HmCValueInput mName;

  @NonNull
  public final HmCValueText mPrincipalName;

  @NonNull
  public final TextView mReLocate;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSize;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final LinearLayout mTop;

  @NonNull
  public final ImageView mTvWifiDelete;

  @NonNull
  public final Spinner mUnit;

  /**
   * Receives views the subclass has already found and cast, in this exact parameter order;
   * _localFieldCount is the number of observable variables the base class tracks for change
   * callbacks.
   */
  protected HmCFragmentAdSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, HmCOptionView detailAddressOption, HmCValueText mAdLevel,
      HmCValueText mArea, AppCompatImageView mBack, ConstraintLayout mClWifi, TextView mComplete,
      HmCValueInput mDetailAddressValue, EditText mEtLength, EditText mEtWidth, TextView mHistory,
      TextView mLocationOption, HmCValueText mLocationValue, HmCValueText mMediaForm,
      HmCValueInput mName, HmCValueText mPrincipalName, TextView mReLocate,
      RecyclerView mRecyclerView, TextView mSize, AppCompatTextView mTitle, LinearLayout mTop,
      ImageView mTvWifiDelete, Spinner mUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.detailAddressOption = detailAddressOption;
    this.mAdLevel = mAdLevel;
    this.mArea = mArea;
    this.mBack = mBack;
    this.mClWifi = mClWifi;
    this.mComplete = mComplete;
    this.mDetailAddressValue = mDetailAddressValue;
    this.mEtLength = mEtLength;
    this.mEtWidth = mEtWidth;
    this.mHistory = mHistory;
    this.mLocationOption = mLocationOption;
    this.mLocationValue = mLocationValue;
    this.mMediaForm = mMediaForm;
    this.mName = mName;
    this.mPrincipalName = mPrincipalName;
    this.mReLocate = mReLocate;
    this.mRecyclerView = mRecyclerView;
    this.mSize = mSize;
    this.mTitle = mTitle;
    this.mTop = mTop;
    this.mTvWifiDelete = mTvWifiDelete;
    this.mUnit = mUnit;
  }

  /**
   * The implementation also subscribes to property changes of the given object, so later field
   * updates on the same param refresh the views.
   */
  public abstract void setAdSpaceParam(@Nullable AdSpaceParam adSpaceParam);

  @Nullable
  public AdSpaceParam getAdSpaceParam() {
    return mAdSpaceParam;
  }

  /**
   * Changing the flag reloads the image list but does not subscribe to anything, because a Boolean
   * cannot notify changes.
   */
  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  /**
   * Inflates a new view tree for the layout and returns its binding; attachToRoot follows
   * LayoutInflater's meaning.
   */
  @NonNull
  public static HmCFragmentAdSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentAdSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the matching binding with the given
    // component.
    return ViewDataBinding.<HmCFragmentAdSpaceBinding>inflateInternal(inflater, R.layout.hm_c_fragment_ad_space, root, attachToRoot, component);
  }

  @NonNull
  public static HmCFragmentAdSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentAdSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is detached and has no parent layout
    // params.
    return ViewDataBinding.<HmCFragmentAdSpaceBinding>inflateInternal(inflater, R.layout.hm_c_fragment_ad_space, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static HmCFragmentAdSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCFragmentAdSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of hm_c_fragment_ad_space.
    return (HmCFragmentAdSpaceBinding)bind(component, view, R.layout.hm_c_fragment_ad_space);
  }
}
