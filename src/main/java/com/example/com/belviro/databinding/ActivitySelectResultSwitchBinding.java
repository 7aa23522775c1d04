/*
 * Exposes the two included layouts of the result-switch screen, a title and a results section, as
 * nested binding objects rather than raw views. Its inflate and bind overloads follow the usual
 * pattern: the forms without a component use DataBindingUtil's default component, and each form
 * resolves the activity_select_result_switch layout id.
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

public abstract class ActivitySelectResultSwitchBinding extends ViewDataBinding {

    @NonNull
    public final IncludeSelectResultSwitchBinding includeResults;

    @NonNull
    public final IncludeResultsTitleBinding topTitle;

    protected ActivitySelectResultSwitchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, IncludeSelectResultSwitchBinding includeResults,
            IncludeResultsTitleBinding topTitle) {
        // The subclass passes a count of 2 here, one for each included binding it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeResults = includeResults;
        this.topTitle = topTitle;
    }

    @NonNull
    public static ActivitySelectResultSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectResultSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating this layout also inflates both includes, and the subclass's nested bindings
        // are created along with it.
        return ViewDataBinding.<ActivitySelectResultSwitchBinding>inflateInternal(inflater, R.layout.activity_select_result_switch, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectResultSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectResultSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root itself.
        return ViewDataBinding.<ActivitySelectResultSwitchBinding>inflateInternal(inflater, R.layout.activity_select_result_switch, null, false, component);
    }

    public static ActivitySelectResultSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectResultSwitchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout for the lookup to yield this binding type.
        return (ActivitySelectResultSwitchBinding)bind(component, view, R.layout.activity_select_result_switch);
    }
}
