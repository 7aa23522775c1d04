/*
 * Holds typed references to the thirteen views of the activity_claim layout and defines no
 * bindable variables, so its only job is to give callers direct access to those views by field
 * name. Instances come from the static inflate overloads, which inflate the layout, or from bind
 * on a view tree already inflated from it. The overloads without a component argument forward to
 * the ones that take DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClaimBinding extends ViewDataBinding {
    @NonNull
    public final TextView mComplete;

    /**
     * The only EditText among the fields; nothing in this binding reads or sets its text.
     */
    @NonNull
    public final EditText mEtCode;

    @NonNull
    public final ImageView mIcon;

    @NonNull
    public final TextView mIconTip;

    @NonNull
    public final ImageView mIvDelete;

    @NonNull
    public final TextView mTvBl;

    @NonNull
    public final TextView mTvClaim;

    @NonNull
    public final TextView mTvCmNum;

    @NonNull
    public final TextView mTvCode;

    @NonNull
    public final TextView mTvName;

    @NonNull
    public final TextView mTvNum;

    @NonNull
    public final TextView mTvStar;

    @NonNull
    public final TextView mTvTip;

    /**
     * The subclass passes the views in this parameter order from its bindings slots, e.g.
     * mComplete from slot 13 and mEtCode from slot 9, and passes 0 for _localFieldCount.
     */
    protected ActivityClaimBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mComplete,
            EditText mEtCode, ImageView mIcon, TextView mIconTip, ImageView mIvDelete, TextView mTvBl,
            TextView mTvClaim, TextView mTvCmNum, TextView mTvCode, TextView mTvName, TextView mTvNum, TextView mTvStar,
            TextView mTvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mComplete = mComplete;
        this.mEtCode = mEtCode;
        this.mIcon = mIcon;
        this.mIconTip = mIconTip;
        this.mIvDelete = mIvDelete;
        this.mTvBl = mTvBl;
        this.mTvClaim = mTvClaim;
        this.mTvCmNum = mTvCmNum;
        this.mTvCode = mTvCode;
        this.mTvName = mTvName;
        this.mTvNum = mTvNum;
        this.mTvStar = mTvStar;
        this.mTvTip = mTvTip;
    }

    @NonNull
    public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityClaimBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_claim, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add getRoot() to a container.
        return ViewDataBinding.<ActivityClaimBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_claim, null, false, component);
    }

    @NonNull
    public static ActivityClaimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClaimBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view tree already inflated from activity_claim and casts it to
        // this type.
        return (ActivityClaimBinding)bind(component, view, com.example.com.belviro.R.layout.activity_claim);
    }
}
