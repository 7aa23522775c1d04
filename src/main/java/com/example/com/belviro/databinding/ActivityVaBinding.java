/*
 * Holds final references to eight views of the activity_va layout and offers static factories to
 * inflate that layout or attach to a tree that is already inflated. It declares no bindable
 * variables, so it only hands views to the caller. Overloads without a component forward to their
 * deprecated twins using DataBindingUtil's default component. Those twins then pass
 * R.layout.activity_va to ViewDataBinding.inflateInternal or to ViewDataBinding.bind.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityVaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final TextView mBtn;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTitle1;

  @NonNull
  public final TextView mTitle2;

  @NonNull
  public final TextView mTitle3;

  /**
   * The views are stored in parameter order, so a subclass must pass them in that order, or a
   * field will refer to the wrong view.
   */
  protected ActivityVaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mAppCompatIvBack, TextView mBtn, EditText mEditText, ImageView mIcon,
      TextView mTitle, TextView mTitle1, TextView mTitle2, TextView mTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mBtn = mBtn;
    this.mEditText = mEditText;
    this.mIcon = mIcon;
    this.mTitle = mTitle;
    this.mTitle1 = mTitle1;
    this.mTitle2 = mTitle2;
    this.mTitle3 = mTitle3;
  }

  @NonNull
  public static ActivityVaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return ViewDataBinding.<ActivityVaBinding>inflateInternal(inflater, R.layout.activity_va, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is built with a null root and left detached, so the caller must add getRoot() to a
    // parent.
    return ViewDataBinding.<ActivityVaBinding>inflateInternal(inflater, R.layout.activity_va, null, false, component);
  }

  public static ActivityVaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_va for the base bind lookup and this cast to succeed.
    return (ActivityVaBinding)bind(component, view, R.layout.activity_va);
  }
}
