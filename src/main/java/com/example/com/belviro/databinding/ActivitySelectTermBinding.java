/*
 * Exposes 24 views of the activity_select_term layout, including an app bar with a collapsing
 * toolbar, a fragment container, and three common rows each with a TextView and two ImageViews. It
 * also carries one bindable variable, a nullable Integer page type. The inflate and bind overloads
 * follow the same pattern as the other bindings and fall back to DataBindingUtil's default
 * component when none is given.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivitySelectTermBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CoordinatorLayout clContainer;

    @NonNull
    public final FragmentContainerView fCDevice;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCommon1;

    @NonNull
    public final ImageView ivCommon1R;

    @NonNull
    public final ImageView ivCommon2;

    @NonNull
    public final ImageView ivCommon2R;

    @NonNull
    public final ImageView ivCommon3;

    @NonNull
    public final ImageView ivCommon3R;

    @NonNull
    public final View lCommon;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View lineSetTime;

    @NonNull
    public final View lineSetWeather;

    @NonNull
    public final CollapsingToolbarLayout toolbar;

    @NonNull
    public final TextView tvCommon;

    @NonNull
    public final TextView tvCommon1;

    @NonNull
    public final TextView tvCommon2;

    @NonNull
    public final TextView tvCommon3;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvSmartDevice;

    @NonNull
    public final TextView tvSuchAs;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected Integer mMPageType;

    protected ActivitySelectTermBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appbar, CoordinatorLayout clContainer,
            FragmentContainerView fCDevice, ImageView ivBack, ImageView ivCommon1,
            ImageView ivCommon1R, ImageView ivCommon2, ImageView ivCommon2R, ImageView ivCommon3,
            ImageView ivCommon3R, View lCommon, View line1, View line2, View lineSetTime,
            View lineSetWeather, CollapsingToolbarLayout toolbar, TextView tvCommon,
            TextView tvCommon1, TextView tvCommon2, TextView tvCommon3, TextView tvExplain,
            TextView tvSmartDevice, TextView tvSuchAs, TextView tvTitle) {
        // Each view reference is stored once here. The fields are final, so a binding never points
        // to a different view after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.clContainer = clContainer;
        this.fCDevice = fCDevice;
        this.ivBack = ivBack;
        this.ivCommon1 = ivCommon1;
        this.ivCommon1R = ivCommon1R;
        this.ivCommon2 = ivCommon2;
        this.ivCommon2R = ivCommon2R;
        this.ivCommon3 = ivCommon3;
        this.ivCommon3R = ivCommon3R;
        this.lCommon = lCommon;
        this.line1 = line1;
        this.line2 = line2;
        this.lineSetTime = lineSetTime;
        this.lineSetWeather = lineSetWeather;
        this.toolbar = toolbar;
        this.tvCommon = tvCommon;
        this.tvCommon1 = tvCommon1;
        this.tvCommon2 = tvCommon2;
        this.tvCommon3 = tvCommon3;
        this.tvExplain = tvExplain;
        this.tvSmartDevice = tvSmartDevice;
        this.tvSuchAs = tvSuchAs;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so only a concrete binding for this layout can accept the page type. Callers set
     * it through this method rather than through the field.
     */
    public abstract void setMPageType(@Nullable Integer MPageType);

    @Nullable
    public Integer getMPageType() {
        // Returns whatever was last stored in mMPageType, or null if nothing was stored.
        return mMPageType;
    }

    @NonNull
    public static ActivitySelectTermBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectTermBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding tied to it.
        return ViewDataBinding.<ActivitySelectTermBinding>inflateInternal(inflater, R.layout.activity_select_term, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectTermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectTermBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the root is returned unattached.
        return ViewDataBinding.<ActivitySelectTermBinding>inflateInternal(inflater, R.layout.activity_select_term, null, false, component);
    }

    public static ActivitySelectTermBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectTermBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_select_term for the lookup to return this binding type.
        return (ActivitySelectTermBinding)bind(component, view, R.layout.activity_select_term);
    }
}
