/*
 * Gives typed access to the 25 views of the activity_card_label layout, and provides static
 * inflate and bind factories that resolve through ViewDataBinding using
 * R.layout.activity_card_label. The views include a header row, three lists, a submit TextView, an
 * EditText and several ConstraintLayout panels. The constructor stores each view it is handed. The
 * factories without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the inflating or binding.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityCardLabelBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor. The root view is not among them,
     * because the subclass keeps it privately.
     */
    @NonNull
    public final android.widget.ImageView backCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputLabelLayout;
    @NonNull
    public final android.widget.TextView labelTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mBodyLayout;
    /**
     * mCardCancle is a TextView, while mCardClose right after it is an ImageView. The names differ
     * by one word, so check the type before wiring a listener.
     */
    @NonNull
    public final android.widget.TextView mCardCancle;
    @NonNull
    public final android.widget.ImageView mCardClose;
    @NonNull
    public final android.widget.TextView mCardConfirm;
    @NonNull
    public final android.widget.TextView mCardInputCancle;
    @NonNull
    public final android.widget.TextView mCardInputConfirm;
    @NonNull
    public final android.widget.ImageView mInputClose;
    /**
     * The only editable view in this layout. Its text lives on the view itself and is not bound to
     * any variable.
     */
    @NonNull
    public final android.widget.EditText mInputLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mInputLabelLayout;
    /**
     * mLabelRecyclerview and mRecommendLabelRecyclerview use the HmCCustomRecyclerView type from
     * com.belviro.collect_library, while mLabelRv is a plain RecyclerView. Code written for one
     * type may not fit the other.
     */
    @NonNull
    public final com.belviro.collect_library.widget.HmCCustomRecyclerView mLabelRecyclerview;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mLabelRv;
    @NonNull
    public final com.belviro.collect_library.widget.HmCCustomRecyclerView mRecommendLabelRecyclerview;
    @NonNull
    public final android.widget.TextView mSubmit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mTopLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectLabelLayout;
    @NonNull
    public final android.widget.TextView textView45;
    @NonNull
    public final android.widget.TextView textView46;
    @NonNull
    public final android.widget.TextView textView47;
    @NonNull
    public final android.widget.TextView textView48;
    @NonNull
    public final android.widget.TextView textView49;
    @NonNull
    public final android.widget.TextView titleCardInfo;
    /**
     * The field name is the camel-case form of the id top_card_info used in the subclass's mapping
     * table. titleCardInfo likewise comes from title_card_info.
     */
    @NonNull
    public final android.widget.RelativeLayout topCardInfo;
/**
 * All 25 views are positional, and long runs share a type (for example textView45 through
 * textView49 are all TextViews), so an order mistake in the subclass still compiles. The subclass
 * passes 0 for _localFieldCount.
 */
protected ActivityCardLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backCard, androidx.constraintlayout.widget.ConstraintLayout inputLabelLayout, android.widget.TextView labelTitle, androidx.constraintlayout.widget.ConstraintLayout mBodyLayout, android.widget.TextView mCardCancle, android.widget.ImageView mCardClose, android.widget.TextView mCardConfirm, android.widget.TextView mCardInputCancle, android.widget.TextView mCardInputConfirm, android.widget.ImageView mInputClose, android.widget.EditText mInputLabel, androidx.constraintlayout.widget.ConstraintLayout mInputLabelLayout, com.belviro.collect_library.widget.HmCCustomRecyclerView mLabelRecyclerview, androidx.recyclerview.widget.RecyclerView mLabelRv, com.belviro.collect_library.widget.HmCCustomRecyclerView mRecommendLabelRecyclerview, android.widget.TextView mSubmit, androidx.constraintlayout.widget.ConstraintLayout mTopLayout, androidx.constraintlayout.widget.ConstraintLayout selectLabelLayout, android.widget.TextView textView45, android.widget.TextView textView46, android.widget.TextView textView47, android.widget.TextView textView48, android.widget.TextView textView49, android.widget.TextView titleCardInfo, android.widget.RelativeLayout topCardInfo) {
        // Must run before the fields are assigned, because it sets up the root and the field
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.backCard = backCard;
        this.inputLabelLayout = inputLabelLayout;
        this.labelTitle = labelTitle;
        this.mBodyLayout = mBodyLayout;
        this.mCardCancle = mCardCancle;
        this.mCardClose = mCardClose;
        this.mCardConfirm = mCardConfirm;
        this.mCardInputCancle = mCardInputCancle;
        this.mCardInputConfirm = mCardInputConfirm;
        this.mInputClose = mInputClose;
        this.mInputLabel = mInputLabel;
        this.mInputLabelLayout = mInputLabelLayout;
        this.mLabelRecyclerview = mLabelRecyclerview;
        this.mLabelRv = mLabelRv;
        this.mRecommendLabelRecyclerview = mRecommendLabelRecyclerview;
        this.mSubmit = mSubmit;
        this.mTopLayout = mTopLayout;
        this.selectLabelLayout = selectLabelLayout;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.titleCardInfo = titleCardInfo;
        this.topCardInfo = topCardInfo;
    }
   @NonNull
    public static ActivityCardLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which concrete binding inflateInternal creates, and the type
        // argument fixes the return type.
        return androidx.databinding.ViewDataBinding.<ActivityCardLabelBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_card_label, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCardLabelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCardLabelBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_card_label, null, false, component);
    }
    /**
     * Wraps a view that must already be the root of an inflated activity_card_label layout.
     */
    public static ActivityCardLabelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardLabelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Calls the inherited static bind with the component first, then casts the result to this
        // type.
        return (ActivityCardLabelBinding)bind(component, view, com.example.com.belviro.R.layout.activity_card_label);
    }
}
