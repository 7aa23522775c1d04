/*
 * Exposes the nine views of the activity_bus_card_switch layout and one bindable SelfCard
 * variable, with static inflate and bind factories keyed to that layout id. Storing the card and
 * triggering a rebind is left to the concrete subclass through the abstract setSelfCard.
 * getSelfCard returns whatever the subclass last stored. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.SelfCard;

public abstract class ActivityBusCardSwitchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivCompany;

  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView ivPosition;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivUserIcon;

  @Bindable
  protected SelfCard mSelfCard;

  protected ActivityBusCardSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ivAdd, ImageView ivBack, TextView ivCompany,
      ConstraintLayout ivLayout, TextView ivName, TextView ivPosition, RecyclerView ivRv,
      ImageView ivScan, ImageView ivUserIcon) {
    // Runs before the view fields are set, so the base class holds the root and component first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCompany = ivCompany;
    this.ivLayout = ivLayout;
    this.ivName = ivName;
    this.ivPosition = ivPosition;
    this.ivRv = ivRv;
    this.ivScan = ivScan;
    this.ivUserIcon = ivUserIcon;
  }

  /**
   * Subclasses store the card in mSelfCard and schedule the bound views to refresh. A null card is
   * allowed.
   */
  public abstract void setSelfCard(@Nullable SelfCard selfCard);

  @Nullable
  public SelfCard getSelfCard() {
    // Returns the stored field as is, without copying, so it reflects the last value passed to
    // setSelfCard.
    return mSelfCard;
  }

  @NonNull
  public static ActivityBusCardSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null; when attachToRoot is false, root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBusCardSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bus_card_switch and returns the binding
    // DataBindingUtil maps to that id.
    return ViewDataBinding.<ActivityBusCardSwitchBinding>inflateInternal(inflater, R.layout.activity_bus_card_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusCardSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBusCardSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is detached and has no container layout parameters.
    return ViewDataBinding.<ActivityBusCardSwitchBinding>inflateInternal(inflater, R.layout.activity_bus_card_switch, null, false, component);
  }

  @NonNull
  public static ActivityBusCardSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBusCardSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_bus_card_switch layout, or the base
    // class's lookup and the cast fail.
    return (ActivityBusCardSwitchBinding)bind(component, view, R.layout.activity_bus_card_switch);
  }
}
