/*
 * Abstract data binding that holds public references to the views of layout
 * hm_c_activity_mi_rui_infoctivity and offers static factories that inflate or bind that layout.
 * Every factory ends in inflateInternal or bind with that one layout id, and the overloads without
 * a component pass DataBindingUtil's default component. The layout declares no variables, so the
 * class has no getters or setters.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCActivityMiRuiInfoctivityBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ConstraintLayout ivTitleLayout;

    /**
     * Binding of an included layout rather than a plain view;
     * HmCActivityMiRuiInfoctivityBindingImpl registers it so its changes and rebinds run together
     * with this binding.
     */
    public final HmCDeviceInfoBinding mInfo;
    public final TextView mKeyDeviceName;
    public final TextView mKeyDeviceNum;
    public final TextView mKeySite;
    public final TextView mValueDeviceName;
    public final TextView mValueDeviceNum;
    public final TextView mValueSite;
    public final TextView tvTitle;

    protected HmCActivityMiRuiInfoctivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ConstraintLayout ivTitleLayout, HmCDeviceInfoBinding mInfo, TextView mKeyDeviceName, TextView mKeyDeviceNum, TextView mKeySite, TextView mValueDeviceName, TextView mValueDeviceNum, TextView mValueSite, TextView tvTitle) {
        // The local field count tells ViewDataBinding how many observed objects to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivTitleLayout = ivTitleLayout;
        this.mInfo = mInfo;
        this.mKeyDeviceName = mKeyDeviceName;
        this.mKeyDeviceNum = mKeyDeviceNum;
        this.mKeySite = mKeySite;
        this.mValueDeviceName = mValueDeviceName;
        this.mValueDeviceNum = mValueDeviceNum;
        this.mValueSite = mValueSite;
        this.tvTitle = tvTitle;
    }

    public static HmCActivityMiRuiInfoctivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: the inflated view is added to root only when
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivityMiRuiInfoctivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<HmCActivityMiRuiInfoctivityBinding>inflateInternal(inflater, R.layout.hm_c_activity_mi_rui_infoctivity, root, attachToRoot, component);
    }
    public static HmCActivityMiRuiInfoctivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivityMiRuiInfoctivityBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container.
        return ViewDataBinding.<HmCActivityMiRuiInfoctivityBinding>inflateInternal(inflater, R.layout.hm_c_activity_mi_rui_infoctivity, null, false, component);
    }
    public static HmCActivityMiRuiInfoctivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivityMiRuiInfoctivityBinding bind(View view, Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one, casting
        // the base result to this type.
        return (HmCActivityMiRuiInfoctivityBinding)bind(component, view, R.layout.hm_c_activity_mi_rui_infoctivity);
    }
}
