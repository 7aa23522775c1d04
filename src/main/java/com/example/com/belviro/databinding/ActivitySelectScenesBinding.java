/*
 * Exposes the back image and title text of the scene-selection layout as final fields. Static
 * inflate overloads create it from activity_select_scenes, and bind overloads wrap a view that
 * already exists. The forms that take no component pass DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivitySelectScenesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    protected ActivitySelectScenesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBack, TextView tvTitle) {
        // _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySelectScenesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectScenesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated root to root only when attachToRoot is true, and still returns the
        // binding in either case.
        return ViewDataBinding.<ActivitySelectScenesBinding>inflateInternal(inflater, R.layout.activity_select_scenes, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectScenesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectScenesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the caller attaches the returned root, for example through
        // setContentView.
        return ViewDataBinding.<ActivitySelectScenesBinding>inflateInternal(inflater, R.layout.activity_select_scenes, null, false, component);
    }

    public static ActivitySelectScenesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectScenesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for this layout id on the given view and casts it to this type.
        return (ActivitySelectScenesBinding)bind(component, view, R.layout.activity_select_scenes);
    }
}
