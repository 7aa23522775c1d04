/*
 * Abstract binding for the camera network setup layout. It holds final fields for two images, a
 * divider view and a hint text, plus the binding of the included title bar. Static factories
 * inflate or bind activity_wifi_camera_network_set through ViewDataBinding. The public factories
 * pick the default component from DataBindingUtil and delegate to the deprecated ones that take a
 * component.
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

public abstract class ActivityWifiCameraNetworkSetBinding extends ViewDataBinding {

    @NonNull
    public static ActivityWifiCameraNetworkSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final ImageView ivCameraHint;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final View line;
    /**
     * Holds the binding of the included title layout rather than a View, so the title's own views
     * are reached through it.
     */
    @NonNull
    public final TopTitleWhiteBinding topTitle;
    @NonNull
    public final TextView tvHint;
    /**
     * Filled once by the subclass in this fixed order, with the included title binding passed in
     * already built.
     */
    protected ActivityWifiCameraNetworkSetBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView ivCameraHint
        , @NonNull ImageView ivCode
        , @NonNull View line
        , @Nullable TopTitleWhiteBinding topTitle
        , @NonNull TextView tvHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCameraHint = ivCameraHint;
        this.ivCode = ivCode;
        this.line = line;
        this.topTitle = topTitle;
        this.tvHint = tvHint;
    }

    @NonNull
    @Deprecated
    public static com.example.com.belviro.databinding.ActivityWifiCameraNetworkSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates the layout and casts the binding the base creates for it.
        return (ActivityWifiCameraNetworkSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wifi_camera_network_set, root, attachToParent, component);
    }
    @NonNull
    public static com.example.com.belviro.databinding.ActivityWifiCameraNetworkSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.example.com.belviro.databinding.ActivityWifiCameraNetworkSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the root view itself.
        return (ActivityWifiCameraNetworkSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wifi_camera_network_set, null, false, component);
    }
    @NonNull
    public static com.example.com.belviro.databinding.ActivityWifiCameraNetworkSetBinding bind(@NonNull View view) {
        // Attaches a binding to a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.example.com.belviro.databinding.ActivityWifiCameraNetworkSetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_wifi_camera_network_set.
        return (ActivityWifiCameraNetworkSetBinding)bind(component, view, R.layout.activity_wifi_camera_network_set);
    }
}
