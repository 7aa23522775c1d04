/*
 * Holds typed references to the views of the device-add layout, plus a bindable cameraType value,
 * and provides the static factories that build the binding. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.hm_c_activity_device_add. The overloads without a component
 * argument fill in DataBindingUtil's default component. A concrete subclass must call the
 * protected constructor with every view and implement setCameraType.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.belviro.collect_library.widget.ScrollEditText;

public abstract class HmCActivityDeviceAddBinding extends ViewDataBinding {
  /**
   * The view fields below are public and final: the constructor sets each one once from the
   * matching argument, and callers read them directly.
   */
  public final ScrollEditText etName;

  public final EditText etNumber;

  public final TextView etNumberKey;

  public final EditText etUUID;

  public final ConstraintLayout ivSelLayout;

  public final ImageView ivSelectRight;

  public final TextView ivSelectTip;

  public final TextView ivSelectnode;

  public final LinearLayout llAddDevice;

  public final LinearLayout llContent;

  public final LinearLayout llGbContent;

  public final LinearLayout llShop;

  public final LinearLayout llUUID;

  public final TextView mAddType;

  public final TextView mAgreement;

  public final ConstraintLayout mClAuto;

  public final LinearLayout mClManual;

  public final TextView mDsKey;

  public final EditText mDsValue;

  public final TextView mGcKey;

  public final EditText mGcValue;

  public final RadioButton mRbAuto;

  public final RadioButton mRbGb;

  public final RadioButton mRbManual;

  public final RadioButton mRbRt;

  public final RadioGroup mRg;

  public final RadioGroup mRgTop;

  public final RelativeLayout mRoot;

  public final TextView mSaKey;

  public final EditText mSaValue;

  public final ConstraintLayout sceneLayout;

  public final AppCompatTextView sceneName;

  public final AppCompatTextView sceneTitle;

  public final TextView tvAddress;

  public final TextView tvComplete;

  public final TextView tvCopy;

  public final TextView tvCopyHint;

  public final TextView tvDeviceAddress;

  public final TextView tvGbCodeKey;

  public final TextView tvGbCodeValue;

  public final TextView tvGbComplete;

  public final TextView tvGbCopy;

  public final TextView tvGbHint;

  public final TextView tvNextOutDoor;

  public final TextView tvSIPCopy;

  public final TextView tvSIPKey;

  public final TextView tvSIPValue;

  public final TextView tvScanNumber;

  public final TextView tvScanUUID;

  public final TextView tvSerialNumber;

  public final TextView tvTitle;

  @Bindable
  protected Integer mCameraType;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observable slots the subclass may
   * register; every other argument is stored in the field of the same name.
   */
  protected HmCActivityDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollEditText etName, EditText etNumber, TextView etNumberKey, EditText etUUID,
      ConstraintLayout ivSelLayout, ImageView ivSelectRight, TextView ivSelectTip,
      TextView ivSelectnode, LinearLayout llAddDevice, LinearLayout llContent,
      LinearLayout llGbContent, LinearLayout llShop, LinearLayout llUUID, TextView mAddType,
      TextView mAgreement, ConstraintLayout mClAuto, LinearLayout mClManual, TextView mDsKey,
      EditText mDsValue, TextView mGcKey, EditText mGcValue, RadioButton mRbAuto, RadioButton mRbGb,
      RadioButton mRbManual, RadioButton mRbRt, RadioGroup mRg, RadioGroup mRgTop,
      RelativeLayout mRoot, TextView mSaKey, EditText mSaValue, ConstraintLayout sceneLayout,
      AppCompatTextView sceneName, AppCompatTextView sceneTitle, TextView tvAddress,
      TextView tvComplete, TextView tvCopy, TextView tvCopyHint, TextView tvDeviceAddress,
      TextView tvGbCodeKey, TextView tvGbCodeValue, TextView tvGbComplete, TextView tvGbCopy,
      TextView tvGbHint, TextView tvNextOutDoor, TextView tvSIPCopy, TextView tvSIPKey,
      TextView tvSIPValue, TextView tvScanNumber, TextView tvScanUUID, TextView tvSerialNumber,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNumber = etNumber;
    this.etNumberKey = etNumberKey;
    this.etUUID = etUUID;
    this.ivSelLayout = ivSelLayout;
    this.ivSelectRight = ivSelectRight;
    this.ivSelectTip = ivSelectTip;
    this.ivSelectnode = ivSelectnode;
    this.llAddDevice = llAddDevice;
    this.llContent = llContent;
    this.llGbContent = llGbContent;
    this.llShop = llShop;
    this.llUUID = llUUID;
    this.mAddType = mAddType;
    this.mAgreement = mAgreement;
    this.mClAuto = mClAuto;
    this.mClManual = mClManual;
    this.mDsKey = mDsKey;
    this.mDsValue = mDsValue;
    this.mGcKey = mGcKey;
    this.mGcValue = mGcValue;
    this.mRbAuto = mRbAuto;
    this.mRbGb = mRbGb;
    this.mRbManual = mRbManual;
    this.mRbRt = mRbRt;
    this.mRg = mRg;
    this.mRgTop = mRgTop;
    this.mRoot = mRoot;
    this.mSaKey = mSaKey;
    this.mSaValue = mSaValue;
    this.sceneLayout = sceneLayout;
    this.sceneName = sceneName;
    this.sceneTitle = sceneTitle;
    this.tvAddress = tvAddress;
    this.tvComplete = tvComplete;
    this.tvCopy = tvCopy;
    this.tvCopyHint = tvCopyHint;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvGbCodeKey = tvGbCodeKey;
    this.tvGbCodeValue = tvGbCodeValue;
    this.tvGbComplete = tvGbComplete;
    this.tvGbCopy = tvGbCopy;
    this.tvGbHint = tvGbHint;
    this.tvNextOutDoor = tvNextOutDoor;
    this.tvSIPCopy = tvSIPCopy;
    this.tvSIPKey = tvSIPKey;
    this.tvSIPValue = tvSIPValue;
    this.tvScanNumber = tvScanNumber;
    this.tvScanUUID = tvScanUUID;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract, so the subclass decides how a new value is stored and pushed to the views.
   */
  public abstract void setCameraType(Integer cameraType);

  /**
   * Returns the stored value unchanged, so a null result means no camera type has been set, which
   * is distinct from 0.
   */
  public Integer getCameraType() {
    return mCameraType;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false, root only
   * supplies layout parameters for the layout's top view.
   */
  public static HmCActivityDeviceAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as a plain Object; the non-deprecated
   * overloads pass the default component here.
   */
  @Deprecated
  public static HmCActivityDeviceAddBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HmCActivityDeviceAddBinding>inflateInternal(inflater, R.layout.hm_c_activity_device_add, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's top view gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  public static HmCActivityDeviceAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityDeviceAddBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HmCActivityDeviceAddBinding>inflateInternal(inflater, R.layout.hm_c_activity_device_add, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from hm_c_activity_device_add instead of inflating a
   * new one.
   */
  public static HmCActivityDeviceAddBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityDeviceAddBinding bind(View view, Object component) {
    // The cast relies on the layout id above, so this binding type is returned only for views from
    // that layout.
    return (HmCActivityDeviceAddBinding)bind(component, view, R.layout.hm_c_activity_device_add);
  }
}
