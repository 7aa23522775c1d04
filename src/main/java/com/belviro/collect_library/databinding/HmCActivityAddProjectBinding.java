/*
 * Abstract base for the add-project screen's binding: it holds a final reference to each view of
 * the layout plus three bindable variables, and offers static factories that inflate or bind that
 * layout. The constructor receives the views already located and stores each one, while a subclass
 * supplies the variable setters and the binding logic. The inflate overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass the layout resource to inflateInternal. bind follows the same path over a view that
 * already exists.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.view.wadget.ScrollEditText;
import com.belviro.collect_library.oa_system.entity.ProjectParam;

public abstract class HmCActivityAddProjectBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor and annotated non-null, so callers can use
   * it right after inflation without looking views up.
   */
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final View mBottomLine;

  @NonNull
  public final AppCompatImageView mContentIcon;

  @NonNull
  public final ScrollEditText mContentValue;

  @NonNull
  public final TextView mCreateComplete;

  @NonNull
  public final AppCompatTextView mEnclosureKey;

  @NonNull
  public final RecyclerView mEnclosureRecyclerView;

  @NonNull
  public final AppCompatImageView mEndIcon;

  @NonNull
  public final AppCompatTextView mEndKey;

  @NonNull
  public final View mEndLine;

  @NonNull
  public final AppCompatTextView mEndValue;

  @NonNull
  public final AppCompatImageView mNameIcon;

  @NonNull
  public final AppCompatTextView mNameKey;

  @NonNull
  public final AppCompatImageView mNameStar;

  @NonNull
  public final AppCompatEditText mNameValue;

  @NonNull
  public final AppCompatImageView mProjectIcon;

  @NonNull
  public final AppCompatTextView mProjectKey;

  @NonNull
  public final View mProjectLine;

  @NonNull
  public final AppCompatTextView mProjectValue;

  @NonNull
  public final AppCompatImageView mStartIcon;

  @NonNull
  public final AppCompatTextView mStartKey;

  @NonNull
  public final View mStartLine;

  @NonNull
  public final AppCompatTextView mStartValue;

  @NonNull
  public final View mTopLine;

  @NonNull
  public final AppCompatImageView mWorkIcon;

  @NonNull
  public final AppCompatTextView mWorkKey;

  @NonNull
  public final View mWorkLine;

  @NonNull
  public final AppCompatTextView mWorkUnit;

  @NonNull
  public final AppCompatEditText mWorkValue;

  /**
   * Values read by the layout's binding expressions; they change only through the abstract setters
   * below, and the getters return the stored value as is.
   */
  @Bindable
  protected Boolean mIsUploading;

  @Bindable
  protected ProjectParam mProjectVo;

  /**
   * As a primitive, the row count starts at 0 until setRowCount is called, whereas the two object
   * variables start as null.
   */
  @Bindable
  protected int mRowCount;

  /**
   * _localFieldCount tells the parent binding how many observable local fields to track; the
   * remaining arguments are copied one to one into the view fields.
   */
  protected HmCActivityAddProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, View mBottomLine, AppCompatImageView mContentIcon,
      ScrollEditText mContentValue, TextView mCreateComplete, AppCompatTextView mEnclosureKey,
      RecyclerView mEnclosureRecyclerView, AppCompatImageView mEndIcon,
      AppCompatTextView mEndKey, View mEndLine, AppCompatTextView mEndValue,
      AppCompatImageView mNameIcon, AppCompatTextView mNameKey, AppCompatImageView mNameStar,
      AppCompatEditText mNameValue, AppCompatImageView mProjectIcon,
      AppCompatTextView mProjectKey, View mProjectLine, AppCompatTextView mProjectValue,
      AppCompatImageView mStartIcon, AppCompatTextView mStartKey, View mStartLine,
      AppCompatTextView mStartValue, View mTopLine, AppCompatImageView mWorkIcon,
      AppCompatTextView mWorkKey, View mWorkLine, AppCompatTextView mWorkUnit,
      AppCompatEditText mWorkValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mBottomLine = mBottomLine;
    this.mContentIcon = mContentIcon;
    this.mContentValue = mContentValue;
    this.mCreateComplete = mCreateComplete;
    this.mEnclosureKey = mEnclosureKey;
    this.mEnclosureRecyclerView = mEnclosureRecyclerView;
    this.mEndIcon = mEndIcon;
    this.mEndKey = mEndKey;
    this.mEndLine = mEndLine;
    this.mEndValue = mEndValue;
    this.mNameIcon = mNameIcon;
    this.mNameKey = mNameKey;
    this.mNameStar = mNameStar;
    this.mNameValue = mNameValue;
    this.mProjectIcon = mProjectIcon;
    this.mProjectKey = mProjectKey;
    this.mProjectLine = mProjectLine;
    this.mProjectValue = mProjectValue;
    this.mStartIcon = mStartIcon;
    this.mStartKey = mStartKey;
    this.mStartLine = mStartLine;
    this.mStartValue = mStartValue;
    this.mTopLine = mTopLine;
    this.mWorkIcon = mWorkIcon;
    this.mWorkKey = mWorkKey;
    this.mWorkLine = mWorkLine;
    this.mWorkUnit = mWorkUnit;
    this.mWorkValue = mWorkValue;
  }

  /**
   * Implemented by a subclass; the annotation allows null, and getIsUploading then returns null as
   * well.
   */
  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setProjectVo(@Nullable ProjectParam projectVo);

  @Nullable
  public ProjectParam getProjectVo() {
    return mProjectVo;
  }

  public abstract void setRowCount(int rowCount);

  public int getRowCount() {
    return mRowCount;
  }

  /**
   * Inflates without a parent container, so the root is not attached anywhere and gets no layout
   * params from a parent.
   */
  @NonNull
  public static HmCActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmCActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; inflateInternal inflates the layout resource and returns
   * the binding created for it.
   */
  @NonNull
  @Deprecated
  public static HmCActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityAddProjectBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_project, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmCActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityAddProjectBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_project, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static HmCActivityAddProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityAddProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from hm_c_activity_add_project, since the lookup is
    // keyed by that layout id.
    return (HmCActivityAddProjectBinding)bind(component, view, R.layout.hm_c_activity_add_project);
  }
}
