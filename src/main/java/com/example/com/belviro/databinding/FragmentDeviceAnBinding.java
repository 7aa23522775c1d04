/*
 * Holds typed references to the list and the refresh container of the fragment_device_an layout.
 * Static factories either inflate that layout or wrap a view inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component to the ones that take one,
 * and those pass the layout id on to ViewDataBinding. A subclass fills both view fields once
 * through the protected constructor.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDeviceAnBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerview;

    @NonNull
    public final SmartRefreshLayout mRefreshLayout;

    /**
     * A subclass supplies both views already found in the inflated tree. The fields are final, so
     * they cannot be swapped later.
     */
    protected FragmentDeviceAnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mRecyclerview, SmartRefreshLayout mRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerview = mRecyclerview;
        this.mRefreshLayout = mRefreshLayout;
    }

    @NonNull
    public static FragmentDeviceAnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceAnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDeviceAnBinding) ViewDataBinding.<FragmentDeviceAnBinding>inflateInternal(inflater
    , com.example.com.belviro.R.layout.fragment_device_an, root, attachToRoot, component
        );
}

@NonNull
public static FragmentDeviceAnBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static FragmentDeviceAnBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  // No parent and no attach, so the caller receives a detached root and must add it to a container
  // itself.
  return (FragmentDeviceAnBinding) ViewDataBinding.<FragmentDeviceAnBinding>inflateInternal(inflater
    , com.example.com.belviro.R.layout.fragment_device_an, null, false, component
        );
}

public static FragmentDeviceAnBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentDeviceAnBinding bind(@NonNull View view, @Nullable Object component) {
  // The layout id tells ViewDataBinding which binding class to create for the view, and the result
  // is narrowed to this type.
  return (FragmentDeviceAnBinding)bind(component, view, com.example.com.belviro.R.layout.fragment_device_an);
}
}
