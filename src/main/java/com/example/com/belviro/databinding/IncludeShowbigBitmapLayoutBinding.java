/*
 * Wraps include_showbig_bitmap_layout, exposing a ConstraintLayout and a PhotoView from
 * com.bm.library as final fields. Instances are obtained by inflating the layout or by binding an
 * existing root view. All overloads route to ViewDataBinding with this layout id and the default
 * component unless one is supplied.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.example.com.belviro.R;

public abstract class IncludeShowbigBitmapLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout clRoot;

  public final PhotoView pv;

  protected IncludeShowbigBitmapLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, PhotoView pv) {
    // Both views are found before construction and only stored here; the remaining arguments go
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.pv = pv;
  }

  @NonNull
  public static IncludeShowbigBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static IncludeShowbigBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeShowbigBitmapLayoutBinding>inflateInternal(inflater, R.layout.include_showbig_bitmap_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShowbigBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static IncludeShowbigBitmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves attaching the root to the caller.
    return ViewDataBinding.<IncludeShowbigBitmapLayoutBinding>inflateInternal(inflater, R.layout.include_showbig_bitmap_layout, null, false, component);
  }

  public static IncludeShowbigBitmapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static IncludeShowbigBitmapLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed along tells the lookup which binding to produce for this view; the
    // result is cast to this type.
    return (IncludeShowbigBitmapLayoutBinding)bind(component, view, R.layout.include_showbig_bitmap_layout);
  }
}
