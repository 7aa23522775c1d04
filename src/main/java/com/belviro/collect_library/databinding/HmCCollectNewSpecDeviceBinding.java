/*
 * Declares the typed binding for the hm_c_collect_new_spec_device layout. It holds final fields
 * for views from that layout, and three bindable variables that the layout's expressions can read:
 * a UserClickLisenter, a nullable sameAsUser flag and a SpecialTypeVo. The static inflate and bind
 * factories are the entry points. Each resolves a binding component, falling back to
 * DataBindingUtil's default, and hands the layout to ViewDataBinding, which builds the concrete
 * subclass and passes the looked-up views into the protected constructor. The getters return the
 * protected fields as they stand, and a concrete subclass implements the abstract setters that
 * fill them.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.SpecialTypeVo;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

/**
 * Abstract, so instances come only from the static factories or a subclass; every view field is
 * final and fixed for the life of the binding.
 */
public abstract class HmCCollectNewSpecDeviceBinding extends ViewDataBinding {
  /**
   * The fields down to varietiesTip hold views taken from the inflated layout. Their declared
   * types (ImageView, CheckBox, TextView, LinearLayout, NestedScrollView, HmCValueInput,
   * HmCValueText) are the types the constructor requires.
   */
  public final HmCValueInput InspectionAgency;

  public final ImageView MaintenanceTip;

  public final ImageView categoryTip;

  public final CheckBox checkUnit;

  public final ImageView codeTip;

  public final ImageView constructionUnitTip;

  public final ImageView contactNumberTip;

  public final HmCValueText dateOfUse;

  public final ImageView designUnitTip;

  public final HmCValueText deviceType;

  public final HmCValueText deviceUse;

  public final HmCValueText deviceUseYear;

  public final ImageView fixedLineTelephoneTip;

  public final ImageView inspectionOrganizationTip;

  public final LinearLayout llBase;

  public final TextView mPhones;

  public final ImageView manufacturerTip;

  public final ImageView mobilePhoneTip;

  public final ImageView modelTip;

  public final NestedScrollView nestedSV;

  public final HmCValueText nextDate;

  public final ImageView postalCodeTip;

  public final ImageView productTip;

  public final HmCValueInput propertyCreditCode;

  public final HmCValueText propertyCreditCodeText;

  public final ImageView propertyCreditCodeTip;

  public final HmCValueText propertyRightOrgTelephoneText;

  public final HmCValueInput propertyRightUnit;

  public final HmCValueText propertyRightUnitText;

  public final ImageView propertyRightUnitTip;

  public final ImageView registerAuthorityTip;

  public final ImageView registerCertificateNoTip;

  public final HmCValueInput registrationNumber;

  public final HmCValueInput securityAdminName;

  public final ImageView securityAdministratorTip;

  public final ImageView testOrganizationTip;

  public final TextView tvComplete;

  public final TextView tvFTitle;

  public final ImageView unitNoTip;

  public final HmCValueInput unitNumber;

  public final HmCValueInput useCreditCode;

  public final ImageView useCreditCodeTip;

  public final HmCValueInput useOrgAddress;

  public final HmCValueInput useOrgMobilePhone;

  public final ImageView varietiesTip;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * Boxed Boolean, so it can be null as well as true or false; unboxing it directly would throw on
   * null.
   */
  @Bindable
  protected Boolean mSameAsUser;

  @Bindable
  protected SpecialTypeVo mSpecialTypeVo;

