/*
 * Binds the activity_showbig_bitmap_layout resource to typed references: a root ConstraintLayout
 * and two ImageViews, which the base class passes in through the constructor. Callers get an
 * instance in one of two ways: by inflating the layout through one of the inflate overloads, which
 * all end in ViewDataBinding.inflateInternal with this layout's id, or by wrapping an already
 * inflated view with bind. The non-deprecated overloads fill in DataBindingUtil's default
 * component and then delegate to the deprecated ones.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityShowbigBitmapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView mBg;

  @NonNull
  public final ImageView pv;

  /**
   * Each view is assigned exactly once, and the fields are final, so a binding keeps referring to
   * the views of the one hierarchy it was built for.
   */
  protected ActivityShowbigBitmapLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView mBg, ImageView pv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.mBg = mBg;
    this.pv = pv;
  }

  @NonNull
  public static ActivityShowbigBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowbigBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowbigBitmapLayoutBinding>inflateInternal(inflater, R.layout.activity_showbig_bitmap_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowbigBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowbigBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view is detached and
    // the caller must add it to a window or container itself.
    return ViewDataBinding.<ActivityShowbigBitmapLayoutBinding>inflateInternal(inflater, R.layout.activity_showbig_bitmap_layout, null, false, component);
  }

  public static ActivityShowbigBitmapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowbigBitmapLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout's resource id, and the cast assumes it yields a
    // binding of this type.
    return (ActivityShowbigBitmapLayoutBinding)bind(component, view, R.layout.activity_showbig_bitmap_layout);
  }
}
