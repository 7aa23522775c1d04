/*
 * Declares typed view handles and four bindable variables for the activity_ew_detail layout, so an
 * activity can reach its views without looking them up by id. The static inflate and bind methods
 * create an instance through ViewDataBinding, which builds the concrete subclass registered for
 * this layout. The constructor only stores the views it is given. Variable values live in the
 * protected fields here. The abstract setters, which the subclass implements, record those values
 * and schedule a rebind, and the getters just read them back.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.river_monitoring.param.ArParam;
import com.belviro.android.widget.CustomRecyclerView;

public abstract class ActivityEwDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final LinearLayout caseDetailsConLayoutBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView mAddressName;

  @NonNull
  public final TextView mAddressNameValue;

  @NonNull
  public final TextView mArea;

  @NonNull
  public final TextView mAreaValue;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final RecyclerView mContentRv;

  @NonNull
  public final TextView mContentValue;

  @NonNull
  public final TextView mDeviceName;

  @NonNull
  public final TextView mDeviceNameValue;

  @NonNull
  public final TextView mNotes;

  @NonNull
  public final TextView mNotesValue;

  @NonNull
  public final TextView mPointName;

  /**
   * The only view the subclass binds data to; every rebind refills it from the image list, the row
   * count and the two flags.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTimeValue;

  @NonNull
  public final CustomRecyclerView rvImgs;

  @NonNull
  public final ConstraintLayout submitLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCurrentImgPos;

  @NonNull
  public final TextView tvSepe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalImgSize;

  /**
   * Bindable state; each subclass setter writes one of these before flagging it dirty, so the
   * getters below return the newest value even before the views rebind.
   */
  @Bindable
  protected ArParam mAbnormalReportPt;

  /**
   * A plain int, so it can never be null; the subclass unboxes the Integer it receives through
   * setVariable.
   */
  @Bindable
  protected int mRowCount;

  /**
   * Boxed and nullable; when bindings run, a null here or in mCheckDetail is read as false.
   */
  @Bindable
  protected Boolean mIsUploading;

  @Bindable
  protected Boolean mCheckDetail;

  /**
   * Receives views the subclass has already looked up and cast, in the same order as the fields;
   * _localFieldCount is the number of observable variables the base class tracks, which is 1 for
   * this layout.
   */
  protected ActivityEwDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView4, LinearLayout caseDetailsConLayoutBottom,
      ImageView ivBack, ImageView ivEdit, TextView mAddressName, TextView mAddressNameValue,
      TextView mArea, TextView mAreaValue, ConstraintLayout mCl, TextView mContent,
      RecyclerView mContentRv, TextView mContentValue, TextView mDeviceName,
      TextView mDeviceNameValue, TextView mNotes, TextView mNotesValue, TextView mPointName,
      RecyclerView mRecyclerView, TextView mSubmit, TextView mTime, TextView mTimeValue,
      CustomRecyclerView rvImgs, ConstraintLayout submitLayout, Toolbar toolBar,
      TextView tvCurrentImgPos, TextView tvSepe, TextView tvTitle, TextView tvTotalImgSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView4 = appCompatTextView4;
    this.caseDetailsConLayoutBottom = caseDetailsConLayoutBottom;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.mAddressName = mAddressName;
    this.mAddressNameValue = mAddressNameValue;
    this.mArea = mArea;
    this.mAreaValue = mAreaValue;
    this.mCl = mCl;
    this.mContent = mContent;
    this.mContentRv = mContentRv;
    this.mContentValue = mContentValue;
    this.mDeviceName = mDeviceName;
    this.mDeviceNameValue = mDeviceNameValue;
    this.mNotes = mNotes;
    this.mNotesValue = mNotesValue;
    this.mPointName = mPointName;
    this.mRecyclerView = mRecyclerView;
    this.mSubmit = mSubmit;
    this.mTime = mTime;
    this.mTimeValue = mTimeValue;
    this.rvImgs = rvImgs;
    this.submitLayout = submitLayout;
    this.toolBar = toolBar;
    this.tvCurrentImgPos = tvCurrentImgPos;
    this.tvSepe = tvSepe;
    this.tvTitle = tvTitle;
    this.tvTotalImgSize = tvTotalImgSize;
  }

  /**
   * Each setter stores its value, marks it dirty and asks for a rebind; the views change only when
   * pending bindings run, not inside the call.
   */
  public abstract void setAbnormalReportPt(@Nullable ArParam abnormalReportPt);

  public abstract void setRowCount(int rowCount);

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  public abstract void setCheckDetail(@Nullable Boolean checkDetail);

  @Nullable
  public ArParam getAbnormalReportPt() {
    return mAbnormalReportPt;
  }

  public int getRowCount() {
    return mRowCount;
  }

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  @Nullable
  public Boolean getCheckDetail() {
    return mCheckDetail;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * and a non-null root also supplies layout parameters.
   */
  @NonNull
  public static ActivityEwDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_ew_detail and returns its binding; the component is passed on to
   * any binding adapters that need one.
   */
  @NonNull
  @Deprecated
  public static ActivityEwDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEwDetailBinding>inflateInternal(inflater, R.layout.activity_ew_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself, for example as the
   * activity's content view.
   */
  @NonNull
  public static ActivityEwDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEwDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEwDetailBinding>inflateInternal(inflater, R.layout.activity_ew_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_ew_detail instead of inflating a new one.
   */
  public static ActivityEwDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view came from this layout; a view from another layout fails here.
   */
  @Deprecated
  public static ActivityEwDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEwDetailBinding)bind(component, view, R.layout.activity_ew_detail);
  }
}
