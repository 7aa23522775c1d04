/*
 * Declares the binding for the hm_c_activity_distribute layout: thirteen view fields plus one
 * observable variable, projectVo, holding a ProjectParam. Callers get an instance from the static
 * inflate or bind factories, then call setProjectVo so the layout can show and edit the project's
 * role; getProjectVo returns whatever was last stored. Setting the variable is left abstract, and
 * HmCActivityDistributeBindingImpl implements it by observing the object and scheduling a rebind.
 * The inflate and bind overloads mirror the other bindings and default the component through
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.belviro.collect_library.oa_system.entity.ProjectParam;

@SuppressWarnings("unchecked")
public abstract class HmCActivityDistributeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView mAutographAdd;

  @NonNull
  public final AppCompatTextView mAutographDelete;

  @NonNull
  public final AppCompatTextView mAutographKey;

  @NonNull
  public final AppCompatImageView mAutographValue;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ConstraintLayout mClLayout;

  @NonNull
  public final AppCompatTextView mDistribute;

  @NonNull
  public final AppCompatTextView mDistributeKey;

  @NonNull
  public final AppCompatTextView mDistributeValue;

  @NonNull
  public final AppCompatTextView mRoleKey;

  @NonNull
  public final View mRoleLine;

  /**
   * This is the only editable view; in HmCActivityDistributeBindingImpl its text mirrors
   * projectVo.role in both directions.
   */
  @NonNull
  public final AppCompatEditText mRoleValue;

  @NonNull
  public final TextView mTitle;

  /**
   * Starts null. The subclass setter writes it after registering the object for change callbacks,
   * so assigning the field directly would set no dirty flag and leave the views stale.
   */
  @Bindable
  protected ProjectParam mProjectVo;

  /**
   * The argument order must match the subclass call, which passes views by array slot; swapping
   * two views of the same type would still compile but wire the wrong widget.
   */
  protected HmCActivityDistributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView mAutographAdd, AppCompatTextView mAutographDelete,
      AppCompatTextView mAutographKey, AppCompatImageView mAutographValue, ImageView mBack,
      ConstraintLayout mClLayout, AppCompatTextView mDistribute, AppCompatTextView mDistributeKey,
      AppCompatTextView mDistributeValue, AppCompatTextView mRoleKey, View mRoleLine,
      AppCompatEditText mRoleValue, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAutographAdd = mAutographAdd;
    this.mAutographDelete = mAutographDelete;
    this.mAutographKey = mAutographKey;
    this.mAutographValue = mAutographValue;
    this.mBack = mBack;
    this.mClLayout = mClLayout;
    this.mDistribute = mDistribute;
    this.mDistributeKey = mDistributeKey;
    this.mDistributeValue = mDistributeValue;
    this.mRoleKey = mRoleKey;
    this.mRoleLine = mRoleLine;
    this.mRoleValue = mRoleValue;
    this.mTitle = mTitle;
  }

  /**
   * The Impl registers the object for observation, marks it dirty, fires
   * notifyPropertyChanged(BR.projectVo) and requests a rebind.
   */
  public abstract void setProjectVo(@Nullable ProjectParam projectVo);

  @Nullable
  public ProjectParam getProjectVo() {
    return mProjectVo;
  }

  @NonNull
  public static HmCActivityDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityDistributeBinding>inflateInternal(inflater, R.layout.hm_c_activity_distribute, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityDistributeBinding>inflateInternal(inflater, R.layout.hm_c_activity_distribute, null, false, component);
  }

  @NonNull
  public static HmCActivityDistributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityDistributeBinding bind(@NonNull View view, @Nullable Object component) {
    // As with the other bind overloads, view must be the top view of an inflated
    // hm_c_activity_distribute layout.
    return (HmCActivityDistributeBinding)bind(component, view, R.layout.hm_c_activity_distribute);
  }
}
