/*
 * Declares the binding for a dialog layout that holds fifteen views as final fields, plus one
 * bindable Boolean, isList. In the Impl, isList decides whether mRedemption or mRedemptionList is
 * visible. Static inflate methods create the views from activity_coupon_dialog and return the
 * binding, and bind attaches a binding to a view already inflated from that layout. The setter for
 * isList is abstract, while the getter returns the stored field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityCouponDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView closeList;
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final TextView errorPrompt;
    @NonNull
    public final EditText inputPoints;
    @NonNull
    public final TextView mConfirm;
    @NonNull
    public final TextView mContent;
    @NonNull
    public final TextView mIntegral;
    @NonNull
    public final ImageView mIvClear;
    @NonNull
    public final ConstraintLayout mRedemption;
    @NonNull
    public final ConstraintLayout mRedemptionList;
    @NonNull
    public final RecyclerView mRv;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final TextView mTitleIc;
    @NonNull
    public final TextView mTrip;
    /**
     * This is null until set; the Impl unboxes null as false, which shows mRedemption and hides
     * mRedemptionList.
     */
    @Bindable
    protected Boolean mIsList;

    /**
     * Views arrive in the order the subclass constructor passes them, and _localFieldCount tells
     * the superclass how many observable fields to track.
     */
    protected ActivityCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView close, ImageView closeList, ConstraintLayout constraintLayout7, TextView errorPrompt,
        EditText inputPoints, TextView mConfirm, TextView mContent, TextView mIntegral, ImageView mIvClear,
        ConstraintLayout mRedemption, ConstraintLayout mRedemptionList, RecyclerView mRv, TextView mTitle,
        TextView mTitleIc, TextView mTrip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.closeList = closeList;
        this.constraintLayout7 = constraintLayout7;
        this.errorPrompt = errorPrompt;
        this.inputPoints = inputPoints;
        this.mConfirm = mConfirm;
        this.mContent = mContent;
        this.mIntegral = mIntegral;
        this.mIvClear = mIvClear;
        this.mRedemption = mRedemption;
        this.mRedemptionList = mRedemptionList;
        this.mRv = mRv;
        this.mTitle = mTitle;
        this.mTitleIc = mTitleIc;
        this.mTrip = mTrip;
    }

    /**
     * Abstract here; the Impl stores the value, sets a dirty bit and schedules a rebind so the
     * containers' visibility follows.
     */
    public abstract void setIsList(@Nullable Boolean isList);

    @Nullable
    public Boolean getIsList() {
        return mIsList;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static ActivityCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_coupon_dialog and returns its binding, using root as the parent for
        // layout parameters when one is given.
        return ViewDataBinding.<ActivityCouponDialogBinding>inflateInternal(inflater, R.layout.activity_coupon_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCouponDialogBinding>inflateInternal(inflater, R.layout.activity_coupon_dialog, null, false, component);
    }

    /**
     * Expects the root of a view inflated from activity_coupon_dialog and uses the default
     * component.
     */
    public static ActivityCouponDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCouponDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the binding produced for this layout id is of this type.
        return (ActivityCouponDialogBinding)bind(component, view, R.layout.activity_coupon_dialog);
    }
}
