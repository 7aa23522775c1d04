/*
 * Gives typed access to the seven views of the activity_form_signing_web layout, holds one
 * bindable Boolean, showTip, and supplies the factories that create a binding for it. A binding is
 * obtained from an inflate overload, each ending in inflateInternal with this layout id, or from
 * bind on an inflated view; the short overloads fill in DataBindingUtil's default component.
 * Writing showTip is left to a subclass through the abstract setter, while reading goes through
 * the getter here, so the value lives in this class's field but changes only through that setter.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityFormSigningWebBinding extends ViewDataBinding {
    /**
     * A boxed Boolean, so it has three states; it stays null until setShowTip is first called, and
     * code reading it must handle null before unboxing.
     */
    @Bindable
    protected Boolean mShowTip;

    @NonNull
    public final AppCompatTextView complaintsReportTitle;

    @NonNull
    public final AppCompatTextView confirm;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView mAppCompatIvBack;

    @NonNull
    public final ConstraintLayout mClTip;

    @NonNull
    public final TextView mTip;

    @NonNull
    public final ConstraintLayout mWebRoot;

    /**
     * The seven view parameters follow field order; swapping two of one type, such as mClTip and
     * mWebRoot, compiles but wires the wrong views.
     */
    protected ActivityFormSigningWebBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView complaintsReportTitle,
        AppCompatTextView confirm, ConstraintLayout constraintLayout,
        AppCompatImageView mAppCompatIvBack, ConstraintLayout mClTip, TextView mTip,
        ConstraintLayout mWebRoot) {
        // Superclass setup must run before the final fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.complaintsReportTitle = complaintsReportTitle;
        this.confirm = confirm;
        this.constraintLayout = constraintLayout;
        this.mAppCompatIvBack = mAppCompatIvBack;
        this.mClTip = mClTip;
        this.mTip = mTip;
        this.mWebRoot = mWebRoot;
    }

    /**
     * Abstract so the concrete binding decides how storing the value and scheduling a rebind
     * happen together.
     */
    public abstract void setShowTip(@Nullable Boolean showTip);

    @Nullable
    public Boolean getShowTip() {
        return mShowTip;
    }

    @NonNull
    public static ActivityFormSigningWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path; the view is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFormSigningWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_form_signing_web against root and returns the
        // binding as this type.
        return ViewDataBinding.<ActivityFormSigningWebBinding>inflateInternal(inflater, R.layout.activity_form_signing_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFormSigningWebBinding inflate(@NonNull LayoutInflater inflater) {
        // For inflating with no parent, for example before setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFormSigningWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root the view is returned unattached and must be placed by the caller.
        return ViewDataBinding.<ActivityFormSigningWebBinding>inflateInternal(inflater, R.layout.activity_form_signing_web, null, false, component);
    }

    public static ActivityFormSigningWebBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFormSigningWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_form_signing_web.
        return (ActivityFormSigningWebBinding)bind(component, view, R.layout.activity_form_signing_web);
    }
}
