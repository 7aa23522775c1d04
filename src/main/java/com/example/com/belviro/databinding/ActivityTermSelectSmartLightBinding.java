/*
 * Declares the views of the smart-light selection layout, two included dialog bindings for color
 * and weather, and three bindable variables: device type, show-color-dialog and show-dialog. The
 * getters read the stored fields directly, while the setters are abstract and must be implemented
 * by a concrete subclass. Static factories inflate or bind the activity_term_select_smart_light
 * layout, and each short overload passes the default component to its deprecated counterpart.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityTermSelectSmartLightBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivEnsure;
    @Bindable
    protected Integer mDeviceType;
    @Bindable
    protected Boolean mIsShowColorDialog;
    @Bindable
    protected Boolean mIsShowDialog;
    public final ImageView ivOpenOrClose;
    public final View line;
    public final View line2;
    public final View line4;
    public final SmSceneTermColorDialogLayoutBinding llColorDialog;
    public final SmSceneTermWeatherDialogLayoutBinding llDialog;
    public final TextView tvBrightKey;
    public final TextView tvBrightValue;
    public final TextView tvColorKey;
    public final TextView tvColorTempKey;
    public final TextView tvColorTempValue;
    public final TextView tvColorValue;
    public final TextView tvSaturationKey;
    public final TextView tvSaturationValue;
    public final TextView tvState;
    public final TextView tvTitle;
    public final ImageView vSelectColor;

    /**
     * Stores the views a subclass has already located, in parameter order. Any change to this
     * order must be matched in the subclass's call.
     */
    protected ActivityTermSelectSmartLightBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivEnsure, ImageView ivOpenOrClose, View line, View line2, View line4, SmSceneTermColorDialogLayoutBinding llColorDialog, SmSceneTermWeatherDialogLayoutBinding llDialog, TextView tvBrightKey, TextView tvBrightValue, TextView tvColorKey, TextView tvColorTempKey, TextView tvColorTempValue, TextView tvColorValue, TextView tvSaturationKey, TextView tvSaturationValue, TextView tvState, TextView tvTitle, ImageView vSelectColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivEnsure = ivEnsure;
        this.ivOpenOrClose = ivOpenOrClose;
        this.line = line;
        this.line2 = line2;
        this.line4 = line4;
        this.llColorDialog = llColorDialog;
        this.llDialog = llDialog;
        this.tvBrightKey = tvBrightKey;
        this.tvBrightValue = tvBrightValue;
        this.tvColorKey = tvColorKey;
        this.tvColorTempKey = tvColorTempKey;
        this.tvColorTempValue = tvColorTempValue;
        this.tvColorValue = tvColorValue;
        this.tvSaturationKey = tvSaturationKey;
        this.tvSaturationValue = tvSaturationValue;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
        this.vSelectColor = vSelectColor;
    }

    public Boolean getIsShowDialog() {
        return this.mIsShowDialog;
    }

    public Boolean getIsShowColorDialog() {
        return this.mIsShowColorDialog;
    }

    /**
     * The value is a boxed Integer, so it reads null until a device type is set.
     */
    public Integer getDeviceType() {
        return this.mDeviceType;
    }

    public abstract void setDeviceType(Integer deviceType);

    public abstract void setIsShowColorDialog(Boolean isShowColorDialog);

    public abstract void setIsShowDialog(Boolean isShowDialog);

    public static ActivityTermSelectSmartLightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermSelectSmartLightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the inflated binding to this type; the layout id decides which binding class is
        // built.
        return (ActivityTermSelectSmartLightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_term_select_smart_light, root, attachToRoot, component);
    }

    public static ActivityTermSelectSmartLightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermSelectSmartLightBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, leaving the new view detached.
        return (ActivityTermSelectSmartLightBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_term_select_smart_light, null, false, component);
    }

    public static ActivityTermSelectSmartLightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermSelectSmartLightBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_term_select_smart_light.
        return (ActivityTermSelectSmartLightBinding) bind(component, view, R.layout.activity_term_select_smart_light);
    }
}
