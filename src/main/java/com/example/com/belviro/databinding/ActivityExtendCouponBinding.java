/*
 * Gives typed access to the nine views of the activity_extend_coupon layout and supplies the
 * factories that produce a binding for it. A binding comes either from an inflate overload, each
 * of which ends in inflateInternal with this layout id, or from bind on a view already inflated.
 * The short overloads pass DataBindingUtil's default component on to the deprecated overloads that
 * accept one. The constructor sets every final view field once from the views the subclass casts.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: ActivityExtendCouponBindingImpl locates the views and tracks rebinding, while this
 * class holds them.
 */
public abstract class ActivityExtendCouponBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final View line;

    /**
     * The subclass passes slot 0 here, so llContent is the layout's root view.
     */
    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final RecyclerView mRv;

    @NonNull
    public final SmartRefreshLayout mSRefresh;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEnsure;

    @NonNull
    public final TextView tvSend;

    /**
     * The nine view parameters follow field order; two views of one type passed in swapped
     * positions compile but end up in the wrong fields.
     */
    protected ActivityExtendCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBottom, FrameLayout flBottom, View line, ConstraintLayout llContent,
        RecyclerView mRv, SmartRefreshLayout mSRefresh, TextView tvCancel, TextView tvEnsure,
        TextView tvSend) {
        // Superclass setup runs first, then each final field is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.flBottom = flBottom;
        this.line = line;
        this.llContent = llContent;
        this.mRv = mRv;
        this.mSRefresh = mSRefresh;
        this.tvCancel = tvCancel;
        this.tvEnsure = tvEnsure;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ActivityExtendCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path; attachToRoot false keeps the view unattached while still using
        // root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExtendCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_extend_coupon, adds it to root only when
        // attachToRoot is true, and returns this binding type.
        return ViewDataBinding.<ActivityExtendCouponBinding>inflateInternal(inflater, R.layout.activity_extend_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExtendCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // For inflating with no parent, for example to hand the binding's root to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExtendCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and no attaching, the caller must place the returned view itself.
        return ViewDataBinding.<ActivityExtendCouponBinding>inflateInternal(inflater, R.layout.activity_extend_coupon, null, false, component);
    }

    public static ActivityExtendCouponBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExtendCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from activity_extend_coupon.
        return (ActivityExtendCouponBinding)bind(component, view, R.layout.activity_extend_coupon);
    }
}
