/*
 * Holds typed references to the views of the hm_c_activity_cr layout, plus five bindable variables
 * (a row count, a complaint record, an image list and two Boolean flags) for layout expressions to
 * read. Callers get an instance from one of the static inflate or bind methods. Each of these
 * passes the R.layout.hm_c_activity_cr id to ViewDataBinding, which builds the concrete subclass.
 * Variables are then pushed in through the abstract setters, which that subclass implements. The
 * getters only read back the protected fields those setters write.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCInitImageList;
import com.belviro.collect_library.comm.entity.HmCRelatedComplaints;

/**
 * Abstract because the variable setters have no body here, so only a subclass that implements all
 * five can be instantiated.
 */
public abstract class HmCActivityCrBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a reference stays
   * the same for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView bReportedTv;

  @NonNull
  public final AppCompatTextView complainantsEdInfo;

  @NonNull
  public final AppCompatTextView complainantsTv;

  @NonNull
  public final AppCompatTextView complainantsTvTitle;

  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView contactInformation;

  @NonNull
  public final AppCompatEditText contactInformationEt;

  /**
   * A RecyclerView's adapter and layout manager are not set by this class, so callers must attach
   * them before rows appear.
   */
  @NonNull
  public final RecyclerView mAbnormalRv;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final TextView mAsAddressKey;

  @NonNull
  public final AppCompatTextView mAsAddressStar;

  @NonNull
  public final TextView mAsAddressValue;

  @NonNull
  public final ConstraintLayout mCLcation;

  @NonNull
  public final ConstraintLayout mCWeb;

  @NonNull
  public final TextView mReLocate;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final AppCompatTextView mWebStar;

  @NonNull
  public final AppCompatButton relatedSubmitBtn;

  @NonNull
  public final AppCompatTextView reportCertificate1;

  @NonNull
  public final AppCompatTextView reportCertificateR;

  @NonNull
  public final AppCompatTextView reportCertificateT;

  @NonNull
  public final AppCompatTextView reportCertificateTv;

  @NonNull
  public final AppCompatTextView reportContactInformation;

  @NonNull
  public final AppCompatTextView reportContactInformationDisplay;

  @NonNull
  public final AppCompatEditText reportContentInput;

  @NonNull
  public final AppCompatTextView reportContentTv;

  @NonNull
  public final AppCompatTextView reportCreditCodeDisplay;

  @NonNull
  public final AppCompatTextView reportLegalPerson;

  @NonNull
  public final AppCompatTextView reportLegalPersonDisplay;

  @NonNull
  public final AppCompatTextView reportResidence;

  @NonNull
  public final AppCompatTextView reportResidenceDisplay;

  @NonNull
  public final AppCompatTextView reportSocialCreditCode;

  @NonNull
  public final ConstraintLayout reportedLayout;

  @NonNull
  public final AppCompatTextView reportedSelectType;

  @NonNull
  public final AppCompatTextView reportedTypeTv;

  @NonNull
  public final AppCompatTextView upFileTv;

  /**
   * The ten plain View fields, view through view9, are typed only as View, so any widget-specific
   * call needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final AppCompatTextView wbTitleTv;

  @NonNull
  public final AppCompatEditText webAddressObtain;

  /**
   * An int field, so getRowCount returns 0 until setRowCount has stored a value.
   */
  @Bindable
  protected int mRowCount;

  @Bindable
  protected HmCRelatedComplaints mRelatedComplaints;

  @Bindable
  protected HmCInitImageList mInitImageList;

  /**
   * Boxed Boolean rather than boolean, so null, meaning never set or cleared, is a distinct state
   * from false.
   */
  @Bindable
  protected Boolean mMIsEnabled;

  /**
   * Also a boxed Boolean, so null is a distinct state from false here as well.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * The long view list is filled in declaration order by whatever builds the subclass, so adding a
   * field means adding a parameter and an assignment in step.
   */
  protected HmCActivityCrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bReportedTv, AppCompatTextView complainantsEdInfo,
      AppCompatTextView complainantsTv, AppCompatTextView complainantsTvTitle,
      AppCompatTextView complaintsReportTitle, ConstraintLayout constraintLayout,
      AppCompatTextView contactInformation, AppCompatEditText contactInformationEt,
      RecyclerView mAbnormalRv, AppCompatImageView mAppCompatIvBack, TextView mAsAddressKey,
      AppCompatTextView mAsAddressStar, TextView mAsAddressValue, ConstraintLayout mCLcation,
      ConstraintLayout mCWeb, TextView mReLocate, NestedScrollView mScrollView,
      AppCompatTextView mWebStar, AppCompatButton relatedSubmitBtn,
      AppCompatTextView reportCertificate1, AppCompatTextView reportCertificateR,
      AppCompatTextView reportCertificateT, AppCompatTextView reportCertificateTv,
      AppCompatTextView reportContactInformation,
      AppCompatTextView reportContactInformationDisplay, AppCompatEditText reportContentInput,
      AppCompatTextView reportContentTv, AppCompatTextView reportCreditCodeDisplay,
      AppCompatTextView reportLegalPerson, AppCompatTextView reportLegalPersonDisplay,
      AppCompatTextView reportResidence, AppCompatTextView reportResidenceDisplay,
      AppCompatTextView reportSocialCreditCode, ConstraintLayout reportedLayout,
      AppCompatTextView reportedSelectType, AppCompatTextView reportedTypeTv,
      AppCompatTextView upFileTv, View view, View view1, View view2, View view3, View view4,
      View view5, View view6, View view7, View view8, View view9, AppCompatTextView wbTitleTv,
      AppCompatEditText webAddressObtain) {
    // _localFieldCount is passed on so ViewDataBinding knows how many observable local fields to
    // track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bReportedTv = bReportedTv;
    this.complainantsEdInfo = complainantsEdInfo;
    this.complainantsTv = complainantsTv;
    this.complainantsTvTitle = complainantsTvTitle;
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.contactInformation = contactInformation;
    this.contactInformationEt = contactInformationEt;
    this.mAbnormalRv = mAbnormalRv;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAsAddressKey = mAsAddressKey;
    this.mAsAddressStar = mAsAddressStar;
    this.mAsAddressValue = mAsAddressValue;
    this.mCLcation = mCLcation;
    this.mCWeb = mCWeb;
    this.mReLocate = mReLocate;
    this.mScrollView = mScrollView;
    this.mWebStar = mWebStar;
    this.relatedSubmitBtn = relatedSubmitBtn;
    this.reportCertificate1 = reportCertificate1;
    this.reportCertificateR = reportCertificateR;
    this.reportCertificateT = reportCertificateT;
    this.reportCertificateTv = reportCertificateTv;
    this.reportContactInformation = reportContactInformation;
    this.reportContactInformationDisplay = reportContactInformationDisplay;
    this.reportContentInput = reportContentInput;
    this.reportContentTv = reportContentTv;
    this.reportCreditCodeDisplay = reportCreditCodeDisplay;
    this.reportLegalPerson = reportLegalPerson;
    this.reportLegalPersonDisplay = reportLegalPersonDisplay;
    this.reportResidence = reportResidence;
    this.reportResidenceDisplay = reportResidenceDisplay;
    this.reportSocialCreditCode = reportSocialCreditCode;
    this.reportedLayout = reportedLayout;
    this.reportedSelectType = reportedSelectType;
    this.reportedTypeTv = reportedTypeTv;
    this.upFileTv = upFileTv;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.wbTitleTv = wbTitleTv;
    this.webAddressObtain = webAddressObtain;
  }

  /**
   * Declared without a body, so how the value is stored and when the views refresh depends
   * entirely on the subclass.
   */
  public abstract void setRowCount(int rowCount);

  /**
   * Returns the stored field directly, so it reflects a value only if the subclass's setRowCount
   * writes mRowCount.
   */
  public int getRowCount() {
    return mRowCount;
  }

  /**
   * Accepts null, which is how a caller clears the complaint record from the layout.
   */
  public abstract void setRelatedComplaints(@Nullable HmCRelatedComplaints relatedComplaints);

  @Nullable
  public HmCRelatedComplaints getRelatedComplaints() {
    return mRelatedComplaints;
  }

  /**
   * Accepts null, so the image list can be cleared as well as replaced.
   */
  public abstract void setInitImageList(@Nullable HmCInitImageList initImageList);

  @Nullable
  public HmCInitImageList getInitImageList() {
    return mInitImageList;
  }

  /**
   * The extra M in the name mirrors the mMIsEnabled field, whose declared variable is mIsEnabled.
   */
  public abstract void setMIsEnabled(@Nullable Boolean mIsEnabled);

  @Nullable
  public Boolean getMIsEnabled() {
    return mMIsEnabled;
  }

  /**
   * Takes a nullable Boolean, so callers can pass null to leave the flag unset.
   */
  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  /**
   * Uses the process-wide default binding component, so with none registered this behaves like the
   * deprecated overload called with null.
   */
  @NonNull
  public static HmCActivityCrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload rather than calling inflateInternal itself, so both
    // entry points share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.hm_c_activity_cr, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HmCActivityCrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters for the layout's top element.
    return ViewDataBinding.<HmCActivityCrBinding>inflateInternal(inflater, R.layout.hm_c_activity_cr, root, attachToRoot, component);
  }

  /**
   * Single-argument form for callers that have no parent at hand, such as an activity that passes
   * the root view to setContentView.
   */
  @NonNull
  public static HmCActivityCrBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, so the parent is null
    // and the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.hm_c_activity_cr, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static HmCActivityCrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout_ attributes on the layout's top element are not
    // resolved against any container.
    return ViewDataBinding.<HmCActivityCrBinding>inflateInternal(inflater, R.layout.hm_c_activity_cr, null, false, component);
  }

  /**
   * The view passed in must be the top view of an already inflated hm_c_activity_cr layout. A
   * binding is found or created for it, rather than inflating anything new.
   */
  public static HmCActivityCrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HmCActivityCrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is safe only because the layout id given here selects this binding type; a view
    // from another layout would fail in bind before this point.
    return (HmCActivityCrBinding)bind(component, view, R.layout.hm_c_activity_cr);
  }
}
