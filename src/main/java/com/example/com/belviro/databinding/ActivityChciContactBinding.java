/*
 * Holds typed references to the views of the activity_chci_contact layout plus one bindable
 * AreaServerVo, which the subclass ActivityChciContactBindingImpl turns into text and visibility
 * on those views. Callers get an instance from the static inflate overloads, which inflate that
 * layout, or from bind for a view tree already inflated from it. Each overload without a component
 * argument forwards to its longer form with DataBindingUtil.getDefaultComponent(). Data comes in
 * through setAreaInfo, and getAreaInfo returns the last value passed.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.android.hmt.entity.AreaServerVo;

public abstract class ActivityChciContactBinding extends ViewDataBinding {
    /**
     * The subclass finds this by its id and passes it in from bindings slot 8; no binding
     * expression sets anything on it.
     */
    @NonNull
    public final ConstraintLayout clSelectArea;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View topTitle;

    @NonNull
    public final TextView tvAddressKey;

    /**
     * The subclass sets this from areaInfo.getAddress(). Likewise tvNameValue gets
     * getCompanyName(), tvPhoneValue gets getTelephone() and tvUserValue gets getUsername(), and
     * all four get null when areaInfo is null.
     */
    @NonNull
    public final TextView tvAddressValue;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvNameKey;

    @NonNull
    public final TextView tvNameValue;

    @NonNull
    public final TextView tvPhoneKey;

    @NonNull
    public final TextView tvPhoneValue;

    @NonNull
    public final TextView tvSelectKey;

    @NonNull
    public final TextView tvSelectValue;

    @NonNull
    public final TextView tvUserKey;

    @NonNull
    public final TextView tvUserValue;

    /**
     * Last value passed to setAreaInfo, and null until then; null is a valid state that swaps
     * which of the subclass's two containers is visible.
     */
    @Bindable
    protected AreaServerVo mAreaInfo;

    /**
     * The subclass passes 0 for _localFieldCount, since it observes no fields of its own.
     */
    protected ActivityChciContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clSelectArea, ImageView ivRight, View line1, View line2, View line3, View topTitle,
            TextView tvAddressKey, TextView tvAddressValue, TextView tvEmpty, TextView tvNameKey, TextView tvNameValue,
            TextView tvPhoneKey, TextView tvPhoneValue, TextView tvSelectKey, TextView tvSelectValue,
            TextView tvUserKey, TextView tvUserValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSelectArea = clSelectArea;
        this.ivRight = ivRight;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.topTitle = topTitle;
        this.tvAddressKey = tvAddressKey;
        this.tvAddressValue = tvAddressValue;
        this.tvEmpty = tvEmpty;
        this.tvNameKey = tvNameKey;
        this.tvNameValue = tvNameValue;
        this.tvPhoneKey = tvPhoneKey;
        this.tvPhoneValue = tvPhoneValue;
        this.tvSelectKey = tvSelectKey;
        this.tvSelectValue = tvSelectValue;
        this.tvUserKey = tvUserKey;
        this.tvUserValue = tvUserValue;
    }

    /**
     * The subclass stores the value, marks it dirty, notifies property id 24 and requests a
     * rebind, so the views change on a later binding pass rather than inside this call.
     */
    public abstract void setAreaInfo(@Nullable AreaServerVo areaInfo);

    @Nullable
    public AreaServerVo getAreaInfo() {
        return mAreaInfo;
    }

    @NonNull
    public static ActivityChciContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChciContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityChciContactBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_chci_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChciContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChciContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add getRoot() to a container
        // itself.
        return ViewDataBinding.<ActivityChciContactBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_chci_contact, null, false, component);
    }

    @NonNull
    public static ActivityChciContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChciContactBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view tree already inflated from activity_chci_contact and casts
        // it to this type.
        return (ActivityChciContactBinding)bind(component, view, com.example.com.belviro.R.layout.activity_chci_contact);
    }
}
