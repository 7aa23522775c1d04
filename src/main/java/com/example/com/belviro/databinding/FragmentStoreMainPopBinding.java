/*
 * Declares the binding type for the fragment_store_main_pop layout, whose only exposed view is the
 * RecyclerView mRvModule, filled in through the protected constructor. Every inflate and bind
 * factory delegates, with that layout ID, to ViewDataBinding.inflateInternal or the base bind,
 * using the default DataBindingComponent unless one is passed in.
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

import com.example.com.belviro.R;

public abstract class FragmentStoreMainPopBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRvModule;
    protected FragmentStoreMainPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView mRvModule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRvModule = mRvModule;
    }
    @NonNull
    public static FragmentStoreMainPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStoreMainPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStoreMainPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_store_main_pop and returns its binding; when
        // attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<FragmentStoreMainPopBinding>inflateInternal(inflater, R.layout.fragment_store_main_pop, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentStoreMainPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no parent layout params apply, and the view is returned unattached.
        return ViewDataBinding.<FragmentStoreMainPopBinding>inflateInternal(inflater, R.layout.fragment_store_main_pop, null, false, component);
    }
    @NonNull
    public static FragmentStoreMainPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStoreMainPopBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects which binding the base class creates for view, and the cast
        // expects that binding type.
        return (FragmentStoreMainPopBinding)bind(component, view, R.layout.fragment_store_main_pop);
    }
}
