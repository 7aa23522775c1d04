/*
 * Exposes the remote-control selection layout's title text, container, back image and RecyclerView
 * as final fields. Static inflate overloads build the binding from the layout resource, and bind
 * overloads attach it to a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil's default component. A concrete subclass supplies the view references
 * through the protected constructor.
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

import com.example.com.belviro.R;

public abstract class ActivitySelectRemoteControlBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView complaintsReportTitle;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView mAppCompatIvBack;

    @NonNull
    public final RecyclerView selectRv;

    protected ActivitySelectRemoteControlBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView complaintsReportTitle,
            ConstraintLayout constraintLayout, AppCompatImageView mAppCompatIvBack,
            RecyclerView selectRv) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.complaintsReportTitle = complaintsReportTitle;
        this.constraintLayout = constraintLayout;
        this.mAppCompatIvBack = mAppCompatIvBack;
        this.selectRv = selectRv;
    }

    @NonNull
    public static ActivitySelectRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. Any custom binding adapters come from that
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaches it only when attachToRoot is
        // true, and returns the binding made for this layout id.
        return ViewDataBinding.<ActivitySelectRemoteControlBinding>inflateInternal(inflater, R.layout.activity_select_remote_control, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the new view is neither attached nor given layout
        // params from a parent.
        return ViewDataBinding.<ActivitySelectRemoteControlBinding>inflateInternal(inflater, R.layout.activity_select_remote_control, null, false, component);
    }

    public static ActivitySelectRemoteControlBinding bind(@NonNull View view) {
        // For a view that already exists, for example one set by setContentView, the default
        // component is used again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectRemoteControlBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up the binding for this layout id and view, and the cast narrows
        // that result to this type.
        return (ActivitySelectRemoteControlBinding)bind(component, view, R.layout.activity_select_remote_control);
    }
}
