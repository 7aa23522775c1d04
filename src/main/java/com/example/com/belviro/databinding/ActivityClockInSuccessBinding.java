/*
 * Holds typed references to four views of the activity_clock_in_success layout, two image views
 * and two text views, and has no bindable variables. The static inflate overloads build the view
 * tree for that layout, and bind attaches to one already inflated from it. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClockInSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClock;

    @NonNull
    public final AppCompatImageView mAppCompatIvBack;

    @NonNull
    public final TextView tvClock;

    /**
     * This class writes no text to it or to tvClock.
     */
    @NonNull
    public final TextView tvClockTime;

    /**
     * Stores the four views that a subclass passes in, in this parameter order.
     */
    protected ActivityClockInSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClock, AppCompatImageView mAppCompatIvBack, TextView tvClock, TextView tvClockTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClock = ivClock;
        this.mAppCompatIvBack = mAppCompatIvBack;
        this.tvClock = tvClock;
        this.tvClockTime = tvClockTime;
    }

    @NonNull
    public static ActivityClockInSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClockInSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityClockInSuccessBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_clock_in_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClockInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClockInSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add getRoot() to a container.
        return ViewDataBinding.<ActivityClockInSuccessBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_clock_in_success, null, false, component);
    }

    @NonNull
    public static ActivityClockInSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClockInSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view tree already inflated from activity_clock_in_success and
        // casts it to this type.
        return (ActivityClockInSuccessBinding)bind(component, view, com.example.com.belviro.R.layout.activity_clock_in_success);
    }
}
