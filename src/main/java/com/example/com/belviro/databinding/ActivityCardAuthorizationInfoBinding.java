/*
 * Declares non-null handles for the thirty-six id-bearing views of the
 * activity_card_authorization_info layout, plus static factories that inflate the layout or bind
 * an existing view. A concrete subclass finds the views and passes them to the constructor, which
 * only stores them. Callers then reach the views directly through the public final fields. The
 * forms without a component use DataBindingUtil's default component and delegate to the deprecated
 * forms that take one explicitly.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityCardAuthorizationInfoBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned, so a reference read from it
   * stays valid for the life of the binding.
   */
  @NonNull
  public final ImageView cardCode;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * This field is typed LinearLayout despite its name, so code that reads it must treat it as a
   * LinearLayout, not a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final TextView mAdoptCard;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final TextView mBodyCode;

  @NonNull
  public final TextView mBodyCodeTitle;

  @NonNull
  public final ConstraintLayout mBodyCompleteLayout;

  @NonNull
  public final TextView mBodyCompleteNumber;

  @NonNull
  public final TextView mBodyCompleteTime;

  @NonNull
  public final TextView mBodyCompleteTimeTitle;

  @NonNull
  public final TextView mBodyCompleteTitle;

  @NonNull
  public final TextView mBodyCountNumber;

  @NonNull
  public final TextView mBodyCountNumberTitle;

  @NonNull
  public final ConstraintLayout mBodyCountNumberTitleLayout;

  @NonNull
  public final TextView mBodyName;

  @NonNull
  public final TextView mBodyNameTitle;

  @NonNull
  public final TextView mBodyNumber;

  @NonNull
  public final TextView mBodyRound;

  @NonNull
  public final TextView mBodyTitle;

  @NonNull
  public final ConstraintLayout mBodyTitleLayout;

  @NonNull
  public final TextView mCardClose;

  @NonNull
  public final ConstraintLayout mCardPop;

  @NonNull
  public final TextView mCardPopTitle;

  @NonNull
  public final TextView mCode;

  @NonNull
  public final ConstraintLayout mJurisdiction;

  @NonNull
  public final TextView mMore;

  @NonNull
  public final TextView mRejectCard;

  /**
   * mRomLayout is the NestedScrollView and the only scrolling container among these fields.
   */
  @NonNull
  public final NestedScrollView mRomLayout;

  @NonNull
  public final TextView mShare;

  @NonNull
  public final TextView mTime;

  /**
   * mTitle is an AppCompatTextView and mBack an AppCompatImageView; the other text and image
   * fields use the plain widget types.
   */
  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final ImageView mTvJurisdiction;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView44;

  /**
   * The parameters are ordered alphabetically by field name, and a subclass must supply them in
   * this order. Two adjacent views of the same type, such as mBodyCode and mBodyCodeTitle, would
   * be swapped silently by a misordered call.
   */
  protected ActivityCardAuthorizationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardCode, ConstraintLayout constraintLayout,
      LinearLayout constraintLayout19, ConstraintLayout constraintLayout20, TextView mAdoptCard,
      AppCompatImageView mBack, TextView mBodyCode, TextView mBodyCodeTitle,
      ConstraintLayout mBodyCompleteLayout, TextView mBodyCompleteNumber,
      TextView mBodyCompleteTime, TextView mBodyCompleteTimeTitle, TextView mBodyCompleteTitle,
      TextView mBodyCountNumber, TextView mBodyCountNumberTitle,
      ConstraintLayout mBodyCountNumberTitleLayout, TextView mBodyName, TextView mBodyNameTitle,
      TextView mBodyNumber, TextView mBodyRound, TextView mBodyTitle,
      ConstraintLayout mBodyTitleLayout, TextView mCardClose, ConstraintLayout mCardPop,
      TextView mCardPopTitle, TextView mCode, ConstraintLayout mJurisdiction, TextView mMore,
      TextView mRejectCard, NestedScrollView mRomLayout, TextView mShare, TextView mTime,
      AppCompatTextView mTitle, ImageView mTvJurisdiction, TextView textView41, TextView textView44) {
    // Only the component, the root and the local field count go to the base class; the views are
    // kept solely in these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCode = cardCode;
    this.constraintLayout = constraintLayout;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout20 = constraintLayout20;
    this.mAdoptCard = mAdoptCard;
    this.mBack = mBack;
    this.mBodyCode = mBodyCode;
    this.mBodyCodeTitle = mBodyCodeTitle;
    this.mBodyCompleteLayout = mBodyCompleteLayout;
    this.mBodyCompleteNumber = mBodyCompleteNumber;
    this.mBodyCompleteTime = mBodyCompleteTime;
    this.mBodyCompleteTimeTitle = mBodyCompleteTimeTitle;
    this.mBodyCompleteTitle = mBodyCompleteTitle;
    this.mBodyCountNumber = mBodyCountNumber;
    this.mBodyCountNumberTitle = mBodyCountNumberTitle;
    this.mBodyCountNumberTitleLayout = mBodyCountNumberTitleLayout;
    this.mBodyName = mBodyName;
    this.mBodyNameTitle = mBodyNameTitle;
    this.mBodyNumber = mBodyNumber;
    this.mBodyRound = mBodyRound;
    this.mBodyTitle = mBodyTitle;
    this.mBodyTitleLayout = mBodyTitleLayout;
    this.mCardClose = mCardClose;
    this.mCardPop = mCardPop;
    this.mCardPopTitle = mCardPopTitle;
    this.mCode = mCode;
    this.mJurisdiction = mJurisdiction;
    this.mMore = mMore;
    this.mRejectCard = mRejectCard;
    this.mRomLayout = mRomLayout;
    this.mShare = mShare;
    this.mTime = mTime;
    this.mTitle = mTitle;
    this.mTvJurisdiction = mTvJurisdiction;
    this.textView41 = textView41;
    this.textView44 = textView44;
  }

  @NonNull
  public static ActivityCardAuthorizationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, so the caller supplies none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardAuthorizationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_card_authorization_info. When attachToParent is false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCardAuthorizationInfoBinding>inflateInternal(inflater, R.layout.activity_card_authorization_info, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCardAuthorizationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from a container and is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardAuthorizationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the form that takes a parent, with parent null and attachToParent false.
    return ViewDataBinding.<ActivityCardAuthorizationInfoBinding>inflateInternal(inflater, R.layout.activity_card_authorization_info, null, false, component);
  }

  public static ActivityCardAuthorizationInfoBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardAuthorizationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the helper which binding to build, and that is what makes the cast hold.
    return (ActivityCardAuthorizationInfoBinding)bind(component, view, R.layout.activity_card_authorization_info);
  }
}
