/*
 * Holds typed references to four views of the activity_common_web layout and has no bindable
 * variables. The four views are an ImageView, a FrameLayout, a TextView and a ConstraintLayout.
 * The static inflate overloads build the view tree for that layout, and bind attaches to one
 * already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mBack;

    /**
     * A plain FrameLayout; this class adds no child to it.
     */
    @NonNull
    public final FrameLayout mFl;

    @NonNull
    public final TextView mTitle;

    @NonNull
    public final ConstraintLayout mTop;

    /**
     * Stores the four views that a subclass passes in, in this parameter order.
     */
    protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mBack,
            FrameLayout mFl, TextView mTitle, ConstraintLayout mTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.mFl = mFl;
        this.mTitle = mTitle;
        this.mTop = mTop;
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_common_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add getRoot() to a container.
        return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_common_web, null, false, component);
    }

    @NonNull
    public static ActivityCommonWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view tree already inflated from activity_common_web and casts it
        // to this type.
        return (ActivityCommonWebBinding)bind(component, view, com.example.com.belviro.R.layout.activity_common_web);
    }
}
