/*
 * Holds the views of a layout made of a CardView, an indicator LinearLayout and a FrameLayout
 * container, as final fields. Static factories either inflate layout fragment_store_video_vp or
 * bind an existing view of it. The overloads without a component pass DataBindingUtil's default
 * component. No bindable variables are declared, so the type gives view access only.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class FragmentStoreVideoVpBinding extends ViewDataBinding {
  @NonNull
  public final CardView mCardView;

  @NonNull
  public final LinearLayout mIndicator;

  @NonNull
  public final FrameLayout mViewPagerContainer;

  /**
   * A subclass passes in the views already found in the inflated tree; these three references stay
   * fixed for the life of the binding.
   */
  protected FragmentStoreVideoVpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView mCardView, LinearLayout mIndicator,
      FrameLayout mViewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCardView = mCardView;
    this.mIndicator = mIndicator;
    this.mViewPagerContainer = mViewPagerContainer;
  }

  @NonNull
  public static FragmentStoreVideoVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreVideoVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreVideoVpBinding>inflateInternal(inflater, R.layout.fragment_store_video_vp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreVideoVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreVideoVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it.
    return ViewDataBinding.<FragmentStoreVideoVpBinding>inflateInternal(inflater, R.layout.fragment_store_video_vp, null, false, component);
  }

  public static FragmentStoreVideoVpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreVideoVpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of creating a new tree.
    return (FragmentStoreVideoVpBinding)bind(component, view, R.layout.fragment_store_video_vp);
  }
}
