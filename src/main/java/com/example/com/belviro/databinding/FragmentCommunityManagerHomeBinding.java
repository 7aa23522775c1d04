/*
 * Abstract binding for the fragment_community_manager_home layout. It keeps final references to a
 * scroll view, a banner pager, a search area, two recycler lists, two linear layouts and a refresh
 * layout with its header. The inflate overloads and the bind overloads resolve the layout resource
 * and the default component, then hand off to ViewDataBinding to produce an instance of this type.
 * The constructor stores what a subclass passes in, in the order declared here.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class FragmentCommunityManagerHomeBinding extends ViewDataBinding {

    public final com.scwang.smartrefresh.layout.header.ClassicsHeader classicsHeader;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout24;

    public final android.widget.TextView editText2;

    public final androidx.constraintlayout.widget.ConstraintLayout foodBodyLayout;

    public final android.widget.LinearLayout linearLayout9;

    public final android.widget.LinearLayout mBodyLayout;

    public final androidx.recyclerview.widget.RecyclerView mBodyRv;

    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefresh;

    public final androidx.core.widget.NestedScrollView mScrollView;

    public final com.zhpan.bannerview.BannerViewPager rvImgs;

    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;

    /**
     * Arguments of the same type sit side by side: mBodyRv and mRecyclerView, linearLayout9 and
     * mBodyLayout. A swap that is not mirrored in the subclass's casts still compiles but mixes up
     * the lists or containers.
     */
    protected FragmentCommunityManagerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.header.ClassicsHeader classicsHeader
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout24
        , android.widget.TextView editText2
        , androidx.constraintlayout.widget.ConstraintLayout foodBodyLayout
        , android.widget.LinearLayout linearLayout9
        , android.widget.LinearLayout mBodyLayout
        , androidx.recyclerview.widget.RecyclerView mBodyRv
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefresh
        , androidx.core.widget.NestedScrollView mScrollView
        , com.zhpan.bannerview.BannerViewPager rvImgs
        , androidx.constraintlayout.widget.ConstraintLayout searchLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsHeader = classicsHeader;
        this.constraintLayout24 = constraintLayout24;
        this.editText2 = editText2;
        this.foodBodyLayout = foodBodyLayout;
        this.linearLayout9 = linearLayout9;
        this.mBodyLayout = mBodyLayout;
        this.mBodyRv = mBodyRv;
        this.mRecyclerView = mRecyclerView;
        this.mRefresh = mRefresh;
        this.mScrollView = mScrollView;
        this.rvImgs = rvImgs;
        this.searchLayout = searchLayout;
    }




    /**
     * Hands off to the deprecated component overload, with no parent and no attachment.
     */
    public static FragmentCommunityManagerHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * root gives layout params to the inflated tree, and it also becomes its parent when
     * attachToRoot is true.
     */
    public static FragmentCommunityManagerHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    public static FragmentCommunityManagerHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource is fixed here, so every inflate path produces this same tree.
        return ViewDataBinding.<FragmentCommunityManagerHomeBinding>inflateInternal(inflater, R.layout.fragment_community_manager_home, root, attachToRoot, component);
    }


    @Deprecated
    public static FragmentCommunityManagerHomeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentCommunityManagerHomeBinding>inflateInternal(inflater, R.layout.fragment_community_manager_home, null, false, component);
    }

    /**
     * Binds a tree that was already inflated from fragment_community_manager_home, using the
     * default component.
     */
    public static FragmentCommunityManagerHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentCommunityManagerHomeBinding bind(View view, Object component) {
        return (FragmentCommunityManagerHomeBinding)bind(component, view, R.layout.fragment_community_manager_home);
    }
}
