/*
 * Gives typed access to the views of the layout hm_c_activity_employee_detail and carries one
 * bindable value, an EmployeeInfoParams, that layout expressions can read. Callers obtain an
 * instance through the static inflate or bind methods. These pass a binding component, by default
 * the one from DataBindingUtil.getDefaultComponent(), to ViewDataBinding, which builds the
 * concrete subclass and calls the protected constructor with each view already resolved. After
 * that, the screen's code sets the employee data through setHmEmployeeInfoParams and fills the
 * RecyclerViews and TextViews through the public final fields.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.belviro.collect_library.comm.entity.EmployeeInfoParams;

/**
 * The class is abstract because setHmEmployeeInfoParams has no body here. A concrete subclass must
 * supply it along with the logic that pushes the bound value into the views.
 */
public abstract class HmCActivityEmployeeDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked NonNull, so it is set exactly once in the constructor and
   * is expected to be present for the whole life of the binding. The views are split into
   * sections: base info, health, qualifications, registration, occupation, prevention and others.
   * Each section has a title text and, in several cases, a container or divider View.
   */
  @NonNull
  public final AppCompatTextView baseTitle;

  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView employeeLicenseTitle;

  @NonNull
  public final AppCompatTextView healthLicenseTitle;

  @NonNull
  public final AppCompatTextView healthTitle;

  @NonNull
  public final LinearLayout healthyLayout;

  @NonNull
  public final View hmcBaseView;

  @NonNull
  public final View hmchealthView;

  @NonNull
  public final AppCompatImageView increaseBack;

  /**
   * The line-prefixed View fields sit beside the key/value TextView pairs further down, one per
   * row such as age, phone or nucleic result. They are plain Views, so code can only change their
   * visibility or layout, not their text.
   */
  @NonNull
  public final View lineBaseAge;

  @NonNull
  public final View lineBaseCloud;

  @NonNull
  public final View lineBaseGender;

  @NonNull
  public final View lineBaseName;

  @NonNull
  public final View lineBasePhone;

  @NonNull
  public final View lineEnterpriseName;

  @NonNull
  public final View lineNucleicInoculName;

  @NonNull
  public final View lineNucleicInoculTimeName;

  @NonNull
  public final View lineNucleicManufacturName;

  @NonNull
  public final View lineNucleicResultName;

  @NonNull
  public final View lineNucleicTimeName;

  @NonNull
  public final View lineQualName;

  @NonNull
  public final View lineQualificationsName;

  @NonNull
  public final View lineRegisterName;

  @NonNull
  public final View lineTermTimeName;

  /**
   * Two image views, increaseBack and mAppCompatIvBack, are exposed separately. Click handling
   * attached to one has no effect on the other.
   */
  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  /**
   * Five RecyclerViews cover the employee, health, other, qualification and register lists. None
   * of them has an adapter or layout manager set here, so the screen's code must attach both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView mEmployeeRecyclerView;

  @NonNull
  public final RecyclerView mHealthRecyclerView;

  @NonNull
  public final RecyclerView mOtherRecyclerView;

  @NonNull
  public final RecyclerView mQualView;

  @NonNull
  public final RecyclerView mRegisterRecyclerView;

  @NonNull
  public final LinearLayout occupationLayout;

  @NonNull
  public final AppCompatTextView occupationTitle;

  @NonNull
  public final View occupationView;

  @NonNull
  public final AppCompatTextView otherTitle;

  @NonNull
  public final AppCompatTextView preventionTitle;

  @NonNull
  public final View preventionView;

  @NonNull
  public final AppCompatTextView qualTitle;

  @NonNull
  public final AppCompatTextView registerTitle;

  /**
   * The TextViews come in Key and Value pairs for the same row, for example tvBaseAgeTitleKey with
   * tvBaseAgeValue. When adding a row, keep the pair and its matching line View in step, because
   * each needs its own field, constructor parameter and assignment.
   */
  @NonNull
  public final TextView tvBaseAgeTitleKey;

  @NonNull
  public final TextView tvBaseAgeValue;

  @NonNull
  public final TextView tvBaseCloudTitleKey;

  @NonNull
  public final TextView tvBaseCloudValue;

  @NonNull
  public final TextView tvBaseGenderTitleKey;

  @NonNull
  public final TextView tvBaseGenderValue;

  @NonNull
  public final TextView tvBaseNameTitleKey;

  @NonNull
  public final TextView tvBaseNameValue;

  @NonNull
  public final TextView tvBasePhoneTitleKey;

  @NonNull
  public final TextView tvBasePhoneValue;

  @NonNull
  public final TextView tvEnterpriseKey;

  @NonNull
  public final TextView tvEnterpriseValue;

  @NonNull
  public final TextView tvNucleicInoculKey;

  @NonNull
  public final TextView tvNucleicInoculTimeKey;

  @NonNull
  public final TextView tvNucleicInoculTimeValue;

  @NonNull
  public final TextView tvNucleicInoculValue;

  @NonNull
  public final TextView tvNucleicManufacturKey;

  @NonNull
  public final TextView tvNucleicManufacturValue;

  @NonNull
  public final TextView tvNucleicResultKey;

  @NonNull
  public final TextView tvNucleicResultValue;

  @NonNull
  public final TextView tvNucleicTimeKey;

  @NonNull
  public final TextView tvNucleicTimeValue;

  @NonNull
  public final TextView tvQualNameKey;

  @NonNull
  public final TextView tvQualNameValue;

  @NonNull
  public final TextView tvQualTimeKey;

  @NonNull
  public final TextView tvQualTimeValue;

  @NonNull
  public final TextView tvRegisterTimeKey;

  @NonNull
  public final TextView tvRegisterTimeValue;

  @NonNull
  public final TextView tvTermTimeKey;

  @NonNull
  public final TextView tvTermTimeValue;

  /**
   * Holds the EmployeeInfoParams last passed to the concrete setHmEmployeeInfoParams. It is null
   * until that call is made, and it can be set back to null, since the setter accepts a Nullable
   * value.
   */
  @Bindable
  protected EmployeeInfoParams mHmEmployeeInfoParams;

  /**
   * The argument order must match the order in which ViewDataBinding supplies the views for this
   * layout. Adding, removing or reordering a parameter without changing that caller would assign
   * views to the wrong fields.
   */
  protected HmCActivityEmployeeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView baseTitle, AppCompatTextView complaintsReportTitle,
      ConstraintLayout constraintLayout, AppCompatTextView employeeLicenseTitle,
      AppCompatTextView healthLicenseTitle, AppCompatTextView healthTitle,
      LinearLayout healthyLayout, View hmcBaseView, View hmchealthView,
      AppCompatImageView increaseBack, View lineBaseAge, View lineBaseCloud, View lineBaseGender,
      View lineBaseName, View lineBasePhone, View lineEnterpriseName, View lineNucleicInoculName,
      View lineNucleicInoculTimeName, View lineNucleicManufacturName, View lineNucleicResultName,
      View lineNucleicTimeName, View lineQualName, View lineQualificationsName,
      View lineRegisterName, View lineTermTimeName, AppCompatImageView mAppCompatIvBack,
      RecyclerView mEmployeeRecyclerView, RecyclerView mHealthRecyclerView,
      RecyclerView mOtherRecyclerView, RecyclerView mQualView, RecyclerView mRegisterRecyclerView,
      LinearLayout occupationLayout, AppCompatTextView occupationTitle, View occupationView,
      AppCompatTextView otherTitle, AppCompatTextView preventionTitle, View preventionView,
      AppCompatTextView qualTitle, AppCompatTextView registerTitle, TextView tvBaseAgeTitleKey,
      TextView tvBaseAgeValue, TextView tvBaseCloudTitleKey, TextView tvBaseCloudValue,
      TextView tvBaseGenderTitleKey, TextView tvBaseGenderValue, TextView tvBaseNameTitleKey,
      TextView tvBaseNameValue, TextView tvBasePhoneTitleKey, TextView tvBasePhoneValue,
      TextView tvEnterpriseKey, TextView tvEnterpriseValue, TextView tvNucleicInoculKey,
      TextView tvNucleicInoculTimeKey, TextView tvNucleicInoculTimeValue,
      TextView tvNucleicInoculValue, TextView tvNucleicManufacturKey,
      TextView tvNucleicManufacturValue, TextView tvNucleicResultKey,
      TextView tvNucleicResultValue, TextView tvNucleicTimeKey, TextView tvNucleicTimeValue,
      TextView tvQualNameKey, TextView tvQualNameValue, TextView tvQualTimeKey,
      TextView tvQualTimeValue, TextView tvRegisterTimeKey, TextView tvRegisterTimeValue,
      TextView tvTermTimeKey, TextView tvTermTimeValue) {
    // The super call comes first, as Java requires. It hands over the binding component, the root
    // view and _localFieldCount, the number of observable local fields the base class tracks for
    // change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.employeeLicenseTitle = employeeLicenseTitle;
    this.healthLicenseTitle = healthLicenseTitle;
    this.healthTitle = healthTitle;
    this.healthyLayout = healthyLayout;
    this.hmcBaseView = hmcBaseView;
    this.hmchealthView = hmchealthView;
    this.increaseBack = increaseBack;
    this.lineBaseAge = lineBaseAge;
    this.lineBaseCloud = lineBaseCloud;
    this.lineBaseGender = lineBaseGender;
    this.lineBaseName = lineBaseName;
    this.lineBasePhone = lineBasePhone;
    this.lineEnterpriseName = lineEnterpriseName;
    this.lineNucleicInoculName = lineNucleicInoculName;
    this.lineNucleicInoculTimeName = lineNucleicInoculTimeName;
    this.lineNucleicManufacturName = lineNucleicManufacturName;
    this.lineNucleicResultName = lineNucleicResultName;
    this.lineNucleicTimeName = lineNucleicTimeName;
    this.lineQualName = lineQualName;
    this.lineQualificationsName = lineQualificationsName;
    this.lineRegisterName = lineRegisterName;
    this.lineTermTimeName = lineTermTimeName;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mEmployeeRecyclerView = mEmployeeRecyclerView;
    this.mHealthRecyclerView = mHealthRecyclerView;
    this.mOtherRecyclerView = mOtherRecyclerView;
    this.mQualView = mQualView;
    this.mRegisterRecyclerView = mRegisterRecyclerView;
    this.occupationLayout = occupationLayout;
    this.occupationTitle = occupationTitle;
    this.occupationView = occupationView;
    this.otherTitle = otherTitle;
    this.preventionTitle = preventionTitle;
    this.preventionView = preventionView;
    this.qualTitle = qualTitle;
    this.registerTitle = registerTitle;
    this.tvBaseAgeTitleKey = tvBaseAgeTitleKey;
    this.tvBaseAgeValue = tvBaseAgeValue;
    this.tvBaseCloudTitleKey = tvBaseCloudTitleKey;
    this.tvBaseCloudValue = tvBaseCloudValue;
    this.tvBaseGenderTitleKey = tvBaseGenderTitleKey;
    this.tvBaseGenderValue = tvBaseGenderValue;
    this.tvBaseNameTitleKey = tvBaseNameTitleKey;
    this.tvBaseNameValue = tvBaseNameValue;
    this.tvBasePhoneTitleKey = tvBasePhoneTitleKey;
    this.tvBasePhoneValue = tvBasePhoneValue;
    this.tvEnterpriseKey = tvEnterpriseKey;
    this.tvEnterpriseValue = tvEnterpriseValue;
    this.tvNucleicInoculKey = tvNucleicInoculKey;
    this.tvNucleicInoculTimeKey = tvNucleicInoculTimeKey;
    this.tvNucleicInoculTimeValue = tvNucleicInoculTimeValue;
    this.tvNucleicInoculValue = tvNucleicInoculValue;
    this.tvNucleicManufacturKey = tvNucleicManufacturKey;
    this.tvNucleicManufacturValue = tvNucleicManufacturValue;
    this.tvNucleicResultKey = tvNucleicResultKey;
    this.tvNucleicResultValue = tvNucleicResultValue;
    this.tvNucleicTimeKey = tvNucleicTimeKey;
    this.tvNucleicTimeValue = tvNucleicTimeValue;
    this.tvQualNameKey = tvQualNameKey;
    this.tvQualNameValue = tvQualNameValue;
    this.tvQualTimeKey = tvQualTimeKey;
    this.tvQualTimeValue = tvQualTimeValue;
    this.tvRegisterTimeKey = tvRegisterTimeKey;
    this.tvRegisterTimeValue = tvRegisterTimeValue;
    this.tvTermTimeKey = tvTermTimeKey;
    this.tvTermTimeValue = tvTermTimeValue;
  }

  /**
   * A concrete subclass implements this. It is expected to store the value in
   * mHmEmployeeInfoParams and schedule a refresh of the views whose layout expressions read it.
   */
  public abstract void setHmEmployeeInfoParams(@Nullable EmployeeInfoParams hmEmployeeInfoParams);

  @Nullable
  public EmployeeInfoParams getHmEmployeeInfoParams() {
    return mHmEmployeeInfoParams;
  }

  @NonNull
  public static HmCActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hm_c_activity_employee_detail and returns it as this
    // binding type. The explicit type argument fixes the result type so no cast is needed here.
    return ViewDataBinding.<HmCActivityEmployeeDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_employee_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false as attachToRoot means the root view gets no layout parameters
    // from a parent. These must come from whatever container it is later added to.
    return ViewDataBinding.<HmCActivityEmployeeDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_employee_detail, null, false, component);
  }

  /**
   * Use this when the layout was already inflated by other means, for example by an activity's
   * setContentView. It connects the existing view tree to a binding, using the default component.
   */
  public static HmCActivityEmployeeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityEmployeeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for R.layout.hm_c_activity_employee_detail,
    // and the cast narrows it to this class. The view passed in should be the root of that layout
    // so that the fields resolve to its children.
    return (HmCActivityEmployeeDetailBinding)bind(component, view, R.layout.hm_c_activity_employee_detail);
  }
}
