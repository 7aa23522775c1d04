/*
 * Declares the typed view holder for the hm_c_activity_test_meari layout: an included top bar and
 * four text views, each final and set once by a subclass constructor. The static inflate and bind
 * methods turn a LayoutInflater or an existing view into an instance. The overloads that take no
 * component pass DataBindingUtil's default component on to the overloads that do, and those hand
 * this layout id to ViewDataBinding.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCActivityTestMeariBinding extends ViewDataBinding {
  @NonNull
  public final HmCTopLayoutBinding mTopLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCamera1;

  @NonNull
  public final TextView tvCamera2;

  @NonNull
  public final TextView tvJump;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its slots for observed fields. The view
   * arguments are supplied by the subclass after it has mapped the layout.
   */
  protected HmCActivityTestMeariBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HmCTopLayoutBinding mTopLayout, TextView tvAdd, TextView tvCamera1, TextView tvCamera2,
      TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTopLayout = mTopLayout;
    this.tvAdd = tvAdd;
    this.tvCamera1 = tvCamera1;
    this.tvCamera2 = tvCamera2;
    this.tvJump = tvJump;
  }

  @NonNull
  public static HmCActivityTestMeariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityTestMeariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root. A null root is accepted, and
    // in that case nothing is attached.
    return ViewDataBinding.<HmCActivityTestMeariBinding>inflateInternal(inflater, R.layout.hm_c_activity_test_meari, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityTestMeariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityTestMeariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to the screen.
    return ViewDataBinding.<HmCActivityTestMeariBinding>inflateInternal(inflater, R.layout.hm_c_activity_test_meari, null, false, component);
  }

  @NonNull
  public static HmCActivityTestMeariBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityTestMeariBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout, because the result is cast straight to
    // this type.
    return (HmCActivityTestMeariBinding)bind(component, view, R.layout.hm_c_activity_test_meari);
  }
}
