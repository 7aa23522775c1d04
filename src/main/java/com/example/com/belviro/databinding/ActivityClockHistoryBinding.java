/*
 * Holds typed references to five views of the activity_clock_history layout and has no bindable
 * variables. The five views are an AppCompatImageView, a ConstraintLayout, a RecyclerView, a
 * SmartRefreshLayout and an AppCompatTextView. The static inflate overloads build the view tree
 * for that layout, and bind attaches to a tree already inflated from it. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityClockHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView mBack;

    @NonNull
    public final ConstraintLayout mClTop;

    /**
     * This class sets no adapter or layout manager on it, and nothing here connects it to
     * mRefresh.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mRefresh;

    @NonNull
    public final AppCompatTextView mTitle;

    /**
     * Stores the five views that a subclass passes in, in this parameter order.
     */
    protected ActivityClockHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView mBack, ConstraintLayout mClTop, RecyclerView mRecyclerView,
            SmartRefreshLayout mRefresh, AppCompatTextView mTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mClTop = mClTop;
        this.mRecyclerView = mRecyclerView;
        this.mRefresh = mRefresh;
        this.mTitle = mTitle;
    }

    @NonNull
    public static ActivityClockHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClockHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityClockHistoryBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_clock_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClockHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add getRoot() to a container.
        return ViewDataBinding.<ActivityClockHistoryBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_clock_history, null, false, component);
    }

    @NonNull
    public static ActivityClockHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClockHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view tree already inflated from activity_clock_history and casts
        // it to this type.
        return (ActivityClockHistoryBinding)bind(component, view, com.example.com.belviro.R.layout.activity_clock_history);
    }
}
