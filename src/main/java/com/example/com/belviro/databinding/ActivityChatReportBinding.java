/*
 * Gives typed access to the views of the activity_chat_report layout and holds two bindable
 * values: a report data object and an uploading flag. The concrete subclass turns those values
 * into an update of evidenceRv. Both abstract setters must be implemented there, and the getters
 * only return what those setters stored. The static factories inflate the layout, or bind an
 * existing tree, through ViewDataBinding helpers keyed on R.layout.activity_chat_report. Callers
 * reach all eleven views through the final public fields.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.ChatReportDataBean;

public abstract class ActivityChatReportBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView complaintsReportTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout13;

  /**
   * The subclass passes this list as the one view it updates, using the report object's data list
   * and the uploading flag.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView evidenceRv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView evidenceTitle;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mSubmit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView reportReason;

  /**
   * The getDataList result of this object feeds evidenceRv. It may be null, in which case the
   * subclass passes a null list.
   */
  @Bindable
  protected ChatReportDataBean mReportResBean;

  /**
   * This is a boxed Boolean, so it can be null. The subclass unboxes null to false before using
   * it.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * The views arrive already found and are assigned once to final fields. _localFieldCount sets
   * how many observable slots the base class tracks, and the subclass passes 1 for the report
   * object.
   */
  protected ActivityChatReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bodyLayout,
      androidx.appcompat.widget.AppCompatTextView complaintsReportTitle,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout13,
      androidx.recyclerview.widget.RecyclerView evidenceRv,
      androidx.appcompat.widget.AppCompatTextView evidenceTitle,
      androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat,
      androidx.appcompat.widget.AppCompatImageView mAppCompatIvBack,
      androidx.recyclerview.widget.RecyclerView mRv,
      androidx.appcompat.widget.AppCompatTextView mSubmit,
      androidx.appcompat.widget.AppCompatTextView reportReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.constraintLayout13 = constraintLayout13;
    this.evidenceRv = evidenceRv;
    this.evidenceTitle = evidenceTitle;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mRv = mRv;
    this.mSubmit = mSubmit;
    this.reportReason = reportReason;
  }

  /**
   * The concrete setter also registers the object for change callbacks, so replacing it moves
   * observation to the new instance.
   */
  public abstract void setReportResBean(@Nullable ChatReportDataBean ReportResBean);

  @Nullable
  public ChatReportDataBean getReportResBean() {
    return mReportResBean;
  }

  /**
   * The concrete setter marks its own dirty bit and requests a rebind. The change reaches
   * evidenceRv at the next executeBindings.
   */
  public abstract void setIsUploading(@Nullable Boolean IsUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  /**
   * Passes the default binding component to the four-argument form. attachToRoot decides whether
   * the inflated tree is added to root or only takes its layout parameters.
   */
  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatReportBinding>inflateInternal(inflater, R.layout.activity_chat_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityChatReportBinding>inflateInternal(inflater, R.layout.activity_chat_report, null, false, component);
  }

  public static ActivityChatReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a tree already inflated from this layout, cast to this type.
    return (ActivityChatReportBinding)bind(component, view, R.layout.activity_chat_report);
  }
}
