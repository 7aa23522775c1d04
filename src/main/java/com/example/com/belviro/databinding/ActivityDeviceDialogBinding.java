/*
 * Holds typed references to the views of the activity_device_dialog layout, plus three bindable
 * values that drive what those views show: a MonitorDeviceAddParam and two Booleans. The static
 * inflate and bind methods build or attach an instance through ViewDataBinding, which creates the
 * concrete subclass. Callers then push data through the abstract setters and read it back through
 * the getters. The stored values change only inside subclass setters, so each getter returns
 * whatever was last set, or null before any call.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.news.entity.MonitorDeviceAddParam;
import com.belviro.collect_library.widget.ScrollEditText;

/**
 * Abstract, so the setters and the rebinding logic live in a subclass; every view field is final
 * and assigned once in the constructor.
 */
public abstract class ActivityDeviceDialogBinding extends ViewDataBinding {
  /**
   * etName and etNameW both receive the param's name text when bindings run; etNumber and
   * etNumberW below both receive its code.
   */
  @NonNull
  public final ScrollEditText etName;

  @NonNull
  public final ScrollEditText etNameW;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView etNumberKey;

  @NonNull
  public final TextView etNumberKeyW;

  @NonNull
  public final EditText etNumberW;

  @NonNull
  public final EditText flowValue;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llShopW;

  /**
   * Its visibility follows isShowWarning: VISIBLE when true, GONE when false or null.
   */
  @NonNull
  public final LinearLayout llUUID;

  /**
   * Filled through VMBindAdapter.loadRvImage with the param's image list and the unboxed upload
   * flag.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Null until setMonitorDeviceAddParam runs; the subclass observes this object, so property
   * changes on it also trigger a rebind.
   */
  @Bindable
  protected MonitorDeviceAddParam mMonitorDeviceAddParam;

  /**
   * Kept as a boxed Boolean, so null is allowed; it is unboxed to false when bindings run, as is
   * the warning flag below.
   */
  @Bindable
  protected Boolean mIsUploading;

  @Bindable
  protected Boolean mIsShowWarning;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout sceneLayout;

  @NonNull
  public final ConstraintLayout sceneLayoutTitle;

  @NonNull
  public final AppCompatTextView sceneTitle;

  @NonNull
  public final AppCompatTextView sceneTitleW;

  @NonNull
  public final TextView tvNextOutDoor;

  @NonNull
  public final TextView tvNextOutDoorW;

  @NonNull
  public final TextView tvScanNumber;

  @NonNull
  public final TextView tvScanNumberW;

  @NonNull
  public final TextView tvScanUUID;

  @NonNull
  public final EditText velocityValue;

  @NonNull
  public final EditText warningValue;

  /**
   * _localFieldCount sizes the table of observed objects kept by ViewDataBinding; each view
   * argument arrives already cast by the subclass from its bindings array and is stored unchanged.
   */
  protected ActivityDeviceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollEditText etName, ScrollEditText etNameW, EditText etNumber, TextView etNumberKey,
      TextView etNumberKeyW, EditText etNumberW, EditText flowValue, LinearLayout llShop,
      LinearLayout llShopW, LinearLayout llUUID, RecyclerView mRecyclerView,
      ConstraintLayout mainLayout, ConstraintLayout sceneLayout, ConstraintLayout sceneLayoutTitle,
      AppCompatTextView sceneTitle, AppCompatTextView sceneTitleW, TextView tvNextOutDoor,
      TextView tvNextOutDoorW, TextView tvScanNumber, TextView tvScanNumberW, TextView tvScanUUID,
      EditText velocityValue, EditText warningValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNameW = etNameW;
    this.etNumber = etNumber;
    this.etNumberKey = etNumberKey;
    this.etNumberKeyW = etNumberKeyW;
    this.etNumberW = etNumberW;
    this.flowValue = flowValue;
    this.llShop = llShop;
    this.llShopW = llShopW;
    this.llUUID = llUUID;
    this.mRecyclerView = mRecyclerView;
    this.mainLayout = mainLayout;
    this.sceneLayout = sceneLayout;
    this.sceneLayoutTitle = sceneLayoutTitle;
    this.sceneTitle = sceneTitle;
    this.sceneTitleW = sceneTitleW;
    this.tvNextOutDoor = tvNextOutDoor;
    this.tvNextOutDoorW = tvNextOutDoorW;
    this.tvScanNumber = tvScanNumber;
    this.tvScanNumberW = tvScanNumberW;
    this.tvScanUUID = tvScanUUID;
    this.velocityValue = velocityValue;
    this.warningValue = warningValue;
  }

  public abstract void setMonitorDeviceAddParam(@Nullable MonitorDeviceAddParam monitorDeviceAddParam);

  @Nullable
  public MonitorDeviceAddParam getMonitorDeviceAddParam() {
    return mMonitorDeviceAddParam;
  }

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setIsShowWarning(@Nullable Boolean isShowWarning);

  @Nullable
  public Boolean getIsShowWarning() {
    return mIsShowWarning;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate,
   * so with a null root the view is left unattached.
   */
  @NonNull
  public static ActivityDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding object created for its
    // root view.
    return ViewDataBinding.<ActivityDeviceDialogBinding>inflateInternal(inflater, R.layout.activity_device_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and false.
   */
  @NonNull
  public static ActivityDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDialogBinding>inflateInternal(inflater, R.layout.activity_device_dialog, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_device_dialog, using the default
   * component.
   */
  @NonNull
  public static ActivityDeviceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this type.
    return (ActivityDeviceDialogBinding)bind(component, view, R.layout.activity_device_dialog);
  }
}
