/*
 * Gives typed access to the views of the activity_card_authorization_records layout, and provides
 * static factories that either inflate that layout or wrap a view that was already inflated from
 * it. The constructor receives every view already resolved and keeps each one in a final field, so
 * callers read these fields instead of looking views up again. The inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to their deprecated twins. Those
 * twins hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build
 * the subclass instance that fills the fields.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityCardAuthorizationRecordsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every view field is final and set exactly once in the constructor. mLayout is the one field
     * that receives the layout's root view (slot 0 in the subclass), while all the others are
     * views inside it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout17;
    @NonNull
    public final android.widget.TextView ivHSCheck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mCardRv;
    @NonNull
    public final android.widget.EditText mEtSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mMore;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.widget.RelativeLayout mRlSearch;
    @NonNull
    public final android.widget.TextView mScreenTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mScreenTvLayout;
    @NonNull
    public final android.widget.LinearLayout mSelectData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTitle;
    @NonNull
    public final android.widget.TextView mTvSearch;
    @NonNull
    public final android.widget.ImageView selectTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectTimeLayout;
    @NonNull
    public final android.widget.TextView tvModuleName;
/**
 * The view parameters are positional, so the subclass must pass them in this exact order. Several
 * neighbours share a type, such as the ConstraintLayouts and the TextViews, so a swap would still
 * compile. _localFieldCount tells the base class how many observable objects to track, and the
 * subclass passes 0.
 */
protected ActivityCardAuthorizationRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout17, android.widget.TextView ivHSCheck, androidx.appcompat.widget.AppCompatImageView mBack, androidx.recyclerview.widget.RecyclerView mCardRv, android.widget.EditText mEtSearch, androidx.constraintlayout.widget.ConstraintLayout mLayout, androidx.appcompat.widget.AppCompatImageView mMore, com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout, android.widget.RelativeLayout mRlSearch, android.widget.TextView mScreenTv, androidx.constraintlayout.widget.ConstraintLayout mScreenTvLayout, android.widget.LinearLayout mSelectData, androidx.appcompat.widget.AppCompatTextView mTitle, android.widget.TextView mTvSearch, android.widget.ImageView selectTime, androidx.constraintlayout.widget.ConstraintLayout selectTimeLayout, android.widget.TextView tvModuleName) {
        // The base constructor has to run first, because it sets up the root and the tracking
        // slots before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.constraintLayout17 = constraintLayout17;
        this.ivHSCheck = ivHSCheck;
        this.mBack = mBack;
        this.mCardRv = mCardRv;
        this.mEtSearch = mEtSearch;
        this.mLayout = mLayout;
        this.mMore = mMore;
        this.mRefreshLayout = mRefreshLayout;
        this.mRlSearch = mRlSearch;
        this.mScreenTv = mScreenTv;
        this.mScreenTvLayout = mScreenTvLayout;
        this.mSelectData = mSelectData;
        this.mTitle = mTitle;
        this.mTvSearch = mTvSearch;
        this.selectTime = selectTime;
        this.selectTimeLayout = selectTimeLayout;
        this.tvModuleName = tvModuleName;
    }
    @NonNull
    public static ActivityCardAuthorizationRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardAuthorizationRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type. The layout id is what selects which
        // binding class inflateInternal creates.
        return androidx.databinding.ViewDataBinding.<ActivityCardAuthorizationRecordsBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_card_authorization_records, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCardAuthorizationRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardAuthorizationRecordsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCardAuthorizationRecordsBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_card_authorization_records, null, false, component);
    }
    /**
     * Expects view to be the root of an already inflated activity_card_authorization_records
     * layout, because that layout id is what the lookup uses.
     */
    public static ActivityCardAuthorizationRecordsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardAuthorizationRecordsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind with the component first, then casts its
        // result to this type.
        return (ActivityCardAuthorizationRecordsBinding)bind(component, view, com.example.com.belviro.R.layout.activity_card_authorization_records);
    }
}
