/*
 * Declares the view references and bindable variables for the hm_c_collect_header layout, and
 * offers static ways to inflate that layout or bind an existing view to it. The constructor
 * receives each view already located by a concrete subclass and stores it in a public final field,
 * so callers reach the widgets directly (for example the location, address and vegetation inputs,
 * the two evidence radio buttons and the two recycler lists). The bindable variables (flags,
 * request and common parameters, the vegetation entity, a row count) are read through the getters
 * here, while writing them is left to abstract setters that a subclass must implement to store the
 * value and refresh the views. Every inflate and bind path resolves to the same layout id, either
 * with the default binding component or with one passed in.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.CollectRequestParam;
import com.belviro.collect_library.comm.entity.CommonParam;
import com.belviro.collect_library.comm.entity.HmCVegetation;
import com.belviro.collect_library.widget.HmCOptionView;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

/**
 * Abstract, so it cannot be created directly; instances come from the static inflate or bind
 * methods, which hand back a concrete subclass built for the hm_c_collect_header layout.
 */
public abstract class HmCCollectHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HmCOptionView collectTypeOption;

  @NonNull
  public final HmCValueText collectTypeValue;

  @NonNull
  public final HmCValueText dataSources;

  @NonNull
  public final HmCOptionView detailAddressOption;

  @NonNull
  public final HmCValueInput detailAddressValue;

  @NonNull
  public final HmCOptionView economicBusinessType;

  @NonNull
  public final HmCOptionView economicObjectOption;

  @NonNull
  public final HmCValueText economicObjectValue;

  @NonNull
  public final RadioButton evidenceN;

  @NonNull
  public final RadioButton evidenceY;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final HmCOptionView locationOption;

  @NonNull
  public final HmCValueText locationValue;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final HmCValueText mRegionName;

  @NonNull
  public final AppCompatImageView mVegLabelRight;

  @NonNull
  public final HmCValueInput mVgeContacts;

  @NonNull
  public final HmCValueInput mVgeDescribe;

  @NonNull
  public final HmCValueInput mVgeName;

  @NonNull
  public final HmCOptionView mVgeNameTitle;

  @NonNull
  public final HmCValueInput mVgePhone;

  @NonNull
  public final RecyclerView mVgeRecyclerView;

  @NonNull
  public final RecyclerView rvVegTypes;

  @NonNull
  public final TextView tvCheckConnected;

  @NonNull
  public final TextView tvConnectedEco;

  @NonNull
  public final TextView tvEconomicObjectOption;

  @NonNull
  public final TextView tvEconomicObjectOption1;

  @NonNull
  public final TextView tvLocationOption;

  @NonNull
  public final TextView tvReLocate;

  @NonNull
  public final TextView vVegTypes;

  /**
   * These variable fields start as null and are only read in this class; their matching setters
   * are abstract, so any value and any view update comes from the subclass implementation.
   */
  @Bindable
  protected Boolean mSpecDevice;

  @Bindable
  protected Boolean mCheckVegetation;

  @Bindable
  protected Boolean mCheckManageType;

  @Bindable
  protected Boolean mCheckFood;

  @Bindable
  protected Boolean mShowWifi;

  @Bindable
  protected CommonParam mCommonParam;

  @Bindable
  protected CollectRequestParam mCollectRequestParam;

  @Bindable
  protected HmCVegetation mHmVegetation;

  /**
   * Being a primitive int, the row count starts at 0 and its getter can never return null, unlike
   * the Boolean, parameter and entity variables beside it.
   */
  @Bindable
  protected int mMRowCount;

  @Bindable
  protected Boolean mMUpload;

  @Bindable
  protected Boolean mMHasVegLabel;

  /**
   * The subclass must pass the views in exactly this parameter order, because each argument is
   * stored into the field of the same position with no type check beyond the declared parameter
   * types.
   */
  protected HmCCollectHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HmCOptionView collectTypeOption, HmCValueText collectTypeValue,
      HmCValueText dataSources, HmCOptionView detailAddressOption,
      HmCValueInput detailAddressValue, HmCOptionView economicBusinessType,
      HmCOptionView economicObjectOption, HmCValueText economicObjectValue,
      RadioButton evidenceN, RadioButton evidenceY, LinearLayout layoutParent,
      HmCOptionView locationOption, HmCValueText locationValue, RadioGroup mRadioGroup,
      HmCValueText mRegionName, AppCompatImageView mVegLabelRight, HmCValueInput mVgeContacts,
      HmCValueInput mVgeDescribe, HmCValueInput mVgeName, HmCOptionView mVgeNameTitle,
      HmCValueInput mVgePhone, RecyclerView mVgeRecyclerView, RecyclerView rvVegTypes,
      TextView tvCheckConnected, TextView tvConnectedEco, TextView tvEconomicObjectOption,
      TextView tvEconomicObjectOption1, TextView tvLocationOption, TextView tvReLocate,
      TextView vVegTypes) {
    // The local field count passed up sizes how many observable variables the base binding can
    // track for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectTypeOption = collectTypeOption;
    this.collectTypeValue = collectTypeValue;
    this.dataSources = dataSources;
    this.detailAddressOption = detailAddressOption;
    this.detailAddressValue = detailAddressValue;
    this.economicBusinessType = economicBusinessType;
    this.economicObjectOption = economicObjectOption;
    this.economicObjectValue = economicObjectValue;
    this.evidenceN = evidenceN;
    this.evidenceY = evidenceY;
    this.layoutParent = layoutParent;
    this.locationOption = locationOption;
    this.locationValue = locationValue;
    this.mRadioGroup = mRadioGroup;
    this.mRegionName = mRegionName;
    this.mVegLabelRight = mVegLabelRight;
    this.mVgeContacts = mVgeContacts;
    this.mVgeDescribe = mVgeDescribe;
    this.mVgeName = mVgeName;
    this.mVgeNameTitle = mVgeNameTitle;
    this.mVgePhone = mVgePhone;
    this.mVgeRecyclerView = mVgeRecyclerView;
    this.rvVegTypes = rvVegTypes;
    this.tvCheckConnected = tvCheckConnected;
    this.tvConnectedEco = tvConnectedEco;
    this.tvEconomicObjectOption = tvEconomicObjectOption;
    this.tvEconomicObjectOption1 = tvEconomicObjectOption1;
    this.tvLocationOption = tvLocationOption;
    this.tvReLocate = tvReLocate;
    this.vVegTypes = vVegTypes;
  }

  /**
   * Setters for the bindable variables are abstract so the subclass can set its own dirty bits and
   * request a rebind; the getters simply return the last stored value.
   */
  public abstract void setSpecDevice(@Nullable Boolean specDevice);

  @Nullable
  public Boolean getSpecDevice() {
    return mSpecDevice;
  }

  public abstract void setCheckVegetation(@Nullable Boolean checkVegetation);

  @Nullable
  public Boolean getCheckVegetation() {
    return mCheckVegetation;
  }

  public abstract void setCheckManageType(@Nullable Boolean checkManageType);

  @Nullable
  public Boolean getCheckManageType() {
    return mCheckManageType;
  }

  public abstract void setCheckFood(@Nullable Boolean checkFood);

  @Nullable
  public Boolean getCheckFood() {
    return mCheckFood;
  }

  public abstract void setShowWifi(@Nullable Boolean showWifi);

  @Nullable
  public Boolean getShowWifi() {
    return mShowWifi;
  }

  public abstract void setCommonParam(@Nullable CommonParam commonParam);

  @Nullable
  public CommonParam getCommonParam() {
    return mCommonParam;
  }

  public abstract void setCollectRequestParam(@Nullable CollectRequestParam collectRequestParam);

  @Nullable
  public CollectRequestParam getCollectRequestParam() {
    return mCollectRequestParam;
  }

  public abstract void setHmVegetation(@Nullable HmCVegetation hmVegetation);

  @Nullable
  public HmCVegetation getHmVegetation() {
    return mHmVegetation;
  }

  public abstract void setMRowCount(int mRowCount);

  public int getMRowCount() {
    return mMRowCount;
  }

  public abstract void setMUpload(@Nullable Boolean mUpload);

  @Nullable
  public Boolean getMUpload() {
    return mMUpload;
  }

  public abstract void setMHasVegLabel(@Nullable Boolean mHasVegLabel);

  @Nullable
  public Boolean getMHasVegLabel() {
    return mMHasVegLabel;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, so callers who never configured one
   * still get a working binding.
   */
  @NonNull
  public static HmCCollectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCCollectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates hm_c_collect_header; when attachToRoot is false and root is non-null, the root is
    // only used to build layout params for the new view tree.
    return ViewDataBinding.<HmCCollectHeaderBinding>inflateInternal(inflater, R.layout.hm_c_collect_header, root, attachToRoot, component);
  }

  @NonNull
  public static HmCCollectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root view gets no layout params from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCCollectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned binding's root view is detached
    // and must be added to a parent by the caller.
    return ViewDataBinding.<HmCCollectHeaderBinding>inflateInternal(inflater, R.layout.hm_c_collect_header, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, again using the default
   * component.
   */
  public static HmCCollectHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCCollectHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the hm_c_collect_header layout id and casts the result to
    // this type.
    return (HmCCollectHeaderBinding)bind(component, view, R.layout.hm_c_collect_header);
  }
}
