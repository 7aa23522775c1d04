/*
 * Gives typed access to the hm_c_activity_relation_control layout: the included top layout
 * binding, a RecyclerView, and a SmartRefreshLayout from the scwang refresh library. It declares
 * no bindable variables, so once constructed its three fields are all it holds. Every static
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with this layout's
 * resource id, which return the concrete subclass.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.collect_library.R;

public abstract class HmCActivityRelationControlBinding extends ViewDataBinding {

    /**
     * Holds a binding rather than a view; the top layout's views are reached through its own
     * fields.
     */
    @NonNull
    public final HmCTopLayoutBinding mTopLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * _localFieldCount is the number of observable slots; the concrete class passes 1, for the
     * included top layout.
     */
    protected HmCActivityRelationControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HmCTopLayoutBinding mTopLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTopLayout = mTopLayout;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }

    @NonNull
    public static HmCActivityRelationControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads that take a component are the
        // deprecated path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HmCActivityRelationControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<HmCActivityRelationControlBinding>inflateInternal(inflater, R.layout.hm_c_activity_relation_control, root, attachToRoot, component);
    }

    @NonNull
    public static HmCActivityRelationControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HmCActivityRelationControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params from a container.
        return ViewDataBinding.<HmCActivityRelationControlBinding>inflateInternal(inflater, R.layout.hm_c_activity_relation_control, null, false, component);
    }

    public static HmCActivityRelationControlBinding bind(@NonNull View view) {
        // view must be the root view of this layout, because the result is cast to this binding
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivityRelationControlBinding bind(@NonNull View view, @Nullable Object component) {
        return (HmCActivityRelationControlBinding)bind(component, view, R.layout.hm_c_activity_relation_control);
    }
}
