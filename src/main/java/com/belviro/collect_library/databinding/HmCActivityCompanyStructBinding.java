/*
 * Binds the hm_c_activity_company_struct layout to typed fields: two RecyclerViews and the child
 * binding of its included top layout. It declares no bindable variables, so it serves only as a
 * typed holder for those views. Every static inflate and bind overload resolves to that one layout
 * resource, with DataBindingUtil's default component used when none is given.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivityCompanyStructBinding extends ViewDataBinding {

    /**
     * The fields are final and filled once by the subclass constructor from its mapped slot array;
     * mTop is a child binding, not a view.
     */
    public final RecyclerView mRvPath;
    public final RecyclerView mRvStruct;
    public final HmCTopLayoutBinding mTop;

    protected HmCActivityCompanyStructBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mRvPath, RecyclerView mRvStruct, HmCTopLayoutBinding mTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRvPath = mRvPath;
        this.mRvStruct = mRvStruct;
        this.mTop = mTop;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static HmCActivityCompanyStructBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCActivityCompanyStructBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HmCActivityCompanyStructBinding>inflateInternal(inflater, R.layout.hm_c_activity_company_struct, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static HmCActivityCompanyStructBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCActivityCompanyStructBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HmCActivityCompanyStructBinding>inflateInternal(inflater, R.layout.hm_c_activity_company_struct, null, false, component);
    }
    /**
     * Expects a view inflated from hm_c_activity_company_struct, because the binding is looked up
     * by that layout id.
     */
    public static HmCActivityCompanyStructBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivityCompanyStructBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (HmCActivityCompanyStructBinding)bind(component, view, R.layout.hm_c_activity_company_struct);
    }
}
