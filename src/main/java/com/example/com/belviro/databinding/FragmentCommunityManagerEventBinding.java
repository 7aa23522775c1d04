/*
 * Abstract binding for the fragment_community_manager_event layout. It holds final references to
 * its views: a refresh layout with its header, a body list, and four matching groups, each made of
 * a container, an image, a name text and a number text. The static inflate and bind overloads fill
 * in the layout resource and the default binding component, then hand off to ViewDataBinding. The
 * constructor only stores the views that a subclass passes in, so a subclass must supply every
 * view in the declared order.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class FragmentCommunityManagerEventBinding extends ViewDataBinding {

    public final com.scwang.smartrefresh.layout.header.ClassicsHeader classicsHeader;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout28;

    public final android.widget.ImageView ivHotSale;

    public final android.widget.ImageView ivHotSale2;

    public final android.widget.ImageView ivHotSale3;

    public final android.widget.ImageView ivHotSale4;

    public final androidx.recyclerview.widget.RecyclerView mBodyRv;

    public final androidx.constraintlayout.widget.ConstraintLayout mLayout1;

    public final androidx.constraintlayout.widget.ConstraintLayout mLayout2;

    public final androidx.constraintlayout.widget.ConstraintLayout mLayout3;

    public final androidx.constraintlayout.widget.ConstraintLayout mLayout4;

    public final android.widget.TextView mName;

    public final android.widget.TextView mName2;

    public final android.widget.TextView mName3;

    public final android.widget.TextView mName4;

    public final android.widget.TextView mNumber;

    public final android.widget.TextView mNumber2;

    public final android.widget.TextView mNumber3;

    public final android.widget.TextView mNumber4;

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefresh;

    public final android.view.View view18;

    /**
     * A subclass casts each argument from its own slot array. Neighbouring parameters share types:
     * four ImageViews, eight TextViews and five ConstraintLayouts. If two of them were swapped
     * here without the same swap in the subclass, the code would still compile, but a field would
     * silently point at the wrong view.
     */
    protected FragmentCommunityManagerEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.header.ClassicsHeader classicsHeader
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout28
        , android.widget.ImageView ivHotSale
        , android.widget.ImageView ivHotSale2
        , android.widget.ImageView ivHotSale3
        , android.widget.ImageView ivHotSale4
        , androidx.recyclerview.widget.RecyclerView mBodyRv
        , androidx.constraintlayout.widget.ConstraintLayout mLayout1
        , androidx.constraintlayout.widget.ConstraintLayout mLayout2
        , androidx.constraintlayout.widget.ConstraintLayout mLayout3
        , androidx.constraintlayout.widget.ConstraintLayout mLayout4
        , android.widget.TextView mName
        , android.widget.TextView mName2
        , android.widget.TextView mName3
        , android.widget.TextView mName4
        , android.widget.TextView mNumber
        , android.widget.TextView mNumber2
        , android.widget.TextView mNumber3
        , android.widget.TextView mNumber4
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefresh
        , android.view.View view18
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks. The event
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsHeader = classicsHeader;
        this.constraintLayout28 = constraintLayout28;
        this.ivHotSale = ivHotSale;
        this.ivHotSale2 = ivHotSale2;
        this.ivHotSale3 = ivHotSale3;
        this.ivHotSale4 = ivHotSale4;
        this.mBodyRv = mBodyRv;
        this.mLayout1 = mLayout1;
        this.mLayout2 = mLayout2;
        this.mLayout3 = mLayout3;
        this.mLayout4 = mLayout4;
        this.mName = mName;
        this.mName2 = mName2;
        this.mName3 = mName3;
        this.mName4 = mName4;
        this.mNumber = mNumber;
        this.mNumber2 = mNumber2;
        this.mNumber3 = mNumber3;
        this.mNumber4 = mNumber4;
        this.mRefresh = mRefresh;
        this.view18 = view18;
    }




    /**
     * Passes no parent, so the inflated root is not attached and does not get layout params from a
     * parent.
     */
    public static FragmentCommunityManagerEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout params.
     */
    public static FragmentCommunityManagerEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    public static FragmentCommunityManagerEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Every inflate overload ends in one of these two calls, so the layout resource is named
        // only here and in bind.
        return ViewDataBinding.<FragmentCommunityManagerEventBinding>inflateInternal(inflater, R.layout.fragment_community_manager_event, root, attachToRoot, component);
    }


    @Deprecated
    public static FragmentCommunityManagerEventBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the overload above, with the parent fixed to null and attachToRoot fixed to
        // false.
        return ViewDataBinding.<FragmentCommunityManagerEventBinding>inflateInternal(inflater, R.layout.fragment_community_manager_event, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static FragmentCommunityManagerEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentCommunityManagerEventBinding bind(View view, Object component) {
        // The cast to this type relies on the view coming from fragment_community_manager_event.
        return (FragmentCommunityManagerEventBinding)bind(component, view, R.layout.fragment_community_manager_event);
    }
}
