/*
 * Declares the views and bindable variables of the fragment_air_template_matching layout, and the
 * static ways to obtain a binding for it. The inflate overloads inflate the layout and bind it in
 * one step, while bind wraps a view already inflated from that layout. Overloads without a
 * component fall back to DataBindingUtil's default component. A subclass supplies the setters that
 * store the four variables and schedule view updates.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.data.storemonitor.AirTemplateDto;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentAirTemplateMatchingBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it holds the same view for the
   * whole life of the binding.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddWet;

  @NonNull
  public final ImageView ivAirSupply;

  @NonNull
  public final ImageView ivAutomatic;

  @NonNull
  public final TextView ivAutomaticDirection;

  @NonNull
  public final TextView ivAutomaticWlnd;

  @NonNull
  public final ImageView ivCold;

  @NonNull
  public final TextView ivDirection;

  @NonNull
  public final ImageView ivHeating;

  /**
   * Holds the layout's root ConstraintLayout, which the implementing class takes from slot 0 of
   * the bindings array.
   */
  @NonNull
  public final ConstraintLayout ivHeel;

  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView ivNumText;

  @NonNull
  public final AppCompatTextView ivNumber;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final TextView ivUpdataStyle;

  @NonNull
  public final TextView ivUpdataWind;

  @NonNull
  public final TextView ivWindLv;

  /**
   * The four bindable fields are written by the subclass setters and read back through the getters
   * below; any of them may be null.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected AirTemplateDto mDeviceVo;

  @Bindable
  protected Boolean mRequstError;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the views arrive
   * already cast from the bindings array, in the same order as the fields.
   */
  protected FragmentAirTemplateMatchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivAddWet, ImageView ivAirSupply,
      ImageView ivAutomatic, TextView ivAutomaticDirection, TextView ivAutomaticWlnd,
      ImageView ivCold, TextView ivDirection, ImageView ivHeating, ConstraintLayout ivHeel,
      View ivLine, TextView ivNumText, AppCompatTextView ivNumber, ImageView ivOpen,
      ImageView ivReduce, ImageView ivStyle, TextView ivUpdataStyle, TextView ivUpdataWind,
      TextView ivWindLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivAddWet = ivAddWet;
    this.ivAirSupply = ivAirSupply;
    this.ivAutomatic = ivAutomatic;
    this.ivAutomaticDirection = ivAutomaticDirection;
    this.ivAutomaticWlnd = ivAutomaticWlnd;
    this.ivCold = ivCold;
    this.ivDirection = ivDirection;
    this.ivHeating = ivHeating;
    this.ivHeel = ivHeel;
    this.ivLine = ivLine;
    this.ivNumText = ivNumText;
    this.ivNumber = ivNumber;
    this.ivOpen = ivOpen;
    this.ivReduce = ivReduce;
    this.ivStyle = ivStyle;
    this.ivUpdataStyle = ivUpdataStyle;
    this.ivUpdataWind = ivUpdataWind;
    this.ivWindLv = ivWindLv;
  }

  public View getView() {
    return mView;
  }

  public AirTemplateDto getDeviceVo() {
    return mDeviceVo;
  }

  public Boolean getRequstError() {
    return mRequstError;
  }

  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  /**
   * The implementation only stores this value and does not request a rebind.
   */
  public abstract void setView(@Nullable View View);

  public abstract void setDeviceVo(@Nullable AirTemplateDto DeviceVo);

  public abstract void setRequstError(@Nullable Boolean RequstError);

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter);

  /**
   * Inflates with the default component; attachToRoot decides whether the new view is added to
   * root or root is used only for layout parameters.
   */
  @NonNull
  public static FragmentAirTemplateMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAirTemplateMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_air_template_matching and returns its binding;
    // the cast holds only because the layout id matches this binding class.
    return ViewDataBinding.<FragmentAirTemplateMatchingBinding>inflateInternal(inflater, R.layout.fragment_air_template_matching, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is not attached and its layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentAirTemplateMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAirTemplateMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAirTemplateMatchingBinding>inflateInternal(inflater, R.layout.fragment_air_template_matching, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it binds with the default component.
   */
  public static FragmentAirTemplateMatchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAirTemplateMatchingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id; the cast holds only if the view came from
    // fragment_air_template_matching.
    return (FragmentAirTemplateMatchingBinding)bind(component, view, R.layout.fragment_air_template_matching);
  }
}
