/*
 * Abstract binding for the activity_self_card_detail_new layout that exposes fifty views and one
 * included binding, mCardStyle, as final fields, plus one bindable BusinessCardEntity. How the
 * entity is stored and written into the views is left to the concrete class through setCardDetail,
 * and getCardDetail returns the current value of mCardDetail. Instances come from the static
 * inflate and bind methods, all of which route to ViewDataBinding with this layout id and return
 * the concrete binding for it.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.circle.widgets.ExpandTextView;
import com.belviro.android.news.entity.BusinessCardEntity;

public abstract class ActivitySelfCardDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVideoValue;

  @NonNull
  public final LinearLayout llPhones;

  @NonNull
  public final TextView mBiKey;

  /**
   * Declared as ExpandTextView, a custom widget type, unlike the other value text fields; mKwValue
   * has the same type.
   */
  @NonNull
  public final ExpandTextView mBiValue;

  @NonNull
  public final CardView mCard;

  /**
   * An included layout's binding rather than a view; it keeps its own variables and pending
   * bindings.
   */
  @NonNull
  public final CardStyleLayoutBinding mCardStyle;

  @NonNull
  public final ConstraintLayout mClMiddle;

  @NonNull
  public final ConstraintLayout mClPia;

  @NonNull
  public final ImageView mIvLoad;

  @NonNull
  public final ImageView mIvLook;

  @NonNull
  public final ImageView mIvStar;

  @NonNull
  public final ExpandTextView mKwValue;

  @NonNull
  public final TextView mLookNum;

  @NonNull
  public final RecyclerView mLookRecyclerView;

  @NonNull
  public final ImageView mNv;

  @NonNull
  public final ImageView mPhoneSwitch;

  @NonNull
  public final TextView mPia;

  @NonNull
  public final ImageView mPlay;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout mStar;

  @NonNull
  public final TextView mTiktokKey;

  @NonNull
  public final TextView mTiktokValue;

  @NonNull
  public final TextView mTvLoad;

  @NonNull
  public final TextView mTvStar;

  @NonNull
  public final TextView mWechatKey;

  @NonNull
  public final TextView mWechatValue;

  @NonNull
  public final TextView mkwKey;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout topTitle;

  @NonNull
  public final TextView tvAddressKey;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCardPhoneKey;

  @NonNull
  public final TextView tvCardPhoneValue;

  @NonNull
  public final TextView tvIndustryKey;

  @NonNull
  public final TextView tvIndustryValue;

  @NonNull
  public final TextView tvMailKey;

  @NonNull
  public final TextView tvMailValue;

  @NonNull
  public final TextView tvPhone2Value;

  @NonNull
  public final TextView tvPhone3Value;

  @NonNull
  public final TextView tvSaveBook;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrlKey;

  @NonNull
  public final TextView tvUrlValue;

  @NonNull
  public final TextView tvYunChat;

  /**
   * Protected so the concrete class can assign it; it starts as null and is read back by
   * getCardDetail.
   */
  @Bindable
  protected BusinessCardEntity mCardDetail;

  /**
   * Assigns every reference passed in by the concrete class; many neighbouring parameters share a
   * type, so a swap in the caller's argument order would compile but put the wrong view in a
   * field.
   */
  protected ActivitySelfCardDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSecond, ImageView ivBack, ImageView ivRight,
      ImageView ivTop, ImageView ivVideoValue, LinearLayout llPhones, TextView mBiKey,
      ExpandTextView mBiValue, CardView mCard, CardStyleLayoutBinding mCardStyle,
      ConstraintLayout mClMiddle, ConstraintLayout mClPia, ImageView mIvLoad, ImageView mIvLook,
      ImageView mIvStar, ExpandTextView mKwValue, TextView mLookNum, RecyclerView mLookRecyclerView,
      ImageView mNv, ImageView mPhoneSwitch, TextView mPia, ImageView mPlay,
      RecyclerView mRecyclerView, LinearLayout mStar, TextView mTiktokKey, TextView mTiktokValue,
      TextView mTvLoad, TextView mTvStar, TextView mWechatKey, TextView mWechatValue,
      TextView mkwKey, RecyclerView rv, RelativeLayout topTitle, TextView tvAddressKey,
      TextView tvAddressValue, TextView tvCall, TextView tvCardPhoneKey,
      TextView tvCardPhoneValue, TextView tvIndustryKey, TextView tvIndustryValue,
      TextView tvMailKey, TextView tvMailValue, TextView tvPhone2Value, TextView tvPhone3Value,
      TextView tvSaveBook, TextView tvSendSms, TextView tvShare, TextView tvTitle,
      TextView tvUrlKey, TextView tvUrlValue, TextView tvYunChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSecond = clSecond;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
    this.ivVideoValue = ivVideoValue;
    this.llPhones = llPhones;
    this.mBiKey = mBiKey;
    this.mBiValue = mBiValue;
    this.mCard = mCard;
    this.mCardStyle = mCardStyle;
    this.mClMiddle = mClMiddle;
    this.mClPia = mClPia;
    this.mIvLoad = mIvLoad;
    this.mIvLook = mIvLook;
    this.mIvStar = mIvStar;
    this.mKwValue = mKwValue;
    this.mLookNum = mLookNum;
    this.mLookRecyclerView = mLookRecyclerView;
    this.mNv = mNv;
    this.mPhoneSwitch = mPhoneSwitch;
    this.mPia = mPia;
    this.mPlay = mPlay;
    this.mRecyclerView = mRecyclerView;
    this.mStar = mStar;
    this.mTiktokKey = mTiktokKey;
    this.mTiktokValue = mTiktokValue;
    this.mTvLoad = mTvLoad;
    this.mTvStar = mTvStar;
    this.mWechatKey = mWechatKey;
    this.mWechatValue = mWechatValue;
    this.mkwKey = mkwKey;
    this.rv = rv;
    this.topTitle = topTitle;
    this.tvAddressKey = tvAddressKey;
    this.tvAddressValue = tvAddressValue;
    this.tvCall = tvCall;
    this.tvCardPhoneKey = tvCardPhoneKey;
    this.tvCardPhoneValue = tvCardPhoneValue;
    this.tvIndustryKey = tvIndustryKey;
    this.tvIndustryValue = tvIndustryValue;
    this.tvMailKey = tvMailKey;
    this.tvMailValue = tvMailValue;
    this.tvPhone2Value = tvPhone2Value;
    this.tvPhone3Value = tvPhone3Value;
    this.tvSaveBook = tvSaveBook;
    this.tvSendSms = tvSendSms;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvUrlKey = tvUrlKey;
    this.tvUrlValue = tvUrlValue;
    this.tvYunChat = tvYunChat;
  }

  /**
   * Abstract: the concrete class decides how the entity is kept and when the views refresh; the
   * annotation allows null.
   */
  public abstract void setCardDetail(@Nullable BusinessCardEntity CardDetail);

  @Nullable
  public BusinessCardEntity getCardDetail() {
    return mCardDetail;
  }

  /**
   * Supplies the default component to the deprecated four-argument form, which does the inflating.
   */
  @NonNull
  public static ActivitySelfCardDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfCardDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; with attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivitySelfCardDetailNewBinding>inflateInternal(
        inflater, R.layout.activity_self_card_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfCardDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfCardDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached root with no parent layout parameters applied.
    return ViewDataBinding.<ActivitySelfCardDetailNewBinding>inflateInternal(
        inflater, R.layout.activity_self_card_detail_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivitySelfCardDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfCardDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivitySelfCardDetailNewBinding)bind(component, view, R.layout.activity_self_card_detail_new);
  }
}
