/*
 * Binding for fragment_discuss that exposes no view fields and no variables, only static ways to
 * obtain it. The inflate overloads create the layout's views, with or without a parent. The bind
 * overloads wrap a view already inflated from that layout. The shorter forms pass
 * DataBindingUtil's default component to the longer ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiscussBinding extends ViewDataBinding {
    /**
     * Takes only what ViewDataBinding needs, since there are no views to store.
     */
    protected FragmentDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDiscussBinding) ViewDataBinding.<FragmentDiscussBinding>inflateInternal(inflater
    , com.example.com.belviro.R.layout.fragment_discuss, root, attachToRoot, component
        );
}

@NonNull
public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static FragmentDiscussBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  // Null parent and no attach, so the returned root is detached and the caller must give it layout
  // parameters.
  return (FragmentDiscussBinding) ViewDataBinding.<FragmentDiscussBinding>inflateInternal(inflater
    , com.example.com.belviro.R.layout.fragment_discuss, null, false, component
        );
}

public static FragmentDiscussBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static FragmentDiscussBinding bind(@NonNull View view, @Nullable Object component) {
  // The layout id picks the binding class built for the view, and the result is narrowed to this
  // type.
  return (FragmentDiscussBinding)bind(component, view, com.example.com.belviro.R.layout.fragment_discuss);
}
}
