/*
 * Declares the typed binding for the hm_c_collect_vegetation layout. Its final fields hold three
 * HmCValueInput views, a licence RecyclerView, a ConstraintLayout and four TextViews. Its bindable
 * variables are two nullable flags, isUploading and isStore, plus an HmCVegetation. The static
 * inflate and bind factories hand that layout to ViewDataBinding with the given or default binding
 * component. A concrete subclass supplies the abstract setters, and the getters return the stored
 * fields.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCVegetation;
import com.belviro.collect_library.widget.HmCValueInput;

public abstract class HmCCollectVegetationBinding extends ViewDataBinding {
  public final HmCValueInput detailAddressValue;

  public final TextView followTitle;

  public final ConstraintLayout hmCConstraintlayout7;

  public final TextView hmCTextview2;

  public final HmCValueInput mSCode;

  public final HmCValueInput mSName;

  public final RecyclerView rvLicence;

  public final TextView tvComplete;

  public final TextView tvTitle;

  /**
   * Boxed, so null is a third state distinct from false.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * Also boxed and nullable.
   */
  @Bindable
  protected Boolean mIsStore;

  @Bindable
  protected HmCVegetation mHmVegetation;

  /**
   * Stores the views in the order given, without checking them.
   */
  protected HmCCollectVegetationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HmCValueInput detailAddressValue, TextView followTitle, ConstraintLayout hmCConstraintlayout7,
      TextView hmCTextview2, HmCValueInput mSCode, HmCValueInput mSName, RecyclerView rvLicence,
      TextView tvComplete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailAddressValue = detailAddressValue;
    this.followTitle = followTitle;
    this.hmCConstraintlayout7 = hmCConstraintlayout7;
    this.hmCTextview2 = hmCTextview2;
    this.mSCode = mSCode;
    this.mSName = mSName;
    this.rvLicence = rvLicence;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  /**
   * Each getter returns its field as it stands, null until a subclass assigns it.
   */
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public Boolean getIsStore() {
    return mIsStore;
  }

  public HmCVegetation getHmVegetation() {
    return mHmVegetation;
  }

  /**
   * Implemented by the concrete binding class; each setter accepts null.
   */
  public abstract void setIsUploading(@Nullable Boolean isUploading);

  public abstract void setIsStore(@Nullable Boolean isStore);

  public abstract void setHmVegetation(@Nullable HmCVegetation hmVegetation);

  /**
   * Adds the inflated root to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static HmCCollectVegetationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout and an explicit, possibly null, component to
   * ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static HmCCollectVegetationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCCollectVegetationBinding>inflateInternal(inflater, R.layout.hm_c_collect_vegetation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view.
   */
  @NonNull
  public static HmCCollectVegetationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCCollectVegetationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCCollectVegetationBinding>inflateInternal(inflater, R.layout.hm_c_collect_vegetation, null, false, component);
  }

  public static HmCCollectVegetationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout with the given component and casts the result to this
   * type.
   */
  @Deprecated
  public static HmCCollectVegetationBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCCollectVegetationBinding)bind(component, view, R.layout.hm_c_collect_vegetation);
  }
}
