/*
 * Gives typed access to the device list and its SmartRefreshLayout in fragment_device_of_pos, plus
 * a bindable click listener the layout can read. The listener is written only through the abstract
 * setter a subclass implements and is read back through getUserClickLisenter. The static inflate
 * and bind methods build the binding for this layout. The overloads without a component pass the
 * default component along.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentDeviceOfPosBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRvDevices;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @Bindable
    protected UserClickLisenter mUserClickLisenter;

    protected FragmentDeviceOfPosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mRvDevices, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRvDevices = mRvDevices;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Each subclass decides whether storing a new listener also marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

    @Nullable
    public UserClickLisenter getUserClickLisenter() {
        // May be null when no listener has been set.
        return mUserClickLisenter;
    }

    @NonNull
    public static FragmentDeviceOfPosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceOfPosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDeviceOfPosBinding) ViewDataBinding.<FragmentDeviceOfPosBinding>inflateInternal(inflater
    , com.example.com.belviro.R.layout.fragment_device_of_pos, root, attachToRoot, component
        );
}

@NonNull
public static FragmentDeviceOfPosBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static FragmentDeviceOfPosBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  // Inflates without a parent, so the caller supplies the root's layout parameters when it adds
  // the view.
  return (FragmentDeviceOfPosBinding) ViewDataBinding.<FragmentDeviceOfPosBinding>inflateInternal(inflater
    , com.example.com.belviro.R.layout.fragment_device_of_pos, null, false, component
        );
}

public static FragmentDeviceOfPosBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentDeviceOfPosBinding bind(@NonNull View view, @Nullable Object component) {
  // The layout id selects which binding class is built, and the result is narrowed to this type.
  return (FragmentDeviceOfPosBinding)bind(component, view, com.example.com.belviro.R.layout.fragment_device_of_pos);
}
}
