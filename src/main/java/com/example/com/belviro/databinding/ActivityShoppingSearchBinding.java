/*
 * Declares the views of the activity_shopping_search layout as public final fields, plus a
 * bindable ShoppingSelectVo, and provides static inflate and bind factories for that layout. The
 * constructor only stores views that a concrete subclass has already located and cast, and that
 * subclass also implements setSelectVo. Factories without a component argument take
 * DataBindingUtil's default component and delegate to their deprecated counterparts. Those
 * counterparts pass the layout id to ViewDataBinding, which builds the concrete binding.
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

/**
 * The view references are final and set once in the constructor. The only mutable state declared
 * here is mSelectVo.
 */
public abstract class ActivityShoppingSearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView mBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mClEmpty;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mClSearch;
    @NonNull
    public final android.view.View mDialog;
    @NonNull
    public final android.widget.EditText mEt;
    @NonNull
    public final android.widget.ImageView mEtDelete;
    @NonNull
    public final android.widget.FrameLayout mFl;
    @NonNull
    public final android.widget.ImageView mIvEmpty;
    @NonNull
    public final android.widget.ImageView mIvSearch;
    @NonNull
    public final android.view.View mLine;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRRecyclerView;
    @NonNull
    public final android.widget.TextView mRecommend;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mSearch;
    @NonNull
    public final android.widget.TextView mTvEmpty;
    @NonNull
    public final android.widget.TextView mTvMore;
    @NonNull
    public final android.widget.TextView mTvSearch;
    @NonNull
    public final android.widget.TextView mTvStart;
    @NonNull
    public final android.view.View mVLine;
    @NonNull
    public final android.view.View mView;
    @NonNull
    public final android.widget.RelativeLayout rlSearchBottom;
    @NonNull
    public final android.widget.TextView tvVoiceSearch;
    /**
     * Read by getSelectVo. ActivityShoppingSearchBindingImpl's setSelectVo assigns it, marks it
     * dirty and requests a rebind.
     */
    @Bindable
    protected ShoppingSelectVo mSelectVo;

    /**
     * Parameters are ordered by field name. The subclass must pass its cast slots in exactly this
     * order, or views end up in the wrong fields or fail the casts.
     */
    protected ActivityShoppingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mBack
        , androidx.constraintlayout.widget.ConstraintLayout mClEmpty
        , androidx.constraintlayout.widget.ConstraintLayout mClSearch
        , android.view.View mDialog
        , android.widget.EditText mEt
        , android.widget.ImageView mEtDelete
        , android.widget.FrameLayout mFl
        , android.widget.ImageView mIvEmpty
        , android.widget.ImageView mIvSearch
        , android.view.View mLine
        , androidx.recyclerview.widget.RecyclerView mRRecyclerView
        , android.widget.TextView mRecommend
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefreshLayout
        , androidx.constraintlayout.widget.ConstraintLayout mSearch
        , android.widget.TextView mTvEmpty
        , android.widget.TextView mTvMore
        , android.widget.TextView mTvSearch
        , android.widget.TextView mTvStart
        , android.view.View mVLine
        , android.view.View mView
        , android.widget.RelativeLayout rlSearchBottom
        , android.widget.TextView tvVoiceSearch
    ) {
        // _localFieldCount is how many observed fields the base class tracks;
        // ActivityShoppingSearchBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mClEmpty = mClEmpty;
        this.mClSearch = mClSearch;
        this.mDialog = mDialog;
        this.mEt = mEt;
        this.mEtDelete = mEtDelete;
        this.mFl = mFl;
        this.mIvEmpty = mIvEmpty;
        this.mIvSearch = mIvSearch;
        this.mLine = mLine;
        this.mRRecyclerView = mRRecyclerView;
        this.mRecommend = mRecommend;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.mSearch = mSearch;
        this.mTvEmpty = mTvEmpty;
        this.mTvMore = mTvMore;
        this.mTvSearch = mTvSearch;
        this.mTvStart = mTvStart;
        this.mVLine = mVLine;
        this.mView = mView;
        this.rlSearchBottom = rlSearchBottom;
        this.tvVoiceSearch = tvVoiceSearch;
    }

    /**
     * The implementation stores the value and schedules a rebind that refreshes mTvStart.
     */
    public abstract void setSelectVo(@Nullable ShoppingSelectVo selectVo);

    @Nullable
    public ShoppingSelectVo getSelectVo() {
        return mSelectVo;
    }

    @NonNull
    public static ActivityShoppingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_shopping_search and returns the binding that ViewDataBinding creates
        // for that layout id.
        return androidx.databinding.ViewDataBinding.<ActivityShoppingSearchBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_shopping_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShoppingSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is attached nowhere and root-element layout
        // parameters are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoppingSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityShoppingSearchBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_shopping_search, null, false, component);
    }
    @NonNull
    public static ActivityShoppingSearchBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_shopping_search without inflating it again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShoppingSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding produced for this layout id is an
        // ActivityShoppingSearchBinding.
        return (ActivityShoppingSearchBinding)bind(component, view, com.example.com.belviro.R.layout.activity_shopping_search);
    }

}
