/*
 * Declares the typed view fields for a layout holding two ImageViews, two RecyclerViews, a
 * SmartRefreshLayout and a title TextView, plus static ways to obtain an instance. The inflate
 * overloads inflate the activity_critical_warning_add_device layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component. A concrete subclass supplies the
 * views through the constructor.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("deprecation")
public abstract class ActivityCriticalWarningAddDeviceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mBack;

    @NonNull
    public final ImageView mIvRight;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final RecyclerView mRvPos;

    @NonNull
    public final SmartRefreshLayout mSmartRefresh;

    @NonNull
    public final TextView mTitle;

    /**
     * Receives views the subclass has already located and keeps them as final fields.
     * _localFieldCount is passed to the base class as the number of observed fields.
     */
    protected ActivityCriticalWarningAddDeviceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView mBack, ImageView mIvRight, RecyclerView mRecyclerView,
        RecyclerView mRvPos, SmartRefreshLayout mSmartRefresh, TextView mTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mIvRight = mIvRight;
        this.mRecyclerView = mRecyclerView;
        this.mRvPos = mRvPos;
        this.mSmartRefresh = mSmartRefresh;
        this.mTitle = mTitle;
    }

    /**
     * Delegates to the deprecated four-argument overload using the default binding component.
     */
    @NonNull
    public static ActivityCriticalWarningAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCriticalWarningAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCriticalWarningAddDeviceBinding>inflateInternal(inflater, R.layout.activity_critical_warning_add_device, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so no parent layout params apply until the caller
     * adds the view somewhere.
     */
    @NonNull
    public static ActivityCriticalWarningAddDeviceBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCriticalWarningAddDeviceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCriticalWarningAddDeviceBinding>inflateInternal(inflater, R.layout.activity_critical_warning_add_device, null, false, component);
    }

    @NonNull
    public static ActivityCriticalWarningAddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCriticalWarningAddDeviceBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the result of the base bind for this layout id. The view passed in should be the
        // root of that layout.
        return (ActivityCriticalWarningAddDeviceBinding)bind(component, view, R.layout.activity_critical_warning_add_device);
    }
}
