/*
 * Gives typed access to the views of the activity_store_detail layout and holds four bindable
 * variables: a device-list object, a request-error flag, a share flag and a View. A subclass
 * resolves the views, passes them to the protected constructor and implements the abstract
 * setters. The getters here only return the stored values. The static inflate and bind factories
 * create the binding from the layout or attach it to an existing view. They use the default
 * binding component unless one is given.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.bean.IOTListDto;

public abstract class ActivityStoreDetailBinding extends ViewDataBinding {
  /**
   * Despite the iv prefix, only ivBack is an ImageView. The other iv fields are TextViews,
   * ConstraintLayouts or plain Views, so check the declared type before casting or styling.
   */
  @NonNull
  public final TextView ivAddPeople;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivDevice;

  @NonNull
  public final TextView ivDeviceMclz;

  @NonNull
  public final TextView ivDeviceNumber;

  @NonNull
  public final TextView ivDeviceNumberSzxc;

  @NonNull
  public final ConstraintLayout ivKjkd;

  /**
   * The ivLine fields, ivTopLine and line1 are typed only as View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View ivLine0;

  @NonNull
  public final View ivLine1;

  @NonNull
  public final View ivLine2;

  @NonNull
  public final View ivLine3;

  @NonNull
  public final View ivLine4;

  @NonNull
  public final View ivLine5;

  @NonNull
  public final View ivLine6;

  @NonNull
  public final ConstraintLayout ivMclz;

  @NonNull
  public final TextView ivMclzNumber;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView ivNameText;

  @NonNull
  public final TextView ivNumberSzxc;

  @NonNull
  public final TextView ivPos;

  @NonNull
  public final TextView ivPosText;

  @NonNull
  public final TextView ivShareFx;

  @NonNull
  public final TextView ivShareGx;

  @NonNull
  public final TextView ivStore;

  @NonNull
  public final TextView ivStoreName;

  @NonNull
  public final View ivTopLine;

  @NonNull
  public final TextView ivWorld;

  @NonNull
  public final TextView ivWorldNumber;

  @NonNull
  public final ConstraintLayout ivZnxc;

  @NonNull
  public final View line1;

  /**
   * The list container for this screen. Nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStoreNameKey;

  @NonNull
  public final TextView tvStoreNameValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBg;

  @NonNull
  public final TextView tvTotalDeviceKey;

  @NonNull
  public final TextView tvTotalDeviceValue;

  /**
   * Backing fields for the bindable variables. They stay null until the subclass setter runs, and
   * the Boolean flags may remain null, so readers of the getters must handle null.
   */
  @Bindable
  protected IOTListDto mIoTDto;

  @Bindable
  protected Boolean mRequstError;

  @Bindable
  protected Boolean mShowShare;

  /**
   * mView holds a bound variable of type View. It is separate from this binding's root view, which
   * comes from getRoot().
   */
  @Bindable
  protected View mView;

  /**
   * Each view argument goes to the field of the same name, so the subclass must pass them in
   * exactly this order. The compiler cannot catch two swapped arguments of the same type, such as
   * two TextViews or two plain Views.
   */
  protected ActivityStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAddPeople, ImageView ivBack, TextView ivDevice, TextView ivDeviceMclz,
      TextView ivDeviceNumber, TextView ivDeviceNumberSzxc, ConstraintLayout ivKjkd, View ivLine0,
      View ivLine1, View ivLine2, View ivLine3, View ivLine4, View ivLine5, View ivLine6,
      ConstraintLayout ivMclz, TextView ivMclzNumber, TextView ivName, TextView ivNameText,
      TextView ivNumberSzxc, TextView ivPos, TextView ivPosText, TextView ivShareFx,
      TextView ivShareGx, TextView ivStore, TextView ivStoreName, View ivTopLine, TextView ivWorld,
      TextView ivWorldNumber, ConstraintLayout ivZnxc, View line1, RecyclerView recyclerView,
      TextView tvStoreNameKey, TextView tvStoreNameValue, TextView tvTitle, TextView tvTitleBg,
      TextView tvTotalDeviceKey, TextView tvTotalDeviceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddPeople = ivAddPeople;
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    this.ivDeviceMclz = ivDeviceMclz;
    this.ivDeviceNumber = ivDeviceNumber;
    this.ivDeviceNumberSzxc = ivDeviceNumberSzxc;
    this.ivKjkd = ivKjkd;
    this.ivLine0 = ivLine0;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivLine4 = ivLine4;
    this.ivLine5 = ivLine5;
    this.ivLine6 = ivLine6;
    this.ivMclz = ivMclz;
    this.ivMclzNumber = ivMclzNumber;
    this.ivName = ivName;
    this.ivNameText = ivNameText;
    this.ivNumberSzxc = ivNumberSzxc;
    this.ivPos = ivPos;
    this.ivPosText = ivPosText;
    this.ivShareFx = ivShareFx;
    this.ivShareGx = ivShareGx;
    this.ivStore = ivStore;
    this.ivStoreName = ivStoreName;
    this.ivTopLine = ivTopLine;
    this.ivWorld = ivWorld;
    this.ivWorldNumber = ivWorldNumber;
    this.ivZnxc = ivZnxc;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.tvStoreNameKey = tvStoreNameKey;
    this.tvStoreNameValue = tvStoreNameValue;
    this.tvTitle = tvTitle;
    this.tvTitleBg = tvTitleBg;
    this.tvTotalDeviceKey = tvTotalDeviceKey;
    this.tvTotalDeviceValue = tvTotalDeviceValue;
  }

  public abstract void setIoTDto(@Nullable IOTListDto ioTDto);

  @Nullable
  public IOTListDto getIoTDto() {
    return mIoTDto;
  }

  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  public abstract void setShowShare(@Nullable Boolean showShare);

  @Nullable
  public Boolean getShowShare() {
    return mShowShare;
  }

  /**
   * Like the other setters, this is abstract, and the subclass decides whether setting it
   * schedules a rebind.
   */
  public abstract void setView(@Nullable View view);

  /**
   * Returns the bound View variable, not the root view of this binding.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and lacks parent layout params.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreDetailBinding>inflateInternal(inflater, R.layout.activity_store_detail, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout params. When it is true, the inflated
   * views are added to root.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit component in place of the default one. It is marked deprecated, so the
   * forms without a component are preferred.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreDetailBinding>inflateInternal(inflater, R.layout.activity_store_detail, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_store_detail. The cast in the delegate relies on
   * that layout id matching the view.
   */
  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreDetailBinding)bind(component, view, R.layout.activity_store_detail);
  }
}