  /**
   * Receives views already resolved by the concrete subclass, in exactly the declared parameter
   * order, and stores them. _localFieldCount tells ViewDataBinding how many observable slots to
   * allocate. Many parameters share a type, such as the many ImageViews, so swapped arguments
   * would still compile but wire the wrong view to a field.
   */
  protected HmCCollectNewSpecDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HmCValueInput InspectionAgency, ImageView MaintenanceTip,
      ImageView categoryTip, CheckBox checkUnit, ImageView codeTip, ImageView constructionUnitTip,
      ImageView contactNumberTip, HmCValueText dateOfUse, ImageView designUnitTip,
      HmCValueText deviceType, HmCValueText deviceUse, HmCValueText deviceUseYear,
      ImageView fixedLineTelephoneTip, ImageView inspectionOrganizationTip, LinearLayout llBase,
      TextView mPhones, ImageView manufacturerTip, ImageView mobilePhoneTip, ImageView modelTip,
      NestedScrollView nestedSV, HmCValueText nextDate, ImageView postalCodeTip,
      ImageView productTip, HmCValueInput propertyCreditCode, HmCValueText propertyCreditCodeText,
      ImageView propertyCreditCodeTip, HmCValueText propertyRightOrgTelephoneText,
      HmCValueInput propertyRightUnit, HmCValueText propertyRightUnitText,
      ImageView propertyRightUnitTip, ImageView registerAuthorityTip,
      ImageView registerCertificateNoTip, HmCValueInput registrationNumber,
      HmCValueInput securityAdminName, ImageView securityAdministratorTip,
      ImageView testOrganizationTip, TextView tvComplete, TextView tvFTitle, ImageView unitNoTip,
      HmCValueInput unitNumber, HmCValueInput useCreditCode, ImageView useCreditCodeTip,
      HmCValueInput useOrgAddress, HmCValueInput useOrgMobilePhone, ImageView varietiesTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.InspectionAgency = InspectionAgency;
    this.MaintenanceTip = MaintenanceTip;
    this.categoryTip = categoryTip;
    this.checkUnit = checkUnit;
    this.codeTip = codeTip;
    this.constructionUnitTip = constructionUnitTip;
    this.contactNumberTip = contactNumberTip;
    this.dateOfUse = dateOfUse;
    this.designUnitTip = designUnitTip;
    this.deviceType = deviceType;
    this.deviceUse = deviceUse;
    this.deviceUseYear = deviceUseYear;
    this.fixedLineTelephoneTip = fixedLineTelephoneTip;
    this.inspectionOrganizationTip = inspectionOrganizationTip;
    this.llBase = llBase;
    this.mPhones = mPhones;
    this.manufacturerTip = manufacturerTip;
    this.mobilePhoneTip = mobilePhoneTip;
    this.modelTip = modelTip;
    this.nestedSV = nestedSV;
    this.nextDate = nextDate;
    this.postalCodeTip = postalCodeTip;
    this.productTip = productTip;
    this.propertyCreditCode = propertyCreditCode;
    this.propertyCreditCodeText = propertyCreditCodeText;
    this.propertyCreditCodeTip = propertyCreditCodeTip;
    this.propertyRightOrgTelephoneText = propertyRightOrgTelephoneText;
    this.propertyRightUnit = propertyRightUnit;
    this.propertyRightUnitText = propertyRightUnitText;
    this.propertyRightUnitTip = propertyRightUnitTip;
    this.registerAuthorityTip = registerAuthorityTip;
    this.registerCertificateNoTip = registerCertificateNoTip;
    this.registrationNumber = registrationNumber;
    this.securityAdminName = securityAdminName;
    this.securityAdministratorTip = securityAdministratorTip;
    this.testOrganizationTip = testOrganizationTip;
    this.tvComplete = tvComplete;
    this.tvFTitle = tvFTitle;
    this.unitNoTip = unitNoTip;
    this.unitNumber = unitNumber;
    this.useCreditCode = useCreditCode;
    this.useCreditCodeTip = useCreditCodeTip;
    this.useOrgAddress = useOrgAddress;
    this.useOrgMobilePhone = useOrgMobilePhone;
    this.varietiesTip = varietiesTip;
  }

  /**
   * Each getter returns its field unchanged, which stays null until a subclass assigns it.
   */
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  public Boolean getSameAsUser() {
    return mSameAsUser;
  }

  public SpecialTypeVo getSpecialTypeVo() {
    return mSpecialTypeVo;
  }

  /**
   * Implemented by the concrete binding class; each setter accepts null.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  public abstract void setSameAsUser(@Nullable Boolean sameAsUser);

  public abstract void setSpecialTypeVo(@Nullable SpecialTypeVo specialTypeVo);

  /**
   * Uses the default binding component. With attachToRoot true, LayoutInflater adds the inflated
   * view to root; root may be null.
   */
  @NonNull
  public static HmCCollectNewSpecDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout, the parent, the attach flag and an explicit, possibly null, component to
   * ViewDataBinding.inflateInternal, which inflates the tree and returns the matching binding.
   */
  @NonNull
  @Deprecated
  public static HmCCollectNewSpecDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCCollectNewSpecDeviceBinding>inflateInternal(inflater, R.layout.hm_c_collect_new_spec_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout params from
   * a parent.
   */
  @NonNull
  public static HmCCollectNewSpecDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCCollectNewSpecDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCCollectNewSpecDeviceBinding>inflateInternal(inflater, R.layout.hm_c_collect_new_spec_device, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static HmCCollectNewSpecDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCCollectNewSpecDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, while the object itself is the concrete subclass.
    return (HmCCollectNewSpecDeviceBinding)bind(component, view, R.layout.hm_c_collect_new_spec_device);
  }
}
