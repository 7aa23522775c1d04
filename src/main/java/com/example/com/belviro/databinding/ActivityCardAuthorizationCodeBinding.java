/*
 * Declares typed, non-null handles for the views of the activity_card_authorization_code layout,
 * plus static factories that inflate that layout or attach to a view already inflated. The
 * constructor only receives views that a concrete subclass has located and stores them in public
 * final fields. The factories obtain the binding through the ViewDataBinding helpers and default
 * to DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.news.view.CardBottomView;

public abstract class ActivityCardAuthorizationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ConstraintLayout mCdBg;

  @NonNull
  public final ConstraintLayout mCdBottom;

  @NonNull
  public final CardBottomView mCloud;

  @NonNull
  public final ConstraintLayout mCode;

  @NonNull
  public final ImageView mLinkCode;

  @NonNull
  public final TextView mLinkName;

  @NonNull
  public final CardBottomView mPhone;

  @NonNull
  public final CardBottomView mSm;

  @NonNull
  public final CardBottomView mWechat;

  /**
   * Each view arrives already cast by a subclass. _localFieldCount is forwarded so that the base
   * class can size its tracking of observed fields.
   */
  protected ActivityCardAuthorizationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivCancel, View ivLine, ConstraintLayout mCdBg,
      ConstraintLayout mCdBottom, CardBottomView mCloud, ConstraintLayout mCode,
      ImageView mLinkCode, TextView mLinkName, CardBottomView mPhone, CardBottomView mSm,
      CardBottomView mWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivLine = ivLine;
    this.mCdBg = mCdBg;
    this.mCdBottom = mCdBottom;
    this.mCloud = mCloud;
    this.mCode = mCode;
    this.mLinkCode = mLinkCode;
    this.mLinkName = mLinkName;
    this.mPhone = mPhone;
    this.mSm = mSm;
    this.mWechat = mWechat;
  }

  @NonNull
  public static ActivityCardAuthorizationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so callers need no DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardAuthorizationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToParent decides whether the root is
    // added to parent.
    return ViewDataBinding.<ActivityCardAuthorizationCodeBinding>inflateInternal(inflater, R.layout.activity_card_authorization_code, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCardAuthorizationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardAuthorizationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardAuthorizationCodeBinding>inflateInternal(inflater, R.layout.activity_card_authorization_code, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The layout id passed down tells the helper which
   * binding to create for that view.
   */
  public static ActivityCardAuthorizationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardAuthorizationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the helper is given this layout's id.
    return (ActivityCardAuthorizationCodeBinding)bind(component, view, R.layout.activity_card_authorization_code);
  }
}
