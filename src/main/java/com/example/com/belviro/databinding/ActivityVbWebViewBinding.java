/*
 * Holds final references to a web-view screen's back button, title and WebView, and creates them
 * by inflating or binding the activity_vb_web_view layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which call into
 * ViewDataBinding to build the binding.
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

@SuppressWarnings("unchecked")
public abstract class ActivityVbWebViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView mIvBack;
    @NonNull
    public final android.widget.TextView mTvTitle;
    @NonNull
    public final android.webkit.WebView mWebView;

    /**
     * Each view reference is assigned exactly once here and never changes afterwards.
     */
    protected ActivityVbWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mIvBack
        , android.widget.TextView mTvTitle
        , android.webkit.WebView mWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvBack = mIvBack;
        this.mTvTitle = mTvTitle;
        this.mWebView = mWebView;
    }
    @Nullable
    public static ActivityVbWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityVbWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVbWebViewBinding)ViewDataBinding.<ActivityVbWebViewBinding>inflateInternal(inflater, R.layout.activity_vb_web_view, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityVbWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityVbWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated detached.
        return (ActivityVbWebViewBinding)ViewDataBinding.<ActivityVbWebViewBinding>inflateInternal(inflater, R.layout.activity_vb_web_view, null, false, component);
    }
    @Nullable
    public static ActivityVbWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVbWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ActivityVbWebViewBinding)bind(component, view, R.layout.activity_vb_web_view);
    }

}
