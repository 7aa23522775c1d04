/*
 * Gives typed access to the back image, two RecyclerViews and the title text of
 * fragment_device_sell, along with a bindable click listener. A subclass supplies the views once
 * through the protected constructor and implements the abstract setter that stores the listener.
 * The static inflate and bind methods either create the views from the layout or wrap existing
 * ones. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentDeviceSellBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView mRv;

    @NonNull
    public final RecyclerView mTab;

    @NonNull
    public final TextView mTvTitle;

    @Bindable
    protected UserClickLisenter mUserClickLisenter;

    /**
     * The two RecyclerViews share a type, so passing mRv and mTab in the other order would compile
     * but swap the fields.
     */
    protected FragmentDeviceSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RecyclerView mRv, RecyclerView mTab, TextView mTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.mRv = mRv;
        this.mTab = mTab;
        this.mTvTitle = mTvTitle;
    }

    /**
     * The concrete binding stores the listener and schedules a rebind, so the back image picks it
     * up.
     */
    public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

    @Nullable
    public UserClickLisenter getUserClickLisenter() {
        return mUserClickLisenter;
    }

    @NonNull
    public static FragmentDeviceSellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDeviceSellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDeviceSellBinding) ViewDataBinding.<FragmentDeviceSellBinding>inflateInternal(inflater
    , com.example.com.belviro.R.layout.fragment_device_sell, root, attachToRoot, component
        );
}

@NonNull
public static FragmentDeviceSellBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static FragmentDeviceSellBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  // Inflates detached, so the caller attaches the returned root and supplies its layout
  // parameters.
  return (FragmentDeviceSellBinding) ViewDataBinding.<FragmentDeviceSellBinding>inflateInternal(inflater
    , com.example.com.belviro.R.layout.fragment_device_sell, null, false, component
        );
}

public static FragmentDeviceSellBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentDeviceSellBinding bind(@NonNull View view, @Nullable Object component) {
  // Builds the binding class chosen by this layout id and narrows it to this type.
  return (FragmentDeviceSellBinding)bind(component, view, com.example.com.belviro.R.layout.fragment_device_sell);
}
}
