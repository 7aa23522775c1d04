/*
 * Declares the view fields and the show-dialog variable for the PM selection layout, including an
 * included weather-dialog binding. It also provides the inflate and bind factories for that
 * layout. A concrete subclass fills the fields and implements setIsShowDialog, while the getter
 * here only reads the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityTermSelectPmBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivEnsure;

    public final SmSceneTermWeatherDialogLayoutBinding llDialog;

    public final RecyclerView rV;

    public final TextView tvTitle;

    @Bindable
    protected Boolean mIsShowDialog;

    protected ActivityTermSelectPmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView ivBack, ImageView ivEnsure, SmSceneTermWeatherDialogLayoutBinding llDialog,
                                          RecyclerView rV, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivEnsure = ivEnsure;
        this.llDialog = llDialog;
        this.rV = rV;
        this.tvTitle = tvTitle;
    }

    public abstract void setIsShowDialog(Boolean isShowDialog);

    /**
     * Returns the raw Boolean, which may be null; ActivityTermSelectPmBindingImpl treats null as
     * false when binding.
     */
    public Boolean getIsShowDialog() {
        return mIsShowDialog;
    }
    public static ActivityTermSelectPmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermSelectPmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The typed inflateInternal call needs no cast. With attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityTermSelectPmBinding>inflateInternal(inflater, R.layout.activity_term_select_pm, root, attachToRoot, component);
    }
    public static ActivityTermSelectPmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermSelectPmBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityTermSelectPmBinding>inflateInternal(inflater, R.layout.activity_term_select_pm, null, false, component);
    }

    public static ActivityTermSelectPmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermSelectPmBinding bind(View view, Object component) {
        // Binds an existing view that was inflated from activity_term_select_pm.
        return (ActivityTermSelectPmBinding)bind(component, view, R.layout.activity_term_select_pm);
    }
}
