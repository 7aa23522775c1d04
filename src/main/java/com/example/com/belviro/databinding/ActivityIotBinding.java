/*
 * Declares typed view handles for the IoT screen layout and three bindable variables: a device
 * detail, a View and a boxed Boolean request-error flag, whose setters the subclass implements.
 * Instances come from inflate, which builds the tree from the layout resource, or from bind, which
 * wraps a tree that already exists. The shorter overloads fill in the default component and
 * delegate to the deprecated ones, which name the layout. Each getter returns what its setter last
 * stored.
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

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.android.mall.view.NoScrollViewPager;

public abstract class ActivityIotBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutBody;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * A custom pager class; it is captured here as typed and has no binding logic of its own.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The subclass setter stores this value and does not rebind any view from it.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  /**
   * Holds a View reference given through setVariable; no layout expression reads it here.
   */
  @Bindable
  protected View mView;

  /**
   * A boxed Boolean, so null is a third state that is distinct from false.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * The seven views arrive in field order, each already cast by the subclass from its mapped
   * array.
   */
  protected ActivityIotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAdd, ImageView ivBack, ConstraintLayout layoutBody, View line, TabLayout tabLayout,
      TextView tvTitle, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.layoutBody = layoutBody;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implementation only stores the value.
   */
  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Accepts null, which leaves the flag unset rather than false.
   */
  public abstract void setRequstError(@Nullable Boolean RequstError);

  @Nullable
  public Boolean getRequstError() {
    // May return null if the flag was never set or was set to null.
    return mRequstError;
  }

  @NonNull
  public static ActivityIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the tree joins root or only borrows its layout parameters.
    return ViewDataBinding.<ActivityIotBinding>inflateInternal(inflater, R.layout.activity_iot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a detached tree.
    return ViewDataBinding.<ActivityIotBinding>inflateInternal(inflater, R.layout.activity_iot, null, false, component);
  }

  public static ActivityIotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the IoT screen layout.
    return (ActivityIotBinding)bind(component, view, R.layout.activity_iot);
  }
}
