/*
 * Exposes typed references to every view of the quick registration layout plus one bindable
 * RealNameParameter, and provides static factories that inflate the layout or attach to an
 * existing view. A subclass resolves the views and hands them to the constructor here. It also
 * implements setParameter, which stores the value in mParameter for getParameter to read back.
 * Callers get an instance from inflate or bind, then assign the parameter so the layout's
 * expressions can run. Overloads without a component fetch the default binding component and
 * forward to the deprecated overloads.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.RealNameParameter;

public abstract class ActivityQuickRegistBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardFace;

  @NonNull
  public final ConstraintLayout clFace2;

  @NonNull
  public final ConstraintLayout clUpFace;

  @NonNull
  public final ConstraintLayout clUploadedFace;

  @NonNull
  public final ConstraintLayout clUploadedFace2;

  @NonNull
  public final TextView ivAddress;

  @NonNull
  public final ImageView ivAddressDelete;

  @NonNull
  public final TextView ivAddressText;

  @NonNull
  public final TextView ivAlbum;

  @NonNull
  public final TextView ivCamera;

  @NonNull
  public final TextView ivCancel;

  /**
   * Typed as a plain View, so only generic View operations are available on it. The same holds for
   * the three line views and topTitle.
   */
  @NonNull
  public final View ivCardIDTip;

  @NonNull
  public final ImageView ivClearIdFace;

  @NonNull
  public final ImageView ivClearIdFace2;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ImageView ivCorner2;

  @NonNull
  public final TextView ivEditTip;

  @NonNull
  public final TextView ivError;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFace2;

  /**
   * A fragment container inside the layout; this class places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView ivFragment;

  @NonNull
  public final ImageView ivIdFace;

  @NonNull
  public final ImageView ivIdFace2;

  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final View ivLineOne;

  @NonNull
  public final View ivLineThree;

  @NonNull
  public final View ivLineTwo;

  @NonNull
  public final ImageView ivNameDelete;

  @NonNull
  public final EditText ivNameEdit;

  @NonNull
  public final TextView ivNameTitle;

  @NonNull
  public final TextView ivNext;

  @NonNull
  public final TextView ivPassword;

  @NonNull
  public final ImageView ivPasswordDelete;

  @NonNull
  public final EditText ivPasswordEdit;

  @NonNull
  public final ConstraintLayout ivRegistTop;

  @NonNull
  public final LinearLayout ivSelect;

  @NonNull
  public final TextView ivUpTip;

  @NonNull
  public final View topTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvUpFace;

  @NonNull
  public final TextView tvUpFace2;

  @NonNull
  public final TextView tvUpHint;

  @Bindable
  protected RealNameParameter mParameter;

  /**
   * Receives every view already resolved, one argument per field and in field order. The subclass
   * passes them by position, so adding, removing or reordering a field means changing this
   * signature and that call together. _localFieldCount tells the base class how many observable
   * objects it may track; the subclass passes 1, for the parameter.
   */
  protected ActivityQuickRegistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBack, CardView cardFace, ConstraintLayout clFace2, ConstraintLayout clUpFace,
      ConstraintLayout clUploadedFace, ConstraintLayout clUploadedFace2, TextView ivAddress,
      ImageView ivAddressDelete, TextView ivAddressText, TextView ivAlbum, TextView ivCamera,
      TextView ivCancel, View ivCardIDTip, ImageView ivClearIdFace, ImageView ivClearIdFace2,
      ImageView ivCorner, ImageView ivCorner2, TextView ivEditTip, TextView ivError,
      ImageView ivFace, ImageView ivFace2,
      FragmentContainerView ivFragment, ImageView ivIdFace,
      ImageView ivIdFace2, ConstraintLayout ivLayout, View ivLineOne, View ivLineThree,
      View ivLineTwo, ImageView ivNameDelete, EditText ivNameEdit, TextView ivNameTitle,
      TextView ivNext, TextView ivPassword, ImageView ivPasswordDelete, EditText ivPasswordEdit,
      ConstraintLayout ivRegistTop, LinearLayout ivSelect, TextView ivUpTip, View topTitle,
      TextView tvPhoneNumber, TextView tvPhoneTitle, TextView tvUpFace, TextView tvUpFace2,
      TextView tvUpHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBack = cardBack;
    this.cardFace = cardFace;
    this.clFace2 = clFace2;
    this.clUpFace = clUpFace;
    this.clUploadedFace = clUploadedFace;
    this.clUploadedFace2 = clUploadedFace2;
    this.ivAddress = ivAddress;
    this.ivAddressDelete = ivAddressDelete;
    this.ivAddressText = ivAddressText;
    this.ivAlbum = ivAlbum;
    this.ivCamera = ivCamera;
    this.ivCancel = ivCancel;
    this.ivCardIDTip = ivCardIDTip;
    this.ivClearIdFace = ivClearIdFace;
    this.ivClearIdFace2 = ivClearIdFace2;
    this.ivCorner = ivCorner;
    this.ivCorner2 = ivCorner2;
    this.ivEditTip = ivEditTip;
    this.ivError = ivError;
    this.ivFace = ivFace;
    this.ivFace2 = ivFace2;
    this.ivFragment = ivFragment;
    this.ivIdFace = ivIdFace;
    this.ivIdFace2 = ivIdFace2;
    this.ivLayout = ivLayout;
    this.ivLineOne = ivLineOne;
    this.ivLineThree = ivLineThree;
    this.ivLineTwo = ivLineTwo;
    this.ivNameDelete = ivNameDelete;
    this.ivNameEdit = ivNameEdit;
    this.ivNameTitle = ivNameTitle;
    this.ivNext = ivNext;
    this.ivPassword = ivPassword;
    this.ivPasswordDelete = ivPasswordDelete;
    this.ivPasswordEdit = ivPasswordEdit;
    this.ivRegistTop = ivRegistTop;
    this.ivSelect = ivSelect;
    this.ivUpTip = ivUpTip;
    this.topTitle = topTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvUpFace = tvUpFace;
    this.tvUpFace2 = tvUpFace2;
    this.tvUpHint = tvUpHint;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind so the
   * views that depend on the parameter refresh.
   */
  public abstract void setParameter(@Nullable RealNameParameter parameter);

  @Nullable
  public RealNameParameter getParameter() {
    // Returns the last value given to setParameter, or null if none has been set yet.
    return mParameter;
  }

  @NonNull
  public static ActivityQuickRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id through ViewDataBinding. As with LayoutInflater, a
    // non-null root with attachToRoot false only contributes layout parameters.
    return ViewDataBinding.<ActivityQuickRegistBinding>inflateInternal(inflater, R.layout.activity_quick_regist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityQuickRegistBinding>inflateInternal(inflater, R.layout.activity_quick_regist, null, false, component);
  }

  public static ActivityQuickRegistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickRegistBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that is already the root of this layout rather than
    // inflating a new one.
    return (ActivityQuickRegistBinding)bind(component, view, R.layout.activity_quick_regist);
  }
}
