/*
 * Gives typed access to the views of the include_results_title layout: four image views, two
 * spaces and three text views, all held in final fields set once by the constructor. Callers get
 * an instance either by inflating the layout or by binding a root view that is already inflated.
 * Every overload ends in ViewDataBinding's inflateInternal or bind with the same layout id, and
 * the overloads that take no component argument pass DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class IncludeResultsTitleBinding extends ViewDataBinding {
  public final ImageView iv1;

  public final ImageView iv2;

  public final ImageView iv3;

  public final ImageView ivBack;

  public final Space spaceLeft;

  public final Space spaceRight;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tvTitle;

  /**
   * Protected because instances come from a subclass that finds each view in the inflated tree and
   * passes it in; the int goes to ViewDataBinding as the number of observed local fields.
   */
  protected IncludeResultsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivBack, Space spaceLeft,
      Space spaceRight, TextView tv1, TextView tv2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeResultsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form, so both inflate
    // paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static IncludeResultsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeResultsTitleBinding>inflateInternal(inflater, R.layout.include_results_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeResultsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static IncludeResultsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so no parent supplies
    // layout parameters for its root and the caller must attach it.
    return ViewDataBinding.<IncludeResultsTitleBinding>inflateInternal(inflater, R.layout.include_results_title, null, false, component);
  }

  public static IncludeResultsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static IncludeResultsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared lookup which layout the view must belong to; the result is
    // cast to this type.
    return (IncludeResultsTitleBinding)bind(component, view, R.layout.include_results_title);
  }
}
