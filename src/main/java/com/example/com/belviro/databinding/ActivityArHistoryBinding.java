/*
 * Holds typed references to the views of the activity_ar_history layout: a back image, a top
 * ConstraintLayout, a RecyclerView, a SmartRefreshLayout and a title. Its static inflate and bind
 * factories all end in ViewDataBinding calls that carry R.layout.activity_ar_history.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityArHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mClTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefresh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTitle;

    /**
     * The base class receives the component, root and observed-field count. Each view is stored
     * once in a final field.
     */
    protected ActivityArHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView mBack
        , androidx.constraintlayout.widget.ConstraintLayout mClTop
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefresh
        , androidx.appcompat.widget.AppCompatTextView mTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mClTop = mClTop;
        this.mRecyclerView = mRecyclerView;
        this.mRefresh = mRefresh;
        this.mTitle = mTitle;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters and the view is not added to it.
     */
    public static ActivityArHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityArHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityArHistoryBinding>inflateInternal(inflater, R.layout.activity_ar_history, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is not attached to any container.
     */
    public static ActivityArHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityArHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityArHistoryBinding>inflateInternal(inflater, R.layout.activity_ar_history, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the layout id passed with it ties the view to
     * activity_ar_history.
     */
    public static ActivityArHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityArHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityArHistoryBinding)bind(component, view, R.layout.activity_ar_history);
    }

}
