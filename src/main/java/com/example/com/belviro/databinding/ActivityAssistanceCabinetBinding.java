/*
 * Holds typed references to the views of the activity_assistance_cabinet layout: a View named
 * line, a FrameLayout, a TabLayout and a NoScrollViewPager. Its inflate and bind factories pass
 * R.layout.activity_assistance_cabinet to ViewDataBinding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.mall.view.NoScrollViewPager;

public abstract class ActivityAssistanceCabinetBinding extends ViewDataBinding {

    @NonNull
    public final View line;
    @NonNull
    public final FrameLayout mFrameLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Arguments are positional and assigned in order. A FrameLayout passed where line is expected
     * would still compile and store the wrong view.
     */
    protected ActivityAssistanceCabinetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line
        , FrameLayout mFrameLayout
        , TabLayout tabLayout
        , NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.mFrameLayout = mFrameLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActivityAssistanceCabinetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component explicitly. The other overloads call them with
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static ActivityAssistanceCabinetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAssistanceCabinetBinding>inflateInternal(inflater, R.layout.activity_assistance_cabinet, root, attachToRoot, component);
    }
    public static ActivityAssistanceCabinetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false for attaching, so the inflated root comes back unattached.
     */
    @Deprecated
    public static ActivityAssistanceCabinetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAssistanceCabinetBinding>inflateInternal(inflater, R.layout.activity_assistance_cabinet, null, false, component);
    }
    public static ActivityAssistanceCabinetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, which relies on the view having been inflated from
     * activity_assistance_cabinet.
     */
    @Deprecated
    public static ActivityAssistanceCabinetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAssistanceCabinetBinding)bind(component, view, R.layout.activity_assistance_cabinet);
    }

}
