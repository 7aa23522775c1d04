/*
 * Gives typed access to eleven views of the activity_great_health_detail layout: a header with
 * back image and title, several text rows, a plain View named mLne, and a ConstraintLayout holding
 * a RecyclerView. Static inflate and bind overloads reach ViewDataBinding with the layout id
 * R.layout.activity_great_health_detail, and the two-argument forms supply DataBindingUtil's
 * default component. The concrete subclass finds the views and passes them, already cast, to the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityGreatHealthDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mLine1;

  @NonNull
  public final TextView mLine2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View mLne;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final ConstraintLayout mRvLayout;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  /**
   * The views must arrive in this parameter order. Many parameters are TextView or
   * ConstraintLayout, so a wrong order still compiles but stores the wrong views in the fields.
   */
  protected ActivityGreatHealthDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout22, ImageView mBack, TextView mLine1,
      TextView mLine2, View mLne, RecyclerView mRv, ConstraintLayout mRvLayout, TextView mTitle,
      TextView textView50, TextView textView52, TextView textView53) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout22 = constraintLayout22;
    this.mBack = mBack;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.mLne = mLne;
    this.mRv = mRv;
    this.mRvLayout = mRvLayout;
    this.mTitle = mTitle;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView53 = textView53;
  }

  @NonNull
  public static ActivityGreatHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any DataBindingComponent set globally through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_great_health_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGreatHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreatHealthDetailBinding>inflateInternal(inflater, R.layout.activity_great_health_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreatHealthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_great_health_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGreatHealthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, and leaves placing the root view to the
    // caller.
    return ViewDataBinding.<ActivityGreatHealthDetailBinding>inflateInternal(inflater, R.layout.activity_great_health_detail, null, false, component);
  }

  public static ActivityGreatHealthDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGreatHealthDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an inflated activity_great_health_detail layout for the
    // returned binding to be of this type.
    return (ActivityGreatHealthDetailBinding)bind(component, view, R.layout.activity_great_health_detail);
  }
}
