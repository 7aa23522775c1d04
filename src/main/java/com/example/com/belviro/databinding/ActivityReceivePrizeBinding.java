/*
 * Gives typed, non-null access to the views of the activity_receive_prize layout: text views,
 * image views, two CardViews, a ConstraintLayout, three EditTexts and plain divider-type Views. It
 * declares no data variables, so a binding of this type only exposes views, and a concrete
 * subclass supplies their instances to the constructor. The inflate overloads create the tree from
 * the layout resource and can attach it to a parent. bind wraps a view tree that already exists.
 * The overloads without a component argument pass the data binding default component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityReceivePrizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAddress;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final CardView mCdPrize;

  @NonNull
  public final TextView mCode;

  @NonNull
  public final ConstraintLayout mEdit;

  @NonNull
  public final EditText mEtDa;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final EditText mEtPhone;

  @NonNull
  public final TextView mKeyAddress;

  @NonNull
  public final TextView mKeyDa;

  @NonNull
  public final TextView mKeyName;

  @NonNull
  public final TextView mKeyPhone;

  @NonNull
  public final View mLine;

  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final View mLine3;

  @NonNull
  public final TextView mNum;

  @NonNull
  public final TextView mPName;

  @NonNull
  public final ImageView mRpBg;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final TextView mTvPrize;

  protected ActivityReceivePrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mAddress, ImageView mBack, CardView mCardView,
      CardView mCdPrize, TextView mCode, ConstraintLayout mEdit, EditText mEtDa, EditText mEtName,
      EditText mEtPhone, TextView mKeyAddress, TextView mKeyDa, TextView mKeyName,
      TextView mKeyPhone, View mLine, View mLine1, View mLine2, View mLine3, TextView mNum,
      TextView mPName, ImageView mRpBg, TextView mTip, TextView mTvPrize) {
    // Each view argument is stored as given in a final field. The base class receives
    // _localFieldCount, the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAddress = mAddress;
    this.mBack = mBack;
    this.mCardView = mCardView;
    this.mCdPrize = mCdPrize;
    this.mCode = mCode;
    this.mEdit = mEdit;
    this.mEtDa = mEtDa;
    this.mEtName = mEtName;
    this.mEtPhone = mEtPhone;
    this.mKeyAddress = mKeyAddress;
    this.mKeyDa = mKeyDa;
    this.mKeyName = mKeyName;
    this.mKeyPhone = mKeyPhone;
    this.mLine = mLine;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.mLine3 = mLine3;
    this.mNum = mNum;
    this.mPName = mPName;
    this.mRpBg = mRpBg;
    this.mTip = mTip;
    this.mTvPrize = mTvPrize;
  }

  @NonNull
  public static ActivityReceivePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceivePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, but the returned binding still
    // belongs to the inflated layout, not to root.
    return ViewDataBinding.<ActivityReceivePrizeBinding>inflateInternal(inflater, R.layout.activity_receive_prize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceivePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceivePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree stays unattached and no parent layout params apply to its
    // root.
    return ViewDataBinding.<ActivityReceivePrizeBinding>inflateInternal(inflater, R.layout.activity_receive_prize, null, false, component);
  }

  public static ActivityReceivePrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivePrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a tree inflated from activity_receive_prize; the cast assumes that the base
    // bind returned a binding for that layout.
    return (ActivityReceivePrizeBinding)bind(component, view, R.layout.activity_receive_prize);
  }
}
