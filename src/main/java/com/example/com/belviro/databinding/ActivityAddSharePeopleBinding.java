/*
 * Defines the typed binding for the activity_add_share_people layout: four view fields, three
 * bindable variables (deviceVo, view, requstError), and static factories that inflate the layout
 * or wrap a view that already exists. ActivityAddSharePeopleBindingImpl supplies the views through
 * the protected constructor and implements the abstract setters. The getters return whatever was
 * last stored.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

/**
 * Holds a fragment container along with the title and two images; the binding pushes no data into
 * any of them.
 */
public abstract class ActivityAddSharePeopleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FragmentContainerView ivFragment;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass setter only stores this value; nothing in the bind pass reads it.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected View mView;

  /**
   * Name used as is; it is stored without triggering a rebind or notifying listeners.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * The subclass passes 1 for _localFieldCount, which reserves one observable slot.
   */
  protected ActivityAddSharePeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivBack,
      FragmentContainerView ivFragment, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivFragment = ivFragment;
    this.tvTitle = tvTitle;
  }

  public abstract void setDeviceVo(SMDeviceDetailDto deviceVo);

  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setView(View view);

  public View getView() {
    return mView;
  }

  public abstract void setRequstError(Boolean requstError);

  public Boolean getRequstError() {
    return mRequstError;
  }

  @NonNull
  public static ActivityAddSharePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddSharePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSharePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_share_people, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAddSharePeopleBinding>inflateInternal(inflater, R.layout.activity_add_share_people, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddSharePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityAddSharePeopleBinding>inflateInternal(inflater, R.layout.activity_add_share_people, null, false, component);
  }

  public static ActivityAddSharePeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSharePeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an activity_add_share_people hierarchy.
    return (ActivityAddSharePeopleBinding)bind(component, view, R.layout.activity_add_share_people);
  }
}
