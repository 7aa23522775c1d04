/*
 * Declares the abstract binding for fragment_video_camera, whose only exposed view is a
 * FrameLayout player container. Its static inflate and bind factories fall back to
 * DataBindingUtil's default component and delegate to ViewDataBinding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class FragmentVideoCameraBinding extends ViewDataBinding {
    // Set once by the constructor; the concrete subclass passes the layout root here, so this is
    // the whole inflated view.
    public final FrameLayout mFrPlayerContainer;
    protected FragmentVideoCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mFrPlayerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFrPlayerContainer = mFrPlayerContainer;
    }
    public static FragmentVideoCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoCameraBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
         // Inflates into root for layout parameters and attaches only when attachToRoot is true.
         return ViewDataBinding.<FragmentVideoCameraBinding>inflateInternal(inflater, R.layout.fragment_video_camera, root, attachToRoot, component);
    }
    public static FragmentVideoCameraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoCameraBinding inflate(LayoutInflater inflater, Object component) {
         // Inflates detached with no parent, leaving the caller to add the view to a container if
         // needed.
         return ViewDataBinding.<FragmentVideoCameraBinding>inflateInternal(inflater, R.layout.fragment_video_camera, null, false, component);
    }
    public static FragmentVideoCameraBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoCameraBinding bind(View view, Object component) {
        // Casts the result, so view must be the root of a fragment_video_camera layout.
        return (FragmentVideoCameraBinding)bind(component, view, R.layout.fragment_video_camera);
    }
}
