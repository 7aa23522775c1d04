/*
 * Gives typed access to the views of the activity_change_detail_icon layout and holds one bindable
 * device-detail value. Each static factory ends in a ViewDataBinding helper that is given
 * R.layout.activity_change_detail_icon. The inflate forms create a new view tree, and the bind
 * forms attach to a tree that already exists. A concrete subclass supplies setDeviceBean and the
 * rebinding logic. Callers keep the returned object and read its public view fields directly.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivityChangeDetailIconBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final FragmentContainerView ivFragment;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setter writes this field, so getDeviceBean returns null until setDeviceBean
   * has been called.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceBean;

  /**
   * The subclass finds the views and passes them in, so these final fields are set once here.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityChangeDetailIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSearch, ImageView ivBack, ImageView ivClearText,
      FragmentContainerView ivFragment, RelativeLayout relativeLayout2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.ivFragment = ivFragment;
    this.relativeLayout2 = relativeLayout2;
    this.tvTitle = tvTitle;
  }

  public abstract void setDeviceBean(@Nullable SMDeviceDetailDto DeviceBean);

  @Nullable
  public SMDeviceDetailDto getDeviceBean() {
    return mDeviceBean;
  }

  /**
   * Passes the default binding component to the four-argument form. With attachToRoot true the
   * inflated tree is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChangeDetailIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeDetailIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeDetailIconBinding>inflateInternal(inflater, R.layout.activity_change_detail_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeDetailIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeDetailIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityChangeDetailIconBinding>inflateInternal(inflater, R.layout.activity_change_detail_icon, null, false, component);
  }

  public static ActivityChangeDetailIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeDetailIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view tree that was already inflated from this layout, cast to this
    // type.
    return (ActivityChangeDetailIconBinding)bind(component, view, R.layout.activity_change_detail_icon);
  }
}
