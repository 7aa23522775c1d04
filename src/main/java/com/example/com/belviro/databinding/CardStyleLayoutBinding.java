/*
 * Declares typed references to the views of card_style_layout, the bindable SelfCard they display,
 * and static factories that inflate or bind that layout. The card has two mirrored halves, left
 * and right, with one view of each kind per half. CardStyleLayoutBindingImpl fills both halves
 * from the same SelfCard and shows one of them. Each view field is final and is set once by the
 * constructor from views a subclass has already located. Factory overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.android.hmt.entity.SelfCard;

/**
 * The class is abstract so that setting the card goes through a subclass's setCardDetail, which
 * can schedule a rebind.
 */
public abstract class CardStyleLayoutBinding extends ViewDataBinding {

    /**
     * Root view of the layout; the implementation takes it from slot 0 of its view array.
     */
    @NonNull
    public final FrameLayout mFlCard;

    @NonNull
    public final TextView mLeftAddress;

    @NonNull
    public final ImageView mLeftAiLabel;

    @NonNull
    public final ImageView mLeftBg;

    /**
     * Container of the left half; the implementation sets its visibility opposite to mRightCard's.
     */
    @NonNull
    public final ConstraintLayout mLeftCard;

    @NonNull
    public final TextView mLeftCloud;

    @NonNull
    public final TextView mLeftCompany;

    @NonNull
    public final ImageView mLeftIcon;

    @NonNull
    public final ImageView mLeftIv;

    @NonNull
    public final ImageView mLeftIvCompany;

    @NonNull
    public final TextView mLeftName;

    @NonNull
    public final TextView mLeftPhone;

    @NonNull
    public final TextView mLeftPosition;

    /**
     * Image view for the QR code; the implementation fills both QR views from the card's idStr.
     */
    @NonNull
    public final ImageView mLeftQRCode;

    @NonNull
    public final TextView mLeftTip;

    @NonNull
    public final TextView mRightAddress;

    @NonNull
    public final ImageView mRightAiLabel;

    @NonNull
    public final ImageView mRightBg;

    /**
     * Container of the right half, visible only when the left half is gone.
     */
    @NonNull
    public final ConstraintLayout mRightCard;

    @NonNull
    public final TextView mRightCloud;

    @NonNull
    public final TextView mRightCompany;

    @NonNull
    public final ImageView mRightIcon;

    @NonNull
    public final ImageView mRightIv;

    @NonNull
    public final ImageView mRightIvCompany;

    @NonNull
    public final TextView mRightName;

    @NonNull
    public final TextView mRightPhone;

    @NonNull
    public final TextView mRightPosition;

    @NonNull
    public final ImageView mRightQRCode;

    @NonNull
    public final TextView mRightTip;

    @Bindable
    protected SelfCard mCardDetail;

    /**
     * Each parameter is stored in the field of the same name. A subclass that passes views in
     * another order would put a view in the wrong field or fail on its cast.
     */
    protected CardStyleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout mFlCard, TextView mLeftAddress, ImageView mLeftAiLabel, ImageView mLeftBg,
        ConstraintLayout mLeftCard, TextView mLeftCloud, TextView mLeftCompany, ImageView mLeftIcon,
        ImageView mLeftIv, ImageView mLeftIvCompany, TextView mLeftName, TextView mLeftPhone,
        TextView mLeftPosition, ImageView mLeftQRCode, TextView mLeftTip, TextView mRightAddress,
        ImageView mRightAiLabel, ImageView mRightBg, ConstraintLayout mRightCard,
        TextView mRightCloud, TextView mRightCompany, ImageView mRightIcon, ImageView mRightIv,
        ImageView mRightIvCompany, TextView mRightName, TextView mRightPhone, TextView mRightPosition,
        ImageView mRightQRCode, TextView mRightTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFlCard = mFlCard;
        this.mLeftAddress = mLeftAddress;
        this.mLeftAiLabel = mLeftAiLabel;
        this.mLeftBg = mLeftBg;
        this.mLeftCard = mLeftCard;
        this.mLeftCloud = mLeftCloud;
        this.mLeftCompany = mLeftCompany;
        this.mLeftIcon = mLeftIcon;
        this.mLeftIv = mLeftIv;
        this.mLeftIvCompany = mLeftIvCompany;
        this.mLeftName = mLeftName;
        this.mLeftPhone = mLeftPhone;
        this.mLeftPosition = mLeftPosition;
        this.mLeftQRCode = mLeftQRCode;
        this.mLeftTip = mLeftTip;
        this.mRightAddress = mRightAddress;
        this.mRightAiLabel = mRightAiLabel;
        this.mRightBg = mRightBg;
        this.mRightCard = mRightCard;
        this.mRightCloud = mRightCloud;
        this.mRightCompany = mRightCompany;
        this.mRightIcon = mRightIcon;
        this.mRightIv = mRightIv;
        this.mRightIvCompany = mRightIvCompany;
        this.mRightName = mRightName;
        this.mRightPhone = mRightPhone;
        this.mRightPosition = mRightPosition;
        this.mRightQRCode = mRightQRCode;
        this.mRightTip = mRightTip;
    }

    public abstract void setCardDetail(@Nullable SelfCard cardDetail);

    @Nullable
    public SelfCard getCardDetail() {
        return mCardDetail;
    }

    @NonNull
    public static CardStyleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardStyleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates card_style_layout into root and returns the binding for it.
        // When attachToRoot is false, the view is not added to root.
        return ViewDataBinding.<CardStyleLayoutBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.card_style_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CardStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardStyleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is returned unattached and the layout params of the XML root
        // are not applied.
        return ViewDataBinding.<CardStyleLayoutBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.card_style_layout, null, false, component);
    }

    @NonNull
    public static CardStyleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardStyleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from card_style_layout; the cast assumes that bind returns a
        // binding of this layout.
        return (CardStyleLayoutBinding)bind(component, view, com.example.com.belviro.R.layout.card_style_layout);
    }
}
