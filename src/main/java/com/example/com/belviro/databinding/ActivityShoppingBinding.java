/*
 * Declares the views of the activity_shopping layout as final fields, plus a bindable
 * ShoppingSelectVo, and offers static factories that inflate that layout or wrap an already
 * inflated view. Each factory without a component argument fetches DataBindingUtil's default
 * component and delegates to its deprecated overload. That overload calls into ViewDataBinding
 * with the layout id. A concrete subclass finds and casts the views, passes them to the
 * constructor and implements setSelectVo.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belviro.android.news.entity.ShoppingSelectVo;

public abstract class ActivityShoppingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView mBack;
    @NonNull
    public final androidx.cardview.widget.CardView mCardView;
    @NonNull
    public final android.widget.ImageView mCdClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mHRecyclerView;
    @NonNull
    public final android.widget.ImageView mIvSearch;
    @NonNull
    public final android.view.View mLine;
    @NonNull
    public final android.widget.ImageView mLocation;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final android.widget.RelativeLayout mSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mSelect;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mTop;
    @NonNull
    public final android.widget.TextView mTvEnd;
    @NonNull
    public final android.widget.TextView mTvMiddle;
    @NonNull
    public final android.widget.TextView mTvStart;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mVRecyclerView;
    /**
     * Backing field for getSelectVo. ActivityShoppingBindingImpl's setSelectVo assigns it, marks
     * it dirty and requests a rebind.
     */
    @Bindable
    protected ShoppingSelectVo mSelectVo;

    /**
     * The views arrive already located and cast by the subclass, in the order its slot mapping
     * defines. _localFieldCount tells the base class how many observed fields to track.
     */
    protected ActivityShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mBack
        , androidx.cardview.widget.CardView mCardView
        , android.widget.ImageView mCdClose
        , androidx.recyclerview.widget.RecyclerView mHRecyclerView
        , android.widget.ImageView mIvSearch
        , android.view.View mLine
        , android.widget.ImageView mLocation
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout
        , android.widget.RelativeLayout mSearch
        , androidx.constraintlayout.widget.ConstraintLayout mSelect
        , androidx.constraintlayout.widget.ConstraintLayout mTop
        , android.widget.TextView mTvEnd
        , android.widget.TextView mTvMiddle
        , android.widget.TextView mTvStart
        , androidx.recyclerview.widget.RecyclerView mVRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mCardView = mCardView;
        this.mCdClose = mCdClose;
        this.mHRecyclerView = mHRecyclerView;
        this.mIvSearch = mIvSearch;
        this.mLine = mLine;
        this.mLocation = mLocation;
        this.mRefreshLayout = mRefreshLayout;
        this.mSearch = mSearch;
        this.mSelect = mSelect;
        this.mTop = mTop;
        this.mTvEnd = mTvEnd;
        this.mTvMiddle = mTvMiddle;
        this.mTvStart = mTvStart;
        this.mVRecyclerView = mVRecyclerView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind so the three arrow texts
     * refresh.
     */
    public abstract void setSelectVo(@Nullable ShoppingSelectVo selectVo);

    @Nullable
    public ShoppingSelectVo getSelectVo() {
        return mSelectVo;
    }

    @NonNull
    public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters for the inflated root view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityShoppingBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_shopping, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters declared on the layout's root element are
        // not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityShoppingBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_shopping, null, false, component);
    }
    @NonNull
    public static ActivityShoppingBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_shopping without inflating it again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShoppingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is an ActivityShoppingBinding.
        return (ActivityShoppingBinding)bind(component, view, com.example.com.belviro.R.layout.activity_shopping);
    }

}
