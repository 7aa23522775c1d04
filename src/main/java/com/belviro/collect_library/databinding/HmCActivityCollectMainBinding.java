/*
 * Binds the hm_c_activity_collect_main layout to typed fields: its plain views, plus three nested
 * bindings for included layouts, are handed in once by a subclass constructor and never
 * reassigned. Four nullable bindable variables live here, but their setters are abstract, so
 * storing a value and scheduling a rebind is left to the concrete subclass; the getters only read
 * the field back. Every static inflate and bind overload resolves to the same layout resource, and
 * the overloads without a component argument pass DataBindingUtil's default component.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.CollectRequestParam;
import com.belviro.collect_library.comm.entity.CommonParam;

public abstract class HmCActivityCollectMainBinding extends ViewDataBinding {

    /**
     * Each field is final and filled from the subclass's mapped binding array; mHeader, mTopLayout
     * and mWifi hold child bindings rather than views, so their views are reached through their
     * own fields or getRoot().
     */
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final FragmentContainerView fragmentC;
    public final FrameLayout mFl;
    public final HmCCollectHeaderBinding mHeader;
    public final HmCTopLayoutBinding mTopLayout;
    public final TextView mTvComplete;
    public final HmCWifiTipBinding mWifi;
    public final Toolbar toolBar;

    @Bindable
    protected Boolean mShowWifi;

    @Bindable
    protected CommonParam mCommonParam;

    @Bindable
    protected CollectRequestParam mCollectRequestParam;

    @Bindable
    protected Boolean mMHasVegLabel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for field-change
     * listeners; the subclass passes 5.
     */
    protected HmCActivityCollectMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CoordinatorLayout coordinator, FragmentContainerView fragmentC,
        FrameLayout mFl, HmCCollectHeaderBinding mHeader, HmCTopLayoutBinding mTopLayout,
        TextView mTvComplete, HmCWifiTipBinding mWifi, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.fragmentC = fragmentC;
        this.mFl = mFl;
        this.mHeader = mHeader;
        this.mTopLayout = mTopLayout;
        this.mTvComplete = mTvComplete;
        this.mWifi = mWifi;
        this.toolBar = toolBar;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind, because no view is
     * updated by the field alone.
     */
    public abstract void setShowWifi(@Nullable Boolean showWifi);

    @Nullable
    public Boolean getShowWifi() {
        return mShowWifi;
    }

    public abstract void setCommonParam(@Nullable CommonParam commonParam);

    @Nullable
    public CommonParam getCommonParam() {
        return mCommonParam;
    }

    public abstract void setCollectRequestParam(@Nullable CollectRequestParam collectRequestParam);

    @Nullable
    public CollectRequestParam getCollectRequestParam() {
        return mCollectRequestParam;
    }

    public abstract void setMHasVegLabel(@Nullable Boolean mHasVegLabel);

    @Nullable
    public Boolean getMHasVegLabel() {
        return mMHasVegLabel;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static HmCActivityCollectMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both deprecated component overloads end in inflateInternal with the same layout id, so a
     * layout change affects every factory at once.
     */
    @NonNull
    @Deprecated
    public static HmCActivityCollectMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HmCActivityCollectMainBinding>inflateInternal(inflater, R.layout.hm_c_activity_collect_main, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static HmCActivityCollectMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCActivityCollectMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HmCActivityCollectMainBinding>inflateInternal(inflater, R.layout.hm_c_activity_collect_main, null, false, component);
    }
    /**
     * Expects a view inflated from hm_c_activity_collect_main, because the binding is looked up by
     * that layout id.
     */
    public static HmCActivityCollectMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivityCollectMainBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (HmCActivityCollectMainBinding)bind(component, view, R.layout.hm_c_activity_collect_main);
    }
}
