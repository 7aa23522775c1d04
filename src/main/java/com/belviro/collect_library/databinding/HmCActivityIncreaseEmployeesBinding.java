/*
 * Declares the typed binding for the increase-employees layout. It holds twelve view references
 * set once by the constructor and one bindable Boolean, isOther, whose setter the concrete binding
 * implements. Static inflate and bind helpers tie it to R.layout.hm_c_activity_increase_employees.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that accept one, and those do the actual inflating or binding.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class HmCActivityIncreaseEmployeesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBaseIv;

  @NonNull
  public final ImageView addOccIv;

  @NonNull
  public final TextView baseName;

  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout hmCConstraintlayout4;

  @NonNull
  public final AppCompatTextView increaseBack;

  @NonNull
  public final RecyclerView increaseRv;

  @NonNull
  public final RecyclerView increaseRvLin;

  @NonNull
  public final ImageView line;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final TextView occName;

  @Bindable
  protected Boolean mIsOther;

  /**
   * The concrete binding must pass the views in exactly this parameter order, because each
   * argument is assigned to the field in the same position.
   */
  protected HmCActivityIncreaseEmployeesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBaseIv, ImageView addOccIv, TextView baseName,
      AppCompatTextView complaintsReportTitle, ConstraintLayout constraintLayout,
      ConstraintLayout hmCConstraintlayout4, AppCompatTextView increaseBack,
      RecyclerView increaseRv, RecyclerView increaseRvLin, ImageView line,
      AppCompatImageView mAppCompatIvBack, TextView occName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBaseIv = addBaseIv;
    this.addOccIv = addOccIv;
    this.baseName = baseName;
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.hmCConstraintlayout4 = hmCConstraintlayout4;
    this.increaseBack = increaseBack;
    this.increaseRv = increaseRv;
    this.increaseRvLin = increaseRvLin;
    this.line = line;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.occName = occName;
  }

  /**
   * Declared abstract so the concrete binding decides how a new value is stored and how the view
   * is refreshed.
   */
  public abstract void setIsOther(@Nullable Boolean isOther);

  @Nullable
  public Boolean getIsOther() {
    // Returns the stored field directly, so the result is whatever setIsOther last stored, or null
    // before any call.
    return mIsOther;
  }

  @NonNull
  public static HmCActivityIncreaseEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root and attachToRoot keep their LayoutInflater
    // meaning: root can supply layout parameters, and attachToRoot decides whether the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityIncreaseEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityIncreaseEmployeesBinding>inflateInternal(inflater, R.layout.hm_c_activity_increase_employees, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityIncreaseEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityIncreaseEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<HmCActivityIncreaseEmployeesBinding>inflateInternal(inflater, R.layout.hm_c_activity_increase_employees, null, false, component);
  }

  public static HmCActivityIncreaseEmployeesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityIncreaseEmployeesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this binding type.
    return (HmCActivityIncreaseEmployeesBinding)bind(component, view, R.layout.hm_c_activity_increase_employees);
  }
}
