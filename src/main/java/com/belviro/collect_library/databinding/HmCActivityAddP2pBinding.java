/*
 * Declares the view references for the hm_c_activity_add_p2p layout, including mTop, a nested
 * binding for an included top layout, plus static factories that inflate or bind that layout. It
 * declares no bindable variables. A subclass finds the views and passes them to the constructor.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCActivityAddP2pBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView mBtSearch;
    @NonNull
    public final android.widget.TextView mDeviceNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIvBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mResult;
    @NonNull
    public final android.widget.TextView mResultSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mSearchLayout;
    /**
     * Holds a binding object rather than a view; its views belong to the included layout, and the
     * subclass keeps it in step as a child binding.
     */
    @NonNull
    public final com.belviro.collect_library.databinding.HmCTopLayoutNomergeBinding mTop;
    @NonNull
    public final android.widget.TextView mTv1;
    @NonNull
    public final android.widget.TextView mTv2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvTitle;

    /**
     * The subclass shown passes 1 as _localFieldCount, which reserves field 0 for observing mTop.
     */
    protected HmCActivityAddP2pBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mBtSearch
        , android.widget.TextView mDeviceNum
        , androidx.appcompat.widget.AppCompatImageView mIvBack
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , androidx.constraintlayout.widget.ConstraintLayout mResult
        , android.widget.TextView mResultSearch
        , androidx.constraintlayout.widget.ConstraintLayout mSearchLayout
        , com.belviro.collect_library.databinding.HmCTopLayoutNomergeBinding mTop
        , android.widget.TextView mTv1
        , android.widget.TextView mTv2
        , androidx.appcompat.widget.AppCompatTextView mTvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBtSearch = mBtSearch;
        this.mDeviceNum = mDeviceNum;
        this.mIvBack = mIvBack;
        this.mRecyclerView = mRecyclerView;
        this.mResult = mResult;
        this.mResultSearch = mResultSearch;
        this.mSearchLayout = mSearchLayout;
        this.mTop = mTop;
        this.mTv1 = mTv1;
        this.mTv2 = mTv2;
        this.mTvTitle = mTvTitle;
    }

    @NonNull
    public static HmCActivityAddP2pBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload and the other ones without a component argument supply
        // DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCActivityAddP2pBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HmCActivityAddP2pBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_p2p, root, attachToRoot, component);
    }
    @NonNull
    public static HmCActivityAddP2pBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCActivityAddP2pBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return ViewDataBinding.<HmCActivityAddP2pBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_p2p, null, false, component);
    }
    @NonNull
    public static HmCActivityAddP2pBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivityAddP2pBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from this layout and casts it to this type.
        return (HmCActivityAddP2pBinding)bind(component, view, R.layout.hm_c_activity_add_p2p);
    }
}
